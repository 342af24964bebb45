/*
 * Wraps one int range value; getRang and setRang read and write the range field, which can also be
 * reached directly because it is public.
 */
package com.brirorex.mall.EventBean;

public class ShopRangEventBean {

	public int range;

	public ShopRangEventBean(int range) {
		this.range = range;
	}

	public int getRang() {
		return range;
	}

	public void setRang(int rang) {
		this.range = rang;
	}
}
