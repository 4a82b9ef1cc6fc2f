package view;

import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.BannerBean;
import com.android.zhhr.data.entity.Comic;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.CommentMsgListBean;
import com.android.zhhr.data.entity.HistoryBean;
import com.android.zhhr.data.entity.JiangliBean;
import com.android.zhhr.data.entity.MsgCodeBean;
import com.android.zhhr.data.entity.NoReadListBean;
import com.android.zhhr.data.entity.ReportReasonListBean;
import com.android.zhhr.data.entity.UpdateBean;
import com.android.zhhr.data.entity.UserInfoBean;
import com.android.zhhr.data.entity.db.DBReadMsgResult;

import java.util.List;

/**
 * What the message presenter reports to its screen: the comment messages, the unread system
 * messages, the comic of a tapped comment, the ids stored as read, and results of the
 * mark-read/delete calls through fillRecent.
 */
public interface NoReadListView<T> {

    void fillUserInfo(UserInfoBean.UserBean bean);

    void fillNotice(MsgCodeBean bean);

    void fillHomeData(List<Comic> data);

    void fillHomeHistoryData(List<HistoryBean.ListBean> data);

    void fillHomeRadomData(List<Comic> data);

    void fillJiangliTimes(JiangliBean.UserBean userBean);

    void fillNoreadNumData(List<DBReadMsgResult> data);

    void fillReportReason(List<ReportReasonListBean.DataBean> data);

    void fillComicData(ComicDetailBean comicDetailBean);

    void fillCommentList(CommentMsgListBean bean);

    void fillNoReadList(List<NoReadListBean.ListBean> data);

    void fillUpdateVersion(UpdateBean.DataBean data);

    void fillBanner(List<BannerBean.ListBean> data);

    /** "2": the comment list changed on the server; "clearOne": the tapped message was marked read. */
    void fillRecent(String status);

    void ShowToast(String msg);

    void showErrorView(String err);

    void fillAppAds(AppAdsBean.MsgBean msgBean);

    void getDataFinish();
}
