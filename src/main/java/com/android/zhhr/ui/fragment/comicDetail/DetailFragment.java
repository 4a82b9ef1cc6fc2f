/*
 * Fills the summary part of a comic detail page and handles its clicks. The host
 * ComicDetaiActivity owns the presenter. This fragment borrows it, starts the first load when its
 * view is built, and outside restricted mode asks for comments again on each resume. fillData sets
 * the text, tags and optional banner, and stores the download link that the banner's default click
 * opens; fillAppAds can later replace both that banner image and its click. Two tabs switch
 * between the comment preview rows and a recommendation grid, and the grid's visibility depends on
 * the hasTuijian flag that fillRankListData sets.
 */
package com.android.zhhr.ui.fragment.comicDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.ui.activity.ComicDetaiActivity;
import com.android.zhhr.ui.activity.ComicFriendDetailActivity;
import com.android.zhhr.ui.adapter.TuijianAdapter;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.ui.custom.CustomDialog;
import com.android.zhhr.ui.custom.NoScrollGridLayoutManager;
import com.android.zhhr.ui.fragment.base.BaseDetailFragment;
import com.android.zhhr.utils.CircleImageView;
import com.android.zhhr.utils.GlideImageLoader;
import com.android.zhhr.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.window.EasyWindow;
import com.jiuyouxing.taojinsanguo.ou.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import view.ComicDetailView;

import util.AccountManager;
import util.ComicNavigator;

import h0.TextEllipsizer;

import java.util.ArrayList;
import java.util.List;

import config.ImageConstants;
import presenter.ComicDetailPresenter;

public class DetailFragment extends BaseDetailFragment<ComicDetailPresenter> implements ComicDetailView<ComicDetailBean> {

    @BindView(R.id.tv_describe)
    public TextView mDescribe;

    @BindView(R.id.tv_popularity)
    public TextView mPopularity;

    @BindView(R.id.tv_update)
    public TextView mUpdate;

    @BindView(R.id.tv_point)
    public TextView mPoint;

    @BindView(R.id.tv_author)
    public TextView mAuthor;

    @BindView(R.id.tv_tips)
    public TextView mTips;

    @BindView(R.id.tv_dianping)
    public TextView tv_dianping;

    @BindView(R.id.view_line1)
    public View view_line1;

    @BindView(R.id.view_line2)
    public View view_line2;

