package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The comics of a "more" list, three to a row, drawn like the detail's recommendations. */
public class ThreeComicGridMoreAdapter extends TuijianAdapter {

    public interface OnThreeItemClickListener {
        void onThreeItemClick(RecyclerView parent, View view, int position);
    }

    public ThreeComicGridMoreAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setOnItemClickListener(OnThreeItemClickListener listener) {
        super.setOnItemClickListener(listener::onThreeItemClick);
    }
}
