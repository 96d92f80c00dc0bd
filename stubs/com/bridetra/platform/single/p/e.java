// Stands in for the payment SDK: the poller that confirms queued card orders with the card-pay server.
package com.bridetra.platform.single.p;

import android.content.Context;

import com.bridetra.platform.single.j.c;

public class e implements Runnable {
	public enum a {
		INVALID, RUNNING
	}

	private final Context context;
	private volatile a state = a.INVALID;

	public e(Context context) {
		this.context = context;
	}

	public a a() {
		return state;
	}

	// Asks about each queued order once, stores its status, reports 3010 (paid) or 3011 on the main
	// thread and closes the pay center.
	@Override
	public void run() {
		state = a.RUNNING;
		c order;
		while ((order = com.bridetra.platform.single.m.a.a().poll()) != null) {
			final boolean paid = com.bridetra.platform.single.i.b.b(order.a_4);
			order.e(paid ? "1" : "2");
			com.bridetra.platform.single.e.h.a(context).b(order);
			final com.bridetra.platform.single.g.a session = com.bridetra.platform.single.g.d.a().c();
			session.c().runOnUiThread(() -> {
				session.d().a(paid ? 3010 : 3011, null);
				session.c().finish();
			});
		}
		state = a.INVALID;
	}
}
