// Stands in for the payment SDK: the stored statuses of card orders, by order id.
package com.bridetra.platform.single.e;

import android.content.Context;

import com.bridetra.platform.single.j.c;
import com.bridetra.platform.single.util.T;

public class h {
	private final Context context;

	private h(Context context) {
		this.context = context;
	}

	public static h a(Context context) {
		return new h(context);
	}

	public void b(c order) {
		T.a(context).a(order.a_4, order.e);
	}
}
