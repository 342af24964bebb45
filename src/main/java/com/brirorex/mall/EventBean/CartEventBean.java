/*
 * Holds a shop id, a list position and a not-open flag for one cart event; the constructor sets
 * all three, and the setters or the public fields can change them afterwards, so a receiver may
 * adjust and pass on the same object.
 */
package com.brirorex.mall.EventBean;

public class CartEventBean {
	public int shopId;
	public int position;
	public boolean isNoOpen;

	public CartEventBean(int shopId, int position,boolean isNoOpen) {
		this.shopId = shopId;
		this.position=position;
		this.isNoOpen=isNoOpen;
	}

	public int getPosition() {
		return position;
	}

	public int getShopId() {
		return shopId;
	}

	public boolean isNoOpen() {
		return isNoOpen;
	}

	public void setNoOpen(boolean noOpen) {
		isNoOpen = noOpen;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
}
