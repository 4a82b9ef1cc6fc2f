package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zhhr.data.entity.ShudanDetailListBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jiuyouxing.taojinsanguo.ou.R;

import config.ImageConstants;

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
        ImageView cover = holder.getView(R.id.iv_cover);
        if (item.getPic() != null && !item.getPic().isEmpty()) {
            Glide.with(mContext).load(new GlideUrl(item.getPic(), new LazyHeaders.Builder()
                    .addHeader("Referer", ImageConstants.REFERER).build()))
                    .placeholder(R.mipmap.pic_default_vertical).error(R.mipmap.pic_default_vertical)
                    .into(cover);
        } else {
            cover.setImageResource(R.mipmap.pic_default_vertical);
        }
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
