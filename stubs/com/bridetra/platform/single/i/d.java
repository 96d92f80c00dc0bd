// Stands in for the payment SDK: whether the network is up.
package com.bridetra.platform.single.i;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bridetra.platform.single.DKPlatform;

public class d {
	public static boolean a() {
		NetworkInfo network = ((ConnectivityManager) DKPlatform.getInstance().context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
