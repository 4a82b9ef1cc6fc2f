package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zhhr.data.entity.HistoryBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.HashMap;

import config.ImageConstants;

/** The collected comics, cover and name; in edit mode a check box shows each one's selection. */
public class CollectionAdapter extends BaseRecyclerAdapter<HistoryBean.ListBean> {

    private boolean isEditing;
    private HashMap<Integer, Boolean> mMap = new HashMap<>();

    public CollectionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, HistoryBean.ListBean item, int position) {
        holder.<TextView>getView(R.id.tv_name).setText(item.getName());
        ImageView cover = holder.getView(R.id.iv_cover);
        if (item.getPic() != null && !item.getPic().isEmpty()) {
            Glide.with(mContext).load(new GlideUrl(item.getPic(), new LazyHeaders.Builder()
                    .addHeader("Referer", ImageConstants.REFERER).build()))
                    .placeholder(R.mipmap.pic_default_vertical).error(R.mipmap.pic_default_vertical)
                    .into(cover);
        } else {
            cover.setImageResource(R.mipmap.pic_default_vertical);
        }
        CheckBox select = holder.getView(R.id.cb_select);
        select.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        select.setChecked(Boolean.TRUE.equals(mMap.get(position)));
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
        notifyDataSetChanged();
    }

    public void setmMap(HashMap<Integer, Boolean> map) {
        mMap = map;
    }
}
