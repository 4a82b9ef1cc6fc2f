// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.reward;

import android.app.Activity;

import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialAd;

/** A reward video of one slot, shown over an activity as the interstitial is. */
public class VlionRewardedVideoAd extends VlionInterstitialAd {

    public VlionRewardedVideoAd(Activity activity, VlionSlotConfig config) {
        super(config, "激励视频测试广告");
    }

    public void setVlionRewardVideoListener(VlionRewardVideoListener listener) {
    }
}
