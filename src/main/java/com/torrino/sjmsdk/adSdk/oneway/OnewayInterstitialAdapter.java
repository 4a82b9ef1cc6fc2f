/*
 * Bridges a Oneway interstitial into the interstitial base. The constructor builds the ad with
 * this adapter as its listener. load() fetches the ad and clears the shown flag, and show() plays
 * it at most once per load.
 */
package com.torrino.sjmsdk.adSdk.oneway;

import android.app.Activity;

import adapter.InterstitialAdapterBase;

import api.FeedSlotParams;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;

public class OnewayInterstitialAdapter extends InterstitialAdapterBase  implements OWInterstitialAdListener {
    public OWInterstitialAd interstitialAd;
    public boolean shown;
    public OnewayInterstitialAdapter(Activity activity, String slotId, FeedSlotParams params) {
        super(activity, slotId, params);

        interstitialAd=new OWInterstitialAd(getAdActivity(), slotId,this);
    }

    @Override
    public void load() {
        interstitialAd.loadAd();
        // Clearing the flag here lets the next show() play the newly loaded ad after an earlier
        // one was shown.
        shown = false;
    }
    @Override
    public void show() {
        if (interstitialAd != null) {
            if (!shown) {
                interstitialAd.show(getAdActivity(),"interstitial");
                shown = true;
            } else {
                // A repeated show() before the next load() reports already-shown instead of
                // playing the ad again.
                onAdAlreadyShown();
            }
        } else {
            onAdNotReady();
        }
    }
}
