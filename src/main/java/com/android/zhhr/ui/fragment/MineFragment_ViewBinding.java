/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each required view
 * under source, assigns it to the matching target field with the expected widget type, and
 * attaches click listeners that forward to the fragment's handler methods. All of this happens
 * once, in the constructor, on the UI thread, so the fragment's fields and click handlers are
 * usable only after this binding has been built with the root view. A view that is both a field
 * and a click target is looked up once and then cast, and its raw View is kept in a field of this
 * class.
 */
package com.android.zhhr.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.zhhr.utils.CircleImageView;
import com.jiuyouxing.taojinsanguo.ou.R;

public class MineFragment_ViewBinding implements Unbinder {
/**
 * Each of these fields keeps the View that got a click listener in the constructor, one per
 * clickable id.
 */
public View coverView;

public View loginView;

public View descView;

public View userView;

public View seeAdView;

public View moreHistoryView;

public View settingView;

public View supportView;

public View appMsgView;

public View kaquanView;

public View fuliView;

public View msgView;

public View historyView;

@UiThread
public MineFragment_ViewBinding(final MineFragment target, View source) {
    // view is a scratch variable. Each click-bound id is fetched into it, cast into the target
    // field where there is one, saved in the matching field above, and given its listener before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws, naming the quoted description, when the id is absent from the
    // layout or the view is not of the given class, so a missing view stops binding at that line
    // rather than leaving a null field.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'mRecycle'", RecyclerView.class);
    // The cover image, tv_desc and the ll_user row all forward clicks to toChangeNickName, so
    // changing that method changes what all three do.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mCover' and method 'toChangeNickName'");
    target.mCover = Utils.castView(view, R.id.iv_cover, "field 'mCover'", CircleImageView.class);
    coverView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread post, so a second tap on any bound view before then is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangeNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'toLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'toChangeNickName'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangeNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'll_user' and method 'toChangeNickName'");
    target.ll_user = Utils.castView(view, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangeNickName();
      }
    });
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvFreeNum = Utils.findRequiredViewAsType(source, R.id.tv_free_num, "field 'tvFreeNum'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // btn_see_ad is cast to TextView, so the layout element must be a TextView or a subclass of
    // it, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_see_ad, "field 'btnSeeId' and method 'seeAd'");
    target.btnSeeId = Utils.castView(view, R.id.btn_see_ad, "field 'btnSeeId'", TextView.class);
    seeAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeAd();
      }
    });
    target.tvSeeAd = Utils.findRequiredViewAsType(source, R.id.tv_see_ad, "field 'tvSeeAd'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tv_noread_num = Utils.findRequiredViewAsType(source, R.id.tv_noread_num, "field 'tv_noread_num'", TextView.class);
    target.tv_renwu_noread_num = Utils.findRequiredViewAsType(source, R.id.tv_renwu_noread_num, "field 'tv_renwu_noread_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_history, "field 'tv_more_history' and method 'tomoreHistory'");
    target.tv_more_history = Utils.castView(view, R.id.tv_more_history, "field 'tv_more_history'", TextView.class);
    moreHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tomoreHistory();
      }
    });
    // These ad and history containers are bound without listeners, so clicks on them are not
    // routed through this binding.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.a_RewardVideo_ProgressBar, "field 'progressBar'", ProgressBar.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    target.appAdContainer = Utils.findRequiredViewAsType(source, R.id.app_ad_container, "field 'appAdContainer'", ImageView.class);
    target.mRcHistory = Utils.findRequiredViewAsType(source, R.id.rc_history, "field 'mRcHistory'", RecyclerView.class);
    target.cons_history_list = Utils.findRequiredViewAsType(source, R.id.cons_history_list, "field 'cons_history_list'", ConstraintLayout.class);
    // From here on the ids are bound for clicks only: the fragment has no field for them, so each
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'tomoreSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tomoreSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_support, "method 'support'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.support();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_msg, "method 'ivAppMsg'");
    appMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivAppMsg();
      }
    });
    // Click targets map by id, not by similar names: cons_kaquan calls toMsg, cons_fuli calls
    // renwucenter and cons_msg calls toVip.
    view = Utils.findRequiredView(source, R.id.cons_kaquan, "method 'toMsg'");
    kaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_fuli, "method 'renwucenter'");
    fuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.renwucenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_msg, "method 'toVip'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toVip();
      }
    });
    // cons_history triggers updateBook, while the tv_more_history link above triggers
    // tomoreHistory.
    view = Utils.findRequiredView(source, R.id.cons_history, "method 'updateBook'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateBook();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
