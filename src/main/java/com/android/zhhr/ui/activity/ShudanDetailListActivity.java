/*
 * Shows one list's detail screen: the list's id comes from the "bookListId" extra in initView, and
 * each refresh asks the presenter to load it. fillShudanDetailListData renders a RowsBean,
 * rebuilds the adapter and stores the bean in rowsBean, which the click handlers check before
 * acting. Collect, zan and delete-item requests also go to the presenter. Their callbacks either
 * call autoRefresh to reload the whole screen or, for zan, change the counts locally. Because
 * initRefresh runs in onResume, the screen reloads every time the activity comes back to the
 * foreground.
 */
package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.android.zhhr.data.entity.ShudanDetailListBean;
import com.android.zhhr.data.entity.ShudanListBean;
import com.android.zhhr.ui.activity.base.BaseActivity;
import com.android.zhhr.ui.adapter.ShudanDetailListAdapter;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.ui.custom.CustomContentShowDialog;
import com.android.zhhr.ui.custom.NoScrollGridLayoutManager;
import com.android.zhhr.utils.BitmapBlurUtils;
import com.android.zhhr.utils.CircleImageView;
import com.android.zhhr.utils.GlideImageLoader;
import com.android.zhhr.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.ShudanDetailView;

import util.ComicNavigator;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import config.ImageConstants;

import presenter.ShudanDetailPresenter;

/**
 * 书单详情列表
 */

