/*
 * Groups the data a shop detail view reads: two ShopinfoBean values (shopdet and shop_base), the
 * ms_goodslist and cx_goodslist item lists, cxlabel strings, Cxshoplist and JuanactivelistBean
 * entries, two counts, collectnum and a collect flag. Its getters and setters only store and
 * return references. cx_count and ms_count are separate ints that are not derived from the list
 * sizes, so code that changes a list must also set the matching count if the two are meant to
 * agree.
 */
package com.brirorex.common.bean;

import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.io.Serializable;
import java.util.List;

public class ShopDetailBean implements Serializable {
    /**
     * Both goods lists share the Ms_goodslist element type, so the same item fields apply to
     * entries from either list.
     */
    public List<Ms_goodslist> ms_goodslist;
    public List<String> cxlabel;
    public List<Cxshoplist> cxshoplist;
    public int cx_count;
    public int ms_count;
    /**
     * collectnum defaults to 0 and is_collectshop to false; neither setter touches the other
     * field, so keep them consistent by setting both.
     */
    public int collectnum;
    public boolean is_collectshop;
    public List<Ms_goodslist> cx_goodslist;
    /**
     * shopdet and shop_base have the same type but are separate fields; setting one leaves the
     * other unchanged, and either may be null.
     */
    public ShopinfoBean shopdet;
    public ShopinfoBean shop_base;

    /**
     * Holds only the list reference of JuanactivelistBean entries from another package; nothing
     * here reads their contents.
     */
    public List<JuanactivelistBean>  juanactivelist;


    public List<Ms_goodslist> getMs_goodslist() {
        return ms_goodslist;
    }

    public void setMs_goodslist(List<Ms_goodslist> ms_goodslist) {
        this.ms_goodslist = ms_goodslist;
    }

    public List<String> getCxlabel() {
        return cxlabel;
    }

    public void setCxlabel(List<String> cxlabel) {
        this.cxlabel = cxlabel;
    }

    public List<Cxshoplist> getCxshoplist() {
        return cxshoplist;
    }

    public void setCxshoplist(List<Cxshoplist> cxshoplist) {
        this.cxshoplist = cxshoplist;
    }

    public int getCx_count() {
        return cx_count;
    }

    public void setCx_count(int cx_count) {
        this.cx_count = cx_count;
    }

    public int getMs_count() {
        return ms_count;
    }

    public void setMs_count(int ms_count) {
        this.ms_count = ms_count;
    }

    public int getCollectnum() {
        return collectnum;
    }

    public void setCollectnum(int collectnum) {
        this.collectnum = collectnum;
    }

    public boolean isIs_collectshop() {
        return is_collectshop;
    }

    public void setIs_collectshop(boolean is_collectshop) {
        this.is_collectshop = is_collectshop;
    }

    public List<Ms_goodslist> getCx_goodslist() {
        return cx_goodslist;
    }

    public void setCx_goodslist(List<Ms_goodslist> cx_goodslist) {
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

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    /**
     * Inner (non-static) class, so each item needs an enclosing ShopDetailBean, and serializing an
     * item also writes that outer bean with all its lists.
     */
    public class Ms_goodslist implements Serializable{
        public String id;
        public String name;
        public String img;
        /**
         * cost and oldcost are Strings, so any price comparison or arithmetic must parse them
         * first; count and is_det are ints defaulting to 0.
         */
        public String cost;
        public String oldcost;
        public int count;
        /**
         * The item carries both name/img and goodsname/goodsimg pairs; each field is set
         * independently, and none falls back to another.
         */
        public String goodsname;
        public String cxcontent;
        public int is_det;
        public String goodsimg;
        public String sendcontent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getCxcontent() {
            return cxcontent;
        }

        public void setCxcontent(String cxcontent) {
            this.cxcontent = cxcontent;
        }

        public int getIs_det() {
            return is_det;
        }

        public void setIs_det(int is_det) {
            this.is_det = is_det;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public void setGoodsimg(String goodsimg) {
            this.goodsimg = goodsimg;
        }

        public String getSendcontent() {
            return sendcontent;
        }

        public void setSendcontent(String sendcontent) {
            this.sendcontent = sendcontent;
        }
    }
}
