/*
 * Holds a shop's profile data: names, logos and images, an address and coordinates as Strings, an
 * opening time with a nested Shopopeninfo, Cxshoplist entries, two Imset values, tip lists, and
 * many int flags and counts. Its only constructor takes shopstatus, so every direct construction
 * must supply it, while all other fields start at Java defaults until a setter or field write
 * fills them. Getters and setters store and return references as given with no checks, and
 * ShopDetailBean holds two separate instances of this type.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class ShopinfoBean  implements Serializable {
    /**
     * is_havefd, is_invite, city_ps_open and the other int fields default to 0; this class gives
     * no meaning to any particular value.
     */
    public int is_havefd;
    public List<String> shoptipinfo;
    public String opentime;
    public Shopopeninfo shopopeninfo;
    public String bg_shoplogo;
    public String shoplogo;
    public String shopaddress;
    /**
     * ShopDetailBean has its own cxshoplist; the two fields are independent, so setting one does
     * not update the other.
     */
    public List<Cxshoplist> cxshoplist;
    public String favourablenum;
    /**
     * range is an int while juli is a String; they are separate fields, and neither is derived
     * from the other.
     */
    public int range;
    public String shopname;
    public String point;
    public String instro;
    /**
     * blng and blat are Strings, so any numeric use must parse them and handle null or non-numeric
     * text itself.
     */
    public String blng;
    public String limitcost;
    public String tippsname;
    public String phone;
    public String is_pass;
    public String shopps;
    public String id;
    public String juli;
    /**
     * shopcomimg and shoptipinfo are String lists that stay null until set.
     */
    public List<String> shopcomimg;
    public String information;
    public int is_invite;
    public int city_ps_open;
    public String ctid;
    public String blat;
    public String region;
    public String shophoomeimg;
    public int shopcount;
    /**
     * pointcount and point are Strings while shopcount is an int, so parse the Strings before any
     * arithmetic.
     */
    public String pointcount;
    /**
     * goodscale is read and written through getGoodcale and setGoodcale, so bean-style property
     * lookup sees the property as goodcale, not goodscale.
     */
    public String goodscale;
    public String pstypename;
    public String pstype;
    /**
     * imset and imcenter share the Imset type but are separate; setImset and setImcenter each
     * change only their own field.
     */
    public Imset imset;
    public Imset imcenter;

    /**
     * The only field the constructor sets; setShopstatus can change it later.
     */
    public int shopstatus;

    /**
     * With no no-arg constructor, new ShopinfoBean(0) or similar is needed; shopstatus takes the
     * given value and everything else stays at its default.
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

    public int getIs_havefd() {
        return is_havefd;
    }

    public void setIs_havefd(int is_havefd) {
        this.is_havefd = is_havefd;
    }

    public String getShopps() {
        return shopps;
    }

    public void setShopps(String shopps) {
        this.shopps = shopps;
    }

    public String getTippsname() {
        return tippsname;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean.
     */
    public List<String> getShoptipinfo() {
        return shoptipinfo;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public Shopopeninfo getShopopeninfo() {
        return shopopeninfo;
    }

    public String getBg_shoplogo() {
        return bg_shoplogo;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public List<Cxshoplist> getCxshoplist() {
        return cxshoplist;
    }

    public String getFavourablenum() {
        return favourablenum;
    }

    public int getRange() {
        return range;
    }

    public String getShopname() {
        return shopname;
    }

    public String getPoint() {
        return point;
    }

    public String getInstro() {
        return instro;
    }

    public String getBlng() {
        return blng;
    }

    public String getLimitcost() {
        return limitcost;
    }

    public String getPhone() {
        return phone;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public String getId() {
        return id;
    }

    public List<String> getShopcomimg() {
        return shopcomimg;
    }

    public String getInformation() {
        return information;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public int getCity_ps_open() {
        return city_ps_open;
    }

    public String getCtid() {
        return ctid;
    }

    public String getBlat() {
        return blat;
    }

    public String getRegion() {
        return region;
    }

    public String getShophoomeimg() {
        return shophoomeimg;
    }

    public int getShopcount() {
        return shopcount;
    }

    public void setShopcount(int shopcount) {
        this.shopcount = shopcount;
    }

    public String getPointcount() {
        return pointcount;
    }

    public String getGoodcale() {
        return goodscale;
    }

    public String getPstypename() {
        return pstypename;
    }

    public Imset getImset() {
        return imset;
    }

    public Imset getImcenter() {
        return imcenter;
    }

    public void setImcenter(Imset imcenter) {
        this.imcenter = imcenter;
    }

    public void setCity_ps_open(int city_ps_open) {
        this.city_ps_open = city_ps_open;
    }

    public void setTippsname(String tippsname) {
        this.tippsname = tippsname;
    }

    public void setShoptipinfo(List<String> shoptipinfo) {
        this.shoptipinfo = shoptipinfo;
    }

    public void setShopopeninfo(Shopopeninfo shopopeninfo) {
        this.shopopeninfo = shopopeninfo;
    }

    public void setBg_shoplogo(String bg_shoplogo) {
        this.bg_shoplogo = bg_shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public void setCxshoplist(List<Cxshoplist> cxshoplist) {
        this.cxshoplist = cxshoplist;
    }

    public void setFavourablenum(String favourablenum) {
        this.favourablenum = favourablenum;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    public void setBlng(String blng) {
        this.blng = blng;
    }

    public void setLimitcost(String limitcost) {
        this.limitcost = limitcost;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopcomimg(List<String> shopcomimg) {
        this.shopcomimg = shopcomimg;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }


    public void setBlat(String blat) {
        this.blat = blat;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShophoomeimg(String shophoomeimg) {
        this.shophoomeimg = shophoomeimg;
    }


    public void setPointcount(String pointcount) {
        this.pointcount = pointcount;
    }

    public void setGoodcale(String goodscale) {
        this.goodscale = goodscale;
    }

    public void setPstypename(String pstypename) {
        this.pstypename = pstypename;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getJuli() {
        return juli;
    }



    /**
     * pstype and pstypename are separate Strings; setting one does not update the other.
     */
    public String getPstype() {
        return pstype;
    }

    public void setPstype(String pstype) {
        this.pstype = pstype;
    }


}
