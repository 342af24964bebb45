/*
 * Represents one item of a home list, carrying many display values, mostly as strings, plus a few
 * ints, nested lists and helper types. Its one piece of logic is getItemType. That method maps the
 * style string, and for some shop styles whether goodslist has entries, to one of the int
 * view-type constants declared below. Because the class implements MultiItemEntity, a multi-type
 * adapter from that library reads getItemType to choose a layout per item. Items can nest, since
 * goodslist holds further HomeListDataBean instances.
 */
package com.brirorex.common.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brirorex.common.bean.UseLink;

import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class HomeListDataBean implements MultiItemEntity, Serializable {

    /******************子类********************/
    public class Lable implements Serializable {
        /**
         * Lable is a non-static inner class, so creating one needs an enclosing HomeListDataBean
         * instance. Java serialization also writes that enclosing instance along with it.
         */
        public String lable;
        public String color;

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Static nested, so it can be created without an outer item. It has only getters, so its
     * fields can be filled only by direct assignment or by reflection. Instances are read back as
     * a list through getCx.
     */
    public static class Cx implements Serializable {

        public String code;
        public String name;
        public String color;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

    }

    /**
     * Non-static inner class like Lable, so it needs an enclosing item instance. It is read-only
     * through its getters and is used as the element type of show_font.
     */
    public class CodeValueAndColor implements Serializable {
        public String code;
        public String color;

        public String getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }
    }

    /******************子类********************/

    public int limitid;
    /**
     * One of only four fields with a setter, together with style, status and labels, so it can be
     * changed after the object is built.
     */
    public String id;
    public String username;
    public String goodssalestype;
    public String shoptype;
    public String gg_ids;
    public String sellcount;
    public String monthsellcount;
    public String sort;
    public String addtime;
    public String shortname;
    /**
     * Int fields such as this one default to 0 when never assigned, so 0 and absent look the same
     * to callers.
     */
    public int custom_flag;
    public String customimgurl;

    public String qrcode;
    public String shopname;
    public String point;
    public String sure_cost;
    public String notice_phone;
    public String fdimg;
    public String groupcost;
    /**
     * Prices and counts such as this are held as strings, exactly as assigned. No parsing or
     * formatting happens in this class.
     */
    public String cost;
    public String market_prices;
    public String logo;
    public String kfqq;
    public String shopcost;

    public String billinstro;
    public String costtype;
    public String ctid;
    public String endtime;
    public String gg_id;
    public String haolv;
    public String instro_cost;
    public String link_shoptype;
    public String maxcost;
    public String mincost;
    public String name;
    public String notice_email;
    public String notice_printerNum;
    public String notice_printerid;
    public String notice_printerkey;
    public String servicecounts;
    public String support_bill;
    public String twocatid;
    public String work_year;
    public String zhekou_label;

    public String getGoodssalestype() {
        return goodssalestype;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getGg_ids() {
        return gg_ids;
    }

    public String getSellcount() {
        return sellcount;
    }

    public String getSort() {
        return sort;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getShortname() {
        return shortname;
    }

    public int getCustom_flag() {
        return custom_flag;
    }

    public String getCustomimgurl() {
        return customimgurl;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShopname() {
        return shopname;
    }

    public String getPoint() {
        return point;
    }

    public String getSure_cost() {
        return sure_cost;
    }

    public String getNotice_phone() {
        return notice_phone;
    }

    public String getFdimg() {
        return fdimg;
    }

    public String getGroupcost() {
        return groupcost;
    }

    public String getCost() {
        return cost;
    }

    public String uinit;
    public int overbuy;
    public int flag_limited;
    public int pickstatus;
    public String pickpercent;

    public String grade;
    public String attrid;
    public String count;
    public String gpstypeids;

    /**
     * Stays null until assigned, and getCx returns the same list reference, not a copy.
     */
    public List<Cx> cx;
    public List<String> catlist;
    public List<String> catnames;

    public String is_det;
    public String address;
    public String areaids;
    public String typeid;
    /**
     * Primitive int, so it reads 0 when no value was assigned.
     */
    public int juli;
    public String shopid;
    public String allvirtsale;
    public String age;
    public String uid;
    public String dash_cost;
    public String raisenum;
    public String raisetime;
    public String shopgdcatid;

    public String delivery_price;
    public String is_takeown;
    public String min_consume;
    public String is_takeown_main;
    public String delivery_zt;
    public String delivery_type_name;
    public String delivery_type;
    public String delivery_type_color;
    public String delivery_fee;
    public String gg_attrname;
    public String opentime_show;
    public String shopsalestype;
    public int out_range;
    public String server_modeltxt;
    public String content;
    public String blng;
    public String blat;
    public String small_label;
    public String show_label2;
    public String show_label1;
    /**
     * Typed as UseLink, so Java-serializing an item with this field set succeeds only if that
     * object is serializable too.
     */
    public UseLink use_link;
    public String cardimglist;
    public String areaaddress;
    public String lableimg;
    public String information;
    public String label;
    public String delivery_time;
    /**
     * Instance of the inner Lable type, returned by getLable. It is separate from the string field
     * label.
     */
    public Lable lable;
    public String tip;
    public String is_show;
    public String phone;
    public String is_pass;
    public String is_virtsale;
    public String psbuid;
    public String psbcode;
    public String psbopen;
    public String psbhttp;
    public String psbkey;
    public String phonecate;
    public String txtype;
    public String txbank;
    public String txcontact;
    public String txacount;
    public String basesendtime;
    public String opensendtime;
    public String txinstro;
    public String pstype;
    public String city_ps_open;
    public String psdatas;
    public String openids;
    public String virtsale;
    /**
     * List of inner CodeValueAndColor entries, returned as the same reference by getShow_font.
     */
    public List<CodeValueAndColor> show_font;
    public String renzhengids;
    public String applyname;
    public String applyphone;
    public String businessimg;
    public String tradeimg;
    public String juridicaliimg;
    public String tipname;
    public String failreason;
    /**
     * The main input to getItemType. It is compared by exact, case-sensitive String.equals against
     * fixed literals, so any other spelling, extra whitespace or null falls through to
     * SERVICE_STYLE_WAITER_TWO.
     */
    public String style;
    public String onecatid;
    public String img;

    public String getLink_shoptype() {
        return link_shoptype;
    }

    public String shoplabel;
    public String link_value;
    public String promote_text;
    public String link_linktype;
    public String link_chvalue;
    public String imglist;
    public String profile;
    public String shoplogo;

    public String lunboadv;
    public String link_extend;

    public String getMin_consume() {
        return min_consume;
    }

    public String getOpentime_show() {
        return opentime_show;
    }

    public Lable getLable() {
        return lable;
    }

    public String status;
    public String juantypename;
    public String juantype;
    public String countlimit;
    public String opentime_label;
    public String opentime_open;
    public String juli_label;
    public String juli_text;
    public String subcontent;
    public String promote_type;
    public String standardimg;
    public String pointscroe;
    public String pointcount;
    public String standardcolor;

    public String grouponid;
    public String groupstock;

    public String channel_hours;

    /**
     * Java lets this getter read link_type even though the field is declared below it, because
     * member declaration order does not matter for field access inside methods.
     */
    public String getLink_type() {
        return link_type;
    }

    public String link_type;
    public String m_com;
    /**
     * Int fields here default to 0 when unassigned.
     */
    public int buylimitcount;
    public int gift_type;

    public String gift_text;

    public String getGift_text() {
        return gift_text;
    }

    public int getGift_type() {
        return gift_type;
    }

    /**
     * Nested items of this same type. getItemType checks whether it has entries for shop_style1,
     * shop_style2, shop_style7 and all_shop_style7, so filling or clearing it changes the view
     * type of those items.
     */
    public List<HomeListDataBean> goodslist;

    public List<HomeListDataBean> getGoodslist() {
        return goodslist;
    }

    public String getSmall_label() {
        return small_label;
    }

    public String getShow_label1() {
        return show_label1;
    }

    public String getShow_label2() {
        return show_label2;
    }

    public UseLink getUse_link() {
        return use_link;
    }

    public List<Cx> getCx() {
        return cx;
    }

    public int getBuylimitcount() {
        return buylimitcount;
    }

    public String getM_com() {
        return m_com;
    }

    public String getJuantype() {
        return juantype;
    }

    public String getJuantypename() {
        return juantypename;
    }

    public String getCountlimit() {
        return countlimit;
    }

    public int getLimitid() {
        return limitid;
    }

    public String getOpentime_label() {
        return opentime_label;
    }

    public String getOpentime_open() {
        return opentime_open;
    }

    public String getJuli_label() {
        return juli_label;
    }

    public String getJuli_text() {
        return juli_text;
    }

    public String getSubcontent() {
        return subcontent;
    }

    public String getPromote_type() {
        return promote_type;
    }

    public String getStandardimg() {
        return standardimg;
    }

    public String getPointscroe() {
        return pointscroe;
    }

    public String getPointcount() {
        return pointcount;
    }

    public String getStandardcolor() {
        return standardcolor;
    }

    public String getGrouponid() {
        return grouponid;
    }

    public String getGroupstock() {
        return groupstock;
    }

    public String getChannel_hours() {
        return channel_hours;
    }

    /**
     * Walks an if/else chain and returns the first match, so each style string hits at most one
     * branch. Several styles share a constant: recom_shop_style1, all_shop_style3 and shop_style3
     * all give RECOMMEND_SHOP (1). Only the shop_style1, shop_style2, shop_style7 and
     * all_shop_style7 branches also look at goodslist, and every other branch depends on style
     * alone. The result is recomputed on each call and never cached.
     */
    @Override
    public int getItemType() {
        int Type;
        // Matches are exact literals, so a style such as goods_style4, which appears in no branch,
        // reaches the final else and yields 23, not RECOMMEND_GOODS_TYPE_FOUR.
        if ("recom_shop_style1".equals(style) || "recom_shop_style3".equals(style)) {
            Type = RECOMMEND_SHOP;
        } else if ("all_shop_style1".equals(style) || "all_shop_style3".equals(style)) {
            Type = RECOMMEND_SHOP;
        } else if ("shop_style3".equals(style)) {
            Type = RECOMMEND_SHOP;
        } else if ("recom_goods_style1".equals(style) || "goods_style1".equals(style)) {
            Type = RECOMMEND_GOODS_TYPE_ONE;
        } else if ("recom_goods_style2".equals(style) || "goods_style2".equals(style)) {
            Type = RECOMMEND_GOODS_TYPE_TWO;
        } else if ("recom_goods_style3".equals(style) || "goods_style3".equals(style)) {
            Type = RECOMMEND_GOODS_TYPE_THREE;
        } else if ("recom_goods_style4".equals(style)) {
            // Only the recom_ form maps to RECOMMEND_GOODS_TYPE_FOUR (5); unlike styles 1 to 3,
            // there is no plain goods_style4 alternative.
            Type = RECOMMEND_GOODS_TYPE_FOUR;
        } else if ("goodsser_style4".equals(style) || "recom_goodsser_style4".equals(style)) {
            // Both the plain and recom_ forms give SERVICE_STYLE_FOUR (18). This branch sits
            // earlier than the other service styles, but every literal is distinct, so order does
            // not change the outcome.
            Type = SERVICE_STYLE_FOUR;
        } else if ("recom_groupon_style1".equals(style) || "groupon_style1".equals(style)) {
            Type = RECOMMEND_GROUP_TYPE_ONE;
        } else if ("recom_groupon_style2".equals(style) || "groupon_style2".equals(style)) {
            Type = RECOMMEND_GROUP_TYPE_TWO;
        } else if ("recom_groupon_style3".equals(style) || "groupon_style3".equals(style)) {
            Type = RECOMMEND_GROUP_TYPE_THREE;
        } else if ("recom_groupon_style4".equals(style) || "groupon_style4".equals(style)) {
            Type = RECOMMEND_GROUP_TYPE_FOUR;
        } else if ("recom_shop_style2".equals(style)) {
            // recom_shop_style2 and all_shop_style2 both give RECOMMEND_SHOP_TWO (10) through
            // separate branches.
            Type = RECOMMEND_SHOP_TWO;
        } else if ("all_shop_style2".equals(style)) {
            Type = RECOMMEND_SHOP_TWO;
        } else if ("shop_style4".equals(style) || "shop_style5".equals(style) || "shop_style6".equals(style)) {
            // These three styles always give RECOMMEND_SHOP_SEARCH (13), whatever goodslist holds.
            Type = RECOMMEND_SHOP_SEARCH;
        } else if ("shop_style2".equals(style)) {
            // size() runs only when isNotEmpty returns true, because && short-circuits. For
            // example, shop_style2 with two goodslist entries gives RECOMMEND_SHOP_SEARCH (13),
            // and with an empty goodslist it gives RECOMMEND_SHOP_SMALL (14).
            if (EmptyUtils.isNotEmpty(goodslist) && goodslist.size() > 0) {
                Type = RECOMMEND_SHOP_SEARCH;
            } else {
                Type = RECOMMEND_SHOP_SMALL;
            }
        } else if ("shop_style1".equals(style)) {
            // Same goodslist test as shop_style2, but the empty case falls back to RECOMMEND_SHOP
            // (1) instead of RECOMMEND_SHOP_SMALL.
            if (EmptyUtils.isNotEmpty(goodslist) && goodslist.size() > 0) {
                Type = RECOMMEND_SHOP_SEARCH;
            } else {
                Type = RECOMMEND_SHOP;
            }
        } else if ("goodsser_style1".equals(style) || "recom_goodsser_style1".equals(style)) {
            Type = SERVICE_STYLE_ONE;
        } else if ("goodsser_style2".equals(style) || "recom_goodsser_style2".equals(style)) {
            Type = SERVICE_STYLE_TWO;
        } else if ("goodsser_style3".equals(style) || "recom_goodsser_style3".equals(style)) {
            Type = SERVICE_STYLE_THREE;
        } else if ("shop_style7".equals(style) || "all_shop_style7".equals(style)) {
            // shop_style7 and all_shop_style7 behave like shop_style1: 13 when goodslist has
            // entries, otherwise 1.
            if (EmptyUtils.isNotEmpty(goodslist) && goodslist.size() > 0) {
                Type = RECOMMEND_SHOP_SEARCH;
            } else {
                Type = RECOMMEND_SHOP;
            }
        } else if ("coupon_style1".equals(style)) {
            // coupon_style1 is the only style that yields RECOMMEND_CODE (12).
            Type = RECOMMEND_CODE;
        } else if ("recom_waiter_style1".equals(style)) {
            // The three recom_waiter styles map one-to-one onto WAITER_STYLE_ONE to
            // WAITER_STYLE_THREE (20 to 22).
            Type = WAITER_STYLE_ONE;
        } else if ("recom_waiter_style2".equals(style)) {
            Type = WAITER_STYLE_TWO;
        } else if ("recom_waiter_style3".equals(style)) {
            Type = WAITER_STYLE_THREE;
        } else if ("waiter_style1".equals(style)) {
            // Only waiter_style1 without the recom_ prefix yields SERVICE_STYLE_WAITER (19).
            Type = SERVICE_STYLE_WAITER;

        } else {
            // Fallback for every unmatched style, including null. A literal's equals returns false
            // for a null argument, so no exception is thrown and the item gets 23.
            Type = SERVICE_STYLE_WAITER_TWO;
        }
        return Type;
    }

    //店铺
    public static final int RECOMMEND_SHOP = 1;
    //商品
    public static final int RECOMMEND_GOODS_TYPE_ONE = 2;
    //商品 二
    public static final int RECOMMEND_GOODS_TYPE_TWO = 3;
    //商品 三
    public static final int RECOMMEND_GOODS_TYPE_THREE = 4;
    //商品 四
    public static final int RECOMMEND_GOODS_TYPE_FOUR = 5;

    //团购 一
    public static final int RECOMMEND_GROUP_TYPE_ONE = 6;
    //团购 二
    public static final int RECOMMEND_GROUP_TYPE_TWO = 7;
    //团购 三
    public static final int RECOMMEND_GROUP_TYPE_THREE = 8;
    //团购 四
    public static final int RECOMMEND_GROUP_TYPE_FOUR = 9;

    //店铺 二
    public static final int RECOMMEND_SHOP_TWO = 10;
    //店铺 三
    public static final int RECOMMEND_SHOP_THREE = 11;

    //优惠券
    public static final int RECOMMEND_CODE = 12;
    /**
     * Returned for shop_style4 to shop_style6. It is also returned for shop_style1, shop_style2,
     * shop_style7 and all_shop_style7 items whose goodslist has entries.
     */
    public static final int RECOMMEND_SHOP_SEARCH = 13;
    /**
     * Returned only for shop_style2 items whose goodslist has no entries.
     */
    public static final int RECOMMEND_SHOP_SMALL = 14;
    //服务商品 一
    public static final int SERVICE_STYLE_ONE = 15;
    //服务商品 二
    public static final int SERVICE_STYLE_TWO = 16;
    //服务商品 三
    public static final int SERVICE_STYLE_THREE = 17;
    //服务商品 四
    public static final int SERVICE_STYLE_FOUR = 18;

    //服务小二
    public static final int SERVICE_STYLE_WAITER = 19;

    /**
     * Value 23 is out of declaration order. It is the fallback result of getItemType, so any
     * unknown style maps here.
     */
    public static final int SERVICE_STYLE_WAITER_TWO = 23;

    /**
     * Values 20 to 22 go to recom_waiter_style1 to recom_waiter_style3. All type constants in this
     * class are distinct, so each view type stays separate from the others.
     */
    public static final int WAITER_STYLE_ONE = 20;

    public static final int WAITER_STYLE_TWO = 21;

    public static final int WAITER_STYLE_THREE = 22;

    public String getOnecatid() {
        return onecatid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Defaults to false when never assigned.
     */
    public boolean morebtn;

    public boolean isMorebtn() {
        return morebtn;
    }

    /**
     * 标签
     */
    public String labels;

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getServer_buybtn() {
        return server_buybtn;
    }

    public String getFailreason() {
        return failreason;
    }

    public String getTipname() {
        return tipname;
    }

    public String server_buybtn;

    /**
     * Initializes nothing, so every String, List and object field starts null, every int starts at
     * 0 and the boolean starts false.
     */
    public HomeListDataBean() {

    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public String getDelivery_type_color() {
        return delivery_type_color;
    }

    public String getDelivery_type_name() {
        return delivery_type_name;
    }

    public String getDelivery_zt() {
        return delivery_zt;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public String getWork_year() {
        return work_year;
    }

    public String getPromote_text() {
        return promote_text;
    }

    public String getLink_chvalue() {
        return link_chvalue;
    }

    public String getLink_value() {
        return link_value;
    }

    public String getLink_extend() {
        return link_extend;
    }

    public String getLink_linktype() {
        return link_linktype;
    }

    public String getJuridicaliimg() {
        return juridicaliimg;
    }

    public String getTradeimg() {
        return tradeimg;
    }

    public String getBusinessimg() {
        return businessimg;
    }

    public String getApplyphone() {
        return applyphone;
    }

    public String getApplyname() {
        return applyname;
    }

    public List<CodeValueAndColor> getShow_font() {
        return show_font;
    }

    public String getVirtsale() {
        return virtsale;
    }

    public String getOpenids() {
        return openids;
    }

    public String getCity_ps_open() {
        return city_ps_open;
    }

    public String getPsdatas() {
        return psdatas;
    }

    public String getPsbopen() {
        return psbopen;
    }

    public String getPstype() {
        return pstype;
    }

    public int getOut_range() {
        return out_range;
    }

    public String getBlng() {
        return blng;
    }

    public String getBlat() {
        return blat;
    }

    public String getRaisenum() {
        return raisenum;
    }

    public String getRaisetime() {
        return raisetime;
    }

    public String getShopgdcatid() {
        return shopgdcatid;
    }

    public String getZhekou_label() {
        return zhekou_label;
    }

    public String getLableimg() {
        return lableimg;
    }

    public String getAreaids() {
        return areaids;
    }

    public String getUsername() {
        return username;
    }

    public String getDash_cost() {
        return dash_cost;
    }

    public String getIs_takeown() {
        return is_takeown;
    }

    public String getIs_takeown_main() {
        return is_takeown_main;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getServicecounts() {
        return servicecounts;
    }

    public String getUinit() {
        return uinit;
    }

    public String getCosttype() {
        return costtype;
    }

    public String getOpensendtime() {
        return opensendtime;
    }

    public String getPsbcode() {
        return psbcode;
    }

    public String getPsbhttp() {
        return psbhttp;
    }

    public String getPsbuid() {
        return psbuid;
    }

    public String getBasesendtime() {
        return basesendtime;
    }

    public String getPsbkey() {
        return psbkey;
    }

    public String getTxinstro() {
        return txinstro;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getPickpercent() {
        return pickpercent;
    }

    public String getAge() {
        return age;
    }

    public int getOverbuy() {
        return overbuy;
    }

    public String getImglist() {
        return imglist;
    }

    public String getProfile() {
        return profile;
    }

    public List<String> getCatlist() {
        return catlist;
    }

    public String getAllvirtsale() {
        return allvirtsale;
    }

    public String getTwocatid() {
        return twocatid;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getPhone() {
        return phone;
    }

    public String getCtid() {
        return ctid;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public List<String> getCatnames() {
        return catnames;
    }

    public String getAttrid() {
        return attrid;
    }

    public String getGg_attrname() {
        return gg_attrname;
    }

    public String getPhonecate() {
        return phonecate;
    }

    public String getTxtype() {
        return txtype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getJuli() {
        return juli;
    }

    public String getLabel() {
        return label;
    }

    public String getImg() {
        return img;
    }

    public String getTxcontact() {
        return txcontact;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public String getStyle() {
        return style;
    }

    /**
     * Changing style changes what getItemType returns on its next call, since the type is computed
     * fresh each time.
     */
    public void setStyle(String style) {
        this.style = style;
    }

    public String getShopid() {
        return shopid;
    }

    public String getTxacount() {
        return txacount;
    }

    public String getShopsalestype() {
        return shopsalestype;
    }

    public String getMincost() {
        return mincost;
    }

    public String getAreaaddress() {
        return areaaddress;
    }

    public String getTip() {
        return tip;
    }

    public String getLunboadv() {
        return lunboadv;
    }

    public String getShopcost() {
        return shopcost;
    }

    public String getAddress() {
        return address;
    }

    public String getBillinstro() {
        return billinstro;
    }

    public String getCardimglist() {
        return cardimglist;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getFlag_limited() {
        return flag_limited;
    }

    public String getGg_id() {
        return gg_id;
    }

    public String getGpstypeids() {
        return gpstypeids;
    }

    public String getGrade() {
        return grade;
    }

    public String getHaolv() {
        return haolv;
    }

    public String getInformation() {
        return information;
    }

    public String getInstro_cost() {
        return instro_cost;
    }

    public String getIs_det() {
        return is_det;
    }

    public String getIs_virtsale() {
        return is_virtsale;
    }

    public String getKfqq() {
        return kfqq;
    }

    public String getLogo() {
        return logo;
    }

    public String getMarket_prices() {
        return market_prices;
    }

    public String getMaxcost() {
        return maxcost;
    }

    public String getMonthsellcount() {
        return monthsellcount;
    }

    public String getName() {
        return name;
    }

    public String getNotice_email() {
        return notice_email;
    }

    public String getNotice_printerNum() {
        return notice_printerNum;
    }

    public String getNotice_printerid() {
        return notice_printerid;
    }

    public String getNotice_printerkey() {
        return notice_printerkey;
    }

    public int getPickstatus() {
        return pickstatus;
    }

    public String getRenzhengids() {
        return renzhengids;
    }

    public String getServer_modeltxt() {
        return server_modeltxt;
    }

    public String getShoplabel() {
        return shoplabel;
    }

    public String getSupport_bill() {
        return support_bill;
    }

    public String getTxbank() {
        return txbank;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getUid() {
        return uid;
    }

}
