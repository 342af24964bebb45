/*
 * Holds the data for one service item's detail view as a tree of plain fields. The top-level
 * object refers to nested item, shop, promotion, reminder, attribute and comment objects and
 * lists, and several of those nested types are declared inside it. There is no logic: each getter
 * returns its field and each setter overwrites it. Because the fields are also public, code may
 * read or write them directly and skip the accessors. Objects and lists are held by reference, so
 * changing a returned list changes the one stored here.
 */
package com.brirorex.homeservice.bean;

import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodcxlist;
import com.brirorex.common.bean.ShopinfoBean;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.io.Serializable;
import java.util.List;

/**
 * Any field never filled keeps its Java default: null for objects and lists, 0 for comment_count
 * and can_select, and false for is_collectgoods. The nested types are inner (non-static) classes,
 * so creating one in code needs an enclosing instance, as in detail.new Goodsinfo().
 */
public class ServiceDetailBean implements Serializable {

    public Goodsinfo goodsinfo;
    public ShopinfoBean shop_base;
    /**
     * A real boolean, unlike the is_* fields of Goodsinfo, which are Strings, and is_open in
     * Reminderset, which is an int; each flag must be tested in its own type.
     */
    public boolean is_collectgoods;
    public String pageurl;
    public GoodcxInfo goodcxinfoxx;
    public ClerkinfoBean clerkinfo;
    /**
     * Stored apart from comment_list and never computed from it, so the two can disagree, e.g.
     * comment_count 25 while comment_list holds only 3 entries.
     */
    public int comment_count;
    public Reminderset reminderset;
    public BuybtnBean buybtn;
    /**
     * can_select has a getter below but no setter in this class, so code that changes it writes
     * the public field directly.
     */
    public int can_select;
    public List<JuanactivelistBean> juanactivelist;
    /**
     * Holds elements of the nested Goodscomlist type, while goods_resemblecom on the next line
     * holds GoodsList elements from this package; the two lists are not interchangeable.
     */
    public List<Goodscomlist> goods_shopcom;
    public List<GoodsList> goods_resemblecom;
    public List<Goodsattr> goodsattr;
    public List<CommentListBean> comment_list;
    public List<Goodcxlist> goodcxlist;

