// Stands in for the payment SDK: the base of its payment views.
package com.bridetra.platform.single.k.c;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public abstract class b implements View.OnClickListener {
	protected Context mContext;
	protected com.bridetra.platform.single.d.e mViewType;
	public ViewGroup mShowView;

	public b(Context context) {
		mContext = context;
		setViewType();
	}

	protected View findViewById(int id) {
		return mShowView.findViewById(id);
	}

	protected int getViewId() {
		return mViewType.ordinal();
	}

	// A light background, under the views' dark text.
	protected void c() {
		mShowView.setBackgroundColor(Color.WHITE);
	}

	// Touching the view takes the focus off its text fields.
	protected void b() {
		mShowView.setFocusableInTouchMode(true);
	}

	public abstract void initWithData(Object obj);

	protected abstract void setViewType();

	public abstract void updateWithData(com.bridetra.platform.single.d.c nStatus, Object obj);

	public abstract void onError(com.bridetra.platform.single.d.c event, int iResId);
}
