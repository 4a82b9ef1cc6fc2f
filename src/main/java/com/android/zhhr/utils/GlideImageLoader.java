package com.android.zhhr.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jiuyouxing.taojinsanguo.ou.R;

import config.ImageConstants;

/** Loads user avatars and comic covers with the image server's Referer header. */
public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    /** Loads {@code url} into {@code view} (a CircleImageView rounds it), with pic_default while loading or on error. */
    public static void loadRoundImage(Context context, String url, ImageView view) {
        Glide.with(context).load(new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", ImageConstants.REFERER).build()))
                .placeholder(R.mipmap.pic_default).error(R.mipmap.pic_default)
                .into(view);
    }

    /** Loads the cover at {@code url} into {@code view}, or shows pic_default_vertical when there is none. */
    public static void loadCover(Context context, String url, ImageView view) {
        if (url == null || url.isEmpty()) {
            view.setImageResource(R.mipmap.pic_default_vertical);
            return;
        }
        Glide.with(context).load(new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", ImageConstants.REFERER).build()))
                .placeholder(R.mipmap.pic_default_vertical).error(R.mipmap.pic_default_vertical)
                .into(view);
    }
}