    /**
     * Returns null until goodsinfo is set, so a chained call such as getGoodsinfo().getName()
     * needs a null check first.
     */
    public Goodsinfo getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(Goodsinfo goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public ShopinfoBean getShop_base() {
        return shop_base;
    }

    public void setShop_base(ShopinfoBean shop_base) {
        this.shop_base = shop_base;
    }

    public boolean getIs_collectgoods() {
        return is_collectgoods;
    }

    public void setIs_collectgoods(boolean is_collectgoods) {
        this.is_collectgoods = is_collectgoods;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public GoodcxInfo getGoodcxinfoxx() {
        return goodcxinfoxx;
    }

    public void setGoodcxinfoxx(GoodcxInfo goodcxinfoxx) {
        this.goodcxinfoxx = goodcxinfoxx;
    }

    public ClerkinfoBean getClerkinfo() {
        return clerkinfo;
    }

    public void setClerkinfo(ClerkinfoBean clerkinfo) {
        this.clerkinfo = clerkinfo;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public Reminderset getReminderset() {
        return reminderset;
    }

    public void setReminderset(Reminderset reminderset) {
        this.reminderset = reminderset;
    }

    public BuybtnBean getBuybtn() {
        return buybtn;
    }

    public void setBuybtn(BuybtnBean buybtn) {
        this.buybtn = buybtn;
    }

    /**
     * Returns the raw int; 0 is both a possible value and the default when nothing was stored.
     */
    public int getCan_select() {
        return can_select;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set; the other list getters
     * here behave the same way.
     */
    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public void setJuanactivelist(List<JuanactivelistBean> juanactivelist) {
        this.juanactivelist = juanactivelist;
    }

    public List<Goodscomlist> getGoods_shopcom() {
        return goods_shopcom;
    }

    public void setGoods_shopcom(List<Goodscomlist> goods_shopcom) {
        this.goods_shopcom = goods_shopcom;
    }

    public List<GoodsList> getGoods_resemblecom() {
        return goods_resemblecom;
    }

    public void setGoods_resemblecom(List<GoodsList> goods_resemblecom) {
        this.goods_resemblecom = goods_resemblecom;
    }

    public List<Goodsattr> getGoodsattr() {
        return goodsattr;
    }

    public void setGoodsattr(List<Goodsattr> goodsattr) {
        this.goodsattr = goodsattr;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public List<Goodcxlist> getGoodcxlist() {
        return goodcxlist;
    }

    public void setGoodcxlist(List<Goodcxlist> goodcxlist) {
        this.goodcxlist = goodcxlist;
    }

    /**
     * One entry of Goodsinfo.pricelist. cost is text, so a total must be parsed first: new
     * BigDecimal("12.50") times 2 gives 25.00, while the String alone cannot be multiplied.
     */
    public class Pricelist implements Serializable {
        public String cost;
        public String name;
        public String unit;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
    /**
     * The sample above shows is_open 0 with an empty content, so an existing Reminderset does not
     * guarantee non-empty text.
     */
    public class Reminderset implements Serializable {
        /**
         * is_open : 0
         * content :
         */

        public int is_open;
        public String content;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Mixes types: goods_num and sold are ints, while ids, prices and limitedbuy are Strings. With
     * the sample values, oldcost "1.00" equals 1 only after parsing; as Strings, "1.00" and "1"
     * are not equal.
     */
    public class GoodcxInfo implements Serializable {
        /**
         * cxid : 1
         * goodsid : 1
         * goodsdetid : 1
         * goods_num : 2
         * cxtype : 2
         * cxcost : 3.6
         * cxname : 限时活动
         * limitedbuy : 0
         * oldcost : 1.00
         * sold : 0
         * result : 按已结束
         */

        public String cxid;
        public String goodsid;
        public String goodsdetid;
        /**
         * An int, so a missing value reads as 0 rather than null.
         */
        public int goods_num;
        public String cxtype;
        /**
         * Kept as text like oldcost; compare the two prices only after parsing both.
         */
        public String cxcost;
        public String cxname;
        public String limitedbuy;
        public String oldcost;
        public int sold;
        public String result;

        public String getCxid() {
            return cxid;
        }

        public void setCxid(String cxid) {
            this.cxid = cxid;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsdetid() {
            return goodsdetid;
        }

        public void setGoodsdetid(String goodsdetid) {
            this.goodsdetid = goodsdetid;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getCxtype() {
            return cxtype;
        }

        public void setCxtype(String cxtype) {
            this.cxtype = cxtype;
        }

        public String getCxcost() {
            return cxcost;
        }

        public void setCxcost(String cxcost) {
            this.cxcost = cxcost;
        }

        public String getCxname() {
            return cxname;
        }

        public void setCxname(String cxname) {
            this.cxname = cxname;
        }

        public String getLimitedbuy() {
            return limitedbuy;
        }

        public void setLimitedbuy(String limitedbuy) {
            this.limitedbuy = limitedbuy;
        }

        public String getOldcost() {
            return oldcost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public int getSold() {
            return sold;
        }

        public void setSold(int sold) {
            this.sold = sold;
        }

        public String getResult() {
            return result;
        }

        /**
         * Overwrites result with whatever String is passed, null included.
         */
        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Element type of ServiceDetailBean.goods_shopcom, with four String fields; cost is text like
     * every other price in this file.
     */
    public class Goodscomlist {
        public String id;
        public String name;
        public String cost;
        public String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Every scalar here is a String, counts and flags included (sellcount, count, is_show,
     * limitcount). Numeric use needs parsing, and a null or empty value must be handled first,
     * since Integer.parseInt throws NumberFormatException on both.
     */
    public class Goodsinfo implements Serializable {

        public String id;
        public String shopid;
        public String ctid;
        public String sellcount;
        public String count;
        public String cost;
        public String img;
        public String name;
        public String instro;
        public String qrcode;
        public String is_show;
        public String is_det;
        public String is_repair;
        public String gg_id;
        public String gg_attrname;
        public String gg_ids;
        public String gg_is_show;
        public String oldcost;
        public String content;
        public String repair_days;
        public String uinit;
        public String subcontent;
        public String shoptype;
        public String cxendtime;
        public String limitcount;
        public String limitid;
        public String goodssalestype;
        /**
         * Stored by reference; setImglist keeps the caller's list, so later edits to it appear
         * here.
         */
        public List<String> imglist;
        public String service_xiadan_model;
        /**
         * Elements are the inner Pricelist type, so each entry carries its own cost, name and unit
         * as text.
         */
        public List<Pricelist> pricelist;

        public List<Pricelist> getPricelist() {
            return pricelist;
        }

        /**
         * Keeps the given list as is; passing null leaves getPricelist returning null.
         */
        public void setPricelist(List<Pricelist> pricelist) {
            this.pricelist = pricelist;
        }

        public String getService_xiadan_model() {
            return service_xiadan_model;
        }

        public void setService_xiadan_model(String service_xiadan_model) {
            this.service_xiadan_model = service_xiadan_model;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public void setImglist(List<String> imglist) {
            this.imglist = imglist;
        }

        public String getGoodssalestype() {
            return goodssalestype;
        }

        public void setGoodssalestype(String goodssalestype) {
            this.goodssalestype = goodssalestype;
        }

        public String getLimitid() {
            return limitid;
        }

        public void setLimitid(String limitid) {
            this.limitid = limitid;
        }

        public String getLimitcount() {
            return limitcount;
        }

        public void setLimitcount(String limitcount) {
            this.limitcount = limitcount;
        }

        public String getCxendtime() {
            return cxendtime;
        }

        public void setCxendtime(String cxendtime) {
            this.cxendtime = cxendtime;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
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

        public String getCtid() {
            return ctid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public String getSellcount() {
            return sellcount;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInstro() {
            return instro;
        }

        public void setInstro(String instro) {
            this.instro = instro;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_det() {
            return is_det;
        }

        public void setIs_det(String is_det) {
            this.is_det = is_det;
        }

        public String getIs_repair() {
            return is_repair;
        }

        public void setIs_repair(String is_repair) {
            this.is_repair = is_repair;
        }

        public String getGg_id() {
            return gg_id;
        }

        public void setGg_id(String gg_id) {
            this.gg_id = gg_id;
        }

        public String getGg_attrname() {
            return gg_attrname;
        }

        public void setGg_attrname(String gg_attrname) {
            this.gg_attrname = gg_attrname;
        }

        public String getGg_ids() {
            return gg_ids;
        }

        public void setGg_ids(String gg_ids) {
            this.gg_ids = gg_ids;
        }

        public String getGg_is_show() {
            return gg_is_show;
        }

        public void setGg_is_show(String gg_is_show) {
            this.gg_is_show = gg_is_show;
        }

        public String getOldcost() {
            return oldcost;
        }

        /**
         * Stores the String unchanged; no check ties oldcost to cost or to GoodcxInfo.oldcost.
         */
        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRepair_days() {
            return repair_days;
        }

        public void setRepair_days(String repair_days) {
            this.repair_days = repair_days;
        }

        public String getUinit() {
            return uinit;
        }

        public void setUinit(String uinit) {
            this.uinit = uinit;
        }

        public String getSubcontent() {
            return subcontent;
        }

        public void setSubcontent(String subcontent) {
            this.subcontent = subcontent;
        }
    }
    /**
     * The sample shows one attribute with id 3 and parent_id 0 whose det list holds two Det
     * entries, each with its own id and gattrid; ids stay Strings, as elsewhere here.
     */
    public class Goodsattr {
        /**
         * id : 3
         * parent_id : 0
         * name : 颜色
         * det : [{"id":"3","gattrid":"1","attrname":"红色"},{"id":"6","gattrid":"2","attrname":"粉色"}]
         */

        public String id;
        public String parent_id;
        public String name;
        /**
         * Null when no entries were stored, so check it before iterating.
         */
        public List<Det> det;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Det> getDet() {
            return det;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show up through getDet.
         */
        public void setDet(List<Det> det) {
            this.det = det;
        }

    }
}
