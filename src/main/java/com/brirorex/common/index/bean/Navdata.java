/*
 * Holds one link target for navigation and ad entries: the link type and its value, an optional
 * extra parameter, an image address and a name. It implements Serializable and all its fields are
 * strings, so an instance can be written with Java serialization. Its accessors only read or write
 * the public fields.
 */
package com.brirorex.common.index.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Navdata implements Serializable {
    public String link_type; // 链接类型
    public String link_value; // 链接id
    public String link_chvalue; // 链接名称
    public String link_extend; // 链接类型为内部页面（3），存放页面内部参数
    public String link_shoptype;// 推荐商品类型
    public String link_linktype;// 为0，应用内跳转，为1，则做应用外跳转处理
    public String img; // 图片地址
    public String name;

    public String getImg() {
        return img;
    }

    public String getLink_chvalue() {
        return link_chvalue;
    }

    public String getLink_extend() {
        return link_extend;
    }

    public String getLink_linktype() {
        return link_linktype;
    }

    public String getLink_shoptype() {
        return link_shoptype;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_value() {
        return link_value;
    }

    public String getName() {
        return name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink_chvalue(String link_chvalue) {
        this.link_chvalue = link_chvalue;
    }

    public void setLink_extend(String link_extend) {
        this.link_extend = link_extend;
    }

    public void setLink_linktype(String link_linktype) {
        this.link_linktype = link_linktype;
    }

    public void setLink_shoptype(String link_shoptype) {
        this.link_shoptype = link_shoptype;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setLink_value(String link_value) {
        this.link_value = link_value;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns only the image address, so logging an instance, or joining a list of them into text,
     * shows the img values and no link data.
     */
    @NonNull
    @Override
    public String toString() {
        return img;
    }
}
