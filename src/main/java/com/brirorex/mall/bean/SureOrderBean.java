/*
 * Holds an order's id and allordercost as text in a serializable object. The total stays a String,
 * so callers must parse it before doing any arithmetic.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;

public class SureOrderBean  implements Serializable {
    public String id;
    public String allordercost;

    public SureOrderBean() {
    }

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
