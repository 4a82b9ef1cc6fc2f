/*
 * Builds a new book list from two text fields, a name and a description. The submit button trims
 * both texts and passes them to the presenter's createShudan. The presenter answers through the
 * view callbacks: fillCreateShudan confirms with a toast and closes the screen, and messages and
 * errors from the presenter appear as toasts. All other callbacks of the shared detail view do
 * nothing here.
 */
package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.android.zhhr.data.entity.ShudanDetailListBean;
import com.android.zhhr.data.entity.ShudanListBean;
import com.android.zhhr.ui.activity.base.BaseActivity;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.HashMap;
import java.util.List;

import presenter.ShudanDetailPresenter;
import view.ShudanDetailView;

/**
 * 创建书单: a name and a description, sent to the server; the screen closes once the list is made,
 * and the bookshelf shows it when it comes back.
 */
public class CreateShudanActivity extends BaseActivity<ShudanDetailPresenter> implements ShudanDetailView<List<ShudanListBean.ListBean>> {

    /**
     * Read only when submit is tapped, so the latest text is always the one sent.
     */
    private EditText mName;
    private EditText mText;

    @Override
    public int getLayout() {
        return R.layout.activity_create_shudan;
    }

    @Override
    public void initPresenter(Intent intent) {
        // The activity is passed twice, once as the context and once as the view that receives the
        // results.
        mPresenter = new ShudanDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        mName = findViewById(R.id.et_name);
        mText = findViewById(R.id.et_text);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both texts are trimmed first, and empty texts are passed on to the presenter unchanged.
        findViewById(R.id.tv_submit).setOnClickListener(v ->
                mPresenter.createShudan(mName.getText().toString().trim(), mText.getText().toString().trim()));
    }

    @Override
    public void fillCreateShudan() {
        // The toast is shown before finish, so the confirmation stays visible after the screen
        // closes.
        showToast("创建成功");
        finish();
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorView(String error) {
        showToast(error);
    }

    @Override
    public void fillData(List<ShudanListBean.ListBean> data) {
    }

    @Override
    public void getDataFinish() {
    }

    @Override
    public void fillAddShudanCollect() {
    }

    @Override
    public void fillAddShudanZan() {
    }

    @Override
    public void fillDeleteShudan() {
    }

    @Override
    public void fillDeleteShudanListItem() {
    }

    @Override
    public void fillShudanDetailListData(ShudanDetailListBean.RowsBean rowsBean) {
    }

    @Override
    public void updateList(HashMap map) {
    }

    @Override
    public void updateListItem(HashMap map, int position) {
    }

    @Override
    public void quitEdit() {
    }

    @Override
    public void addAll() {
    }

    @Override
    public void removeAll() {
    }
}
