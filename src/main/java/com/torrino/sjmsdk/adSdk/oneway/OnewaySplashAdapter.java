/*
 * Runs a Oneway splash ad. showIn and fetchAndShowIn both let the base class handle the container
 * first, then create a new OWSplashAd for posId with this adapter as the listener and start
 * loading it. load() only defers to the base class.
 */
package com.torrino.sjmsdk.adSdk.oneway;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import adapter.SplashAdapter;

import api.SplashParams;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.AdListener.OWSplashAdListener;

public class OnewaySplashAdapter extends SplashAdapter implements OWSplashAdListener {
    public OWSplashAd splashAd;

    public OnewaySplashAdapter(Activity activity, SplashParams params, String slotId, int fetchDelay) {
        super(activity, params,slotId,fetchDelay);
    }
    @Override
    public void showIn(ViewGroup viewGroup) {
        super.showIn(viewGroup);
        // fetchDelay is multiplied by 1000 before it is passed on, so a delay of 3 becomes 3000.
        splashAd=new OWSplashAd(getHostActivity(), posId, this,fetchDelay*1000);
        splashAd.loadSplashAd();
    }

    @Override
    public void load() {
        super.load();
    }

    @Override
    public void fetchAndShowIn(ViewGroup viewGroup) {
        super.fetchAndShowIn(viewGroup);
        Log.d("test","SjmSplashAdApi.fetchAndShowIn");
        splashAd=new OWSplashAd(getHostActivity(), posId, this, fetchDelay*1000);
        splashAd.loadSplashAd();
    }
}
