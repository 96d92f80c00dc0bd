// Stands in for the payment SDK: a card order.
package com.bridetra.platform.single.j;

import android.content.Context;

public class c {
	// Order id, product id, title and userdata.
	public String a_4, g_3, i_3, h_3;
	// Status ("0" new, "1" paid, "2" failed), channel, price, title and time.
	public String e, f, g, c, d;
	public long k_2;
	// Whether the order is uploaded.
	public boolean o;

	public c(Context context) {
	}

	public void b(String orderId) {
		a_4 = orderId;
	}

	public String h() {
		return a_4;
	}

	public void h(String productId) {
		g_3 = productId;
	}

	public void c(String title) {
		c = title;
	}

	public void d(String time) {
		d = time;
	}

	public void e(String status) {
		e = status;
	}

	public void f(String channel) {
		f = channel;
	}

	public String l() {
		return f;
	}

	public void g(String price) {
		g = price;
	}

	public String m() {
		return g;
	}

	public void o() {
		o = true;
	}
}
