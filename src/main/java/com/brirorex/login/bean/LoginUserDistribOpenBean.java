/*
 * Serializable carrier for a single string, distrib_open, stored as text with no parsing or
 * validation.
 */
package com.brirorex.login.bean;

import java.io.Serializable;

public class LoginUserDistribOpenBean implements Serializable{

    public String distrib_open;

    public String getDistrib_open() {
        return distrib_open;
    }

    public void setDistrib_open(String distrib_open) {
        this.distrib_open = distrib_open;
    }
}
