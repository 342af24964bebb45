/*
 * Groups shop data: two ShopinfoBean values, label strings, Cxshoplist and JuanactivelistBean
 * lists, a page url, a collection flag and count, and two goods lists with their own counts. Both
 * goods lists use Ms_goodslist, which is an inner class rather than a static nested one, so each
 * of its objects is tied to an enclosing ShopDetailBean. cx_count and ms_count are separate fields
 * that nothing here derives from the list sizes.
 */
package com.brirorex.takeout.bean;

import com.brirorex.common.bean.Cxshoplist;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.io.Serializable;
import java.util.List;

public class ShopDetailBean implements Serializable {
    public int collectnum;
    public int cx_count;
    /**
     * cx_goodslist and ms_goodslist share the Ms_goodslist element type, so one item type serves
     * both lists.
     */
    public List<Ms_goodslist> cx_goodslist;
    public List<String> cxlabel;
    public List<Cxshoplist> cxshoplist;
    /**
     * Its accessors are isIs_collectshop and setIs_collectshop, named after the field, and the
     * value is false until set.
     */
    public boolean is_collectshop;
    public List<JuanactivelistBean> juanactivelist;
    public int ms_count;
    public List<Ms_goodslist> ms_goodslist;
    public String pageurl;
    /**
     * shop_base and shopdet are both ShopinfoBean but are held as two independent references;
     * setting one leaves the other unchanged.
     */
    public ShopinfoBean shop_base;
    public ShopinfoBean shopdet;

    /**
     * Not static, so constructing one needs an enclosing ShopDetailBean, as in outer.new
     * Ms_goodslist(). Each object keeps a hidden reference to that outer bean, so serializing an
     * item also serializes the whole outer bean.
     */
    public class Ms_goodslist implements Serializable {
        public String cost;
        /**
         * count and is_det are ints, while cost and oldcost are strings that must be parsed before
         * any price arithmetic.
         */
        public int count;
        public String cxcontent;
        public String goodsimg;
        public String goodsname;
        public String id;
        /**
         * img and goodsimg, and likewise name and goodsname, are separate fields. Each getter
         * returns only its own field, with no fallback from one to the other.
         */
        public String img;
        public int is_det;
        public String name;
        public String oldcost;
        public String sendcontent;

        public String getCost() {
            return this.cost;
        }

        public int getCount() {
            return this.count;
        }

        public String getCxcontent() {
            return this.cxcontent;
        }

        public String getGoodsimg() {
            return this.goodsimg;
        }

        public String getGoodsname() {
            return this.goodsname;
        }

        public String getId() {
            return this.id;
        }

        public String getImg() {
            return this.img;
        }

        public int getIs_det() {
            return this.is_det;
        }

        public String getName() {
            return this.name;
        }

        public String getOldcost() {
            return this.oldcost;
        }

        public String getSendcontent() {
            return this.sendcontent;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCxcontent(String cxcontent) {
            this.cxcontent = cxcontent;
        }

        public void setGoodsimg(String goodsimg) {
            this.goodsimg = goodsimg;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_det(int is_det) {
            this.is_det = is_det;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setSendcontent(String sendcontent) {
            this.sendcontent = sendcontent;
        }
    }

    public int getCollectnum() {
        return this.collectnum;
    }

    public int getCx_count() {
        return this.cx_count;
    }

    public List<Ms_goodslist> getCx_goodslist() {
        return this.cx_goodslist;
    }

    public List<String> getCxlabel() {
        return this.cxlabel;
    }

    public List<Cxshoplist> getCxshoplist() {
        return this.cxshoplist;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return this.juanactivelist;
    }

    /**
     * Read independently of ms_goodslist, so it can differ from that list's size.
     */
    public int getMs_count() {
        return this.ms_count;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean.
     */
    public List<Ms_goodslist> getMs_goodslist() {
        return this.ms_goodslist;
    }

    public String getPageurl() {
        return this.pageurl;
    }

    public ShopinfoBean getShop_base() {
        return this.shop_base;
    }

    public ShopinfoBean getShopdet() {
        return this.shopdet;
    }

    public boolean isIs_collectshop() {
        return this.is_collectshop;
    }

    public void setCollectnum(int collectnum) {
        this.collectnum = collectnum;
    }

    public void setCx_count(int cx_count) {
        this.cx_count = cx_count;
    }

    public void setCx_goodslist(List<Ms_goodslist> cx_goodslist) {
        this.cx_goodslist = cx_goodslist;
    }

    public void setCxlabel(List<String> cxlabel) {
        this.cxlabel = cxlabel;
    }

    public void setCxshoplist(List<Cxshoplist> cxshoplist) {
        this.cxshoplist = cxshoplist;
    }

    public void setIs_collectshop(boolean is_collectshop) {
        this.is_collectshop = is_collectshop;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    public void setMs_count(int ms_count) {
        this.ms_count = ms_count;
    }

    public void setMs_goodslist(List<Ms_goodslist> ms_goodslist) {
        this.ms_goodslist = ms_goodslist;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public void setShop_base(ShopinfoBean shop_base) {
        this.shop_base = shop_base;
    }

    public void setShopdet(ShopinfoBean shopdet) {
        this.shopdet = shopdet;
    }
}
