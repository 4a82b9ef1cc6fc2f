package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zhhr.data.entity.PayMsgBean;
import com.android.zhhr.data.entity.PayRecordBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.ui.activity.base.BaseActivity;
import com.android.zhhr.ui.adapter.ThreeComicGridMoreAdapter;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.RankListView;

import util.ComicNavigator;

import presenter.MorePresenter;

/**
 * Shows one recommendation list as a three-column grid. The list id comes from the "comic_id"
 * extra.
 */
public class MoreActivity extends BaseActivity<MorePresenter> implements RankListView<RankListBean> {

    @BindView(R.id.rv_bookshelf)
    public RecyclerView mRecycleView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public ThreeComicGridMoreAdapter mAdapter;

    private String recommendId = "";

    @Override
    public int getLayout() {
        return R.layout.activity_more;
    }

    @Override
    public void initPresenter(Intent intent) {
        // Null when the extra is absent; it is passed to loadRankList unchanged.
        recommendId = intent.getStringExtra("comic_id");

        mPresenter = new MorePresenter(this, this);
        mAdapter = new ThreeComicGridMoreAdapter(this, R.layout.item_homepage_three);
    }

    @Override
    public void initView() {
        initStatusBar(false);

        // The load starts before the adapter is attached. The result arrives in fillData, which
        // replaces the adapter's items.
        mPresenter.loadRankList(recommendId);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ThreeComicGridMoreAdapter.OnThreeItemClickListener() {
            @Override
            public void onThreeItemClick(RecyclerView parent, View view, int position) {
                RankListBean.ListBean data = mAdapter.getItems(position);
                // Converts the id to the String form that ComicNavigator.openComicDetail takes.
                String comicId = data.getId() + "";
                ComicNavigator.openComicDetail(MoreActivity.this, comicId);
            }
        });
    }

    @Override
    public void showErrorView(String err) {
    }

    @Override
    public void getDataFinish() {
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back_color)
    public void finish(View view) {
        super.finish();
    }

    @Override
    public void fillData(RankListBean bean) {
        tvTitle.setText(bean.getTitle());
        // updateWithClear drops earlier items, so a repeated load does not append to the grid.
        mAdapter.updateWithClear(bean.getData());
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    public void setType(int type) {
    }

    public void fillVipPayData(PayMsgBean bean) {
    }

    @Override
    public void fillVipRecordData(PayRecordBean bean) {
    }
}
