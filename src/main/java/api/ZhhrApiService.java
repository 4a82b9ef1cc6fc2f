/*
 * Declares the Retrofit HTTP endpoints for a comic-reading app: login and registration, update and
 * notice lookups, ads, reading history, book lists, categories and rankings, comments and square
 * posts, tasks, messages, payments and user profile. Apart from downloadFile, each method sends
 * deviceid, facility, timestamp and a caller-computed sign, and most signed-in calls also carry
 * user_id and user_token. The three login-area writes post form fields, while everything else,
 * writes included, goes out as GET query strings. Each call returns an RxJava Observable that the
 * caller subscribes to, and the body is mapped to the entity type named in its signature.
 */
package api;

import com.android.zhhr.data.entity.AdKeyBean;
import com.android.zhhr.data.entity.AdRewardsBean;
import com.android.zhhr.data.entity.AppAdsBean;
import com.android.zhhr.data.entity.BannerBean;
import com.android.zhhr.data.entity.CateGroyTypeBean;
import com.android.zhhr.data.entity.CategroyListBean;
import com.android.zhhr.data.entity.ChapterListBean;
import com.android.zhhr.data.entity.ChildModeListBean;
import com.android.zhhr.data.entity.ChildModelStatusBean;
import com.android.zhhr.data.entity.CircleFriendListBean;
import com.android.zhhr.data.entity.ComicDetailBean;
import com.android.zhhr.data.entity.CommentMsgListBean;
import com.android.zhhr.data.entity.EditUserInfo;
import com.android.zhhr.data.entity.GradeBean;
import com.android.zhhr.data.entity.HistoryBean;
import com.android.zhhr.data.entity.HomeDataBean;
import com.android.zhhr.data.entity.HomeRandomBean;
import com.android.zhhr.data.entity.HotSearchBean;
import com.android.zhhr.data.entity.JiangliBean;
import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.MsgCodeBean;
import com.android.zhhr.data.entity.NoReadDetailBean;
import com.android.zhhr.data.entity.NoReadListBean;
import com.android.zhhr.data.entity.PayMsgBean;
import com.android.zhhr.data.entity.PayRecordBean;
import com.android.zhhr.data.entity.ProtocoBean;
import com.android.zhhr.data.entity.RankListBean;
import com.android.zhhr.data.entity.ReadDetailBean;
import com.android.zhhr.data.entity.RenwuBean;
import com.android.zhhr.data.entity.ReportReasonListBean;
import com.android.zhhr.data.entity.SearchBean;
import com.android.zhhr.data.entity.SearchListBean;
import com.android.zhhr.data.entity.ShudanDetailListBean;
import com.android.zhhr.data.entity.ShudanFavBean;
import com.android.zhhr.data.entity.ShudanListBean;
import com.android.zhhr.data.entity.UpdateBean;
import com.android.zhhr.data.entity.UploadHistoryBean;
import com.android.zhhr.data.entity.UserInfoBean;
import com.android.zhhr.data.entity.VipTypeBean;
import com.android.zhhr.data.entity.WeihuDataBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ZhhrApiService {

    /**
     * 登录
     * @param deviceid 设备号
     * @param facility 设备类型
     * @param timestamp 时间戳
     * @param name 用户名
     * @param pass 密码
     * @param sign 签名
     * @return 返回用户信息
     */
    @FormUrlEncoded
    @POST("/index.php/appv1/login/index")
    Observable<LoginBean> login(@Field("deviceid") String deviceid
            , @Field("facility") String facility
            , @Field("timestamp") Long timestamp
            , @Field("name") String name
            , @Field("pass") String pass
            , @Field("sign") String sign);

    /**
     * 密码相关操作
     * @param deviceid 设备号
     * @param facility 设备类型
     * @param timestamp 时间戳
     * @param name 用户名
     * @param code 验证码
     * @param email 邮箱
     * @param pass 密码
     * @param sign 签名
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("/index.php/appv1/login/pass")
    Observable<MsgCodeBean> loginByPassword(@Field("deviceid") String deviceid
            , @Field("facility") String facility
            , @Field("timestamp") Long timestamp
            , @Field("name") String name
            , @Field("code") String code
            , @Field("email") String email
            , @Field("pass") String pass
            , @Field("sign") String sign);

    /**
     * 获取注册验证码
     * @param deviceid 设备号
     * @param facility 设备类型
     * @param timestamp 时间戳
     * @param sign 签名
     * @return 返回验证码
     */
    @GET("/index.php/appv1/login/captcha")
    Observable<MsgCodeBean> getCaptcha(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /**
     * 注册
     * @param deviceid 设备号
     * @param facility 设备类型
     * @param timestamp 时间戳
     * @param name 用户名
     * @param pass 密码
     * @param code 验证码
     * @param sign 签名
     * @return
     */
    @FormUrlEncoded
    @POST("/index.php/appv1/login/reg")
    Observable<LoginBean> register(@Field("deviceid") String deviceid
            , @Field("facility") String facility
            , @Field("timestamp") Long timestamp
            , @Field("name") String name
            , @Field("pass") String pass
            , @Field("code") String code
            , @Field("sign") String sign);

    /**
     * 检查更新
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("https://api1.example/index.php/appv1/init/update")
    Observable<UpdateBean> checkUpdate(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /**
     * Takes the same four query values as checkUpdate and parses the same UpdateBean, but its full
     * URL names a different host. Retrofit therefore sends it there no matter what the base URL
     * is. With the identical signature, a caller can retry the update lookup by swapping which
     * method it invokes without rebuilding its arguments. Which host is tried first, and when, is
     * left entirely to the caller, because nothing in this interface links the three update
     * methods together.
     */
    @GET("https://api2.example/index.php/appv1/init/update")
    Observable<UpdateBean> checkUpdateFallback(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /**
     * Third copy of the init/update request, again using a full URL on its own host with the same
     * deviceid, facility, timestamp and sign query keys. Like the other two, it bypasses the base
     * URL. A failure here surfaces only as an error on this Observable and does not affect the
     * other update methods. Any ordering or fallback between checkUpdate, checkUpdateFallback and
     * checkUpdateBackup has to be written by the subscriber.
     */
    @GET("https://api3.example/index.php/appv1/init/update")
    Observable<UpdateBean> checkUpdateBackup(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /**
     * Also returns UpdateBean, but from the comic/update_app path relative to the base URL rather
     * than from one of the fixed hosts used by the init/update methods. Its query keys match
     * theirs, so the same signed values can be passed to it. Because the response type is shared,
     * anything that reads UpdateBean must handle both sources.
     */
    @GET("/index.php/appv1/comic/update_app")
    Observable<UpdateBean> checkAppUpdate(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /*
    网站公告内容
     */
    @GET("/index.php/appv1/kxapps/notice")
    Observable<MsgCodeBean> getNotice(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /*
    维护信息
     */
    @GET("/index.php/appv1/kxapps/weihu")
    Observable<WeihuDataBean> getMaintenanceInfo(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /*
    每页推荐位
     */
    @GET("/index.php/appv1/init/ads_key")
    Observable<AdKeyBean> getAdKeys(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /*
    广告列表
     */
    @GET("/index.php/appv1/init/ads")
    Observable<AppAdsBean> getAds(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("status") int status
            , @Query("sign") String sign);

    /*
    奖励信息
     */
    @GET("/index.php/appv1/init/jianglis")
    Observable<JiangliBean> getJiangli(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /*
    阅读页推荐
     */
    @GET("/index.php/appv1/comic/paiban_suiji")
    Observable<HomeRandomBean> getRandomRecommend(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("recommend_id") int recommend_id
            , @Query("sign") String sign);

    /**
     * 阅读记录
     *
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/read/index")
    Observable<HistoryBean> getReadHistory(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * 阅读历史删除
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param ids
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/read/del")
    Observable<LoginBean> deleteReadHistory(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("ids") String ids
            , @Query("sign") String sign);

    /**
     * 阅读历史清空
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/read/qingkong")
    Observable<LoginBean> clearReadHistory(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 书单类型获取
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/type")
    Observable<ShudanListBean> getBookListTypes(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /**
     * 帖子评论回复
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param pid
     * @param user_id
     * @param user_token
     * @param text
     * @param cid
     * @param sid
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/square/posts_add")
    Observable<CircleFriendListBean> addSquarePost(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("pid") String pid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("text") String text
            , @Query("cid") String cid
            , @Query("sid") String sid
            , @Query("sign") String sign);

    /**
     * 创建书单
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param name
     * @param text
     * @param status
     * @param typeid 书单类型
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/add")
    Observable<ShudanFavBean> createBookList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("name") String name
            , @Query("text") String text
            , @Query("status") String status
            , @Query("type_id") String typeid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 我的书单列表
     *
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/index")
    Observable<ShudanListBean> getBookLists(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * 书单收藏列表
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/fav_index")
    Observable<ShudanListBean> getFavoriteBookLists(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * 书单添加漫画
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param booklist_id
     * @param mid
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/add_comic")
    Observable<ShudanFavBean> addComicToBookList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("booklist_id") String booklist_id
            , @Query("mid") String mid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 书单中的漫画移除
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param id
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/comic_del")
    Observable<ShudanFavBean> removeComicFromBookList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 我的书单中删除书单
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param id
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/del")
    Observable<ShudanFavBean> deleteBookList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 书单点赞
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param booklist_id
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/zan")
    Observable<ShudanFavBean> likeBookList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("booklist_id") String booklist_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 书单收藏
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param booklist_id
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/fav")
    Observable<ShudanFavBean> favoriteBookList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("booklist_id") String booklist_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 书单详情漫画列表
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param booklist_id
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/shu/comic_index")
    Observable<ShudanDetailListBean> getBookListComics(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("booklist_id") String booklist_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 漫画分类类型
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/kxapps/type")
    Observable<CateGroyTypeBean> getCategoryTypes(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /**
     * 求书
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param name
     * @param status
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/comic/qiushu")
    Observable<AdRewardsBean> requestComicSuggestion(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("name") String name
            , @Query("status") int status
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 切换青少年模式
     */
    @GET("index.php/appv1/user/qsn_switch")
    Observable<AdRewardsBean> switchYouthMode(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("pass") String pass
            , @Query("type") int type
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 校验青少年模式密码
     */
    @GET("/index.php/appv1/user/qsn_pass")
    Observable<AdRewardsBean> verifyYouthPass(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("pass") String pass
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 获取青少年模式状态
     */
    @GET("/index.php/appv1/user/qsn")
    Observable<ChildModelStatusBean> getYouthModeStatus(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 青少年模式漫画列表
     */
    @GET("/index.php/appv1/comic/qingshaonian")
    Observable<ChildModeListBean> getChildModeComics(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /**
     * 获取banner
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/comic/banner")
    Observable<BannerBean> getBanners(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);
    /**
     * Retrieves the comic/paiban layout as a HomeDataBean. The int type is always written to the
     * query, so a caller passing 0 sends type=0 rather than leaving the key out.
     * getRandomRecommend uses the related paiban_suiji path and keys its request by recommend_id
     * instead of type.
     */
    @GET("/index.php/appv1/comic/paiban")
    Observable<HomeDataBean> getRankingList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("type") int type
            , @Query("sign") String sign);
    /**
     * The path is spelled panban_details, with an n, unlike the paiban path above; it must match
     * the server exactly, so it cannot simply be renamed. Here recommend_id is a String, while
     * getRandomRecommend sends it as an int, so a null value drops the key from the query. The
     * rows come back as RankListBean, the same type getComicSortList returns.
     */
    @GET("/index.php/appv1/comic/panban_details")
    Observable<RankListBean> getRankDetail(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("recommend_id") String recommend_id
            , @Query("type") int type
            , @Query("sign") String sign);

    /**
     * 排序热榜
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param sort
     * @param page
     * @param size
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/comic/data")
    Observable<RankListBean> getComicSortList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sort") String sort
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);


    /**
     * 漫画分类排序
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param cid
     * @param sort
     * @param state
     * @param page
     * @param size
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/comic/data")
    Observable<CategroyListBean> getCategoryComics(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("cid") String cid
            , @Query("sort") String sort
            , @Query("state") String state
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * Anonymous variant of the comic/info request: only the comic id and the four common values
     * are sent. getComicDetailForUser below hits the same path and adds user_id and user_token.
     * Both parse ComicDetailBean, so the server decides from the presence of those keys whether to
     * include per-user data. Retrofit omits null Strings, so calling the signed-in variant with a
     * null user_id and user_token produces the same query keys as this one.
     */
    @GET("/index.php/appv1/comic/info")
    Observable<ComicDetailBean> getComicDetail(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("sign") String sign);

    /**
     * Same comic/info endpoint as getComicDetail with user_id and user_token added after id.
     * Retrofit writes query keys in parameter order, giving id, user_id, user_token and then sign
     * at the end of the URL. Any change to the parameter list changes that order and the method's
     * call sites, but not the key names the server receives.
     */
    @GET("/index.php/appv1/comic/info")
    Observable<ComicDetailBean> getComicDetailForUser(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * Sends only the signed-in user's identity and the common values to comic/get_vip. No comic id
     * or product id is included, so the request is determined by the user alone. The reply is
     * AdRewardsBean, the result type shared by many of the action calls in this interface, such as
     * reportComicError, claimTaskReward and the message deletions.
     */
    @GET("/index.php/appv1/comic/get_vip")
    Observable<AdRewardsBean> claimVip(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    按关键字搜索漫画列表
     */
    @GET("/index.php/appv1/comic/data")
    Observable<SearchListBean> searchComics(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("key") String key
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * Uses the comic/search_index path with just a key, no paging, and returns SearchBean.
     * searchComics, by contrast, sends key together with page and size to the shared comic/data
     * path and parses SearchListBean. Because the key is a String, a null key is omitted rather
     * than sent empty.
     */
    @GET("/index.php/appv1/comic/search_index")
    Observable<SearchBean> getSearchSuggestions(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("key") String key
            , @Query("sign") String sign);

    /**
     * Parameterless apart from the four common values, so the request for the kxapps/hits_search
     * path differs between calls only in timestamp and sign. The result is a HotSearchBean, kept
     * separate from the SearchBean returned by getSearchSuggestions.
     */
    @GET("/index.php/appv1/kxapps/hits_search")
    Observable<HotSearchBean> getHotSearch(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    //漫画阅读详情
    @GET("/index.php/appv1/comic/read_info_comic")
    Observable<ReadDetailBean> getReadInfo(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("mid") String cid
            , @Query("zid") String zid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("page") int page
            , @Query("size") int size
            , @Query("deviceid_token") String deviceid_token
            , @Query("sign") String sign);


    //漫画反馈纠错
    @GET("/index.php/appv1/comic/baocuo")
    Observable<AdRewardsBean> reportComicError(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("cid") String cid
            , @Query("msg") String msg
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    //漫画章节列表
    @GET("/index.php/appv1/comic/chapter")
    Observable<ChapterListBean> getChapterList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * 弹幕评论
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param mid
     * @param cid
     * @param pid
     * @param text
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/comments/barrage_add")
    Observable<AdRewardsBean> addBarrage(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("mid") String mid
            , @Query("cid") String cid
            , @Query("pid") String pid
            , @Query("text") String text
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * Posts a comment on a comic through comments/add, with the text carried in the URL query.
     * Retrofit URL-encodes it there instead of putting it in a body. addCommentReply uses the same
     * path but sends cid and sid instead of anli. The key set therefore tells the two calls apart.
     * For example, a call with anli null produces mid, user_id, user_token and text keys but no
     * anli key.
     */
    @GET("/index.php/appv1/comments/add")
    Observable<CircleFriendListBean> addComment(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("mid") String mid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("text") String text
            , @Query("anli") String anli
            , @Query("sign") String sign);

    /**
     * 评论点赞
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param mid
     * @param user_id
     * @param cid
     * @param rid
     * @param fid
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/comments/zan")
    Observable<CircleFriendListBean> likeComment(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("mid") String mid
            , @Query("user_id") String user_id
            , @Query("cid") String cid
            , @Query("rid") String rid
            , @Query("fid") int fid
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * Pages through the replies under one comment: mid selects the comic, cid the comment, and
     * page and size the window. Because page and size are primitive ints, both are always sent.
     * Passing page=1 and size=20 yields page=1&size=20 in the query, and the paging values then
     * sit before sign. Replies are parsed into CircleFriendListBean, the same type as the
     * top-level comment list.
     */
    @GET("/index.php/appv1/comments/reply")
    Observable<CircleFriendListBean> getCommentReplies(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("mid") String mid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("cid") String cid
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * 评论回复
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param mid
     * @param user_id
     * @param user_token
     * @param text
     * @param cid
     * @param sid
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/comments/add")
    Observable<CircleFriendListBean> addCommentReply(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("mid") String mid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("text") String text
            , @Query("cid") String cid
            , @Query("sid") String sid
            , @Query("sign") String sign);

    /**
     * Lists the comments on comic mid, one page at a time. message_id is an optional String that
     * follows size. When it is null, Retrofit leaves it out and only the plain paged list is
     * requested, so callers that are not opening the list from a message can pass null.
     */
    @GET("/index.php/appv1/comments/index")
    Observable<CircleFriendListBean> getComments(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("mid") String mid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("page") int page
            , @Query("size") int size
            , @Query("message_id") String message_id
            , @Query("sign") String sign);


    /**
     * Fetches the user's comment messages as CommentMsgListBean. Unlike the other paged calls
     * here, page and size come before user_id and user_token in the signature. Callers must pass
     * arguments in this order, because swapping two Strings or two ints still compiles and would
     * send the wrong values under the right keys.
     */
    @GET("/index.php/appv1/comments/comment_message")
    Observable<CommentMsgListBean> getCommentMessages(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("page") int page
            , @Query("size") int size
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * Marks all messages with message_init_all for the signed-in user, identified only by user_id
     * and user_token. The path has no leading slash, so Retrofit appends it to the full base URL,
     * including any path segment the base URL ends with. The slash-prefixed paths elsewhere are
     * resolved from the host root instead, and the two forms only coincide when the base URL has
     * no path.
     */
    @GET("index.php/appv1/comments/message_init_all")
    Observable<AdRewardsBean> initAllMessages(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * Single-message counterpart of initAllMessages. It sends the message's id along with the user
     * credentials to comments/message_init. Unlike initAllMessages, its path begins with a slash,
     * so it is resolved from the host root whatever path the base URL carries.
     */
    @GET("/index.php/appv1/comments/message_init")
    Observable<AdRewardsBean> initMessage(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * The Java parameter is named msgid, but it is sent under the query key id, because Retrofit
     * uses the annotation value, not the parameter name. Renaming the Java parameter is harmless;
     * changing the annotation string changes what the server receives. Deletes one message and
     * reports the outcome as AdRewardsBean.
     */
    @GET("/index.php/appv1/comments/message_del")
    Observable<AdRewardsBean> deleteMessage(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String msgid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * Bulk form of deleteMessage that removes every message for the signed-in user. It takes no
     * id, only user_id and user_token. Like initAllMessages, its path lacks a leading slash, so
     * its resolution depends on whether the base URL has a path component of its own.
     */
    @GET("index.php/appv1/comments/message_del_all")
    Observable<AdRewardsBean> deleteAllMessages(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    举报列表
     */
    @GET("/index.php/appv1/comments/report_class")
    Observable<ReportReasonListBean> getReportReasons(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("sign") String sign);

    /*
    评论举报
     */
    @GET("/index.php/appv1/comments/report_add")
    Observable<AdRewardsBean> reportComment(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("j_uid") String j_uid
            , @Query("mpid") String mpid
            , @Query("status") int status
            , @Query("msg") String msg
            , @Query("bid") String bid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    广场类别列表
     */
    @GET("/index.php/appv1/square/type")
    Observable<CircleFriendListBean> getSquareTypes(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    广场列表
     */
    @GET("/index.php/appv1/square/data")
    Observable<CircleFriendListBean> getSquareList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("cid") String cid
            , @Query("sort") String sort
            , @Query("type") String type
            , @Query("page") int page
            , @Query("size") int size
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    帖子详情
     */
    @GET("/index.php/appv1/square/info")
    Observable<CircleFriendListBean> getPostDetail(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String post_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    帖子点赞
     */
    @GET("/index.php/appv1/square/zan")
    Observable<CircleFriendListBean> likePost(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String post_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    帖子评论
     */
    @GET("/index.php/appv1/square/posts_add")
    Observable<CircleFriendListBean> addPostForAnli(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("pid") String post_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("text") String text
            , @Query("anli") String anli
            , @Query("sign") String sign);

    /*
    帖子评论列表
     */
    @GET("/index.php/appv1/square/posts_comment")
    Observable<CircleFriendListBean> getPostComments(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("pid") String post_id
            , @Query("type") int type
            , @Query("page") int page
            , @Query("size") int size
            , @Query("message_id") String message_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    帖子评论点赞
     */
    @GET("/index.php/appv1/square/posts_comment_zan")
    Observable<CircleFriendListBean> likePostComment(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("pid") String post_id
            , @Query("user_id") String user_id
            , @Query("cid") String cid
            , @Query("rid") String rid
            , @Query("fid") int fid
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    帖子评论回复列表
     */
    @GET("/index.php/appv1/square/reply")
    Observable<CircleFriendListBean> getPostReplies(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("pid") String post_id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("cid") String cid
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /*
    发布帖子
     */
    @GET("/index.php/appv1/square/add_posts")
    Observable<CircleFriendListBean> publishPost(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("cid") String cid
            , @Query("type") int type
            , @Query("bid") String bid
            , @Query("text") String text
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);
    /**
     * Shares the square/add_posts path with publishPost, but its fifth query value is sent as mid
     * instead of bid. Both methods take cid, an int type that is always sent, the text and the
     * user credentials. The server can tell a post attached to a comic apart from one referencing
     * bid only by which of those two keys is present. Passing the id to the wrong method would
     * send it under the other key.
     */
    @GET("/index.php/appv1/square/add_posts")
    Observable<CircleFriendListBean> publishPostToComic(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("cid") String cid
            , @Query("type") int type
            , @Query("mid") String mid
            , @Query("text") String text
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);
    /**
     * 任务列表
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/task/index")
    Observable<RenwuBean> getTaskList(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);
    /**
     * Sends a task id tid with the user credentials to task/renwu and gets AdRewardsBean back.
     * Because tid is a String, a null tid is dropped from the query, and the server then receives
     * the request with no task identified. The companion addTask call uses the task/add path with
     * the exact same parameters.
     */
    @GET("/index.php/appv1/task/renwu")
    Observable<AdRewardsBean> claimTaskReward(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("tid") String tid
            , @Query("sign") String sign);
    /**
     * Same parameter list as claimTaskReward but the task/add path. The two can be swapped at a
     * call site without a compile error, so the method name is the only thing that selects which
     * server action runs for a given tid.
     */
    @GET("/index.php/appv1/task/add")
    Observable<AdRewardsBean> addTask(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("tid") String tid
            , @Query("sign") String sign);
    /**
     * Reports reading time for the user. duration is a primitive long, so it is always sent, as a
     * decimal string: a value of 90000 becomes duration=90000. Its unit is not defined here, so
     * callers and server must agree on it. The server replies with AdRewardsBean.
     */
    @GET("/index.php/appv1/task/readtimes")
    Observable<AdRewardsBean> reportReadTime(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("duration") long duration
            , @Query("sign") String sign);

    /**
     * Pages through cases/index and parses the result as HistoryBean, the same entity
     * getReadHistory uses for read/index. Code that renders HistoryBean therefore serves both
     * lists, and any change to that entity affects both endpoints. page and size are always sent,
     * like in the other paged calls.
     */
    @GET("/index.php/appv1/cases/index")
    Observable<HistoryBean> getCaseHistory(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("page") int page
            , @Query("size") int size
            , @Query("sign") String sign);

    /**
     * Adds one item, given by id, to cases for the signed-in user. The result is parsed as
     * LoginBean, the same type the read-history deletions return, so callers read the outcome
     * through that entity rather than a dedicated one.
     */
    @GET("/index.php/appv1/cases/add")
    Observable<LoginBean> addCase(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("id") String id
            , @Query("sign") String sign);

    /**
     * Deletes several cases at once. ids is a single String, so the caller must join the
     * identifiers into whatever one-value form the server expects before calling. The path has no
     * leading slash, so it resolves relative to the base URL's path, whereas deleteCaseComics uses
     * /index.php/appv1/cases/del/comic from the host root.
     */
    @GET("index.php/appv1/cases/del")
    Observable<LoginBean> deleteCases(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("ids") String ids
            , @Query("sign") String sign);

    /**
     * 删除足迹
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param user_token
     * @param ids
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/cases/del/comic")
    Observable<LoginBean> deleteCaseComics(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("ids") String ids
            , @Query("sign") String sign);
    /**
     * 添加阅读记录
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param id
     * @param zid
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/read/add")
    Observable<UploadHistoryBean> addReadHistory(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("zid") String zid
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    获取邮箱验证码
     */
    @GET("/index.php/appv1/login/emailcode")
    Observable<MsgCodeBean> sendEmailCode(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("type") String type
            , @Query("email") String email
            , @Query("sign") String sign);

    /*
    用户个人资料
     */
    @GET("/index.php/appv1/user/user_info")
    Observable<EditUserInfo> getUserProfile(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    修改保存用户个人信息
     */
    @GET("/index.php/appv1/user/edit_save")
    Observable<MsgCodeBean> saveUserInfo(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("type") String type
            , @Query("code") String code
            , @Query("email") String email
            , @Query("pass") String pass
            , @Query("nichen") String nichen
            , @Query("xemail") String xemail
            , @Query("text") String text
            , @Query("pic") String pic
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);


    /*
    半屏弹窗信息列表
     */
    @GET("/index.php/appv1/kxapps/message")
    Observable<NoReadListBean> getMessages(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /*
    半屏弹窗信息详情
     */
    @GET("/index.php/appv1/kxapps/message_info")
    Observable<NoReadDetailBean> getMessageDetail(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("id") String id
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);
    /*
    获取下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Header("RANGE") String start, @Url String url);

    /**
     * Requests an agreement text from init/xieyi. type is a String selecting which one, and it is
     * omitted when null. The reply is parsed as ProtocoBean, and only the four common values plus
     * type are sent, so no user credentials are involved.
     */
    @GET("/index.php/appv1/init/xieyi")
    Observable<ProtocoBean> getAgreement(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("type") String type
            , @Query("sign") String sign);
/*
充值支付
 */
@GET("/index.php/appv1/pay/save")
Observable<PayMsgBean> savePayment(@Query("deviceid") String deviceid
        , @Query("facility") String facility
        , @Query("timestamp") Long timestamp
        , @Query("user_id") String user_id
        , @Query("user_token") String user_token
        , @Query("type") String type
        , @Query("pay") String pay
        , @Query("day") String day
        , @Query("rmb") String rmb
        , @Query("exp") String exp
        , @Query("sign") String sign);

    /**
     * Loads the signed-in user's overview from user/index as UserInfoBean. This is a separate
     * request from getUserProfile, which reads user/user_info into EditUserInfo. A screen needing
     * both sets of data makes two calls, each with its own timestamp and sign.
     */
    @GET("/index.php/appv1/user/index")
    Observable<UserInfoBean> getUserHome(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    //充值列表
    @GET("/index.php/appv1/pay/init")
    Observable<VipTypeBean> getVipTypes(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    //充值记录
    @GET("/index.php/appv1/user/order")
    Observable<PayRecordBean> getPayOrders(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * 等级详情
     * @param deviceid
     * @param facility
     * @param timestamp
     * @param user_id
     * @param user_token
     * @param sign
     * @return
     */
    @GET("/index.php/appv1/user/grade")
    Observable<GradeBean> getUserGrade(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);

    /**
     * Asks the server to log the user off, passing an int status that is always sent and an
     * optional msg that is dropped when null. user_id and user_token follow them. The reply is a
     * MsgCodeBean, the same type returned by the password, captcha and profile-save calls.
     */
    @GET("/index.php/appv1/user/log_off")
    Observable<MsgCodeBean> userLogoff(@Query("deviceid") String deviceid
            , @Query("facility") String facility
            , @Query("timestamp") Long timestamp
            , @Query("status") int status
            , @Query("msg") String msg
            , @Query("user_id") String user_id
            , @Query("user_token") String user_token
            , @Query("sign") String sign);
}
