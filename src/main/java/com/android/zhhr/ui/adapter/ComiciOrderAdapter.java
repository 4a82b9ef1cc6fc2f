package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;

/** The chapter tab's list, in the order the presenter keeps; each row is the chapter's name. */
public class ComiciOrderAdapter extends BaseRecyclerAdapter<ChapterListBean.ListBean> {

    public ComiciOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, ChapterListBean.ListBean item, int position) {
        ((TextView) holder.itemView).setText(item.getName());
    }
}
