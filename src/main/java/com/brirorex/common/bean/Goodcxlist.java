/*
 * Record of the content, presenttype, name, cxtype and cost strings, each with a plain getter and
 * setter that store values unchanged.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Goodcxlist implements Serializable {

    public String content;
    /**
     * Compared as a String, so checking it needs equals against the exact stored text. It is null
     * when unset.
     */
    public String presenttype;  //是否满减 是 否

    public String getContent() {
        return content;
    }

    public String getPresenttype() {
        return presenttype;
    }

    public String getName() {
        return name;
    }

    public String getCxtype() {
        return cxtype;
    }

    public String getCost() {
        return cost;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPresenttype(String presenttype) {
        this.presenttype = presenttype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCxtype(String cxtype) {
        this.cxtype = cxtype;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String name;
    public String cxtype;
    public String cost;
}
