/*
 * Holds a nested data tree: a list of Clerklist entries, a list of ChooseDateBean entries and one
 * Hang object. Clerklist and Hang are non-static inner classes, so each instance is tied to an
 * enclosing TechnicianListBean, which Java serialization writes along with it. Only clerklist has
 * a setter, so datelist and hang are assigned through their public fields.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 技师列表
 */
public class TechnicianListBean implements Serializable {

    public List<Clerklist> clerklist;
    /**
     * Typed with ChooseDateBean from this package rather than a nested class, and it stays null
     * until assigned directly.
     */
    public List<ChooseDateBean> datelist;
    /**
     * No setter exists for hang, and Hang itself has only getters, so its four fields can be
     * written only by direct assignment.
     */
    public Hang hang;

    public List<Clerklist> getClerklist() {
        return clerklist;
    }

    public List<ChooseDateBean> getDatelist() {
        return datelist;
    }

    public Hang getHang() {
        return hang;
    }

    public void setClerklist(List<Clerklist> clerklist) {
        this.clerklist = clerklist;
    }

    /**
     * Shares its string and list fields with TechnicianInfoBean.Info and adds juli, juli_text and
     * tip. juli is an int and juli_text a String, both stored separately, and nothing here derives
     * one from the other.
     */
    public class Clerklist implements Serializable {
        public String age;
        public List<String> catnames;
        /**
         * As an int, an unset juli reads as 0, the same as an explicit 0.
         */
        public int juli;
        public String juli_text;
        public Lable lable;
        public String logo;
        /**
         * out_range is an int, so an unset value reads as 0, while status beside it is a String
         * that stays null.
         */
        public int out_range;
        public String point;
        public String profile;
        public String servicecounts;
        public String shopid;
        public String shopname;
        public String status;
        public String tip;
        public String uid;
        public String username;

        /**
         * Declared apart from the other fields with its accessors placed last, but it is a plain
         * String like the rest.
         */
        public String work_year;

        public String getAge() {
            return age;
        }

        public List<String> getCatnames() {
            return catnames;
        }

        public int getJuli() {
            return juli;
        }

        public String getJuli_text() {
            return juli_text;
        }

        public Lable getLable() {
            return lable;
        }

        public String getLogo() {
            return logo;
        }

        public int getOut_range() {
            return out_range;
        }

        public String getPoint() {
            return point;
        }

        public String getProfile() {
            return profile;
        }

        public String getServicecounts() {
            return servicecounts;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getStatus() {
            return status;
        }

        public String getTip() {
            return tip;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setCatnames(List<String> catnames) {
            this.catnames = catnames;
        }

        public void setJuli(int juli) {
            this.juli = juli;
        }

        public void setJuli_text(String juli_text) {
            this.juli_text = juli_text;
        }

        public void setLable(Lable lable) {
            this.lable = lable;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setOut_range(int out_range) {
            this.out_range = out_range;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setServicecounts(String servicecounts) {
            this.servicecounts = servicecounts;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getWork_year() {
            return work_year;
        }

        public void setWork_year(String work_year) {
            this.work_year = work_year;
        }
    }


    /**
     * con and tit are strings, while is_check and is_show are ints that read 0 when never
     * assigned.
     */
    public class Hang implements Serializable {
        public String con;
        public int is_check;
        public int is_show;
        public String tit;

        public String getCon() {
            return con;
        }

        public int getIs_check() {
            return is_check;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getTit() {
            return tit;
        }
    }

}
