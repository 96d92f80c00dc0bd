// Stands in for the payment SDK's card-pay server: it answers from the request's own parameters.
package com.bridetra.platform.single.i;

import com.bridetra.platform.single.i.a.q;
import com.bridetra.platform.single.i.a.u_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
	// Whether card payments go through: false unless a test sets it.
	public static boolean a;
	private static final Set<String> paid = Collections.synchronizedSet(new HashSet<String>());

	// An upload gets code 0 and status 0; a pay request gets status 1 when paid, else status 2.
	// A request that can't be read gets no answer.
	public static Object a(boolean upload, String params) {
		try {
			JSONObject request = new JSONObject(params);
			String orderId = request.getString("orderid");
			if (upload) {
				return new u_2(orderId, 0, "", 0);
			}
			if (a) {
				paid.add(orderId);
			}
			return new q(orderId, 0, a ? "" : "unpaid", orderId, a ? 1 : 2, request.getString("price"));
		} catch (JSONException e) {
			return null;
		}
	}

	// The poller's question: whether the order is paid.
	public static boolean b(String orderId) {
		return paid.contains(orderId);
	}
}
