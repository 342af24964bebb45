/*
 * Holds one order's detail as plain serializable objects. An outer wrapper holds a single
 * OrderBean. That bean carries flat order fields plus lists and sub-objects built from the nested
 * static classes. No method computes anything: each getter returns its field and each setter
 * overwrites it. Every field is also public, so reading or writing it directly has the same effect
 * as the accessors. Nothing is validated or defaulted, so a field never filled stays null, or 0
 * for int and float fields.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper's only state is order. Because it is Serializable, serializing it also walks into
 * the OrderBean and every object that bean references.
 */
public class OrderDetailBean implements Serializable{


    /**
     * Null until set, because nothing here creates an OrderBean. A caller chaining
     * getOrder().getId() must check for null first.
     */
    public OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Stores the reference as given, so later changes made to that OrderBean show through this
     * wrapper; passing null clears it.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing OrderDetailBean.
     * Every non-null object it references must also be Serializable for Java serialization of the
     * whole order to succeed; a field holding anything else makes it fail with
     * NotSerializableException. That covers the HbdataBean, Imset, PsuserinfoBean and
     * RebackinfoBean values and each list and its elements.
     */
    public static class OrderBean implements Serializable{

        /**
         * Most values here, including ids, coordinates, times and amounts, are kept as String.
         * This class does no parsing, so a caller converting one to a number or date must handle
         * null, empty or malformed text itself.
         */
        public String id;
        public String post_date;
        /**
         * buyerlng and buyerlat are separate fields with no link between them. One can be set
         * while the other is still null, so a caller building a position should check both.
         */
        public String buyerlng;
        public String buyerlat;
        public String buyeraddress;
        /**
         * shoplng and shoplat follow the same rule as the buyer pair: two independent Strings,
         * each null until set.
         */
        public String shoplng;
        public String shoplat;
        public String shoptype;
        public String contactname;
        public String buyerphone;
        public String qrcodedata;
        public String addtime;
        public String shopphone;
        public String statusname;
        public String content;
        public String dno;
        public String status;
        public String shopname;
        public String shopid;
        public String daycode;
        /**
         * Int fields such as zt_checkway and pstype start at 0 when never set. This class alone
         * cannot tell a stored 0 from an absent value.
         */
        public int zt_checkway;
        public String is_ping;
        public String paystatus;
        /**
         * autocancle, autofinish, autocancle_send and autofinish_send are four independent ints.
         * No setter checks or adjusts one against another.
         */
        public int autocancle;
        public int autofinish;
        public int autocancle_send;
        public int autofinish_send;
        /**
         * allcost and yhallcost are both text. Any arithmetic between them, such as a difference,
         * has to parse each one first. For example, "12.50" and "10.00" must become numbers before
         * subtracting; otherwise the result is string handling, not math.
         */
        public String allcost;
        public String yhallcost;
        public int pstype;
        public String is_complain;
        /**
         * rewardnum and marketreward are plain ints with no range check. Negative or very large
         * values are stored unchanged.
         */
        public int rewardnum;
        public int marketreward;
        /**
         * Single sub-objects like hbdata stay null until set. Code reading their fields must guard
         * against null.
         */
        public HbdataBean hbdata;
        public String timedate;
        public String tipname;
        public String pscurrent;
        /**
         * psimset and imset are two distinct fields of the same Imset type. Setting one leaves the
         * other unchanged, and they may point at the same object or at different ones.
         */
        public Imset psimset;
        /**
         * rebackinfo carries its own tipname field, kept apart from the tipname on this bean.
         * Updating one never changes the other.
         */
        public RebackinfoBean rebackinfo;
        public String paytype_name;
        public Imset imset;
        /**
         * psuserinfo is null until set. Its psstar and psusershow then start at 0 unless filled.
         */
        public PsuserinfoBean psuserinfo;
        /**
         * Each list field is null until set, and an empty list is a separate state. A caller that
         * checks only for null can still get zero entries.
         */
        public List<String> rewardcost;
        /**
         * activelist, operatelist, mapinfo, det and fdinfo hold elements of the matching nested
         * classes. Order and duplicates are kept exactly as stored, since nothing here sorts or
         * filters.
         */
        public List<ActivelistBean> activelist;
        public List<OperatelistBean> operatelist;
        public List<MapinfoBean> mapinfo;
        public List<OrderDetBean> det;
        public List<FdinfoBean> fdinfo;

