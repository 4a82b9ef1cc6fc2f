package view;

import com.android.zhhr.data.entity.CircleFriendListBean;

import java.util.List;

/** What the square's presenter reports to its screen. */
public interface CircleFriendView<T> {

    void ShowToast(String msg);

    void fillData(T data);

    void showErrorView(String msg);

    void getDataFinish();

    void fillCircleListDetailData(CircleFriendListBean.InfoBean data);

    void fillCircleZan(boolean success, String msg);

    void fillCircleSubmitCircleData(boolean success, String msg);

    /** The square's types, one tab each; an empty list when there are none. */
    void fillCircleTypeTitle(List<CircleFriendListBean.ListBean> list);
}
