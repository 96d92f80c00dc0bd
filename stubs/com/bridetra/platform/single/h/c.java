// Stands in for the payment SDK: the card-pay requests' parameters, and the record of failed orders.
package com.bridetra.platform.single.h;

import android.util.Log;

import com.bridetra.platform.single.item.DKOrderInfoData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class c {
	private static final c instance = new c();

	public static c a() {
		return instance;
	}

	// The order upload.
	public String a(String channel, String orderId, String price, String propsId, String callbackUrl,
			String title, String userdata) {
		return json("channel", channel, "orderid", orderId, "price", price, "propsid", propsId,
				"callbackurl", callbackUrl, "title", title, "userdata", userdata);
	}

	// The card pay request.
	public String a(String orderId, int cardType, int count, String price, String cardNumber,
			String cardPassword, int channelId, String propsId) {
		return json("orderid", orderId, "cardtype", cardType, "count", count, "price", price,
				"cardno", cardNumber, "cardpwd", cardPassword, "channelid", channelId, "propsid", propsId);
	}

	public void b(int code, DKOrderInfoData order) {
		Log.w("DKPlatform", "card order failed: " + code);
	}

	private static String json(Object... pairs) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int n = 0; n < pairs.length; n += 2) {
			map.put((String) pairs[n], pairs[n + 1]);
		}
		return new JSONObject(map).toString();
	}
}
