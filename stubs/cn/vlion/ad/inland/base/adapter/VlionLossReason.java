// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.base.adapter;

/** Why a Vlion ad lost a bid. */
public enum VlionLossReason {
    TimeOut
}
