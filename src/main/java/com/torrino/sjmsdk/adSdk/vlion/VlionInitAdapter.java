/*
 * Initialises the Vlion SDK from the JSON params. It reads appId, appKey and an optional
 * state_switch, then builds an SDK config with logging on and an empty privacy controller. It sets
 * the personalised-ad state and starts the SDK on the application context. The return value tells
 * whether that start was reached.
 */
package com.torrino.sjmsdk.adSdk.vlion;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.vlion.ad.inland.base.util.init.VlionPrivateController;
import cn.vlion.ad.inland.base.util.init.VlionSdkConfig;
import cn.vlion.ad.inland.core.init.VlionSDk;

import adapter.InitAdapterBase;

import org.json.JSONObject;

public class VlionInitAdapter extends InitAdapterBase {
    public VlionInitAdapter(Context context,JSONObject jsonObject){
        super(context,jsonObject);
    }
    @Override
    public boolean init() {
        if (params!=null){
            Context context = getContext();
            if (context!=null){
                String objAppId;
                int state_switch = 0;
                String appKey;
                try {
                    // appId and appKey are both required: if either is missing, getString throws,
                    // the error is logged and init returns false.
                    objAppId = params.getString("appId");
                    appKey = params.getString("appKey");
                    try {
                        // state_switch is optional: when it is absent or not an int, it stays 0.
                        state_switch = params.getInt("state_switch");
                    }catch (Throwable e){
                    }
                }catch (Throwable e){
                    Log.d("main","SjmruisSdkInitAdapter.e=" + e.toString());
                    return false;
                }

                try {
                    if (objAppId!=null){
                        VlionSdkConfig vlionSdkConfig = new VlionSdkConfig.Builder()
                                //设置媒体的 appId
                                .setAppId(objAppId)
                                .setAppKey(appKey)
                                //是否允许控制台打印日志
                                .setEnableLog(true)
                                //个性化推荐以及隐私设置
                                .setPrivateController(new VlionPrivateController() {})
                                .build();


                        // Personalised ads are switched off only when state_switch is 1; 0 or any
                        // other value leaves them on.
                        VlionSDk.setPersonalizedAdState(state_switch!=1);
                        VlionSDk.init((Application)getContext().getApplicationContext(), vlionSdkConfig);
                        return true;
                    }
                }catch (Throwable e){
                }
            }
        }
        // Also reached when params or the context is null, or when building the config or starting
        // the SDK throws.
        return false;
    }
}
