/*
 * Connects ComicFriendDetailActivity to its layout by looking up each required view by id, casting
 * it and assigning it to the matching field on the target. These views are a list, author and
 * title labels, a like count and icon, empty and network-error layouts, a cover image and a
 * chapter label. Two views get debounced click listeners, back-colour calling back and add calling
 * addComic.
 */
package com.android.zhhr.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiuyouxing.taojinsanguo.ou.R;

public class ComicFriendDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public ComicFriendDetailActivity_ViewBinding(final ComicFriendDetailActivity target, View source) {
      // Each lookup throws if the id is missing from the layout or the view has a different type,
      // and the description string names the field in that error.
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_guangchang, "field 'mRecyclerView'", RecyclerView.class);
      target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
      target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRlEmpty'", RelativeLayout.class);
      target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tvCommentCount'", TextView.class);
      target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
      target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
      target.layoutNetError = Utils.findRequiredViewAsType(source, R.id.layout_netError, "field 'layoutNetError'", RelativeLayout.class);

      target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
      target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.tv_chapters = Utils.findRequiredViewAsType(source, R.id.tv_chapters, "field 'tv_chapters'", TextView.class);

      // The back and add views have no field on the activity, so this object keeps them once their
      // click handlers are set.
      backColorView = Utils.findRequiredView(source, R.id.iv_back_color, "method 'back'");
      backColorView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.back(p0);
          }
      });
      addView = Utils.findRequiredView(source, R.id.tv_add, "method 'addComic'");
      addView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.addComic(p0);
          }
      });
      
      
  }

  @Override
  public void unbind() {

  }
    /**
     * Views whose listeners this binding attached.
     */
    public View backColorView;
    public View addView;
}
