// Stands in for the payment SDK's pay center: it shows the card-payment view for the current pay session.
package com.bridetra.platform.single;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import com.bridetra.platform.single.d.c;
import com.bridetra.platform.single.d.e;
import com.bridetra.platform.single.k.c.a;

public class DKPayCenterActivity extends Activity {
	public a view;
	private ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.bridetra.platform.single.g.d.a().c().activity = this;
		view = new a(this);
		view.initWithData(com.bridetra.platform.single.g.d.a().c().props);
		setContentView(view.mShowView);
	}

	// Sends a request to the card-pay server and hands its answer, or the failure, to the view on
	// the main thread.
	public void a(e viewType, final c event, String params, int viewId) {
		final boolean upload = event == c.ET_UploadGameCardPay;
		final Object answer = com.bridetra.platform.single.i.d.a()
				? com.bridetra.platform.single.i.b.a(upload, params) : null;
		new Handler(getMainLooper()).post(() -> {
			if (answer == null) {
				view.onError(upload ? event : c.ET_EndGameCardPay, 0);
			} else {
				view.updateWithData(upload ? c.ET_UploadGameCardPayEnd : c.ET_EndGameCardPay, answer);
			}
		});
	}

	public void a(String message) {
		progress = ProgressDialog.show(this, null, message);
	}

	public void b() {
		if (progress != null) {
			progress.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		com.bridetra.platform.single.g.d.a().c().a(3012, null);
		finish();
	}
}
