// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.AdListener;

/** Hears a reward video of the network. */
public interface OWRewardedAdListener {

    /** A load has a video ready to show. */
    void onAdReady();
}
