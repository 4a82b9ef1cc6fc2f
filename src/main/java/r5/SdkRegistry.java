package r5;

/** Holds the ad SDK's settings, which the network adapters read. */
public final class SdkRegistry {

    private static final SdkRegistry INSTANCE = new SdkRegistry();

    private final SdkConfig config = new SdkConfig();

    private SdkRegistry() {
    }

    public static SdkRegistry getInstance() {
        return INSTANCE;
    }

    public SdkConfig getConfig() {
        return config;
    }

    /** The ad SDK's settings. */
    public static class SdkConfig {
    }
}
