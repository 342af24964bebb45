/*
 * Holds one goods item as strings plus a single int flag, is_cx. It is a separate top-level class
 * from Classification.Goodslist: it adds instro, uinit, is_cx, subcontent and service_xiadan_model
 * but has no gg_ids or shopid, and the two types cannot be assigned to each other. Every field has
 * a getter, and every field except subcontent has a setter.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;

public class GoodsList implements Serializable {

    public String id;
    public String instro;
    public String name;
    public String uinit;
    /**
     * The only non-string field; it reads 0 when never set, while the string fields read null.
     */
    public int is_cx;
    public String img;
    /**
     * count, sellcount, cost and oldcost are stored as text, so callers must parse them and handle
     * null before any arithmetic.
     */
    public String count;
    public String sellcount;
    public String ctid;
    /**
     * Has a getter but no setter, so it can be changed only through the public field.
     */
    public String subcontent;
    public String sendcontent;
    public String cxcontent;
    public String cost;
    public String oldcost;
    public String service_xiadan_model;
    /**
     * is_det is a string flag here, whereas is_cx is an int.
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

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInstro() {
        return instro;
    }

    public int getIs_cx() {
        return is_cx;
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

    public String getService_xiadan_model() {
        return service_xiadan_model;
    }

    public String getSubcontent() {
        return subcontent;
    }

    public String getUinit() {
        return uinit;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    public void setIs_cx(int is_cx) {
        this.is_cx = is_cx;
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

    public void setService_xiadan_model(String service_xiadan_model) {
        this.service_xiadan_model = service_xiadan_model;
    }

    public void setUinit(String uinit) {
        this.uinit = uinit;
    }
}
