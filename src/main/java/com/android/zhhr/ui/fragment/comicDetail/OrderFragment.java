/*
 * Shows a comic's chapter list in a single column, lets the user switch between ascending and
 * descending order, and opens the reader for a tapped chapter. It has no presenter of its own and
 * borrows the one held by the hosting ComicDetaiActivity. That presenter owns the order flag, the
 * chapter list used for navigation and the reordering of the adapter. Chapter data arrives through
 * fillChapterList, and the two text buttons and the toggle icon all end in refreshChapters with
 * the last list received. The reader opens only for a signed-in user; otherwise a login prompt
 * appears.
 */
package com.android.zhhr.ui.fragment.comicDetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.HistoryBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.ui.activity.ComicDetaiActivity;
import com.android.zhhr.ui.activity.LoginActivity;
import com.android.zhhr.ui.adapter.ComiciOrderAdapter;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.ui.custom.CustomDialog;
import com.android.zhhr.ui.custom.IndexItemView;
import com.android.zhhr.ui.custom.NoScrollGridLayoutManager;
import com.android.zhhr.ui.fragment.base.BaseDetailFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.ComicDetailView;

import util.AccountManager;
import util.ComicNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import presenter.ComicDetailPresenter;

/**
 * Of the callbacks overridden here, only fillChapterList, OrderData and ShowToast do any work.
 */
public class OrderFragment extends BaseDetailFragment<ComicDetailPresenter> implements ComicDetailView<List<HistoryBean.ListBean>>, IndexItemView.OnItemClickListener {

