// Stands in for the payment SDK: its stored settings.
package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

public class T {
	private final SharedPreferences preferences;

	private T(Context context) {
		preferences = context.getSharedPreferences("dk_settings", Context.MODE_PRIVATE);
	}

	public static T a(Context context) {
		return new T(context);
	}

	public void a(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
