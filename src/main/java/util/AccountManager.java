package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.zhhr.data.entity.LoginBean;
import com.android.zhhr.data.entity.ReportReasonListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jiuyouxing.taojinsanguo.ou.R;

import java.util.List;

import api.ZhhrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The logged-in user, the youth-mode flag and the report reasons, kept in SharedPreferences, and
 * the share text and banner ad id from string resources. {@link #init} gives it the application
 * context; every screen calls it when it is created.
 */
public final class AccountManager {

    private static final String PREFS = "zhhr_account";
    private static final String KEY_USER = "user";
    private static final String KEY_RESTRICTED = "restricted";
    private static final String KEY_REASONS = "report_reasons";

    private static final Gson GSON = new Gson();
    private static Context appContext;

    private AccountManager() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The logged-in user, or null when nobody is logged in. */
    public static LoginBean.UserBean getUser() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : GSON.fromJson(json, LoginBean.UserBean.class);
    }

    /** Keeps {@code user} as the logged-in user, then reads the user's youth-mode status from the server. */
    public static void login(Context context, LoginBean.UserBean user) {
        init(context);
        prefs().edit().putString(KEY_USER, GSON.toJson(user)).putBoolean(KEY_RESTRICTED, false).apply();
        String deviceId = ZhhrApi.deviceId(appContext);
        long timestamp = ZhhrApi.timestamp();
        ZhhrApi.get(appContext).getYouthModeStatus(deviceId, ZhhrApi.FACILITY, timestamp, user.getUid(), user.getToken(),
                        ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        prefs().edit().putBoolean(KEY_RESTRICTED, bean.getStatus() == 1).apply();
                    }
                }, error -> {
                });
    }

    /** Whether youth mode is on for the logged-in user. */
    public static boolean isRestrictedMode() {
        return prefs().getBoolean(KEY_RESTRICTED, false);
    }

    public static String getShareText() {
        return appContext.getString(R.string.share_text);
    }

    /** The banner ad id of the bookshelf. */
    public static String getBannerAdId() {
        return appContext.getString(R.string.banner_ad_id);
    }

    /** Loads the report reasons from the server and keeps them for {@link #getReportReasons}. */
    public static void loadReportReasons(Context context) {
        init(context);
        String deviceId = ZhhrApi.deviceId(appContext);
        long timestamp = ZhhrApi.timestamp();
        ZhhrApi.get(appContext).getReportReasons(deviceId, ZhhrApi.FACILITY, timestamp, ZhhrApi.sign(deviceId, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        prefs().edit().putString(KEY_REASONS, GSON.toJson(bean.getData())).apply();
                    }
                }, error -> {
                });
    }

    /** The report reasons last loaded, or null before they are. */
    public static List<ReportReasonListBean.DataBean> getReportReasons() {
        String json = prefs().getString(KEY_REASONS, null);
        return json == null ? null
                : GSON.fromJson(json, new TypeToken<List<ReportReasonListBean.DataBean>>() { }.getType());
    }
}
