/*
 * Lists the collected comics in a three-column grid through CollectionAdapter and
 * CollectionPresenter. The presenter loads the list and hands it back through fillData. In edit
 * mode the presenter keeps the selection map, which returns through updateList, and tells the page
 * to check or uncheck MainActivity's select-all control or to quit editing. MainActivity's edit
 * bar calls OnEditList, OnSelect and OnDelete, which pass each request on to the presenter.
 */
package com.android.zhhr.ui.fragment.bookshelf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.data.entity.HistoryBean;
import com.android.zhhr.ui.adapter.CollectionAdapter;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.ui.fragment.base.BaseBookShelfFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.HashMap;
import java.util.List;

import presenter.CollectionPresenter;
import util.ComicNavigator;
import view.CollectionView;

/**
 * The bookshelf's first page: the comics the user collected. A tap opens the comic; in edit mode
 * taps select, and MainActivity's edit bar selects all and deletes the selection.
 */
public class CollectionFragment extends BaseBookShelfFragment<CollectionPresenter> implements CollectionView,
        BaseRecyclerAdapter.OnItemClickListener {

    private View mEmptyView;
    /**
     * Holds both the rows and the editing flag, which onItemClick reads to choose between
     * selecting a comic and opening it.
     */
    private CollectionAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CollectionPresenter(mActivity, this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mEmptyView = view.findViewById(R.id.rl_empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.rv_bookshelf);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mAdapter = new CollectionAdapter(mActivity, R.layout.item_collection);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /** Reloads whenever the page comes back, so comics collected elsewhere show. */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so initView does not need to load anything
        // itself.
        mPresenter.loadCollection();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The bookshelf calls this directly, also before this page has its views.
        if (!hidden && mAdapter != null) {
            mPresenter.loadCollection();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        if (mAdapter.isEditing()) {
            // The presenter owns the selection and answers through updateList.
            mPresenter.selectItem(position);
        } else {
            // Opens the detail screen using the id of the comic at the tapped position.
            ComicNavigator.openComicDetail(mActivity, mAdapter.getItems(position).getId());
        }
    }

    @Override
    public void fillData(List<HistoryBean.ListBean> data) {
        mAdapter.updateWithClear(data);
        // An empty list shows rl_empty_view over the grid; a list with any item hides it again.
        mEmptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(String error) {
        showToast(error);
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void updateList(HashMap<Integer, Boolean> map) {
        // The adapter takes the presenter's map from position to checked state and redraws every
        // cell, because any number of entries may have changed.
        mAdapter.setmMap(map);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addAll() {
        mainActivity.getmEditBottom().checkAll();
    }

    @Override
    public void removeAll() {
        mainActivity.getmEditBottom().uncheckAll();
    }

    @Override
    public void quitEdit() {
        mainActivity.quitEdit();
    }

    @Override
    public void OnEditList(boolean isEditing) {
        // Only a real change clears the selection, so calling OnEditList twice with the same flag
        // keeps what is already selected.
        if (mAdapter.isEditing() != isEditing) {
            mPresenter.resetSelection();
            mAdapter.setEditing(isEditing);
        }
    }

    @Override
    public void OnSelect() {
        mPresenter.selectAll();
    }

    @Override
    public void OnDelete() {
        mPresenter.deleteSelected();
    }
}
