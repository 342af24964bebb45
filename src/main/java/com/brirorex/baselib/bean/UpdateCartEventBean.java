package com.brirorex.baselib.bean;

/**
 * Carries the stored cart JSON after goods were added from a list, so an open cart rebuilds
 * itself from it.
 */
public class UpdateCartEventBean {
    public String data;

    public UpdateCartEventBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
