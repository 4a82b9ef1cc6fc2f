/*
 * Runs the bookshelf screen: a three-page ViewPager (collection, shudan, history) steered by a row
 * of tab headers, plus an edit mode and a delete button that act on the page being shown. Tab
 * clicks and page swipes both end in ToCollect, ToShudan or ToHistory. Each of these clears every
 * tab through ResetTitle, then highlights one tab and moves the pager. isEditing is shared by
 * toEdit, quitEdit and the scroll listener, and entering or leaving edit mode through toEdit or a
 * scroll also shows or hides the host MainActivity's edit bar. initView must run before any
 * handler, since it creates the pages and the list they are looked up in.
 */
package com.android.zhhr.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.adapter.BookShelfFragmentAdapter;
import com.android.zhhr.ui.fragment.base.BaseBookShelfFragment;
import com.android.zhhr.ui.fragment.base.BaseFragment;
import com.android.zhhr.ui.fragment.bookshelf.CollectionFragment;
import com.android.zhhr.ui.fragment.bookshelf.HistoryFragment;
import com.android.zhhr.ui.fragment.bookshelf.ShudanFragment;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.BookShelfView;

import util.AccountManager;

import api.AdError;
import api.AdSlotParams;
import api.BannerAd;

import java.util.ArrayList;
import java.util.List;

import presenter.BookShelfPresenter;

/**
 * 书架
 */
public class BookShelfFragment extends BaseFragment<BookShelfPresenter> implements BookShelfView {

    /**
     * The views below are filled by BookShelfFragment_ViewBinding, which assigns them directly, so
     * they are public and hold values only after binding.
     */
    @BindView(R.id.iv_bottom_collect)
    public ImageView mBottomCollect;
    @BindView(R.id.iv_bottom_collect_top)
    public ImageView mBottomCollectTop;
    @BindView(R.id.iv_bottom_download)
    public ImageView mBottomDownload;
    @BindView(R.id.iv_bottom_shudan)
    public ImageView mBottomShudan;
    @BindView(R.id.iv_bottom_shudan_top)
    public ImageView mBottomShudanTop;
    @BindView(R.id.vp_bookshelf)
    public ViewPager mViewpager;
    @BindView(R.id.tv_download)
    public TextView mDownload;
    @BindView(R.id.tv_shudan)
    public TextView mShuda;
    @BindView(R.id.tv_history)
    public TextView mHistory;
    @BindView(R.id.iv_bottom_history_top)
    public ImageView mBottomHistoryTop;
    @BindView(R.id.iv_bottom_history)
    public ImageView mBottomHistory;
    @BindView(R.id.tv_collect)
    public TextView mCollect;
    @BindView(R.id.iv_edit)
    public ImageView mEdit;
    @BindView(R.id.tv_delete)
    public TextView mDelete;
    @BindView(R.id.rl_history)
    public RelativeLayout rlHistory;
    @BindView(R.id.rl_shudan)
    public RelativeLayout rlShudan;
    @BindView(R.id.rl_collect)
    public RelativeLayout rlCollect;
    @BindView(R.id.banner_container)
    public FrameLayout mBannerContainer;

    /**
     * Pages of mViewpager in adapter order: index 0 is the collection page, index 1 the shudan
     * page and index 2 the history page. The indexes passed to setCurrentItem, and
     * fragments.get(getCurrentItem()), depend on this order.
     */
    public List<BaseBookShelfFragment> fragments;
    public BookShelfFragmentAdapter mAdapter;
    public FragmentManager fragmentManager;
    /**
     * These are the same three page instances held in fragments, kept so handlers can call one
     * specific page whatever tab is shown.
     */
    private CollectionFragment collectionFragment;
    private HistoryFragment historyFragment;
    private ShudanFragment shudanFragment;

    /**
     * Set to true only by toEdit; cleared by quitEdit, by toEdit's second press and by any pager
     * scroll.
     */
    private boolean isEditing; // 是否正在编辑

    /**
     * The host activity is cast in initView and used to show and hide its edit bar, so this
     * fragment must be hosted by MainActivity.
     */
    private MainActivity mainActivity;

    /**
     * Forwards to whichever page is on screen; the pager index picks the list entry, so this holds
     * only while fragments matches the adapter order.
     */
    public void OnClickDelete() {
        fragments.get(mViewpager.getCurrentItem()).OnDelete();
    }

    /**
     * Uses the same lookup as OnClickDelete, asking the current page to select.
     */
    public void OnClickSelect() {
        fragments.get(mViewpager.getCurrentItem()).OnSelect();
    }

