/*
 * Record of one listed item: attribute name and text, image, goods name, quantity, two prices and
 * a send flag. Each has a getter and setter over a public field.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Giftlist implements Serializable {

    public String attrname;
    /**
     * An int flag that is 0 until set; nothing limits it to particular values.
     */
    public int is_send;
    public String img;
    public String goodsname;
    /**
     * An int here, while GoodsList keeps goodsnum as a String, so copying between the two needs a
     * conversion.
     */
    public int goodsnum;
    public String goodsattr;
    /**
     * Both prices are Strings, so comparison or arithmetic needs parsing, for example new
     * BigDecimal(cost), which throws on null or non-numeric text.
     */
    public String oldcost;
    public String cost;

    public String getAttrname() {
        return attrname;
    }

    public int getIs_send() {
        return is_send;
    }

    public String getImg() {
        return img;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public String getGoodsattr() {
        return goodsattr;
    }

    public String getOldcost() {
        return oldcost;
    }

    public String getCost() {
        return cost;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public void setIs_send(int is_send) {
        this.is_send = is_send;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public void setGoodsattr(String goodsattr) {
        this.goodsattr = goodsattr;
    }

    public void setOldcost(String oldcost) {
        this.oldcost = oldcost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
