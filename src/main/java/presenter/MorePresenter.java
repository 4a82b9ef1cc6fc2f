package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.RankListBean;

import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import view.RankListView;

/** Loads one recommendation list (its title and comics) for the "more" screen. */
public class MorePresenter {

    protected final Activity mActivity;
    protected final RankListView<RankListBean> mView;

    public MorePresenter(Activity activity, RankListView<RankListBean> view) {
        mActivity = activity;
        mView = view;
    }

    /** An unknown id is answered with an error, shown as a toast; the grid stays empty. */
    public void loadRankList(String recommendId) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        ZhhrApi.get(mActivity).getRankDetail(deviceId, ZhhrApi.FACILITY, timestamp, recommendId, 0,
                        ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.fillData(bean);
                    } else {
                        mView.ShowToast(bean.getMsg());
                    }
                    mView.getDataFinish();
                }, e -> {
                    mView.showErrorView(e.getMessage());
                    mView.getDataFinish();
                });
    }
}
