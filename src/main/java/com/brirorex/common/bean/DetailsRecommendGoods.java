/*
 * Serializable holder of one goods entry: two cost strings, an id, an image, a tip, a title and an
 * int type, each public and also reachable through a plain getter and setter pair.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class DetailsRecommendGoods implements Serializable {
    /**
     * Both costs are kept as text, so a caller must parse them before comparing or adding them;
     * each is null until set.
     */
    public String goodscost;
    public String grouponcost;
    public String id;
    public String img;
    public String tip;
    public String title;
    /**
     * Reads 0 until set, so an unset type cannot be told apart from type 0.
     */
    public int type;

    public String getGoodscost() {
        return goodscost;
    }

    public void setGoodscost(String goodscost) {
        this.goodscost = goodscost;
    }

    public String getGrouponcost() {
        return grouponcost;
    }

    public void setGrouponcost(String grouponcost) {
        this.grouponcost = grouponcost;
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

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
