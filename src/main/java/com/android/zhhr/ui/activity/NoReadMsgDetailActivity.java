package com.android.zhhr.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zhhr.data.entity.LoginBean;
import com.jiuyouxing.taojinsanguo.ou.R;

import api.ZhhrApi;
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

    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        AccountManager.init(this);
        LoginBean.UserBean user = AccountManager.getUser();
        TextView title = findViewById(R.id.tv_detail_title);
        TextView text = findViewById(R.id.tv_detail_text);
        String deviceId = ZhhrApi.deviceId(this);
        long timestamp = ZhhrApi.timestamp();
        request = ZhhrApi.get(this).getMessageDetail(deviceId, ZhhrApi.FACILITY, timestamp, getIntent().getStringExtra("id"),
                        user == null ? null : user.getUid(), user == null ? null : user.getToken(),
                        ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    title.setText(bean.getCode() == 200 ? bean.getTitle() : bean.getMsg());
                    text.setText(bean.getText());
                }, e -> title.setText(e.getMessage()));
    }

    @Override
    protected void onDestroy() {
        request.dispose();
        super.onDestroy();
    }
}
