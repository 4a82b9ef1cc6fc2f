package com.torrino.sjmsdk.adSdk.core;

import android.app.Activity;

import org.json.JSONObject;

import api.AdError;
import api.RewardParams;

/**
 * A reward video slot. Reports what happens to its ad to the listener it was built with.
 */
public abstract class SjmRewardVideoAdAdapter {

    private final Activity activity;
    private final RewardParams listener;
    protected final String placementId;
    /** The configured price, in hundredths of the network's price unit. */
    protected int basePrice;
    /** The share of the price that goes to the media, for example 0.8. */
    protected float shareRatio;

    public SjmRewardVideoAdAdapter(Activity activity, String placementId, RewardParams listener, boolean isLandscape) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    public Activity getHostActivity() {
        return activity;
    }

    public abstract void loadAd();

    public abstract void showAD();

    public abstract void showAD(Activity activity);

    public abstract boolean hasShown();

    public abstract long getExpireTimestamp();

    public abstract void destroy();

    public int getECPM() {
        return basePrice;
    }

    public int getRealEcpm() {
        return basePrice;
    }

    /** Reads the slot's config ("price", "sharing") from the host. */
    public void setParams(JSONObject config) {
    }

    /** The host tells that the ad won the bid. */
    public void sendWindInfo() {
    }

    /** The host tells that the ad lost the bid: the reason (0 = none given), the winning price, the winner. */
    public void sendLossInfo(int reason, int winPrice, String winner) {
    }

    public void onSjmAdLoaded() {
        listener.onSjmAdLoaded();
    }

    /** The video has started playing. */
    public void startShowAd() {
        listener.onSjmAdShow();
    }

    public void notifyAdError(AdError error) {
        listener.onSjmAdError(error);
    }
}
