/*
 * Serves a Vlion banner and takes part in price bidding. loadBanner builds the slot config,
 * creates the banner with this adapter as its listener and requests it. show() then places the
 * banner view in the container. Prices come from parseConfig unless bidPrice is positive, and
 * notifyWin and notifyLoss report the auction outcome back to the banner.
 */
package com.torrino.sjmsdk.adSdk.vlion;

import android.app.Activity;
import android.view.ViewGroup;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.banner.VlionBannerAd;
import cn.vlion.ad.inland.core.banner.VlionBannerListener;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

import adapter.BannerAdapterBase;

import api.AdSlotParams;

import org.json.JSONObject;

public class VlionBannerAdapter extends BannerAdapterBase implements VlionBannerListener{
	public VlionBannerAd bannerAd;
	/**
	 * While this is not positive, both price getters fall back to the configured price.
	 */
	public double bidPrice=0;

	public VlionBannerAdapter(Activity activity, String slotId, AdSlotParams params) {
		super(activity, slotId, params);
	}

	@Override
	public int getRealPrice() {
		// Example: bidPrice 500 with sharing 0.8 gives 400, and with no bid the configured price
		// is returned without the share applied.
		return bidPrice>0?(int)(bidPrice* sharing):price;
	}

	@Override
	public int getEcpm() {
		return bidPrice>0?(int)bidPrice:price;
	}

	@Override
	public void notifyWin() {
		if (bannerAd!=null){
			// The win notice sends the configured price, not bidPrice.
			bannerAd.notifyWinPrice(price, VlionBidderSource.OtherReason);
		}
	}

	/**
	 * Maps a winner's source tag to a Vlion bidder source. "TT" and "csjbd" both map to
	 * ChuanShanJia, and an unknown tag gives OtherReason. A null tag throws, because equals is
	 * called on it.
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

	public final void loadBanner() {

		try {
			VlionSlotConfig vlionSlotConfig = new VlionSlotConfig.Builder()
					.setSlotID(slotId)
					.setTolerateTime(5)
					.build();

			bannerAd = new VlionBannerAd(getAdActivity(), vlionSlotConfig);
			bannerAd.setVlionBannerListener(this);
			bannerAd.loadAd();//请求广告

		} catch (Exception e) {
		}
	}

	@Override
	public void load() {
		loadBanner();
	}

	@Override
	public void show() {
		if (container != null &&bannerAd!=null) {
			container.removeAllViews();
			container.addView(bannerAd);
		}
	}

	@Override
	public void notifyLoss(int lossReason, int winPrice, String winnerSource) {
		if (bannerAd!=null) {
			// A loss reason of 0 reports OtherReason without looking at the winner's tag. In both
			// branches the loss is sent as TimeOut.
			if (lossReason==0){
				bannerAd.notifyWinPriceFailure(winPrice, VlionBidderSource.OtherReason, VlionLossReason.TimeOut);
			}else {
				bannerAd.notifyWinPriceFailure(winPrice, bidderSourceOf(winnerSource), VlionLossReason.TimeOut);
			}
		}
	}

	@Override
	public void parseConfig(JSONObject jsonObject) {
		super.parseConfig(jsonObject);
		try{
			// A missing key yields 0.8, and an unparseable value leaves sharing unchanged.
			sharing = Float.parseFloat(jsonObject.optString("sharing","0.8"));
		}catch (Throwable e){
		}
		try{
			// A missing price key yields 200.
			price = jsonObject.optInt("price",200);
		}catch (Throwable e){
		}
	}

	public VlionBannerAdapter(Activity activity, String slotId, AdSlotParams params, ViewGroup container) {
		super(activity, slotId, params, container);
	}
}
