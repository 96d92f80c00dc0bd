// Stands in for the payment SDK: the events between a payment view and the pay center.
package com.bridetra.platform.single.d;

public enum c {
	ET_UploadGameCardPay, ET_UploadGameCardPayEnd, ET_StartGameCardPay, ET_EndGameCardPay
}
