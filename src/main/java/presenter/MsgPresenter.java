package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.AdRewardsBean;
import com.android.zhhr.data.entity.BaseBean;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.CommentMsgListBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.NoReadListBean;
import com.android.zhhr.data.entity.db.DBReadMsgResult;
import com.android.zhhr.data.entity.db.ReadMsgStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.ZhhrApi;
import api.ZhhrApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import util.AccountManager;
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
        String[] user = user();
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
        String[] user = user();
        long timestamp = ZhhrApi.timestamp();
        action(api().initMessage(deviceId(), ZhhrApi.FACILITY, timestamp, messageId, user[0], user[1],
                sign(timestamp)), "clearOne");
    }

    /** Marks all comment messages read on the server, then reports "2" so the list reloads. */
    public void clearReadMsg() {
        String[] user = user();
        long timestamp = ZhhrApi.timestamp();
        action(api().initAllMessages(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], sign(timestamp)), "2");
    }

    /** Deletes one comment message on the server, then reports "2" so the list reloads. */
    public void deleteComment(String messageId) {
        String[] user = user();
        long timestamp = ZhhrApi.timestamp();
        action(api().deleteMessage(deviceId(), ZhhrApi.FACILITY, timestamp, messageId, user[0], user[1],
                sign(timestamp)), "2");
    }

    /** Deletes all comment messages on the server, then reports "2" so the list reloads. */
    public void deleteAllComments() {
        String[] user = user();
        long timestamp = ZhhrApi.timestamp();
        action(api().deleteAllMessages(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], sign(timestamp)), "2");
    }

    /** Loads the system messages and hands on those whose ids are not kept as read. */
    public void loadNoReadList() {
        String[] user = user();
        long timestamp = ZhhrApi.timestamp();
        call(api().getMessages(deviceId(), ZhhrApi.FACILITY, timestamp, user[0], user[1], sign(timestamp)), false, bean -> {
                    Set<Long> read = new HashSet<>();
                    for (DBReadMsgResult row : readStore.readAll()) {
                        read.add(row.getMsgId());
                    }
                    List<NoReadListBean.ListBean> unread = new ArrayList<>();
                    if (bean.getList() != null) {
                        for (NoReadListBean.ListBean item : bean.getList()) {
                            if (!read.contains(Long.parseLong(item.getId()))) {
                                unread.add(item);
                            }
                        }
                    }
                    mView.fillNoReadList(unread);
                });
    }

    /** Keeps {@code ids} as read in the local table, so later loads leave them out, and reports all kept rows. */
    public void clearNoRead(List<Long> ids) {
        readStore.markRead(ids);
        mView.fillNoreadNumData(readStore.readAll());
    }

    private void action(Observable<AdRewardsBean> call, String status) {
        call(call, true, bean -> mView.fillRecent(status));
    }

    private <B extends BaseBean> void call(Observable<B> call, boolean action, Consumer<B> onOk) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        onOk.accept(bean);
                    } else {
                        report(action, bean.getMsg());
                    }
                }, e -> report(action, e.getMessage()));
    }

    private void report(boolean action, String msg) {
        if (action) {
            mView.ShowToast(msg);
        } else {
            mView.showErrorView(msg);
        }
    }

    /** The logged-in user's id and token, nulls when nobody is logged in. */
    private String[] user() {
        LoginBean.UserBean user = AccountManager.getUser();
        return user == null ? new String[2] : new String[]{user.getUid(), user.getToken()};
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
