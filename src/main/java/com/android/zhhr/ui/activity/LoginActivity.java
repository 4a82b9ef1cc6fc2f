/*
 * Signs a login request with the device id and a timestamp and sends it off the main thread. The
 * reply comes back on the main thread. A reply with code 200 and a user stores that user and
 * closes the screen. Any other reply shows the server's message. A failed call shows a fixed
 * failure text.
 */
package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.android.zhhr.ui.activity.base.BaseActivity;
import com.jiuyouxing.taojinsanguo.ou.R;

import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import util.AccountManager;

/**
 * Logs in with a user name and password. On success the user is kept by AccountManager and the
 * screen closes; otherwise the server's message is shown.
 */
public class LoginActivity extends BaseActivity<Void> {

    private EditText etName;
    private EditText etPassword;
    /**
     * Kept so that onDestroy can cancel a login request that is still running.
     */
    private Disposable loginCall;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter(Intent intent) {
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        String name = etName.getText().toString().trim();
        // Unlike the name, the password is not trimmed, so leading or trailing spaces count as
        // part of it.
        String pass = etPassword.getText().toString();
        if (name.isEmpty()) {
            showToast(getString(R.string.login_empty_name));
            return;
        }
        if (pass.isEmpty()) {
            showToast(getString(R.string.login_empty_password));
            return;
        }
        // The same device id and timestamp go into both the request and its signature, so the two
        // always match.
        String deviceId = ZhhrApi.deviceId(this);
        long timestamp = ZhhrApi.timestamp();
        loginCall = ZhhrApi.get(this).login(deviceId, ZhhrApi.FACILITY, timestamp, name, pass, ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A code of 200 with a null user still counts as a failure and only shows the
                    // message.
                    if (bean.getCode() == 200 && bean.getUser() != null) {
                        AccountManager.login(this, bean.getUser());
                        showToast(bean.getMsg());
                        finish();
                    } else {
                        showToast(bean.getMsg());
                    }
                }, error -> showToast(getString(R.string.login_failed)));
    }

    @Override
    protected void onDestroy() {
        // Stays null if the login button was never tapped.
        if (loginCall != null) {
            loginCall.dispose();
        }
        super.onDestroy();
    }
}
