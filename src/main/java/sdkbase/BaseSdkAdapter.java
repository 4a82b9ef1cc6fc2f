package sdkbase;

import android.app.Activity;
import android.content.Context;

import api.VoiceSlotParams;

/** An ad slot of a network that loads and plays its ads through its own manager. */
public abstract class BaseSdkAdapter {

    private final Activity activity;
    protected final VoiceSlotParams slotConfig;
    protected final String posId;

    public BaseSdkAdapter(Activity activity, VoiceSlotParams slotConfig, String posId) {
        this.activity = activity;
        this.slotConfig = slotConfig;
        this.posId = posId;
    }

    public Context getHostContext() {
        return activity;
    }

    public void load() {
    }

    public void show() {
    }
}
