/*
 * Shows a loaded IFLYNativeAd ad as one poster image with a close button inside a host container.
 * load asks the SDK for an ad, and the SDK calls onAdLoaded, which keeps the NativeDataRef and
 * reports loaded to the base class. render then inflates the layout, binds the image and reports
 * exposure and show. The close button removes the views and reports closed. getRealEcpm and
 * onAdLoadFailed read the bidding price from, and report a loss through, the same NativeDataRef,
 * so they only take effect after onAdLoaded has run.
 */
package com.torrino.sjmsdk.adSdk.ifly;

import android.app.Activity;
import android.content.Context;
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

import adapter.ExpressContainerAdapter;

import api.ExpressSlotParams;
import api.AdSize;

import device.OaidHelper;

import org.json.JSONObject;

import org.xutils.x;

public class IflyExpressContainerAdapter extends ExpressContainerAdapter implements IFLYBaseAdListener<NativeDataRef> {

    public IFLYNativeAd nativeAd;
    public int expressWidth = 0;
    /**
     * Ad returned by the SDK, null until onAdLoaded. Every render, click, exposure and bidding
     * call goes through it.
     */
    public NativeDataRef dataRef;

    public SjmNativeAdContainer adContainer;
    public ImageView posterView;
    public ImageView closeView;

    public IflyExpressContainerAdapter(Activity activity, String slotId, ExpressSlotParams slot, ViewGroup container) {
        super(activity, slotId, slot, container);

        if (nativeAd == null) {
            // Passes this adapter as the SDK listener, so the loaded ad arrives in onAdLoaded.
            nativeAd = new IFLYNativeAd(getAdActivity(), slotId, this);
        }
        nativeAd.setParameter("oaid", OaidHelper.getOaid(getAdActivity()));
        nativeAd.setParameter("debug_mode", true);
        nativeAd.setParameter("bid_floor",0.01);
    }
    /**
     * Converts the screen width from pixels to dp, rounding to nearest: 1080 px at density 2.75
     * gives 392.7 + 0.5 = 393.2, cast to 393.
     */
    public static int getScreenWidthDp(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels
                / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getRealEcpm() {
        if(dataRef!=null){
            try {
                Log.d("test", "adInfo.getRealEcpm()=" + dataRef.getPrice() * 100.0);
                // The price is scaled by 100 and truncated, so 1.5 becomes 150. With no ad loaded,
                // or if the call throws, the stored price is returned unchanged.
                price = (int) (dataRef.getPrice() * 100.0);
            } catch (Throwable e) {
                Log.d("test", "adInfo.getRealEcpm().e=" + e.getMessage());

            }
        }
        return price;
    }

    public final void loadAd() {
        if(adSize!=null){

            // A width from the applied AdSize wins. A zero width or no size leaves expressWidth as
            // it is, and once it is set it is not recomputed on later loads.
            if (adSize.getWidth() > 0) {
                expressWidth = adSize.getWidth();
            }
        }
        if(expressWidth==0)
            expressWidth = getScreenWidthDp(getAdActivity());
        nativeAd.loadAd();
    }

    public final void renderExpressView(ViewGroup container) {
        // Needs a loaded dataRef, because the image URL, click and exposure calls below all use
        // it.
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
                dismissAd(IflyExpressContainerAdapter.this);
            }
        });
        x.image().bind(posterView, dataRef.getImgUrl());
        container.removeAllViews();
        container.addView(expressView);
        dataRef.onExposure(posterView);
        onSjmAdShow();
    }

    public static void dismissAd(IflyExpressContainerAdapter adapter) {
        adapter.hideViews();
    }
    /**
     * Only valid after renderExpressView has assigned the three views, since they are null before
     * that.
     */
    public final void hideViews() {
        adContainer.setVisibility(View.GONE);
        posterView.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        onSjmAdClosed();
    }
    @Override
    public void onAdLoaded(NativeDataRef ad) {
        dataRef = ad;
        onSjmAdLoaded();
    }

    @Override
    public void render() {
        super.render();
        renderExpressView(container);
    }

    @Override
    public void load() {
        loadAd();
    }

    @Override
    public void applyConfig(AdSize size) {
        super.applyConfig(size);
    }

    @Override
    public void setFlag(boolean flag) {
        super.setFlag(flag);
        this.flag=flag;
    }

    // Reports a lost bid: 105 when no reason code is given, else 101 with the winning price
    @Override
    public void onAdLoadFailed(int reason, int winPrice, String winner) {
        // Nothing is reported when no ad has been loaded.
        if(dataRef!=null){
            if(reason==0)
                dataRef.onBiddingFailure(105,"no data");
            else dataRef.onBiddingFailure(101,""+winPrice);
        }
    }
    @Override
    public void parseConfig(JSONObject s2sConfig) {
        super.parseConfig(s2sConfig);
        try{
            // A missing key falls back to 0.8, and a value that fails to parse leaves sharing
            // unchanged.
            sharing = Float.parseFloat(s2sConfig.optString("sharing","0.8"));
        }catch (Throwable e){}

        try{
            // Defaults to 400 when the key is absent; getRealEcpm overwrites it once an ad has
            // loaded.
            price = s2sConfig.optInt("price",400);
        }catch (Throwable e){}
    }
}
