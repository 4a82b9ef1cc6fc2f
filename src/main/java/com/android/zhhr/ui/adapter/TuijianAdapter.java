/*
 * Binds each recommended comic's name and cover. A cover address is loaded through Glide with a
 * Referer header, centre-cropped and then given rounded corners. A missing address shows the
 * default vertical picture with no request.
 */
package com.android.zhhr.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jiuyouxing.taojinsanguo.ou.R;

import config.ImageConstants;

/** Recommended comics of the detail tab: cover and name, three to a row. */
public class TuijianAdapter extends BaseRecyclerAdapter<RankListBean.ListBean> {

    public TuijianAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, RankListBean.ListBean item, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        ImageView cover = holder.getView(R.id.iv_cover);
        // A null or empty address never reaches Glide, and the default picture is set directly
        // instead.
        if (item.getPic() != null && !item.getPic().isEmpty()) {
            // The Referer header goes with every cover request. The default picture shows while
            // loading and again if the load fails. Centre crop runs before the corners are rounded
            // with radius 5, so the corners are cut from the cropped image.
            Glide.with(mContext).load(new GlideUrl(item.getPic(), new LazyHeaders.Builder()
                    .addHeader("Referer", ImageConstants.REFERER).build()))
                    .asBitmap().placeholder(R.mipmap.pic_default_vertical).error(R.mipmap.pic_default_vertical)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).into(cover);
        } else {
            // Setting the default picture here also replaces any cover left over from the row's
            // earlier item.
            cover.setImageResource(R.mipmap.pic_default_vertical);
        }
    }
}
