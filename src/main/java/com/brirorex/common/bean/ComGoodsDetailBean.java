/*
 * Aggregates data about a single item: core data in GoodsinfoBean, promotion data in
 * GoodcxinfoxxBean and a Goodcxlist list, attribute and comment lists, a ShopinfoBean, and an
 * ImsetBean with two flags and a URL. Every field is public and mirrored by a getter and setter
 * that store and return the same reference with no copying or checking. The three nested classes
 * implement Serializable. Serializing the whole bean therefore also needs each assigned list, and
 * the element types defined outside this file, to be serializable.
 */
package com.brirorex.common.bean;

import com.brirorex.common.order.bean.CommentListBean;

import java.io.Serializable;
import java.util.List;

public class ComGoodsDetailBean implements Serializable {
    /**
     * An int that reads 0 until set, unlike the String-typed flags in GoodsinfoBean, so checks on
     * it compare numbers rather than text.
     */
    public int city_ps_open;
    /**
     * comment_count is a separate int and is not derived from comment_list; nothing here keeps
     * them in step, so a count of 12 can sit beside a list of 3 entries.
     */
    public int comment_count;
    /**
     * The list reference is stored as given; null and an empty list are both possible, and callers
     * must tell them apart.
     */
    public List<CommentListBean> comment_list;
    public GoodcxinfoxxBean goodcxinfoxx;
    /**
     * Goodcxlist and Goodsattr are used without an import, so they resolve to classes in this same
     * package.
     */
    public List<Goodcxlist> goodcxlist;
    public List<Goodsattr> goodsattr;
    public GoodsinfoBean goodsinfo;
    /**
     * imset is null until set, so calling isCanshow requires checking getImset() for null first.
     */
    public ImsetBean imset;
    public int is_invite;
    /**
     * limitcost is text, so comparing it with a number needs a parse. Double.parseDouble("20")
     * gives 20.0, a null value throws NullPointerException, and "abc" throws
     * NumberFormatException.
     */
    public String limitcost;
    public String pageurl;
    /**
     * Typed ShopinfoBean, which has no import and so comes from this package; the field and its
     * accessors keep the shop_base spelling.
     */
    public ShopinfoBean shop_base;
    public String shopps;

    public int getCity_ps_open() {
        return city_ps_open;
    }

    public void setCity_ps_open(int city_ps_open) {
        this.city_ps_open = city_ps_open;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public GoodcxinfoxxBean getGoodcxinfoxx() {
        return goodcxinfoxx;
    }

    public void setGoodcxinfoxx(GoodcxinfoxxBean goodcxinfoxx) {
        this.goodcxinfoxx = goodcxinfoxx;
    }

    public List<Goodcxlist> getGoodcxlist() {
        return goodcxlist;
    }

    public void setGoodcxlist(List<Goodcxlist> goodcxlist) {
        this.goodcxlist = goodcxlist;
    }

    public List<Goodsattr> getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(List<Goodsattr> goodsattr) {
        this.goodsattr = goodsattr;
    }

    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(GoodsinfoBean goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public ImsetBean getImset() {
        return imset;
    }

    public void setImset(ImsetBean imset) {
        this.imset = imset;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    public String getLimitcost() {
        return limitcost;
    }

    public void setLimitcost(String limitcost) {
        this.limitcost = limitcost;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public ShopinfoBean getShop_base() {
        return shop_base;
    }

    public void setShop_base(ShopinfoBean shop_base) {
        this.shop_base = shop_base;
    }

    public String getShopps() {
        return shopps;
    }

    public void setShopps(String shopps) {
        this.shopps = shopps;
    }

    /**
     * Promotion fields, all held as Strings, including cxcost and limitedbuy, so any numeric or
     * flag use needs parsing by the caller.
     */
    public static class GoodcxinfoxxBean implements Serializable {
        public String cxcost;
        public String cxlabel;
        public String cxname;
        public String cxtype;
        public String limitedbuy;

        public String getCxcost() {
            return cxcost;
        }

        public void setCxcost(String cxcost) {
            this.cxcost = cxcost;
        }

        public String getCxlabel() {
            return cxlabel;
        }

        public void setCxlabel(String cxlabel) {
            this.cxlabel = cxlabel;
        }

        public String getCxname() {
            return cxname;
        }

        public void setCxname(String cxname) {
            this.cxname = cxname;
        }

        public String getCxtype() {
            return cxtype;
        }

        public void setCxtype(String cxtype) {
            this.cxtype = cxtype;
        }

        public String getLimitedbuy() {
            return limitedbuy;
        }

        public void setLimitedbuy(String limitedbuy) {
            this.limitedbuy = limitedbuy;
        }
    }

    /**
     * Mixes int and String for similar values: buylimitcount and is_sx are ints defaulting to 0,
     * while count, countlimit, limitcount, sellcount, is_det and is_show are Strings defaulting to
     * null. Code reading them must pick the matching test, for example is_sx == 1 versus
     * "1".equals(is_show). The second form stays false rather than throwing when is_show is null.
     */
    public static class GoodsinfoBean implements Serializable {
        public int buylimitcount;
        public String content;
        public String cost;
        public String count;
        public String countlimit;
        public String gg_id;
        public String id;
        public String img;
        /**
         * getImglist returns the same list object that was set, so adding to it changes the bean's
         * own list; it is null, not empty, until set.
         */
        public List<String> imglist;
        public String instro;
        public String is_det;
        public String is_show;
        public int is_sx;
        public String limitcount;
        public String limitid;
        public String name;
        /**
         * oldcost and cost are both text, and nothing here compares them or checks that one is
         * above the other.
         */
        public String oldcost;
        public String sellcount;
        public String subcontent;

        public int getBuylimitcount() {
            return buylimitcount;
        }

        public void setBuylimitcount(int buylimitcount) {
            this.buylimitcount = buylimitcount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCountlimit() {
            return countlimit;
        }

        public void setCountlimit(String countlimit) {
            this.countlimit = countlimit;
        }

        public String getGg_id() {
            return gg_id;
        }

        public void setGg_id(String gg_id) {
            this.gg_id = gg_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }

        public String getInstro() {
            return instro;
        }

        public void setInstro(String instro) {
            this.instro = instro;
        }

        public String getIs_det() {
            return is_det;
        }

        public void setIs_det(String is_det) {
            this.is_det = is_det;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public int getIs_sx() {
            return is_sx;
        }

        public void setIs_sx(int is_sx) {
            this.is_sx = is_sx;
        }

        public String getLimitcount() {
            return limitcount;
        }

        public void setLimitcount(String limitcount) {
            this.limitcount = limitcount;
        }

        public String getLimitid() {
            return limitid;
        }

        public void setLimitid(String limitid) {
            this.limitid = limitid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOldcost() {
            return oldcost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public String getSellcount() {
            return sellcount;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public String getSubcontent() {
            return subcontent;
        }

        public void setSubcontent(String subcontent) {
            this.subcontent = subcontent;
        }
    }

    /**
     * Holds two booleans, both false until set, and a URL string; the boolean accessors use the is
     * prefix, the JavaBeans pattern for boolean properties.
     */
    public static class ImsetBean implements Serializable {
        public boolean canshow;
        public boolean needLogin;
        public String url;

        public boolean isCanshow() {
            return canshow;
        }

        public void setCanshow(boolean canshow) {
            this.canshow = canshow;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
