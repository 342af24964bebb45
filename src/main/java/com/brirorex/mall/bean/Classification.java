/*
 * Serializable model of a category screen: a page style string, two Goodscatlist lists
 * (goodscatlist and twocatlist), two Goodslist lists (goodslist and saleoverlist), and
 * Catgoodslist entries that each carry their own Goodslist list, giving a two-level list of
 * entries and the goods under each. Catgoodslist and Goodslist are inner, non-static classes, so
 * every instance of them holds a hidden reference to an enclosing Classification and can only be
 * created through one; Goodscatlist is static and can be built on its own. Getters return the
 * stored list references and setters keep the passed lists without copying.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分类界面的实体类
 */
public class Classification implements Serializable {

    /**
     * Kept as a raw string; nothing in this class checks or maps its value.
     */
    public String pagestyle;
    public List<Goodscatlist> goodscatlist;
    public List<Goodscatlist> twocatlist;
    public List<Goodslist> goodslist;
    public List<Goodslist> saleoverlist;
    /**
     * Each entry's own goodslist holds the goods shown under that entry.
     */
    public List<Catgoodslist> catgoodslist;

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean.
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

    /**
     * Stores the given reference; later edits to that list show through the getter.
     */
    public void setCatgoodslist(List<Catgoodslist> catgoodslist) {
        this.catgoodslist = catgoodslist;
    }

    public void setGoodscatlist(List<Goodscatlist> goodscatlist) {
        this.goodscatlist = goodscatlist;
    }

    public void setGoodslist(List<Goodslist> goodslist) {
        this.goodslist = goodslist;
    }

    public void setPagestyle(String pagestyle) {
        this.pagestyle = pagestyle;
    }

    public void setSaleoverlist(List<Goodslist> saleoverlist) {
        this.saleoverlist = saleoverlist;
    }

    public void setTwocatlist(List<Goodscatlist> twocatlist) {
        this.twocatlist = twocatlist;
    }

    /**
     * Inner class: creating one needs an enclosing instance, e.g. outer.new Catgoodslist(), and
     * Java serialization also writes that enclosing Classification, which works because it is
     * Serializable too.
     */
    public class Catgoodslist implements Serializable {
        public String img;
        /**
         * Plain int read through getIs_com; the class sets no range on it.
         */
        public int is_com;
        public String id;
        public String name;
        /**
         * priceSort, sale and sort are ints stored as given; this class does not order or compare
         * anything by them.
         */
        public int priceSort ;
        public int sale;
        public int sort;
        /**
         * Same Goodslist type as the top-level lists, so each entry nests a full goods list.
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

        public int getIs_com() {
            return is_com;
        }

        public String getName() {
            return name;
        }

        public int getPriceSort() {
            return priceSort;
        }

        public int getSale() {
            return sale;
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

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_com(int is_com) {
            this.is_com = is_com;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriceSort(int priceSort) {
            this.priceSort = priceSort;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Also inner and non-static, so each Goodslist is tied to an enclosing Classification in the
     * same way as Catgoodslist.
     */
    public class Goodslist implements Serializable {

        public String img;
        public String id;
        public String shopid;
        public String sendcontent;
        public String name;
        /**
         * count, cost, oldcost and sellcount are strings, unlike the int fields in Catgoodslist,
         * so arithmetic needs parsing first: Integer.parseInt on count throws
         * NumberFormatException for null or non-numeric text.
         */
        public String count;
        public String cost;
        public String oldcost;
        public String cxcontent;
        public String sellcount;
        /**
         * is_det and gg_ids are kept as received text; nothing here parses or splits them.
         */
        public String is_det;
        public String gg_ids;
        public String ctid;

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
     * Static nested class, unlike the other two, so it needs no Classification instance to be
     * created or deserialized.
     */
    public static class Goodscatlist implements Serializable {


        /**
         * ctid and id are separate fields; nothing here links or checks them against each other.
         */
        public String ctid;
        public String id;
        public String img;
        public String name;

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
