/*
 * Connects ComicDetaiActivity to its layout. Each annotated view is looked up by id in the source
 * view, cast to its field type and assigned to the target, and every clickable view gets a
 * debounced listener that calls the matching handler on the target. Views that have a handler but
 * no field in the activity are kept in this object's public fields.
 */
package com.android.zhhr.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiuyouxing.taojinsanguo.ou.R;

public class ComicDetaiActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws if the id is absent from the layout; the description string names the
   * field or method in that error, and castView also fails on a type mismatch.
   */
  @UiThread
  public ComicDetaiActivity_ViewBinding(final ComicDetaiActivity target, View source) {

      //头部
      target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mHeaderView'", ImageView.class);
      target.mTopBarName = Utils.findRequiredViewAsType(source, R.id.tv_top_bar_name, "field 'mTopBarName'", TextView.class);

      target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_cls_content_name, "field 'mTitle'", TextView.class);
      target.mIvTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'mIvTopImage'", ImageView.class);
      target.mAuthorTag = Utils.findRequiredViewAsType(source, R.id.tv_author_tag, "field 'mAuthorTag'", TextView.class);
      // The icon and the text both call OnCollect, so a tap on either one toggles the collect
      // state.
      View iv_collect = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollect' and method 'OnCollect'");
      target.mCollect = Utils.castView(iv_collect, R.id.iv_collect, "field 'mCollect'", ImageView.class);
      collectImageView = iv_collect;
      // Butter Knife's debouncing listener drops a second click that arrives before the previous
      // one has been processed, which prevents double toggles.
      iv_collect.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.OnCollect(p0);
          }
      });

      View tv_collect = Utils.findRequiredView(source, R.id.tv_collect, "field 'mIsCollect' and method 'OnCollect'");
      target.mIsCollect = Utils.castView(tv_collect, R.id.tv_collect, "field 'mIsCollect'", TextView.class);
      collectTextView = tv_collect;
      tv_collect.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.OnCollect(p0);
          }
      });

      View btn_read = Utils.findRequiredView(source, R.id.btn_read, "field 'mRead' and method 'StartRead'");
      target.mRead = Utils.castView(btn_read, R.id.btn_read, "field 'mRead'", TextView.class);
      readButtonView = btn_read;
      btn_read.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.StartRead(p0);
          }
      });
      View cons_mulu_parent = Utils.findRequiredView(source, R.id.cons_mulu_parent, "field 'consMuluParent' and method 'consMuluparent'");
      target.consMuluParent = Utils.castView(cons_mulu_parent, R.id.cons_mulu_parent, "field 'consMuluParent'", ConstraintLayout.class);
      muluParentView = cons_mulu_parent;
      cons_mulu_parent.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.consMuluparent(p0);
          }
      });
      // tab
      target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewpager'", ViewPager.class);
      target.mSl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'mSl'", SlidingTabLayout.class);
      //底部历史记录
      target.mRcHistory = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRcHistory'", RecyclerView.class);

      // Back and share have no field on the activity; only their click handlers are wired.
      backView = Utils.findRequiredView(source, R.id.iv_back, "method 'OnFinish'");
      backView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.OnFinish(p0);
          }
      });
      shareAppView = Utils.findRequiredView(source, R.id.iv_share_app, "method 'ivShareApp'");
      shareAppView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.ivShareApp(p0);
          }
      });

  }

  @Override
  public void unbind() {

  }
    /**
     * References to the views whose listeners were set here, kept on this binding object.
     */
    public View backView;
    public View collectImageView;
    public View collectTextView;
    public View readButtonView;
    public View muluParentView;
    public View shareAppView;
}
