/*
 * Binds each collected comic's name and cover to its row. In edit mode it also shows a check box
 * whose state comes from a selection map keyed by row position. Turning edit mode on or off
 * redraws every row.
 */
package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.zhhr.data.entity.HistoryBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.utils.GlideImageLoader;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.HashMap;

/** The collected comics, cover and name; in edit mode a check box shows each one's selection. */
public class CollectionAdapter extends BaseRecyclerAdapter<HistoryBean.ListBean> {

    private boolean isEditing;
    /**
     * Keys are row positions. A missing key or false means the row is unchecked.
     */
    private HashMap<Integer, Boolean> mMap = new HashMap<>();

    public CollectionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, HistoryBean.ListBean item, int position) {
        holder.<TextView>getView(R.id.tv_name).setText(item.getName());
        GlideImageLoader.loadCover(mContext, item.getPic(), holder.getView(R.id.iv_cover));
        CheckBox select = holder.getView(R.id.cb_select);
        select.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        // The map lookup gives null for positions that were never selected, and
        // Boolean.TRUE.equals treats that null as unchecked.
        select.setChecked(Boolean.TRUE.equals(mMap.get(position)));
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
        // Every row is rebound so that all the check boxes appear or disappear together.
        notifyDataSetChanged();
    }

    public void setmMap(HashMap<Integer, Boolean> map) {
        // Stores the caller's map itself, so the caller's later changes are seen. Rows only redraw
        // on their next bind.
        mMap = map;
    }
}
