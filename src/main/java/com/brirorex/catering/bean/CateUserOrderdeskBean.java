/*
 * Holds nested Serializable data. The outer bean carries shop and buyer fields, cost strings, desk
 * info and four lists, and the nested types describe each list's entries: ListBean wraps a list of
 * DetBean lines, and ScoredataBean wraps a list of ScorechooselistBean options. Every field is
 * public and each accessor only reads or writes its field, so there are no checks or copies, and a
 * returned list is the object's own. Costs and counts are Strings, so any arithmetic needs parsing
 * by the caller.
 */
package com.brirorex.catering.bean;

import com.brirorex.common.bean.DeskinfoBean;
import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * Setters exist only for canrebacktime, deskinfo, list, shopid and yhjurl; the other fields,
 * including the cost strings and the scoredata, yhjdata and shoptotal lists, can be written only
 * through the public fields.
 */
public class CateUserOrderdeskBean implements Serializable {


    public String areacode;
    public String yhjurl;
    /**
     * allcost, limitcost and yhcost are Strings, so comparing them as numbers needs parsing first;
     * comparing the strings themselves puts "9.00" after "10.00", because '9' sorts after '1'.
     */
    public String allcost;
    public String canrebacktime;
    public String limitcost;
    public DeskinfoBean deskinfo;
    public String shopid;
    public String yhcost;
    public String shopname;
    public String buyername;
    public String buyerphone;
    public Imset imset;
    /**
     * list holds ListBean groups that each wrap their own det list, so a line item sits two levels
     * down, as list.get(i).getDet().get(j).
     */
    public List<ListBean> list;
    public List<ScoredataBean> scoredata;
    public List<YhjdataBean> yhjdata;
    public List<Shoptotal> shoptotal;

    public String getAllcost() {
        return allcost;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getBuyername() {
        return buyername;
    }

    public String getBuyerphone() {
        return buyerphone;
    }

    public String getCanrebacktime() {
        return canrebacktime;
    }

    public DeskinfoBean getDeskinfo() {
        return deskinfo;
    }

    public Imset getImset() {
        return imset;
    }

    public String getLimitcost() {
        return limitcost;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ScoredataBean> getScoredata() {
        return scoredata;
    }

    public String getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public List<Shoptotal> getShoptotal() {
        return shoptotal;
    }

    public String getYhcost() {
        return yhcost;
    }

    public List<YhjdataBean> getYhjdata() {
        return yhjdata;
    }

    public String getYhjurl() {
        return yhjurl;
    }

    public void setCanrebacktime(String canrebacktime) {
        this.canrebacktime = canrebacktime;
    }

    public void setDeskinfo(DeskinfoBean deskinfo) {
        this.deskinfo = deskinfo;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setYhjurl(String yhjurl) {
        this.yhjurl = yhjurl;
    }

    /**
     * Holds one group of DetBean lines; det is null until set, so a caller must check it before
     * iterating.
     */
    public static class ListBean implements Serializable {
        public List<DetBean> det;

        public List<DetBean> getDet() {
            return det;
        }

        /**
         * One line in a ListBean group. Most fields are Strings and only is_send is an int, which
         * defaults to 0 when unset. Only attr, cost, goodsid and oldcost have setters. This is a
         * different type from CateUserOrderdetBean.OrderinfoBean.DetBean, where is_send is a
         * String.
         */
        public static class DetBean implements Serializable {

            public String cxtype;
            public String goodsname;
            public String cxname;
            public String attr;
            public String img;
            public String uinit;
            public String goodsattr;
            public String goodsid;
            public String cost;
            public String oldcost;
            public String goodsnum;
            public String attrname;
            public String count;
            public int is_send;
            public String goodsdetid;
            public String oldcostnum;
            public String is_det;
            public String limitnum;

            public String getAttr() {
                return attr;
            }

            public String getAttrname() {
                return attrname;
            }

            public String getCost() {
                return cost;
            }

            public String getCount() {
                return count;
            }

            public String getCxname() {
                return cxname;
            }

            public String getCxtype() {
                return cxtype;
            }

            public String getGoodsattr() {
                return goodsattr;
            }

            public String getGoodsdetid() {
                return goodsdetid;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodsnum() {
                return goodsnum;
            }

            public String getImg() {
                return img;
            }

            public String getIs_det() {
                return is_det;
            }

            public int getIs_send() {
                return is_send;
            }

            public String getLimitnum() {
                return limitnum;
            }

            public String getOldcost() {
                return oldcost;
            }

            public String getOldcostnum() {
                return oldcostnum;
            }

            public String getUinit() {
                return uinit;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }
        }
    }

    /**
     * Holds one entry with its own list of ScorechooselistBean options; click is an int and reads
     * 0 when unset.
     */
    public static class ScoredataBean implements Serializable {

        public String name;
        public String rule;
        public String tip;
        public String value;
        public String color;
        public int click;
        public List<ScorechooselistBean> scorechooselist;

        public int getClick() {
            return click;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getRule() {
            return rule;
        }

        public List<ScorechooselistBean> getScorechooselist() {
            return scorechooselist;
        }

        public String getTip() {
            return tip;
        }

        public String getValue() {
            return value;
        }

        /**
         * select is a String rather than a boolean, so whatever marks an option as chosen is a
         * text value the caller must compare.
         */
        public static class ScorechooselistBean implements Serializable {

            public String tip;
            public String cost;
            public String select;
            public String score;

            public String getCost() {
                return cost;
            }

            public String getScore() {
                return score;
            }

            public String getSelect() {
                return select;
            }

            public String getTip() {
                return tip;
            }
        }
    }

    /**
     * Has the same name, color, value and click fields as ScoredataBean, but no rule, tip or
     * option list.
     */
    public static class YhjdataBean implements Serializable {

        public String name;
        public String color;
        public String value;
        public int click;

        public int getClick() {
            return click;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Declared without static, so each instance is tied to an enclosing CateUserOrderdeskBean. It
     * is created with outer.new Shoptotal(), it keeps a hidden reference to that outer object, and
     * Java serialization of one Shoptotal also writes the whole outer bean. Only name has a
     * setter.
     */
    public class Shoptotal implements Serializable {

        public String name;
        public String cost;
        public String tip;
        public String color;
        public String value;

        public String getColor() {
            return color;
        }

        public String getCost() {
            return cost;
        }

        public String getName() {
            return name;
        }

        public String getTip() {
            return tip;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
