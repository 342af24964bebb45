/*
 * Holds one page of collected goods: paging counters, a table of up to twelve activity names keyed
 * by number, and the goods entries, each carrying a nested extendinfo record. Gson's
 * @SerializedName ties the keys "1" to "12" to the actName fields; these are the only renamed
 * fields in the file. All nested types are static and Serializable, so a whole instance serializes
 * as one graph. No method here computes or validates anything, and object fields stay null until
 * set.
 */
package com.brirorex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UsergoodscollectBean implements Serializable{

    /**
     * collect_pagecontent, shoptypeactname and collect_goodslist are independent, so any of them
     * can be null while the others are set.
     */
    public CollectPagecontentBean collect_pagecontent;
    /**
     * There is a single table for the whole page, not one per entry in collect_goodslist.
     */
    public ShoptypeactnameBean shoptypeactname;
    public List<CollectGoodslistBean> collect_goodslist;

    public CollectPagecontentBean getCollect_pagecontent() {
        return collect_pagecontent;
    }

    public ShoptypeactnameBean getShoptypeactname() {
        return shoptypeactname;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object.
     */
    public List<CollectGoodslistBean> getCollect_goodslist() {
        return collect_goodslist;
    }

    public void setCollect_pagecontent(CollectPagecontentBean collect_pagecontent) {
        this.collect_pagecontent = collect_pagecontent;
    }

    public void setShoptypeactname(ShoptypeactnameBean shoptypeactname) {
        this.shoptypeactname = shoptypeactname;
    }

    public void setCollect_goodslist(List<CollectGoodslistBean> collect_goodslist) {
        this.collect_goodslist = collect_goodslist;
    }

    /**
     * It has the same four int fields as UsercollectshopBean.CollectPagecontentBean but is a
     * distinct type, so the two are not interchangeable. Any counter not set reads 0.
     */
    public static class CollectPagecontentBean implements Serializable {

        public int pagesize;
        public int page;
        public int num;
        public int sumpage;

        public int getPagesize() {
            return pagesize;
        }

        public int getPage() {
            return page;
        }

        public int getNum() {
            return num;
        }

        public int getSumpage() {
            return sumpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSumpage(int sumpage) {
            this.sumpage = sumpage;
        }
    }

    /**
     * Gson reads and writes these fields under the keys "1" to "12" instead of their Java names.
     * Renaming a field leaves its JSON key unchanged, but changing an annotation value changes the
     * key. A key outside 1 to 12 has no field and is dropped on reading.
     */
    public static class ShoptypeactnameBean implements Serializable {

        /**
         * For example, JSON {"3": "x"} fills actName3 with "x" and leaves the other eleven fields
         * null.
         */
        @SerializedName("1")
        public String actName1;
        @SerializedName("2")
        public String actName2;
        @SerializedName("3")
        public String actName3;
        @SerializedName("4")
        public String actName4;
        @SerializedName("5")
        public String actName5;
        @SerializedName("6")
        public String actName6;
        @SerializedName("7")
        public String actName7;
        @SerializedName("8")
        public String actName8;
        @SerializedName("9")
        public String actName9;
        @SerializedName("10")
        public String actName10;
        @SerializedName("11")
        public String actName11;
        /**
         * actName12 maps key "12". A further key would need both a new field and its own
         * annotation.
         */
        @SerializedName("12")
        public String actName12;

        public String getActName1() {
            return actName1;
        }

        public String getActName2() {
            return actName2;
        }

        public String getActName3() {
            return actName3;
        }

        public String getActName4() {
            return actName4;
        }

        public String getActName5() {
            return actName5;
        }

        public String getActName6() {
            return actName6;
        }

        public String getActName7() {
            return actName7;
        }

        public String getActName8() {
            return actName8;
        }

        public String getActName9() {
            return actName9;
        }

        public String getActName10() {
            return actName10;
        }

        public String getActName11() {
            return actName11;
        }

        public String getActName12() {
            return actName12;
        }

        public void setActName1(String actName1) {
            this.actName1 = actName1;
        }

        public void setActName2(String actName2) {
            this.actName2 = actName2;
        }

        public void setActName3(String actName3) {
            this.actName3 = actName3;
        }

        public void setActName4(String actName4) {
            this.actName4 = actName4;
        }

        public void setActName5(String actName5) {
            this.actName5 = actName5;
        }

        public void setActName6(String actName6) {
            this.actName6 = actName6;
        }

        public void setActName7(String actName7) {
            this.actName7 = actName7;
        }

        public void setActName8(String actName8) {
            this.actName8 = actName8;
        }

        public void setActName9(String actName9) {
            this.actName9 = actName9;
        }

        public void setActName10(String actName10) {
            this.actName10 = actName10;
        }

        public void setActName11(String actName11) {
            this.actName11 = actName11;
        }

        public void setActName12(String actName12) {
            this.actName12 = actName12;
        }
    }

    /**
     * Represents one collected item. Its own shoptype is a String while extendinfo.shoptype is an
     * int, so comparing the two needs a conversion.
     */
    public static class CollectGoodslistBean implements Serializable {

        public String id;
        public String uid;
        public String orderid;
        public String collecttype;
        public String collectid;
        public String shopid;
        public String shopname;
        public String shoptype;
        public String addtime;
        public String juli;
        /**
         * This nested record is null until set, so read it through getExtendinfo() only after a
         * null check.
         */
        public ExtendinfoBean extendinfo;
        /**
         * xzhong and bianji default to false and are held per entry, so changing one entry leaves
         * the others unchanged.
         */
        public boolean xzhong;
        public boolean bianji;
        /**
         * is_self is a String flag, not a boolean. Callers compare its text, and null means it was
         * never set.
         */
        public String is_self;

        public String getIs_self() {
            return is_self;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getCollecttype() {
            return collecttype;
        }

        public String getCollectid() {
            return collectid;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getJuli() {
            return juli;
        }

        public ExtendinfoBean getExtendinfo() {
            return extendinfo;
        }

        public boolean isXzhong() {
            return xzhong;
        }

        public boolean isBianji() {
            return bianji;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setXzhong(boolean xzhong) {
            this.xzhong = xzhong;
        }

        public void setBianji(boolean bianji) {
            this.bianji = bianji;
        }

        /**
         * It is static nested and Serializable, so it is serialized together with its parent
         * entry. It can also be created without an outer instance.
         */
        public static class ExtendinfoBean implements Serializable {

            public String id;
            public String goodsid;
            /**
             * oldcost, cost and sellcount are Strings, so any price or count arithmetic needs
             * parsing by the caller. That caller must also handle null or non-numeric text.
             */
            public String oldcost;
            public String cost;
            public String is_sure;
            public String sellcount;
            public String img;
            public String fightnumber;
            public String is_show;
            public String cxtype;
            public String name;
            /**
             * This is the only int in the record. A value never set reads 0, which cannot be told
             * apart from a real zero.
             */
            public int shoptype;

            public String getId() {
                return id;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getOldcost() {
                return oldcost;
            }

            public String getCost() {
                return cost;
            }

            public String getIs_sure() {
                return is_sure;
            }

            public String getSellcount() {
                return sellcount;
            }

            public String getImg() {
                return img;
            }

            public String getFightnumber() {
                return fightnumber;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getCxtype() {
                return cxtype;
            }

            public String getName() {
                return name;
            }

            public int getShoptype() {
                return shoptype;
            }

            public void setId(String id) {
                this.id = id;
            }


            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }


            public void setSellcount(String sellcount) {
                this.sellcount = sellcount;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setFightnumber(String fightnumber) {
                this.fightnumber = fightnumber;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setCxtype(String cxtype) {
                this.cxtype = cxtype;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShoptype(int shoptype) {
                this.shoptype = shoptype;
            }
        }
    }
}
