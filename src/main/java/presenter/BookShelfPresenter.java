package presenter;

import android.app.Activity;


import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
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
        String[] user = ApiCalls.user();
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        ZhhrApi.get(mActivity).clearReadHistory(deviceId, ZhhrApi.FACILITY, timestamp, user[0], user[1], ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> mView.ShowToast(bean.getMsg()), e -> mView.ShowToast(e.getMessage()));
    }
}
