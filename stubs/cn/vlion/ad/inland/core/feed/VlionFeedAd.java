// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.feed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.vlion.ad.inland.core.config.VlionSlotConfig;

/** A feed ad of one slot; a load hands the rendered ad view to the listener on the main thread. */
public class VlionFeedAd {

    private final Activity activity;
    private final VlionSlotConfig config;
    private VlionFeedListener listener;

    public VlionFeedAd(Activity activity, VlionSlotConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public void setVlionFeedListener(VlionFeedListener listener) {
        this.listener = listener;
    }

    /** An empty slot id fails with code 101. */
    public void loadAd() {
        if (TextUtils.isEmpty(config.slotId)) {
            Log.w("Vlion", "load failed 101: empty slot id");
            return;
        }
        TextView view = new TextView(activity);
        view.setText("信息流测试广告 " + config.slotId + " " + config.width + "x" + config.height);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdRenderSuccess(view));
    }
}
