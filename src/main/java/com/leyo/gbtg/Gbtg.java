package com.leyo.gbtg;

import android.app.Activity;
import android.os.Bundle;

import com.renronex.othersdk.OtherClass;
import com.renronex.othersdk.RenroNexOtherExitCallback;

/**
 * The game's activity. The game itself runs in an engine that is not part of this project, so this
 * activity shows nothing of its own: it only joins the payment SDK through OtherClass, reports its
 * life cycle to it, and leaves through the SDK's exit on Back.
 */
public class Gbtg extends Activity implements RenroNexOtherExitCallback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OtherClass.getInstance().init(getApplication());
		OtherClass.getInstance().init(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		OtherClass.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		OtherClass.getInstance().onPuase();
	}

	@Override
	protected void onDestroy() {
		OtherClass.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		OtherClass.getInstance().otherExit(this);
	}

	@Override
	public void GuGameExit() {
		finish();
	}
}
