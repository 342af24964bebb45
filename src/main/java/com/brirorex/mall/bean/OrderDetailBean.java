/*
 * Models an order detail as a wrapper around a single OrderBean. That bean holds the order's
 * identifiers, shop and buyer coordinates, costs, times, status text, contact fields and several
 * nested records and lists. Every type is a static nested class with public fields, plus getters
 * and setters that only read or replace one field. Data therefore enters through setters or direct
 * field writes and leaves through getters or field reads. No method validates, derives or reorders
 * anything, and lists are stored as given and may be null.
 */
package com.brirorex.mall.bean;

import com.brirorex.common.bean.HbdataBean;
import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * The whole order sits under the single field order, which stays null until set, so callers must
 * check it before reading any detail.
 */
public class OrderDetailBean implements Serializable {


    public OrderBean order;


    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }


    /**
     * Static nested, so it can be created and serialized without an enclosing OrderDetailBean. It
     * mixes text and int fields: String fields read null when never set, while int fields such as
     * pstype, marketreward, rewardnum and the four auto flags read 0.
     */
    public static class OrderBean implements Serializable {

        public String id;
        public String shopid;
        /**
         * Coordinates are kept as text, so any map or distance use has to parse them and handle
         * null or non-numeric values. The buyer pair is declared lng before lat, the reverse of
         * the shop pair, so match these fields by name, not by position.
         */
        public String shoplat;
        public String shoplng;
        public String buyerlng;
        public String buyerlat;
        public String buyeraddress;
        public String buyerphone;
        /**
         * paystatus and status are strings, so code must compare them with equals against text,
         * not numbers.
         */
        public String paystatus;
        public String paytype_name;
        /**
         * allcost and yhallcost are amounts stored as text. No arithmetic happens here, and any
         * sum or difference needs parsing first.
         */
        public String allcost;
        public String yhallcost;
        /**
         * addtime, post_date and timedate are three independent text fields. No format is
         * enforced, and none is derived from another.
         */
        public String addtime;
        public String post_date;
        public String timedate;
        public String content;
        public String status;
        /**
         * Stored as an int, so checks against it are numeric and it reads 0 when never set.
         */
        public int pstype;
        public String contactname;
        /**
         * Setting status does not update statusname, and setting statusname does not update
         * status. The two can disagree if only one is written.
         */
        public String statusname;//订单状态信息
        /**
         * Null until set, so callers must check it before reading any nested field.
         */
        public PsuserinfoBean psuserinfo;
        public String shopphone;
        public String shopname;
        /**
         * Kept as raw text and not parsed or validated here.
         */
        public String qrcodedata;
        /**
         * imset and psimset are two separate Imset references. Setting one leaves the other as it
         * was.
         */
        public Imset imset;
        /**
         * is_complain and is_ping are strings, unlike the int flags further down, so tests on them
         * compare text.
         */
        public String is_complain;
        public String is_ping;
        /**
         * Each list field here stores the given list reference as is and stays null until set.
         * Code iterating over them must handle null as well as empty.
         */
        public List<OperatelistBean> operatelist;
        public List<ActivelistBean> activelist;
        public List<MapinfoBean> mapinfo;
        public List<DetBean> det;
        public HbdataBean hbdata;
        public List<FdinfoBean> fdinfo;
        public String shoptype;//商家类型
        /**
         * marketreward and rewardnum are ints that default to 0.
         */
        public int marketreward;
        /**
         * rewardnum is stored separately from this list, so nothing keeps it equal to
         * rewardcost.size(). Code indexing rewardcost by rewardnum must check the list size first.
         */
        public List<String> rewardcost;
        public int rewardnum;
        public String pscurrent;
        /**
         * This field is separate from RebackinfoBean.tipname, and the two can hold different text
         * at once.
         */
        public String tipname;
        public String dno;
        public Imset psimset;
        /**
         * Null until set, so callers must check it before reading its fields.
         */
        public RebackinfoBean rebackinfo;
        /**
         * Four independent ints that each read 0 until set. Each setter changes only its own
         * field, so the _send variants never follow autocancle or autofinish automatically.
         */
        public int autocancle;
        public int autofinish;
        public int autofinish_send;
        public int autocancle_send;


        public Imset getPsimset() {
            return psimset;
        }

        public void setPsimset(Imset psimset) {
            this.psimset = psimset;
        }

        public String getDno() {
            return dno;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public int getMarketreward() {
            return marketreward;
        }

        public void setMarketreward(int marketreward) {
            this.marketreward = marketreward;
        }

        public List<String> getRewardcost() {
            return rewardcost;
        }

        public void setRewardcost(List<String> rewardcost) {
            this.rewardcost = rewardcost;
        }

        public int getRewardnum() {
            return rewardnum;
        }

        public void setRewardnum(int rewardnum) {
            this.rewardnum = rewardnum;
        }

        public String getPscurrent() {
            return pscurrent;
        }

        public void setPscurrent(String pscurrent) {
            this.pscurrent = pscurrent;
        }

        public String getTipname() {
            return tipname;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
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

        public String getShoplat() {
            return shoplat;
        }

        public void setShoplat(String shoplat) {
            this.shoplat = shoplat;
        }

        public String getShoplng() {
            return shoplng;
        }

        public void setShoplng(String shoplng) {
            this.shoplng = shoplng;
        }

        public String getBuyerlng() {
            return buyerlng;
        }

        public void setBuyerlng(String buyerlng) {
            this.buyerlng = buyerlng;
        }

        public String getBuyerlat() {
            return buyerlat;
        }

        public void setBuyerlat(String buyerlat) {
            this.buyerlat = buyerlat;
        }

        public String getBuyeraddress() {
            return buyeraddress;
        }

        public void setBuyeraddress(String buyeraddress) {
            this.buyeraddress = buyeraddress;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public void setBuyerphone(String buyerphone) {
            this.buyerphone = buyerphone;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public String getPaytype_name() {
            return paytype_name;
        }

        public void setPaytype_name(String paytype_name) {
            this.paytype_name = paytype_name;
        }

        public String getAllcost() {
            return allcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public String getYhallcost() {
            return yhallcost;
        }

        public void setYhallcost(String yhallcost) {
            this.yhallcost = yhallcost;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getPost_date() {
            return post_date;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public String getTimedate() {
            return timedate;
        }

        public void setTimedate(String timedate) {
            this.timedate = timedate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getPstype() {
            return pstype;
        }

        public void setPstype(int pstype) {
            this.pstype = pstype;
        }

        public String getContactname() {
            return contactname;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public PsuserinfoBean getPsuserinfo() {
            return psuserinfo;
        }

        public void setPsuserinfo(PsuserinfoBean psuserinfo) {
            this.psuserinfo = psuserinfo;
        }

        public String getShopphone() {
            return shopphone;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getQrcodedata() {
            return qrcodedata;
        }

        public void setQrcodedata(String qrcodedata) {
            this.qrcodedata = qrcodedata;
        }

        public Imset getImset() {
            return imset;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public String getIs_complain() {
            return is_complain;
        }

        public void setIs_complain(String is_complain) {
            this.is_complain = is_complain;
        }

        public String getIs_ping() {
            return is_ping;
        }

        public void setIs_ping(String is_ping) {
            this.is_ping = is_ping;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public void setOperatelist(List<OperatelistBean> operatelist) {
            this.operatelist = operatelist;
        }

        public List<ActivelistBean> getActivelist() {
            return activelist;
        }

        public void setActivelist(List<ActivelistBean> activelist) {
            this.activelist = activelist;
        }

        public List<MapinfoBean> getMapinfo() {
            return mapinfo;
        }

        public void setMapinfo(List<MapinfoBean> mapinfo) {
            this.mapinfo = mapinfo;
        }

        public List<DetBean> getDet() {
            return det;
        }

        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public HbdataBean getHbdata() {
            return hbdata;
        }

        public void setHbdata(HbdataBean hbdata) {
            this.hbdata = hbdata;
        }

        public List<FdinfoBean> getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(List<FdinfoBean> fdinfo) {
            this.fdinfo = fdinfo;
        }

        public RebackinfoBean getRebackinfo() {
            return rebackinfo;
        }

        public void setRebackinfo(RebackinfoBean rebackinfo) {
            this.rebackinfo = rebackinfo;
        }

        public int getAutocancle() {
            return autocancle;
        }

        public void setAutocancle(int autocancle) {
            this.autocancle = autocancle;
        }

        public int getAutofinish() {
            return autofinish;
        }

        public void setAutofinish(int autofinish) {
            this.autofinish = autofinish;
        }

        public int getAutofinish_send() {
            return autofinish_send;
        }

        public void setAutofinish_send(int autofinish_send) {
            this.autofinish_send = autofinish_send;
        }

        public int getAutocancle_send() {
            return autocancle_send;
        }

        public void setAutocancle_send(int autocancle_send) {
            this.autocancle_send = autocancle_send;
        }

        /**
         * Five text fields plus psusershow as an int and psstar as a float. Both numeric fields
         * read 0 when never set, and nothing bounds psstar to any range.
         */
        public static class PsuserinfoBean implements Serializable {

            public String psyphone;
            public String psyname;
            public String psylogo;
            /**
             * tipcost is text like the order's other amounts, so any sum with it needs parsing.
             */
            public String tipcost;
            public String pspingcontent;
            public int psusershow;
            public float psstar;

            public String getPsyphone() {
                return psyphone;
            }

            public void setPsyphone(String psyphone) {
                this.psyphone = psyphone;
            }

            public String getPsyname() {
                return psyname;
            }

            public void setPsyname(String psyname) {
                this.psyname = psyname;
            }

            public String getPsylogo() {
                return psylogo;
            }

            public void setPsylogo(String psylogo) {
                this.psylogo = psylogo;
            }

            public String getTipcost() {
                return tipcost;
            }

            public void setTipcost(String tipcost) {
                this.tipcost = tipcost;
            }

            public String getPspingcontent() {
                return pspingcontent;
            }

            public void setPspingcontent(String pspingcontent) {
                this.pspingcontent = pspingcontent;
            }

            public int getPsusershow() {
                return psusershow;
            }

            public void setPsusershow(int psusershow) {
                this.psusershow = psusershow;
            }

            public float getPsstar() {
                return psstar;
            }

            public void setPsstar(float psstar) {
                this.psstar = psstar;
            }

        }

        public static class RebackinfoBean implements Serializable {
            /**
             * drawbackid : 2
             * is_showreback : 1
             * tipname : 退款
             */

            public int drawbackid;
            /**
             * is_showreback is an int, unlike OrderBean's string flags, so tests on it compare
             * numbers.
             */
            public int is_showreback;
            /**
             * Separate from OrderBean.tipname, and reading one never reads the other.
             */
            public String tipname;

            public int getDrawbackid() {
                return drawbackid;
            }

            public void setDrawbackid(int drawbackid) {
                this.drawbackid = drawbackid;
            }

            public int getIs_showreback() {
                return is_showreback;
            }

            public void setIs_showreback(int is_showreback) {
                this.is_showreback = is_showreback;
            }

            public String getTipname() {
                return tipname;
            }

            public void setTipname(String tipname) {
                this.tipname = tipname;
            }
        }

        /**
         * Each entry pairs a display name with a numeric style and a text type. Callers therefore
         * compare style with == and type with equals.
         */
        public static class OperatelistBean  implements Serializable {
            /**
             * name : 收货码
             * style : 4
             * type : show_shcode
             */

            public String name;
            public int style;
            public String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * value and linecost are plain text with no default, so they are null until set. The
         * numeric style defaults to 0.
         */
        public static class ActivelistBean  implements Serializable {
            /**
             * name : 配送
             * value :
             * linecost :
             * style : 2
             */

            public String name;
            public String value;
            public String linecost;
            public int style;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLinecost() {
                return linecost;
            }

            public void setLinecost(String linecost) {
                this.linecost = linecost;
            }

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }
        }

        /**
         * Coordinates are again held as text. iconPath, tip and juli are passed through unchanged,
         * with no parsing here.
         */
        public static class MapinfoBean  implements Serializable {

            public String iconPath;
            public String latitude;
            public String longitude;
            public String tip;
            public String juli;

            public String getIconPath() {
                return iconPath;
            }

            public void setIconPath(String iconPath) {
                this.iconPath = iconPath;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }
        }

        /**
         * A new DetBean starts with cxname as an empty string and oldcost as "0". Reads of those
         * two give non-null text until something writes null into them. Every other String field
         * starts null, and cxtype and goodscount start at 0.
         */
        public static class DetBean  implements Serializable {
            public String cxname="";

            public String getCxname() {
                return cxname;
            }

            public void setCxname(String cxname) {
                this.cxname = cxname;
            }

            public int getCxtype() {
                return cxtype;
            }

            public void setCxtype(int cxtype) {
                this.cxtype = cxtype;
            }

            /**
             * Declared after its accessors, and it stays 0 until set.
             */
            public int cxtype;
            public String id;
            public String goodsname;
            public String goodsimg;
            /**
             * goodscost and oldcost are text, so comparing or subtracting them requires parsing
             * both first.
             */
            public String goodscost;
            public String oldcost="0";


            /**
             * No bound is checked, so zero or negative counts are stored as given.
             */
            public int goodscount;
            public String goodsid;
            /**
             * Here goodsattr is a single String, unlike MallGoodsDetailBean.goodsattr, which is a
             * List of Goodsattr.
             */
            public String goodsattr;
            public String goodsdetid;
            /**
             * A string flag, so tests on it compare text.
             */
            public String is_send;
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public void setGoodsimg(String goodsimg) {
                this.goodsimg = goodsimg;
            }

            public String getGoodscost() {
                return goodscost;
            }

            public void setGoodscost(String goodscost) {
                this.goodscost = goodscost;
            }

            public String getOldcost() {
                return oldcost;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }

            public int getGoodscount() {
                return goodscount;
            }

            public void setGoodscount(int goodscount) {
                this.goodscount = goodscount;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getGoodsattr() {
                return goodsattr;
            }

            public void setGoodsattr(String goodsattr) {
                this.goodsattr = goodsattr;
            }

            public String getGoodsdetid() {
                return goodsdetid;
            }

            public void setGoodsdetid(String goodsdetid) {
                this.goodsdetid = goodsdetid;
            }

            public String getIs_send() {
                return is_send;
            }

            public void setIs_send(String is_send) {
                this.is_send = is_send;
            }
        }

        /**
         * Four text fields with no defaults, all null until set. buycode is stored as plain text
         * and not checked.
         */
        public static class FdinfoBean  implements Serializable {

            public String address;
            public String buycode;
            public String name;
            public String opentime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBuycode() {
                return buycode;
            }

            public void setBuycode(String buycode) {
                this.buycode = buycode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOpentime() {
                return opentime;
            }

            public void setOpentime(String opentime) {
                this.opentime = opentime;
            }
        }
    }

}
