/*
 * Configures the Oneway SDK from the JSON params held by the base class, using the app id in those
 * params. It reports with a boolean whether the configure call was made.
 */
package com.torrino.sjmsdk.adSdk.oneway;

import android.content.Context;
import android.util.Log;

import adapter.InitAdapterBase;

import mobi.oneway.export.Ad.OnewaySdk;

import org.json.JSONObject;

public class OnewayInitAdapter  extends InitAdapterBase {
    public OnewayInitAdapter(Context context,JSONObject jsonObject){
        super(context,jsonObject);
    }
    @Override
    public boolean init() {
        if (params!=null){
            Context context = getContext();
            if (context!=null){
                try {
                    // getString throws when appId is missing, and the catch then lets init fall
                    // through to return false.
                    String objAppId = params.getString("appId");
                    if (objAppId!=null){
                        Log.d("test","init.oneway.objAppId="+objAppId);
                        OnewaySdk.configure(getContext(), objAppId);
                        return true;
                    }
                }catch (Exception e){
                }
            }
        }
        // Reached when params or the context is null, or when reading appId or configuring the SDK
        // failed.
        return false;
    }
}
