/*
 * Carries a shop id and a second string, shopidAndPsType, for an order-check event; both are
 * stored exactly as given.
 */
package com.brirorex.mall.EventBean;

public class SureOrderCheckEvent {
	public String shopidAndPsType;
	public String shopId;
	/**
	 * Takes shopId first, then shopidAndPsType; both are Strings, so swapped arguments are not
	 * caught by the compiler.
	 */
	public SureOrderCheckEvent(String shopId, String shopidAndPsType) {
		this.shopId=shopId;
		this.shopidAndPsType=shopidAndPsType;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopidAndPsType() {
		return shopidAndPsType;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setShopidAndPsType(String shopidAndPsType) {
		this.shopidAndPsType = shopidAndPsType;
	}
}
