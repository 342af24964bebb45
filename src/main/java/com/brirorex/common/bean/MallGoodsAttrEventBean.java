/*
 * Carries one serializable record: a goods info object, an attribute list, two lists of Goodcxlist
 * entries, a detail object and an int status. Each is a public field with a plain getter and
 * setter that store or return the reference unchanged.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The referenced bean types are unqualified and have no import, so they resolve from this same
 * package. The two Goodcxlist lists are separate fields.
 */
public class MallGoodsAttrEventBean implements Serializable {

    public GoodsinfoBean goodsinfo;
    public List<Goodsattr> goodsattr;
    public List<Goodcxlist> miaoshalist;
    public List<Goodcxlist> goodcxlist;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int shopStatus;
    public GoodcxInfo goodcxinfoxx;

    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(GoodsinfoBean goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public List<Goodsattr> getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(List<Goodsattr> goodsattr) {
        this.goodsattr = goodsattr;
    }

    public List<Goodcxlist> getMiaoshalist() {
        return miaoshalist;
    }

    public void setMiaoshalist(List<Goodcxlist> miaoshalist) {
        this.miaoshalist = miaoshalist;
    }

    public List<Goodcxlist> getGoodcxlist() {
        return goodcxlist;
    }

    public void setGoodcxlist(List<Goodcxlist> goodcxlist) {
        this.goodcxlist = goodcxlist;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public GoodcxInfo getGoodcxinfoxx() {
        return goodcxinfoxx;
    }

    public void setGoodcxinfoxx(GoodcxInfo goodcxinfoxx) {
        this.goodcxinfoxx = goodcxinfoxx;
    }



}