public class ShudanDetailListActivity extends BaseActivity<ShudanDetailPresenter> implements ShudanDetailView<List<ShudanListBean.ListBean>>, BaseRecyclerAdapter.OnItemClickListener,
                                                                                             ShudanDetailListAdapter.OnChildItemClickListener {
    /**
     * The binding class in the same package assigns these fields directly, which is why none of
     * them are private.
     */
    @BindView(R.id.iv_back_color)
    public ImageView btnBack;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.iv_header)
    public CircleImageView iv_header;
    @BindView(R.id.tv_simi)
    public TextView tv_simi;
    @BindView(R.id.tv_history_page)
    public TextView tv_history_page;
    @BindView(R.id.tv_chapters)
    public TextView tv_chapters;
    @BindView(R.id.tv_comment_more)
    public TextView tv_comment_more;
    @BindView(R.id.tv_zan)
    public TextView tv_zan;
    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.tv_add_comic)
    public TextView tv_add_comic;
    @BindView(R.id.tv_chapters_current)
    public TextView tv_chapters_current;
    @BindView(R.id.iv_backbg)
    public ImageView iv_backbg;
    @BindView(R.id.iv_comment_more)
    public ImageView iv_comment_more;
    @BindView(R.id.iv_zan)
    public ImageView iv_zan;
    @BindView(R.id.rl_empty_view)
    public RelativeLayout rl_empty_view;
    @BindView(R.id.rv_bookshelf)
    public RecyclerView mRecycleView;
    /**
     * Read from the intent in initView and passed to the presenter on every refresh.
     */
    private String bookListId = "";
    private ShudanDetailListAdapter mAdapter;
    /**
     * Comes from the "selectType" extra, defaulting to 2. It is handed to each new adapter, and
     * the value 2 hides the add button.
     */
    private int selectType = 2;

    /**
     * Stays null until the first detail arrives and is replaced on every refresh. The click
     * handlers treat null as still loading.
     */
    private ShudanDetailListBean.RowsBean rowsBean;

    /**
     * Called from onResume, so the listeners are set again on each resume before autoRefresh
     * triggers a reload.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadShudanDetail(bookListId);
            }
        });
        // Load more starts disabled. fillShudanDetailListData turns it on once a list has at least
        // 12 items.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No page request is made here. The footer is just closed.
                mRefreshLayout.finishLoadMore();
            }
        });
        // This fires the refresh listener set above, so that listener has to be in place first.
        mRefreshLayout.autoRefresh();
    }

    /**
     * View-interface entry point that forwards to BaseActivity's showToast.
     */
    @Override
    public void ShowToast(String toast) {
        showToast(toast);
    }

    /**
     * 添加漫画
     *
     * @param view
     */
    @OnClick(R.id.tv_add_comic)
    public void addComic(View view) {
        if (rowsBean == null) {
            showToast("正在加载中，请稍等");
            return;
        }
        // Passes the list id, the value 1 and the comics already in the list to the add screen.
        // The later reload in onResume shows whatever was added.
        ComicNavigator.openAddComic(ShudanDetailListActivity.this, rowsBean.getId(), 1,rowsBean.getList());
    }

    /**
     * 书单收藏
     *
     * @param view
     */
    @OnClick({R.id.tv_comment_more,R.id.iv_comment_more})
    public void collect(View view) {
        // 书单收藏
        if (rowsBean == null) {
            showToast("正在加载中，请稍等");
            return;
        }
        // 请求接口 收藏
        mPresenter.collectShudan(rowsBean.getId());
    }

    /**
     * After a collect succeeds, the whole detail is reloaded, so the collect count and icon are
     * taken from fresh data rather than toggled locally.
     */
    @Override
    public void fillAddShudanCollect() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Reads rowsBean without a null check. zan() only sends the request once rowsBean is set.
     */
    @Override
    public void fillAddShudanZan() {
        // Uses is_zan as last known: "0" shows the count plus one with the selected icon,
        // anything else the count minus one. For example, zhits 10 with is_zan "0" shows "11".
        // The new state is kept, so a second tap counts from it.
        if (rowsBean.getIs_zan().equals("0")) {
            tv_zan.setText((rowsBean.getZhits() + 1) + "");
            iv_zan.setImageResource(R.mipmap.icon_shudan_zan_s);
            rowsBean.setZhits(rowsBean.getZhits() + 1);
            rowsBean.setIs_zan("1");
        } else {
            tv_zan.setText((rowsBean.getZhits() - 1) + "");
            iv_zan.setImageResource(R.mipmap.icon_shudan_zan_n);
            rowsBean.setZhits(rowsBean.getZhits() - 1);
            rowsBean.setIs_zan("0");
        }
    }

    @Override
    public void fillCreateShudan() {
        // The view interface's create-list callback closes this screen.
        finish();
    }

    @Override
    public void fillDeleteShudanListItem() {
        // After an item is removed, the full detail is reloaded so the list and the book count
        // match.
        showToast("操作成功");
        mRefreshLayout.autoRefresh();
    }

    /**
     * 填充书单详情数据
     */
    @Override
    public void fillShudanDetailListData(ShudanDetailListBean.RowsBean rowsBean) {
        // Stored before the null check, so a null result also clears the state that the click
        // handlers see.
        this.rowsBean = rowsBean;
        if (rowsBean != null) {
            tv_title.setText(rowsBean.getName());
            // Cover requests carry a Referer header and are center-cropped, then rounded with
            // radius 6. A missing or empty URL shows the default vertical picture instead.
            if (rowsBean.getPic() != null && !rowsBean.getPic().isEmpty()) {
                GlideUrl glideUrl = new GlideUrl(rowsBean.getPic(), new LazyHeaders.Builder()
                        .addHeader("Referer", ImageConstants.REFERER)
                        .build());
                Glide.with(this).load(glideUrl).asBitmap()
                        .placeholder(R.mipmap.pic_default_vertical)
                        .error(R.mipmap.pic_default_vertical)
                        .transform(new CenterCrop(this), new GlideRoundTransform(this, 6))
                        .into(iv_cover);
            } else {
                iv_cover.setImageResource(R.mipmap.pic_default_vertical);
            }

            // The background is the first comic's picture, blurred via BitmapBlurUtils.blur with 3
            // and set once the bitmap is ready.
            if (rowsBean.getList() != null && rowsBean.getList().size() != 0) {
                if (rowsBean.getList().get(0).getPic() != null) {
                    String picPath = rowsBean.getList().get(0).getPic();
                    GlideUrl picUrl = new GlideUrl(picPath, new LazyHeaders.Builder()
                            .addHeader("Referer", ImageConstants.REFERER)
                            .build());

                    Glide.with(this).load(picUrl)
                            .asBitmap()
                            .placeholder(R.mipmap.pic_default)
                            .error(R.mipmap.pic_default).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Bitmap bMap = BitmapBlurUtils.blur(resource, 3);
                            iv_backbg.setImageBitmap(bMap);
                        }
                    });
                }
            }
            // tv_simi is shown only when status is "1".
            tv_simi.setVisibility(rowsBean.getStatus().equals("1") ? View.VISIBLE : View.GONE);
            // 头像
            if (rowsBean.getUser_info() != null && rowsBean.getUser_info().getPic() != null && !rowsBean.getUser_info().getPic().equals("0")) {
                GlideImageLoader.loadRoundImage(this, rowsBean.getUser_info().getPic(), iv_header);
            } else {
                iv_header.setImageResource(R.mipmap.icon_logo_full);
            }
            // 名字
            tv_history_page.setText(rowsBean.getUser_info() != null && rowsBean.getUser_info().getU_name() != null ? rowsBean.getUser_info().getU_name() : "神秘漫友");
            // 描述
            if (rowsBean.getText() != null) {
                tv_chapters.setText(rowsBean.getText());
            }

            // 收藏
            tv_comment_more.setText(rowsBean.getShits() + "");
            // 点赞
            tv_zan.setText(rowsBean.getZhits() + "");
            // Joins the type names with "·", for example types A, B and C give "A·B·C". A null or
            // empty type list leaves the string empty.
            StringBuilder tagBuilder = new StringBuilder();
            if (rowsBean.getType() != null && !rowsBean.getType().isEmpty()) {
                for (int j = 0; j < rowsBean.getType().size(); j++) {
                    tagBuilder.append(rowsBean.getType().get(j).getType_name());
                    if (j != rowsBean.getType().size() - 1) {
                        tagBuilder.append("·");
                    }
                }
            }
            // Both branches write the same count text. is_fav "0" picks the unselected icon, and
            // any other value the selected one.
            if (rowsBean.getIs_fav().equals("0")) {
                tv_comment_more.setText(rowsBean.getShits()+"收藏");
                iv_comment_more.setImageResource(R.mipmap.icon_shudan_collect_n);
            } else {
                tv_comment_more.setText(rowsBean.getShits()+"收藏");
                iv_comment_more.setImageResource(R.mipmap.icon_shudan_collect_s);
            }
            if (rowsBean.getIs_zan().equals("0")) {
                tv_zan.setText(rowsBean.getZhits() + "点赞");
                iv_zan.setImageResource(R.mipmap.icon_shudan_zan_n);
            } else {
                tv_zan.setText(rowsBean.getZhits() + "点赞");
                iv_zan.setImageResource(R.mipmap.icon_shudan_zan_s);
            }
            // For example, nums 5 and tags "A·B" give "共5本  A·B".
            tv_chapters_current.setText("共" + rowsBean.getNums() + "本  " + tagBuilder.toString());

            if (rowsBean.getList() != null && rowsBean.getList().size() != 0) {
                rl_empty_view.setVisibility(View.GONE);
            } else {
                rl_empty_view.setVisibility(View.VISIBLE);
            }
            // 加载动漫列表
            NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(this, 1);
            mRecycleView.setLayoutManager(layoutManager);

            mAdapter = new ShudanDetailListAdapter(this, R.layout.item_shudandetail_list, R.layout.item_history_title, R.layout.item_loading, selectType);
            mRecycleView.setAdapter(mAdapter);
            // Items reach the new adapter only inside these two branches. A refresh clears it and
            // fills it, while a load more appends.
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
                if (rowsBean.getList() != null) {
                    mAdapter.updateWithClear(rowsBean.getList());
                    mAdapter.notifyDataSetChanged();
                }
            }
            if (mRefreshLayout.isLoading()) {
                mRefreshLayout.finishLoadMore();
                if (rowsBean.getList() != null) {
                    mAdapter.setNotifyItemRangeDatas(rowsBean.getList());
                }
            }
            // Fewer than 12 items disables load more. For example, 8 items disable it and 12
            // enable it. A null list leaves it enabled.
            if (rowsBean.getList() != null) {
                if (rowsBean.getList().size() < 12) {
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                mRefreshLayout.setEnableLoadMore(true);
            }
            // The listeners have to be attached again because the adapter was just replaced.
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemChildClickListener(this);
        } else {
            // A null detail stops both indicators and closes the screen after the toast.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            ShowToast("该书单已被删除");
            finish();
        }
    }

    public void showEmptyView() {
    }

    @Override
    public void initPresenter(Intent intent) {
        mPresenter = new ShudanDetailPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shudan_detail_list;
    }

    @Override
    public void getDataFinish() {

    }

    @Override
    public void initView() {
        initStatusBar(false);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An absent extra gives null for the id and 2 for the type.
        bookListId = getIntent().getStringExtra("bookListId");
        selectType = getIntent().getIntExtra("selectType", 2);
        // Only the value 2 hides the add button. Any other value leaves it visible.
        if (selectType == 2) {
            tv_add_comic.setVisibility(View.GONE);
        }
    }

    @Override
    public void addAll() {

    }

    @Override
    public void quitEdit() {

    }

    @Override
    public void removeAll() {

    }

    @Override
    public void updateListItem(HashMap hashMap, int position) {

    }

    @Override
    public void updateList(HashMap hashMap) {

    }

    @Override
    public void fillData(List<ShudanListBean.ListBean> listBeans) {

    }

    @Override
    public void fillDeleteShudan() {

    }

    /**
     * Errors only stop the indicators. rowsBean and the list keep their previous contents.
     */
    @Override
    public void showErrorView(String errorText) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onChildItemClick(View view, View childView, int position) {
        // Child clicks delete the adapter item at that position by its id.
        // fillDeleteShudanListItem then reloads the screen.
        mPresenter.deleteShudanItem(mAdapter.getItems(position).getId());
    }

    /**
     * The position indexes rowsBean's list, which is the same list the adapter was filled with.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // 进入详情
        ComicNavigator.openComicDetail(this, rowsBean.getList().get(position).getMid());
    }

    /**
     * Each resume rebuilds the refresh listeners and reloads the detail.
     */
    @Override
    public void onResume() {
        super.onResume();
        initRefresh();
    }


    /**
     * 书单描述
     *
     * @param view
     */
    @OnClick({R.id.tv_detail})
    public void tvDetail(View view) {
        if (rowsBean == null) {
            showToast("正在加载中，请稍等");
            return;
        }
        // Nothing opens when the text is null. The dialog's close listener dismisses it only if it
        // is still showing.
        if (rowsBean.getText() != null) {
            CustomContentShowDialog dialog = new CustomContentShowDialog(ShudanDetailListActivity.this, rowsBean.getText());
            dialog.setListener(new CustomContentShowDialog.OnCloseListener() {
                @Override
                public void onClose() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * 书单点赞
     * @param view
     */
    @OnClick({R.id.tv_zan,R.id.iv_zan})
    public void zan(View view) {
        // 书单点赞
        if (rowsBean == null) {
            // Same loading guard as the other handlers. Without it, fillAddShudanZan could read a
            // null bean.
            showToast("正在加载中，请稍等");
            return;
        }

        // 请求接口 点赞
        mPresenter.zanShudan(rowsBean.getId());
    }

}
