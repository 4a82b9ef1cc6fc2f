// Stand-in for the Vlion ad network's SDK (cn.vlion.ad.inland), which is not rebuilt here.
package cn.vlion.ad.inland.core.config;

/** One ad request's settings: the slot id and the ad's size. */
public class VlionSlotConfig {

    public final String slotId;
    public final int width;
    public final int height;

    VlionSlotConfig(Builder builder) {
        slotId = builder.slotId;
        width = builder.width;
        height = builder.height;
    }

    public static class Builder {

        private String slotId;
        private int width;
        private int height;

        public Builder setSlotID(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setTolerateTime(int seconds) {
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public VlionSlotConfig build() {
            return new VlionSlotConfig(this);
        }
    }
}
