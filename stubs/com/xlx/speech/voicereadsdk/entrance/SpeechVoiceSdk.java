// Stand-in for the XLX voice ad SDK (com.xlx.speech.voicereadsdk), which is not rebuilt here.
package com.xlx.speech.voicereadsdk.entrance;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

/** The SDK's entry: init records the media's settings; the ad manager loads and plays voice ads. */
public final class SpeechVoiceSdk {

    private static final AdManager MANAGER = new AdManager();

    private SpeechVoiceSdk() {
    }

    public static void init(Context context, VoiceConfig config) {
        Log.i("XlxVoice", "init " + config);
    }

    public static AdManager getAdManger() {
        return MANAGER;
    }

    /** Loads a voice ad (one at a time) and plays it: the user reads the ad's line aloud. */
    public static final class AdManager {

        private AdSlot loaded;

        private AdManager() {
        }

        /** Loads a test voice ad; an empty resource id fails with code 1001. */
        public void loadVoiceAd(Context context, AdSlot slot, VoiceAdLoadListener listener) {
            if (TextUtils.isEmpty(slot.resourceId)) {
                Log.w("XlxVoice", "load failed 1001: empty resource id");
                return;
            }
            loaded = slot;
            Log.i("XlxVoice", "loaded " + slot.resourceId + " for user " + slot.userId);
        }

        public void showVoiceAd(Context context, VoiceAdListener listener) {
            if (loaded == null) {
                listener.onVoiceError("no voice ad loaded");
                return;
            }
            Dialog dialog = new Dialog(context);
            TextView view = new TextView(context);
            view.setText("请读出：测试语音广告 " + loaded.resourceId);
            dialog.setContentView(view);
            dialog.show();
            loaded = null;
        }
    }
}
