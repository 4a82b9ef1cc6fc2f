package view;

import com.android.zhhr.data.entity.UserInfoBean;

/** What the Mine page's presenter reports to it. */
public interface MineView {

    void fillUserInfo(UserInfoBean.UserBean bean);

    /** How many system messages are unread. */
    void fillNoReadNum(int num);

    void ShowToast(String msg);
}
