// Stands in for the payment SDK: toasts and debug lines.
package com.bridetra.platform.single.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class X {
	public static void a(Context context, int resId, int duration) {
		Toast.makeText(context, resId, duration).show();
	}

	public static void b(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	public static void a(Context context, String text) {
		Log.d("DKPlatform", text);
	}
}
