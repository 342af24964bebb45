/*
 * Holds seven public String fields, all null until set, each with a getter and setter that assign
 * and return the value unchanged.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class Com_User_AboutusBean implements Serializable {
    public String companyname;
    public String favicon;
    /**
     * sitename and sitephone share names with fields elsewhere, such as
     * CheckzhuxiaoBean.sitephone, but nothing links them; each bean keeps its own value.
     */
    public String sitename;
    public String sitephone;
    public String tcpip;
    /**
     * wxmn_name and wxsubimg keep their underscore and run-together spellings in the accessor
     * names, so the getters must be called exactly as written.
     */
    public String wxmn_name;
    public String wxsubimg;

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getSitephone() {
        return sitephone;
    }

    public void setSitephone(String sitephone) {
        this.sitephone = sitephone;
    }

    public String getTcpip() {
        return tcpip;
    }

    public void setTcpip(String tcpip) {
        this.tcpip = tcpip;
    }

    public String getWxmn_name() {
        return wxmn_name;
    }

    public void setWxmn_name(String wxmn_name) {
        this.wxmn_name = wxmn_name;
    }

    public String getWxsubimg() {
        return wxsubimg;
    }

    public void setWxsubimg(String wxsubimg) {
        this.wxsubimg = wxsubimg;
    }
}
