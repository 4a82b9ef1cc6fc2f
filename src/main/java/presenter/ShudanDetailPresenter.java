package presenter;

import android.app.Activity;

import com.android.zhhr.data.entity.ShudanFavBean;
import com.android.zhhr.data.entity.ShudanListBean;

import java.util.ArrayList;
import java.util.List;

import api.ZhhrApi;
import api.ZhhrApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import view.ShudanDetailView;

/**
 * Book lists of the logged-in user: the bookshelf's created and collected lists, 12 a page, with
 * the edit-mode selection (row position to selected) over the rows loaded so far; one list's
 * detail with its favourite, like and comic removal; and creating a list.
 */
public class ShudanDetailPresenter {

    public static final int PAGE_SIZE = 12;

    protected final Activity mActivity;
    protected final ShudanDetailView<List<ShudanListBean.ListBean>> mView;
    private final RowSelection<ShudanListBean.ListBean> mSelection = new RowSelection<>();
    private int page = 1;

    public ShudanDetailPresenter(Activity activity, ShudanDetailView<List<ShudanListBean.ListBean>> view) {
        mActivity = activity;
        mView = view;
    }

    public void refreshCreatedShudan() {
        loadShudan(true, 1);
    }

    public void refreshCollectedShudan() {
        loadShudan(false, 1);
    }

    public void loadMoreCreatedShudan() {
        loadShudan(true, page + 1);
    }

    public void loadMoreCollectedShudan() {
        loadShudan(false, page + 1);
    }

    /** Page 1 replaces the rows kept for the selection (and clears it); later pages add to them. */
    private void loadShudan(boolean created, int nextPage) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        String sign = ZhhrApi.sign(deviceId, timestamp);
        ZhhrApiService api = ZhhrApi.get(mActivity);
        Observable<ShudanListBean> call = created
                ? api.getBookLists(deviceId, ZhhrApi.FACILITY, timestamp, uid(), token(), nextPage, PAGE_SIZE, sign)
                : api.getFavoriteBookLists(deviceId, ZhhrApi.FACILITY, timestamp, uid(), token(), nextPage, PAGE_SIZE, sign);
        request(call, bean -> {
            if (bean.getCode() != 200) {
                mView.showErrorView(bean.getMsg());
                return;
            }
            List<ShudanListBean.ListBean> list = bean.getList() != null ? bean.getList() : new ArrayList<>();
            if (nextPage == 1) {
                mSelection.replace(list);
            } else {
                mSelection.rows.addAll(list);
            }
            page = nextPage;
            mView.fillData(list);
        });
    }

    public void deleteShudan(String id) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        act(ZhhrApi.get(mActivity).deleteBookList(deviceId, ZhhrApi.FACILITY, timestamp, id, uid(), token(),
                ZhhrApi.sign(deviceId, timestamp)), mView::fillDeleteShudan);
    }

    /** Flips the row's selection; the edit bar shows "all" once every row is selected. */
    public void selectItem(int position) {
        mSelection.flip(position);
        mView.updateListItem(mSelection.map, position);
        showAllSelected(mSelection.allSelected());
    }

    /** Selects every row, or, when all are selected already, none. */
    public void selectAll() {
        boolean all = mSelection.flipAll();
        mView.updateList(mSelection.map);
        showAllSelected(all);
    }

    public void resetSelection() {
        mSelection.map.clear();
        mView.updateList(mSelection.map);
        mView.removeAll();
    }

    /** Deletes the selected lists in one call (their ids joined by commas), then ends edit mode. */
    public void deleteSelected() {
        List<String> ids = new ArrayList<>();
        for (ShudanListBean.ListBean row : mSelection.selected()) {
            ids.add(row.getId());
        }
        if (ids.isEmpty()) {
            mView.ShowToast("请选择要删除的书单");
            return;
        }
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        act(ZhhrApi.get(mActivity).deleteBookList(deviceId, ZhhrApi.FACILITY, timestamp, String.join(",", ids),
                uid(), token(), ZhhrApi.sign(deviceId, timestamp)), () -> {
            mView.quitEdit();
            mView.fillDeleteShudan();
        });
    }

    private void showAllSelected(boolean all) {
        if (all) {
            mView.addAll();
        } else {
            mView.removeAll();
        }
    }

    /** A list the server no longer has comes back as a null detail. */
    public void loadShudanDetail(String bookListId) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        request(ZhhrApi.get(mActivity).getBookListComics(deviceId, ZhhrApi.FACILITY, timestamp, bookListId, uid(),
                token(), ZhhrApi.sign(deviceId, timestamp)), bean -> {
            if (bean.getCode() == 200) {
                mView.fillShudanDetailListData(bean.getRows());
            } else {
                mView.showErrorView(bean.getMsg());
                mView.ShowToast(bean.getMsg());
            }
        });
    }

    /** Favourites the list, or takes the favourite back. */
    public void collectShudan(String bookListId) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        act(ZhhrApi.get(mActivity).favoriteBookList(deviceId, ZhhrApi.FACILITY, timestamp, bookListId, uid(), token(),
                ZhhrApi.sign(deviceId, timestamp)), mView::fillAddShudanCollect);
    }

    /** Likes the list, or takes the like back. */
    public void zanShudan(String bookListId) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        act(ZhhrApi.get(mActivity).likeBookList(deviceId, ZhhrApi.FACILITY, timestamp, bookListId, uid(), token(),
                ZhhrApi.sign(deviceId, timestamp)), mView::fillAddShudanZan);
    }

    /** {@code id} is the comic's entry in the list, not the comic's id. */
    public void deleteShudanItem(String id) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        act(ZhhrApi.get(mActivity).removeComicFromBookList(deviceId, ZhhrApi.FACILITY, timestamp, id, uid(), token(),
                ZhhrApi.sign(deviceId, timestamp)), mView::fillDeleteShudanListItem);
    }

    /** A new public list without types. */
    public void createShudan(String name, String text) {
        String deviceId = ZhhrApi.deviceId(mActivity);
        long timestamp = ZhhrApi.timestamp();
        act(ZhhrApi.get(mActivity).createBookList(deviceId, ZhhrApi.FACILITY, timestamp, name, text, "0", "", uid(),
                token(), ZhhrApi.sign(deviceId, timestamp)), mView::fillCreateShudan);
    }

    /** Runs {@code done} when the server agrees, else shows its message. */
    private void act(Observable<ShudanFavBean> call, Runnable done) {
        request(call, bean -> {
            if (bean.getCode() == 200) {
                done.run();
            } else {
                mView.ShowToast(bean.getMsg());
            }
        });
    }

    private <T> void request(Observable<T> call, Consumer<T> onResult) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, e -> mView.showErrorView(e.getMessage()));
    }

    private static String uid() {
        return ApiCalls.user()[0];
    }

    private static String token() {
        return ApiCalls.user()[1];
    }
}
