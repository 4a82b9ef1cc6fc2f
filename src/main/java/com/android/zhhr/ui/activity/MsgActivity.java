package com.android.zhhr.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.android.zhhr.data.entity.AdRewardsBean;
import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.BannerBean;
import com.android.zhhr.data.entity.Comic;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.CommentMsgListBean;
import com.android.zhhr.data.entity.HistoryBean;
import com.android.zhhr.data.entity.HostsBean;
import com.android.zhhr.data.entity.JiangliBean;
import com.android.zhhr.data.entity.MsgCodeBean;
import com.android.zhhr.data.entity.NoReadListBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.data.entity.ReportReasonListBean;
import com.android.zhhr.data.entity.UpdateBean;
import com.android.zhhr.data.entity.UserInfoBean;
import com.android.zhhr.data.entity.db.DBReadMsgResult;
import com.android.zhhr.ui.activity.base.BaseActivity;
import com.android.zhhr.ui.adapter.CommentMsgAdapter;
import com.android.zhhr.ui.adapter.MsgAdapter;
import com.android.zhhr.ui.adapter.base.BaseRecyclerAdapter;
import com.android.zhhr.ui.custom.CustomDialog;
import com.jiuyouxing.taojinsanguo.ou.R;

import view.NoReadListView;

import util.ComicNavigator;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import s.MsgClearEvent;

import presenter.MsgPresenter;

/**
 * Screen with two tabs. Tab 1 (selectType 1) is a paged comment list in rvCircleMsg with
 * pull-to-refresh and load more. Tab 2 is an unpaged unread list in mRecycleView. rlEmptyView
 * replaces whichever list is empty for the selected tab.
 */
public class MsgActivity extends BaseActivity<MsgPresenter> implements NoReadListView<NoReadListBean> {

    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    @BindView(R.id.rv_msg)
    public RecyclerView mRecycleView;

    @BindView(R.id.rv_circle_msg)
    public RecyclerView rvCircleMsg;

    @BindView(R.id.rl_empty_view)
    public RelativeLayout rlEmptyView;


    @BindView(R.id.tv_hudong)
    public TextView tv_hudong;

    @BindView(R.id.tv_hudong_num)
    public TextView tv_hudong_num;

    @BindView(R.id.view_hudong)
    public View view_hudong;

    @BindView(R.id.tv_msg)
    public TextView tv_msg;

    @BindView(R.id.tv_msg_num)
    public TextView tv_msg_num;

    @BindView(R.id.tv_delete_all)
    public TextView tv_delete_all;
    @BindView(R.id.view_msg)
    public View view_msg;

    private MsgAdapter mAdapter;
    private CommentMsgAdapter mCommentAdapter;
    /**
     * 1-based page of the comment list. Refresh resets it to 1 and load more increments it.
     */
    private int page = 1;
    private int selectType = 1;//1 互动 2 消息
    /**
     * These four fields carry data from a tapped comment to fillComicData and fillRecent, which
     * receive only the presenter's result. message_id stays null until a comment is tapped.
     */
    private String nowSelectComicId = "";
    private String message_id = null;
    private boolean isPinglunType = true;
    private int clickPosition = 0;

    public void onRefreshFinish() {

    }

    public void hasNoMoreData() {

    }

    @OnClick(R.id.iv_back_color)
    public void back(View view) {
        finish();
    }


