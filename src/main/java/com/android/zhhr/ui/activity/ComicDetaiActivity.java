/*
 * Shows one comic's detail screen, which has a header with cover, name, author and a collect
 * toggle, a two-page pager holding a detail fragment and a chapter-order fragment, and a
 * horizontal strip of chapters at the bottom. initPresenter creates a ComicDetailPresenter. Once
 * the pager has laid out, initView asks the presenter to load the detail and the chapter list. The
 * presenter reports back through the ComicDetailView callbacks, which fill the header and pass
 * data on to the two fragments. The reading state set in fillData is what the read button later
 * hands to ComicNavigator.openReader, and each route into the reader first checks
 * AccountManager.getUser(), showing a login dialog when it is null.
 */
package com.android.zhhr.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.ui.activity.base.BaseActivity;
import com.android.zhhr.ui.adapter.ComicBottomAdapter;
import com.android.zhhr.ui.adapter.DetailFragmentAdapter;
import com.android.zhhr.ui.custom.CustomDialog;
import com.android.zhhr.ui.custom.IndexItemView;
import com.android.zhhr.ui.fragment.comicDetail.DetailFragment;
import com.android.zhhr.ui.fragment.comicDetail.OrderFragment;
import com.android.zhhr.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.flyco.tablayout.SlidingTabLayout;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.ComicDetailView;

import util.AccountManager;
import util.ComicNavigator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import config.ImageConstants;

import presenter.ComicDetailPresenter;

public class ComicDetaiActivity extends BaseActivity<ComicDetailPresenter> implements ComicDetailView<ComicDetailBean>, IndexItemView.OnItemClickListener {
    private float mScale = 1;
    @BindView(R.id.iv_face)
    public ImageView mHeaderView;
    private float Dy = 0;
    private Rect normal = new Rect();
    @BindView(R.id.tv_top_bar_name)
    public TextView mTopBarName;
    @BindView(R.id.tv_cls_content_name)
    public TextView mTitle;
    @BindView(R.id.iv_top_image)
    public ImageView mIvTopImage;
    @BindView(R.id.tv_author_tag)
    public TextView mAuthorTag;
    @BindView(R.id.iv_collect)
    public ImageView mCollect;
    @BindView(R.id.tv_collect)
    public TextView mIsCollect;
    @BindView(R.id.btn_read)
    public TextView mRead;
    private DetailFragmentAdapter mAdapter;
    private DetailFragment mDetailFragment;
    private OrderFragment mOrderFragment;
    public List<Fragment> fragments;
    public FragmentManager fragmentManager;
    @BindView(R.id.vp)
    public ViewPager mViewpager;
    @BindView(R.id.stl)
    public SlidingTabLayout mSl;
    @BindView(R.id.rv_comment)
    public RecyclerView mRcHistory;
    private ComicBottomAdapter mHomeHistoryAdapter;
    /**
     * Reading position taken from the comic's read_name in fillData; 0 means no history, and
     * StartRead turns a value n above 0 into chapter index n-1.
     */
    public int mCurrent = 0;
    /**
     * Collect state as last reported by fillData or fillisCollect; OnCollect uses it to choose
     * between cancelling and adding, so it must match what setCollect displays.
     */
    private boolean isCollect = false;
    @BindView(R.id.cons_mulu_parent)
    public ConstraintLayout consMuluParent;
    /**
     * Chapter id passed to the reader: the comic's zid when it is positive, otherwise the id of
     * the first chapter, and 0 if there are no chapters.
     */
    private int mHistoryZid = 0;
    private String mNowReadName = "";
    /**
     * Lets only the first fillData call reach mDetailFragment; later calls still update the
     * header, collect state and read button.
     */
    private boolean isFirstOnResume = true;
    /**
     * Both the heart icon and its label are bound to this handler, so they act as one toggle
     * driven by isCollect.
     */
    @OnClick({R.id.iv_collect, R.id.tv_collect})
    public void OnCollect(View view) {
        if (isCollect) {
            mPresenter.cancelCollect();
        } else {
            mPresenter.addCollect();
        }
    }

