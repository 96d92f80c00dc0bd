// Stands in for the payment SDK: random order ids.
package com.bridetra.platform.single.util;

import java.security.SecureRandom;

public class R {
	private static final SecureRandom random = new SecureRandom();

	// A random id of n digits.
	public static String a(int n) {
		StringBuilder id = new StringBuilder();
		while (id.length() < n) {
			id.append(random.nextInt(10));
		}
		return id.toString();
	}
}
