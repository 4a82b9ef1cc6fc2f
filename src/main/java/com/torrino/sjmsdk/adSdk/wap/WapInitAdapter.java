/*
 * Starts the Wap SDK with the appId from the JSON params and reports whether that call was made.
 */
package com.torrino.sjmsdk.adSdk.wap;

import android.content.Context;
import android.text.TextUtils;

import cn.sealh.wapsdk.WapManager;
import cn.sealh.wapsdk.listener.WapInitListener;

import adapter.InitAdapterBase;

import org.json.JSONObject;

public class WapInitAdapter extends InitAdapterBase {
    public WapInitAdapter(Context context, JSONObject jsonObject) {
        super(context, jsonObject);
    }

    @Override
    public boolean init() {

        if (params != null) {
            Context context = getContext();
            if (context != null) {
                try {
                    // optString returns an empty string for a missing key instead of throwing, so
                    // the isEmpty check is what rejects an absent appId.
                    String objAppId = params.optString("appId");
                    if (!TextUtils.isEmpty(objAppId)) {
                        WapManager.getInstance().initSDK(getContext(), objAppId, new WapInitListener(){});
                        return true;
                    }
                } catch(Throwable e) {
                }
            }
        }
        // Reached when params or the context is null, when appId is empty, or when initSDK throws.
        return false;
    }
}
