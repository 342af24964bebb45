/*
 * Holds one shop home view as a tree of serializable beans: the outer object carries a shop base
 * record, a second record with phone, hours and category text, comment paging, comments, groupon
 * items, other shops and juanactive entries, each as its own static nested type. No method here
 * computes anything. Each getter returns the stored reference and each setter replaces it. Because
 * every field is also public, code can read or write state directly without the accessors. Nothing
 * validates or links fields, so nulls, empty lists and mismatched counts pass through unchanged.
 */
package com.brirorex.catering.bean;

import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and data serialized before the change then fails to deserialize
 * with InvalidClassException.
 */
public class CateUserShophomeBean implements Serializable {


    /**
     * Stays null until assigned, because no constructor or initializer fills it. Code reading
     * shop_base.shopname must check shop_base for null first.
     */
    public ShopBaseBean shop_base;
    public String pageurl;
    public WaimaiyuShopBean waimaiyu_shop;
    public CommentPagecontentBean comment_pagecontent;
    /**
     * Defaults to false when never set. The getter is named isIs_collectshop, so JavaBeans
     * introspection reports the property as "is_collectshop", matching the field name.
     */
    public boolean is_collectshop;
    /**
     * Not derived from com_groupon, and nothing keeps it equal to com_groupon.size(). For example,
     * after setCom_groupon with a list of 3, this still reads 0 unless setCom_grouponnum is also
     * called.
     */
    public int com_grouponnum;
    /**
     * All list fields start as null rather than empty lists, so callers must check for null before
     * iterating.
     */
    public List<CommentlistBean> commentlist;
    public List<ComGrouponBean> com_groupon;
    public List<ShoplistBean> shoplist;
    public List<JuanactivelistBean> juanactivelist;

    /**
     * Returns the live list, not a copy, so adding or removing items through the result changes
     * this bean.
     */
    public List<ComGrouponBean> getCom_groupon() {
        return com_groupon;
    }

    public int getCom_grouponnum() {
        return com_grouponnum;
    }

