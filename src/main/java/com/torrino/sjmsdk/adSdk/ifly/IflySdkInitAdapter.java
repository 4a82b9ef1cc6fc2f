/*
 * Initializes IFLYAdSDK with the application context and returns true only when the params hold an
 * appId. Null params or context, a missing appId or any exception all give false.
 */
package com.torrino.sjmsdk.adSdk.ifly;

import android.content.Context;
import android.util.Log;

import com.shu.priory.IFLYAdSDK;

import adapter.InitAdapterBase;

import org.json.JSONObject;

public class IflySdkInitAdapter extends InitAdapterBase {

	public IflySdkInitAdapter(Context context, JSONObject params) {
		super(context, params);

	}
	@Override
	public boolean init() {
		if(params==null || getContext()==null)
			return false;
		try {
			String objAppId=params.getString("appId");
			if(objAppId!=null){
				Log.d("test","SjmXFlySdkInitAdapter.objAppId="+objAppId);
				IFLYAdSDK.init(getContext().getApplicationContext());
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

}
