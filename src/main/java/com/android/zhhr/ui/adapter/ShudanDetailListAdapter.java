package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.zhhr.data.entity.ShudanDetailListBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.utils.GlideImageLoader;
import com.jiuyouxing.taojinsanguo.ou.R;

/**
 * The comics of one book list: cover and name, and, on a list of the user's own (selectType 1),
 * a control that removes the comic from the list.
 */
public class ShudanDetailListAdapter extends BaseRecyclerAdapter<ShudanDetailListBean.ListBean> {

    public interface OnChildItemClickListener {
        void onChildItemClick(View view, View childView, int position);
    }

    private final int selectType;
    private OnChildItemClickListener mChildListener;

    /** The list has no title or loading rows, so those two layouts go unused. */
    public ShudanDetailListAdapter(Context context, int layoutId, int titleLayoutId, int loadingLayoutId, int selectType) {
        super(context, layoutId);
        this.selectType = selectType;
    }

    @Override
    protected void convert(ViewHolder holder, ShudanDetailListBean.ListBean item, int position) {
        holder.<TextView>getView(R.id.tv_name).setText(item.getName());
        GlideImageLoader.loadCover(mContext, item.getPic(), holder.getView(R.id.iv_cover));
        View delete = holder.getView(R.id.tv_delete);
        delete.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            if (mChildListener != null) {
                mChildListener.onChildItemClick(holder.itemView, v, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemChildClickListener(OnChildItemClickListener listener) {
        mChildListener = listener;
    }
}
