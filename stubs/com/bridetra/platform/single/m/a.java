// Stands in for the payment SDK: the card orders that wait for the server's confirmation.
package com.bridetra.platform.single.m;

import com.bridetra.platform.single.j.c;

import java.util.concurrent.ConcurrentLinkedQueue;

public class a extends ConcurrentLinkedQueue<c> {
	private static final a instance = new a();

	public static a a() {
		return instance;
	}

	public void b(c order) {
		add(order);
	}
}
