/*
 * Wraps a single list of JuanactivelistBean objects from another package, exposed as a public
 * field and through a getter and setter that pass the reference through unchanged.
 */
package com.brirorex.common.order.bean;

import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.util.List;

public class UserShopjaunlistBean {


    public List<JuanactivelistBean> juanactivelist;

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }
}
