/*
 * Caches three views of a RecyclerView row: an image, a banner image and a native-ad container.
 * The constructor finds them by id once, so adapter binding can reuse them, and any of them is
 * null if the inflated layout lacks that id.
 */
package com.android.zhhr.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jiuyouxing.taojinsanguo.ou.R;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView banner;
    public ImageView imageView;
    public SjmNativeAdContainer nativeAdContainer;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.banner_item);
        banner = itemView.findViewById(R.id.banner);
        nativeAdContainer = itemView.findViewById(R.id.nativeAdContainer);
    }
}
