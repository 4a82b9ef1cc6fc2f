// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;

/** An image interstitial ad of one placement. */
public class OWInterstitialImageAd extends FullScreenAd {

    public OWInterstitialImageAd(Activity activity, String placementId, OWInterstitialImageAdListener listener) {
        super(placementId);
    }
}
