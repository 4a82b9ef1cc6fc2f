// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.feed;

import android.view.View;

/** Hears a feed ad of the network. */
public interface VlionFeedListener {

    /** The loaded ad, drawn as a view ready to be put on screen. */
    void onAdRenderSuccess(View view);
}
