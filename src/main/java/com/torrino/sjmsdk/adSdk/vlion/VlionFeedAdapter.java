/*
 * Loads a Vlion feed ad sized for the slot and places its rendered view in the container. loadFeed
 * builds a slot config with the size from getFeedSize and starts the request. When rendering
 * succeeds, onAdRenderSuccess keeps the view and signals that the ad has loaded. attachFeedView
 * then swaps that view into the container.
 */
package com.torrino.sjmsdk.adSdk.vlion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.feed.VlionFeedAd;
import cn.vlion.ad.inland.core.feed.VlionFeedListener;

import adapter.ExpressContainerAdapter;

import api.AdSize;
import api.ExpressSlotParams;

import org.json.JSONObject;

public class VlionFeedAdapter extends ExpressContainerAdapter implements VlionFeedListener {
    public VlionFeedAd feedAd;

    public View feedView;
    /**
     * While this is not positive, getEcpm returns the price set by parseConfig.
     */
    public double bidPrice=0;

    public VlionFeedAdapter(Activity activity, String slotId, ExpressSlotParams params,ViewGroup container) {
        super(activity, slotId, params,container);
    }

    @Override
    public int getEcpm() {
        return bidPrice>0?(int)bidPrice:price;
    }

    @Override
    public void onAdRenderSuccess(View view) {
        // attachFeedView does nothing until this view has been stored.
        feedView = view;
        onSjmAdLoaded();
    }

    @Override
    public void load() {
        loadFeed();
    }

    @Override
    public void attachFeedView(){
        if (container != null &&feedView!=null) {
            container.removeAllViews();

            container.addView(feedView);
        }
    }

    // Uses the configured ad size where set, otherwise 600x400.
    public final int[] getFeedSize(){
        int width = 600;
        int height = 400;

        // Each dimension falls back on its own: width 720 with height 0 gives 720x400, and a null
        // adSize gives 600x400.
        if (adSize!=null){
            if (adSize.getWidth()>0){
                width = adSize.getWidth();
            }
            if (adSize.getHeight()>0){
                height = adSize.getHeight();
            }
        }
        return new int[]{width,height};
    }
    public final void loadFeed() {
        // An exception from building the config or requesting the ad is caught and dropped, so
        // load() returns normally.
        try {
            VlionSlotConfig vlionSlotConfig = new VlionSlotConfig.Builder()
                    .setSlotID(slotId)
                    .setTolerateTime(5)
                    .setSize(getFeedSize()[0],getFeedSize()[1])
                    .build();

            feedAd = new VlionFeedAd(getAdActivity(), vlionSlotConfig);
            feedAd.setVlionFeedListener(this);
            feedAd.loadAd();
        } catch (Exception e) {
        }
    }
    @Override
    public void onAdResult(AdSize adSize) {
        super.onAdResult(adSize);
    }

    @Override
    public void parseConfig(JSONObject jsonObject) {
        super.parseConfig(jsonObject);
        try{
            // A missing sharing key yields 0.8, and an unparseable value keeps the previous
            // sharing. A missing price key yields 200.
            sharing = Float.parseFloat(jsonObject.optString("sharing","0.8"));
        }catch (Throwable e){
        }
        try{
            price = jsonObject.optInt("price",200);
        }catch (Throwable e){
        }
    }
}
