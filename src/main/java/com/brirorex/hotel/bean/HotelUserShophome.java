/*
 * Holds a shop's data as a tree of plain Serializable objects: the top-level bean keeps shop_base,
 * hotel_shop, commentlist with its comment_pagecontent paging ints, shoplist, com_groupon and
 * juanactivelist, each typed by a nested static class. Every field is public and each accessor
 * only reads or writes that one field, so callers can use either path. Nothing validates, copies,
 * links or derives values between fields. Any object or list field that was never set reads null,
 * and unset int or boolean fields read 0 or false. No call order is required.
 */
package com.brirorex.hotel.bean;

import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field then makes instances serialized before the change fail to deserialize with
 * InvalidClassException. Each nested bean gets its own computed id in the same way.
 */
public class HotelUserShophome implements Serializable {

    /**
     * Null until set, so a nested read such as shop_base.shopname needs a null check first.
     */
    public ShopBaseBean shop_base;
    /**
     * Stored apart from com_groupon, and no code here keeps it equal to com_groupon.size(); it
     * reads 0 when never set.
     */
    public int com_grouponnum;
    /**
     * Groups the page, pagesize and num ints in one nested bean; the field itself is null until
     * set, so reading page through it needs a null check.
     */
    public CommentPagecontentBean comment_pagecontent;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and null or non-numeric
     * text passes through unchecked.
     */
    public String limitmonthnum;
    public HotelShopBean hotel_shop;
    public String pageurl;
    /**
     * Primitive boolean, so an unset value reads false rather than null. The getter is named
     * isIs_collectshop, which JavaBeans introspection reports as the property is_collectshop.
     */
    public boolean is_collectshop;
    /**
     * List fields hold whatever List object the setter received, with no defensive copy, so later
     * changes to the caller's list show up here and the other way round.
     */
    public List<ComGrouponBean> com_groupon;
    public List<CommentlistBean> commentlist;
    public List<ShoplistBean> shoplist;
    public List<JuanactivelistBean> juanactivelist;

    public ShopBaseBean getShop_base() {
        return shop_base;
    }

    public int getCom_grouponnum() {
        return com_grouponnum;
    }

    public CommentPagecontentBean getComment_pagecontent() {
        return comment_pagecontent;
    }

    public String getLimitmonthnum() {
        return limitmonthnum;
    }

    public HotelShopBean getHotel_shop() {
        return hotel_shop;
    }

    public String getPageurl() {
        return pageurl;
    }

    public boolean isIs_collectshop() {
        return is_collectshop;
    }

