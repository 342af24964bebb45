/*
 * Holds a nested tree of plain data with no logic. The top-level object carries a Memberinfo, two
 * AddressBean values, a Gather, Yhjdata and Scoredata lists, a yhjurl string and a list of
 * Newshoplist entries. Each Newshoplist groups one shop's Psdata, Psdatacost, Psdatalist,
 * Goodslist entries, Shoptotal entries and Shopinfo. Every getter returns its field and every
 * setter overwrites it, and the fields are also public, so accessor and direct field access share
 * one state. Every nested type is a non-static inner class marked Serializable, so each instance
 * is tied to an enclosing ServicePostResultBean, and Java serialization writes that enclosing
 * object along with it.
 */
package com.brirorex.homeservice.bean;

import com.brirorex.common.bean.Pstimelist;
import com.brirorex.common.bean.Scoredata;
import com.brirorex.map.bean.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务下单
 */
public class ServicePostResultBean implements Serializable {

    /**
     * One Newshoplist entry per shop group. The list stays null until set, and the getter hands
     * back this same list reference, so changes made through it change this bean.
     */
    public List<Newshoplist> newshoplist;
    /**
     * Single member record whose fields, including score, are all strings. A missing value
     * therefore stays null rather than defaulting to 0 as an int field would, and any numeric use
     * needs parsing by the caller.
     */
    public Memberinfo memberinfo;
    /**
     * addressinfo and shopaddress share the AddressBean type, but nothing here links them, so each
     * must be set on its own and either may be null while the other is filled.
     */
    public AddressBean addressinfo;
    public AddressBean shopaddress;
    /**
     * Single Gather object. It is null until assigned, so reading getGather().allcost on a fresh
     * bean throws a NullPointerException.
     */
    public Gather gather;
    /**
     * The yhjdata list and the yhjurl string are independent fields, and setting one never touches
     * the other.
     */
    public List<Yhjdata> yhjdata;
    public String yhjurl;
    /**
     * Scoredata is imported from the common bean package. It is the only list element type in this
     * class not declared as one of its nested types.
     */
    public List<Scoredata> scoredata;

    /**
     * The accessors below perform no checks and make no copies. A null argument is stored as is,
     * and a returned list is the live field.
     */
    public AddressBean getAddressinfo() {
        return addressinfo;
    }

    public Gather getGather() {
        return gather;
    }

    public Memberinfo getMemberinfo() {
        return memberinfo;
    }

    public List<Newshoplist> getNewshoplist() {
        return newshoplist;
    }

    public List<Scoredata> getScoredata() {
        return scoredata;
    }

    public AddressBean getShopaddress() {
        return shopaddress;
    }

    public List<Yhjdata> getYhjdata() {
        return yhjdata;
    }

    public String getYhjurl() {
        return yhjurl;
    }

    public void setAddressinfo(AddressBean addressinfo) {
        this.addressinfo = addressinfo;
    }

    public void setGather(Gather gather) {
        this.gather = gather;
    }

    public void setMemberinfo(Memberinfo memberinfo) {
        this.memberinfo = memberinfo;
    }

    public void setNewshoplist(List<Newshoplist> newshoplist) {
        this.newshoplist = newshoplist;
    }

    public void setScoredata(List<Scoredata> scoredata) {
        this.scoredata = scoredata;
    }

    public void setShopaddress(AddressBean shopaddress) {
        this.shopaddress = shopaddress;
    }

    public void setYhjdata(List<Yhjdata> yhjdata) {
        this.yhjdata = yhjdata;
    }

    public void setYhjurl(String yhjurl) {
        this.yhjurl = yhjurl;
    }

    /**
     * Holds four cost-named values as strings, exactly as assigned. Like every nested type here,
     * creating one in Java code needs an enclosing bean, as in bean.new Gather().
     */
    public class Gather implements Serializable{
        public String allcost;

        /**
         * No method derives allcost from allpscost, allpstimecost or allyhcost. Each of the four
         * strings is stored independently, and callers that add or compare them must parse them
         * first and handle null or non-numeric text.
         */
        public String allpscost;
        public String allpstimecost;
        public String allyhcost;

        public String getAllcost() {
            return allcost;
        }

        public String getAllpscost() {
            return allpscost;
        }

