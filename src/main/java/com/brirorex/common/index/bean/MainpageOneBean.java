/*
 * Models the top-level home page payload: city availability, the default address, paging info, an
 * errand-service module and a nested message block that holds the list of home items. MsgBean
 * repeats the outer bean's city and paging fields, so the same values may arrive at either level
 * and a reader must choose which one to use. The outer class has a getter and setter for every
 * field. MsgBean offers setters only for datalist and pageinfo, so its other fields are written
 * directly.
 */
package com.brirorex.common.index.bean;

import com.brirorex.common.bean.PageinfoBean;

import java.util.List;

public class MainpageOneBean {

    public PageinfoBean pageinfo;
    /**
     * A primitive boolean, so a value that is never set reads as false rather than null.
     */
    public boolean opencity;
    public String ctname;
    public String ctid;
    public String opencity_text;
    public String opencity_mobile;
    /**
     * Like opencity, it defaults to false when never set.
     */
    public boolean show_beltanex;
    public Defauladdress defauladdress;
    public MsgBean msg;
    public Paotuimoduel paotuimoduel;

    public String getCtid() {
        return ctid;
    }

    public String getCtname() {
        return ctname;
    }

    public Defauladdress getDefauladdress() {
        return defauladdress;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public String getOpencity_mobile() {
        return opencity_mobile;
    }

    public String getOpencity_text() {
        return opencity_text;
    }

    public PageinfoBean getPageinfo() {
        return pageinfo;
    }

    public Paotuimoduel getPaotuimoduel() {
        return paotuimoduel;
    }

    public boolean isOpencity() {
        return opencity;
    }

    public boolean isShow_beltanex() {
        return show_beltanex;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public void setCtname(String ctname) {
        this.ctname = ctname;
    }

    public void setDefauladdress(Defauladdress defauladdress) {
        this.defauladdress = defauladdress;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setOpencity(boolean opencity) {
        this.opencity = opencity;
    }

    public void setOpencity_mobile(String opencity_mobile) {
        this.opencity_mobile = opencity_mobile;
    }

    public void setOpencity_text(String opencity_text) {
        this.opencity_text = opencity_text;
    }

    public void setPageinfo(PageinfoBean pageinfo) {
        this.pageinfo = pageinfo;
    }

    public void setPaotuimoduel(Paotuimoduel paotuimoduel) {
        this.paotuimoduel = paotuimoduel;
    }

    public void setShow_beltanex(boolean show_beltanex) {
        this.show_beltanex = show_beltanex;
    }

    /**
     * A static nested class, so it can be created without an outer MainpageOneBean, unlike the
     * inner classes in Listdata, Modulelist and Seckill.
     */
    public static class MsgBean {
        /**
         * The home item list; it stays null until set, so iterate it only after a null check.
         */
        public List<HomeListDataBean> datalist;
        public PageinfoBean pageinfo;
        public boolean opencity;
        public String ctname;
        public String ctid;
        public String opencity_text;
        public String opencity_mobile;

        public String getCtid() {
            return ctid;
        }

        public String getCtname() {
            return ctname;
        }

        public List<HomeListDataBean> getDatalist() {
            return datalist;
        }

        public String getOpencity_mobile() {
            return opencity_mobile;
        }

        public String getOpencity_text() {
            return opencity_text;
        }

        public PageinfoBean getPageinfo() {
            return pageinfo;
        }

        /**
         * Reads MsgBean's own opencity field, not the outer bean's, so the two values can differ.
         */
        public boolean isOpencity() {
            return opencity;
        }

        public void setDatalist(List<HomeListDataBean> datalist) {
            this.datalist = datalist;
        }

        public void setPageinfo(PageinfoBean pageinfo) {
            this.pageinfo = pageinfo;
        }
    }
}
