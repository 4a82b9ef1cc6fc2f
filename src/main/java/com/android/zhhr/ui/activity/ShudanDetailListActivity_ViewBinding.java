package com.android.zhhr.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b_2;
import c.c_2;

import c2.f_2;

import com.android.zhhr.utils.CircleImageView;
import com.jiuyouxing.taojinsanguo.ou.R;

/**
 * Looks up each view and attaches click handlers. The text and the icon for collect share the
 * collect handler, and the text and the icon for zan share the zan handler.
 */
public class ShudanDetailListActivity_ViewBinding implements Unbinder {

    @UiThread
    public ShudanDetailListActivity_ViewBinding(final ShudanDetailListActivity target, View source) {
        target.btnBack = c_2.d(source, R.id.iv_back_color, "field 'btnBack'", ImageView.class);
        target.mRefreshLayout = c_2.d(source, R.id.refreshLayout, "field 'mRefreshLayout'", f_2.class);
        target.tv_title = c_2.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_cover = c_2.d(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.iv_header = c_2.d(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.tv_simi = c_2.d(source, R.id.tv_simi, "field 'tv_simi'", TextView.class);
        target.tv_history_page = c_2.d(source, R.id.tv_history_page, "field 'tv_history_page'", TextView.class);
        target.tv_chapters = c_2.d(source, R.id.tv_chapters, "field 'tv_chapters'", TextView.class);
        View view = c_2.c(source, R.id.tv_comment_more, "field 'tv_comment_more' and method 'collect'");
        target.tv_comment_more = c_2.b(view, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
        // Kept in a field so that unbind can detach this listener later.
        commentMoreView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.collect(v);
            }
        });
        view = c_2.c(source, R.id.tv_zan, "field 'tv_zan' and method 'zan'");
        target.tv_zan = c_2.b(view, R.id.tv_zan, "field 'tv_zan'", TextView.class);
        zanView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.zan(v);
            }
        });
        view = c_2.c(source, R.id.tv_detail, "field 'tv_detail' and method 'tvDetail'");
        target.tv_detail = c_2.b(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        detailView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.tvDetail(v);
            }
        });
        view = c_2.c(source, R.id.tv_add_comic, "field 'tv_add_comic' and method 'addComic'");
        target.tv_add_comic = c_2.b(view, R.id.tv_add_comic, "field 'tv_add_comic'", TextView.class);
        addComicView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.addComic(v);
            }
        });
        target.tv_chapters_current = c_2.d(source, R.id.tv_chapters_current, "field 'tv_chapters_current'", TextView.class);
        target.iv_backbg = c_2.d(source, R.id.iv_backbg, "field 'iv_backbg'", ImageView.class);
        view = c_2.c(source, R.id.iv_comment_more, "field 'iv_comment_more' and method 'collect'");
        target.iv_comment_more = c_2.b(view, R.id.iv_comment_more, "field 'iv_comment_more'", ImageView.class);
        commentMoreIconView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.collect(v);
            }
        });

        view = c_2.c(source, R.id.iv_zan, "field 'iv_zan' and method 'zan'");
        target.iv_zan = c_2.b(view, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
        zanIconView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.zan(v);
            }
        });

        target.rl_empty_view = c_2.d(source, R.id.rl_empty_view, "field 'rl_empty_view'", RelativeLayout.class);
        target.mRecycleView = c_2.d(source, R.id.rv_bookshelf, "field 'mRecycleView'", RecyclerView.class);

    }

    /**
     * Removes the six click listeners and drops the references to those views. Call it only once,
     * since the fields are null afterwards. The views bound into the activity fields stay set.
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
     * These fields are held only so that unbind can reach the clickable views.
     */
    public View commentMoreView;
    public View zanView;
    public View detailView;
    public View addComicView;
    public View commentMoreIconView;
    public View zanIconView;
}
