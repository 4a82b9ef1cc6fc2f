/*
 * Adapts a Oneway rewarded ad to the reward video base. getRewardAd creates the OWRewardedAd
 * lazily, with this adapter as its listener. loadAd clears the loaded flag and requests an ad, and
 * onAdReady sets the flag and tells the base the ad has loaded. Both showAD variants show the ad
 * only after canShow confirms a completed load and a ready ad, and then call startShowAd.
 */
package com.torrino.sjmsdk.adSdk.oneway;

import android.app.Activity;

import com.torrino.sjmsdk.adSdk.core.SjmRewardVideoAdAdapter;

import api.AdError;
import api.RewardParams;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;

public class OnewayRewardVideoAdapter extends SjmRewardVideoAdAdapter implements OWRewardedAdListener{
    public OWRewardedAd rewardAd;
    /**
     * Set only by onAdReady and cleared by each loadAd, so it reflects whether the latest request
     * has finished.
     */
    public boolean loaded = false;
    public OnewayRewardVideoAdapter(Activity activity, String placementId, RewardParams params,
                                boolean isLandscape) {
        super(activity, placementId, params, isLandscape);
    }

    @Override
    public void destroy() {
        if (rewardAd!=null){
            rewardAd.destory();
        }
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public void loadAd() {
        loaded = false;
        getRewardAd().loadAd();
    }


    @Override
    public void onAdReady() {
        loaded = true;
        onSjmAdLoaded();
    }

    @Override
    public void showAD() {
        if (canShow()) {
            getRewardAd().show(getHostActivity(), "reward");
            startShowAd();
        }
    }

    @Override
    public void showAD(Activity activity) {
        if (canShow()) {
            getRewardAd().show(activity, "reward");
            startShowAd();
        }
    }

    /**
     * The first caller, usually loadAd, creates the ad against the current host activity, and
     * later calls reuse that same instance.
     */
    public final OWRewardedAd getRewardAd() {
        if (rewardAd == null) {
            rewardAd = new OWRewardedAd(getHostActivity(), placementId, this);
        }
        return rewardAd;
    }
    /**
     * Reports error 999001 and returns false while no load has completed since the last loadAd, or
     * while the loaded ad is no longer ready (it has been shown).
     */
    public final boolean canShow() {
        if (!loaded || getRewardAd() == null) {
            notifyAdError(new AdError(999001, "成功加载广告后再进行广告展示！"));
            return false;
        } else if (getRewardAd() != null && !getRewardAd().isReady()) {
            notifyAdError(new AdError(999001, "成功加载广告后再进行广告展示！"));
            return false;
        }
        return true;
    }
}
