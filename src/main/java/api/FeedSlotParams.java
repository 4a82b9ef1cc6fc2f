package api;

/** Listener of an interstitial slot. */
public interface FeedSlotParams extends AdSlotParams {
}
