/*
 * Holds the details of one takeout shop as a Serializable bean whose fields are all public, each
 * also reachable through a get/set pair that only reads or writes it, with no checks or
 * conversion. Values are strings, ints, nested Imset, Shopopeninfo, AdBean and Cxshoplist objects,
 * and lists of those or of strings. Fields and accessors share the same storage, so either can be
 * used.
 */
package com.brirorex.takeout.bean;

import com.brirorex.common.bean.Cxshoplist;
import com.brirorex.common.bean.Imset;
import com.brirorex.common.bean.Shopopeninfo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding, removing or retyping a field makes earlier serialized instances fail to read back.
 * Serializing also needs every non-null nested object and list element, such as Imset,
 * Shopopeninfo, AdBean and Cxshoplist, to be serializable itself, or ObjectOutputStream throws
 * NotSerializableException.
 */
public class ShopinfoBean implements Serializable {
    public String bg_shoplogo;
    /**
     * imcenter and imset are both of type Imset but are stored separately, each with its own
     * accessors, so setting one leaves the other unchanged.
     */
    public Imset imcenter;
    /**
     * The is_ fields differ in type: is_invite and is_havefd are ints defaulting to 0, while
     * is_pass is a String defaulting to null, so checks on them need numeric comparison or equals
     * accordingly.
     */
    public int is_invite;
    public String endtime;
    public String is_pass;

    /**
     * oldshopps is an int while shopps is a String, so moving a value between them needs explicit
     * parsing or formatting.
     */
    public int oldshopps;
    public int city_ps_open;
    public String shophoomeimg;
    public String ctid;
    public String region;
    /**
     * blng and blat are kept as strings, so any arithmetic on them has to parse them first and
     * handle null or malformed text.
     */
    public String blng;
    public String opentime;
    public int is_havefd;
    public String shoplogo;
    public String limitcost;
    public String point;
    /**
     * List fields have no initializer and stay null until set, so code that iterates them must
     * check for null first.
     */
    public List<String> shopcomimg;
    public List<String> shoptipinfo;

    public String id;
    public String shopname;
    public int range;
    public String shopnotice;
    public String shopaddress;
    public String blat;
    public String shopps;
    public int shopstatus;
    public String pstypename;
    public String goodscale;
    public Shopopeninfo shopopeninfo;
    public List<AdBean> navimglist;
    public String pstype;
    public int favourablenum;
    public int pointcount;
    public String instro;
    public Imset imset;
    public String juli;
    public String tippsname;
    public String phone;
    public List<Cxshoplist> cxshoplist;

    /**
     * The only constructor takes the shop status, so there is no no-arg constructor and every
     * caller must pass a status; all other fields start at Java defaults, null for references and
     * lists and 0 for ints.
     */
    public ShopinfoBean(int shopstatus) {
        this.shopstatus = shopstatus;
    }

    public String getBg_shoplogo() {
        return bg_shoplogo;
    }

    public void setBg_shoplogo(String bg_shoplogo) {
        this.bg_shoplogo = bg_shoplogo;
    }

    public Imset getImcenter() {
        return imcenter;
    }

    public void setImcenter(Imset imcenter) {
        this.imcenter = imcenter;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getFavourablenum() {
        return favourablenum;
    }

    public void setFavourablenum(int favourablenum) {
        this.favourablenum = favourablenum;
    }

    /**
     * The accessors for goodscale are named getGoodcale and setGoodcale, so JavaBeans
     * introspection exposes this value under the property name goodcale, not goodscale.
     */
    public String getGoodcale() {
        return goodscale;
    }

    public void setGoodcale(String goodscale) {
        this.goodscale = goodscale;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getLimitcost() {
        return limitcost;
    }

    public void setLimitcost(String limitcost) {
        this.limitcost = limitcost;
    }

    public List<Cxshoplist> getCxshoplist() {
        return cxshoplist;
    }

    public void setCxshoplist(List<Cxshoplist> cxshoplist) {
        this.cxshoplist = cxshoplist;
    }

    public int getIs_havefd() {
        return is_havefd;
    }

    public void setIs_havefd(int is_havefd) {
        this.is_havefd = is_havefd;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public String getPstypename() {
        return pstypename;
    }

    public void setPstypename(String pstypename) {
        this.pstypename = pstypename;
    }

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes show through
     * this bean; the other list getters behave the same way.
     */
    public List<String> getShopcomimg() {
        return shopcomimg;
    }

    public void setShopcomimg(List<String> shopcomimg) {
        this.shopcomimg = shopcomimg;
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public int getPointcount() {
        return pointcount;
    }

    public void setPointcount(int pointcount) {
        this.pointcount = pointcount;
    }

    public List<String> getShoptipinfo() {
        return shoptipinfo;
    }

    public void setShoptipinfo(List<String> shoptipinfo) {
        this.shoptipinfo = shoptipinfo;
    }

    public String getShophoomeimg() {
        return shophoomeimg;
    }

    public void setShophoomeimg(String shophoomeimg) {
        this.shophoomeimg = shophoomeimg;
    }

    public String getBlng() {
        return blng;
    }

    public void setBlng(String blng) {
        this.blng = blng;
    }

    public String getBlat() {
        return blat;
    }

    public void setBlat(String blat) {
        this.blat = blat;
    }

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    public Imset getImset() {
        return imset;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPstype() {
        return pstype;
    }

    public void setPstype(String pstype) {
        this.pstype = pstype;
    }

    public Shopopeninfo getShopopeninfo() {
        return shopopeninfo;
    }

    public void setShopopeninfo(Shopopeninfo shopopeninfo) {
        this.shopopeninfo = shopopeninfo;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getShopnotice() {
        return shopnotice;
    }

    public void setShopnotice(String shopnotice) {
        this.shopnotice = shopnotice;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public int getShopstatus() {
        return shopstatus;
    }

    public void setShopstatus(int shopstatus) {
        this.shopstatus = shopstatus;
    }

    public List<AdBean> getNavimglist() {
        return navimglist;
    }

    public void setNavimglist(List<AdBean> navimglist) {
        this.navimglist = navimglist;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setTippsname(String tippsname) {
        this.tippsname = tippsname;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public int getCity_ps_open() {
        return city_ps_open;
    }

    public void setCity_ps_open(int city_ps_open) {
        this.city_ps_open = city_ps_open;
    }

    public int getOldshopps() {
        return oldshopps;
    }

    public void setOldshopps(int oldshopps) {
        this.oldshopps = oldshopps;
    }
}
