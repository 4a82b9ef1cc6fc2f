/*
 * Binds OrderFragment's order icon, chapter list, title, two order buttons and close icon to its
 * fields, all in the constructor, and attaches debounced click listeners that forward to
 * OrderList, setmShengxu and setmJiangxu. The three clickable views are also kept in public fields
 * of this object, and unbind has an empty body. ivClose gets only its field here;
 * OrderFragment.initView sets its listener.
 */
package com.android.zhhr.ui.fragment.comicDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiuyouxing.taojinsanguo.ou.R;

public class OrderFragment_ViewBinding implements Unbinder {
    @UiThread
    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        View view;
        // findRequiredView throws if iv_oreder2 is missing, and castView throws if it is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_oreder2, "field 'mOrder2' and method 'OrderList'");
        target.mOrder2 = Utils.castView(view, R.id.iv_oreder2, "field 'mOrder2'", ImageView.class);

        orderButtonView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is an ImageView before handing it to
                // OrderList, and throws if it is not.
                target.OrderList(Utils.castParam(p0, "doClick", 0, "OrderList", 0, ImageView.class));
            }
        });
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'mRecycleView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

        // Clicks on tv_shengxu and tv_jiangxu are debounced, so a double tap changes the order at
        // most once.
        view = Utils.findRequiredView(source, R.id.tv_shengxu, "field 'mShengxu' and method 'setmShengxu'");
        target.mShengxu = Utils.castView(view, R.id.tv_shengxu, "field 'mShengxu'", TextView.class);

        ascendingView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setmShengxu();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_jiangxu, "field 'mJiangxu' and method 'setmJiangxu'");
        target.mJiangxu = Utils.castView(view, R.id.tv_jiangxu, "field 'mJiangxu'", TextView.class);
        descendingView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setmJiangxu();
            }
        });

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    public View orderButtonView;

    public View ascendingView;

    public View  descendingView;

    /**
     * Empty body: the listeners and fields set in the constructor remain after this returns.
     */
    @Override
    public void unbind() {
    }
}
