// Stand-in for the Sealh wap ad SDK (cn.sealh.wapsdk), which is not rebuilt here.
package cn.sealh.wapsdk;

import android.content.Context;
import android.util.Log;

import cn.sealh.wapsdk.listener.WapInitListener;

/** The SDK's entry: initSDK records the media's app id. */
public final class WapManager {

    private static final WapManager INSTANCE = new WapManager();

    private WapManager() {
    }

    public static WapManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, WapInitListener listener) {
        Log.i("SealhWap", "init appId=" + appId);
    }
}
