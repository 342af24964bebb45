/*
 * Event payload that pairs a goods id and its shop id with a new number, a list position and a
 * not-open flag; the constructor fills all five fields, and the setters let a receiver change any
 * of them before reuse.
 */
package com.brirorex.mall.EventBean;

/**
 * 更新某个id的商品的价格或者数量
 */
public class UpdateNumberEventBean {
    public int number;
    public int position;
    public String id;
    /**
     * The field name starts upper-case, so the constructor and setShopId assign it without this.;
     * the lower-case parameter shopId is a different name and does not shadow it.
     */
    public String ShopId;
    public boolean isNoOpen;

    /**
     * Parameter order is number, id, shopId, position, isNoOpen; id and shopId are both Strings,
     * so swapping them compiles silently.
     */
    public UpdateNumberEventBean(int number, String id, String shopId, int position,boolean isNoOpen) {
        this.id = id;
        ShopId = shopId;
        this.number = number;
        this.position = position;
        this.isNoOpen=isNoOpen;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getPosition() {
        return position;
    }

    public String getShopId() {
        return ShopId;
    }

    public boolean isNoOpen() {
        return isNoOpen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoOpen(boolean noOpen) {
        isNoOpen = noOpen;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }
}
