/*
 * Groups the lists behind one goods page: categories that each carry their own goods, two lists of
 * category entries (goodscatlist and twocatlist), two flat goods lists (goodslist and
 * saleoverlist) and a pagestyle string. The Goodslist type is shared by the two flat lists and by
 * every Catgoodslist, so one item shape serves all three. Prices, stock and sales figures are kept
 * as strings, so callers must parse them before doing arithmetic. At the top level only goodslist
 * and twocatlist have setters; the other fields can be changed only through their public fields.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

public class Classification implements Serializable {

    /**
     * Each entry is a category with its own goods list; the field is null until assigned.
     */
    public List<Catgoodslist> catgoodslist;
    public List<Goodscatlist> goodscatlist;
    public String pagestyle;
    public List<Goodslist> goodslist;
    /**
     * Same item type as goodslist, held as a separate list.
     */
    public List<Goodslist> saleoverlist;
    /**
     * Shares the Goodscatlist element type with goodscatlist.
     */
    public List<Goodscatlist> twocatlist;

    /**
     * Getters hand back the stored list itself, so a caller that changes the returned list changes
     * this object's list.
     */
    public List<Catgoodslist> getCatgoodslist() {
        return catgoodslist;
    }

    public List<Goodscatlist> getGoodscatlist() {
        return goodscatlist;
    }

    public List<Goodslist> getGoodslist() {
        return goodslist;
    }

    public String getPagestyle() {
        return pagestyle;
    }

    public List<Goodslist> getSaleoverlist() {
        return saleoverlist;
    }

    public List<Goodscatlist> getTwocatlist() {
        return twocatlist;
    }

    public void setGoodslist(List<Goodslist> goodslist) {
        this.goodslist = goodslist;
    }

    public void setTwocatlist(List<Goodscatlist> twocatlist) {
        this.twocatlist = twocatlist;
    }

    /**
     * Non-static inner class: an instance needs an enclosing Classification, and Java
     * serialization of one also writes that outer object.
     */
    public class Goodslist implements Serializable {
        public String cxcontent;
        /**
         * count, cost, sellcount and oldcost are text, so any numeric use needs parsing by the
         * caller, which must also cope with null when a value was never set.
         */
        public String count;
        public String cost;
        public String gg_ids;
        public String name;
        public String id;
        public String shopid;
        public String img;
        public String sellcount;
        public String ctid;
        public String sendcontent;
        public String oldcost;
        /**
         * is_det is a string here, while Catgoodslist keeps its flags as ints.
         */
        public String is_det;

        public String getCost() {
            return cost;
        }

        public String getCount() {
            return count;
        }

        public String getCtid() {
            return ctid;
        }

        public String getCxcontent() {
            return cxcontent;
        }

        public String getGg_ids() {
            return gg_ids;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIs_det() {
            return is_det;
        }

        public String getName() {
            return name;
        }

        public String getOldcost() {
            return oldcost;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getSendcontent() {
            return sendcontent;
        }

        public String getShopid() {
            return shopid;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setCxcontent(String cxcontent) {
            this.cxcontent = cxcontent;
        }

        public void setGg_ids(String gg_ids) {
            this.gg_ids = gg_ids;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_det(String is_det) {
            this.is_det = is_det;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public void setSendcontent(String sendcontent) {
            this.sendcontent = sendcontent;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }
    }

    /**
     * Non-static inner class like Goodslist; its int fields sort, is_com, sale and priceSort read
     * 0 when never set, so an absent value looks the same as an explicit 0.
     */
    public class Catgoodslist implements Serializable {

        public String id;
        public String name;
        public int sort;
        public int is_com;
        public String img;
        public int sale;
        public int priceSort;
        /**
         * Goods in this category, using the same Goodslist type as the top-level goodslist and
         * saleoverlist.
         */
        public List<Goodslist> goodslist;

        public List<Goodslist> getGoodslist() {
            return goodslist;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_com(int is_com) {
            this.is_com = is_com;
        }

        public int getIs_com() {
            return is_com;
        }

        public String getName() {
            return name;
        }

        public int getPriceSort() {
            return priceSort;
        }

        public void setPriceSort(int priceSort) {
            this.priceSort = priceSort;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public int getSort() {
            return sort;
        }

        public void setGoodslist(List<Goodslist> goodslist) {
            this.goodslist = goodslist;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Declared static, unlike Goodslist and Catgoodslist, so it can be created without a
     * Classification instance and holds no reference to one.
     */
    public static class Goodscatlist implements Serializable {

        public String id;
        public String name;
        public String img;
        public String ctid;

        public String getCtid() {
            return ctid;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
