// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.base.util.init;

/** The network's settings: the media's app id and key, and whether it logs. */
public class VlionSdkConfig {

    final String appId;
    final String appKey;
    final boolean enableLog;

    VlionSdkConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        enableLog = builder.enableLog;
    }

    @Override
    public String toString() {
        return "appId=" + appId + " appKey=" + appKey + " log=" + enableLog;
    }

    public static class Builder {

        private String appId;
        private String appKey;
        private boolean enableLog;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setPrivateController(VlionPrivateController controller) {
            return this;
        }

        public VlionSdkConfig build() {
            return new VlionSdkConfig(this);
        }
    }
}
