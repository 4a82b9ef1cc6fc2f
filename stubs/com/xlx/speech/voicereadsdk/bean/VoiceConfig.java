// Stand-in for the XLX voice ad SDK (com.xlx.speech.voicereadsdk), which is not rebuilt here.
package com.xlx.speech.voicereadsdk.bean;

/** The SDK's settings: the media's app id and secret, debug mode and toasts. */
public class VoiceConfig {

    final String appId;
    final String appSecret;
    final boolean debug;
    final boolean showToast;

    VoiceConfig(Builder builder) {
        appId = builder.appId;
        appSecret = builder.appSecret;
        debug = builder.debug;
        showToast = builder.showToast;
    }

    @Override
    public String toString() {
        return "appId=" + appId + " appSecret=" + appSecret + " debug=" + debug + " toast=" + showToast;
    }

    public static class Builder {

        private String appId;
        private String appSecret;
        private boolean debug;
        private boolean showToast;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder showToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }

        public VoiceConfig build() {
            return new VoiceConfig(this);
        }
    }
}
