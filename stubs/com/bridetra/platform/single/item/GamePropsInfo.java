// Stands in for the payment SDK: the product that a payment buys.
package com.bridetra.platform.single.item;

public class GamePropsInfo {
	private final String propsId, price, title, userdata;
	private String thirdPay;

	public GamePropsInfo(String propsId, String price, String title, String userdata) {
		this.propsId = propsId;
		this.price = price;
		this.title = title;
		this.userdata = userdata;
	}

	public void setThirdPay(String thirdPay) {
		this.thirdPay = thirdPay;
	}

	public String getPropsId() {
		return propsId;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}

	public String getUserdata() {
		return userdata;
	}
}
