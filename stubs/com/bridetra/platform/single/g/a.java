// Stands in for the payment SDK: one pay session, its product, its pay center and its result.
package com.bridetra.platform.single.g;

import com.bridetra.platform.single.DKPayCenterActivity;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.DKOrderInfoData;
import com.bridetra.platform.single.item.GamePropsInfo;

public class a {
	public final GamePropsInfo props;
	private final IDKSDKCallBack callback;
	public DKPayCenterActivity activity;

	public a(GamePropsInfo props, IDKSDKCallBack callback) {
		this.props = props;
		this.callback = callback;
	}

	public DKPayCenterActivity c() {
		return activity;
	}

	// The session dispatches its own result.
	public a d() {
		return this;
	}

	public void a(int code, DKOrderInfoData order) {
		callback.onResponse("{\"function_status_code\":" + code + "}");
	}
}