    @OnClick({R.id.iv_back})
    public void OnFinish(View view) {
        finish();
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.iv_share_app})
    public void ivShareApp(View view) {
        //分享app
        shareApps();
    }

    /**
     * For example, read_name "5" gives mCurrent 5 and opens index 4, while mCurrent 0 opens index
     * 0.
     */
    @OnClick({R.id.btn_read})
    public void StartRead(View view) {
        //跳转到阅读页
        if (AccountManager.getUser() != null) {
            if (mCurrent == 0) {
                ComicNavigator.openReader(ComicDetaiActivity.this, 0, mPresenter.getComic(), mHistoryZid, mNowReadName);
            } else {
                ComicNavigator.openReader(ComicDetaiActivity.this, mCurrent - 1, mPresenter.getComic(), mHistoryZid, mNowReadName);
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * Tab labels in page order; they must stay in step with the fragments list built in initEvent
     * (detail first, catalogue second).
     */
    private final String[] mTitles = {
            "详情", "目录"
    };
    /**
     * Builds the fragments in the order detail, order, so pager index 0 is the detail page and
     * index 1 the catalogue page; toDetail, toOrder and consMuluparent rely on these indexes.
     */
    private void initEvent() {

        fragments = new ArrayList<>();
        mDetailFragment = new DetailFragment();
        mOrderFragment = new OrderFragment();
        fragments.add(mDetailFragment);
        fragments.add(mOrderFragment);
        fragmentManager = getSupportFragmentManager();
        //创建适配器
        mAdapter = new DetailFragmentAdapter(fragmentManager,fragments);
        //加载适配器
        mViewpager.setAdapter(mAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Must come after setAdapter, because the tab strip takes its pages from the pager's
        // adapter; the two titles map to the two pages.
        mSl.setViewPager(mViewpager, mTitles);
        // If the field is absent or inaccessible, the stack trace is printed and the pager keeps
        // its default slop; dp2px(50) on a density-3 screen sets 150 px.
        try {
            // 通过反射加大ViewPager的滑动阈值
            Field touchSlopField = ViewPager.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            touchSlopField.setInt(mViewpager, dp2px(50));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Keeps both pages alive off screen, so neither fragment is torn down while the fill
        // callbacks are calling into it.
        mViewpager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Copies the account's share text to the system clipboard as plain text, then confirms with a
     * short toast; nothing is sent anywhere.
     */
    private void shareApps(){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("label", AccountManager.getShareText());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(this, "已复制到剪贴板,去粘贴分享给别人吧~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirm dismisses the dialog and opens LoginActivity, while cancel only dismisses it; a new
     * dialog is built on each call.
     */
    private void showLoginDialog() {
        //弹出登录提示dialog
        CustomDialog dialog = new CustomDialog(this, "提示", "您还没登录呢，请先登"
                + "录哦~", "取消", "登录");
        dialog.setListener(new CustomDialog.DialogListener() {
            @Override
            public void onConfirm() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(ComicDetaiActivity.this, LoginActivity.class);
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

    /**
     * Switches to whichever page is not currently shown: the detail page leads to the catalogue,
     * and any other page leads back to detail.
     */
    @OnClick({R.id.cons_mulu_parent})
    public void consMuluparent(View view) {
        if (mViewpager.getCurrentItem() == 0) {
            toOrder();
        } else {
            toDetail();
        }
    }

    /**
     * Scales by the display density and truncates toward zero, so 50 dp at density 2.0 returns 100
     * and 1.5 dp at density 1.0 returns 1.
     */
    public int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * onHiddenChanged(false) is called by hand because changing the pager page does not call it,
     * so the fragment runs its shown-again logic here.
     */
    public void toDetail() {
        mViewpager.setCurrentItem(0);
        mDetailFragment.onHiddenChanged(false);
    }

    public void toOrder() {
        mViewpager.setCurrentItem(1);
        mOrderFragment.onHiddenChanged(false);
    }



    @Override
    public void initView() {

        // Both loads report back through fillData and fillChapterList, which use the fragments'
        // views; the pager makes its pages on its first layout, so the loads start after it.
        mViewpager.post(() -> {
            mPresenter.loadDetail();
            mPresenter.loadChapters();
        });
        // The bottom strip scrolls horizontally; a tap opens the reader at the tapped position,
        // using that item's id and name.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcHistory.setLayoutManager(linearLayoutManager);
        mHomeHistoryAdapter = new ComicBottomAdapter(this, R.layout.item_flowlayout_comic_detail_bottom);
        mRcHistory.setAdapter(mHomeHistoryAdapter);
        mHomeHistoryAdapter.setOnItemClickListener((parent, view, position) -> {
            if (AccountManager.getUser() != null) {
                // The item id is parsed with Integer.parseInt, so a non-numeric id throws
                // NumberFormatException here.
                ComicNavigator.openReader(ComicDetaiActivity.this, position, mPresenter.getComic(), Integer.parseInt(mHomeHistoryAdapter.getItems(position).getId()), mHomeHistoryAdapter.getItems(position).getName());
            } else {
                showLoginDialog();
            }
        });
        // Runs before the posted loads fire, so the pager adapter and fragments exist by the time
        // fillData or fillChapterList reaches them.
        initEvent();
    }




    public void setCurrent(int i, boolean isNext, int mCurrentHistoryZid) {
    }
    /**
     * Only changes the heart image and label; callers set isCollect themselves.
     */
    public void setCollect(boolean collect){
        if (collect) {
            mCollect.setImageResource(R.mipmap.aixin);
            mIsCollect.setText("已收藏");
        } else {
            mCollect.setImageResource(R.mipmap.aixin_white);
            mIsCollect.setText("收藏");
        }
    };

    @Override
    public void initPresenter(Intent intent) {
        // The same presenter instance is stored in both mPresenter and parentpPresenter.
        this.parentpPresenter=mPresenter = new ComicDetailPresenter(this, this, intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_comic_detail;
    }

    /**
     * Loads the cover twice with a Referer header: once plain into the header view, and once
     * center-cropped with a 5-radius rounded transform and the transformed result disk-cached.
     */
    @Override
    public void fillData(ComicDetailBean bean) {
        //填充漫画详情数据
        Glide.with(this).load(new GlideUrl(bean.getComic().getPic(), new LazyHeaders.Builder()
                .addHeader("Referer", ImageConstants.REFERER).build())).asBitmap().placeholder(R.mipmap.pic_default).error(R.mipmap.pic_default)
                .into(mHeaderView);
        Glide.with(this).load(new GlideUrl(bean.getComic().getPic(), new LazyHeaders.Builder()
                .addHeader("Referer", ImageConstants.REFERER).build()))
                .asBitmap().placeholder(R.mipmap.pic_default_vertical).error(R.mipmap.pic_default_vertical).diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new CenterCrop(this), new GlideRoundTransform(this, 5)).into(mIvTopImage);

        mTitle.setText(bean.getComic().getName());
        mTopBarName.setText(bean.getComic().getName());
        mAuthorTag.setText(bean.getComic().getAuthor());
        // 更新收藏状态
        isCollect = bean.getComic().getFav() == 1;
        setCollect(bean.getComic().getFav() == 1);

        if (isFirstOnResume) {
            mDetailFragment.fillData(bean);
            isFirstOnResume = false;
        }

        // A positive zid counts as reading history. For example, read_name "12" sets mCurrent to
        // 12 and the button to "续看第12话"; a read_name that is not numeric throws
        // NumberFormatException.
        if (bean.getComic().getZid() > 0) {
            mHistoryZid = bean.getComic().getZid();
            mNowReadName = bean.getComic().getName();
            mCurrent = Integer.parseInt(bean.getComic().getRead_name());
            mRead.setText("续看第" + bean.getComic().getRead_name() + "话");
        } else {
            mRead.setText("开始阅读");
            if (bean.getComic().getChapterList() != null && bean.getComic().getChapterList().size() > 0) {
                mHistoryZid = Integer.parseInt(bean.getComic().getChapterList().get(0).getId());
                mNowReadName = bean.getComic().getChapterList().get(0).getName();
            }
        }
    }

    /**
     * Chapter click from the catalogue. When the presenter's list is descending, the shown
     * position is mirrored, for example size 10 and position 0 give chapter 9, and only then is
     * the comic's current chapter recorded.
     */
    public void onItemClick(View view, int position) {
        if (AccountManager.getUser() != null) {
            int cPos = position;
            if (mPresenter.isDescending()) {
                cPos = mPresenter.getChapterList().size() - position - 1;
                mPresenter.getComic().setCurrentChapter(cPos);
                Log.d("ComicDetailActivity", "position=" + cPos);
            }

            ComicNavigator.openReader(ComicDetaiActivity.this, cPos, mPresenter.getComic(), Integer.parseInt(mPresenter.getChapterList().get(cPos).getId()),mPresenter.getChapterList().get(cPos).getName());
        } else {
            showLoginDialog();
        }
    }

    /**
     * Refreshes reading history on every resume, including the return from the reader, before the
     * base class resumes.
     */
    @Override
    public void onResume() {
        mPresenter.refreshHistory();
        super.onResume();
    }

    @Override
    public void OrderData(int chapterSize) {

    }

    /**
     * Only the boolean is used; the LoginBean is ignored.
     */
    @Override
    public void fillisCollect(LoginBean bean, boolean isCollect) {
        this.isCollect = isCollect;
        setCollect(isCollect);
    }

    @Override
    public void getDataFinish() {

    }

    public ComicDetailPresenter parentpPresenter;
    /**
     * The catalogue fragment always gets the bean, but the bottom strip is replaced only when the
     * list is non-null, so a null list leaves the old items in place.
     */
    @Override
    public void fillChapterList(ChapterListBean listBean) {
        mOrderFragment.fillChapterList(listBean);
        if (listBean.getList() != null){
            mHomeHistoryAdapter.updateWithClear(listBean.getList());
            mHomeHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The rank, comment and ad callbacks pass their data straight to the detail fragment.
     */
    @Override
    public void fillRankListData(List<RankListBean.ListBean> data) {
        mDetailFragment.fillRankListData(data);
    }

    @Override
    public void fillComicPinglunListData(CircleFriendListBean wrap) {
        mDetailFragment.fillComicPinglunListData(wrap);
    }

    @Override
    public void fillAppAds(AppAdsBean.MsgBean bean) {
        mDetailFragment.fillAppAds(bean);
    }

    @Override
    public void showErrorView(String msg) {

    }
}
