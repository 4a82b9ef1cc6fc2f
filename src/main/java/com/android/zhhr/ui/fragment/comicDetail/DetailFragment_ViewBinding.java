/*
 * Looks up the views of a DetailFragment layout inside the given root view, assigns them to the
 * fragment's fields and attaches click handlers that forward to fragment methods. All the work
 * happens in the constructor, in one pass, so the fragment's fields can be used as soon as it
 * returns. Five clickable views are also kept in public fields of this binding object. unbind has
 * an empty body, so calling it clears nothing.
 */
package com.android.zhhr.ui.fragment.comicDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.zhhr.utils.CircleImageView;
import com.jiuyouxing.taojinsanguo.ou.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Held by callers through the Unbinder interface; the constructor does all the binding and no
 * other method changes the target.
 */
public class DetailFragment_ViewBinding implements Unbinder {
    @UiThread
    public DetailFragment_ViewBinding(final DetailFragment target, View source) {
        target.mDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mDescribe'", TextView.class);
        target.mPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'mPopularity'", TextView.class);
        target.mUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mUpdate'", TextView.class);
        target.mPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mPoint'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTips'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthor'", TextView.class);
        // Bound as a plain View, so only View methods are available on muluBg without a cast.
        target.muluBg = Utils.findRequiredView(source, R.id.cons_mulu, "field 'muluBg'");
        // The local view is reused for every view that also gets a listener: it is looked up once,
        // cast for the fragment field, stored in a public field of this object and then given its
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_information, "field 'll_information' and method 'clickToDongmanAd'");
        // Bound as an ImageView; if the layout declares ll_information as any other class, the
        // cast throws.
        target.ll_information = Utils.castView(view, R.id.ll_information, "field 'll_information'", ImageView.class);
        llInformationView = view;
        // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself after
        // the previous one, so a quick double tap runs clickToDongmanAd once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToDongmanAd();
            }
        });
        target.cons_1 = Utils.findRequiredViewAsType(source, R.id.cons_1, "field 'cons_1'", ConstraintLayout.class);
        target.cons_2 = Utils.findRequiredViewAsType(source, R.id.cons_2, "field 'cons_2'", ConstraintLayout.class);
        target.ll_no_pinglun = Utils.findRequiredViewAsType(source, R.id.ll_no_pinglun, "field 'll_no_pinglun'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tv_see_more' and method 'clickToDetail'");
        target.tv_see_more = Utils.castView(view, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
        seeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToDetail();
            }
        });

        // Wired to the same clickToDetail method as tv_see_more, so both views take the user down
        // the same path.
        view = Utils.findRequiredView(source, R.id.tv_go_to_pinglun, "field 'tv_go_to_pinglun' and method 'clickToDetail'");
        target.tv_go_to_pinglun = Utils.castView(view, R.id.tv_go_to_pinglun, "field 'tv_go_to_pinglun'", TextView.class);
        goToCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToDetail();
            }
        });

        target.tv_pinglun_title = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_title, "field 'tv_pinglun_title'", TextView.class);
        target.iv_user1 = Utils.findRequiredViewAsType(source, R.id.iv_user1, "field 'iv_user1'", CircleImageView.class);
        target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
        target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tv_content1'", TextView.class);
        target.tv_zan1 = Utils.findRequiredViewAsType(source, R.id.tv_zan1, "field 'tv_zan1'", TextView.class);
        target.iv_zan1 = Utils.findRequiredViewAsType(source, R.id.iv_zan1, "field 'iv_zan1'", ImageView.class);
        target.iv_user2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'iv_user2'", CircleImageView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
        target.tv_zan2 = Utils.findRequiredViewAsType(source, R.id.tv_zan2, "field 'tv_zan2'", TextView.class);
        target.iv_zan2 = Utils.findRequiredViewAsType(source, R.id.iv_zan2, "field 'iv_zan2'", ImageView.class);
        target.mFlowTopLayout = Utils.findRequiredViewAsType(source, R.id.id_top_flowlayout, "field 'mFlowTopLayout'", TagFlowLayout.class);

        // Clicks on tv_dianping go to the fragment's tvDianping method.
        view = Utils.findRequiredView(source, R.id.tv_dianping, "field 'tv_dianping' and method 'tvDianping'");
        target.tv_dianping = Utils.castView(view, R.id.tv_dianping, "field 'tv_dianping'", TextView.class);
        dianpingView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvDianping();
            }
        });

        target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");

        // Clicks on tv_tuijian go to the fragment's tvTuijian method.
        view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tv_tuijian' and method 'tvTuijian'");
        target.tv_tuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
        tuijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTuijian();
            }
        });

        target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
        target.ll_no_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_no_tuijian, "field 'll_no_tuijian'", LinearLayout.class);
        target.cons_reply = Utils.findRequiredViewAsType(source, R.id.cons_reply, "field 'cons_reply'", ConstraintLayout.class);
        target.rv_tuijian = Utils.findRequiredViewAsType(source, R.id.rv_tuijian, "field 'rv_tuijian'", RecyclerView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    }

    /**
     * These public fields keep references to the clickable views after the constructor returns;
     * each holds the same object as the matching field on the fragment.
     */
    public View dianpingView;

    public View tuijianView;

    public View seeMoreView;

    public View goToCommentView;

    public View llInformationView;

    /**
     * Empty body: the fragment's fields and the listeners set in the constructor stay in place
     * after this returns.
     */
    @Override
    public void unbind() {
    }
}
