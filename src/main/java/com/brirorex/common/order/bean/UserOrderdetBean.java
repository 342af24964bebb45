/*
 * Holds one order-detail record as a tree of plain mutable objects. The top level links three
 * types from com.brirorex.common.bean with an OrderinfoBean and a GoodsinfoBean. OrderinfoBean in
 * turn carries a list of BuyallcodeBean, each with its own list of DrawinfoBean, and a list of
 * DetBean rows. No class here computes, validates or converts anything: every field is public,
 * each getter returns its field as is and each setter overwrites it, so direct field access and
 * accessor calls see the same state. All fields are references, so with no declared constructor
 * each starts null until a caller or a mapper fills it.
 */
package com.brirorex.common.order.bean;

import com.brirorex.common.bean.HbdataBean;
import com.brirorex.common.bean.Imset;
import com.brirorex.common.bean.ShopinfoBean;

import java.util.List;

/**
 * The five references are independent, so setting orderinfo does not touch goodsinfo. Any of them
 * may be null, so callers should check before descending; for example, getOrderinfo().getDet()
 * throws NullPointerException when orderinfo was never set.
 */
public class UserOrderdetBean {
    /**
     * hbdata, shopinfo and imset use types imported from com.brirorex.common.bean; their contents
     * are defined there, and this class only holds the references.
     */
    public HbdataBean hbdata;
    public ShopinfoBean shopinfo;
    /**
     * The order header and its nested lists; it is reached through this one field or its getter.
     */
    public OrderinfoBean orderinfo;
    /**
     * Sits beside orderinfo at the top level rather than inside it, so each block needs its own
     * getter call and either can be null while the other is filled.
     */
    public GoodsinfoBean goodsinfo;
    public Imset imset;


    /**
     * Getters at this level return the stored reference without copying, so changing a bean
     * obtained from getGoodsinfo also changes this record.
     */
    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public HbdataBean getHbdata() {
        return hbdata;
    }

