package com.android.zhhr.ui.activity;

import android.view.View;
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
 * Binds MsgActivity's views and click handlers. Every lookup is required. A view that is both a
 * field and a click target is looked up once, cast for the field, and kept in a View field here.
 */
public class MsgActivity_ViewBinding implements Unbinder {

    @UiThread
    public MsgActivity_ViewBinding(final MsgActivity target, View source) {
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_msg,
                "field 'mRecycleView'", RecyclerView.class);

        target.rvCircleMsg = Utils.findRequiredViewAsType(source, R.id.rv_circle_msg, "field 'rvCircleMsg'", RecyclerView.class);
        target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_hudong, "field 'tv_hudong' and method 'tvHudong'");
        // Casts the view found above to TextView for the field. The same view object gets the
        // click listener below.
        target.tv_hudong = Utils.castView(view, R.id.tv_hudong, "field 'tv_hudong'", TextView.class);
        tvHudongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.tvHudong(source);
            }
        });

        target.tv_hudong_num = Utils.findRequiredViewAsType(source, R.id.tv_hudong_num, "field 'tv_hudong_num'", TextView.class);
        // view_hudong and view_msg stay plain Views. MsgActivity only toggles their visibility.
        target.view_hudong = Utils.findRequiredView(source, R.id.view_hudong, "field 'view_hudong'");
        view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tv_msg' and method 'tvMsg'");
        target.tv_msg = Utils.castView(view, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        tvMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.tvMsg(source);
            }
        });
        target.tv_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tv_msg_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tv_delete_all' and method 'deleteAll'");
        target.tv_delete_all = Utils.castView(view, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
        tvDeleteAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.deleteAll(source);
            }
        });
        target.view_msg = Utils.findRequiredView(source, R.id.view_msg, "field 'view_msg'");

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);

        // iv_back_color and tv_clear are bound only for clicks and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back_color, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.back(source);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clearRead'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.clearRead(source);
            }
        });
    }

    /**
     * Each of these is assigned once in the constructor and holds a view that has a click
     * listener.
     */
    public View clearView;
    public View tvMsgView;
    public View backView;
    public View tvDeleteAllView;
    public View tvHudongView;

    @Override
    public void unbind() {
    }
}
