/*
 * Binds one unread message's title into each row.
 */
package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.zhhr.data.entity.NoReadListBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.jiuyouxing.taojinsanguo.ou.R;

/** Unread system messages of the message screen: one title a row. */
public class MsgAdapter extends BaseRecyclerAdapter<NoReadListBean.ListBean> {

    public MsgAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, NoReadListBean.ListBean item, int position) {
        ((TextView) holder.getView(R.id.tv_msg_title)).setText(item.getTitle());
    }
}
