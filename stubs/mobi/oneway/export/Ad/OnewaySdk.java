// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.Ad;

import android.content.Context;
import android.util.Log;

/** The network's entry: configure records the media's app id. */
public final class OnewaySdk {

    private OnewaySdk() {
    }

    public static void configure(Context context, String appId) {
        Log.i("Oneway", "configure appId=" + appId);
    }
}
