package com.android.zhhr.ui.custom;

import android.view.View;

/** Holds the listener that the comic detail screens implement for taps on a chapter index row. */
public final class IndexItemView {

    private IndexItemView() {
    }

    /** Receives a tapped chapter row, the current chapter and the collect state. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void setCurrent(int current, boolean isNext, int historyZid);

        void setCollect(boolean collect);
    }
}
