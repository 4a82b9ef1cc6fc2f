// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.base.adapter;

/** The network that won a bid the Vlion ad lost. */
public enum VlionBidderSource {
    OtherReason, ChuanShanJia, YouLiangHui, KuaiShou, BaiDu, Sigmob
}
