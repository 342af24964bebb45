/*
 * Carries one shop's profile as a serializable data object. It holds identity and name, location
 * and address strings, contact and opening text, several int counts, image lists, Cxshoplist
 * promotion entries, two Imset values and a list of AdBean items. Every field is public and also
 * exposed through a plain getter and setter. The only constructor takes shopstatus, so no
 * no-argument constructor exists and every direct construction must pass that value.
 */
package com.brirorex.mall.bean;

import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

public class ShopinfoBean implements Serializable {
    public int shopstatus; //是否是开店铺
    /**
     * Held as a String rather than a boolean, so callers compare its text; null means it was never
     * assigned.
     */
    public  String  is_pass; //是否认证
   public String id;
    public String shopname;
    public String ctid;
    /**
     * blng and blat are Strings, so a caller must parse them before using them as numbers, and a
     * null or malformed value only fails at that point.
     */
    public String blng;
    public String blat;
    public String region;
    public String instro;
    public String goodscale;
    public String phone;
    public String opentime;
    public String shopaddress;
    public String shophoomeimg;
    public String pstype;
    public String shoplogo;
    public String pstypename;
    public String juli;
    /**
     * favourablenum, is_havefd and pointcount are primitives that read 0 until set, while point
     * stays null.
     */
    public int favourablenum;
    public int is_havefd;
    public int pointcount;
    public String point;
    public String tippsname;
    public List<String> shopcomimg;
    public Shopopeninfo shopopeninfo;
    /**
     * Uses ShopDetailBean's inner Cxshoplist type, so creating new elements requires a
     * ShopDetailBean instance to attach them to.
     */
    public List<ShopDetailBean.Cxshoplist> cxshoplist;
    /**
     * imset and imcenter are two separate fields of the same Imset type, and setting one leaves
     * the other untouched.
     */
    public Imset imset;
    public Imset imcenter;
    public List<AdBean> navimglist;

    public List<String> getShopcomimg() {
        return shopcomimg;
    }

    public void setShopcomimg(List<String> shopcomimg) {
        this.shopcomimg = shopcomimg;
    }
    /**
     * Sets only shopstatus. Every other field starts as null or 0 until its setter is called or it
     * is assigned directly.
     */
    public ShopinfoBean(int shopstatus) {
        this.shopstatus = shopstatus;
    }

    public int getShopstatus() {
        return shopstatus;
    }

    public void setShopstatus(int shopstatus) {
        this.shopstatus = shopstatus;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public Shopopeninfo getShopopeninfo() {
        return shopopeninfo;
    }

    public void setShopopeninfo(Shopopeninfo shopopeninfo) {
        this.shopopeninfo = shopopeninfo;
    }

    public String getTippsname() {
        return tippsname;
    }

    public void setTippsname(String tippsname) {
        this.tippsname = tippsname;
    }
    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }
    public List<ShopDetailBean.Cxshoplist> getCxshoplist() {
        return cxshoplist;
    }

    public void setCxshoplist(List<ShopDetailBean.Cxshoplist> cxshoplist) {
        this.cxshoplist = cxshoplist;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }
    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    /**
     * The accessor pair is named goodcale while the field is goodscale, so bean-property lookups
     * find a property called goodcale. Code that reads the public field uses goodscale.
     */
    public String getGoodcale() {
        return goodscale;
    }

    public void setGoodcale(String goodscale) {
        this.goodscale = goodscale;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public String getShophoomeimg() {
        return shophoomeimg;
    }

    public void setShophoomeimg(String shophoomeimg) {
        this.shophoomeimg = shophoomeimg;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_havefd() {
        return is_havefd;
    }

    public void setIs_havefd(int is_havefd) {
        this.is_havefd = is_havefd;
    }

    public Imset getImset() {
        return imset;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    public Imset getImcenter() {
        return imcenter;
    }

    public void setImcenter(Imset imcenter) {
        this.imcenter = imcenter;
    }

    public String getPstype() {
        return pstype;
    }

    public void setPstype(String pstype) {
        this.pstype = pstype;
    }

    public String getPstypename() {
        return pstypename;
    }

    public void setPstypename(String pstypename) {
        this.pstypename = pstypename;
    }

    public String getBlat() {
        return blat;
    }

    public void setBlat(String blat) {
        this.blat = blat;
    }

    public String getBlng() {
        return blng;
    }

    public void setBlng(String blng) {
        this.blng = blng;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public int getFavourablenum() {
        return favourablenum;
    }

    public void setFavourablenum(int favourablenum) {
        this.favourablenum = favourablenum;
    }

    /**
     * Returns the stored list itself, so edits by a caller change this bean's list.
     */
    public List<AdBean> getNavimglist() {
        return navimglist;
    }

    public void setNavimglist(List<AdBean> navimglist) {
        this.navimglist = navimglist;
    }

    public int getPointcount() {
        return pointcount;
    }

    public void setPointcount(int pointcount) {
        this.pointcount = pointcount;
    }

    public String getPoint() {
        return point;
    }


    public void setPoint(String point) {
        this.point = point;
    }
}
