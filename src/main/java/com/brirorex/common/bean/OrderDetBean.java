/*
 * Carries one goods entry's data as serializable public fields with plain getters and setters,
 * most of them Strings that start null. cxname and oldcost start as "" and "0", so their getters
 * return non-null text until they are set otherwise. The only computed accessor is getAttrid,
 * which turns the attrid list into one underscore-joined String.
 */
package com.brirorex.common.bean;

import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class OrderDetBean implements Serializable {
    public String gg_id;
    //规格
    public String  goodsattr;
    /**
     * Set as a List but read through getAttrid as a String, so a get followed by a set does not
     * round-trip the same type.
     */
    public List<String> attrid;
    public String  goodsimg;
    public String id;
    public String  goodsdetid;
    //商品数量
    public int goodscount;
    public String  goodsid;
    public String  typeid;
    public String text_repair;
    public String repair_days;
    public String is_send;
    public String is_repair;
    public String goodsname;
    public int cxtype;
    public String cxname="";
    public String goodscost;
    public String oldcost="0";


    public String getCxname() {
        return cxname;
    }

    public void setCxname(String cxname) {
        this.cxname = cxname;
    }

    public int getCxtype() {
        return cxtype;
    }

    public void setCxtype(int cxtype) {
        this.cxtype = cxtype;
    }

    public String getGoodscost() {
        return goodscost;
    }

    public void setGoodscost(String goodscost) {
        this.goodscost = goodscost;
    }

    public int getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(int goodscount) {
        this.goodscount = goodscount;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getText_repair() {
        return text_repair;
    }

    public void setText_repair(String text_repair) {
        this.text_repair = text_repair;
    }

    public String getRepair_days() {
        return repair_days;
    }

    public void setRepair_days(String repair_days) {
        this.repair_days = repair_days;
    }

    public String getIs_send() {
        return is_send;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public String getIs_repair() {
        return is_repair;
    }

    public void setIs_repair(String is_repair) {
        this.is_repair = is_repair;
    }

    public String getGg_id() {
        return gg_id;
    }

    public void setGg_id(String gg_id) {
        this.gg_id = gg_id;
    }


    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    // joins the attribute ids with "_", or "null" when there are none
    public String  getAttrid() {
        // Every element, null included, is appended and then followed by "_", so ["12","34"]
        // builds "12_34_", and a null element appends the text "null".
        StringBuffer sf=new StringBuffer();
        if (attrid != null) {
            for (String s:attrid) {
                sf.append(s);
                sf.append("_");
            }
        }
        // The size check guarantees at least one trailing "_", so cutting the last character stays
        // in range: "12_34_" becomes "12_34". An empty list returns the four-letter text "null",
        // not a Java null.
        if(EmptyUtils.isNotEmpty(attrid)&&attrid.size()>0) return sf.toString().substring(0,sf.length()-1); else return "null";
    }

    /**
     * Stores the reference as given, so later changes to the caller's list change what getAttrid
     * returns.
     */
    public void setAttrid(List<String> attrid) {
        this.attrid = attrid;
    }


    public String getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(String goodsattr) {
        this.goodsattr = goodsattr;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getOldcost() {
        return oldcost;
    }

    public void setOldcost(String oldcost) {
        this.oldcost = oldcost;
    }
}
