// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

/** A banner of one slot; it is itself the view the media puts on screen, holding the loaded ad. */
public class VlionBannerAd extends FrameLayout {

    private final VlionSlotConfig config;

    public VlionBannerAd(Activity activity, VlionSlotConfig config) {
        super(activity);
        this.config = config;
    }

    public void setVlionBannerListener(VlionBannerListener listener) {
    }

    /** Fills the banner with a test ad; an empty slot id fails with code 101. */
    public void loadAd() {
        if (TextUtils.isEmpty(config.slotId)) {
            Log.w("Vlion", "load failed 101: empty slot id");
            return;
        }
        TextView view = new TextView(getContext());
        view.setText("横幅测试广告 " + config.slotId);
        removeAllViews();
        addView(view);
    }

    public void notifyWinPrice(int price, VlionBidderSource source) {
        Log.i("Vlion", "win " + price + " " + source);
    }

    public void notifyWinPriceFailure(int winPrice, VlionBidderSource winner, VlionLossReason reason) {
        Log.i("Vlion", "loss " + winPrice + " " + winner + " " + reason);
    }
}