    /**
     * List getters return the stored reference itself, so callers can add to or remove from this
     * bean's list in place, and they get null if the list was never set.
     */
    public List<ComGrouponBean> getCom_groupon() {
        return com_groupon;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public List<ShoplistBean> getShoplist() {
        return shoplist;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    /**
     * Setters assign with no null or range check, so passing null clears the field and any value
     * is accepted.
     */
    public void setShop_base(ShopBaseBean shop_base) {
        this.shop_base = shop_base;
    }

    public void setCom_grouponnum(int com_grouponnum) {
        this.com_grouponnum = com_grouponnum;
    }

    public void setComment_pagecontent(CommentPagecontentBean comment_pagecontent) {
        this.comment_pagecontent = comment_pagecontent;
    }

    public void setLimitmonthnum(String limitmonthnum) {
        this.limitmonthnum = limitmonthnum;
    }

    public void setHotel_shop(HotelShopBean hotel_shop) {
        this.hotel_shop = hotel_shop;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public void setIs_collectshop(boolean is_collectshop) {
        this.is_collectshop = is_collectshop;
    }

    public void setCom_groupon(List<ComGrouponBean> com_groupon) {
        this.com_groupon = com_groupon;
    }

    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    public void setShoplist(List<ShoplistBean> shoplist) {
        this.shoplist = shoplist;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    /**
     * Static nested class, so it is built without any HotelUserShophome instance. It implements
     * Serializable, but serializing it also needs the runtime objects in imcenter, imset and
     * shopcat to be serializable; otherwise writeObject throws NotSerializableException.
     */
    public static class ShopBaseBean implements Serializable {

        public String id;
        public String shopname;
        public String shoplogo;
        public String instro;
        public String point;
        /**
         * Typed Object, so any value can be stored and callers must check its runtime type before
         * casting, or a ClassCastException follows.
         */
        public Object shopcat;
        public String shoptype;
        public String shopaddress;
        public String searchcatname;
        /**
         * blat and blng are two separate Strings that are never parsed, so a caller needing
         * numbers must parse each one and handle null.
         */
        public String blat;
        public String blng;
        /**
         * imcenter and imset share the Imset type but are independent references; setting one
         * leaves the other untouched.
         */
        public Imset imcenter;
        /**
         * An int kept apart from environmentimg and shophoomeimg, and nothing here keeps it equal
         * to either list's size.
         */
        public int imgcount;
        public Imset imset;
        public List<String> environmentimg;
        public List<String> shophoomeimg;

        public String getId() {
            return id;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getInstro() {
            return instro;
        }

        public String getPoint() {
            return point;
        }

        /**
         * Returns the raw Object, the same reference that setShopcat stored.
         */
        public Object getShopcat() {
            return shopcat;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public String getSearchcatname() {
            return searchcatname;
        }

        public String getBlat() {
            return blat;
        }

        public String getBlng() {
            return blng;
        }

        public Imset getImcenter() {
            return imcenter;
        }

        public int getImgcount() {
            return imgcount;
        }

        public Imset getImset() {
            return imset;
        }

        public List<String> getEnvironmentimg() {
            return environmentimg;
        }

        public List<String> getShophoomeimg() {
            return shophoomeimg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public void setInstro(String instro) {
            this.instro = instro;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        /**
         * Accepts any object, including one that is not serializable, which only fails later when
         * the bean is serialized.
         */
        public void setShopcat(Object shopcat) {
            this.shopcat = shopcat;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public void setSearchcatname(String searchcatname) {
            this.searchcatname = searchcatname;
        }

        public void setBlat(String blat) {
            this.blat = blat;
        }

        public void setBlng(String blng) {
            this.blng = blng;
        }

        public void setImcenter(Imset imcenter) {
            this.imcenter = imcenter;
        }

        public void setImgcount(int imgcount) {
            this.imgcount = imgcount;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public void setEnvironmentimg(List<String> environmentimg) {
            this.environmentimg = environmentimg;
        }

        public void setShophoomeimg(List<String> shophoomeimg) {
            this.shophoomeimg = shophoomeimg;
        }

    }

    /**
     * Three plain ints, each 0 until set. Nothing checks that page or pagesize are positive, so a
     * caller that divides by pagesize must guard against 0 itself.
     */
    public static class CommentPagecontentBean implements  Serializable{

        public int page;
        public int pagesize;
        public int num;

        public int getPage() {
            return page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getNum() {
            return num;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Mixes types: ctid, catid, shopid and rfdlistnum are Strings, while in_opentime is an int
     * that reads 0 when unset.
     */
    public static class HotelShopBean implements  Serializable{

        public String ctid;
        public String catid;
        public String rfdlistnum;
        public String cname;
        public String shophours;
        public String phone;
        public String shopid;
        /**
         * Primitive int, so a caller cannot tell an explicit 0 from a value that was never set.
         */
        public int in_opentime;
        /**
         * Null until set, and its elements may be null too, since nothing screens what the setter
         * receives.
         */
        public List<SearchlistBean> searchlist;

        public String getCtid() {
            return ctid;
        }

        public String getCatid() {
            return catid;
        }

        public String getRfdlistnum() {
            return rfdlistnum;
        }

        public String getCname() {
            return cname;
        }

        public String getShophours() {
            return shophours;
        }

        public String getPhone() {
            return phone;
        }

        public String getShopid() {
            return shopid;
        }

        public int getIn_opentime() {
            return in_opentime;
        }

        public List<SearchlistBean> getSearchlist() {
            return searchlist;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public void setRfdlistnum(String rfdlistnum) {
            this.rfdlistnum = rfdlistnum;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setShophours(String shophours) {
            this.shophours = shophours;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setIn_opentime(int in_opentime) {
            this.in_opentime = in_opentime;
        }

        public void setSearchlist(List<SearchlistBean> searchlist) {
            this.searchlist = searchlist;
        }

        /**
         * Nested static inside HotelShopBean, so it is named
         * HotelUserShophome.HotelShopBean.SearchlistBean and built without any outer instance; it
         * holds only a name and id pair.
         */
        public static class SearchlistBean  implements  Serializable{

            public String name;
            public String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * All nine fields are Strings, including cost, oldcost and sellcount. Comparing two entries'
     * cost as text orders them lexicographically, so "9" sorts after "10"; parse the values before
     * comparing them as numbers.
     */
    public static class ComGrouponBean  implements  Serializable{

        public String id;
        public String cxtype;
        public String title;
        public String img;
        public String cost;
        public String oldcost;
        public String subcontent;
        public String sellcount;
        public String result;

        public String getId() {
            return id;
        }

        public String getCxtype() {
            return cxtype;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCost() {
            return cost;
        }

        public String getOldcost() {
            return oldcost;
        }

        public String getSubcontent() {
            return subcontent;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getResult() {
            return result;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCxtype(String cxtype) {
            this.cxtype = cxtype;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setSubcontent(String subcontent) {
            this.subcontent = subcontent;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * The two reply texts sit in separate fields, ctreplycontent and replycontent. addtime and
     * replytime are plain Strings, so any date handling must parse them.
     */
    public static class CommentlistBean implements  Serializable{

        public String id;
        public String username;
        public String logo;
        public String point;
        public String ctreplycontent;
        public String replycontent;
        public String content;
        public String addtime;
        public String replytime;
        /**
         * Null until set; entries are whatever Strings the caller supplied, with no format check.
         */
        public List<String> imglist;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public String getPoint() {
            return point;
        }

        public String getCtreplycontent() {
            return ctreplycontent;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getReplytime() {
            return replytime;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setCtreplycontent(String ctreplycontent) {
            this.ctreplycontent = ctreplycontent;
        }

        public void setReplycontent(String replycontent) {
            this.replycontent = replycontent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setReplytime(String replytime) {
            this.replytime = replytime;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }
    }

    /**
     * Has its own id, shopname, shoplogo and point fields, separate from ShopBaseBean. The two
     * classes share no code, so a change to one class's fields does not carry over to the other.
     */
    public static class ShoplistBean  implements  Serializable{

        public String id;
        public String shopname;
        public String shoplogo;
        public String areaaddress;
        public String point;
        public String sellcount;
        /**
         * Held as a String with no unit or numeric check, so a caller sorting by it must parse it
         * first.
         */
        public String juli;
        public String catname;
        /**
         * Each ExtdataBean here is a separate object per entry; the list is null until set.
         */
        public List<ExtdataBean> extdata;

        public String getId() {
            return id;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getAreaaddress() {
            return areaaddress;
        }

        public String getPoint() {
            return point;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getJuli() {
            return juli;
        }

        public String getCatname() {
            return catname;
        }

        public List<ExtdataBean> getExtdata() {
            return extdata;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public void setAreaaddress(String areaaddress) {
            this.areaaddress = areaaddress;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public void setExtdata(List<ExtdataBean> extdata) {
            this.extdata = extdata;
        }

        /**
         * difference is the only int and reads 0 when unset; id, content and img are Strings that
         * read null until set.
         */
        public static class ExtdataBean implements  Serializable{

            public String id;
            public String content;
            public String img;
            public int difference;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public int getDifference() {
                return difference;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setDifference(int difference) {
                this.difference = difference;
            }
        }
    }

    /**
     * status is an int that reads 0 when never set, so a caller cannot tell an explicit 0 from a
     * missing value. havenum is held as a String.
     */
    public static class JuanactivelistBean implements  Serializable{

        public String id;
        public String juanid;
        public String juantype;
        public String name;
        public String content;
        /**
         * A separate String from HotelShopBean.shopid; nothing here checks that the two match.
         */
        public String shopid;
        public String havenum;
        public int status;

        public String getId() {
            return id;
        }

        public String getJuanid() {
            return juanid;
        }

        public String getJuantype() {
            return juantype;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getShopid() {
            return shopid;
        }

        public String getHavenum() {
            return havenum;
        }

        public int getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJuanid(String juanid) {
            this.juanid = juanid;
        }

        public void setJuantype(String juantype) {
            this.juantype = juantype;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setHavenum(String havenum) {
            this.havenum = havenum;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
