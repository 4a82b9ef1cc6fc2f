// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

/**
 * What the network's full-screen ads share: loading a test ad for a placement (an empty placement
 * id fails with code 3001) and showing it once over an activity.
 */
abstract class FullScreenAd {

    final String placementId;
    boolean ready;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            Log.w("Oneway", "load failed 3001: empty placement id");
            return;
        }
        ready = true;
        Log.i("Oneway", "loaded " + placementId);
        onReady();
    }

    /** Called when a load has an ad ready. */
    void onReady() {
    }

    public void show(Activity activity, String tag) {
        if (!ready) {
            Log.w("Oneway", "show " + tag + ": no ad ready for " + placementId);
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity);
        TextView view = new TextView(activity);
        view.setText("测试广告 " + placementId);
        dialog.setContentView(view);
        dialog.show();
        Log.i("Oneway", "shown " + tag + " " + placementId);
    }
}
