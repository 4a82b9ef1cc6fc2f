/*
 * Fetches the square's types for the tab strip each time loadData runs. The request runs on the io
 * scheduler and reports to the view on the main thread.
 */
package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.LoginBean;

import java.util.ArrayList;

import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.AccountManager;
import view.CircleFriendView;

/** Loads the square's types for its tab strip. */
public class GuangchangPresenter {

    protected final Activity mActivity;
    protected final CircleFriendView<?> mView;

    public GuangchangPresenter(Activity activity, CircleFriendView<?> view) {
        mActivity = activity;
        mView = view;
    }

    /** Hands the types to the view, an empty list when the server has none. */
    public void loadData() {
        LoginBean.UserBean user = AccountManager.getUser();
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        // With nobody logged in, the uid and token are sent as null.
        ZhhrApi.get(mActivity).getSquareTypes(deviceId, ZhhrApi.FACILITY, timestamp,
                        user == null ? null : user.getUid(), user == null ? null : user.getToken(),
                        ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // A missing list becomes an empty one, so the view always gets a list on
                        // code 200.
                        mView.fillCircleTypeTitle(bean.getList() == null
                                ? new ArrayList<CircleFriendListBean.ListBean>() : bean.getList());
                    } else {
                        // On any other code the server's message is toasted and the tab strip is
                        // left unfilled.
                        mView.ShowToast(bean.getMsg());
                    }
                    mView.getDataFinish();
                }, e -> {
                    mView.showErrorView(e.getMessage());
                    // getDataFinish is called on success, on an error code and on a failed call
                    // alike, so the loading state always ends.
                    mView.getDataFinish();
                });
    }
}
