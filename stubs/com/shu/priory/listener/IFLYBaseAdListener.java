// Stand-in for the iFLY ad network's SDK (com.shu.priory), which is not rebuilt here.
package com.shu.priory.listener;

/** Hears the ads a native ad request loads. */
public interface IFLYBaseAdListener<T> {

    void onAdLoaded(T ad);
}
