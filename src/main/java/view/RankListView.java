package view;

import com.android.zhhr.data.entity.PayRecordBean;

/** What the "more" list's presenter reports to its screen. */
public interface RankListView<T> {

    void showErrorView(String err);

    void getDataFinish();

    void fillData(T data);

    void ShowToast(String msg);

    void fillVipRecordData(PayRecordBean bean);
}
