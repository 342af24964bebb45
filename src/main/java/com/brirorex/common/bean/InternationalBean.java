/*
 * Holds region settings: a default phone area code String, a list of LanlistBean from the base
 * library and a list of AreacodeBean. Each has a getter and setter that pass the stored object
 * straight through.
 */
package com.brirorex.common.bean;

import com.brirorex.baselib.bean.LanlistBean;

import java.io.Serializable;
import java.util.List;

public class InternationalBean implements Serializable {

    /**
     * The area code is kept as a String, so any leading zeros or plus sign stay exactly as given.
     */
    public String default_phone_areacode;
    public List<LanlistBean> lanlist;
    public List<AreacodeBean> areacode;

    public String getDefault_phone_areacode() {
        return default_phone_areacode;
    }

    public void setDefault_phone_areacode(String default_phone_areacode) {
        this.default_phone_areacode = default_phone_areacode;
    }

    public List<LanlistBean> getLanlist() {
        return lanlist;
    }

    public void setLanlist(List<LanlistBean> lanlist) {
        this.lanlist = lanlist;
    }

    public List<AreacodeBean> getAreacode() {
        return areacode;
    }

    public void setAreacode(List<AreacodeBean> areacode) {
        this.areacode = areacode;
    }



}
