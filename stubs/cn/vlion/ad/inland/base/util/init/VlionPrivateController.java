// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.base.util.init;

/** The media's privacy choices for the network (the defaults here). */
public interface VlionPrivateController {
}
