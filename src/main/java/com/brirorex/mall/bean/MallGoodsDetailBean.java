/*
 * Holds the data behind one goods detail view in public fields, each with a getter and setter. The
 * fields cover the goods info and its attributes, several lists of related records, the shop,
 * similar goods, comments and an Imset. No method computes or checks anything. Each getter returns
 * its field, and each setter replaces it with the given reference without copying. Because the
 * fields are public, code can also skip the accessors and read or write them directly.
 */
package com.brirorex.mall.bean;

import com.brirorex.common.bean.Fdshoplist;
import com.brirorex.common.bean.GiftBean;
import com.brirorex.common.bean.GoodcxInfo;
import com.brirorex.common.bean.Goodcxlist;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.GoodsinfoBean;
import com.brirorex.common.bean.Imset;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so a write of this bean succeeds only if every object it holds can be
 * serialized too, including the nested Goodscomlist entries.
 */
public class MallGoodsDetailBean implements Serializable {

    /**
     * Null until set. Like every list here, the setter keeps the caller's list itself, so later
     * changes to that list show through this bean.
     */
    public List<GiftBean> cxgif;

    /**
     * Primitive boolean, so it reads false until set and is never null.
     */
    public boolean is_collectgoods;
    public List<Goodsattr> goodsattr;
    public GoodsinfoBean goodsinfo;
    public GoodcxInfo goodcxinfoxx;
    public List<Fdshoplist> fdshoplist;
    /**
     * goodcxlist and miaoshalist share the element type Goodcxlist but are separate fields, so
     * setting one leaves the other unchanged.
     */
    public List<Goodcxlist> goodcxlist;
    public List<Goodcxlist> miaoshalist;
    /**
     * Uses the nested Goodscomlist type, while comment_list uses CommentListBean. The two lists
     * are independent and neither is filled from the other.
     */
    public List<Goodscomlist> goodscomlist;
    /**
     * Plain text. No format is checked or converted here.
     */
    public String overbuy;
    public String pageurl;
    public ShopinfoBean shop_base;
    public List<GoodsList> goods_resemblecom;
    public List<CommentListBean> comment_list;
    public List<JuanactivelistBean> juanactivelist;
    public Imset imset;

    public List<GiftBean> getCxgif() {
        return cxgif;
    }

    public void setCxgif(List<GiftBean> cxgif) {
        this.cxgif = cxgif;
    }

    /**
     * Returns the stored count as given. Nothing keeps it equal to the size of comment_list or
     * goodscomlist, and it is 0 until set.
     */
    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Declared after its accessors. The position makes no difference to how the field behaves.
     */
    public int comment_count;

    public boolean getIs_collectgoods() {
        return is_collectgoods;
    }

    public void setIs_collectgoods(boolean is_collectgoods) {
        this.is_collectgoods = is_collectgoods;
    }

    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(GoodsinfoBean goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public GoodcxInfo getGoodcxinfoxx() {
        return goodcxinfoxx;
    }

    public void setGoodcxinfoxx(GoodcxInfo goodcxinfoxx) {
        this.goodcxinfoxx = goodcxinfoxx;
    }

    public List<Fdshoplist> getFdshoplist() {
        return fdshoplist;
    }

    public void setFdshoplist(List<Fdshoplist> fdshoplist) {
        this.fdshoplist = fdshoplist;
    }

    public List<Goodcxlist> getGoodcxlist() {
        return goodcxlist;
    }

    public void setGoodcxlist(List<Goodcxlist> goodcxlist) {
        this.goodcxlist = goodcxlist;
    }

    public List<Goodcxlist> getMiaoshalist() {
        return miaoshalist;
    }

    public void setMiaoshalist(List<Goodcxlist> miaoshalist) {
        this.miaoshalist = miaoshalist;
    }

    public List<Goodscomlist> getGoodscomlist() {
        return goodscomlist;
    }

    public void setGoodscomlist(List<Goodscomlist> goodscomlist) {
        this.goodscomlist = goodscomlist;
    }

    public String getOverbuy() {
        return overbuy;
    }

    public void setOverbuy(String overbuy) {
        this.overbuy = overbuy;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public List<Goodsattr> getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(List<Goodsattr> goodsattr) {
        this.goodsattr = goodsattr;
    }

    public ShopinfoBean getShop_base() {
        return shop_base;
    }

    public void setShop_base(ShopinfoBean shop_base) {
        this.shop_base = shop_base;
    }

    public List<GoodsList> getGoods_resemblecom() {
        return goods_resemblecom;
    }

    public void setGoods_resemblecom(List<GoodsList> goods_resemblecom) {
        this.goods_resemblecom = goods_resemblecom;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    public Imset getImset() {
        return imset;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing MallGoodsDetailBean. Code
     * outside must create one as outer.new Goodscomlist(), and serializing an entry also writes
     * the enclosing bean. Its four text fields have no defaults and stay null until set.
     */
    public class Goodscomlist implements Serializable {
        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * Cost is kept as text, so any arithmetic on it must parse it first and handle null or
         * non-numeric values.
         */
        public String cost;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String name;
    }


}
