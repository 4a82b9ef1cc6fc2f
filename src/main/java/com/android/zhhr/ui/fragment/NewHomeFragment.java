/*
 * Hosts a two-page ViewPager with a home page and an update page, and keeps a pair of tab titles
 * above it in step with whichever page is current. Tapping a title, swiping the pager, or the
 * fragment being shown again all lead to ToHome or ToUpdate. Those methods restyle the titles,
 * select the page and call the child's onHiddenChanged(false). ResetTitle clears both titles to a
 * common style before one is emphasised, and initView must create and attach the pages before any
 * switch runs.
 */
package com.android.zhhr.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.adapter.NewHomeFragmentAdapter;
import com.android.zhhr.ui.fragment.base.BaseFragment;
import com.android.zhhr.ui.fragment.home.HomeFragment;
import com.android.zhhr.ui.fragment.home.UpdateFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import mvpview.HomeView;

import util.ComicNavigator;

import java.util.ArrayList;
import java.util.List;

import presenter.HomeFragmentPresenter;

public class NewHomeFragment extends BaseFragment<HomeFragmentPresenter> implements  HomeView {
    @BindView(R.id.vp_bookshelf)
    public ViewPager mViewpager;
    @BindView(R.id.tv_update)
    public TextView mUpdate;
    @BindView(R.id.tv_home_update)
    public TextView mHome;
    @BindView(R.id.rl_home_update)
    public RelativeLayout rl_home_update;
    @BindView(R.id.rl_update)
    public RelativeLayout rl_update;
    @BindView(R.id.iv_home_update)
    public ImageView iv_home_update;
    @BindView(R.id.iv_update)
    public ImageView iv_update;
    @BindView(R.id.cons_search)
    public ConstraintLayout cons_search;
    public NewHomeFragmentAdapter mAdapter;
    public FragmentManager fragmentManager;
    public List<Fragment> fragments;
    private MainActivity mainActivity;
    @BindView(R.id.cons_parent)
    public ConstraintLayout cons_parent;

    private HomeFragment homeFragment;
    private UpdateFragment updateFragment;

    @OnClick(R.id.cons_search)
    public void ToSearch(View view) {
        ComicNavigator.openSearch(getActivity());
    }

    /**
     * Puts both titles back to their unselected look. num 0 picks the styles and search background
     * used with the home page, and any other value picks those used with the update page. Both
     * titles go to normal weight and both indicator images are hidden, so the caller then bolds
     * and reveals one.
     */
    public void ResetTitle(int num) {
        if(num == 0){
            mUpdate.setTextAppearance(R.style.colorTextColorBg);
            mHome.setTextAppearance(R.style.colorTextColorBg);
            cons_search.setBackground(getResources().getDrawable(R.drawable.shape_4dffffff_rad_30dp));
        } else {
            mUpdate.setTextAppearance(R.style.colorText1A1A);
            mHome.setTextAppearance(R.style.colorText1A1A);
            cons_search.setBackground(getResources().getDrawable(R.drawable.shape_fff3f3f3_rad_30dp));
        }
        mHome.setTypeface(null, Typeface.NORMAL);
        iv_update.setVisibility(View.GONE);
        iv_home_update.setVisibility(View.GONE);
        mUpdate.setTypeface(null, Typeface.NORMAL);
    }

    @OnClick(R.id.rl_update)
    public void ToUpdate() {
        // The reset comes first because the next lines override mUpdate's style; reversing the
        // order would leave the update title unemphasised.
        ResetTitle(1);
        setParentBg(false);
        mUpdate.setTextAppearance(R.style.colorText3333);
        mUpdate.setTypeface(null, Typeface.BOLD);
        iv_update.setVisibility(View.VISIBLE);
        // When the page really changes, setCurrentItem fires onPageSelected, which calls ToUpdate
        // again. That inner call asks for the page already current, so the pager fires nothing
        // more and the re-entry stops after one level.
        mViewpager.setCurrentItem(1);
        // Paging never triggers onHiddenChanged on a child, so it is called here to tell the page
        // it is shown. This needs initView to have run, since updateFragment is created there.
        updateFragment.onHiddenChanged(false);
    }

    @OnClick(R.id.rl_home_update)
    public void ToHome() {
        // Unlike ToUpdate, this does not call setParentBg, so cons_parent keeps whatever
        // background was set last.
        ResetTitle(0);
        mHome.setTextAppearance(R.style.colorTextColorBg);
        mHome.setTypeface(null, Typeface.BOLD);
        iv_home_update.setVisibility(View.VISIBLE);
        mViewpager.setCurrentItem(0);
        // homeFragment is created in initView, so calling ToHome before that throws a
        // NullPointerException here.
        homeFragment.onHiddenChanged(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initPresenter() {
        // mActivity comes from BaseFragment; the presenter gets this fragment as its HomeView for
        // callbacks such as ShowToast.
        mPresenter = new HomeFragmentPresenter(mActivity, this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        mainActivity = (MainActivity) getActivity();

        homeFragment = new HomeFragment();
        updateFragment = new UpdateFragment();

        // Insertion order sets the page indices: 0 is homeFragment and 1 is updateFragment.
        // Both switches and ToHome/ToUpdate depend on this order.
        fragments.add(homeFragment);
        fragments.add(updateFragment);

        fragmentManager = getActivity().getSupportFragmentManager();
        // The adapter uses the child fragment manager, so both pages are nested in this fragment
        // and follow its lifecycle.
        mAdapter = new NewHomeFragmentAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(mAdapter);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping routes through the same methods as tapping a title. A position other
                // than 0 or 1 does nothing, which matches the two pages added above.
                switch (position) {
                    case 0:
                        ToHome();
                        break;
                    case 1:
                        ToUpdate();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            switch (mViewpager.getCurrentItem()) {
                case 0:
                    ToHome();
                    break;
                case 1:
                    ToUpdate();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void ShowToast(String s) {
        showToast(s);
    }

    /**
     * true applies the color8e000000 resource to cons_parent and false makes it transparent.
     */
    public void setParentBg(boolean bool) {
        if(bool) {
            cons_parent.setBackgroundColor(getResources().getColor(R.color.color8e000000));
        } else {
            cons_parent.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }
}
