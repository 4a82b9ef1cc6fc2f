/*
 * Initializes SpeechVoiceSdk with appId and appKey from params, with debug output and toasts
 * turned off. It returns false for null params or context, and when either key is missing, because
 * getString then throws and the exception is caught.
 */
package com.torrino.sjmsdk.adSdk.voice;

import android.content.Context;
import android.util.Log;

import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import adapter.InitAdapterBase;

import org.json.JSONObject;

public class VoiceSdkInitAdapter extends InitAdapterBase {

	public VoiceSdkInitAdapter(Context context, JSONObject params) {
		super(context, params);

	}
	@Override
	public boolean init() {
		if(params==null || getContext()==null)
			return false;
		try {
			String appId=params.getString("appId");
			String appSecret=params.getString("appKey");
			Log.d("test", "SjjmVoliceSdkInitAdapter.appid=" + appId);
			if(appId!=null){
				SpeechVoiceSdk.init(getContext(),new VoiceConfig.Builder()
				.appId(appId)
				.appSecret(appSecret)
				.debug(false)
				.showToast(false)
				.build());
				return true;
			}
		} catch (Throwable e) {
		}
		return false;
	}

}