    @BindView(R.id.tv_shengxu)
    public TextView mShengxu;
    @BindView(R.id.tv_jiangxu)
    public TextView mJiangxu;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rc_view)
    public RecyclerView mRecycleView;
    @BindView(R.id.iv_oreder2)
    public ImageView mOrder2;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    private ComiciOrderAdapter mAdapter;
    /**
     * Last chapter list received from fillChapterList. It starts as an empty list rather than
     * null, so it can be passed to refreshChapters before any data arrives.
     */
    private List<ChapterListBean.ListBean> mListBeanList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void getDataFinish() {

    }

    @Override
    public void fillisCollect(LoginBean bean, boolean isCollect) {

    }

    @Override
    public void showErrorView(String errorMessage) {

    }

    @Override
    public void fillData(List<HistoryBean.ListBean> list) {

    }

    /**
     * Sets the toggle icon from a resource id supplied by the presenter, so type must be a
     * drawable or mipmap id.
     */
    @Override
    public void OrderData(int type) {
        mOrder2.setImageResource(type);
    }

    /**
     * Flips the presenter's order flag, shows zhengxu for ascending or daoxu for descending, then
     * asks the presenter to refresh the adapter from mListBeanList.
     */
    @OnClick(R.id.iv_oreder2)
    public void OrderList(ImageView v) {
        mPresenter.setDescending(!mPresenter.isDescending());
        if (!mPresenter.isDescending()){
            mOrder2.setImageResource(R.mipmap.zhengxu);
        }else{
            mOrder2.setImageResource(R.mipmap.daoxu);
        }
        mPresenter.refreshChapters(mAdapter,mListBeanList);
    }

    @Override
    public void fillChapterList(ChapterListBean bean) {
        // A null list is ignored, leaving the title, the adapter and mListBeanList as they were.
        if (bean.getList()!=null){
            // The title shows the size of the list; for example, 42 entries put 42 into the text.
            mTvTitle.setText("已更新至"+bean.getList().size()+"话");
            mAdapter.updateWithClear(bean.getList());
            // Keeps a reference to the bean's list, which later order changes pass back to
            // refreshChapters.
            mListBeanList=bean.getList();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fillComicPinglunListData(CircleFriendListBean bean) {

    }

    @Override
    public void fillRankListData(List<RankListBean.ListBean> list) {

    }

    @Override
    public void fillAppAds(AppAdsBean.MsgBean bean) {

    }

    @Override
    public void initPresenter() {
        // Shares the activity's presenter instead of creating one. The cast throws if the fragment
        // is hosted by another activity, and if that field is still null, later clicks here fail
        // with a NullPointerException.
        mPresenter = ((ComicDetaiActivity)getActivity()).parentpPresenter;

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // A span count of 1 gives a single-column list.
        NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(getActivity(), 1);
        mRecycleView.setLayoutManager(noScrollGridLayoutManager);
        mAdapter = new ComiciOrderAdapter(getActivity(),R.layout.item_detail);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // A null user means nobody is signed in; the reader is not opened and a login
                // dialog is shown instead.
                if (AccountManager.getUser()!=null){
                    int index = position;
                    // In descending order the displayed position is mapped back to an ascending
                    // index. With 10 chapters, position 0 gives index 9 and position 9 gives index
                    // 0.
                    if (mPresenter.isDescending()) {
                        index = mPresenter.getChapterList().size() - position - 1;
                        Log.d("ComicDetailActivity", "position=" + position);
                    }
                    // The chapter id and name are read at position in the presenter's list. The id
                    // is parsed from its string form, so a non-numeric id throws
                    // NumberFormatException.
                    ComicNavigator.openReader(getActivity(), index,
                            mPresenter.getComic(),
                            Integer.parseInt(mPresenter.getChapterList().get(position).getId()),
                            mPresenter.getChapterList().get(position).getName());
                }else{
                    showLoginDialog();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The simulated click resets the order to ascending if it was descending and does
                // nothing otherwise; the activity's toDetail is then called. requireNonNull throws
                // if the fragment is no longer attached.
                mShengxu.performClick();
                ((ComicDetaiActivity)Objects.requireNonNull(getActivity())).toDetail();
            }
        });
    }

    /**
     * setCurrent, setCollect and onItemClick have empty bodies here.
     */
    public void setCurrent(int preId, boolean has, int current) {

    }

    public void setCollect(boolean isCollect) {

    }

    public void onItemClick(View v, int pos) {

    }

    @OnClick(R.id.tv_shengxu)
    public void setmShengxu() {
        // Returns early when the order is already ascending, so repeated taps cause no refresh.
        if (!mPresenter.isDescending()) {
            return;
        }
        mPresenter.setDescending(false);
        // Colours follow the flag as read back from the presenter: the active order's button gets
        // colorFAD308 and the other gets color999999.
        if (!mPresenter.isDescending()){
            mShengxu.setTextColor(getResources().getColor(R.color.colorFAD308));
            mJiangxu.setTextColor(getResources().getColor(R.color.color999999));
        }else{
            mShengxu.setTextColor(getResources().getColor(R.color.color999999));
            mJiangxu.setTextColor(getResources().getColor(R.color.colorFAD308));
        }
        mPresenter.refreshChapters(mAdapter, mListBeanList);
    }


    @OnClick(R.id.tv_jiangxu)
    public void setmJiangxu() {
        // Mirrors setmShengxu and does nothing when the order is already descending.
        if (mPresenter.isDescending()) {
            return;
        }
        mPresenter.setDescending(true);
        if (!mPresenter.isDescending()){
            mShengxu.setTextColor(getResources().getColor(R.color.colorFAD308));
            mJiangxu.setTextColor(getResources().getColor(R.color.color999999));
        }else{
            mShengxu.setTextColor(getResources().getColor(R.color.color999999));
            mJiangxu.setTextColor(getResources().getColor(R.color.colorFAD308));
        }
        mPresenter.refreshChapters(mAdapter, mListBeanList);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void ShowToast(String message) {
        showToast(message);
    }

    /**
     * The dialog is built anew on each tap by a signed-out user. Confirm dismisses it if it is
     * showing and starts LoginActivity; cancel only dismisses it.
     */
    private void showLoginDialog(){
        CustomDialog customDialog = new CustomDialog(getActivity(),"提示","您还没登录呢，请先登录哦~","取消","登录");
        customDialog.setListener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm() {
                if (customDialog.isShowing()){
                    customDialog.dismiss();
                }
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if (customDialog.isShowing()){
                    customDialog.dismiss();
                }
            }
        });
        customDialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
