// Stand-in for the iFLY ad network's SDK (com.shu.priory), which is not rebuilt here.
package com.shu.priory.listener;

import com.shu.priory.conn.SplashDataRef;

/** Hears the splash ad a splash request loads. */
public interface IFLYSplashListener {

    void onAdLoaded(SplashDataRef ad);
}
