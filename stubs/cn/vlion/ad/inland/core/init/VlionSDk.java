// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.init;

import android.app.Application;
import android.util.Log;

import cn.vlion.ad.inland.base.util.init.VlionSdkConfig;

/** The network's entry: init records the media's settings. */
public final class VlionSDk {

    private static boolean personalized = true;

    private VlionSDk() {
    }

    public static void setPersonalizedAdState(boolean personalized) {
        VlionSDk.personalized = personalized;
    }

    public static void init(Application application, VlionSdkConfig config) {
        Log.i("Vlion", "init " + config + " personalized=" + personalized);
    }
}
