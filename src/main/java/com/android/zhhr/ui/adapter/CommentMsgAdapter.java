/*
 * Binds each comment message's text. The text colour and an unread dot depend on whether the
 * message has been read.
 */
package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.zhhr.data.entity.CommentMsgListBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.jiuyouxing.taojinsanguo.ou.R;

/** Comment messages of the message screen: the text, with a red dot while unread (is_state not "1"). */
public class CommentMsgAdapter extends BaseRecyclerAdapter<CommentMsgListBean.ListBean> {

    public CommentMsgAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, CommentMsgListBean.ListBean item, int position) {
        // Only "1" counts as read. Any other value, null included, leaves the message unread.
        boolean read = "1".equals(item.getIs_state());
        TextView text = holder.getView(R.id.tv_comment_msg);
        text.setText(item.getText());
        text.setTextColor(ContextCompat.getColor(mContext, read ? R.color.msg_read_text : R.color.color333333));
        // INVISIBLE rather than GONE keeps the dot's space, so the text stays in the same place
        // whether the message is read or not.
        holder.getView(R.id.view_unread).setVisibility(read ? View.INVISIBLE : View.VISIBLE);
    }
}
