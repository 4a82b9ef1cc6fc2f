/*
 * Drives the profile page from the login state. Each time the page becomes visible, refresh either
 * resets it to the logged-out look or asks MinePresenter to load the user's info and unread count.
 * The presenter answers through the MineView callbacks fillUserInfo and fillNoReadNum. noReadNum
 * keeps the badge value between server loads, so MsgClearEvent posts on the event bus can lower it
 * without a reload. The fragment registers with EventBus in initView and unregisters in
 * onDestroyView, so events reach it only while its views are bound.
 */
package com.android.zhhr.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.UserInfoBean;
import com.android.zhhr.ui.activity.LoginActivity;
import com.android.zhhr.ui.activity.MainActivity;
import com.android.zhhr.ui.activity.MsgActivity;
import com.android.zhhr.ui.fragment.base.BaseFragment;
import com.android.zhhr.utils.CircleImageView;
import com.android.zhhr.utils.GlideImageLoader;
import com.jiuyouxing.taojinsanguo.ou.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.MinePresenter;
import s.MsgClearEvent;
import util.AccountManager;
import view.MineView;

/**
 * 我的: logged out, an invitation to log in; logged in, the user's avatar, name and description
 * and the number of unread system messages, which each MsgClearEvent lowers. The settings,
 * support, app-message, task-centre, VIP, see-ad and nickname handlers have no screen in this
 * project.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.rv_mine)
    public RecyclerView mRecycle;
    @BindView(R.id.iv_cover)
    public CircleImageView mCover;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.ll_user)
    public LinearLayout ll_user;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;
    @BindView(R.id.tv_free_num)
    public TextView tvFreeNum;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.btn_see_ad)
    public TextView btnSeeId;
    @BindView(R.id.tv_see_ad)
    public TextView tvSeeAd;
    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.tv_noread_num)
    public TextView tv_noread_num;
    @BindView(R.id.tv_renwu_noread_num)
    public TextView tv_renwu_noread_num;
    @BindView(R.id.tv_more_history)
    public TextView tv_more_history;
    @BindView(R.id.a_RewardVideo_ProgressBar)
    public ProgressBar progressBar;
    @BindView(R.id.banner_container)
    public FrameLayout mBannerContainer;
    @BindView(R.id.app_ad_container)
    public ImageView appAdContainer;
    @BindView(R.id.rc_history)
    public RecyclerView mRcHistory;
    @BindView(R.id.cons_history_list)
    public ConstraintLayout cons_history_list;

    /**
     * The last count shown on the badge. onMsgClear subtracts from it, and each server load
     * through fillNoReadNum overwrites it.
     */
    private int noReadNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // BaseFragment calls this in onCreateView before initView, so the presenter exists by the
        // time onResume calls refresh.
        mPresenter = new MinePresenter(mActivity, this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so a view created again after being
        // destroyed registers again here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the page is hidden behind another tab. Skipping then avoids
        // loading data for a page nobody sees, and onHiddenChanged refreshes once the page is
        // shown.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /** Shows the logged-in user's data from the server, or the login invitation. */
    private void refresh() {
        LoginBean.UserBean user = AccountManager.getUser();
        // No stored user means logged out: the page falls back to static text, the default avatar
        // and a hidden badge, since fillNoReadNum(0) hides it.
        if (user == null) {
            tvLogin.setText(R.string.mine_login);
            tvDesc.setText(R.string.mine_login_desc);
            mCover.setImageResource(R.mipmap.pic_default);
            fillNoReadNum(0);
        } else {
            // Two separate presenter requests; their results come back through fillUserInfo and
            // fillNoReadNum.
            mPresenter.loadUserInfo(user);
            mPresenter.loadNoReadNum(user);
        }
    }

    @Override
    public void fillUserInfo(UserInfoBean.UserBean bean) {
        tvLogin.setText(bean.getU_name());
        tvDesc.setText(bean.getText());
        // A null picture field and the string "0" both show the bundled default picture instead of
        // starting a network load.
        if (bean.getPic() == null || bean.getPic().equals("0")) {
            mCover.setImageResource(R.mipmap.pic_default);
        } else {
            GlideImageLoader.loadRoundImage(mActivity, bean.getPic(), mCover);
        }
    }

    @Override
    public void fillNoReadNum(int num) {
        noReadNum = num;
        // Capped at 99 as on the message screen; hidden at zero.
        tv_noread_num.setText(noReadNum > 99 ? "99" : "" + noReadNum);
        // For example, 0 hides the badge, 5 shows "5" and 150 shows "99".
        tv_noread_num.setVisibility(noReadNum > 0 ? View.VISIBLE : View.GONE);
    }

    /** Messages marked read elsewhere lower the badge by their count, never below zero. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgClear(MsgClearEvent event) {
        // Example: with a badge of 3 and an event count of 5, max(0, -2) gives 0, which hides the
        // badge.
        fillNoReadNum(Math.max(0, noReadNum - event.getCount()));
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.tv_login)
    public void toLogin() {
        // A tap on the name by a logged-in user does nothing here.
        if (AccountManager.getUser() == null) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
    }

    @OnClick(R.id.cons_kaquan)
    public void toMsg() {
        startActivity(new Intent(mActivity, MsgActivity.class));
    }

    /**
     * Both history entries switch MainActivity to tab 2 instead of opening a screen; the cast
     * requires the host activity to be MainActivity.
     */
    @OnClick(R.id.tv_more_history)
    public void tomoreHistory() {
        ((MainActivity) mActivity).selectTab(2);
    }

    @OnClick(R.id.cons_history)
    public void updateBook() {
        ((MainActivity) mActivity).selectTab(2);
    }

    @OnClick({R.id.iv_cover, R.id.tv_desc, R.id.ll_user})
    public void toChangeNickName() {
    }

    @OnClick(R.id.btn_see_ad)
    public void seeAd() {
    }

    @OnClick(R.id.iv_setting)
    public void tomoreSetting() {
    }

    @OnClick(R.id.rl_support)
    public void support() {
    }

    @OnClick(R.id.iv_app_msg)
    public void ivAppMsg() {
    }

    @OnClick(R.id.cons_fuli)
    public void renwucenter() {
    }

    @OnClick(R.id.cons_msg)
    public void toVip() {
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, which unbinds the views, so the subscription ends while the
        // views are still bound.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
