/*
 * Holds a nested data tree: the top-level object has one Info and a pageurl string. Info bundles
 * string fields with the catlist, catnames, photolist and pinglist lists, a Lable and a Renzheng.
 * Each accessor only reads or writes its public field, so both ways of access share one state and
 * null is stored as given. Info, Renzheng and Pinglist are non-static inner classes, so each
 * instance needs an enclosing TechnicianInfoBean, which Java serialization writes along with it.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 技师详情数据
 */
public class TechnicianInfoBean implements Serializable {
    /**
     * Single Info object that stays null until set, so callers reading info.username must check it
     * first.
     */
    public Info info;
    public String pageurl;

    public Info getInfo() {
        return info;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    /**
     * Matches TechnicianListBean.Clerklist on fourteen fields, from age and catnames through
     * username and work_year, with the same types in both. It adds catlist, photolist, pinglist,
     * shopphone, tiptext, toptiptext and renzheng.
     */
    public class Info implements Serializable {


        public String age;
        /**
         * catlist holds Catlist objects and catnames holds plain strings. Nothing here keeps them
         * the same length or order.
         */
        public List<Catlist> catlist;
        public List<String> catnames;
        public Lable lable;
        public String logo;
        /**
         * out_range is an int that defaults to 0 when never set, while status is a String, so the
         * two need different comparisons.
         */
        public int out_range;
        /**
         * Declared as ArrayList rather than List, so setPhotolist accepts only an ArrayList, and a
         * plain List must be copied into one first.
         */
        public ArrayList<String> photolist;
        public List<Pinglist> pinglist;
        public String point;
        public String profile;
        public String servicecounts;
        public String shopid;
        public String shopname;
        public String shopphone;
        public String status;
        public String tiptext;
        public String toptiptext;
        public String uid;
        public String username;
        public String work_year;
        //认证
        public Renzheng renzheng;




        public String getAge() {
            return age;
        }

        public List<Catlist> getCatlist() {
            return catlist;
        }

        public List<String> getCatnames() {
            return catnames;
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

        public ArrayList<String> getPhotolist() {
            return photolist;
        }

        public List<Pinglist> getPinglist() {
            return pinglist;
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

        public String getShopphone() {
            return shopphone;
        }

        public String getStatus() {
            return status;
        }

        public String getTiptext() {
            return tiptext;
        }

        public String getToptiptext() {
            return toptiptext;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }



        public String getWork_year() {
            return work_year;
        }



        public void setAge(String age) {
            this.age = age;
        }

        public void setCatlist(List<Catlist> catlist) {
            this.catlist = catlist;
        }

        public void setCatnames(List<String> catnames) {
            this.catnames = catnames;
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

        public void setPhotolist(ArrayList<String> photolist) {
            this.photolist = photolist;
        }

        public void setPinglist(List<Pinglist> pinglist) {
            this.pinglist = pinglist;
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

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTiptext(String tiptext) {
            this.tiptext = tiptext;
        }

        public void setToptiptext(String toptiptext) {
            this.toptiptext = toptiptext;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }


        public void setWork_year(String work_year) {
            this.work_year = work_year;
        }


        public Renzheng getRenzheng() {
            return renzheng;
        }

        public void setRenzheng(Renzheng renzheng) {
            this.renzheng = renzheng;
        }
    }
    /**
     * Pairs a string list with an int status. Renzheng.status is an int while Info.status is a
     * String, so the two are compared differently.
     */
    public class Renzheng implements  Serializable{
       public List<String> list;
       public int status;

        public List<String> getList() {
            return list;
        }

        public int getStatus() {
            return status;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


    /**
     * Each entry pairs a name with two ints, count and type, both 0 until set.
     */
    public class Pinglist implements Serializable {
        public int count;
        public String name;
        public int type;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
