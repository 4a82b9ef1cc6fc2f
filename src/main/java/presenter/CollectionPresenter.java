/*
 * Loads the user's collection as a single request for up to 100 comics and hands the rows to
 * mSelection. After each selection change, mSelection's map goes to the view. Edit mode runs in
 * this order: loadCollection fills the selection, and selectItem or selectAll changes it and
 * updates the select-all control. deleteSelected then sends the chosen ids in one call and, on
 * success, leaves edit mode and reloads.
 */
package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.HistoryBean;

import java.util.ArrayList;
import java.util.List;

import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import view.CollectionView;

/** The comics the logged-in user collected, with the edit-mode selection and its deletion. */
public class CollectionPresenter {

    /** Collections are shown whole, as one page of up to this many comics. */
    private static final int SIZE = 100;

    protected final Activity mActivity;
    protected final CollectionView mView;
    private final RowSelection<HistoryBean.ListBean> mSelection = new RowSelection<>();

    public CollectionPresenter(Activity activity, CollectionView view) {
        mActivity = activity;
        mView = view;
    }

    public void loadCollection() {
        String[] user = ApiCalls.user();
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        // When nobody is logged in, the user id and token go as null.
        ZhhrApi.get(mActivity).getCaseHistory(deviceId, ZhhrApi.FACILITY, timestamp, user[0], user[1], 1, SIZE, ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-200 code or a missing list shows as an empty collection rather than an
                    // error, and the selection gets that empty list too.
                    List<HistoryBean.ListBean> list = bean.getCode() == 200 && bean.getList() != null
                            ? bean.getList() : new ArrayList<>();
                    mSelection.replace(list);
                    mView.fillData(list);
                }, e -> mView.showErrorView(e.getMessage()));
    }

    public void selectItem(int position) {
        mSelection.flip(position);
        mView.updateList(mSelection.map);
        // After each tap, the select-all control is set from whether every row is now selected.
        showAllSelected(mSelection.allSelected());
    }

    /** Selects every comic, or none when all are selected already. */
    public void selectAll() {
        boolean all = mSelection.flipAll();
        mView.updateList(mSelection.map);
        showAllSelected(all);
    }

    public void resetSelection() {
        // Clears the map itself, so the rows stay and only their selected state goes.
        mSelection.map.clear();
        mView.updateList(mSelection.map);
    }

    /** Takes the selected comics off the shelf in one call, ends edit mode and reloads. */
    public void deleteSelected() {
        List<String> ids = new ArrayList<>();
        for (HistoryBean.ListBean comic : mSelection.selected()) {
            ids.add(comic.getId());
        }
        // With nothing selected, only a toast is shown and no request is sent.
        if (ids.isEmpty()) {
            mView.ShowToast("请选择要删除的漫画");
            return;
        }
        String[] user = ApiCalls.user();
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        // The ids go as one comma-joined string, for example "3" and "7" become "3,7".
        ZhhrApi.get(mActivity).deleteCases(deviceId, ZhhrApi.FACILITY, timestamp, user[0], user[1], String.join(",", ids), ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.ShowToast(bean.getMsg());
                    // The server's message is shown either way, but edit mode ends and the list
                    // reloads only on code 200.
                    if (bean.getCode() == 200) {
                        mView.quitEdit();
                        loadCollection();
                    }
                }, e -> mView.showErrorView(e.getMessage()));
    }

    private void showAllSelected(boolean all) {
        if (all) {
            mView.addAll();
        } else {
            mView.removeAll();
        }
    }
}
