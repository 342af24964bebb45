/*
 * Holds order ids, cost and status strings, a list of order ids, and three optional nested
 * payloads, any of which may be null. The nested types are static, so each can be built and passed
 * on alone without a PayBean. Gson maps JSON onto the fields by field name, not through the
 * accessors, which matters where a getter name differs from its field. Every nested type
 * implements Serializable, so a PayBean can go whole through Java serialization.
 */
package com.brirorex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayBean implements Serializable {

    /**
     * The accessors for this field are getAlipaydata and setAlipaydata, so bean-style tools see a
     * property named alipaydata, while Gson reads and writes the JSON key appalipay through the
     * field name.
     */
    public AppalipayBean appalipay;
    /**
     * This value and paysuccess are kept as strings; nothing here interprets them, so callers
     * compare the raw text.
     */
    public String autocancle;
    public String cost;
    public String orderdno;
    public String orderid;
    public PayinfoBean payinfo;
    public String paysuccess;
    /**
     * Same mismatch as appalipay: the accessors are getWxdata and setWxdata, while the JSON key
     * stays wxapppay.
     */
    public WxapppayBean wxapppay;
    /**
     * The declared type List is not itself Serializable; the runtime list must be, such as an
     * ArrayList, or serializing the PayBean throws NotSerializableException.
     */
    public List<String> orderids;

    public AppalipayBean getAlipaydata() {
        return appalipay;
    }

    public String getAutocancle() {
        return autocancle;
    }

    public String getCost() {
        return cost;
    }

    public String getOrderdno() {
        return orderdno;
    }

    public String getOrderid() {
        return orderid;
    }

    public PayinfoBean getPayinfo() {
        return payinfo;
    }

    public String getPaysuccess() {
        return paysuccess;
    }

    public WxapppayBean getWxdata() {
        return wxapppay;
    }

    public void setAlipaydata(AppalipayBean appalipay) {
        this.appalipay = appalipay;
    }

    public void setAutocancle(String autocancle) {
        this.autocancle = autocancle;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setOrderdno(String orderdno) {
        this.orderdno = orderdno;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPayinfo(PayinfoBean payinfo) {
        this.payinfo = payinfo;
    }

    public void setPaysuccess(String paysuccess) {
        this.paysuccess = paysuccess;
    }

    public void setWxdata(WxapppayBean wxapppay) {
        this.wxapppay = wxapppay;
    }

    public List<String> getOrderids() {
        return orderids;
    }

    public void setOrderids(List<String> orderids) {
        this.orderids = orderids;
    }

    /**
     * Being static, it holds no reference to a PayBean, unlike the inner classes of
     * BeltanexOrderListBean, and so it serializes on its own.
     */
    public static class AppalipayBean implements Serializable {
        public String orderid;
        public String cost;
        public String allcost;
        /**
         * Opaque text that is passed through unchanged; nothing here parses or checks it.
         */
        public String paydata;
        public String paytype;
        /**
         * An int rather than a string, so a missing value reads as 0.
         */
        public int support;

        public String getAllcost() {
            return allcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getCost() {
            return cost;
        }

        public String getPaydata() {
            return paydata;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setPaydata(String paydata) {
            this.paydata = paydata;
        }

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }
    }

    /**
     * Every field is a string and the accessors only copy references, so blanks and nulls pass
     * straight through.
     */
    public static class PayinfoBean implements Serializable {
        public String code;
        public String content;
        public String id;
        public String imgurl;
        public String install;
        public String instr;
        public String name;
        public String orderid;
        public String payto;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getInstall() {
            return install;
        }

        public String getInstr() {
            return instr;
        }

        public String getName() {
            return name;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPayto() {
            return payto;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setInstall(String install) {
            this.install = install;
        }

        public void setInstr(String instr) {
            this.instr = instr;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPayto(String payto) {
            this.payto = payto;
        }
    }

    public static class WxapppayBean implements Serializable {
        public String appid;
        public String noncestr;
        /**
         * Gson fills this field from the JSON key package, which is a reserved word in Java and
         * cannot be a field name. The field can be renamed without affecting JSON, but if the
         * annotation is removed Gson looks for a key named packageX instead.
         */
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String sign;
        /**
         * As in the Alipay payload, support is the only int here and defaults to 0; timestamp
         * stays a string, so no numeric range applies to it.
         */
        public int support;
        public String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public int getSupport() {
            return support;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
