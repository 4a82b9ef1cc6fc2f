// Stand-in for the Sealh wap ad SDK (cn.sealh.wapsdk), which is not rebuilt here.
package cn.sealh.wapsdk.listener;

/** Hears the SDK's init (the adapter takes no callbacks from it). */
public interface WapInitListener {
}
