package view;

import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.RankListBean;

import java.util.List;

/**
 * What the comic detail presenter reports to the detail screen and its tabs: the comic, its
 * chapters, comments, recommendations, app ad and collect state.
 */
public interface ComicDetailView<T> {

    void ShowToast(String msg);

    void fillData(T data);

    void OrderData(int type);

    void fillisCollect(LoginBean bean, boolean isCollect);

    void getDataFinish();

    void fillChapterList(ChapterListBean bean);

    void fillRankListData(List<RankListBean.ListBean> list);

    void fillComicPinglunListData(CircleFriendListBean bean);

    void fillAppAds(AppAdsBean.MsgBean bean);

    void showErrorView(String msg);
}
