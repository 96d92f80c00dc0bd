// Stands in for the payment SDK: resource ids by name, in the app's own package.
package com.bridetra.platform.single.util;

import android.content.Context;

public class Q {
	public static int c(Context context, String name) {
		return id(context, name, "layout");
	}

	public static int d(Context context, String name) {
		return id(context, name, "string");
	}

	public static int e(Context context, String name) {
		return id(context, name, "drawable");
	}

	public static int i(Context context, String name) {
		return id(context, name, "id");
	}

	private static int id(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
