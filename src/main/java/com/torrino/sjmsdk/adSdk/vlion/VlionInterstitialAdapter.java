/*
 * Loads and shows a Vlion interstitial and reports bidding results to it. load() replaces any
 * previous ad with a newly configured one and clears the shown flag. show() plays the ad once
 * through showInterstitial and reports already-shown on later calls until the next load. The eCPM
 * and the win notice use interstitialPrice unless bidPrice is positive.
 */
package com.torrino.sjmsdk.adSdk.vlion;

import android.app.Activity;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialAd;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialListener;

import adapter.InterstitialAdapterBase;

import api.AdError;
import api.FeedSlotParams;

import org.json.JSONObject;

public class VlionInterstitialAdapter extends InterstitialAdapterBase implements VlionInterstitialListener{
	public VlionInterstitialAd interstitialAd;
	/**
	 * Reset by every load and set after the first show, so each loaded ad is played at most once.
	 */
	public boolean shown = false;
	public double bidPrice=0;

	public VlionInterstitialAdapter(Activity activity, String slotId, FeedSlotParams params) {
		super(activity, slotId, params);
	}

	@Override
	public void load() {
		loadInterstitial();
		shown = false;
	}

	@Override
	public void show() {
		if (interstitialAd != null) {
			if (!shown) {
				showInterstitial();
				shown = true;
			} else {
				onAdAlreadyShown();
			}
		} else {
			onAdNotReady();
		}
	}

	@Override
	public int getEcpm() {
		// Example: bidPrice 350.7 gives 350 by truncation, and with bidPrice 0 the configured
		// price, 200 by default, is used.
		return bidPrice>0?(int)bidPrice:interstitialPrice;
	}

	@Override
	public void notifyWin() {
		if (interstitialAd!=null){
			// The win notice always sends interstitialPrice, not bidPrice.
			interstitialAd.notifyWinPrice(interstitialPrice, VlionBidderSource.OtherReason);
		}
	}

	@Override
	public void notifyLoss(int lossReason, int winPrice, String winnerSource) {
		if (interstitialAd!=null) {
			// Loss reason 0 sends OtherReason; any other reason maps the winner's tag through
			// bidderSourceOf. Both branches send TimeOut as the loss reason.
			if (lossReason==0){
				interstitialAd.notifyWinPriceFailure(winPrice, VlionBidderSource.OtherReason, VlionLossReason.TimeOut);
			}else {
				interstitialAd.notifyWinPriceFailure(winPrice, bidderSourceOf(winnerSource), VlionLossReason.TimeOut);
			}
		}
	}

	@Override
	public void parseConfig(JSONObject jsonObject) {
		super.parseConfig(jsonObject);
		try{
			Float.parseFloat(jsonObject.optString("sharing","0.8"));
		}catch (Throwable e){
		}
		try{
			// A missing price key yields 200.
			interstitialPrice = jsonObject.optInt("price",200);
		}catch (Throwable e){
		}
	}

	/**
	 * Unknown tags map to OtherReason, and a null tag throws on equals.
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

	public final void loadInterstitial() {
		// The old reference is dropped first, so if building the new ad throws, show() finds null
		// and reports not ready.
		if (interstitialAd != null) {
			interstitialAd = null;
		}
		VlionSlotConfig vlionSlotConfig = new VlionSlotConfig.Builder()
				.setSlotID(slotId)
				.setTolerateTime(5)
				.build();
		interstitialAd = new VlionInterstitialAd(getAdActivity(), vlionSlotConfig);
		interstitialAd.setVlionInterstitialListener(this);
		interstitialAd.loadAd();
	}

	public final void showInterstitial() {
		if (interstitialAd != null) {
			interstitialAd.showAd(getAdActivity());
		} else {
			onSjmAdError(new AdError(99995,"暂无可用插屏广告，请等待缓存加载或者重新刷新"));
		}
	}
}
