/*
 * Holds two String values, fulltext and parcost, both null until set; parcost is kept as text, so
 * any arithmetic needs a parse first.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class CodeBean implements Serializable {
    public String fulltext;
    public String parcost;

    public String getFulltext() {
        return fulltext;
    }

    public void setFulltext(String fulltext) {
        this.fulltext = fulltext;
    }

    public String getParcost() {
        return parcost;
    }

    public void setParcost(String parcost) {
        this.parcost = parcost;
    }
}
