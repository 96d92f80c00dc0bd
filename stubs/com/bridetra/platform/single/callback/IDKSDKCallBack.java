// Stands in for the payment SDK's callback.
package com.bridetra.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String paramString);
}
