// Stands in for the payment SDK: the card-pay server's answers, each with its tag, code and message.
package com.bridetra.platform.single.i;

public class a {
	private final String tag, message;
	private final int code;

	a(String tag, int code, String message) {
		this.tag = tag;
		this.code = code;
		this.message = message;
	}

	public String t() {
		return tag;
	}

	public int q() {
		return code;
	}

	public String r() {
		return message;
	}

	// The answer to an order upload.
	public static class u_2 extends a {
		private final int status;

		public u_2(String tag, int code, String message, int status) {
			super(tag, code, message);
			this.status = status;
		}

		public int a() {
			return status;
		}
	}

	// The answer to a card pay request.
	public static class q extends a {
		private final String orderId, price;
		private final int status;

		public q(String tag, int code, String message, String orderId, int status, String price) {
			super(tag, code, message);
			this.orderId = orderId;
			this.status = status;
			this.price = price;
		}

		public String a() {
			return orderId;
		}

		public int c() {
			return status;
		}

		public String d() {
			return price;
		}
	}
}
