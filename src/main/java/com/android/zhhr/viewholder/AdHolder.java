/*
 * Holds a RecyclerView row's ad slot; the constructor looks up the banner FrameLayout once, so
 * binding code reuses it without searching the view tree again.
 */
package com.android.zhhr.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jiuyouxing.taojinsanguo.ou.R;

public class AdHolder extends RecyclerView.ViewHolder {

    public FrameLayout banner;

    public AdHolder(@NonNull View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner);
    }
}
