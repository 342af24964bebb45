/*
 * Holds three Strings, allordercost, dno and id, with plain accessors; allordercost is kept as
 * text, so arithmetic on it must parse it first.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class SubmitbuycardBean implements Serializable {
    public String allordercost;
    public String dno;
    public String id;

    public String getAllordercost() {
        return allordercost;
    }

    public void setAllordercost(String allordercost) {
        this.allordercost = allordercost;
    }

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
