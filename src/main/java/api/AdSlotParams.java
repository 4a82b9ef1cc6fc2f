package api;

/** Listener of an ad slot: the host hears here what happens to the slot's ad. */
public interface AdSlotParams {

    void onSjmAdLoaded();

    void onSjmAdShow();

    void onSjmAdClicked();

    void onSjmAdClosed();

    void onSjmAdError(AdError error);
}
