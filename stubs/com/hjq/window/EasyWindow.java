// Stand-in for the EasyWindow floating-window library (not on Maven Central): a view floated over the activity.
package com.hjq.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Floats a layout over an activity's content at a gravity and vertical offset until cancelled. */
public class EasyWindow<X> {

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    private final Activity activity;
    private View contentView;
    private int gravity;
    private int yOffset;

    private EasyWindow(Activity activity) {
        this.activity = activity;
    }

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    public EasyWindow<X> setContentView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        return this;
    }

    public EasyWindow<X> setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyWindow<X> setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public EasyWindow<X> setOnClickListener(int viewId, OnClickListener<View> listener) {
        contentView.findViewById(viewId).setOnClickListener(v -> listener.onClick(this, v));
        return this;
    }

    /**
     * This stub adds the layout to the activity's decor view, whereas EasyWindow shows it as its
     * own window through the WindowManager.
     */
    public EasyWindow<X> show() {
        contentView.setTranslationY(yOffset);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return this;
    }

    public void cancel() {
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }
}
