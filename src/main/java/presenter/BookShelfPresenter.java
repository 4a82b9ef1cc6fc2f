package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.LoginBean;

import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.AccountManager;
import view.BookShelfView;

/** The bookshelf's calls that are not a page's list: clearing the reading history. */
public class BookShelfPresenter {

    protected final Activity mActivity;
    protected final BookShelfView mView;

    public BookShelfPresenter(Activity activity, BookShelfView view) {
        mActivity = activity;
        mView = view;
    }

    /** Clears the logged-in user's reading history on the server and shows its answer. */
    public void clearHistory() {
        LoginBean.UserBean user = AccountManager.getUser();
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        ZhhrApi.get(mActivity).clearReadHistory(deviceId, ZhhrApi.FACILITY, timestamp, user != null ? user.getUid() : null,
                        user != null ? user.getToken() : null, ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> mView.ShowToast(bean.getMsg()), e -> mView.ShowToast(e.getMessage()));
    }
}
