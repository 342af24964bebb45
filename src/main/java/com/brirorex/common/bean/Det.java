/*
 * Holds a flat mix of ids, names and prices as Strings, int counters and flags, a boolean delete,
 * and three lists of GiftBean, GiftcontentBean and GoodsactiveBean entries. Every field is public
 * and mirrored by a getter and setter with no checks or copying, so direct field writes and setter
 * calls have the same effect. GiftBean has no import, so it comes from this package; the two
 * nested classes implement Serializable.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Det implements Serializable {
    /**
     * catid is an int, while goodsid, goodsdetid, id and parent_id are Strings, so comparing ids
     * across them needs a conversion.
     */
    public int catid;
    /**
     * cost and oldcost are text; Double.parseDouble("9.9") gives 9.9, and a null cost throws
     * NullPointerException on that call.
     */
    public String cost;
    /**
     * count, goodsnum, limitnum and overbuy are separate ints, all 0 until set; nothing here keeps
     * count within limitnum, so a count of 5 with limitnum 3 is stored as is.
     */
    public int count;
    public String cxlabel;
    public String cxname;
    /**
     * A boolean, so its getter is isDelete, following the JavaBeans is-prefix for boolean
     * properties; it reads false until set.
     */
    public boolean delete;
    public List<GiftBean> gift;
    /**
     * gift and giftcontent are distinct lists of distinct types; setting one leaves the other as
     * it was, null until set.
     */
    public List<GiftcontentBean> giftcontent;
    public List<GoodsactiveBean> goodsactive;
    public String goodsattr;
    public String goodsdetid;
    public String goodsid;
    public String goodsname;
    public int goodsnum;
    public String id;
    public String img;
    public int limitnum;
    public String name;
    public String oldcost;
    public int overbuy;
    public String parent_id;
    /**
     * select, type and wrong are ints defaulting to 0, whereas the select fields on DeskinfoBean
     * entries are Strings, so the same name needs different tests in each class.
     */
    public int select;
    public int type;
    public int wrong;

    public int getCatid() {
        return catid;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCxlabel() {
        return cxlabel;
    }

    public void setCxlabel(String cxlabel) {
        this.cxlabel = cxlabel;
    }

    public String getCxname() {
        return cxname;
    }

    public void setCxname(String cxname) {
        this.cxname = cxname;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public List<GiftcontentBean> getGiftcontent() {
        return giftcontent;
    }

    public void setGiftcontent(List<GiftcontentBean> giftcontent) {
        this.giftcontent = giftcontent;
    }

    public List<GoodsactiveBean> getGoodsactive() {
        return goodsactive;
    }

    public void setGoodsactive(List<GoodsactiveBean> goodsactive) {
        this.goodsactive = goodsactive;
    }

    public String getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(String goodsattr) {
        this.goodsattr = goodsattr;
    }

    public String getGoodsdetid() {
        return goodsdetid;
    }

    public void setGoodsdetid(String goodsdetid) {
        this.goodsdetid = goodsdetid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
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

    public int getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(int limitnum) {
        this.limitnum = limitnum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldcost() {
        return oldcost;
    }

    public void setOldcost(String oldcost) {
        this.oldcost = oldcost;
    }

    public int getOverbuy() {
        return overbuy;
    }

    public void setOverbuy(int overbuy) {
        this.overbuy = overbuy;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    /**
     * name and num are both Strings, so num needs parsing before it is added to anything.
     */
    public static class GiftcontentBean implements Serializable {
        public String name;
        public String num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Mixes Strings with two ints: style and time read 0 until set, so a time of 0 cannot be told
     * apart from an unset value.
     */
    public static class GoodsactiveBean implements Serializable {
        public String name;
        public int style;
        public int time;
        public String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
