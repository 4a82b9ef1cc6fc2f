package presenter;

import android.app.Activity;
import android.content.Intent;

import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.BaseBean;
import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.ui.adapter.ComiciOrderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ZhhrApi;
import api.ZhhrApiService;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import view.ComicDetailView;

/**
 * Presenter of the comic detail screen, shared by its detail and chapter tabs: loads the comic
 * (id from the "comicId" extra), its chapters, comments, recommendations and app ad, collects and
 * likes, and keeps the chapter order. Calls run on the io scheduler and report on the main thread.
 */
public class ComicDetailPresenter {

    /** How many recommendations are asked for; the detail tab shows six of them. */
    private static final int RECOMMEND_SIZE = 10;
    private static final int COMMENT_SIZE = 20;
    private static final int CHAPTER_SIZE = 1000;

    protected final Activity mActivity;
    protected final ComicDetailView<ComicDetailBean> mView;
    public String comicId;
    private ComicDetailBean.ComicBean comic;
    private List<ChapterListBean.ListBean> chapterList = new ArrayList<>();
    private boolean descending;
    /** The order chapterList is in now; refreshChapters reverses it when it differs from descending. */
    private boolean listDescending;

    public ComicDetailPresenter(Activity activity, ComicDetailView<ComicDetailBean> view, Intent intent) {
        mActivity = activity;
        mView = view;
        comicId = intent.getStringExtra("comicId");
        comic = (ComicDetailBean.ComicBean) intent.getSerializableExtra("comic");
        if (comicId == null && comic != null) {
            comicId = comic.getId();
        }
    }

    /** Loads the comic with the logged-in user's collect state and reading history. */
    public void loadDetail() {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        call(api().getComicDetailForUser(deviceId(), ZhhrApi.FACILITY, timestamp, comicId, user[0], user[1],
                sign(timestamp)), false, bean -> {
            comic = bean.getComic();
            mView.fillData(bean);
            mView.getDataFinish();
        });
    }

    /** Loads the detail again, so the read button follows the reading history kept on the server. */
    public void refreshHistory() {
        loadDetail();
    }

    /** Loads all chapters in ascending order, reversed when the list is shown descending. */
    public void loadChapters() {
        long timestamp = ZhhrApi.timestamp();
        call(api().getChapterList(deviceId(), ZhhrApi.FACILITY, timestamp, comicId, 1, CHAPTER_SIZE,
                sign(timestamp)), false, bean -> {
            if (bean.getList() != null) {
                if (descending) {
                    Collections.reverse(bean.getList());
                }
                chapterList = bean.getList();
                listDescending = descending;
            }
            mView.fillChapterList(bean);
        });
    }

    /** Loads the detail tab's recommendations and the app ad of the given ad status. */
    public void loadData(int status) {
        long timestamp = ZhhrApi.timestamp();
        call(api().getComicSortList(deviceId(), ZhhrApi.FACILITY, timestamp, "hits", 1, RECOMMEND_SIZE,
                sign(timestamp)), false, bean -> mView.fillRankListData(
                bean.getData() != null ? bean.getData() : new ArrayList<>()));
        call(api().getAds(deviceId(), ZhhrApi.FACILITY, timestamp, status, sign(timestamp)),
                false, bean -> mView.fillAppAds(bean.getData()));
    }

    public void loadComments() {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        call(api().getComments(deviceId(), ZhhrApi.FACILITY, timestamp, comicId, user[0], user[1], 1,
                COMMENT_SIZE, null, sign(timestamp)), false,
                mView::fillComicPinglunListData);
    }

    /** Likes comment {@code cid} of comic {@code mid}; with {@code reload} the comments load again. */
    public void likeComment(String mid, String cid, String rid, int fid, boolean reload) {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        call(api().likeComment(deviceId(), ZhhrApi.FACILITY, timestamp, mid, user[0], cid, rid, fid, user[1],
                sign(timestamp)), true, bean -> {
            if (reload) {
                loadComments();
            }
        });
    }

    /** Puts the comic on the user's shelf. */
    public void addCollect() {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        call(api().addCase(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], comicId, sign(timestamp)), true, bean -> mView.fillisCollect(bean, true));
    }

    /** Takes the comic off the user's shelf. */
    public void cancelCollect() {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        call(api().deleteCases(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], comicId, sign(timestamp)), true, bean -> mView.fillisCollect(bean, false));
    }

    public ComicDetailBean.ComicBean getComic() {
        return comic;
    }

    /** The chapters in the order shown by the chapter tab. */
    public List<ChapterListBean.ListBean> getChapterList() {
        return chapterList;
    }

    public boolean isDescending() {
        return descending;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    /**
     * Brings {@code list} (the chapter tab's list, the one {@link #getChapterList()} returns) into the
     * current order by reversing it in place, and shows it in {@code adapter}.
     */
    public void refreshChapters(ComiciOrderAdapter adapter, List<ChapterListBean.ListBean> list) {
        if (listDescending != descending) {
            Collections.reverse(list);
            listDescending = descending;
        }
        adapter.updateWithClear(list);
        adapter.notifyDataSetChanged();
    }

    /** Replies with another code than 200, and failed calls, go to ShowToast for actions, to showErrorView for loads. */
    private <B extends BaseBean> void call(Observable<B> call, boolean action, Consumer<B> onOk) {
        ApiCalls.call(call, onOk, action ? mView::ShowToast : mView::showErrorView);
    }

    private ZhhrApiService api() {
        return ZhhrApi.get(mActivity);
    }

    private String deviceId() {
        return ZhhrApi.deviceId(mActivity);
    }

    private String sign(long timestamp) {
        return ZhhrApi.sign(deviceId(), timestamp);
    }
}
