/*
 * Binds the four views of GuangchangFragment by id into its public fields; each lookup is required
 * and throws if the id is missing or has the wrong type. No click handlers are set here, because
 * the search box listener is attached in initView.
 */
package com.android.zhhr.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.zhhr.wight.pagerslidingtab.PagerSlidingTabStrip;
import com.jiuyouxing.taojinsanguo.ou.R;

public class GuangchangFragment_ViewBinding implements Unbinder {
  @UiThread
  public GuangchangFragment_ViewBinding(GuangchangFragment target, View source) {
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    target.view_search = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'view_search'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
