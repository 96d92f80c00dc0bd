// Stands in for the payment SDK: the stored statuses of card orders, by order id.
package com.bridetra.platform.single.e;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridetra.platform.single.j.c;

public class h {
	private final SharedPreferences preferences;

	private h(Context context) {
		preferences = context.getSharedPreferences("dk_orders", Context.MODE_PRIVATE);
	}

	public static h a(Context context) {
		return new h(context);
	}

	public void b(c order) {
		preferences.edit().putString(order.a_4, order.e).apply();
	}
}
