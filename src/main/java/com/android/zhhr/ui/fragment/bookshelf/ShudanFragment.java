/*
 * Lists shudan entries for the current tab in a refreshable, pageable list. The field selectType
 * decides whether refresh and load-more ask the presenter for created (1) or collected (2)
 * entries, and the presenter answers through fillData, showEmptyView or showErrorView. Both tab
 * buttons are disabled when a request starts and are re-enabled 500 ms after any of those answers,
 * which blocks tab clicks while a request is in flight. Edit mode lives in the adapter and is
 * switched from the host activity through OnEditList. Selection and deletion go to the presenter,
 * which pushes selection maps back through updateList and updateListItem.
 */
package com.android.zhhr.ui.fragment.bookshelf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.android.zhhr.data.entity.LoadingShudanItem;
import com.android.zhhr.data.entity.ShudanDetailListBean;
import com.android.zhhr.data.entity.ShudanListBean;
import com.android.zhhr.ui.adapter.ShudanAdapter;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.ui.custom.CustomDialog;
import com.android.zhhr.ui.custom.NoScrollGridLayoutManager;
import com.android.zhhr.ui.fragment.base.BaseBookShelfFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.ShudanDetailView;

import util.AccountManager;
import util.ComicNavigator;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import presenter.ShudanDetailPresenter;

/**
 * Serves as the presenter's view for lists of ShudanListBean.ListBean, as the adapter's row click
 * listener, and as its child click listener, which opens the delete confirmation for one row.
 */
public class ShudanFragment extends BaseBookShelfFragment<ShudanDetailPresenter> implements ShudanDetailView<List<ShudanListBean.ListBean>>, BaseRecyclerAdapter.OnItemClickListener, ShudanAdapter.OnChildItemClickListener {


    @BindView(R.id.rv_bookshelf)
    public RecyclerView mRecycleView;
    @BindView(R.id.rl_empty_view)
    public RelativeLayout mEmptyView;

    @BindView(R.id.tv_my_create)
    public TextView mTvMyCreate;
    @BindView(R.id.tv_my_collect)
    public TextView mTvMyCollect;

    @BindView(R.id.iv_add_shudan)
    public ImageView mIvAddShudan;

