/*
 * Serializable local cache of a shopping cart. It holds a shop id, a save time, and a list of Det
 * lines. Each line stores a goods id, a count, a selection value, a detail id and its own time.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:缓存购物车本地
 */

public class SaveCartBean implements Serializable {

    /**
     * Time of the whole cart snapshot, kept separately from each line's own time.
     */
    public long currentTime;
    public List<Det> det;
    public int shopid;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<Det> getDet() {
        return det;
    }

    public void setDet(List<Det> det) {
        this.det = det;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public static class Det implements Serializable {
        public int goodsid;
        public int goodsnum;
        /**
         * Selection is kept as an int, not a boolean.
         */
        public int select;
        public int goodsdetid;

        /**
         * The ids are parsed from strings with Integer.parseInt, so "12" becomes 12. Empty,
         * non-numeric or null text throws NumberFormatException, and no line is created.
         */
        public Det(String goodsid, int goodsnum, int select, String goodsdetid, long currentTime) {
            this.goodsid = Integer.parseInt(goodsid);
            this.goodsnum = goodsnum;
            this.select = select;
            this.goodsdetid = Integer.parseInt(goodsdetid);
            this.currentTime = currentTime;
        }

        /**
         * Per-line time, filled by the constructor and independent of the cart-level time.
         */
        public long currentTime;

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public int getGoodsdetid() {
            return goodsdetid;
        }

        public void setGoodsdetid(int goodsdetid) {
            this.goodsdetid = goodsdetid;
        }

        public int getGoodsnum() {
            return goodsnum;
        }

        public void setGoodsnum(int goodsnum) {
            this.goodsnum = goodsnum;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }

}