    @OnClick(R.id.tv_delete_all)
    public void deleteAll(View view) {
        try {
            CustomDialog dialog = new CustomDialog(this, "提示", "是否清空互动消息？", "取消", "确定");
            dialog.setListener(new CustomDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Only items already loaded into the comment adapter are counted. When none
                    // are loaded, the presenter is not called.
                    if (mCommentAdapter.getDatas().size() == 0) {
                        ShowToast("没有互动消息");
                        return;
                    }
                    mPresenter.deleteAllComments();
                }

                @Override
                public void onCancel() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }
    @OnClick(R.id.tv_clear)
    public void clearRead(View view) {
        if (selectType == 1) {
            //互动删除消息
            mPresenter.clearReadMsg();
        } else {
            // mAdapter is created only by fillNoReadList when tab 2 is selected and has items, and
            // dropped when it loads none. Without it, clearing on tab 2 does nothing.
            if (mAdapter != null) {
                //消息删除
                List<Long> list = new ArrayList<>();
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    // Ids are strings. Long.parseLong throws NumberFormatException for a
                    // non-numeric id, and nothing here catches it.
                    list.add(Long.parseLong(mAdapter.getItems(i).getId()));
                }
                mPresenter.clearNoRead(list);
                showToast("清除未读消息成功");
                // The event carries the number of ids sent. For example, 5 loaded messages post
                // MsgClearEvent(5, ...).
                EventBus.getDefault().post(new MsgClearEvent(list.size(), "清除消息"));
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_msg;
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新只能刷新第一页
                page = 1;
                mPresenter.loadCommentList(page);
            }
        });
        mRefreshLayout.setFooterTriggerRate(0.01f);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the result arrives. showErrorView steps it back when the
                // load more fails, so the next load more asks for the same page again.
                page = page + 1;
                mPresenter.loadCommentList(page);
            }
        });
    }

    private void initCommentRc() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCircleMsg.setLayoutManager(layoutManager);
        mCommentAdapter = new CommentMsgAdapter(this, R.layout.item_comment_list);
        rvCircleMsg.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                // Statuses 0, 3 and 5 go through loadComicDetail, and fillComicData opens the
                // screen. Statuses 1, 2 and 4 open CircleFriendDetailActivity directly. Any other
                // status only marks the message read.
                CommentMsgListBean.ListBean item = mCommentAdapter.getDatas().get(position);
                Intent intent = new Intent();
                if (item.getStatus().equals("0") || item.getStatus().equals("3") || item.getStatus().equals("5")) {
                    String comicId = "";
                    if (item.getComment_info() != null && item.getComment_info().getId() != null) {
                        comicId = item.getComment_info().getMid();
                    }
                    // Saved because the detail screen opens later from fillComicData, which
                    // receives only the comic detail.
                    nowSelectComicId = comicId;
                    message_id = item.getId();
                    // In this branch the status is 0, 3 or 5, so only 0 sets false.
                    if (item.getStatus().equals("0") || item.getStatus().equals("2")) {
                        isPinglunType = false;
                    } else {
                        isPinglunType = true;
                    }
                    mPresenter.loadComicDetail(comicId);
                } else if (item.getStatus().equals("1") || item.getStatus().equals("2") || item.getStatus().equals("4")) {
                    String comicId = "";
                    if (item.getPosts_info() != null && item.getPosts_info().getId() != null) {
                        comicId = item.getPosts_info().getId();
                    }
                    intent = new Intent(MsgActivity.this, CircleFriendDetailActivity.class);
                    intent.putExtra("id", comicId);
                    intent.putExtra("message_id", item.getId());
                    // In this branch the status is 1, 2 or 4, so only 2 puts false.
                    if (item.getStatus().equals("0") || item.getStatus().equals("2")) {
                        intent.putExtra("isPinglunType", false);
                    } else {
                        intent.putExtra("isPinglunType", true);
                    }
                    intent.putExtra("anliType", 0);

                    // A missing post id ends here with a toast. The return also skips marking the
                    // message read.
                    if (comicId == null || comicId.isEmpty()) {
                        showToast("该评论已删除");
                        return;
                    }
                    startActivity(intent);
                }

                // clickPosition lets fillRecent("clearOne") update this row once the presenter
                // reports back.
                mPresenter.markMsgRead(item.getId());
                clickPosition = position;
            }
        });
        mCommentAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View view, final int position) {
                CustomDialog dialog = new CustomDialog(MsgActivity.this, "提示", "是否删除该条记录？", "取消", "确定");
                dialog.setListener(new CustomDialog.DialogListener() {
                    @Override
                    public void onConfirm() {
                        // The comment id is looked up by position when the user confirms, not when
                        // the dialog opens.
                        mPresenter.deleteComment(mCommentAdapter.getDatas().get(position).getId());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                return true;
            }
        });
    }

    @Override
    public void fillUserInfo(UserInfoBean.UserBean bean) {

    }

    @Override
    public void fillNotice(MsgCodeBean bean) {

    }

    @Override
    public void fillHomeData(List<Comic> data) {

    }

    @Override
    public void fillHomeHistoryData(List<HistoryBean.ListBean> data) {

    }

    @Override
    public void fillHomeRadomData(List<Comic> data) {

    }

    public void fillHomeRankList(List<RankListBean.ListBean> data) {

    }

    public void fillHosts(HostsBean bean) {

    }

    @Override
    public void fillJiangliTimes(JiangliBean.UserBean userBean) {

    }

    @Override
    public void fillNoreadNumData(List<DBReadMsgResult> data) {

    }

    @Override
    public void fillReportReason(List<ReportReasonListBean.DataBean> data) {

    }

    @Override
    public void fillComicData(ComicDetailBean comicDetailBean) {
        // Nothing opens when the detail or its comic is null. The extras come from the last tapped
        // comment.
        if (comicDetailBean != null && comicDetailBean.getComic() != null) {

            Intent intent = new Intent(MsgActivity.this, ComicFriendDetailActivity.class);
            intent.putExtra("comic", comicDetailBean.getComic());
            intent.putExtra("message_id", message_id);
            intent.putExtra("isPinglunType", isPinglunType);
            intent.putExtra("comicId", nowSelectComicId);
            startActivity(intent);

        }
    }

    @Override
    public void fillCommentList(CommentMsgListBean bean) {
        // Both indicators are stopped on every result, because either a refresh or a load more may
        // have started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        List<CommentMsgListBean.ListBean> data = new ArrayList<>();
        if (bean != null && bean.getList() != null) {
            data = bean.getList();
        }
        if (bean != null && bean.getNums() > 0) {
            // The badge is capped at 99. For example, 150 shows "99" and 7 shows "7". A zero count
            // or a null bean hides it.
            tv_hudong_num.setText(bean.getNums() > 99 ? "99" : "" + bean.getNums());
            tv_hudong_num.setVisibility(View.VISIBLE);
        } else {
            tv_hudong_num.setVisibility(View.GONE);
        }
        // An empty first page empties the list and shows the empty view. An empty later page
        // changes nothing, so items already loaded stay. Visibility changes only while tab 1 is
        // selected.
        if (page == 1 && data.size() == 0) {
            mCommentAdapter.clear();
            mCommentAdapter.notifyDataSetChanged();
            if (selectType == 1) {
                rlEmptyView.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
                rvCircleMsg.setVisibility(View.GONE);
            }
        } else if (data.size() > 0) {
            if (selectType == 1) {
                rlEmptyView.setVisibility(View.GONE);
                rvCircleMsg.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
            }
            if (page == 1) {
                // Page 1 replaces the list, and later pages are appended.
                mCommentAdapter.clear();
            }
            mCommentAdapter.setNotifyItemRangeDatas(data);
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fillNoReadList(List<NoReadListBean.ListBean> data) {
        // The badge counts the unread items in this result, capped at 99 as on tab 1.
        if (data.size() > 0) {
            tv_msg_num.setText(data.size() > 99 ? "99" : "" + data.size());
            tv_msg_num.setVisibility(View.VISIBLE);
        } else {
            tv_msg_num.setVisibility(View.GONE);
        }
        if (data.size() > 0 && selectType == 2) {
            mRecycleView.setVisibility(View.VISIBLE);
            rvCircleMsg.setVisibility(View.GONE);
            rlEmptyView.setVisibility(View.GONE);
            // A new layout manager and adapter are built on every non-empty result. The click
            // listener reads the mAdapter field, so it always sees the current one.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecycleView.setLayoutManager(layoutManager);
            mAdapter = new MsgAdapter(this, R.layout.item_msg);
            mRecycleView.setAdapter(mAdapter);
            mAdapter.updateWithClear(data);
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, final int position) {
                    // Opens the item with source "noReadMsg", then clears only that id and posts a
                    // count of 1.
                    ComicNavigator.openComicWithSource(MsgActivity.this, "noReadMsg", mAdapter.getItems(position).getId());
                    List<Long> list = new ArrayList<>();
                    list.add(Long.parseLong(mAdapter.getItems(position).getId()));
                    mPresenter.clearNoRead(list);
                    EventBus.getDefault().post(new MsgClearEvent(1, "清除消息"));
                }
            });

        } else {
            if (selectType == 2) {
                // No unread message is left, so clearing has nothing to send.
                mAdapter = null;
                rlEmptyView.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
                rvCircleMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void fillUpdateVersion(UpdateBean.DataBean data) {

    }

    @Override
    public void fillBanner(List<BannerBean.ListBean> data) {

    }

    @Override
    public void fillRecent(String status) {
        // "2" reloads through autoRefresh, which resets page to 1. "clearOne" updates the row at
        // clickPosition. Any other status is ignored.
        if (status.equals("2")) {//刷新评论列表
            mRefreshLayout.autoRefresh();
        } else if (status.equals("clearOne")) {//清除一条评论
            // An item already at is_state "1" is left alone, so the badge drops at most once per
            // item.
            if (mCommentAdapter.getDatas().get(clickPosition).getIs_state().equals("1")) {
                return;
            }
            mCommentAdapter.getDatas().get(clickPosition).setIs_state("1");
            mCommentAdapter.notifyDataSetChanged();

            // The badge text is the only counter kept. For example, "5" becomes "4", and "1" hides
            // the badge. Empty text leaves the badge untouched.
            String str = tv_hudong_num.getText().toString();
            if (str != null && !str.isEmpty()) {
                int num = Integer.parseInt(str);
                if (num > 0) {
                    if (num == 1) {
                        tv_hudong_num.setVisibility(View.GONE);
                    } else {
                        tv_hudong_num.setText(num > 99 ? "99" : "" + (num - 1));
                    }
                } else {
                    tv_hudong_num.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void ShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void initPresenter(Intent intent) {
        mPresenter = new MsgPresenter(this, this);
    }

    @Override
    public void initView() {
        initStatusBar(false);
        initCommentRc();
        initRefresh();
        // selectType starts at 1, but both lists load so both badges are filled.
        mPresenter.loadNoReadList();
        mPresenter.loadCommentList(page);
    }

    @OnClick(R.id.tv_hudong)
    public void tvHudong(View view) {
        selectType = 1;
        // autoRefresh goes through the refresh listener, so tab 1 always reloads from page 1.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.autoRefresh();
        view_msg.setVisibility(View.GONE);
        view_hudong.setVisibility(View.VISIBLE);
        tv_hudong.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_msg.setTextColor(getResources().getColor(R.color.color333333));
        tv_delete_all.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_msg)
    public void tvMsg(View view) {
        selectType = 2;
        // Tab 2 has no paging, so refresh and load more are turned off while it is selected.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mPresenter.loadNoReadList();
        view_msg.setVisibility(View.VISIBLE);
        view_hudong.setVisibility(View.GONE);
        tv_hudong.setTextColor(getResources().getColor(R.color.color333333));
        tv_msg.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_delete_all.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView(String err) {
        // The shown list stays as it was. A failed load more gives its page back.
        if (mRefreshLayout.isLoading()) {
            page = page - 1;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void fillAppAds(AppAdsBean.MsgBean msgBean) {
    }

    @Override
    public void getDataFinish() {

    }

    public void fillUpdateBackupVersion(AdRewardsBean data) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
