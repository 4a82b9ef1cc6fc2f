/*
 * Shows a loaded IFLYNativeAd ad as a banner, a poster image with a close button, placed in the
 * container field. load clears the container and requests an ad, and onAdLoaded keeps the
 * NativeDataRef and reports loaded. show then inflates the view, binds the image and reports
 * exposure and show. The close button hides the views, empties the container and reports closed.
 * Pricing reads the loaded ad's price, with getEcpm applying the configured sharing ratio, and a
 * bidding win or loss is passed back through the same NativeDataRef.
 */
package com.torrino.sjmsdk.adSdk.ifly;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shu.priory.IFLYNativeAd;
import com.shu.priory.conn.NativeDataRef;
import com.shu.priory.listener.IFLYBaseAdListener;
import com.torrino.sjmdaly.R;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;

import adapter.BannerAdapterBase;

import api.AdSlotParams;

import device.OaidHelper;

import org.json.JSONObject;

import org.xutils.x;

public class IflyNativeExpressAdapter extends BannerAdapterBase implements IFLYBaseAdListener<NativeDataRef> {

    public IFLYNativeAd nativeAd;
    public NativeDataRef dataRef;
    public SjmNativeAdContainer adContainer;
    public ImageView posterView;
    public ImageView closeView;


    /**
     * Both constructors create the SDK ad with this adapter as its listener and set the same
     * request parameters. This one also takes the container that show renders into.
     */
    public IflyNativeExpressAdapter(Activity activity, String slotId, AdSlotParams slot, ViewGroup container) {
        super(activity, slotId, slot, container);

        if (nativeAd == null) {
            nativeAd = new IFLYNativeAd(getAdActivity(), slotId, this);
        }
        nativeAd.setParameter("oaid", OaidHelper.getOaid(getAdActivity()));
        nativeAd.setParameter("debug_mode", true);
        nativeAd.setParameter("bid_floor",0.01);
    }
    public IflyNativeExpressAdapter(Activity activity, String slotId, AdSlotParams slot) {
        super(activity,slotId,slot);

        if (nativeAd == null) {
            nativeAd = new IFLYNativeAd(getAdActivity(), slotId, this);
        }
        nativeAd.setParameter("oaid", OaidHelper.getOaid(getAdActivity()));
        nativeAd.setParameter("debug_mode", true);
        nativeAd.setParameter("bid_floor",0.01);
    }



    @Override
    public int getRealEcpm() {
        if(dataRef!=null){
            try {
                Log.d("test", "adInfo.getRealEcpm()=" + dataRef.getPrice() * 100.0);
                price = (int) (dataRef.getPrice() * 100.0);
            } catch (Throwable e) {
                Log.d("test", "adInfo.getRealEcpm().e=" + e.getMessage());

            }
        }
        return price;
    }

    @Override
    public void notifyBiddingSuccess() {
        if(dataRef!=null){
            dataRef.onBiddingSuccess();
        }
    }



    /**
     * Needs a loaded dataRef and a non-null container, and replaces the container's content with
     * the new ad view.
     */
    public final void renderExpressView(ViewGroup container) {
        View expressView = LayoutInflater.from(getAdActivity()).inflate(R.layout.sjm_express_view, null);
        adContainer = expressView.findViewById(R.id.sjm_nativeAdContainer);
        posterView = expressView.findViewById(R.id.sjm_img_poster);
        closeView = expressView.findViewById(R.id.sjm_close_iv);
        adContainer.setVisibility(View.VISIBLE);
        posterView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        posterView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dataRef.onClick(view);
                dataRef.showIntroduce();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd(IflyNativeExpressAdapter.this);
            }
        });
        x.image().bind(posterView, dataRef.getImgUrl());
        container.removeAllViews();
        container.addView(expressView);
        dataRef.onExposure(posterView);
        onSjmAdShow();
    }

    public static void closeAd(IflyNativeExpressAdapter adapter) {
        adapter.hideAd();
    }
    /**
     * Only valid after renderExpressView has assigned the views.
     */
    public final void hideAd() {
        adContainer.setVisibility(View.GONE);
        posterView.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        onSjmAdClosed();
    }
    public final void clearContainer() {
        // Skips clearing when there is no container yet.
        if (container == null || nativeAd == null) {
            return;
        }
        container.removeAllViews();
    }
    @Override
    public void load() {
        super.load();
        // Old ad views are removed before a new request, so a stale ad is not left showing.
        clearContainer();
        nativeAd.loadAd();
    }

    @Override
    public void showInContainer(ViewGroup container) {
        super.showInContainer(container);
    }

    @Override
    public void onAdLoaded(NativeDataRef ad) {
        dataRef = ad;
        onSjmAdLoaded();
    }

    @Override
    public void show() {
        // Renders straight away without checking dataRef, so it must follow onAdLoaded.
        renderExpressView(container);
    }



    // Reports a lost bid: 105 when no reason code is given, else 101 with the winning price
    @Override
    public void onAdLoadFailed(int reason, int winPrice, String winner) {
        if(dataRef!=null){
            // Nothing is reported when no ad has been loaded.
            if(reason==0)
                dataRef.onBiddingFailure(105,"no data");
            else dataRef.onBiddingFailure(101,""+winPrice);
        }
    }

    @Override
    public void parseConfig(JSONObject s2sConfig) {
        super.parseConfig(s2sConfig);
        try{
            // A missing key gives 0.8, and a value that fails to parse keeps the previous sharing.
            sharing = Float.parseFloat(s2sConfig.optString("sharing","0.8"));
        }catch (Throwable e){}

        try{
            price = s2sConfig.optInt("price",400);
        }catch (Throwable e){}
    }

    @Override
    public int getEcpm() {
        try {
            if(dataRef!=null) {
                Log.d("test", "adInfo.geteCPM()=" + dataRef.getPrice() * 100.0);
                // Uses the same price as getRealEcpm, then scales it by the sharing ratio: a price
                // of 1.5 gives 150, and 150 * 0.8 gives 120.
                price = (int)(dataRef.getPrice() * 100.0);
            }
        } catch (Throwable e) {                 }
        // Without a loaded ad, this is the configured price (400 by default) times sharing, for
        // example 400 * 0.8 = 320.
        return (int)(price*sharing);
    }

    @Override
    public void onAdStatus(int status) {
        super.onAdStatus(status);
    }
}
