// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialAdListener;

/** An interstitial ad of one placement. */
public class OWInterstitialAd extends FullScreenAd {

    public OWInterstitialAd(Activity activity, String placementId, OWInterstitialAdListener listener) {
        super(placementId);
    }
}
