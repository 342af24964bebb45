/*
 * Models a cart as a serializable tree: seven amount strings, two int fields, a list of
 * Goodslisting groups and a list of Giftlist entries. Each Goodslisting holds its own list of
 * CartDet lines and a list of Shopactive entries, so a full walk goes cart, then group, then line.
 * Accessors read or replace one field each with no validation, and list setters keep the caller's
 * own list object.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖购物车bean
 */
public class WaiMaiCartBean implements Serializable {

    /**
     * The amount fields from shopps through bagcost are text, so sums across them need parsing
     * first. "3" plus "2.5" parsed as doubles gives 5.5, while string concatenation would give
     * "32.5".
     */
    public String shopps;
    public String oldshopps;
    public String yhcost;
    public String limitcost;
    public String allcost;
    public String alloldcost;
    public String bagcost;
    /**
     * is_invite and city_ps_open are primitive ints, so they read 0 when never set and cannot
     * signal absence the way a null String can.
     */
    public int is_invite;
    public int city_ps_open;
    /**
     * Null until set rather than an empty list, so loops over goodslisting or giftlist need a null
     * check.
     */
    public List<Goodslisting> goodslisting;
    public List<Giftlist> giftlist;

    public String getShopps() {
        return shopps;
    }

    public void setShopps(String shopps) {
        this.shopps = shopps;
    }

    public String getOldshopps() {
        return oldshopps;
    }

    public void setOldshopps(String oldshopps) {
        this.oldshopps = oldshopps;
    }

    public String getYhcost() {
        return yhcost;
    }

    public void setYhcost(String yhcost) {
        this.yhcost = yhcost;
    }

    public String getLimitcost() {
        return limitcost;
    }

    public void setLimitcost(String limitcost) {
        this.limitcost = limitcost;
    }

    public String getAllcost() {
        return allcost;
    }

    public void setAllcost(String allcost) {
        this.allcost = allcost;
    }

    public String getAlloldcost() {
        return alloldcost;
    }

    public void setAlloldcost(String alloldcost) {
        this.alloldcost = alloldcost;
    }

    public String getBagcost() {
        return bagcost;
    }

    public void setBagcost(String bagcost) {
        this.bagcost = bagcost;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    public int getCity_ps_open() {
        return city_ps_open;
    }

    public void setCity_ps_open(int city_ps_open) {
        this.city_ps_open = city_ps_open;
    }

    public List<Goodslisting> getGoodslisting() {
        return goodslisting;
    }

    public void setGoodslisting(List<Goodslisting> goodslisting) {
        this.goodslisting = goodslisting;
    }

    public List<Giftlist> getGiftlist() {
        return giftlist;
    }

    public void setGiftlist(List<Giftlist> giftlist) {
        this.giftlist = giftlist;
    }

    /**
     * Not static, unlike CartDet, so a Goodslisting can only be built through an existing cart, as
     * cart.new Goodslisting(), and it keeps a hidden reference to that cart. Serializing one also
     * writes out the enclosing WaiMaiCartBean.
     */
    public class Goodslisting implements Serializable{
        public String shopname;
        public String shopid;
        public String ctid;
        /**
         * det holds only the lines of this group. A cart-wide line count means summing det sizes
         * across goodslisting; for example, groups of 2 and 3 lines give 5.
         */
        public List<CartDet> det;
        public List<Shopactive> shopactive;

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getCtid() {
            return ctid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public List<CartDet> getDet() {
            return det;
        }

        public void setDet(List<CartDet> det) {
            this.det = det;
        }

        public List<Shopactive> getShopactive() {
            return shopactive;
        }

        public void setShopactive(List<Shopactive> shopactive) {
            this.shopactive = shopactive;
        }
    }

    /**
     * Static nested, so it can be created on its own. It mixes int fields that default to 0 with
     * String fields that default to null.
     */
    public static class CartDet implements Serializable{
        public String cost;
        /**
         * wrong, cxtype, is_send and is_det are ints, so any check on them is numeric. An unset
         * one reads 0, which cannot be told apart from an explicit 0.
         */
        public int wrong;
        public int cxtype;
        public String uinit;
        public int is_send;
        public String goodsname;
        public String attr;
        /**
         * limitnum and buylimitcount are ints while goodsnum and count are Strings, so comparing a
         * quantity against a limit needs the text parsed first, as in Integer.parseInt("4") > 3.
         */
        public int limitnum;
        public String goodsnum;
        public String cxname;
        /**
         * oldcost is kept beside cost as separate text, so any difference must be computed after
         * parsing both; "10" and "8" give 2.0.
         */
        public String oldcost;
        /**
         * Has a getter but no setter, so it changes only when the public field is assigned
         * directly and otherwise stays 0.
         */
        public int buylimitcount;
        public String goodsdetid;
        public int is_det;
        public String img;
        public String goodsid;
        public String oldtip;
        public String attrname;
        public String goodsattr;
        public String count;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public int getWrong() {
            return wrong;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }

        public int getCxtype() {
            return cxtype;
        }

        public void setCxtype(int cxtype) {
            this.cxtype = cxtype;
        }

        public String getUinit() {
            return uinit;
        }

        public void setUinit(String uinit) {
            this.uinit = uinit;
        }

        public int getIs_send() {
            return is_send;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public int getLimitnum() {
            return limitnum;
        }

        public void setLimitnum(int limitnum) {
            this.limitnum = limitnum;
        }

        public String getGoodsnum() {
            return goodsnum;
        }

        public void setGoodsnum(String goodsnum) {
            this.goodsnum = goodsnum;
        }

        public String getCxname() {
            return cxname;
        }

        public void setCxname(String cxname) {
            this.cxname = cxname;
        }

        public String getOldcost() {
            return oldcost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public int getBuylimitcount() {
            return buylimitcount;
        }

        public String getGoodsdetid() {
            return goodsdetid;
        }

        public void setGoodsdetid(String goodsdetid) {
            this.goodsdetid = goodsdetid;
        }

        public int getIs_det() {
            return is_det;
        }

        public void setIs_det(int is_det) {
            this.is_det = is_det;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getOldtip() {
            return oldtip;
        }

        public void setOldtip(String oldtip) {
            this.oldtip = oldtip;
        }

        public String getAttrname() {
            return attrname;
        }

        public void setAttrname(String attrname) {
            this.attrname = attrname;
        }

        public String getGoodsattr() {
            return goodsattr;
        }

        public void setGoodsattr(String goodsattr) {
            this.goodsattr = goodsattr;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
