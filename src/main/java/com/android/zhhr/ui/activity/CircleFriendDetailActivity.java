package com.android.zhhr.ui.activity;

import com.android.zhhr.data.entity.BaseBean;
import com.android.zhhr.data.entity.CircleFriendListBean;

import api.ZhhrApi;
import io.reactivex.Observable;

/**
 * The square post detail (a plain destination in this project): shows the author and text that
 * the server gives for the post named by the "id" extra, or the server's message when it has none.
 */
public class CircleFriendDetailActivity extends NoReadMsgDetailActivity {

    @Override
    protected Observable<? extends BaseBean> load(String deviceId, long timestamp, String id, String uid, String token, String sign) {
        return ZhhrApi.get(this).getPostDetail(deviceId, ZhhrApi.FACILITY, timestamp, id, uid, token, sign);
    }

    @Override
    protected void show(BaseBean reply) {
        CircleFriendListBean.InfoBean post = ((CircleFriendListBean) reply).getInfo();
        if (reply.getCode() != 200 || post == null) {
            title.setText(reply.getMsg());
            return;
        }
        title.setText(post.getUser_info() != null ? post.getUser_info().getU_name() : "");
        text.setText(post.getText());
    }
}
