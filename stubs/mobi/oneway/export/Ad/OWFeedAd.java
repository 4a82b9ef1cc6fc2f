// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import mobi.oneway.export.AdListener.feed.OWFeedAdListener;

/** A feed ad of one placement. */
public class OWFeedAd {

    private final String placementId;

    public OWFeedAd(Activity activity, String placementId) {
        this.placementId = placementId;
    }

    public void load(OWFeedAdListener listener) {
        if (TextUtils.isEmpty(placementId)) {
            Log.w("Oneway", "load failed 3001: empty placement id");
            return;
        }
        Log.i("Oneway", "feed loaded " + placementId);
    }
}