    @BindView(R.id.tv_edit)
    public TextView mtvEdit;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    private ShudanAdapter mAdapter;
    /**
     * Only drives the Edit/Done label of mtvEdit; onItemClick checks the adapter's own editing
     * flag, not this one.
     */
    private boolean isEditing = false;
    //1:我的创建 2:我的收藏
    private int selectType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shudan;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ShudanDetailPresenter(mActivity, this);
    }


    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // A span count of 1 lays the entries out as a single column.
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(mActivity, 1);
        mRecycleView.setLayoutManager(layoutManager);
        mAdapter = new ShudanAdapter(mActivity, R.layout.item_shudan, R.layout.item_history_title, R.layout.item_loading, 1);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Runs after the adapter is set because the autoRefresh inside leads to fillData, which
        // writes into mAdapter.
        initRefresh();
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Disabled until a result arrives, so the tab cannot change while this request
                // runs; fillData, showEmptyView and showErrorView re-enable both.
                mTvMyCreate.setEnabled(false);
                mTvMyCollect.setEnabled(false);
                // The listener reads selectType at the moment it fires, so a tab handler must set
                // it before calling autoRefresh; any value other than 1 or 2 starts no request.
                if (selectType == 1) {
                    mPresenter.refreshCreatedShudan();
                } else if (selectType == 2) {
                    mPresenter.refreshCollectedShudan();
                }
            }
        });
        // Starts load-more on its own once the list is scrolled to the bottom, as long as fillData
        // has left load-more enabled.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mTvMyCreate.setEnabled(false);
                mTvMyCollect.setEnabled(false);
                if (selectType == 1) {
                    mPresenter.loadMoreCreatedShudan();
                } else if (selectType == 2) {
                    mPresenter.loadMoreCollectedShudan();
                }
            }
        });
        // Triggers the refresh listener above, which gives the first load of the created tab.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Taps on a loading placeholder row are ignored in both modes.
        if (!(mAdapter.getItems(position) instanceof LoadingShudanItem)) {
            if (!mAdapter.isEditing()) {
                // The current selectType is passed along with the item id, so the detail screen
                // gets the tab the entry came from.
                ComicNavigator.toShudanDetail(mActivity,mAdapter.getItems(position).getId(), selectType);
            } else {
                // In edit mode a tap does not open details; the position goes to the presenter as
                // a selection.
                mPresenter.selectItem(position);
            }
        }
    }


    //添加书单
    @OnClick(R.id.iv_add_shudan)
    public void ivAddShudan() {
        // Creating a list requires a logged-in user; without one only a prompt toast is shown.
        if (AccountManager.getUser() == null) {
            showToast("请先登录哦~");
            return;
        }
        ComicNavigator.toCreateShudan(mActivity);
    }

    @Override
    public void fillData(List<ShudanListBean.ListBean> data) {
        // A refresh and a load-more are told apart by the layout's current state. A refresh
        // replaces the rows and shows the empty view when zero rows arrive, while a load-more
        // appends the page.
        mEmptyView.setVisibility(View.GONE);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            if (data.size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            mAdapter.updateWithClear(data);
            mAdapter.notifyDataSetChanged();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
            mAdapter.setNotifyItemRangeDatas(data);
        }
        // A short page is taken as the last page. If PAGE_SIZE were 10, a 7-row page turns
        // load-more off. A 10-row page keeps it on, so a full final page costs one more request
        // that returns 0 rows and then turns it off.
        if (data.size() < ShudanDetailPresenter.PAGE_SIZE) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        // Posted through a view so the re-enable runs on the UI thread half a second after the
        // answer.
        mTvMyCreate.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvMyCreate.setEnabled(true);
                mTvMyCollect.setEnabled(true);
            }
        }, 500);
    }

    @Override
    public void getDataFinish() {

    }


    /**
     * Stops both indicators whichever one was running and shows an empty list.
     */
    public void showEmptyView() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mAdapter.updateWithClear(new ArrayList<>());
        mEmptyView.setVisibility(View.VISIBLE);
        mTvMyCreate.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvMyCreate.setEnabled(true);
                mTvMyCollect.setEnabled(true);
            }
        }, 500);
    }

    /**
     * An error also clears the list, so a failed load-more drops the pages already shown as well.
     */
    @Override
    public void showErrorView(String error) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mAdapter.updateWithClear(new ArrayList<>());
        mEmptyView.setVisibility(View.VISIBLE);
        ShowToast(error);
        mTvMyCreate.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvMyCreate.setEnabled(true);
                mTvMyCollect.setEnabled(true);
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current tab every time the fragment resumes, so returning from another
        // screen shows fresh data.
        mRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_edit)
    public void tvEdit() {
        // Flips only the label and the local flag; the adapter's edit mode is left unchanged.
        if (isEditing) {
            mtvEdit.setText("编辑");
        } else {
            mtvEdit.setText("完成");
        }
        isEditing = !isEditing;
    }

    @OnClick(R.id.tv_my_create)
    public void tvMyCreate() {
        mTvMyCreate.setBackgroundResource(R.drawable.shape_red_rad_30dp);
        mTvMyCollect.setBackgroundResource(R.drawable.shape_shudan_no_select_30dp);
        // Leaving the other tab resets the edit label and sets selectType before autoRefresh,
        // because the refresh listener reads it.
        isEditing = false;
        mtvEdit.setText("编辑");
        selectType = 1;
        mRefreshLayout.autoRefresh();
        // The add button appears only on the created tab.
        mIvAddShudan.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_my_collect)
    public void tvMyCollect() {
        mTvMyCreate.setBackgroundResource(R.drawable.shape_shudan_no_select_30dp);
        mTvMyCollect.setBackgroundResource(R.drawable.shape_red_rad_30dp);
        isEditing = false;
        mtvEdit.setText("编辑");
        // Same as tvMyCreate, but for the collected tab, and it hides the add button.
        selectType = 2;
        mRefreshLayout.autoRefresh();
        mIvAddShudan.setVisibility(View.GONE);
    }


    @Override
    public void fillDeleteShudanListItem() {

    }

    @Override
    public void fillAddShudanZan() {

    }

    @Override
    public void fillAddShudanCollect() {

    }

    @Override
    public void fillShudanDetailListData(ShudanDetailListBean.RowsBean rowsBean) {

    }

    @Override
    public void fillCreateShudan() {
        showToast("创建成功");
    }

    @Override
    public void fillDeleteShudan() {
        showToast("删除成功");
        // Reloads the current tab after a deletion.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void updateList(HashMap map) {
        // The selection map replaces the adapter's map, and every row is redrawn.
        mAdapter.setmMap(map);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateListItem(HashMap map, int position) {
        mAdapter.setmMap(map);
        // The payload asks for a partial rebind of just this row after its selection changes.
        mAdapter.notifyItemChanged(position, "isNotNull");
    }



    @Override
    public void OnEditList(boolean isEditing) {
        // Acts only on a real change, so repeated calls with the same state do not wipe the
        // presenter's selection.
        if (mAdapter.isEditing() != isEditing) {
            mPresenter.resetSelection();
            mAdapter.setEditing(isEditing);
        }
    }

    @Override
    public void OnDelete() {
        mPresenter.deleteSelected();
    }

    @Override
    public void OnSelect() {
        mPresenter.selectAll();
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void quitEdit() {
        mainActivity.quitEdit();
    }

    @Override
    public void addAll() {
        // Keeps the host's bottom edit bar checkbox in step with the presenter's select-all.
        mainActivity.getmEditBottom().checkAll();
    }

    @Override
    public void removeAll() {
        mainActivity.getmEditBottom().uncheckAll();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Skipped while the layout is not yet bound; otherwise showing the fragment again
            // reloads the current tab.
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onChildItemClick(View view, View childView, int position) {
        // The position is captured when the dialog opens, and confirming deletes the id found at
        // that position at confirm time.
        CustomDialog dialog = new CustomDialog(getActivity(), "提示", "是否删除该书单？", "取消", "确定");
        dialog.setListener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm() {
                mPresenter.deleteShudan(mAdapter.getItems(position).getId());
                // The dialog closes only after the delete request has gone to the presenter.
                if (dialog.isShowing()) dialog.dismiss();
            }

            @Override
            public void onCancel() {
                if (dialog.isShowing()) dialog.dismiss();
            }
        });
        dialog.show();
    }
}
