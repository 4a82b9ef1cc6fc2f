package view;

import com.android.zhhr.data.entity.HistoryBean;

import java.util.HashMap;
import java.util.List;

/** What the collection presenter reports to the bookshelf's page of collected comics. */
public interface CollectionView {

    void fillData(List<HistoryBean.ListBean> data);

    void showErrorView(String error);

    void ShowToast(String msg);

    /** The edit-mode selection changed: row position to selected. */
    void updateList(HashMap<Integer, Boolean> map);

    /** Every row is selected. */
    void addAll();

    /** Not every row is selected any more. */
    void removeAll();

    void quitEdit();
}
