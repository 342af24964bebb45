/*
 * Carries the shop id, goods id, image and source view of one add-to-cart action as a single event
 * object; the constructor fills all four public fields and the getters read them back.
 */
package com.brirorex.mall.EventBean;

import android.view.View;

/**
 * 添加购物车的事件bean
 */
public class AddCartEventBean {
	public String id;//商品的id
	public String shopId;//商铺ID
	public String image;//图标
	public View fromView;//添加购物车的item控件

	/**
	 * Takes shopId first and then id, unlike the field order; both are Strings, so swapped
	 * arguments still compile.
	 */
	public AddCartEventBean(String shopId, String id, String image, View fromView) {
		this.id = id;
		this.shopId = shopId;
		this.image = image;
		this.fromView = fromView;
	}

	public View getFromView() {
		return fromView;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}
	public String getShopId() {
		return shopId;
	}
}
