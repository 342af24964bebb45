/*
 * Holds one page of shop rows: datalist carries DatalistBean entries, each with its own list of
 * ExtdataBean lines, and pagecontent holds three paging ints. Values enter through the public
 * fields or setters and leave through the getters unchanged; no method converts, sorts or checks
 * them. All four classes implement Serializable, which Java serialization needs for every object
 * reachable from the outer one. No serialVersionUID is declared, so the runtime computes one from
 * each class's shape, and member changes make earlier serialized copies unreadable.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

public class UserShoplistBean implements Serializable {
    public List<DatalistBean> datalist;
    public PagecontentBean pagecontent;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    /**
     * One shop row. Apart from extdata every field is a String, the numeric ones included, so
     * point and sellcount must be parsed before comparing: as text, "9" sorts after "10".
     */
    public static class DatalistBean implements Serializable {
        public String areaaddress;
        public String areaname;
        public String catname;
        /**
         * Null until set. The setter stores the caller's list reference, so later edits to that
         * list show up here.
         */
        public List<ExtdataBean> extdata;
        public String id;
        public String juli;
        /**
         * A String here, while ShopinfoBean.point in UserNotedetalBean is a float, so moving a
         * value between them needs a conversion.
         */
        public String point;
        public String sellcount;
        public String shopcatname;
        public String shoplogo;
        public String shopname;
        public String shoptype;

        public String getAreaaddress() {
            return areaaddress;
        }

        public void setAreaaddress(String areaaddress) {
            this.areaaddress = areaaddress;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public List<ExtdataBean> getExtdata() {
            return extdata;
        }

        public void setExtdata(List<ExtdataBean> extdata) {
            this.extdata = extdata;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getSellcount() {
            return sellcount;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public String getShopcatname() {
            return shopcatname;
        }

        public void setShopcatname(String shopcatname) {
            this.shopcatname = shopcatname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        /**
         * One extra line under a shop row: content text, cost as a String, and difference as an
         * int that reads 0 when unset.
         */
        public static class ExtdataBean implements Serializable {
            public String content;
            public String cost;
            /**
             * The only int in the row tree; its setter accepts any integer, negatives included.
             */
            public int difference;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public int getDifference() {
                return difference;
            }

            public void setDifference(int difference) {
                this.difference = difference;
            }
        }
    }

    /**
     * Same three ints as the PagecontentBean types in the other beans, declared in a different
     * order, but still a distinct type that cannot be assigned to them.
     */
    public static class PagecontentBean implements Serializable {
        public int num;
        public int page;
        public int pagesize;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }
}
