// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.AdListener;

/** Hears an ad of the network (the adapters take no callbacks from it). */
public interface OWInterstitialImageAdListener {
}
