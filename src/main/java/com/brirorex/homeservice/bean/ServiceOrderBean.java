/*
 * Carries an order's id, dno and total amount as three Strings, matching the sample in the comment
 * below.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;

public class ServiceOrderBean implements Serializable{


    /**
     * id : 207
     * dno : 2001141431560000
     * allordercost : 15.71
     */

    public String id;
    public String dno;
    /**
     * The total stays text, e.g. "15.71"; new BigDecimal("15.71") keeps both decimals exact for
     * arithmetic.
     */
    public String allordercost;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getAllordercost() {
        return allordercost;
    }

    public void setAllordercost(String allordercost) {
        this.allordercost = allordercost;
    }
}
