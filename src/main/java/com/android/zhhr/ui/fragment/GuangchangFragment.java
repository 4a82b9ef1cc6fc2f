/*
 * Shows the circle screen: initView asks the presenter to load data and makes the search box open
 * the search screen. The presenter answers through the CircleFriendView callbacks.
 * fillCircleTypeTitle turns the returned list into ViewPager pages with a sliding tab strip, or
 * shows the empty view when the list is empty. fillCircleSubmitCircleData reports a posting result
 * as a toast, and setTabsValue styles the strip each time pages are built.
 */
package com.android.zhhr.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.CircleFriendTitleBean;
import com.android.zhhr.data.entity.NoReadListBean;
import com.android.zhhr.ui.fragment.base.BaseFragment;
import com.android.zhhr.wight.pagerslidingtab.PagerSlidingTabStrip;
import com.android.zhhr.wight.pagerslidingtab.adapter.MyPagerAdapter;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.CircleFriendView;

import util.ComicNavigator;

import java.util.List;

import presenter.GuangchangPresenter;

/**
 * 圈子
 */
public class GuangchangFragment extends BaseFragment<GuangchangPresenter> implements CircleFriendView<NoReadListBean> {

    /**
     * Bound by GuangchangFragment_ViewBinding, which assigns these public fields directly.
     */
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tabs)
    public PagerSlidingTabStrip tabs;
    @BindView(R.id.rl_empty_view)
    public RelativeLayout rlEmptyView;
    @BindView(R.id.view_search)
    public ConstraintLayout view_search;
    private boolean firstInFragment = true;


    @Override
    public void ShowToast(String info) {
        showToast(info);
    }

    @Override
    public void fillData(NoReadListBean data) {

    }

    public void fillListTitle(List<CircleFriendTitleBean.ListBean> titleBeans) {
    }

    @Override
    public void showErrorView(String msg) {

    }

    @Override
    public void getDataFinish() {

    }

    public void fillComicListData(List<CircleFriendListBean.ListBean> beans) {

    }

    @Override
    public void fillCircleListDetailData(CircleFriendListBean.InfoBean data) {

    }

    @Override
    public void fillCircleZan(boolean success, String msg) {

    }

    /**
     * A non-empty message is shown as it is, and otherwise the default text for the outcome.
     */
    @Override
    public void fillCircleSubmitCircleData(boolean success, String msg) {
        if (msg != null && !msg.isEmpty()) {
            showToast(msg);
        } else {
            showToast(success ? "发布成功" : "发布失败");
        }
    }

    @Override
    public void fillCircleTypeTitle(List<CircleFriendListBean.ListBean> list) {
        // The list must not be null, because isEmpty is called on it before anything else.
        if (!list.isEmpty()) {
            rlEmptyView.setVisibility(View.GONE);
            // Pages are built with the activity's fragment manager, not this fragment's child
            // manager, and each call replaces the previous adapter.
            pager.setAdapter(new MyPagerAdapter(mActivity.getSupportFragmentManager(), list));
            // The strip is attached after the adapter is set so it can read the pages it makes
            // tabs from; styling follows once the tabs exist.
            tabs.setViewPager(pager);
            pager.setCurrentItem(0);
            setTabsValue();
        } else {
            rlEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guangchang;
    }

    @Override
    public void initPresenter() {
        mPresenter = new GuangchangPresenter(getActivity(), this);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        initPageView();
        view_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComicNavigator.openSearch(getActivity());
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showEmptyView() {

    }


    private void initPageView() {
        // Relies on initPresenter having set mPresenter; results come back later through the fill
        // callbacks.
        mPresenter.loadData();
    }


    private void setTabsValue() {
        // Tabs keep their own widths instead of stretching. Dividers, underline and indicator use
        // a white colour resource from an SDK package, and the selected tab text uses a darker
        // colour than the rest.
        tabs.setShouldExpand(false);
        tabs.setDividerColor(getResources().getColor(com.kwad.sdk.R.color.white));
        tabs.setDividerPaddingTopBottom(12);
        tabs.setUnderlineHeight(1);
        tabs.setUnderlineColor(getResources().getColor(com.kwad.sdk.R.color.white));
        tabs.setIndicatorHeight(4);
        tabs.setIndicatorColor(getResources().getColor(com.kwad.sdk.R.color.white));
        tabs.setTextSize(14);
        tabs.setSelectedTextColor(getResources().getColor(R.color.color1A1A1A));
        tabs.setTextColor(getResources().getColor(R.color.color999999));
        tabs.setFadeEnabled(true);
        tabs.setZoomMax(0f);
        tabs.setTabPaddingLeftRight(5);
    }

}
