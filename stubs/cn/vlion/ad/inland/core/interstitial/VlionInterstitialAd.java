// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

/** An interstitial ad of one slot, shown over an activity. */
public class VlionInterstitialAd {

    private final VlionSlotConfig config;
    private final String label;
    private boolean loaded;

    public VlionInterstitialAd(Activity activity, VlionSlotConfig config) {
        this(config, "插屏测试广告");
    }

    protected VlionInterstitialAd(VlionSlotConfig config, String label) {
        this.config = config;
        this.label = label;
    }

    /**
     * This stub keeps no listener, so no load or show callback ever reaches one, unlike the real
     * SDK, which reports through it.
     */
    public void setVlionInterstitialListener(VlionInterstitialListener listener) {
    }

    /** Loads a test ad; an empty slot id fails with code 101. */
    public void loadAd() {
        if (TextUtils.isEmpty(config.slotId)) {
            Log.w("Vlion", "load failed 101: empty slot id");
            return;
        }
        loaded = true;
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            Log.w("Vlion", "show: no ad loaded for " + config.slotId);
            return;
        }
        Dialog dialog = new Dialog(activity);
        TextView view = new TextView(activity);
        view.setText(label + " " + config.slotId);
        dialog.setContentView(view);
        dialog.show();
    }

    public void notifyWinPrice(int price, VlionBidderSource source) {
        Log.i("Vlion", "win " + price + " " + source);
    }

    public void notifyWinPriceFailure(int winPrice, VlionBidderSource winner, VlionLossReason reason) {
        Log.i("Vlion", "loss " + winPrice + " " + winner + " " + reason);
    }
}
