/*
 * Connects BookShelfFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's public field, and wires the click handlers to the fragment's
 * methods. ButterKnife's Utils lookups throw if a required id is missing or has the wrong type,
 * and the quoted text names the field in that error. Every handler is wrapped in a
 * DebouncingOnClickListener, which drops a repeat click that arrives before the listener
 * re-enables itself on the main thread.
 */
package com.android.zhhr.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiuyouxing.taojinsanguo.ou.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  @UiThread
  public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_bookshelf, "field 'mViewpager'", ViewPager.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mDownload'", TextView.class);
    target.mShuda = Utils.findRequiredViewAsType(source, R.id.tv_shudan, "field 'mShuda'", TextView.class);
    target.mHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mHistory'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mCollect'", TextView.class);
    target.mBottomCollect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_collect, "field 'mBottomCollect'", ImageView.class);
    target.mBottomCollectTop = Utils.findRequiredViewAsType(source, R.id.iv_bottom_collect_top, "field 'mBottomCollectTop'", ImageView.class);
    target.mBottomHistory = Utils.findRequiredViewAsType(source, R.id.iv_bottom_history, "field 'mBottomHistory'", ImageView.class);
    target.mBottomHistoryTop = Utils.findRequiredViewAsType(source, R.id.iv_bottom_history_top, "field 'mBottomHistoryTop'", ImageView.class);
    target.mBottomDownload = Utils.findRequiredViewAsType(source, R.id.iv_bottom_download, "field 'mBottomDownload'", ImageView.class);
    target.mBottomShudan = Utils.findRequiredViewAsType(source, R.id.iv_bottom_shudan, "field 'mBottomShudan'", ImageView.class);
    target.mBottomShudanTop = Utils.findRequiredViewAsType(source, R.id.iv_bottom_shudan_top, "field 'mBottomShudanTop'", ImageView.class);
    // A view that is both a field and a click source is found once with findRequiredView, cast for
    // the field and reused for the listener, so the handler and the field refer to the same view.
    View view1 = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'ToCollect'");
    target.rlCollect = Utils.castView(view1, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    // The click source is also kept in a public field of this binding.
    rlCollectClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the collect header runs the same ToCollect that onPageSelected calls after a
        // swipe.
        target.ToCollect();
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.rl_shudan, "field 'rlShudan' and method 'ToShudan'");
    target.rlShudan = Utils.castView(view2, R.id.rl_shudan, "field 'rlShudan'", RelativeLayout.class);
    rlShudanClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToShudan();
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'ToHistory'");
    target.rlHistory = Utils.castView(view3, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToHistory();
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.iv_edit, "field 'mEdit' and method 'toEdit'");
    target.mEdit = Utils.castView(view4, R.id.iv_edit, "field 'mEdit'", ImageView.class);
    editClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEdit();
      }
    });
    // The delete text is bound like the edit icon but routes to toDeleteHistory.
    View view5 = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDelete' and method 'toDeleteHistory'");
    target.mDelete = Utils.castView(view5, R.id.tv_delete, "field 'mDelete'", TextView.class);
    deleteClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeleteHistory();
      }
    });
    // The banner container is looked up last and gets no click handler.
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }

  /**
   * Each of these fields holds one view that received a click listener in the constructor, one per
   * bound handler.
   */
  public View rlCollectClickView;

  public View rlShudanClickView;

  public View rlHistoryClickView;

  public View editClickView;

  public View deleteClickView;
}
