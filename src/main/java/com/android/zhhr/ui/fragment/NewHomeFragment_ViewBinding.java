/*
 * Binds a NewHomeFragment to its inflated layout in one constructor call. Each required view is
 * found by id and stored in the fragment's field with the expected type. The two title rows and
 * the search box get click listeners that call ToHome, ToUpdate and ToSearch. A missing id or a
 * view of the wrong class makes the lookup throw, so binding either completes or stops at the
 * failing view.
 */
package com.android.zhhr.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiuyouxing.taojinsanguo.ou.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
/**
 * Each of these fields keeps the raw View that a click listener was attached to in the
 * constructor.
 */
public View homeUpdateView;

public View updateView;

public View searchView;

@UiThread
public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    View view;
    // The ViewPager and the title views are bound before any listener is attached, so a listener
    // firing later finds these fields already set.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_bookshelf, "field 'mViewpager'", ViewPager.class);
    target.mUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mUpdate'", TextView.class);
    target.mHome = Utils.findRequiredViewAsType(source, R.id.tv_home_update, "field 'mHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_update, "field 'rl_home_update' and method 'ToHome'");
    target.rl_home_update = Utils.castView(view, R.id.rl_home_update, "field 'rl_home_update'", RelativeLayout.class);
    homeUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ToHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rl_update' and method 'ToUpdate'");
    target.rl_update = Utils.castView(view, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ToUpdate();
      }
    });
    target.iv_home_update = Utils.findRequiredViewAsType(source, R.id.iv_home_update, "field 'iv_home_update'", ImageView.class);
    target.iv_update = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'iv_update'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cons_search, "field 'cons_search' and method 'ToSearch'");
    target.cons_search = Utils.castView(view, R.id.cons_search, "field 'cons_search'", ConstraintLayout.class);
    searchView = view;
    // ToSearch receives the clicked view itself, while ToHome and ToUpdate take no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ToSearch(v);
      }
    });
    target.cons_parent = Utils.findRequiredViewAsType(source, R.id.cons_parent, "field 'cons_parent'", ConstraintLayout.class);
  }

    @Override
    public void unbind() {
    }
}
