/*
 * Binds ShudanFragment to its inflated layout by looking up each view by id under the given root
 * and storing it in the fragment's fields. The four tappable views are also wired to the
 * fragment's click handlers. Butter Knife's Utils lookups throw if an id is missing or the view
 * has the wrong type, and the description string names the field or method for that error.
 */
package com.android.zhhr.ui.fragment.bookshelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.jiuyouxing.taojinsanguo.ou.R;

/**
 * Holds the four views that received click listeners.
 */
public class ShudanFragment_ViewBinding implements Unbinder {
  public View tvMyCreateView;
  public View tvMyCollectView;
  public View ivAddShudanView;
  public View tvEditView;

  @UiThread
  public ShudanFragment_ViewBinding(final ShudanFragment target, View source) {
    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_bookshelf, "field 'mRecycleView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mEmptyView'", RelativeLayout.class);
    // The view is found and cast in two steps because the same untyped view then gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_my_create, "field 'mTvMyCreate' and method 'tvMyCreate'");
    target.mTvMyCreate = Utils.castView(view, R.id.tv_my_create, "field 'mTvMyCreate'", TextView.class);
    tvMyCreateView = view;
    // The debouncing listener drops further taps until the main thread has run again, so a fast
    // double tap calls tvMyCreate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvMyCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collect, "field 'mTvMyCollect' and method 'tvMyCollect'");
    target.mTvMyCollect = Utils.castView(view, R.id.tv_my_collect, "field 'mTvMyCollect'", TextView.class);
    tvMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvMyCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_shudan, "field 'mIvAddShudan' and method 'ivAddShudan'");
    target.mIvAddShudan = Utils.castView(view, R.id.iv_add_shudan, "field 'mIvAddShudan'", ImageView.class);
    ivAddShudanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivAddShudan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mtvEdit' and method 'tvEdit'");
    target.mtvEdit = Utils.castView(view, R.id.tv_edit, "field 'mtvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvEdit();
      }
    });
    // The refresh layout is only looked up and typed; it gets no click handler here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
