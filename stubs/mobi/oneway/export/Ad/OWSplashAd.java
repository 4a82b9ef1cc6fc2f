// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import mobi.oneway.export.AdListener.OWSplashAdListener;

/** A splash ad of one placement: loading shows it over the activity's content. */
public class OWSplashAd {

    private final Activity activity;
    private final String placementId;
    private final int timeoutMillis;

    public OWSplashAd(Activity activity, String placementId, OWSplashAdListener listener, int timeoutMillis) {
        this.activity = activity;
        this.placementId = placementId;
        this.timeoutMillis = timeoutMillis;
    }

    public void loadSplashAd() {
        if (TextUtils.isEmpty(placementId)) {
            Log.w("Oneway", "load failed 3001: empty placement id");
            return;
        }
        TextView view = new TextView(activity);
        view.setText("开屏测试广告 " + placementId);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        Log.i("Oneway", "splash shown " + placementId + " (timeout " + timeoutMillis + " ms)");
    }
}
