/*
 * Shows book list rows and loading rows in one list, using the item's runtime class to pick the
 * view type. A book row shows its cover, name and count. Outside edit mode it shows a delete
 * control, which reports taps to the child listener. Inside edit mode it shows a check box whose
 * state comes from a selection map keyed by row position. A bind that carries a payload updates
 * only that check box, so selection changes don't rebind covers or text. setEditing redraws every
 * row.
 */
package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.zhhr.data.entity.LoadingShudanItem;
import com.android.zhhr.data.entity.ShudanListBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.utils.GlideImageLoader;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.HashMap;
import java.util.List;

/**
 * The bookshelf's book lists: cover, name and count, with a delete control; in edit mode a check
 * box per row shows the selection map (row position to selected) instead of the delete control.
 * {@link LoadingShudanItem} rows show the loading layout.
 */
public class ShudanAdapter extends BaseRecyclerAdapter<ShudanListBean.ListBean> {

    /**
     * Book rows use view type 0, the type the base class inflates from the row layout.
     */
    private static final int TYPE_LOADING = 1;

    public interface OnChildItemClickListener {
        void onChildItemClick(View view, View childView, int position);
    }

    private final int mLoadingLayoutId;
    private boolean isEditing;
    /**
     * Keys are row positions. A missing key or false means the row is unchecked.
     */
    private HashMap<Integer, Boolean> mMap = new HashMap<>();
    private OnChildItemClickListener mChildListener;

    /** The list has no title rows, so {@code titleLayoutId} and {@code type} go unused. */
    public ShudanAdapter(Context context, int layoutId, int titleLayoutId, int loadingLayoutId, int type) {
        // Only the row layout and the loading layout are kept.
        super(context, layoutId);
        mLoadingLayoutId = loadingLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // Loading rows are marked by their class, so a list can hold both kinds of items at once.
        return getItems(position) instanceof LoadingShudanItem ? TYPE_LOADING : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            // Loading rows get their own layout, while every other type uses the base row layout.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(mLoadingLayoutId, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /** The payload form rebinds only the row's check box. */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A bind with no payload, or any bind of a loading row, goes through the full bind. Only a
        // book row with a payload skips it.
        if (payloads.isEmpty() || getItemViewType(position) == TYPE_LOADING) {
            onBindViewHolder(holder, position);
        } else {
            // Only the check box is refreshed. Cover, text and listeners keep what the last full
            // bind set.
            showSelection(holder, position);
        }
    }

    @Override
    protected void convert(ViewHolder holder, ShudanListBean.ListBean item, int position) {
        // A loading row has none of the book row's views, so nothing is bound into it.
        if (item instanceof LoadingShudanItem) {
            return;
        }
        holder.<TextView>getView(R.id.tv_name).setText(item.getName());
        // A list holding 3 comics reads "共3本".
        holder.<TextView>getView(R.id.tv_chapters).setText("共" + item.getNums() + "本");
        GlideImageLoader.loadCover(mContext, item.getPic(), holder.getView(R.id.iv_cover));
        View delete = holder.getView(R.id.tv_delete);
        // The delete control and the check box swap places: only one of them shows at a time.
        delete.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(v -> {
            if (mChildListener != null) {
                // The position is read when the tap happens, so it follows moves made after the
                // bind. It can be RecyclerView.NO_POSITION if the row is being removed.
                mChildListener.onChildItemClick(holder.itemView, v, holder.getAdapterPosition());
            }
        });
        showSelection(holder, position);
    }

    private void showSelection(ViewHolder holder, int position) {
        CheckBox select = holder.getView(R.id.cb_select);
        select.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        // Positions that are not in the map show as unchecked.
        select.setChecked(Boolean.TRUE.equals(mMap.get(position)));
    }

    public void setOnItemChildClickListener(OnChildItemClickListener listener) {
        mChildListener = listener;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
        // Every row is rebound so that all delete controls and check boxes swap together.
        notifyDataSetChanged();
    }

    public void setmMap(HashMap<Integer, Boolean> map) {
        // Stores the caller's map itself, with no redraw. A later payload or full bind shows the
        // new selection.
        mMap = map;
    }
}
