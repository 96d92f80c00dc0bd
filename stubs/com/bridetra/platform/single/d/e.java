// Stands in for the payment SDK: the kinds of payment view.
package com.bridetra.platform.single.d;

public enum e {
	VT_PayMainGameCardView
}