    @BindView(R.id.tv_tuijian)
    public TextView tv_tuijian;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_go_to_pinglun)
    public TextView tv_go_to_pinglun;

    @BindView(R.id.cons_reply)
    public ConstraintLayout cons_reply;

    @BindView(R.id.ll_no_tuijian)
    public LinearLayout ll_no_tuijian;

    @BindView(R.id.rv_tuijian)
    public RecyclerView rv_tuijian;

    @BindView(R.id.cons_mulu)
    public View muluBg;

    @BindView(R.id.tv_pinglun_title)
    public TextView tv_pinglun_title;

    @BindView(R.id.id_top_flowlayout)
    public TagFlowLayout mFlowTopLayout;

    @BindView(R.id.ll_no_pinglun)
    public LinearLayout ll_no_pinglun;

    @BindView(R.id.cons_1)
    public ConstraintLayout cons_1;

    @BindView(R.id.cons_2)
    public ConstraintLayout cons_2;

    @BindView(R.id.tv_name1)
    public TextView tv_name1;

    @BindView(R.id.tv_content1)
    public TextView tv_content1;

    @BindView(R.id.tv_zan1)
    public TextView tv_zan1;

    @BindView(R.id.tv_name2)
    public TextView tv_name2;

    @BindView(R.id.tv_content2)
    public TextView tv_content2;

    @BindView(R.id.tv_zan2)
    public TextView tv_zan2;

    @BindView(R.id.iv_zan1)
    public ImageView iv_zan1;

    @BindView(R.id.iv_zan2)
    public ImageView iv_zan2;

    @BindView(R.id.iv_user1)
    public CircleImageView iv_user1;

    @BindView(R.id.iv_user2)
    public CircleImageView iv_user2;

    @BindView(R.id.tv_see_more)
    public TextView tv_see_more;

    /**
     * Despite its prefix this is an ImageView. It holds the banner drawn by fillData or
     * fillAppAds, and fillAppAds can swap its click handler.
     */
    @BindView(R.id.ll_information)
    public ImageView ll_information;

    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;

    /**
     * False until fillRankListData sees a non-empty list. tvTuijian reads it to choose between the
     * grid and the empty placeholder, so tapping that tab before any data arrives shows the
     * placeholder.
     */
    private boolean hasTuijian = false;

    /**
     * Target of the banner's default click. It starts empty, which makes clickToDongmanAd return
     * at once. Only fillData replaces it, and only with a non-empty download link, so an earlier
     * link is kept when a later detail lacks one.
     */
    private String jumpUrl = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail;
    }


    @Override
    public void initPresenter() {
        // Shares the host's presenter instead of creating one. The host must therefore be a
        // ComicDetaiActivity, or the cast throws, and its parentpPresenter must already be
        // assigned when this runs.
        mPresenter = ((ComicDetaiActivity) getActivity()).parentpPresenter;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A muluBg click hands control to the host's toOrder.
        muluBg.setOnClickListener(v -> ((ComicDetaiActivity) getActivity()).toOrder());
        // In restricted mode the comment and recommendation sections are hidden
        if (AccountManager.isRestrictedMode()) {
            cons_reply.setVisibility(View.GONE);
            rv_tuijian.setVisibility(View.GONE);
            ll_comment.setVisibility(View.GONE);
        }
        // Starts the first load through the shared presenter with argument 0, after the
        // restricted-mode layout has been applied.
        mPresenter.loadData(0);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Comments are requested on every resume, so returning from the comment screen opened by
        // clickToDetail asks for them again. Restricted mode skips the request because that
        // section is hidden.
        if (!AccountManager.isRestrictedMode()) {
            mPresenter.loadComments();
        }
    }


    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }


    @OnClick(R.id.tv_dianping)
    public void tvDianping() {
        // Moves the underline and dark text to the comment tab and greys out the other one. The
        // placeholder and grid are both hidden whatever hasTuijian holds.
        view_line1.setVisibility(View.VISIBLE);
        tv_dianping.setTextColor(getActivity().getResources().getColor(R.color.color_ff333330));

        view_line2.setVisibility(View.INVISIBLE);
        tv_tuijian.setTextColor(getActivity().getResources().getColor(R.color.color999999));

        cons_reply.setVisibility(View.VISIBLE);
        ll_no_tuijian.setVisibility(View.GONE);
        rv_tuijian.setVisibility(View.GONE);
    }


    @OnClick(R.id.tv_tuijian)
    public void tvTuijian() {
        view_line1.setVisibility(View.INVISIBLE);
        tv_dianping.setTextColor(getActivity().getResources().getColor(R.color.color999999));

        view_line2.setVisibility(View.VISIBLE);
        tv_tuijian.setTextColor(getActivity().getResources().getColor(R.color.color_ff333330));

        cons_reply.setVisibility(View.GONE);

        // Which recommendation view appears depends only on hasTuijian at tap time, because
        // fillRankListData never changes visibility itself.
        if (hasTuijian) {
            ll_no_tuijian.setVisibility(View.GONE);
            rv_tuijian.setVisibility(View.VISIBLE);
        } else {
            ll_no_tuijian.setVisibility(View.VISIBLE);
            rv_tuijian.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cons_to_detail, R.id.tv_go_to_pinglun})
    public void clickToDetail() {
        // Both the detail strip and the go-to-comments label land here. They open the comment
        // screen with the comic, its id and type 1.
        Intent intent = new Intent(getActivity(), ComicFriendDetailActivity.class);
        intent.putExtra("comic", mPresenter.getComic());
        intent.putExtra("comicId", mPresenter.comicId);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick({R.id.ll_information})
    public void clickToDongmanAd() {
        // With no download link yet, null or empty, the banner click does nothing.
        if (jumpUrl == null || jumpUrl.isEmpty()) {
            return;
        }
        // Asks before leaving the app. Confirm dismisses the dialog and then passes jumpUrl to
        // whatever app handles ACTION_VIEW; cancel only dismisses. The isShowing checks keep
        // dismiss from running on a dialog that is already gone.
        CustomDialog dialog = new CustomDialog(getActivity(), "提示", "是否跳转浏览器并下载app?","取消","去下载");
        dialog.setListener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jumpUrl));
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void fillComicPinglunListData(CircleFriendListBean circleFriendListBean) {
        // An empty list changes no view, so the empty-state placeholder and any earlier rows stay
        // as they were. With one item only cons_1 is filled and cons_2 hidden. With two or more, the
        // first two items fill cons_1 and cons_2 and the rest are not shown here. A comment without
        // its author's profile shows no name.
        if (circleFriendListBean.getList().size() > 0) {
            ll_no_pinglun.setVisibility(View.GONE);
            tv_see_more.setText("查看更多条评论");
        }

        // The switch handles only size 1. Larger lists skip it and reach the block below, which
        // fills row one and adds row two.
        switch (circleFriendListBean.getList().size()) {
            case 1:
                cons_1.setVisibility(View.VISIBLE);
                cons_2.setVisibility(View.GONE);
                tv_name1.setText(circleFriendListBean.getList().get(0).getUser_info() != null ? circleFriendListBean.getList().get(0).getUser_info().getU_name() : "");
                tv_content1.setText(circleFriendListBean.getList().get(0).getText());
                // The like label shows the count when it is positive and the fixed label
                // otherwise: zan 12 gives "12", zan 0 gives "点赞".
                tv_zan1.setText(circleFriendListBean.getList().get(0).getZan() > 0 ? "" + circleFriendListBean.getList().get(0).getZan() : "点赞");
                // The avatar loads only when user info exists and pic is neither null nor "0".
                // Otherwise the image view keeps whatever it showed before.
                if (circleFriendListBean.getList().get(0).getUser_info() != null && circleFriendListBean.getList().get(0).getUser_info().getPic() != null && !circleFriendListBean.getList().get(0).getUser_info().getPic().equals("0")) {
                    GlideImageLoader.loadRoundImage(getActivity(), circleFriendListBean.getList().get(0).getUser_info().getPic(), iv_user1);
                }
                // is_zan 1 picks the selected icon and any other value the normal one.
                if (circleFriendListBean.getList().get(0).getIs_zan() == 1) {
                    iv_zan1.setImageResource(R.mipmap.icon_circle_zan_s);
                } else {
                    iv_zan1.setImageResource(R.mipmap.icon_circle_zan_n);
                }
                break;
        }

        if (circleFriendListBean.getList().size() > 1) {
            cons_1.setVisibility(View.VISIBLE);
            tv_name1.setText(circleFriendListBean.getList().get(0).getUser_info() != null ? circleFriendListBean.getList().get(0).getUser_info().getU_name() : "");
            tv_content1.setText(circleFriendListBean.getList().get(0).getText());
            tv_zan1.setText(circleFriendListBean.getList().get(0).getZan() > 0 ? "" + circleFriendListBean.getList().get(0).getZan() : "点赞");
            if (circleFriendListBean.getList().get(0).getUser_info() != null && circleFriendListBean.getList().get(0).getUser_info().getPic() != null && !circleFriendListBean.getList().get(0).getUser_info().getPic().equals("0")) {
                GlideImageLoader.loadRoundImage(getActivity(), circleFriendListBean.getList().get(0).getUser_info().getPic(), iv_user1);
            }
            if (circleFriendListBean.getList().get(0).getIs_zan() == 1) {
                iv_zan1.setImageResource(R.mipmap.icon_circle_zan_s);
            } else {
                iv_zan1.setImageResource(R.mipmap.icon_circle_zan_n);
            }

            cons_2.setVisibility(View.VISIBLE);
            tv_name2.setText(circleFriendListBean.getList().get(1).getUser_info() != null ? circleFriendListBean.getList().get(1).getUser_info().getU_name() : "");
            tv_content2.setText(circleFriendListBean.getList().get(1).getText());
            tv_zan2.setText(circleFriendListBean.getList().get(1).getZan() > 0 ? "" + circleFriendListBean.getList().get(1).getZan() : "点赞");
            if (circleFriendListBean.getList().get(1).getUser_info() != null && circleFriendListBean.getList().get(1).getUser_info().getPic() != null && !circleFriendListBean.getList().get(1).getUser_info().getPic().equals("0")) {
                GlideImageLoader.loadRoundImage(getActivity(), circleFriendListBean.getList().get(1).getUser_info().getPic(), iv_user2);
            }
            if (circleFriendListBean.getList().get(1).getIs_zan() == 1) {
                iv_zan2.setImageResource(R.mipmap.icon_circle_zan_s);
            } else {
                iv_zan2.setImageResource(R.mipmap.icon_circle_zan_n);
            }

            // Row two's like handler is attached only when a second comment exists. It captures
            // this bean and sends that comment's id, along with the fixed "0", 0 and true.
            iv_zan2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.likeComment(mPresenter.comicId, circleFriendListBean.getList().get(1).getId(), "0", 0, true);
                }
            });
        }

        // Row one's like handler is attached again on every call and replaces the previous
        // listener, so it targets the first comment of the latest list.
        iv_zan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.likeComment(mPresenter.comicId, circleFriendListBean.getList().get(0).getId(), "0", 0, true);
            }
        });
    }

    @Override
    public void fillRankListData(List<RankListBean.ListBean> rankList) {
        // Only records the flag and, when the list is non-empty, fills the grid. Visibility is
        // left to tvTuijian.
        if (rankList.isEmpty()) {
            hasTuijian = false;
        } else {
            hasTuijian = true;
            initRcTuijian(rankList);
        }
    }

    private void initRcTuijian(List<RankListBean.ListBean> list) {
        // Three columns with scrolling turned off. Each call creates a new manager and adapter,
        // which replace any from an earlier call. Ten items are cut to six, giving two rows of
        // three; four items give a row of three and a row of one.
        NoScrollGridLayoutManager manager = new NoScrollGridLayoutManager(getActivity(), 3);
        manager.setScrollEnabled(false);
        rv_tuijian.setLayoutManager(manager);

        TuijianAdapter adapter = new TuijianAdapter(getActivity(), R.layout.item_homepage_three);
        rv_tuijian.setAdapter(adapter);
        List<RankListBean.ListBean> mTuijianList = new ArrayList<>();
        // show at most six recommendations
        if (list.size() > 6) {
            mTuijianList.addAll(list.subList(0, 6));
        } else {
            mTuijianList.addAll(list);
        }
        adapter.updateWithClear(mTuijianList);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Opens the tapped comic by the id of the adapter item at that position.
                ComicNavigator.openComicDetail(getActivity(), adapter.getItems(position).getId());
            }
        });
    }

    @Override
    public void fillAppAds(AppAdsBean.MsgBean appAdsBean) {
        // A message is shown only when it has type "1" and an image. A null message, null image,
        // null type or any other type leaves the banner as fillData set it.
        if (appAdsBean == null || appAdsBean.getImg() == null || appAdsBean.getType() == null || !appAdsBean.getType().equals("1"))
            return;

        ll_information.setVisibility(View.VISIBLE);
        // The suffix check is case-sensitive, so "a.gif" loads as an animation with source disk
        // caching while "a.GIF" takes the bitmap path. That path uses the default picture as
        // placeholder and error image, then center-crops and rounds with radius 6. Both paths send
        // ImageConstants.REFERER as the Referer header.
        if (appAdsBean.getImg().endsWith(".gif")) {
            Glide.with(getActivity()).load(new GlideUrl(appAdsBean.getImg(), new LazyHeaders.Builder().addHeader("Referer", ImageConstants.REFERER).build())).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ll_information);
        } else {
            Glide.with(getActivity()).load(new GlideUrl(appAdsBean.getImg(), new LazyHeaders.Builder().addHeader("Referer", ImageConstants.REFERER).build())).asBitmap().placeholder(R.mipmap.pic_default).error(R.mipmap.pic_default).transform(new BitmapTransformation[]{new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 6)}).into(ll_information);
        }
        // A view holds one click listener, so this replaces the ButterKnife click bound to
        // clickToDongmanAd. Once an ad has been shown, the banner opens the ad URL through
        // ComicNavigator.openBrowser instead of jumpUrl.
        ll_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(getActivity(), "提示", "是否跳转到浏览器?","取消","确定");
                dialog.setListener(new CustomDialog.DialogListener() {
                    @Override
                    public void onConfirm() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ComicNavigator.openBrowser(getActivity(), appAdsBean.getUrl());
                    }

                    @Override
                    public void onCancel() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void fillData(ComicDetailBean comicDetailBean) {
        mDescribe.setText(comicDetailBean.getComic().getText());
        // Runs after setText, passing the description view and 3.
        new TextEllipsizer(mDescribe, 3).ellipsize();
        // Joins state and addtime around a fixed separator: state A and addtime B give
        // "A·最新话更新·B".
        mPopularity.setText(comicDetailBean.getComic().getState() + "·最新话更新·" + comicDetailBean.getComic().getAddtime());
        // The score is shown in mUpdate and the hit count in mPoint, whatever the field names
        // suggest.
        mUpdate.setText(comicDetailBean.getComic().getScore());
        mPoint.setText(comicDetailBean.getComic().getHits());
        mTips.setText(comicDetailBean.getComic().getContents());
        tvName.setText(comicDetailBean.getComic().getName());
        mAuthor.setText(comicDetailBean.getComic().getAuthor());
        // The comment title is the comic name with a leading "#", so name X gives "#X".
        tv_pinglun_title.setText("#" + comicDetailBean.getComic().getName());

        // Tags are set only for a non-null, non-empty type list. Otherwise the flow layout keeps
        // any earlier adapter.
        if (comicDetailBean.getComic().getType() != null && comicDetailBean.getComic().getType().size() > 0) {
            setFlowTopAdapter(comicDetailBean.getComic().getType());
        }

        // Status 1 makes the banner visible even when comic_image is null or empty; in that case
        // nothing is loaded into it. The image paths mirror fillAppAds, and whichever Glide load
        // into this view starts last replaces the earlier one.
        if (comicDetailBean.getComic().getComic_status() == 1) {
            ll_information.setVisibility(View.VISIBLE);
            if (comicDetailBean.getComic().getComic_image() != null && !comicDetailBean.getComic().getComic_image().isEmpty()) {
                if (comicDetailBean.getComic().getComic_image().endsWith(".gif")) {
                    Glide.with(getActivity()).load(new GlideUrl(comicDetailBean.getComic().getComic_image(), new LazyHeaders.Builder().addHeader("Referer", ImageConstants.REFERER).build())).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ll_information);
                } else {
                    Glide.with(getActivity()).load(new GlideUrl(comicDetailBean.getComic().getComic_image(), new LazyHeaders.Builder().addHeader("Referer", ImageConstants.REFERER).build())).asBitmap().placeholder(R.mipmap.pic_default).error(R.mipmap.pic_default).transform(new BitmapTransformation[]{new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 6)}).into(ll_information);
                }
            }
        }

        // Only a non-empty download link overwrites jumpUrl.
        if (comicDetailBean.getComic().getComic_download() != null && !comicDetailBean.getComic().getComic_download().isEmpty())
            jumpUrl = comicDetailBean.getComic().getComic_download();
    }

    /**
     * These view callbacks are left empty, so results sent to them change nothing on this page.
     */
    @Override
    public void getDataFinish() {

    }

    @Override
    public void showErrorView(String msg) {

    }

    @Override
    public void fillisCollect(LoginBean bean, boolean collect) {

    }

    @Override
    public void fillChapterList(ChapterListBean chapterListBean) {

    }

    @Override
    public void OrderData(int t) {

    }

    /**
     * Public methods with empty bodies; calling them has no effect on the views.
     */
    public void setCurrent(int current, boolean isLast, int pos) {

    }

    public void setCollect(boolean collect) {

    }

    private void setFlowTopAdapter(List<ComicDetailBean.ComicBean.TypeBean> list) {
        mFlowTopLayout.setAdapter(new TagAdapter<ComicDetailBean.ComicBean.TypeBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ComicDetailBean.ComicBean.TypeBean type) {
                // Each tag is inflated from item_flowlayout_comic_detail without being attached,
                // and shows the type's name, or empty text when that is null.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flowlayout_comic_detail, mFlowTopLayout, false);
                tv.setText(type.getType() != null ? type.getType() : "");
                return tv;
            }
        });
        // Tag clicks return true and run nothing else.
        mFlowTopLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    private void showFloatWindow() {
        // Builds a floating window on the host activity, pinned to the right with a Y offset of
        // -180 dp converted through mainActivity.dp2px. Its cons_mulu click first cancels the
        // window and then calls the host's toOrder.
        EasyWindow.with(getActivity())
                .setContentView(R.layout.float_window_item)
                .setGravity(Gravity.RIGHT)
                .setYOffset(mainActivity.dp2px(-180.0F))
                .setOnClickListener(R.id.cons_mulu, new EasyWindow.OnClickListener<View>() {
                    @Override
                    public void onClick(EasyWindow<?> easyWindow, View view) {
                        easyWindow.cancel();
                        ((ComicDetaiActivity) getActivity()).toOrder();
                    }
                })
                .show();
    }
}
