/*
 * Runs a splash ad through IFLYSplashAd. The constructor creates the SDK ad for the position, with
 * this adapter as its listener, and sets its parameters. load or fetchAndShow requests an ad, and
 * onAdLoaded keeps the SplashDataRef and reports loaded. showSplash hands the container to the SDK
 * to display the ad. Price, bidding win and loss are read from or reported to the stored
 * SplashDataRef, so they take effect only after a load has succeeded.
 */
package com.torrino.sjmsdk.adSdk.ifly;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.shu.priory.IFLYSplashAd;
import com.shu.priory.conn.SplashDataRef;
import com.shu.priory.listener.IFLYSplashListener;

import adapter.SplashAdapter;

import api.SplashParams;

import device.OaidHelper;

import org.json.JSONObject;

public class IflySplashAdapter extends SplashAdapter implements IFLYSplashListener {
    public IFLYSplashAd splashAd;
    public SplashDataRef dataRef;

    public IflySplashAdapter(Activity activity, SplashParams splashParams, String posId, int timeout) {
        super(activity,splashParams,posId,timeout);
        this.splashAd = new IFLYSplashAd(this.getHostActivity(), posId, this);
        this.splashAd.setParameter("oaid", OaidHelper.getOaid(this.getHostActivity()));
        // Sets a countdown of 5, a download prompt, debug mode and a bid floor on the requests
        // from this instance.
        this.splashAd.setParameter("count_down", 5);
        this.splashAd.setParameter("download_alert", true);
        this.splashAd.setParameter("debug_mode", true);
        this.splashAd.setParameter("bid_floor",0.01);
    }

    @Override
    public void showSplash(ViewGroup container) {
        super.showSplash(container);
        splashAd.showAd(container);
    }

    @Override
    public void parseSplashConfig(JSONObject jsonObject) {
        super.parseSplashConfig(jsonObject);
        try {
            Float.parseFloat(jsonObject.optString("sharing", "0.8"));
        } catch (Throwable e) {
        }
        try {
            // The splash price defaults to 200 when the key is absent; getSplashRealEcpm replaces
            // it once an ad has loaded.
            splashPrice = jsonObject.optInt("price", 200);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getSplashRealEcpm() {
        if(dataRef!=null){
            try {
                Log.d("test", "adInfo.getRealEcpm()=" + dataRef.getPrice() * 100.0);
                // The price is scaled by 100 and truncated, so 2.5 becomes 250.
                splashPrice = (int) (dataRef.getPrice() * 100.0);
            } catch (Throwable e) {
                Log.d("test", "adInfo.getRealEcpm().e=" + e.getMessage());

            }
        }
        return splashPrice;
    }

    @Override
    public void notifySplashBiddingSuccess() {
        if(dataRef!=null){
            dataRef.onBiddingSuccess();
        }
    }

    @Override
    public void onAdLoaded(SplashDataRef ad) {
        dataRef = ad;
        onSjmAdLoaded();
    }

    @Override
    public void load() {
        super.load();
        this.splashAd.loadAd();
    }

    @Override
    public void fetchAndShow(ViewGroup container) {
        super.fetchAndShow(container);
        Log.d("test","SjmSplashAdApi.fetchAndShowIn");
        // Requests the ad the same way load does, but after super.fetchAndShow instead of
        // super.load.
        this.splashAd.loadAd();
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
