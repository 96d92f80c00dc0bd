/*
 * A launch activity that immediately starts the Gbtg activity and finishes itself, so pressing
 * back from Gbtg does not return here.
 */
package com.renronex.mxzdy.egame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.leyo.gbtg.Gbtg;

public class AppStart extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("aaaaaaaaaaaaaa","aaaaaaaaaaa");
		redirectTo();
	}

	/** 跳转到Gbtg页面 */
	private void redirectTo() {
	    startActivity(new Intent(this,Gbtg.class));
	    finish();
	}
}
