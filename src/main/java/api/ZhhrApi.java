package api;

import android.content.Context;
import android.content.SharedPreferences;

import com.jiuyouxing.taojinsanguo.ou.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds {@link ZhhrApiService} on the base URL of the string resource api_base_url, which the
 * system property zhhr.api.base overrides, and gives the common query values of every call.
 */
public final class ZhhrApi {

    public static final String FACILITY = "android";

    private static ZhhrApiService service;
    private static String serviceUrl;

    private ZhhrApi() {
    }

    public static synchronized ZhhrApiService get(Context context) {
        String url = System.getProperty("zhhr.api.base", context.getString(R.string.api_base_url));
        if (service == null || !url.equals(serviceUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ZhhrApiService.class);
            serviceUrl = url;
        }
        return service;
    }

    /** A UUID made on first use and kept for this install. */
    public static String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("zhhr_device", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceid", id).apply();
        }
        return id;
    }

    /** Seconds since the epoch. */
    public static long timestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /** The MD5 hex of the device id followed by the timestamp. */
    public static String sign(String deviceId, long timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((deviceId + timestamp).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
