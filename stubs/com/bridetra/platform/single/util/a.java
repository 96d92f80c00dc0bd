// Stands in for the payment SDK: the shared order poller.
package com.bridetra.platform.single.util;

public class a {
	public static com.bridetra.platform.single.p.e a;
}
