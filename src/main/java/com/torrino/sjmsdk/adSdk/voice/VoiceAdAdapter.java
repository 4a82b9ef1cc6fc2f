/*
 * Loads and shows a voice ad through SpeechVoiceSdk's ad manager, with this adapter as both the
 * load listener and the playback listener. load builds an AdSlot from the slot's user id and the
 * position id before it requests the ad. show asks the manager to play the ad in the host context.
 */
package com.torrino.sjmsdk.adSdk.voice;

import android.app.Activity;

import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import api.VoiceSlotParams;

import org.json.JSONObject;

import sdkbase.BaseSdkAdapter;

public class VoiceAdAdapter extends BaseSdkAdapter implements VoiceAdListener,
        VoiceAdLoadListener {

    public AdSlot adSlot;
    public VoiceAdAdapter(Activity activity, VoiceSlotParams slot, String posId) {
        super(activity,slot,posId);
    }

    @Override
    public void load() {
        super.load();
        loadVoiceAd();
    }

    @Override
    public void show() {
        super.show();
        SpeechVoiceSdk.getAdManger().showVoiceAd(getHostContext(),this);
    }

    /**
     * 加载语音广告
     */
    public final void loadVoiceAd() {
        // The same user id fills both the user and the media user fields, and the position id
        // becomes the resource id.
        adSlot = new AdSlot.Builder()
                .setUserId(super.slotConfig.userId).mediaUserId(super.slotConfig.userId)
                .resourceId(super.posId)
                .build();
        SpeechVoiceSdk.getAdManger().loadVoiceAd(getHostContext(),adSlot,this);
    }



    public void onVoiceError(String message) {

    }


    // The parsed value is not kept
    public void parseSharing(JSONObject jsonObject) {
        try {
            Float.parseFloat(jsonObject.optString("sharing", "0.8"));
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        }
    }
}
