// Stands in for the payment SDK: its entry point, with only the members that OtherClass calls.
package com.bridetra.platform.single;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.DKCMGBData;
import com.bridetra.platform.single.item.GamePropsInfo;

public class DKPlatform {
	private static final String TAG = "DKPlatform";
	private static final DKPlatform instance = new DKPlatform();

	// The context that the SDK was initialised with; i.d's network check uses it.
	public Context context;

	public static DKPlatform getInstance() {
		return instance;
	}

	public void invokeGBInit(Application app) {
		context = app;
	}

	public void init(Activity activity, boolean debug, DKPlatformSettings.SdkMode mode, Object settings,
			DKCMGBData gbData, IDKSDKCallBack callback) {
		context = activity;
		callback.onResponse("{\"function_code\":5001}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		Log.d(TAG, "bdgameInit");
		callback.onResponse("{}");
	}

	// Keeps the product and the pay callback as the current pay session and opens the pay center.
	public void invokePayCenterActivity(Activity activity, GamePropsInfo props, Object a, Object b, Object c,
			Object d, IDKSDKCallBack callback) {
		com.bridetra.platform.single.g.d.a().session = new com.bridetra.platform.single.g.a(props, callback);
		activity.startActivity(new Intent(activity, DKPayCenterActivity.class));
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		Log.d(TAG, "resumeBaiduMobileStatistic");
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		Log.d(TAG, "pauseBaiduMobileStatistic");
	}

	public void stopSuspenstionService(Activity activity) {
		Log.d(TAG, "stopSuspenstionService");
	}
}
