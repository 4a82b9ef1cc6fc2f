package adapter;

import android.app.Activity;

import org.json.JSONObject;

import api.AdError;
import api.FeedSlotParams;

/**
 * An interstitial slot, shown over the host's activity. Reports what happens to its ad to the
 * listener it was built with.
 */
public abstract class InterstitialAdapterBase {

    private final Activity activity;
    private final FeedSlotParams listener;
    protected final String slotId;
    /** The configured price, in hundredths of the network's price unit. */
    protected int adPrice;
    /** The configured price, in hundredths of the network's price unit. */
    protected int interstitialPrice;

    public InterstitialAdapterBase(Activity activity, String slotId, FeedSlotParams listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    public Activity getAdActivity() {
        return activity;
    }

    public abstract void load();

    public abstract void show();

    public int getEcpm() {
        return interstitialPrice;
    }

    public int getRealEcpm() {
        return adPrice;
    }

    /** Reads the slot's config ("price", "sharing") from the host. */
    public void parseConfig(JSONObject config) {
    }

    /** The host tells that the ad won the bid. */
    public void notifyBiddingSuccess() {
    }

    /** The host tells that the ad won the bid. */
    public void notifyWin() {
    }

    /** The host tells that the ad lost the bid: the reason (0 = none given), the winning price, the winner. */
    public void onAdLoadFailed(int reason, int winPrice, String winner) {
    }

    /** The host tells that the ad lost the bid: the reason (0 = none given), the winning price, the winner. */
    public void notifyLoss(int reason, int winPrice, String winner) {
    }

    public void onSjmAdLoaded() {
        listener.onSjmAdLoaded();
    }

    public void onSjmAdShow() {
        listener.onSjmAdShow();
    }

    public void onSjmAdClicked() {
        listener.onSjmAdClicked();
    }

    public void onSjmAdClosed() {
        listener.onSjmAdClosed();
    }

    public void onSjmAdError(AdError error) {
        listener.onSjmAdError(error);
    }

    /** A show before an ad has loaded: error 999001. */
    public void onAdNotReady() {
        onSjmAdError(new AdError(999001, "成功加载广告后再进行广告展示！"));
    }

    /** A second show of one loaded ad: error 999002. */
    public void onAdAlreadyShown() {
        onSjmAdError(new AdError(999002, "广告已展示，请重新加载"));
    }
}