        /**
         * No null check or trimming; returns whatever was last stored, null if nothing was.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPost_date() {
            return post_date;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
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

        public String getShoplng() {
            return shoplng;
        }

        public void setShoplng(String shoplng) {
            this.shoplng = shoplng;
        }

        public String getShoplat() {
            return shoplat;
        }

        public void setShoplat(String shoplat) {
            this.shoplat = shoplat;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getContactname() {
            return contactname;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public String getBuyerphone() {
            return buyerphone;
        }

        public void setBuyerphone(String buyerphone) {
            this.buyerphone = buyerphone;
        }

        public String getQrcodedata() {
            return qrcodedata;
        }

        public void setQrcodedata(String qrcodedata) {
            this.qrcodedata = qrcodedata;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getShopphone() {
            return shopphone;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDno() {
            return dno;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getDaycode() {
            return daycode;
        }

        public void setDaycode(String daycode) {
            this.daycode = daycode;
        }

        public int getZt_checkway() {
            return zt_checkway;
        }

        public void setZt_checkway(int zt_checkway) {
            this.zt_checkway = zt_checkway;
        }

        public String getIs_ping() {
            return is_ping;
        }

        public void setIs_ping(String is_ping) {
            this.is_ping = is_ping;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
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

        public int getAutocancle_send() {
            return autocancle_send;
        }

        public void setAutocancle_send(int autocancle_send) {
            this.autocancle_send = autocancle_send;
        }

        public int getAutofinish_send() {
            return autofinish_send;
        }

        public void setAutofinish_send(int autofinish_send) {
            this.autofinish_send = autofinish_send;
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

        public int getPstype() {
            return pstype;
        }

        public void setPstype(int pstype) {
            this.pstype = pstype;
        }

        public String getIs_complain() {
            return is_complain;
        }

        public void setIs_complain(String is_complain) {
            this.is_complain = is_complain;
        }

        public int getRewardnum() {
            return rewardnum;
        }

        public void setRewardnum(int rewardnum) {
            this.rewardnum = rewardnum;
        }

        public int getMarketreward() {
            return marketreward;
        }

        public void setMarketreward(int marketreward) {
            this.marketreward = marketreward;
        }

        public HbdataBean getHbdata() {
            return hbdata;
        }

        public void setHbdata(HbdataBean hbdata) {
            this.hbdata = hbdata;
        }

        public String getTimedate() {
            return timedate;
        }

        public void setTimedate(String timedate) {
            this.timedate = timedate;
        }

        public String getTipname() {
            return tipname;
        }

        public void setTipname(String tipname) {
            this.tipname = tipname;
        }

        public String getPscurrent() {
            return pscurrent;
        }

        public void setPscurrent(String pscurrent) {
            this.pscurrent = pscurrent;
        }

        public Imset getPsimset() {
            return psimset;
        }

        public void setPsimset(Imset psimset) {
            this.psimset = psimset;
        }

        public RebackinfoBean getRebackinfo() {
            return rebackinfo;
        }

        public void setRebackinfo(RebackinfoBean rebackinfo) {
            this.rebackinfo = rebackinfo;
        }

        public String getPaytype_name() {
            return paytype_name;
        }

        public void setPaytype_name(String paytype_name) {
            this.paytype_name = paytype_name;
        }

        public Imset getImset() {
            return imset;
        }

        public void setImset(Imset imset) {
            this.imset = imset;
        }

        public PsuserinfoBean getPsuserinfo() {
            return psuserinfo;
        }

        public void setPsuserinfo(PsuserinfoBean psuserinfo) {
            this.psuserinfo = psuserinfo;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to or removing from the result
         * changes this bean's contents.
         */
        public List<String> getRewardcost() {
            return rewardcost;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setRewardcost(List<String> rewardcost) {
            this.rewardcost = rewardcost;
        }


        public List<ActivelistBean> getActivelist() {
            return activelist;
        }

        public void setActivelist(List<ActivelistBean> activelist) {
            this.activelist = activelist;
        }

        public List<OperatelistBean> getOperatelist() {
            return operatelist;
        }

        public void setOperatelist(List<OperatelistBean> operatelist) {
            this.operatelist = operatelist;
        }

        public List<MapinfoBean> getMapinfo() {
            return mapinfo;
        }

        public void setMapinfo(List<MapinfoBean> mapinfo) {
            this.mapinfo = mapinfo;
        }

        /**
         * Like the other list getters, hands back the live list, so iterating it while another
         * part of the code modifies it can throw ConcurrentModificationException for
         * ArrayList-like lists.
         */
        public List<OrderDetBean> getDet() {
            return det;
        }

        public void setDet(List<OrderDetBean> det) {
            this.det = det;
        }


        /**
         * Returns the live fdinfo list, or null when none was set.
         */
        public List<FdinfoBean> getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(List<FdinfoBean> fdinfo) {
            this.fdinfo = fdinfo;
        }

        /**
         * One entry of activelist. linecost and value are text, so a caller treating them as
         * amounts must parse them.
         */
        public static class ActivelistBean implements Serializable {

            public String linecost;
            public String value;
            public String name;
            /**
             * style is an int that defaults to 0 when an entry is built without it.
             */
            public int style;

            public String getLinecost() {
                return linecost;
            }

            public void setLinecost(String linecost) {
                this.linecost = linecost;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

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
        }

        /**
         * One entry of operatelist, pairing an int style with a String type and a name, all stored
         * as given.
         */
        public static class OperatelistBean implements Serializable {

            /**
             * Here style is an int while type is text. Comparisons must match each type, for
             * example style == 1 but "1".equals(type).
             */
            public int style;
            public String type;
            public String name;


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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Sub-object held in rebackinfo. is_showreback and drawbackid are ints that default to 0
         * when unset.
         */
        public static class RebackinfoBean implements Serializable {

            /**
             * Kept as a raw int. Any check such as treating a nonzero value as true is the
             * caller's choice, not enforced here.
             */
            public int is_showreback;
            public int drawbackid;
            public String tipname;


            public int getIs_showreback() {
                return is_showreback;
            }

            public void setIs_showreback(int is_showreback) {
                this.is_showreback = is_showreback;
            }

            public int getDrawbackid() {
                return drawbackid;
            }

            public void setDrawbackid(int drawbackid) {
                this.drawbackid = drawbackid;
            }

            public String getTipname() {
                return tipname;
            }

            public void setTipname(String tipname) {
                this.tipname = tipname;
            }
        }

        /**
         * One entry of mapinfo. Each entry carries its own latitude, longitude, icon path and
         * text, all as Strings.
         */
        public static class MapinfoBean implements Serializable {

            public String iconPath;
            public String juli;
            /**
             * latitude and longitude are separate text fields. Converting them with
             * Double.parseDouble throws NumberFormatException on empty or non-numeric text.
             */
            public String latitude;
            public String longitude;
            public String tip;


            public String getIconPath() {
                return iconPath;
            }

            public void setIconPath(String iconPath) {
                this.iconPath = iconPath;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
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
        }

        /**
         * Sub-object held in psuserinfo, mixing text fields with a float psstar and an int
         * psusershow.
         */
        public static class PsuserinfoBean implements Serializable {

            public String psylogo;
            public String psyname;
            public String pspingcontent;
            /**
             * A float starting at 0.0f. No rounding or range check is applied, so any value set
             * passes straight through to readers.
             */
            public float psstar;
            public int psusershow;
            public String tipcost;
            public String psyphone;


            public String getPspingcontent() {
                return pspingcontent;
            }

            public void setPspingcontent(String pspingcontent) {
                this.pspingcontent = pspingcontent;
            }

            /**
             * Returns the raw float as stored, with no rounding.
             */
            public float getPsstar() {
                return psstar;
            }

            public void setPsstar(float psstar) {
                this.psstar = psstar;
            }

            public int getPsusershow() {
                return psusershow;
            }

            public void setPsusershow(int psusershow) {
                this.psusershow = psusershow;
            }

            public String getPsylogo() {
                return psylogo;
            }

            public void setPsylogo(String psylogo) {
                this.psylogo = psylogo;
            }

            public String getPsyname() {
                return psyname;
            }

            public void setPsyname(String psyname) {
                this.psyname = psyname;
            }

            public String getTipcost() {
                return tipcost;
            }

            public void setTipcost(String tipcost) {
                this.tipcost = tipcost;
            }


            public String getPsyphone() {
                return psyphone;
            }

            public void setPsyphone(String psyphone) {
                this.psyphone = psyphone;
            }
        }

        /**
         * One entry of fdinfo, with four text fields stored unchecked; any may be null.
         */
        public static class FdinfoBean implements Serializable {
            public String address;
            public String name;
            public String buycode;
            public String opentime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBuycode() {
                return buycode;
            }

            public void setBuycode(String buycode) {
                this.buycode = buycode;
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
