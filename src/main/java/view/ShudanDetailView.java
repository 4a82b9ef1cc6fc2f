package view;

import com.android.zhhr.data.entity.ShudanDetailListBean;

import java.util.HashMap;

/**
 * What the book-list presenter reports to its screens: the bookshelf's list of book lists (with
 * its edit-mode selection, a map from row position to selected) and one book list's detail.
 */
public interface ShudanDetailView<T> {

    void ShowToast(String msg);

    void fillData(T data);

    void getDataFinish();

    void showErrorView(String error);

    void fillAddShudanCollect();

    void fillAddShudanZan();

    void fillCreateShudan();

    void fillDeleteShudan();

    void fillDeleteShudanListItem();

    /** {@code rowsBean} is null when the server has no such list. */
    void fillShudanDetailListData(ShudanDetailListBean.RowsBean rowsBean);

    void updateList(HashMap map);

    void updateListItem(HashMap map, int position);

    void quitEdit();

    /** Every row is selected. */
    void addAll();

    /** Not every row is selected any more. */
    void removeAll();
}
