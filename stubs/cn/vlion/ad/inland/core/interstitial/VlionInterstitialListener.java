// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.interstitial;

/** Hears an ad of the network (the adapter takes no callbacks from it). */
public interface VlionInterstitialListener {
}
