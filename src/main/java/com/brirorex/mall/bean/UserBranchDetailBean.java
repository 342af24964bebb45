/*
 * Wraps a single BranchInfoBean in a serializable holder, and all branch data sits in that nested
 * object. Its fields are all Strings except the imgLst list. Each field is public and mirrored by
 * a plain getter and setter. BranchInfoBean is a static nested class, so unlike ShopDetailBean's
 * inner types it can be created and serialized without an enclosing outer object.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;
import java.util.List;

public class UserBranchDetailBean implements Serializable {

    /**
     * Null until set, so every reader of branch fields must check it before dereferencing.
     */
    public BranchInfoBean branchInfo;

    public BranchInfoBean getBranchInfo() {
        return branchInfo;
    }

    public void setBranchInfo(BranchInfoBean branchInfo) {
        this.branchInfo = branchInfo;
    }

    /**
     * Because the class is static, new UserBranchDetailBean.BranchInfoBean() works on its own, and
     * serializing it writes only its own fields.
     */
    public static class BranchInfoBean  implements Serializable {

        public String uid;
        public String id;
        public String shopid;
        /**
         * is_brand and is_takeown are held as Strings, so callers compare their text instead of
         * testing a boolean.
         */
        public String is_brand;
        public String name;
        public String phone;
        /**
         * lng and lat are text, so they must be parsed before any distance or map use, and a null
         * value fails only at that step.
         */
        public String lng;
        public String lat;
        public String ctid;
        public String areaids;
        public String address;
        public String lineinstr;
        public String is_takeown;
        /**
         * open_time and fdopentime are independent text fields, so updating one does not change
         * the other.
         */
        public String open_time;
        public String fdopentime;
        public String areaaddress;
        public List<String> imgLst;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getIs_brand() {
            return is_brand;
        }

        public void setIs_brand(String is_brand) {
            this.is_brand = is_brand;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getCtid() {
            return ctid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public String getAreaids() {
            return areaids;
        }

        public void setAreaids(String areaids) {
            this.areaids = areaids;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLineinstr() {
            return lineinstr;
        }

        public void setLineinstr(String lineinstr) {
            this.lineinstr = lineinstr;
        }

        public String getIs_takeown() {
            return is_takeown;
        }

        public void setIs_takeown(String is_takeown) {
            this.is_takeown = is_takeown;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getFdopentime() {
            return fdopentime;
        }

        public void setFdopentime(String fdopentime) {
            this.fdopentime = fdopentime;
        }

        public String getAreaaddress() {
            return areaaddress;
        }

        public void setAreaaddress(String areaaddress) {
            this.areaaddress = areaaddress;
        }

        /**
         * Returns the stored list itself, so edits made through the returned reference change this
         * bean's list.
         */
        public List<String> getImgLst() {
            return imgLst;
        }

        public void setImgLst(List<String> imgLst) {
            this.imgLst = imgLst;
        }
    }
}
