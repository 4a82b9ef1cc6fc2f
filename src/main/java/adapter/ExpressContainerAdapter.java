package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;

import api.AdSize;
import api.ExpressSlotParams;

/**
 * An express (feed) ad slot drawn into the host's container. Reports what happens to its ad to the
 * listener it was built with.
 */
public abstract class ExpressContainerAdapter {

    private final Activity activity;
    private final ExpressSlotParams listener;
    protected final String slotId;
    protected final ViewGroup container;
    protected AdSize adSize;
    /** The configured price, in hundredths of the network's price unit. */
    protected int price;
    /** The share of the price that goes to the media, for example 0.8. */
    protected float sharing;
    protected boolean flag;

    public ExpressContainerAdapter(Activity activity, String slotId, ExpressSlotParams listener, ViewGroup container) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
        this.container = container;
    }

    public Activity getAdActivity() {
        return activity;
    }

    public abstract void load();

    /** Draws the loaded ad into the container. */
    public void render() {
    }

    /** Puts the network's loaded feed view into the container. */
    public void attachFeedView() {
    }

    public int getEcpm() {
        return price;
    }

    public int getRealEcpm() {
        return price;
    }

    /** Reads the slot's config ("price", "sharing") from the host. */
    public void parseConfig(JSONObject config) {
    }

    public void applyConfig(AdSize size) {
        adSize = size;
    }

    public void onAdResult(AdSize size) {
        adSize = size;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /** The host tells that the ad lost the bid: the reason (0 = none given), the winning price, the winner. */
    public void onAdLoadFailed(int reason, int winPrice, String winner) {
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
