/*
 * Bridges a Oneway image interstitial into the interstitial base. The constructor builds the image
 * ad with this adapter as its listener. load() requests it and resets the shown flag, and show()
 * plays it once per load.
 */
package com.torrino.sjmsdk.adSdk.oneway;

import android.app.Activity;

import adapter.InterstitialAdapterBase;

import api.FeedSlotParams;

import mobi.oneway.export.Ad.OWInterstitialImageAd;
import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;

public class OnewayInterstitialImageAdapter extends InterstitialAdapterBase  implements OWInterstitialImageAdListener {
    public OWInterstitialImageAd imageAd;
    public boolean shown;
    public OnewayInterstitialImageAdapter(Activity activity, String slotId, FeedSlotParams params) {
        super(activity, slotId, params);

        imageAd=new OWInterstitialImageAd(getAdActivity(), slotId,this);
    }

    @Override
    public void load() {
        imageAd.loadAd();
        // The reset lets an ad fetched by this load be shown even if the previous one was already
        // played.
        shown = false;
    }
    @Override
    public void show() {
        if (imageAd != null) {
            if (!shown) {
                imageAd.show(getAdActivity(),"interstitial");
                shown = true;
            } else {
                // Further show() calls after the first one report already-shown until load() runs
                // again.
                onAdAlreadyShown();
            }
        } else {
            onAdNotReady();
        }
    }
}
