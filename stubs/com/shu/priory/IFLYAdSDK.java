// Stand-in for the iFLY ad network's SDK (com.shu.priory), which is not rebuilt here.
package com.shu.priory;

import android.content.Context;
import android.util.Log;

/** The network's entry: init takes the application context (the ids come with each ad). */
public final class IFLYAdSDK {

    private IFLYAdSDK() {
    }

    public static void init(Context context) {
        Log.i("IFLY", "init " + context.getPackageName());
    }
}
