/*
 * Controller path prefixes. getDesc returns the text given to each constant, such as
 * mechanic/order for ORDER.
 */
package com.melvavio.app.customer.network.dic;

public enum EnumController {
	USER("mechanic"), ORDER("mechanic/order"),
    MAINTAIN("mechanic/maintain"), MAINTAIN_PACKAGE("mechanic/maintain/package"),
	FINISH ("finish");

	private String desc;

	private EnumController(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return this.desc;
	}

}
