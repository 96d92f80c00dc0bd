// Stands in for the payment SDK: it holds the current pay session.
package com.bridetra.platform.single.g;

public class d {
	private static final d instance = new d();
	public a session;

	public static d a() {
		return instance;
	}

	public a c() {
		return session;
	}
}
