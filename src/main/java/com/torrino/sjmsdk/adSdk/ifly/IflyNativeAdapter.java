/*
 * Shows a loaded IFLYNativeAd ad as an interstitial-style dialog with a title, a description and a
 * poster image. load requests the ad, and onAdLoaded keeps the NativeDataRef and reports loaded.
 * show either builds the dialog or, with nothing loaded, takes the base not-ready path. The dialog
 * only appears once the poster image loads through xUtils; that callback shows it and reports
 * exposure and show. Close and click handlers on the inflated content report through the same
 * NativeDataRef and the base-class notifications, and bidding price, win and loss also go through
 * it.
 */
package com.torrino.sjmsdk.adSdk.ifly;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.shu.priory.IFLYNativeAd;
import com.shu.priory.conn.NativeDataRef;
import com.shu.priory.listener.IFLYBaseAdListener;
import com.torrino.sjmdaly.R;
import com.torrino.sjmsdk.utils.SjmCommonDialog;

import adapter.InterstitialAdapterBase;

import api.AdError;
import api.FeedSlotParams;

import device.OaidHelper;

import org.json.JSONObject;

import org.xutils.common.Callback;
import org.xutils.x;

public class IflyNativeAdapter extends InterstitialAdapterBase implements IFLYBaseAdListener<NativeDataRef> {

    public IFLYNativeAd nativeAd;
    public NativeDataRef dataRef;
    /**
     * Set only when the poster image loads, and cleared again on close.
     */
    public SjmCommonDialog dialog;
    /**
     * Content inflated by renderDialogAd and handed to the dialog once the image arrives.
     */
    public View contentView;
    public IflyNativeAdapter(Activity activity, String slotId, FeedSlotParams slot) {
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
                // The price is scaled by 100 and truncated, so 1.5 becomes 150. With no ad loaded,
                // or on an exception, the stored adPrice is returned.
                adPrice = (int) (dataRef.getPrice() * 100.0);
            } catch (Throwable e) {
                Log.d("test", "adInfo.getRealEcpm().e=" + e.getMessage());

            }
        }
        return adPrice;
    }

    @Override
    public void notifyBiddingSuccess() {
        if(dataRef!=null){
            dataRef.onBiddingSuccess();
        }
    }

    /**
     * These static helpers let the image callback reach the adapter's activity and its base-class
     * notifications through an explicit adapter reference.
     */
    public static Activity getActivity(IflyNativeAdapter adapter) {
        return adapter.getAdActivity();
    }
    public static void notifyAdShow(IflyNativeAdapter adapter) {
        adapter.onSjmAdShow();
    }
    public static void notifyAdError(IflyNativeAdapter adapter,AdError adError) {
        adapter.onSjmAdError(adError);
    }
    public static void notifyAdClicked(IflyNativeAdapter adapter) {
        adapter.onSjmAdClicked();
    }

    public void renderDialogAd(Activity activity) {
        Log.d("test","onShowAd");
        contentView = LayoutInflater.from(activity)
                .inflate(R.layout.sjm_bd_feed_native_ad, null, false);
        TextView titleView = contentView.findViewById(
                R.id.sjm_native_title);
        TextView descView = contentView.findViewById(
                R.id.sjm_native_text);
        ImageView bdLogoView = contentView.findViewById(R.id.sjm_native_baidulogo);
        ImageView poster = contentView.findViewById(R.id.sjm_native_main_image);
        ImageButton close = contentView.findViewById(R.id.sjm_button_close);

        FrameLayout fl = contentView.findViewById(R.id.sjm_bd_fl);

        // The close button lives in contentView, which is only visible inside the dialog, so
        // dialog is always set when it can be clicked. The click cancels the dialog, clears the
        // field and reports closed.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog=null;
                onSjmAdClosed();
            }
        });

        titleView.setText(dataRef.getTitle());
        descView.setText(dataRef.getDesc());
        // Without an image URL nothing is shown: an error is reported, and the click listener
        // below is never attached.
        if (TextUtils.isEmpty(dataRef.getImgUrl())) {
            onSjmAdError(new AdError(10500, "广告素材为空"));
            return;
        }
        Log.d("test", "nativeExpressAD.getImageUrl()=" + dataRef.getImgUrl()+",,adInfo.getTitle()="+dataRef.getTitle());
        // The dialog is only shown once the poster image has loaded
        x.image().bind(poster, dataRef.getImgUrl(), new Callback.CommonCallback<Drawable>() {
            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // An image load failure reports an error instead of showing the dialog.
                notifyAdError(IflyNativeAdapter.this,new AdError(10501, "素材加载失败"));
            }

            @Override
            public void onSuccess(Drawable result) {
                showDialog(result);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            public void showDialog(Drawable drawable){
                // Wraps the prepared contentView in a new dialog on the adapter's activity, then
                // reports exposure on the poster and reports show.
                dialog = new SjmCommonDialog(getActivity(IflyNativeAdapter.this),contentView);
                dialog.show();
                dataRef.onExposure(poster);
                notifyAdShow(IflyNativeAdapter.this);
            }
        });

        // A click anywhere in this frame reports the click to the base class first, then to the
        // SDK, and then opens the ad's introduction.
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAdClicked(IflyNativeAdapter.this);
                dataRef.onClick(v);
                dataRef.showIntroduce();
            }
        });



    }

    @Override
    public void onAdLoaded(NativeDataRef ad) {
        dataRef = ad;
        onSjmAdLoaded();
    }

    @Override
    public void show() {
        // Renders only once an ad has loaded. Otherwise the base not-loaded path runs.
        if (dataRef != null) {
            renderDialogAd(getAdActivity());
            return;
        }
        super.onAdNotReady();
    }

    @Override
    public void parseConfig(JSONObject s2sConfig) {
        super.parseConfig(s2sConfig);
        try{
            Float.parseFloat(s2sConfig.optString("sharing","0.8"));
        }catch (Throwable e){}
        try{
            // Defaults to 400 when the key is absent; getRealEcpm replaces it with the loaded ad's
            // price.
            adPrice = s2sConfig.optInt("price",400);
        }catch (Throwable e){}
    }

    @Override
    public void load() {
        nativeAd.loadAd();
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
}
