// Stand-in for the ad SDK core's banner entry (the core that picks an ad network is not rebuilt).
package api;

import android.app.Activity;
import android.view.ViewGroup;

/** A banner slot with no network behind it: loading answers "no ad" through its listener. */
public class BannerAd {

    private final AdSlotParams listener;

    public BannerAd(Activity activity, String adId, AdSlotParams listener) {
        this.listener = listener;
    }

    /** Sets the container the banner would be shown in. */
    public void setContainer(ViewGroup container) {
    }

    /** Loads the banner: there is none, so the listener hears an error. */
    public void loadAd() {
        listener.onSjmAdError(new AdError(40000, "暂无广告"));
    }
}
