/*
 * Wraps a Oneway feed ad as an express container ad. The constructor binds an OWFeedAd to the
 * slot, and load() asks it to fetch with this adapter as the listener. Results come back through
 * the OWFeedAdListener and OWFeedAdEventListener callbacks that this adapter implements.
 */
package com.torrino.sjmsdk.adSdk.oneway;

import android.app.Activity;
import android.view.ViewGroup;

import adapter.ExpressContainerAdapter;

import api.AdSize;
import api.ExpressSlotParams;

import mobi.oneway.export.Ad.OWFeedAd;
import mobi.oneway.export.AdListener.feed.OWFeedAdEventListener;
import mobi.oneway.export.AdListener.feed.OWFeedAdListener;

public class OnewayFeedAdapter extends ExpressContainerAdapter implements OWFeedAdEventListener,OWFeedAdListener {
    public OWFeedAd feedAd;
    public OnewayFeedAdapter(Activity activity, String slotId, ExpressSlotParams params,ViewGroup container) {
        super(activity, slotId, params,container);
        feedAd =new OWFeedAd(getAdActivity(), slotId);
    }

    public final void loadFeed() {
        // An exception thrown while requesting the ad is caught and dropped, so load() returns
        // normally.
        try {
            feedAd.load(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void load() {
        loadFeed();
    }

    @Override
    public void onAdResult(AdSize adSize) {
        super.onAdResult(adSize);
    }

}
