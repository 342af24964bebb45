/*
 * Holds one shop's detail payload as a serializable data object. It carries counts and goods lists
 * for two sections, two ShopinfoBean records, promotion entries, a collect count and flag, and a
 * list of JuanactivelistBean items. Each field is public and also has a plain getter and setter,
 * so reading the field directly or through its accessor gives the same value. The two nested
 * record types are inner classes, so each instance is bound to an enclosing ShopDetailBean, and
 * serializing one also writes that enclosing object.
 */
package com.brirorex.mall.bean;

import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a member changes that value, and copies serialized before the change will
 * no longer read back.
 */
public class ShopDetailBean  implements Serializable{
   /**
    * As a primitive it holds 0 until set, so a real count of zero cannot be told apart from a
    * count that was never filled in; the same holds for cx_count and collectnum.
    */
   public int ms_count; //秒杀商城
    public int cx_count;//促销商城
    public String pageurl;
    /**
     * This list and cx_goodslist both hold Ms_goodslist elements, so goods from either section
     * share one shape. Either list stays null until it is assigned.
     */
    public List<Ms_goodslist> ms_goodslist;
    public List<Ms_goodslist> cx_goodslist;
    /**
     * shopdet and shop_base share the ShopinfoBean type. ShopinfoBean declares only a constructor
     * taking shopstatus, so building either one directly needs that int.
     */
    public ShopinfoBean shopdet;
    public ShopinfoBean shop_base;
    /**
     * Elements are the inner Cxshoplist type, which ShopinfoBean.cxshoplist also uses, so the same
     * entry objects can be placed in either list.
     */
    public List<Cxshoplist> cxshoplist;
    public int collectnum; //收藏
    public List<JuanactivelistBean> juanactivelist;
    /**
     * Defaults to false when never set, which reads the same as an explicit false.
     */
    public boolean is_collectshop;

    public int getMs_count() {
        return ms_count;
    }

    public void setMs_count(int ms_count) {
        this.ms_count = ms_count;
    }

    public int getCx_count() {
        return cx_count;
    }

    public void setCx_count(int cx_count) {
        this.cx_count = cx_count;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this bean.
     */
    public List<com.brirorex.mall.bean.ShopDetailBean.Ms_goodslist> getMs_goodslist() {
        return ms_goodslist;
    }

    public void setMs_goodslist(List<com.brirorex.mall.bean.ShopDetailBean.Ms_goodslist> ms_goodslist) {
        this.ms_goodslist = ms_goodslist;
    }

    public List<com.brirorex.mall.bean.ShopDetailBean.Ms_goodslist> getCx_goodslist() {
        return cx_goodslist;
    }

    public void setCx_goodslist(List<com.brirorex.mall.bean.ShopDetailBean.Ms_goodslist> cx_goodslist) {
        this.cx_goodslist = cx_goodslist;
    }

    public ShopinfoBean getShopdet() {
        return shopdet;
    }

    public void setShopdet(ShopinfoBean shopdet) {
        this.shopdet = shopdet;
    }

    public ShopinfoBean getShop_base() {
        return shop_base;
    }

    public void setShop_base(ShopinfoBean shop_base) {
        this.shop_base = shop_base;
    }


    public List<Cxshoplist> getCxshoplist() {
        return cxshoplist;
    }

    public void setCxshoplist(List<Cxshoplist> cxshoplist) {
        this.cxshoplist = cxshoplist;
    }

    public int getCollectnum() {
        return collectnum;
    }

    public void setCollectnum(int collectnum) {
        this.collectnum = collectnum;
    }

    /**
     * The accessor repeats the is prefix because the field name already starts with is_, so
     * bean-style introspection sees the property as is_collectshop.
     */
    public boolean isIs_collectshop() {
        return is_collectshop;
    }

    public void setIs_collectshop(boolean is_collectshop) {
        this.is_collectshop = is_collectshop;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    /**
     * This is a non-static inner class, so a new instance needs an enclosing ShopDetailBean, as in
     * outer.new Cxshoplist(). Serializing an entry also serializes that outer bean.
     */
    public class Cxshoplist implements Serializable {
        public String name;
        public String value;

        public String cxtype;
        public String giftimg;
        public String giftname;

        public String getCxtype() {
            return cxtype;
        }

        public void setCxtype(String cxtype) {
            this.cxtype = cxtype;
        }

        public String getGiftimg() {
            return giftimg;
        }

        public void setGiftimg(String giftimg) {
            this.giftimg = giftimg;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }


    }
    /**
     * This is also a non-static inner class and is the element type of both goods lists. The same
     * enclosing-instance rule as Cxshoplist applies.
     */
    public class Ms_goodslist implements Serializable {
        public String id;
        public String goodsname;
        public String sendcontent;
        public String goodsimg;
        /**
         * Prices are kept as text, so any comparison or arithmetic needs parsing first; cost and
         * oldcost are stored exactly as given, including null.
         */
        public String cost;
        public String oldcost;
        public String cxcontent;
        public String gg_ids;
        public String name;
        /**
         * count and is_det are ints that read 0 until set.
         */
        public int count;
        public String img;
        public int is_det;

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getSendcontent() {
            return sendcontent;
        }

        public void setSendcontent(String sendcontent) {
            this.sendcontent = sendcontent;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public void setGoodsimg(String goodsimg) {
            this.goodsimg = goodsimg;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getOldcost() {
            return oldcost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public String getCxcontent() {
            return cxcontent;
        }

        public void setCxcontent(String cxcontent) {
            this.cxcontent = cxcontent;
        }

        public String getGg_ids() {
            return gg_ids;
        }

        public void setGg_ids(String gg_ids) {
            this.gg_ids = gg_ids;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIs_det() {
            return is_det;
        }

        public void setIs_det(int is_det) {
            this.is_det = is_det;
        }
    }


}
