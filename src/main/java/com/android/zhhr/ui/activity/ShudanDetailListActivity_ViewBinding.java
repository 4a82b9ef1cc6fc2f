/*
 * Links ShudanDetailListActivity's fields to views looked up by id in the source view, and
 * attaches debounced click listeners to six of them. Two ids route to collect, two to zan, one to
 * tvDetail and one to addComic. The required lookups throw if a view is missing or has the wrong
 * type. Each clickable view is also kept in a field of this class so that unbind can remove its
 * listener and release the reference.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.android.zhhr.utils.CircleImageView;
import com.jiuyouxing.taojinsanguo.ou.R;

public class ShudanDetailListActivity_ViewBinding implements Unbinder {

    @UiThread
    public ShudanDetailListActivity_ViewBinding(final ShudanDetailListActivity target, View source) {
        // Finds and casts in one step. The quoted text names the field in the error raised when
        // the view is absent.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.iv_back_color, "field 'btnBack'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.tv_simi = Utils.findRequiredViewAsType(source, R.id.tv_simi, "field 'tv_simi'", TextView.class);
        target.tv_history_page = Utils.findRequiredViewAsType(source, R.id.tv_history_page, "field 'tv_history_page'", TextView.class);
        target.tv_chapters = Utils.findRequiredViewAsType(source, R.id.tv_chapters, "field 'tv_chapters'", TextView.class);
        // Clickable views are looked up as plain Views first, because the same object both gets
        // the listener and is cast for the field.
        View view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tv_comment_more' and method 'collect'");
        target.tv_comment_more = Utils.castView(view, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
        // Kept so unbind can reach this view after binding.
        commentMoreView = view;
        // A debouncing listener ignores further clicks until the current one has been handled. A
        // double tap therefore sends only one collect request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.collect(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tv_zan' and method 'zan'");
        target.tv_zan = Utils.castView(view, R.id.tv_zan, "field 'tv_zan'", TextView.class);
        zanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zan(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'tvDetail'");
        target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvDetail(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_comic, "field 'tv_add_comic' and method 'addComic'");
        target.tv_add_comic = Utils.castView(view, R.id.tv_add_comic, "field 'tv_add_comic'", TextView.class);
        addComicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addComic(v);
            }
        });
        target.tv_chapters_current = Utils.findRequiredViewAsType(source, R.id.tv_chapters_current, "field 'tv_chapters_current'", TextView.class);
        target.iv_backbg = Utils.findRequiredViewAsType(source, R.id.iv_backbg, "field 'iv_backbg'", ImageView.class);
        // The icon routes to the same collect method as the text, so tapping either gives the same
        // result.
        view = Utils.findRequiredView(source, R.id.iv_comment_more, "field 'iv_comment_more' and method 'collect'");
        target.iv_comment_more = Utils.castView(view, R.id.iv_comment_more, "field 'iv_comment_more'", ImageView.class);
        commentMoreIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.collect(v);
            }
        });

        // Like the collect pair, the zan icon shares the text's handler.
        view = Utils.findRequiredView(source, R.id.iv_zan, "field 'iv_zan' and method 'zan'");
        target.iv_zan = Utils.castView(view, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
        zanIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zan(v);
            }
        });

        target.rl_empty_view = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rl_empty_view'", RelativeLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_bookshelf, "field 'mRecycleView'", RecyclerView.class);

    }

    /**
     * Only the six clickable views are released here. The activity's own fields still point at
     * their views.
     */
    @Override
    public void unbind() {
        // 解除点击监听
        commentMoreView.setOnClickListener(null);
        commentMoreView = null;
        zanView.setOnClickListener(null);
        zanView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        addComicView.setOnClickListener(null);
        addComicView = null;
        commentMoreIconView.setOnClickListener(null);
        commentMoreIconView = null;
        zanIconView.setOnClickListener(null);
        zanIconView = null;
    }

    /**
     * Public, and set only by the constructor, so they are null before binding and again after
     * unbind.
     */
    public View commentMoreView;
    public View zanView;
    public View detailView;
    public View addComicView;
    public View commentMoreIconView;
    public View zanIconView;
}