    public CommentPagecontentBean getComment_pagecontent() {
        return comment_pagecontent;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public String getPageurl() {
        return pageurl;
    }

    public ShopBaseBean getShop_base() {
        return shop_base;
    }

    public List<ShoplistBean> getShoplist() {
        return shoplist;
    }

    public WaimaiyuShopBean getWaimaiyu_shop() {
        return waimaiyu_shop;
    }

    /**
     * The doubled "is" comes from applying the boolean getter prefix to a field already named
     * is_collectshop. Renaming either one changes the property name that reflection sees.
     */
    public boolean isIs_collectshop() {
        return is_collectshop;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that list show up
     * here, and the reverse holds too.
     */
    public void setCom_groupon(List<ComGrouponBean> com_groupon) {
        this.com_groupon = com_groupon;
    }

    /**
     * Accepts any int, including negative values. No check ties it to the list.
     */
    public void setCom_grouponnum(int com_grouponnum) {
        this.com_grouponnum = com_grouponnum;
    }

    public void setComment_pagecontent(CommentPagecontentBean comment_pagecontent) {
        this.comment_pagecontent = comment_pagecontent;
    }

    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    public void setIs_collectshop(boolean is_collectshop) {
        this.is_collectshop = is_collectshop;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public void setShop_base(ShopBaseBean shop_base) {
        this.shop_base = shop_base;
    }

    public void setShoplist(List<ShoplistBean> shoplist) {
        this.shoplist = shoplist;
    }

    public void setWaimaiyu_shop(WaimaiyuShopBean waimaiyu_shop) {
        this.waimaiyu_shop = waimaiyu_shop;
    }

    /**
     * Static nested, so it can be created without an outer instance. Several fields that look
     * numeric are held as text and need parsing before arithmetic.
     */
    public static class ShopBaseBean implements Serializable {

        public String id;
        public String shopname;
        /**
         * Java serialization of this bean succeeds only if the Imset objects held in imset and
         * imcenter are themselves serializable. Otherwise writeObject throws
         * NotSerializableException.
         */
        public Imset imset;
        public String shoplogo;
        public String shoptype;
        public String shopcat;
        /**
         * Held as text. Numeric comparison or sorting requires parsing first, since comparing as
         * strings is lexical.
         */
        public String point;
        public String shopaddress;
        /**
         * Held as text along with blat. Double.parseDouble throws NumberFormatException on empty
         * or non-numeric text and NullPointerException on null, so any numeric use must handle
         * both.
         */
        public String blng;
        public String blat;
        /**
         * A string that is not computed from, or checked against, the sizes of environmentimg or
         * shophoomeimg.
         */
        public String imgcount;
        public Imset imcenter;
        public String instro;
        public List<String> environmentimg;
        /**
         * The spelling "shophoomeimg" is shared by the field and both accessors. Renaming one
         * without the others splits field-based and accessor-based property names.
         */
        public List<String> shophoomeimg;
        /**
         * Each entry is a ShopmodelBean. The list may be null or empty, and entries may themselves
         * be null.
         */
        public List<ShopmodelBean> shopmodel;

        public String getBlat() {
            return blat;
        }

        public String getBlng() {
            return blng;
        }

        public List<String> getEnvironmentimg() {
            return environmentimg;
        }

        public String getId() {
            return id;
        }

        public Imset getImcenter() {
            return imcenter;
        }

        public String getImgcount() {
            return imgcount;
        }

        public Imset getImset() {
            return imset;
        }

        public String getInstro() {
            return instro;
        }

        public String getPoint() {
            return point;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public String getShopcat() {
            return shopcat;
        }

        public List<String> getShophoomeimg() {
            return shophoomeimg;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public List<ShopmodelBean> getShopmodel() {
            return shopmodel;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setBlat(String blat) {
            this.blat = blat;
        }

        public void setBlng(String blng) {
            this.blng = blng;
        }

        public void setEnvironmentimg(List<String> environmentimg) {
            this.environmentimg = environmentimg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImcenter(Imset imcenter) {
            this.imcenter = imcenter;
        }

        public void setImgcount(String imgcount) {
            this.imgcount = imgcount;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public void setInstro(String instro) {
            this.instro = instro;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public void setShopcat(String shopcat) {
            this.shopcat = shopcat;
        }

        public void setShophoomeimg(List<String> shophoomeimg) {
            this.shophoomeimg = shophoomeimg;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public void setShopmodel(List<ShopmodelBean> shopmodel) {
            this.shopmodel = shopmodel;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        /**
         * Three independent strings with no checks. The type value is not limited to any fixed set
         * here.
         */
        public static class ShopmodelBean implements Serializable {
            public String type;
            public String img;
            public String name;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Every field is text or a list. shopid here is separate from ShopBaseBean.id, and nothing
     * checks that the two match.
     */
    public static class WaimaiyuShopBean implements Serializable {

        public String phone;
        public String in_opentime;
        public String shophours;
        public String shopid;
        public String ctid;
        public String catid;
        public String cname;
        /**
         * Kept as a string and not derived from searchlist. Its value and searchlist.size() can
         * differ.
         */
        public String rfdlistnum;
        public List<SearchlistBean> searchlist;

        public String getCatid() {
            return catid;
        }

        public String getCname() {
            return cname;
        }

        public String getCtid() {
            return ctid;
        }

        public String getIn_opentime() {
            return in_opentime;
        }

        public String getPhone() {
            return phone;
        }

        public String getRfdlistnum() {
            return rfdlistnum;
        }

        public List<SearchlistBean> getSearchlist() {
            return searchlist;
        }

        public String getShophours() {
            return shophours;
        }

        public String getShopid() {
            return shopid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setIn_opentime(String in_opentime) {
            this.in_opentime = in_opentime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRfdlistnum(String rfdlistnum) {
            this.rfdlistnum = rfdlistnum;
        }

        public void setSearchlist(List<SearchlistBean> searchlist) {
            this.searchlist = searchlist;
        }

        public void setShophours(String shophours) {
            this.shophours = shophours;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        /**
         * A name and id pair per entry. Neither value is required, so either may be null.
         */
        public static class SearchlistBean implements Serializable {

            public String name;
            public String id;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * The three ints default to 0 until set. Any division by pagesize must guard against that
     * default, or it throws ArithmeticException.
     */
    public static class CommentPagecontentBean implements Serializable {

        /**
         * Any int is accepted. Nothing keeps page at 1 or more or pagesize above 0.
         */
        public int page;
        public int pagesize;
        public int num;

        public int getNum() {
            return num;
        }

        public int getPage() {
            return page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }

    /**
     * All fields except imglist are plain text with no parsing. addtime stays a string, so
     * ordering comments by it compares characters, not times.
     */
    public static class CommentlistBean implements Serializable {

        public String id;
        public String username;
        public String logo;
        public String point;
        public String addtime;
        public String content;
        /**
         * replycontent and ctreplycontent are set independently. Either, both or neither may be
         * null, and code showing them must check each one.
         */
        public String replycontent;
        public String ctreplycontent;
        /**
         * May be null when no images were set. An empty list and null are distinct states here.
         */
        public List<String> imglist;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getCtreplycontent() {
            return ctreplycontent;
        }

        public String getId() {
            return id;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public String getLogo() {
            return logo;
        }

        public String getPoint() {
            return point;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public String getUsername() {
            return username;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtreplycontent(String ctreplycontent) {
            this.ctreplycontent = ctreplycontent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setReplycontent(String replycontent) {
            this.replycontent = replycontent;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * cost and oldcost are strings, so comparing them with compareTo is lexical. For example,
     * "9".compareTo("10") is positive even though 9 is less than 10, so parse both before
     * comparing prices.
     */
    public static class ComGrouponBean implements Serializable {

        public String id;
        public String title;
        public String subcontent;
        public String img;
        public String sellcount;
        public String cost;
        public String oldcost;
        /**
         * result and cxtype accept any text. No enum or check limits their values.
         */
        public String result;
        public String cxtype;

        public String getCost() {
            return cost;
        }

        public String getCxtype() {
            return cxtype;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getOldcost() {
            return oldcost;
        }

        public String getResult() {
            return result;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getSubcontent() {
            return subcontent;
        }

        public String getTitle() {
            return title;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCxtype(String cxtype) {
            this.cxtype = cxtype;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public void setSubcontent(String subcontent) {
            this.subcontent = subcontent;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Every scalar field is a string, including sellcount and juli. Numeric sorting of a list of
     * these beans must parse first, or "100" sorts before "20".
     */
    public static class ShoplistBean implements Serializable {

        public String id;
        public String shopname;
        public String shoplogo;
        public String point;
        public String sellcount;
        public String juli;
        public String areaaddress;
        public String catname;
        /**
         * Each entry is an ExtdataBean. The list is stored by reference and may be null.
         */
        public List<ExtdataBean> extdata;

        public String getAreaaddress() {
            return areaaddress;
        }

        public String getCatname() {
            return catname;
        }

        public List<ExtdataBean> getExtdata() {
            return extdata;
        }

        public String getId() {
            return id;
        }

        public String getJuli() {
            return juli;
        }

        public String getPoint() {
            return point;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getShopname() {
            return shopname;
        }

        public void setAreaaddress(String areaaddress) {
            this.areaaddress = areaaddress;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public void setExtdata(List<ExtdataBean> extdata) {
            this.extdata = extdata;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        /**
         * difference is the only int field, defaulting to 0 when unset. cost stays text, so
         * combining the two needs an explicit parse of cost.
         */
        public static class ExtdataBean implements Serializable {

            public String id;
            public String content;
            public String cost;
            /**
             * A 0 here cannot be told apart from a value that was never set, since ints have no
             * null state.
             */
            public int difference;
            public String img;

            public String getContent() {
                return content;
            }

            public String getCost() {
                return cost;
            }

            public int getDifference() {
                return difference;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setDifference(int difference) {
                this.difference = difference;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * All seventeen fields are strings, so every amount, count and status arrives as text with no
     * validation or conversion.
     */
    public static class JuanactivelistBean implements Serializable {

        public String id;
        public String shopid;
        public String juanid;
        public String juantype;
        public String maketype;
        public String name;
        public String limitname;
        public String alllimited;
        public String content;
        public String costtype;
        public String cost;
        public String havenum;
        /**
         * Nothing enforces that mincost is at most maxcost, and comparing them as strings is
         * lexical. For example, mincost "5" compares greater than maxcost "30".
         */
        public String mincost;
        public String maxcost;
        /**
         * Free text. No fixed set of values is enforced here, so checks against expected values
         * must handle unknown strings and null.
         */
        public String status;
        public String timename;
        /**
         * Independent of cost, mincost and maxcost. None of them is computed from the others.
         */
        public String limitedcost;

        public String getAlllimited() {
            return alllimited;
        }

        public String getContent() {
            return content;
        }

        public String getCost() {
            return cost;
        }

        public String getCosttype() {
            return costtype;
        }

        public String getHavenum() {
            return havenum;
        }

        public String getId() {
            return id;
        }

        public String getJuanid() {
            return juanid;
        }

        public String getJuantype() {
            return juantype;
        }

        public String getLimitedcost() {
            return limitedcost;
        }

        public String getLimitname() {
            return limitname;
        }

        public String getMaketype() {
            return maketype;
        }

        public String getMaxcost() {
            return maxcost;
        }

        public String getMincost() {
            return mincost;
        }

        public String getName() {
            return name;
        }

        public String getShopid() {
            return shopid;
        }

        public String getStatus() {
            return status;
        }

        public String getTimename() {
            return timename;
        }

        public void setAlllimited(String alllimited) {
            this.alllimited = alllimited;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCosttype(String costtype) {
            this.costtype = costtype;
        }

        public void setHavenum(String havenum) {
            this.havenum = havenum;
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

        public void setLimitedcost(String limitedcost) {
            this.limitedcost = limitedcost;
        }

        public void setLimitname(String limitname) {
            this.limitname = limitname;
        }

        public void setMaketype(String maketype) {
            this.maketype = maketype;
        }

        public void setMaxcost(String maxcost) {
            this.maxcost = maxcost;
        }

        public void setMincost(String mincost) {
            this.mincost = mincost;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimename(String timename) {
            this.timename = timename;
        }
    }
}