        public String getAllpstimecost() {
            return allpstimecost;
        }

        public String getAllyhcost() {
            return allyhcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public void setAllpscost(String allpscost) {
            this.allpscost = allpscost;
        }
        public void setAllpstimecost(String allpstimecost) {
            this.allpstimecost = allpstimecost;
        }
        public void setAllyhcost(String allyhcost) {
            this.allyhcost = allyhcost;
        }
    }



    /**
     * One element of the yhjdata list. click is its only int field and defaults to 0 when never
     * set, while color, name and value are strings that stay null until assigned.
     */
    public class Yhjdata implements Serializable{
        public int click;
        public String color;
        public String name;
        public String value;

        public int getClick() {
            return click;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Member details kept entirely as strings. uid, phone and areacode are separate fields, and
     * nothing here combines or validates them.
     */
    public class Memberinfo implements Serializable{
        public String areacode;
        public String phone;
        public String score;
        public String uid;
        public String username;

        public String getAreacode() {
            return areacode;
        }

        public String getPhone() {
            return phone;
        }

        public String getScore() {
            return score;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Groups one shop's data: Shopinfo with its id and names, three separate objects (Psdata,
     * Psdatacost and Psdatalist), and the goodslist and shoptotal lists. Every part may be null
     * independently of the others.
     */
    public class Newshoplist implements Serializable{
        /**
         * psdata, psdatacost and psdatalist are single instances, whereas goodslist and shoptotal
         * are lists, so only the last two can hold several entries for one shop.
         */
        public Psdata psdata;
        public Psdatacost psdatacost;
        public Psdatalist psdatalist;
        public List<Goodslist> goodslist;
        public List<Shoptotal> shoptotal;
        public Shopinfo shopinfo;

        public List<Goodslist> getGoodslist() {
            return goodslist;
        }

        public Psdata getPsdata() {
            return psdata;
        }

        public Psdatacost getPsdatacost() {
            return psdatacost;
        }

        public Psdatalist getPsdatalist() {
            return psdatalist;
        }

        public Shopinfo getShopinfo() {
            return shopinfo;
        }

        public List<Shoptotal> getShoptotal() {
            return shoptotal;
        }

        public void setGoodslist(List<Goodslist> goodslist) {
            this.goodslist = goodslist;
        }

        public void setPsdata(Psdata psdata) {
            this.psdata = psdata;
        }

        public void setPsdatacost(Psdatacost psdatacost) {
            this.psdatacost = psdatacost;
        }

        public void setPsdatalist(Psdatalist psdatalist) {
            this.psdatalist = psdatalist;
        }

        public void setShopinfo(Shopinfo shopinfo) {
            this.shopinfo = shopinfo;
        }

        public void setShoptotal(List<Shoptotal> shoptotal) {
            this.shoptotal = shoptotal;
        }
    }

    /**
     * Holds a name, an int select and a list of Value entries that each carry their own int
     * select. Nothing here keeps Psdata.select consistent with the Value entries. For example,
     * Psdata.select of 1 with every Value.select at 0 is stored without complaint.
     */
    public class Psdata implements Serializable{
        public String name;
        public int select;

        /**
         * Named value but typed as a List of Value objects, unlike the String value fields on
         * Psdatacost and Psdatalist. Code moving data between these types cannot assign one to the
         * other directly.
         */
        public List<Value> value;

        public List<Value> getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public int getSelect() {
            return select;
        }

        public void setValue(List<Value> value) {
            this.value = value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }

    /**
     * Twelve fields, all strings, including several cost-named ones. range is a String here but an
     * int in Psdatalist, so code copying a range between the two must convert it, for example
     * parsing "3" to 3.
     */
    public class Psdatacost implements Serializable{
        public String attachcost;
        public String content;
        public String freeps;
        public String name;
        public String oldshopps;
        public String platyhpscost;
        public  String psterm;
        public String range;
        public String shopps;
        public String timepscost;
        public String tip;
        public String value;

        public String getAttachcost() {
            return attachcost;
        }

        public String getContent() {
            return content;
        }

        public String getFreeps() {
            return freeps;
        }

        public String getName() {
            return name;
        }

        public String getOldshopps() {
            return oldshopps;
        }

        public String getPlatyhpscost() {
            return platyhpscost;
        }

        public String getPsterm() {
            return psterm;
        }

        public String getRange() {
            return range;
        }

        public String getShopps() {
            return shopps;
        }

        public String getTimepscost() {
            return timepscost;
        }

        public String getTip() {
            return tip;
        }

        public String getValue() {
            return value;
        }

        public void setAttachcost(String attachcost) {
            this.attachcost = attachcost;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFreeps(String freeps) {
            this.freeps = freeps;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOldshopps(String oldshopps) {
            this.oldshopps = oldshopps;
        }

        public void setPlatyhpscost(String platyhpscost) {
            this.platyhpscost = platyhpscost;
        }

        public void setPsterm(String psterm) {
            this.psterm = psterm;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setShopps(String shopps) {
            this.shopps = shopps;
        }

        public void setTimepscost(String timepscost) {
            this.timepscost = timepscost;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Carries two parallel groups of fields: post_date, post_day, value and tip, plus zt-prefixed
     * fields with the same names and a ztrange. The plain range is an int while ztrange is a
     * String, so the two groups need different handling.
     */
    public class Psdatalist implements Serializable{
        public String name;
        public String value;
        public String timepscost;
        public String tip;
        public String post_date;
        public String post_day;
        /**
         * Holds one Pstimelist object from the common bean package, not a collection, and it stays
         * null until set.
         */
        public Pstimelist pstimelist;
        /**
         * As an int, an unassigned range reads as 0 and cannot be told apart from an explicit 0.
         */
        public int range;

        public String ztpost_date;
        public String ztpost_day;
        public String ztrange;
        public String zttip;
        public String ztvalue;

        /**
         * is_bookorder is an int here and also in Hour, and it defaults to 0 when never set. Its
         * accessors are declared first, with the rest grouped in no fixed order.
         */
        public int is_bookorder;

        public int getIs_bookorder() {
            return is_bookorder;
        }

        public String getZtpost_date() {
            return ztpost_date;
        }

        public String getZtpost_day() {
            return ztpost_day;
        }

        public String getZtrange() {
            return ztrange;
        }

        public String getZttip() {
            return zttip;
        }

        public String getZtvalue() {
            return ztvalue;
        }

        public void setZtpost_date(String ztpost_date) {
            this.ztpost_date = ztpost_date;
        }

        public void setZtpost_day(String ztpost_day) {
            this.ztpost_day = ztpost_day;
        }

        public void setZtrange(String ztrange) {
            this.ztrange = ztrange;
        }

        public void setZttip(String zttip) {
            this.zttip = zttip;
        }

        public void setZtvalue(String ztvalue) {
            this.ztvalue = ztvalue;
        }

        public void setIs_bookorder(int is_bookorder) {
            this.is_bookorder = is_bookorder;
        }

        public int getRange() {
            return range;
        }

        public Pstimelist getPstimelist() {
            return pstimelist;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getPost_day() {
            return post_day;
        }

        public String getName() {
            return name;
        }

        public String getTimepscost() {
            return timepscost;
        }

        public String getTip() {
            return tip;
        }

        public String getValue() {
            return value;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public void setPstimelist(Pstimelist pstimelist) {
            this.pstimelist = pstimelist;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public void setPost_day(String post_day) {
            this.post_day = post_day;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimepscost(String timepscost) {
            this.timepscost = timepscost;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Mixes six string fields (name, val, tip, attachcost, time_cost and time_costtip) with three
     * ints (select, type and is_bookorder) that read 0 until assigned.
     */
    public class Hour implements Serializable{
        public String name;
        public String val;
        public String tip;
        public String attachcost;
        public String time_cost;
        public String time_costtip;
        public int select;
        public int type;
        public int is_bookorder;

        public String getAttachcost() {
            return attachcost;
        }

        public int getIs_bookorder() {
            return is_bookorder;
        }

        public String getName() {
            return name;
        }

        public int getSelect() {
            return select;
        }

        public String getTime_cost() {
            return time_cost;
        }

        public String getTime_costtip() {
            return time_costtip;
        }

        public String getTip() {
            return tip;
        }

        public int getType() {
            return type;
        }

        public String getVal() {
            return val;
        }

        public void setAttachcost(String attachcost) {
            this.attachcost = attachcost;
        }

        public void setIs_bookorder(int is_bookorder) {
            this.is_bookorder = is_bookorder;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public void setTime_cost(String time_cost) {
            this.time_cost = time_cost;
        }

        public void setTime_costtip(String time_costtip) {
            this.time_costtip = time_costtip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * One goods line. Most values are strings, including cost and oldcost, while is_send and
     * limitedbuy are ints and is_cx is a String, so the two is_-prefixed fields need different
     * checks.
     */
    public class Goodslist implements Serializable{
        public String goodsdetid;
        public String mode;
        public String goodsid;
        public int is_send;
        public String is_cx;
        public String acttip;
        public String attrname;
        public String img;
        public String name;
        /**
         * num and count are both strings, and nothing here relates or parses them. Arithmetic on
         * them must convert first and cope with null, for example treating a null count before
         * adding "2".
         */
        public String num;
        public String cost;
        public String oldcost;
        public String count;
        public String gwcshux;
        public String uinit;

        /**
         * Declared after the other fields, and like is_send it defaults to 0 when never set.
         */
        public int limitedbuy;

        public int getLimitedbuy() {
            return limitedbuy;
        }

        public int getIs_send() {
            return is_send;
        }

        public String getIs_cx() {
            return is_cx;
        }

        public String getGoodsdetid() {
            return goodsdetid;
        }

        public String getMode() {
            return mode;
        }

        public String getGoodsid() {
            return goodsid;
        }
        public String getActtip() {
            return acttip;
        }

        public String getAttrname() {
            return attrname;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getCost() {
            return cost;
        }

        public String getOldcost() {
            return oldcost;
        }

        public String getCount() {
            return count;
        }

        public String getGwcshux() {
            return gwcshux;
        }

        public String getUinit() {
            return uinit;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public void setIs_cx(String is_cx) {
            this.is_cx = is_cx;
        }

        public void setGoodsdetid(String goodsdetid) {
            this.goodsdetid = goodsdetid;
        }

        public void setActtip(String acttip) {
            this.acttip = acttip;
        }

        public void setAttrname(String attrname) {
            this.attrname = attrname;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setGwcshux(String gwcshux) {
            this.gwcshux = gwcshux;
        }

        public void setUinit(String uinit) {
            this.uinit = uinit;
        }
    }

    /**
     * Five strings. It shares color, name and value with Yhjdata but adds cost and tip, and it has
     * no int field.
     */
    public class Shoptotal implements Serializable{
        public String color;
        public String cost;
        public String name;
        public String tip;
        public String value;

        public String getColor() {
            return color;
        }

        public String getCost() {
            return cost;
        }

        public String getName() {
            return name;
        }

        public String getTip() {
            return tip;
        }

        public String getValue() {
            return value;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Six string fields. psname and pstype also appear on Value, and nothing here keeps the two
     * copies in step.
     */
    public class Shopinfo implements Serializable{
        public String ctid;
        public String id;
        public String psname;
        public String pstype;
        public String shopname;
        public String service_xiadan_model;

        public String getCtid() {
            return ctid;
        }

        public String getId() {
            return id;
        }

        public String getPsname() {
            return psname;
        }

        public String getPstype() {
            return pstype;
        }

        public String getShopname() {
            return shopname;
        }


        /**
         * Kept as a String like the other Shopinfo fields. Any comparison against a mode value is
         * left to the caller.
         */
        public String getService_xiadan_model() {
            return service_xiadan_model;
        }


        public void setService_xiadan_model(String service_xiadan_model) {
            this.service_xiadan_model = service_xiadan_model;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPsname(String psname) {
            this.psname = psname;
        }

        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

    }


    /**
     * One element of Psdata.value. psname, pstype and tip are strings, and select is an int, so an
     * entry whose select was never assigned reads as 0.
     */
    public class Value implements Serializable{
        public String psname;
        public String pstype;
        public int select;
        public String tip;

        public String getPsname() {
            return psname;
        }

        public String getPstype() {
            return pstype;
        }

        public int getSelect() {
            return select;
        }

        public String getTip() {
            return tip;
        }

        public void setPsname(String psname) {
            this.psname = psname;
        }

        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public void setSelect(int select) {
            this.select = select;
        }
        public void setTip(String tip) {
            this.tip = tip;
        }
    }


}
