// Stand-in for the iFLY ad network's SDK (com.shu.priory), which is not rebuilt here.
package com.shu.priory;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shu.priory.conn.SplashDataRef;
import com.shu.priory.listener.IFLYSplashListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A splash ad of one position. loadAd answers on the main thread with a test ad; showAd puts the
 * loaded ad into the container. An empty position id fails the load with code 70200.
 */
public class IFLYSplashAd {

    private final Activity activity;
    private final String posId;
    private final IFLYSplashListener listener;
    private final Map<String, Object> parameters = new HashMap<>();
    private SplashDataRef loaded;

    public IFLYSplashAd(Activity activity, String posId, IFLYSplashListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public void loadAd() {
        if (TextUtils.isEmpty(posId)) {
            Log.w("IFLY", "load failed 70200: empty position id");
            return;
        }
        SplashDataRef ad = new SplashDataRef(2.0);
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = ad;
            listener.onAdLoaded(ad);
        });
    }

    public void showAd(ViewGroup container) {
        if (loaded == null) {
            Log.w("IFLY", "show: no splash loaded for " + posId);
            return;
        }
        TextView view = new TextView(activity);
        view.setText("开屏测试广告 " + posId + "（" + parameters.get("count_down") + "秒）");
        container.removeAllViews();
        container.addView(view);
        Log.i("IFLY", "splash shown " + posId);
    }
}
