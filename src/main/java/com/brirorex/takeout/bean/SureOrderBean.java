/*
 * Carries three string values, id, allordercost and dno, each as a public field with a plain
 * get/set pair; no constructor sets them, so all start null.
 */
package com.brirorex.takeout.bean;

import java.io.Serializable;

public class SureOrderBean implements Serializable{
    public String id;
    public String allordercost;

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String dno;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllordercost() {
        return allordercost;
    }

    public void setAllordercost(String allordercost) {
        this.allordercost = allordercost;
    }
}
