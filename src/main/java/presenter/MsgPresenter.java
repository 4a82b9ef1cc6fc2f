package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.AdRewardsBean;
import com.android.zhhr.data.entity.BaseBean;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.CommentMsgListBean;
import com.android.zhhr.data.entity.NoReadListBean;
import com.android.zhhr.data.entity.db.ReadMsgStore;

import java.util.List;

import api.ZhhrApi;
import api.ZhhrApiService;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import view.NoReadListView;

/**
 * Presenter of the message screen: the logged-in user's comment messages (paged) with their
 * mark-read and delete calls, the comic of a tapped comment, and the system messages, less the
 * ids kept as read in the local table. Loads report failures to showErrorView, actions to
 * ShowToast.
 */
public class MsgPresenter {

    private static final int PAGE_SIZE = 10;

    protected final Activity mActivity;
    protected final NoReadListView<NoReadListBean> mView;
    private final ReadMsgStore readStore;

    public MsgPresenter(Activity activity, NoReadListView<NoReadListBean> view) {
        mActivity = activity;
        mView = view;
        readStore = new ReadMsgStore(activity);
    }

    /** Loads page {@code page} (1-based) of the comment messages; the bean carries the unread count. */
    public void loadCommentList(int page) {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        call(api().getCommentMessages(deviceId(), ZhhrApi.FACILITY, timestamp, page, PAGE_SIZE, user[0], user[1],
                sign(timestamp)), false, mView::fillCommentList);
    }

    /** Loads the comic a comment message is about; the view opens it. */
    public void loadComicDetail(String comicId) {
        long timestamp = ZhhrApi.timestamp();
        call(api().getComicDetail(deviceId(), ZhhrApi.FACILITY, timestamp, comicId, sign(timestamp)), true, mView::fillComicData);
    }

    /** Marks one comment message read on the server, then reports "clearOne". */
    public void markMsgRead(String messageId) {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        action(api().initMessage(deviceId(), ZhhrApi.FACILITY, timestamp, messageId, user[0], user[1],
                sign(timestamp)), "clearOne");
    }

    /** Marks all comment messages read on the server, then reports "2" so the list reloads. */
    public void clearReadMsg() {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        action(api().initAllMessages(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], sign(timestamp)), "2");
    }

    /** Deletes one comment message on the server, then reports "2" so the list reloads. */
    public void deleteComment(String messageId) {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        action(api().deleteMessage(deviceId(), ZhhrApi.FACILITY, timestamp, messageId, user[0], user[1],
                sign(timestamp)), "2");
    }

    /** Deletes all comment messages on the server, then reports "2" so the list reloads. */
    public void deleteAllComments() {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        action(api().deleteAllMessages(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], sign(timestamp)), "2");
    }

    /** Loads the system messages and hands on those whose ids are not kept as read. */
    public void loadNoReadList() {
        String[] user = ApiCalls.user();
        long timestamp = ZhhrApi.timestamp();
        call(api().getMessages(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], sign(timestamp)), false,
                bean -> mView.fillNoReadList(readStore.unread(bean.getList())));
    }

    /** Keeps {@code ids} as read in the local table, so later loads leave them out, and reports all kept rows. */
    public void clearNoRead(List<Long> ids) {
        readStore.markRead(ids);
        mView.fillNoreadNumData(readStore.readAll());
    }

    private void action(Observable<AdRewardsBean> call, String status) {
        call(call, true, bean -> mView.fillRecent(status));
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
