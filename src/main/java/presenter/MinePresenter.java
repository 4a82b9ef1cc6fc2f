/*
 * Runs two independent requests for the logged-in user: one for the profile and one for the number
 * of unread system messages. Both dereference the user directly, so callers must pass a non-null
 * user.
 */
package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.db.ReadMsgStore;

import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import view.MineView;

/** Loads the logged-in user's home data and the number of unread system messages for the Mine page. */
public class MinePresenter {

    protected final Activity mActivity;
    protected final MineView mView;
    private final ReadMsgStore readStore;

    public MinePresenter(Activity activity, MineView view) {
        mActivity = activity;
        mView = view;
        // The store of read message ids is built once per presenter from the activity.
        readStore = new ReadMsgStore(activity);
    }

    public void loadUserInfo(LoginBean.UserBean user) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        ZhhrApi.get(mActivity).getUserHome(deviceId, ZhhrApi.FACILITY, timestamp, user.getUid(), user.getToken(),
                        ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A 200 reply without a user object counts as a failure, and its message is
                    // toasted.
                    if (bean.getCode() == 200 && bean.getUser() != null) {
                        mView.fillUserInfo(bean.getUser());
                    } else {
                        mView.ShowToast(bean.getMsg());
                    }
                }, e -> mView.ShowToast(e.getMessage()));
    }

    /** Counts the system messages whose ids are not in the local table of read ones. */
    public void loadNoReadNum(LoginBean.UserBean user) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        // The map sits after subscribeOn and before observeOn, so the local table is read on the
        // io thread. A non-200 code yields 0 rather than an error. For example, five messages of
        // which three ids are stored as read give 2.
        ZhhrApi.get(mActivity).getMessages(deviceId, ZhhrApi.FACILITY, timestamp, user.getUid(), user.getToken(),
                        ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .map(bean -> bean.getCode() != 200 ? 0 : readStore.unread(bean.getList()).size())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::fillNoReadNum, e -> mView.ShowToast(e.getMessage()));
    }
}
