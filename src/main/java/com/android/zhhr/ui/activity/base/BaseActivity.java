package com.android.zhhr.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import util.AccountManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the screen's layout, binds its views, then lets the screen make its presenter and set up
 * its views, in that order.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager.init(this);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        initPresenter(getIntent());
        initView();
    }

    public abstract int getLayout();

    public abstract void initPresenter(Intent intent);

    public abstract void initView();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Dark status bar icons over a light top bar when {@code dark} is true. */
    public void initStatusBar(boolean dark) {
        getWindow().getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
