package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;

import api.SplashParams;

/**
 * A splash slot, shown in the host's container when the app starts. Reports what happens to its
 * ad to the listener it was built with.
 */
public abstract class SplashAdapter {

    private final Activity activity;
    private final SplashParams listener;
    protected final String posId;
    /** How long the host waits for the ad, in seconds. */
    protected final int fetchDelay;
    /** The configured price, in hundredths of the network's price unit. */
    protected int splashPrice;

    public SplashAdapter(Activity activity, SplashParams listener, String posId, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
        this.posId = posId;
        this.fetchDelay = fetchDelay;
    }

    public Activity getHostActivity() {
        return activity;
    }

    public void load() {
    }

    /** Shows the loaded splash in the container. */
    public void showSplash(ViewGroup container) {
    }

    /** Shows the loaded splash in the container. */
    public void showIn(ViewGroup container) {
    }

    /** Loads the splash and shows it in the container. */
    public void fetchAndShow(ViewGroup container) {
    }

    /** Loads the splash and shows it in the container. */
    public void fetchAndShowIn(ViewGroup container) {
    }

    /** Reads the slot's config ("price", "sharing") from the host. */
    public void parseSplashConfig(JSONObject config) {
    }

    public int getSplashRealEcpm() {
        return splashPrice;
    }

    /** The host tells that the ad won the bid. */
    public void notifySplashBiddingSuccess() {
    }

    /** The host tells that the ad lost the bid: the reason (0 = none given), the winning price, the winner. */
    public void onAdLoadFailed(int reason, int winPrice, String winner) {
    }

    public void onSjmAdLoaded() {
        listener.onSjmAdLoaded();
    }
}
