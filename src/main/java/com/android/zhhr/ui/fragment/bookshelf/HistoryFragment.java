package com.android.zhhr.ui.fragment.bookshelf;

import android.os.Bundle;
import android.view.View;

import com.android.zhhr.ui.fragment.base.BaseBookShelfFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import presenter.BookShelfPresenter;
import view.BookShelfView;

/**
 * The reading history page of the bookshelf, its third page; the bookshelf's delete button clears
 * the history through it.
 */
public class HistoryFragment extends BaseBookShelfFragment<BookShelfPresenter> implements BookShelfView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BookShelfPresenter(mActivity, this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    public void deleteAllHistory() {
        mPresenter.clearHistory();
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    /** The page has no list to edit. */
    @Override
    public void OnEditList(boolean isEditing) {
    }

    @Override
    public void OnSelect() {
    }

    @Override
    public void OnDelete() {
    }
}