    public Imset getImset() {
        return imset;
    }

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    /**
     * Setters store the given reference unchecked; passing null simply clears that part, and no
     * setter here touches any other field.
     */
    public void setGoodsinfo(GoodsinfoBean goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public void setHbdata(HbdataBean hbdata) {
        this.hbdata = hbdata;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    public void setOrderinfo(OrderinfoBean orderinfo) {
        this.orderinfo = orderinfo;
    }

    public void setShopinfo(ShopinfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }



    /**
     * Static nested class, so it can be created on its own with new
     * UserOrderdetBean.OrderinfoBean() and needs no enclosing instance. Several of its names
     * (shopid, goodsid, allowed_reback, is_sure, is_ping) also appear in DetBean or GoodsinfoBean,
     * and nothing here keeps those copies in step.
     */
    public static class OrderinfoBean {
        public String id;
        /**
         * id and dno are separate strings; nothing here links one to the other or checks either
         * for uniqueness.
         */
        public String dno;
        public String shopid;
        public String buyeruid;
        /**
         * allcost, goodscost and yhallcost are Strings, so any arithmetic on them needs an
         * explicit parse first, and getAllcost returns the stored text rather than adding up the
         * det rows. Check for null before parsing, since Integer.parseInt("12") gives 12 but
         * Integer.parseInt(null) throws NumberFormatException.
         */
        public String allcost;
        public String autocancle;
        /**
         * status and paystatus are separate strings and this class does not relate them, so code
         * that depends on both must read both.
         */
        public String status;
        public String goodsid;
        public String shopname;
        public String goodscost;
        public String paystatus;
        public String buyername;
        public String buyerphone;
        public String mcode;
        public String payname;
        /**
         * Time fields are text in whatever format they were given. Comparing them as strings only
         * matches time order when the format is fixed-width, so parse them before ordering or
         * measuring intervals.
         */
        public String addtime;
        public String paytime;
        public String shoptype;
        public String yhallcost;
        /**
         * Kept as an opaque string; this class neither builds nor reads its contents.
         */
        public String qrcodedata;
        public String pointscroe;
        public String allowed_reback;
        /**
         * The is_* flags are Strings rather than booleans, so a test must compare text. Calling
         * equals on the literal rather than on the field returns false instead of throwing
         * NullPointerException when the field is null.
         */
        public String is_ping;
        public String checkstatu;
        public String is_holiday;
        public String is_weekend;

        public String is_sure;
        public String is_complain;

        /**
         * The getter hands back this same list, so adding to or removing from the returned list
         * changes the order. It is null rather than empty if never set.
         */
        public List<BuyallcodeBean> buyallcode;
        /**
         * Rows of DetBean, with the same null and sharing behaviour as buyallcode. Each row
         * carries its own order_id, which nothing here checks against this order's id.
         */
        public List<DetBean> det;

        /**
         * Each accessor below reads or writes only its own field; there are no derived values,
         * lazy loading or defaults.
         */
        public String getAddtime() {
            return addtime;
        }

        public String getAllcost() {
            return allcost;
        }

        public String getAllowed_reback() {
            return allowed_reback;
        }

        public String getAutocancle() {
            return autocancle;
        }

        public List<BuyallcodeBean> getBuyallcode() {
            return buyallcode;
        }

        public String getBuyername() {
            return buyername;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public String getBuyeruid() {
            return buyeruid;
        }

        public String getCheckstatu() {
            return checkstatu;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public String getDno() {
            return dno;
        }

        public String getGoodscost() {
            return goodscost;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getId() {
            return id;
        }

        public String getIs_complain() {
            return is_complain;
        }

        public String getIs_holiday() {
            return is_holiday;
        }

        public String getIs_ping() {
            return is_ping;
        }

        public String getIs_sure() {
            return is_sure;
        }

        public String getIs_weekend() {
            return is_weekend;
        }

        public String getMcode() {
            return mcode;
        }

        public String getPayname() {
            return payname;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPointscroe() {
            return pointscroe;
        }

        public String getQrcodedata() {
            return qrcodedata;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getStatus() {
            return status;
        }

        public String getYhallcost() {
            return yhallcost;
        }

        /**
         * Setters accept any string, including null, and do no trimming or format checks, so
         * malformed times or amounts pass through unchanged until someone parses them.
         */
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public void setAllowed_reback(String allowed_reback) {
            this.allowed_reback = allowed_reback;
        }

        public void setAutocancle(String autocancle) {
            this.autocancle = autocancle;
        }

        /**
         * Stores the caller's list object itself, so later changes the caller makes to that list
         * show up here; passing null clears it.
         */
        public void setBuyallcode(List<BuyallcodeBean> buyallcode) {
            this.buyallcode = buyallcode;
        }

        public void setBuyername(String buyername) {
            this.buyername = buyername;
        }

        public void setBuyerphone(String buyerphone) {
            this.buyerphone = buyerphone;
        }

        public void setBuyeruid(String buyeruid) {
            this.buyeruid = buyeruid;
        }

        public void setCheckstatu(String checkstatu) {
            this.checkstatu = checkstatu;
        }

        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public void setGoodscost(String goodscost) {
            this.goodscost = goodscost;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_complain(String is_complain) {
            this.is_complain = is_complain;
        }

        public void setIs_holiday(String is_holiday) {
            this.is_holiday = is_holiday;
        }

        public void setIs_ping(String is_ping) {
            this.is_ping = is_ping;
        }

        public void setIs_sure(String is_sure) {
            this.is_sure = is_sure;
        }

        public void setIs_weekend(String is_weekend) {
            this.is_weekend = is_weekend;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setPointscroe(String pointscroe) {
            this.pointscroe = pointscroe;
        }

        public void setQrcodedata(String qrcodedata) {
            this.qrcodedata = qrcodedata;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setYhallcost(String yhallcost) {
            this.yhallcost = yhallcost;
        }

        /**
         * Static nested in OrderinfoBean, so its full name is
         * UserOrderdetBean.OrderinfoBean.BuyallcodeBean. Each entry has its own orderid and
         * shopid, and neither is checked against the enclosing order.
         */
        public static class BuyallcodeBean {
            public String id;
            public String groupbuycode;
            public String shopid;
            public String orderid;
            public String drawid;
            public String rabacktime;
            public String ctid;
            /**
             * fightcost, groupcost and backcost are text as well, and this class does no
             * arithmetic between them; any sum or difference must be computed after parsing each
             * one.
             */
            public String fightcost;
            public String groupcost;
            public String grouponid;
            public String fightid;
            public String groupraback;
            public String fdshopid;
            /**
             * usetime and rabacktime are times held as text, under the same parsing rule as the
             * order's addtime.
             */
            public String usetime;
            /**
             * usetype and overdue are flag-like text; compare them with the literal first to avoid
             * a NullPointerException when unset.
             */
            public String usetype;
            public String goodsname;
            public String backcost;
            public String overdue;
            /**
             * A third level of nesting: each entry may own several DrawinfoBean items, or null.
             * Reaching one from the top takes
             * getOrderinfo().getBuyallcode().get(i).getDrawinfo().get(j), and every step in that
             * chain can be null or out of range.
             */
            public List<DrawinfoBean> drawinfo;

            public String getBackcost() {
                return backcost;
            }

            public String getCtid() {
                return ctid;
            }

            public String getDrawid() {
                return drawid;
            }

            public List<DrawinfoBean> getDrawinfo() {
                return drawinfo;
            }

            public String getFdshopid() {
                return fdshopid;
            }

            public String getFightcost() {
                return fightcost;
            }

            public String getFightid() {
                return fightid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGroupbuycode() {
                return groupbuycode;
            }

            public String getGroupcost() {
                return groupcost;
            }

            public String getGrouponid() {
                return grouponid;
            }

            public String getGroupraback() {
                return groupraback;
            }

            public String getId() {
                return id;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getOverdue() {
                return overdue;
            }

            public String getRabacktime() {
                return rabacktime;
            }

            public String getShopid() {
                return shopid;
            }

            public String getUsetime() {
                return usetime;
            }

            public String getUsetype() {
                return usetype;
            }

            public void setBackcost(String backcost) {
                this.backcost = backcost;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
            }

            public void setDrawid(String drawid) {
                this.drawid = drawid;
            }

            public void setDrawinfo(List<DrawinfoBean> drawinfo) {
                this.drawinfo = drawinfo;
            }

            public void setFdshopid(String fdshopid) {
                this.fdshopid = fdshopid;
            }

            public void setFightcost(String fightcost) {
                this.fightcost = fightcost;
            }

            public void setFightid(String fightid) {
                this.fightid = fightid;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setGroupbuycode(String groupbuycode) {
                this.groupbuycode = groupbuycode;
            }

            public void setGroupcost(String groupcost) {
                this.groupcost = groupcost;
            }

            public void setGrouponid(String grouponid) {
                this.grouponid = grouponid;
            }

            public void setGroupraback(String groupraback) {
                this.groupraback = groupraback;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setOverdue(String overdue) {
                this.overdue = overdue;
            }

            public void setRabacktime(String rabacktime) {
                this.rabacktime = rabacktime;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setUsetime(String usetime) {
                this.usetime = usetime;
            }

            public void setUsetype(String usetype) {
                this.usetype = usetype;
            }

            /**
             * Five plain string fields. orderid and uid repeat identifiers found higher up, and
             * nothing keeps them consistent with the enclosing entry.
             */
            public static class DrawinfoBean {
                public String id;
                public String orderid;
                public String cost;
                public String uid;
                public String status;

                /**
                 * Pass-through accessors; the getter returns exactly what the setter or a direct
                 * field write last stored.
                 */
                public String getCost() {
                    return cost;
                }

                public String getId() {
                    return id;
                }

                public String getOrderid() {
                    return orderid;
                }

                public String getStatus() {
                    return status;
                }

                public String getUid() {
                    return uid;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOrderid(String orderid) {
                    this.orderid = orderid;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }
            }
        }

        /**
         * One row of the det list. It repeats order-level names such as status, allowed_reback,
         * is_sure, is_ping, shoptype and shopid, but stores them separately from OrderinfoBean, so
         * the two levels can differ and code must pick the level it means.
         */
        public static class DetBean {
            public String id;
            public String order_id;
            /**
             * This row's own status, read and written independently of the order's status field.
             */
            public String status;
            public String goodsdetid;
            public String goodsid;
            public String goodsname;
            public String ctid;
            public String reback;
            public String shopid;
            /**
             * goodsshuxing and goodsattr are two distinct fields; neither is filled from the
             * other.
             */
            public String goodsshuxing;
            public String shoptype;
            public String allowed_reback;
            public String yjin;
            public String grouponid;
            public String cxid;
            public String fightid;
            public String refund;
            /**
             * goodscount, goodscost and goodssum are independent strings, and goodssum is stored
             * as received rather than computed here. A row set with goodscount "2" and goodscost
             * "5" keeps whatever goodssum was last set, not "10".
             */
            public String goodscount;
            public String is_send;
            public String is_sure;
            public String is_ping;
            public String rechang;
            /**
             * Further cost fields, all text and none derived from another; totals across rows must
             * be parsed and summed by the caller.
             */
            public String platyhcost;
            public String oldcost;
            public String bagcost;
            public String goodscost;
            public String shopyhcost;
            /**
             * present_id and present_cost are separate strings; setting one leaves the other
             * unchanged.
             */
            public String present_id;
            public String is_groupon;
            /**
             * Stored as a plain string; this class does not load or check it.
             */
            public String goodsimg;
            public String goodsattr;
            public String present_cost;
            public String goodssum;

            /**
             * Accessors are pass-throughs to the same-named fields; getOrder_id and getPresent_id
             * keep the underscore from the field name.
             */
            public String getAllowed_reback() {
                return allowed_reback;
            }

            public String getBagcost() {
                return bagcost;
            }

            public String getCtid() {
                return ctid;
            }

            public String getCxid() {
                return cxid;
            }

            public String getFightid() {
                return fightid;
            }

            public String getGoodsattr() {
                return goodsattr;
            }

            public String getGoodscost() {
                return goodscost;
            }

            public String getGoodscount() {
                return goodscount;
            }

            public String getGoodsdetid() {
                return goodsdetid;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodsshuxing() {
                return goodsshuxing;
            }

            public String getGoodssum() {
                return goodssum;
            }

            public String getGrouponid() {
                return grouponid;
            }

            public String getId() {
                return id;
            }

            public String getIs_groupon() {
                return is_groupon;
            }

            public String getIs_ping() {
                return is_ping;
            }

            public String getIs_send() {
                return is_send;
            }

            public String getIs_sure() {
                return is_sure;
            }

            public String getOldcost() {
                return oldcost;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPlatyhcost() {
                return platyhcost;
            }

            public String getPresent_cost() {
                return present_cost;
            }

            public String getPresent_id() {
                return present_id;
            }

            public String getReback() {
                return reback;
            }

            public String getRechang() {
                return rechang;
            }

            public String getRefund() {
                return refund;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getShopyhcost() {
                return shopyhcost;
            }

            public String getStatus() {
                return status;
            }

            public String getYjin() {
                return yjin;
            }

            /**
             * Setters store the value unchecked and accept null; no setter here updates any other
             * field of the row or of the order.
             */
            public void setAllowed_reback(String allowed_reback) {
                this.allowed_reback = allowed_reback;
            }

            public void setBagcost(String bagcost) {
                this.bagcost = bagcost;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
            }

            public void setCxid(String cxid) {
                this.cxid = cxid;
            }

            public void setFightid(String fightid) {
                this.fightid = fightid;
            }

            public void setGoodsattr(String goodsattr) {
                this.goodsattr = goodsattr;
            }

            public void setGoodscost(String goodscost) {
                this.goodscost = goodscost;
            }

            public void setGoodscount(String goodscount) {
                this.goodscount = goodscount;
            }

            public void setGoodsdetid(String goodsdetid) {
                this.goodsdetid = goodsdetid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setGoodsimg(String goodsimg) {
                this.goodsimg = goodsimg;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public void setGoodsshuxing(String goodsshuxing) {
                this.goodsshuxing = goodsshuxing;
            }

            public void setGoodssum(String goodssum) {
                this.goodssum = goodssum;
            }

            public void setGrouponid(String grouponid) {
                this.grouponid = grouponid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_groupon(String is_groupon) {
                this.is_groupon = is_groupon;
            }

            public void setIs_ping(String is_ping) {
                this.is_ping = is_ping;
            }

            public void setIs_send(String is_send) {
                this.is_send = is_send;
            }

            public void setIs_sure(String is_sure) {
                this.is_sure = is_sure;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setPlatyhcost(String platyhcost) {
                this.platyhcost = platyhcost;
            }

            public void setPresent_cost(String present_cost) {
                this.present_cost = present_cost;
            }

            public void setPresent_id(String present_id) {
                this.present_id = present_id;
            }

            public void setReback(String reback) {
                this.reback = reback;
            }

            public void setRechang(String rechang) {
                this.rechang = rechang;
            }

            public void setRefund(String refund) {
                this.refund = refund;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public void setShopyhcost(String shopyhcost) {
                this.shopyhcost = shopyhcost;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setYjin(String yjin) {
                this.yjin = yjin;
            }
        }
    }

    /**
     * Static nested class holding its own allowed_reback, independent of the fields with that name
     * in OrderinfoBean and DetBean.
     */
    public static class GoodsinfoBean {
        public String allowed_reback;
        public String usertimes;
        /**
         * starttime and endtime are text, so checking whether a moment falls between them means
         * parsing both first, and a null on either side must be handled by the caller.
         */
        public String endtime;
        /**
         * Flag-like text; compare with the literal first, as for the order's is_* fields.
         */
        public String valid;
        public String appointinfo;
        public String starttime;
        /**
         * A list of plain strings that is null when unset; the getter returns this same list.
         */
        public List<String> buyExplain;
        /**
         * The element type is TaoccontentBean nested in UserShowGoodBean, which resolves without
         * an import and so lives in this package; this class only holds the list and never
         * inspects its items.
         */
        public List<UserShowGoodBean.TaoccontentBean> taoccontent;

        public String getAllowed_reback() {
            return allowed_reback;
        }

        public String getAppointinfo() {
            return appointinfo;
        }

        public List<String> getBuyExplain() {
            return buyExplain;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public List<UserShowGoodBean.TaoccontentBean> getTaoccontent() {
            return taoccontent;
        }

        public String getUsertimes() {
            return usertimes;
        }

        public String getValid() {
            return valid;
        }

        /**
         * Setters overwrite the field directly; list setters keep the caller's list rather than a
         * copy.
         */
        public void setAllowed_reback(String allowed_reback) {
            this.allowed_reback = allowed_reback;
        }

        public void setAppointinfo(String appointinfo) {
            this.appointinfo = appointinfo;
        }

        public void setBuyExplain(List<String> buyExplain) {
            this.buyExplain = buyExplain;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTaoccontent(List<UserShowGoodBean.TaoccontentBean> taoccontent) {
            this.taoccontent = taoccontent;
        }

        public void setUsertimes(String usertimes) {
            this.usertimes = usertimes;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
