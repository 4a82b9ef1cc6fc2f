package com.android.zhhr.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** Grid layout manager whose vertical scrolling can be switched off, for lists inside scroll views. */
public class NoScrollGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
