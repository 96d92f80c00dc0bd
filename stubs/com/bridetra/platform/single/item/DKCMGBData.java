// Stands in for the payment SDK: the game's name, its maker and its service phone.
package com.bridetra.platform.single.item;

public class DKCMGBData {
	private final String name, company, phone;

	public DKCMGBData(String name, String company, String phone) {
		this.name = name;
		this.company = company;
		this.phone = phone;
	}
}