    /**
     * Shows the container at once, then the ad callbacks decide: an error or a close hides it
     * again, and a shown ad keeps it visible and sets isShowBanner.
     */
    private void loadBanner() {
        mBannerContainer.setVisibility(View.VISIBLE);

        // 广告横幅展示
        BannerAd bannerAd = new BannerAd(getActivity(),
                AccountManager.getBannerAdId(), new AdSlotParams() {
            @Override
            public void onSjmAdError(AdError error) {
                mBannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSjmAdClosed() {
                mBannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSjmAdShow() {
                isShowBanner = true;
                mBannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSjmAdLoaded() {
            }

            @Override
            public void onSjmAdClicked() {
            }
        });
        // The container is attached before loadAd so the ad has a view to render into when it
        // shows.
        bannerAd.setContainer(mBannerContainer);
        bannerAd.loadAd();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reacts only when this fragment becomes visible. The first child page found not hidden is
        // selected again, collection before history, and the edit and delete buttons are set to
        // match that page; if neither is visible, nothing changes.
        if (!hidden) {
            if (!collectionFragment.isHidden()) {
                ToCollect();
                mEdit.setVisibility(View.VISIBLE);
                mDelete.setVisibility(View.GONE);
            } else if (!historyFragment.isHidden()) {
                ToHistory();
                mEdit.setVisibility(View.GONE);
                mDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    // 清除Tab的高亮
    public void ResetTitle() {
        // Passing 0 removes the background, taking the highlight off every tab before one is
        // chosen.
        rlCollect.setBackgroundResource(0);
        rlShudan.setBackgroundResource(0);
        rlHistory.setBackgroundResource(0);

        mShuda.setTextAppearance(R.style.colorTextColorLight);
        mCollect.setTextAppearance(R.style.colorTextColorLight);
        mHistory.setTextAppearance(R.style.colorTextColorLight);

        // Both indicator images of each tab are hidden; the download images are not part of this
        // reset.
        mBottomCollect.setVisibility(View.GONE);
        mBottomShudan.setVisibility(View.GONE);
        mBottomHistory.setVisibility(View.GONE);

        mBottomCollectTop.setVisibility(View.GONE);
        mBottomShudanTop.setVisibility(View.GONE);
        mBottomHistoryTop.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_collect)
    public void ToCollect() {
        // Resetting first means that after the call exactly one tab shows as selected.
        ResetTitle();
        rlCollect.setBackgroundResource(R.drawable.shape_shudan_title_select);
        mCollect.setTextAppearance(R.style.colorTextColorBg);
        mViewpager.setCurrentItem(0);
        mBottomCollect.setVisibility(View.VISIBLE);
        mBottomCollectTop.setVisibility(View.VISIBLE);
        // Calls the page's onHiddenChanged directly, so the collection page runs the same code it
        // runs when it is shown.
        collectionFragment.onHiddenChanged(false);
    }

    @OnClick(R.id.rl_shudan)
    public void ToShudan() {
        ResetTitle();
        rlShudan.setBackgroundResource(R.drawable.shape_shudan_title_select);
        mShuda.setTextAppearance(R.style.colorTextColorBg);
        // Unlike the other two tabs, no page callback is made for shudan.
        mViewpager.setCurrentItem(1);
        mBottomShudan.setVisibility(View.VISIBLE);
        mBottomShudanTop.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_history)
    public void ToHistory() {
        ResetTitle();
        rlHistory.setBackgroundResource(R.drawable.shape_shudan_title_select);
        mHistory.setTextAppearance(R.style.colorTextColorBg);
        mViewpager.setCurrentItem(2);
        mBottomHistory.setVisibility(View.VISIBLE);
        mBottomHistoryTop.setVisibility(View.VISIBLE);
        historyFragment.onHiddenChanged(false);
    }

    @Override
    public void ShowToast(String info) {
        showToast(info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookshelf;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BookShelfPresenter(mActivity, this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A fresh list and fresh page instances are made on each call, replacing any earlier ones.
        fragments = new ArrayList<>();

        mainActivity = (MainActivity) getActivity();

        collectionFragment = new CollectionFragment();
        historyFragment = new HistoryFragment();
        shudanFragment = new ShudanFragment();

        fragments.add(collectionFragment);
        fragments.add(shudanFragment);
        fragments.add(historyFragment);

        fragmentManager = getActivity().getSupportFragmentManager();
        // The child fragment manager nests the pages under this fragment; fragmentManager, taken
        // from the activity, is not given to the adapter.
        mAdapter = new BookShelfFragmentAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(mAdapter);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll, even a small drag, made while editing ends edit mode on all three
                // pages, not just the current one, and hides the activity's edit bar.
                if (isEditing) {
                    mEdit.setImageResource(R.mipmap.edit);
                    mainActivity.setEditBottomVisible(View.GONE);
                    for (int i = 0; i < fragments.size(); i++) {
                        fragments.get(i).OnEditList(false);
                    }
                    isEditing = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step with swipes: edit shows only on collection, delete only
                // on history, and neither on shudan. The To* call sets the pager to the position
                // it is already on.
                switch (position) {
                    case 0:
                        ToCollect();
                        mEdit.setVisibility(View.VISIBLE);
                        mDelete.setVisibility(View.GONE);
                        break;
                    case 1:
                        ToShudan();
                        mEdit.setVisibility(View.GONE);
                        mDelete.setVisibility(View.GONE);
                        break;
                    case 2:
                        ToHistory();
                        mEdit.setVisibility(View.GONE);
                        mDelete.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Ends edit mode on the current page only and, unlike toEdit, does not change the MainActivity
     * edit bar.
     */
    public void quitEdit() {
        mEdit.setImageResource(R.mipmap.edit);
        showEditModel(fragments.get(mViewpager.getCurrentItem()), false);
        isEditing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_edit)
    public void toEdit() {
        // Entering shows the closed icon and the edit bar and puts the current page in edit mode;
        // leaving reverses each step. The flag is flipped only after the branch has read its old
        // value.
        if (!isEditing) {
            mEdit.setImageResource(R.mipmap.closed);
            mainActivity.setEditBottomVisible(View.VISIBLE);
            showEditModel(fragments.get(mViewpager.getCurrentItem()), true);
        } else {
            mEdit.setImageResource(R.mipmap.edit);
            mainActivity.setEditBottomVisible(View.GONE);
            showEditModel(fragments.get(mViewpager.getCurrentItem()), false);
        }
        isEditing = !isEditing;
    }

    @OnClick(R.id.tv_delete)
    public void toDeleteHistory() {
        // Always acts on the history page, whatever page is shown; onPageSelected and
        // onHiddenChanged make the button visible only for the history page.
        historyFragment.deleteAllHistory();
    }

    private void showEditModel(BaseBookShelfFragment baseBookShelfFragment, boolean isEdit) {
        baseBookShelfFragment.OnEditList(isEdit);
    }

    private boolean isShowBanner = false;
}
