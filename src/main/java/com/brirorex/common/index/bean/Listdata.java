/*
 * Holds one list module of the home page: an enabled flag, spacing settings and the fragments that
 * make it up. Each fragment names where its data comes from and carries a detail object and custom
 * ad strings. The outer object owns the fragment list, and each fragment is an inner instance tied
 * to that outer object. The only behavior is plain getters and setters, and every field is also
 * public, so code may read or write either way with the same result.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class Listdata {
    /**
     * Held as an int, so a flag that is never set stays at the Java default 0, which reads the
     * same as the disabled case.
     */
    public int used;//可用标识，"1"为可用，"0"或者不存在

    public String listdata_interval;// 间隔样式

    public String listdata_intervalvalue;//间隔值

    /**
     * Nothing in this class builds the list, so it stays null until set; iterate it only after a
     * null check.
     */
    public List<Listdata_fragment> listdata_fragment;//列表碎片数据

    public List<Listdata_fragment> getListdata_fragment() {
        return listdata_fragment;
    }

    public String getListdata_interval() {
        return listdata_interval;
    }

    public String getListdata_intervalvalue() {
        return listdata_intervalvalue;
    }

    public int getUsed() {
        return used;
    }

    public void setListdata_fragment(List<Listdata_fragment> listdata_fragment) {
        this.listdata_fragment = listdata_fragment;
    }

    public void setListdata_interval(String listdata_interval) {
        this.listdata_interval = listdata_interval;
    }

    public void setListdata_intervalvalue(String listdata_intervalvalue) {
        this.listdata_intervalvalue = listdata_intervalvalue;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    /**
     * Declared as a non-static inner class, so each fragment keeps a hidden reference to its
     * enclosing Listdata, and code outside must create one with listdata.new Listdata_fragment().
     */
    public class Listdata_fragment{
        public String frag_type;// 数据来源是从此应用取的数据，如ShopRecommend是这个。
        public String frag_shoptype;//如为2，frag_value为商品id
        public String frag_value;
        public String frag_chvalue;
        public String frag_datacode;

        public Frag_info getFrag_info() {
            return frag_info;
        }

        public void setFrag_info(Frag_info frag_info) {
            this.frag_info = frag_info;
        }

        public String frag_desc;
        public String sor;
        public String name;

        /**
         * Unlike the string fields, its accessors are declared higher up, next to frag_datacode;
         * both paths read and write this same reference, which is null until set.
         */
        public Frag_info frag_info;

        /**
         * Plain strings rather than parsed entries, and null until set, so a caller must check it
         * before reading.
         */
        public List<String> advdata;//自定义广告数据

        public List<String> getAdvdata() {
            return advdata;
        }

        public String getFrag_chvalue() {
            return frag_chvalue;
        }

        public String getFrag_datacode() {
            return frag_datacode;
        }

        public String getFrag_desc() {
            return frag_desc;
        }

        public String getFrag_shoptype() {
            return frag_shoptype;
        }

        public String getFrag_type() {
            return frag_type;
        }

        public String getFrag_value() {
            return frag_value;
        }

        public String getName() {
            return name;
        }

        public String getSor() {
            return sor;
        }

        public void setAdvdata(List<String> advdata) {
            this.advdata = advdata;
        }

        public void setFrag_chvalue(String frag_chvalue) {
            this.frag_chvalue = frag_chvalue;
        }

        public void setFrag_datacode(String frag_datacode) {
            this.frag_datacode = frag_datacode;
        }

        public void setFrag_desc(String frag_desc) {
            this.frag_desc = frag_desc;
        }

        public void setFrag_shoptype(String frag_shoptype) {
            this.frag_shoptype = frag_shoptype;
        }

        public void setFrag_type(String frag_type) {
            this.frag_type = frag_type;
        }

        public void setFrag_value(String frag_value) {
            this.frag_value = frag_value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSor(String sor) {
            this.sor = sor;
        }
    }
}
