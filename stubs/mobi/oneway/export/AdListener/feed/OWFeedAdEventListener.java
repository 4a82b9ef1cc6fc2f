// Stand-in for the Oneway ad network's SDK (mobi.oneway.export), which is not rebuilt here.
package mobi.oneway.export.AdListener.feed;

/** Hears a feed ad of the network (the adapters take no callbacks from it). */
public interface OWFeedAdEventListener {
}
