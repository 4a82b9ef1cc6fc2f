/*
 * Comic comments screen driven by ComicDetailPresenter. initPresenter builds the presenter from
 * the launch Intent; initView then fills the header from the presenter's comic, sets up the
 * comment adapter and asks the presenter to load comments. The presenter calls back
 * fillComicPinglunListData with the comments, fillisCollect after addComic, and showErrorView or
 * ShowToast on failure; every other ComicDetailView callback is empty here. initView uses
 * mPresenter and the public view fields directly, so the presenter and the views must be in place
 * before it runs.
 */
package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.ui.activity.base.BaseActivity;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.List;

import config.ImageConstants;
import presenter.ComicDetailPresenter;
import view.ComicDetailView;

/**
 * A comic's comments page, opened with the "comic" and "comicId" extras: the comic's cover, name,
 * author and chapters, then its comments (or the empty view). addComic puts the comic on the shelf
 * as the detail screen's collect does.
 */
public class ComicFriendDetailActivity extends BaseActivity<ComicDetailPresenter> implements ComicDetailView<ComicDetailBean> {

    /**
     * initView and the callbacks use these public view fields without null checks.
     */
    public RecyclerView mRecyclerView;
    public TextView tv_auth;
    public RelativeLayout mRlEmpty;
    public TextView tvCommentCount;
    public TextView tv_zan;
    public ImageView iv_zan;
    public RelativeLayout layoutNetError;
    public ImageView iv_cover;
    public TextView tv_title;
    public TextView tv_chapters;

    /**
     * The adapter is created in initView; fillComicPinglunListData uses it, so comments must not
     * arrive before initView has run.
     */
    private BaseRecyclerAdapter<CircleFriendListBean.ListBean> mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_comic_friend_detail;
    }

    @Override
    public void initPresenter(Intent intent) {
        mPresenter = new ComicDetailPresenter(this, this, intent);
    }

    @Override
    public void initView() {
        // When the presenter has no comic, the header keeps its layout defaults, but comments
        // still load.
        ComicDetailBean.ComicBean comic = mPresenter.getComic();
        if (comic != null) {
            tv_title.setText(comic.getName());
            tv_auth.setText(comic.getAuthor());
            tv_chapters.setText(comic.getContents());
            // A load starts only for a non-empty URL, so with no pic the cover keeps whatever the
            // layout set. The request sends ImageConstants.REFERER as the Referer header, shows
            // pic_default_vertical while loading and on error, then center-crops and rounds the
            // corners with a radius argument of 5.
            if (comic.getPic() != null && !comic.getPic().isEmpty()) {
                Glide.with(this).load(new GlideUrl(comic.getPic(), new LazyHeaders.Builder()
                        .addHeader("Referer", ImageConstants.REFERER).build()))
                        .asBitmap().placeholder(R.mipmap.pic_default_vertical).error(R.mipmap.pic_default_vertical)
                        .transform(new CenterCrop(this), new GlideRoundTransform(this, 5)).into(iv_cover);
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the author's name (empty when user_info is null), the text, and the like
        // count, or "点赞" when the count is 0 or less; for example, zan 3 shows "3" and zan 0 shows
        // "点赞".
        mAdapter = new BaseRecyclerAdapter<CircleFriendListBean.ListBean>(this, R.layout.item_comic_friend_comment) {
            @Override
            protected void convert(ViewHolder holder, CircleFriendListBean.ListBean item, int position) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getUser_info() != null ? item.getUser_info().getU_name() : "");
                ((TextView) holder.getView(R.id.tv_content1)).setText(item.getText());
                ((TextView) holder.getView(R.id.tv_zan)).setText(item.getZan() > 0 ? "" + item.getZan() : "点赞");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Comments are requested only after the adapter is attached, because
        // fillComicPinglunListData writes into mAdapter.
        mPresenter.loadComments();
    }

    public void back(View view) {
        finish();
    }

    /**
     * The collect result arrives later in fillisCollect.
     */
    public void addComic(View view) {
        mPresenter.addCollect();
    }

    @Override
    public void fillComicPinglunListData(CircleFriendListBean bean) {
        List<CircleFriendListBean.ListBean> list = bean.getList();
        // A null or empty list shows the empty view and hides the RecyclerView; otherwise the
        // reverse.
        boolean empty = list == null || list.isEmpty();
        mRlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // All rows are replaced before the totals are computed, so the totals come from the
        // adapter's data rather than from list.
        mAdapter.updateWithClear(list);
        // The totals cover every row: rows with zan 2, 0 and 5 give 7, and liked becomes true if
        // any row has is_zan equal to 1.
        int zan = 0;
        boolean liked = false;
        for (CircleFriendListBean.ListBean item : mAdapter.getDatas()) {
            zan += item.getZan();
            liked |= item.getIs_zan() == 1;
        }
        // The text uses the adapter's item count; three rows give "共3条评论".
        tvCommentCount.setText("共" + mAdapter.getItemCount() + "条评论");
        tv_zan.setText(String.valueOf(zan));
        // The header icon shows the filled state when liked is true and the empty state otherwise.
        iv_zan.setImageResource(liked ? R.mipmap.icon_circle_zan_s : R.mipmap.icon_circle_zan_n);
    }

    @Override
    public void fillisCollect(LoginBean bean, boolean isCollect) {
        // The toast depends only on isCollect; the bean is not read.
        showToast(isCollect ? "已收藏" : "已取消收藏");
    }

    @Override
    public void showErrorView(String msg) {
        // Only the error layout is made visible; msg is not shown, and nothing in this class hides
        // the layout again.
        layoutNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowToast(String msg) {
        // ShowToast forwards the presenter's message to BaseActivity's showToast.
        showToast(msg);
    }

    /**
     * These callbacks leave the screen unchanged, because this page shows only comments and
     * collect results.
     */
    @Override
    public void fillData(ComicDetailBean data) {
    }

    @Override
    public void OrderData(int type) {
    }

    @Override
    public void getDataFinish() {
    }

    @Override
    public void fillChapterList(ChapterListBean bean) {
    }

    @Override
    public void fillRankListData(List<RankListBean.ListBean> list) {
    }

    @Override
    public void fillAppAds(AppAdsBean.MsgBean bean) {
    }
}
