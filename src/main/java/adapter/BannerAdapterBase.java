package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;

import api.AdSlotParams;

/**
 * A banner slot shown in the host's container. Reports what happens to its ad to the listener it
 * was built with.
 */
public abstract class BannerAdapterBase {

    private final Activity activity;
    private final AdSlotParams listener;
    protected final String slotId;
    protected ViewGroup container;
    /** The configured price, in hundredths of the network's price unit. */
    protected int price;
    /** The share of the price that goes to the media, for example 0.8. */
    protected float sharing;

    public BannerAdapterBase(Activity activity, String slotId, AdSlotParams listener, ViewGroup container) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
        this.container = container;
    }

    /** A banner whose container is given later, to {@link #showInContainer}. */
    public BannerAdapterBase(Activity activity, String slotId, AdSlotParams listener) {
        this(activity, slotId, listener, null);
    }

    public Activity getAdActivity() {
        return activity;
    }

    public void load() {
    }

    /** Shows the loaded banner in the container. */
    public abstract void show();

    public void showInContainer(ViewGroup container) {
        this.container = container;
        show();
    }

    public int getEcpm() {
        return price;
    }

    public int getRealEcpm() {
        return price;
    }

    public int getRealPrice() {
        return price;
    }

    /** Reads the slot's config ("price", "sharing") from the host. */
    public void parseConfig(JSONObject config) {
    }

    /** The host's notice of the ad's state. */
    public void onAdStatus(int status) {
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

    public void onSjmAdClosed() {
        listener.onSjmAdClosed();
    }
}
