// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import mobi.oneway.export.AdListener.OWRewardedAdListener;

/** A reward video of one placement; its listener hears on the main thread when a load is ready. */
public class OWRewardedAd extends FullScreenAd {

    private final OWRewardedAdListener listener;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        super(placementId);
        this.listener = listener;
    }

    @Override
    void onReady() {
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    public boolean isReady() {
        return ready;
    }

    public void destory() {
        ready = false;
        Log.i("Oneway", "destroyed " + placementId);
    }
}
