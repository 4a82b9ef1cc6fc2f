/*
 * Asks the server for one system message and shows its title and text. The request is signed with
 * the device id and a timestamp, and it carries the logged-in user's uid and token when there is a
 * user. load builds the request and show fills the views, so a subclass can change what is fetched
 * and shown. The request is cancelled when the screen is destroyed.
 */
package com.android.zhhr.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zhhr.data.entity.BaseBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.NoReadDetailBean;
import com.jiuyouxing.taojinsanguo.ou.R;

import api.ZhhrApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import util.AccountManager;

/**
 * The system-message detail (a plain destination in this project), opened by
 * ComicNavigator.openComicWithSource: shows the title and text that the server gives for the
 * message named by the "id" extra, or the server's message when it has none.
 */
public class NoReadMsgDetailActivity extends AppCompatActivity {

    protected TextView title;
    protected TextView text;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // This class does not extend BaseActivity, so it sets up AccountManager itself before
        // reading the user.
        AccountManager.init(this);
        LoginBean.UserBean user = AccountManager.getUser();
        title = findViewById(R.id.tv_detail_title);
        text = findViewById(R.id.tv_detail_text);
        String deviceId = ZhhrApi.deviceId(this);
        long timestamp = ZhhrApi.timestamp();
        // With no logged-in user, uid and token go out as null. A missing "id" extra is passed as
        // null.
        request = load(deviceId, timestamp, getIntent().getStringExtra("id"),
                        user == null ? null : user.getUid(), user == null ? null : user.getToken(),
                        ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> title.setText(e.getMessage()));
    }

    /**
     * If this is overridden, show must be overridden with it, because show casts every reply to
     * NoReadDetailBean.
     */
    protected Observable<? extends BaseBean> load(String deviceId, long timestamp, String id, String uid, String token, String sign) {
        return ZhhrApi.get(this).getMessageDetail(deviceId, ZhhrApi.FACILITY, timestamp, id, uid, token, sign);
    }

    protected void show(BaseBean reply) {
        NoReadDetailBean bean = (NoReadDetailBean) reply;
        // A code of 200 puts the message's title in the title view. Any other code puts the
        // server's message there instead, while the text view is filled in both cases.
        title.setText(bean.getCode() == 200 ? bean.getTitle() : bean.getMsg());
        text.setText(bean.getText());
    }

    @Override
    protected void onDestroy() {
        // Cancelling the request stops a late reply from writing into views that are already gone.
        request.dispose();
        super.onDestroy();
    }
}
