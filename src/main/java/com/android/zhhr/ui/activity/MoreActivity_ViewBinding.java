package com.android.zhhr.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiuyouxing.taojinsanguo.ou.R;

/**
 * Binds MoreActivity's views. Each lookup is required, and the quoted text names the field or
 * method it serves.
 */
public class MoreActivity_ViewBinding implements Unbinder {
    public View backView;

    @UiThread
    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_bookshelf,
                "field 'mRecycleView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_color, "method 'finish'");
        // Holds the back view whose clicks are routed to MoreActivity.finish(View).
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.finish(source);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
