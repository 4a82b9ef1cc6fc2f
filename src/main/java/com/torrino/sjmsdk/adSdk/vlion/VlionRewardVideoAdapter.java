/*
 * Serves a Vlion rewarded video and reports bidding outcomes for it. loadAd delegates to load,
 * which discards any previous ad, builds a new one for the placement with a listener and starts
 * the request. Both showAD variants go through showRewardAd, which shows the ad on the given
 * activity and calls startShowAd, or reports error 999001 when no ad object exists. Price getters
 * use bidPrice when it is positive and otherwise basePrice from setParams. sendWindInfo and
 * sendLossInfo notify the ad of the auction result.
 */
package com.torrino.sjmsdk.adSdk.vlion;

import android.app.Activity;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.reward.VlionRewardVideoListener;
import cn.vlion.ad.inland.core.reward.VlionRewardedVideoAd;

import com.torrino.sjmsdk.adSdk.core.SjmRewardVideoAdAdapter;

import api.AdError;
import api.RewardParams;

import org.json.JSONObject;

/**
 * The adapter of RewardedVideoAd for Vlion.
 */
public class VlionRewardVideoAdapter extends SjmRewardVideoAdAdapter {
    public VlionRewardedVideoAd rewardAd;
    /**
     * While this is not positive, both eCPM getters fall back to basePrice.
     */
    public double bidPrice=0;

    public VlionRewardVideoAdapter(Activity activity, String placementId,
                                     RewardParams params, boolean isLandscape) {
        super(activity, placementId, params, isLandscape);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadAd() {
        load();
    }

    @Override
    public int getECPM() {
        // getECPM applies the share ratio and getRealEcpm does not. For example, bidPrice 1000
        // with shareRatio 0.8 gives 800 here and 1000 there, and without a bid both return
        // basePrice.
        return bidPrice>0?(int)(bidPrice*shareRatio):basePrice;
    }

    @Override
    public int getRealEcpm() {
        return bidPrice>0?(int)bidPrice:basePrice;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public  void showAD() {
        showRewardAd(getHostActivity());
    }

    @Override
    public void showAD(final Activity activity) {
        showRewardAd(activity);
    }

    public final void showRewardAd(Activity activity){
        if (rewardAd != null) {
            rewardAd.showAd(activity);
            startShowAd();
        }else{
            notifyAdError(new AdError(999001, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    @Override
    public void sendLossInfo(int lossReason, int winPrice, String adnName) {
        if (rewardAd!=null) {
            // Loss reason 0 reports OtherReason; otherwise the winner's adnName is mapped by
            // bidderSourceOf. TimeOut is sent as the loss reason in both cases.
            if (lossReason == 0) {
                rewardAd.notifyWinPriceFailure(winPrice, VlionBidderSource.OtherReason, VlionLossReason.TimeOut);
            } else {
                rewardAd.notifyWinPriceFailure(winPrice, bidderSourceOf(adnName), VlionLossReason.TimeOut);
            }
        }
    }

    @Override
    public void sendWindInfo() {
        if (rewardAd!=null){
            // The win notice sends basePrice, not bidPrice.
            rewardAd.notifyWinPrice(basePrice, VlionBidderSource.OtherReason);
        }
    }

    @Override
    public void setParams(JSONObject jsonObject) {
        super.setParams(jsonObject);
        try{
            // An unparseable sharing value keeps the previous shareRatio, and a missing key yields
            // 0.8.
            shareRatio = Float.parseFloat(jsonObject.optString("sharing","0.8"));
        }catch (Throwable e){
        }
        try{
            // A missing price key yields 200.
            basePrice = jsonObject.optInt("price",200);
        }catch (Throwable e){
        }
        try {
            jsonObject.optBoolean("isLandscape", false);
        }catch (Throwable e){
        }
    }

    /**
     * "TT" and "csjbd" both map to ChuanShanJia, and unknown tags map to OtherReason. A null tag
     * throws NullPointerException on equals.
     */
    public final VlionBidderSource bidderSourceOf(String sourceTag){
        VlionBidderSource source = VlionBidderSource.OtherReason;
        if (sourceTag.equals("TT")){
            source = VlionBidderSource.ChuanShanJia;
        }else if (sourceTag.equals("csjbd")){
            source = VlionBidderSource.ChuanShanJia;
        }else if (sourceTag.equals("gdt")){
            source = VlionBidderSource.YouLiangHui;
        }else if (sourceTag.equals("ks")){
            source = VlionBidderSource.KuaiShou;
        }else if (sourceTag.equals("BD")){
            source = VlionBidderSource.BaiDu;
        }else if (sourceTag.equals("sig")){
            source = VlionBidderSource.Sigmob;
        }
        return  source;
    }

    public void load() {
        // Clearing the field first means showRewardAd reports that no ad exists if building the
        // new one throws.
        rewardAd = null;
        VlionSlotConfig vlionSlotConfig = new VlionSlotConfig.Builder()
                .setSlotID(placementId)
                .setTolerateTime(5)
                .build();
        rewardAd = new
                VlionRewardedVideoAd(getHostActivity(), vlionSlotConfig);
        rewardAd.setVlionRewardVideoListener(new VlionRewardVideoListener() {});
        rewardAd.loadAd();
    }
}
