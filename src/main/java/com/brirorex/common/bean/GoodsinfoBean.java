/*
 * Holds one goods record as plain data. Every field is public, and all fields except buylimitcount
 * have a getter and setter that read or write that same field, so direct access and accessors
 * always see the same value. Most values are kept as Strings, including ones named like prices,
 * counts and flags. is_sx, overbuy, buylimitcount and goodssalestype are ints, and imglist is a
 * list of Strings, so callers parse or compare each field in its own type. Implementing
 * Serializable lets Java serialization write an instance, provided the list it holds is
 * serializable too.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsinfoBean implements Serializable {

    public String id;
    public String name;
    public String instro;
    public String img;
    /**
     * cost, like oldcost, is a String, so any arithmetic or ordering needs a parse first. A null
     * or non-numeric value makes that parse fail, and as text "100" orders before "20".
     */
    public String cost;
    public String count;
    public String sellcount;
    public String qrcode;
    public String ctid;
    public String gg_id;
    public String gg_ids;
    public String gg_attrname;
    /**
     * is_det and is_show are String flags, unlike the int is_sx, so a check against them compares
     * text and a null means the value was never set.
     */
    public String is_det;
    /**
     * shopid is a String here, but Goodslisting keeps its shopid as an int, so matching a goods
     * record to a shop listing needs a conversion between the two.
     */
    public String shopid;
    public String content;
    public String is_show;
    public String countlimit;
    public String limitcount;
    public String shoptype;
    public String oldcost;
    /**
     * getImglist and setImglist pass the same list object in and out with no copy, so changing the
     * returned list changes this bean's contents.
     */
    public List<String> imglist;
    /**
     * is_sx, overbuy, buylimitcount and goodssalestype are primitive ints, so an instance that was
     * never filled reads 0 for them rather than null.
     */
    public int is_sx;
    public String limitid;
    public int overbuy;
    public String cxendtime;
    /**
     * buylimitcount has a getter but no setter, so it is written through the public field.
     */
    public int buylimitcount;
    public int goodssalestype;
    public String subcontent;

    public String getSubcontent() {
        return subcontent;
    }

    public void setSubcontent(String subcontent) {
        this.subcontent = subcontent;
    }

    public int getGoodssalestype() {
        return goodssalestype;
    }

    public void setGoodssalestype(int goodssalestype) {
        this.goodssalestype = goodssalestype;
    }

    public int getBuylimitcount() {
        return buylimitcount;
    }

    public String getCxendtime() {
        return cxendtime;
    }

    public void setCxendtime(String cxendtime) {
        this.cxendtime = cxendtime;
    }

    public int getOverbuy() {
        return overbuy;
    }

    public void setOverbuy(int overbuy) {
        this.overbuy = overbuy;
    }

    public String getLimitid() {
        return limitid;
    }

    public void setLimitid(String limitid) {
        this.limitid = limitid;
    }

    public int getIs_sx() {
        return is_sx;
    }

    public void setIs_sx(int is_sx) {
        this.is_sx = is_sx;
    }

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

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSellcount() {
        return sellcount;
    }

    public void setSellcount(String sellcount) {
        this.sellcount = sellcount;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getGg_id() {
        return gg_id;
    }

    public void setGg_id(String gg_id) {
        this.gg_id = gg_id;
    }

    public String getGg_ids() {
        return gg_ids;
    }

    public void setGg_ids(String gg_ids) {
        this.gg_ids = gg_ids;
    }

    public String getGg_attrname() {
        return gg_attrname;
    }

    public void setGg_attrname(String gg_attrname) {
        this.gg_attrname = gg_attrname;
    }

    public String getIs_det() {
        return is_det;
    }

    public void setIs_det(String is_det) {
        this.is_det = is_det;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getCountlimit() {
        return countlimit;
    }

    public void setCountlimit(String countlimit) {
        this.countlimit = countlimit;
    }

    public String getLimitcount() {
        return limitcount;
    }

    public void setLimitcount(String limitcount) {
        this.limitcount = limitcount;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getOldcost() {
        return oldcost;
    }

    public void setOldcost(String oldcost) {
        this.oldcost = oldcost;
    }

    public List<String> getImglist() {
        return imglist;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }
}
