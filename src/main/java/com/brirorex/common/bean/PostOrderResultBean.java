/*
 * Holds one response as a tree of plain Serializable data holders with no logic of their own. The
 * top-level object carries Billtip, Gather and Memberinfo objects, two AddressBean values, the int
 * deliverypay, the String yhjurl and three lists. Each Newshoplist entry in turn nests its own
 * Goodslist items, Psdata, Psdatacost, Psdatalist, Psdatazt and Shopinfo objects, plus fdlist and
 * shoptotal lists. Each getter returns one field and each setter assigns one, so reading a public
 * field directly or through its accessor gives the same value, and no call order matters. Every
 * nested type is a non-static inner class, so Java code must create it from an existing bean, as
 * in bean.new Gather().
 */
package com.brirorex.common.bean;

import com.brirorex.map.bean.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取配送数据bean
 */

public class PostOrderResultBean implements Serializable {

    /**
     * All fields are public and also reachable through accessors. Until they are assigned, object,
     * String and list fields are null and int fields are 0, so a reader must null-check before
     * dereferencing. No serialVersionUID is declared, so the JVM derives one from the class shape.
     * Adding, removing or retyping a field changes that value, and instances serialized before the
     * change can no longer be read back.
     */
    public Billtip billtip;
    /**
     * deliverypay is the only int at this level. An unset value reads as 0, which cannot be told
     * apart from an explicit 0.
     */
    public int deliverypay;
    public Gather gather;
    public Memberinfo memberinfo;
    /**
     * The list getters below return this same list instance, not a copy, so adding or removing
     * elements through a returned list changes what this bean holds.
     */
    public List<Newshoplist> newshoplist;
    public List<Scoredata> scoredata;
    public List<Yhjdata> yhjdata;
    /**
     * yhjurl is a single String beside the yhjdata list. Nothing here links the two, so setting
     * one never changes the other.
     */
    public String yhjurl;
    /**
     * shopaddress and addressinfo share the AddressBean type but are independent references. Java
     * serialization of this bean only succeeds if the AddressBean instances stored here are
     * serializable too.
     */
    public AddressBean shopaddress;
    public AddressBean addressinfo;

    /**
     * The accessor pair is named AddressBean while the field is addressinfo. Bean introspection
     * therefore sees a property called addressBean, whereas code using the public field must write
     * addressinfo. Renaming either side breaks callers of that side only.
     */
    public AddressBean getAddressBean() {
        return addressinfo;
    }

    /**
     * The setter stores the given reference as is, so later changes to that AddressBean object are
     * visible through this bean.
     */
    public void setAddressBean(AddressBean addressBean) {
        this.addressinfo = addressBean;
    }

    public AddressBean getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(AddressBean shopaddress) {
        this.shopaddress = shopaddress;
    }

    public Billtip getBilltip() {
        return billtip;
    }

    public void setBilltip(Billtip billtip) {
        this.billtip = billtip;
    }

    public int getDeliverypay() {
        return deliverypay;
    }

    public void setDeliverypay(int deliverypay) {
        this.deliverypay = deliverypay;
    }

    public Gather getGather() {
        return gather;
    }

    public void setGather(Gather gather) {
        this.gather = gather;
    }

    public Memberinfo getMemberinfo() {
        return memberinfo;
    }

    public void setMemberinfo(Memberinfo memberinfo) {
        this.memberinfo = memberinfo;
    }

    public List<Newshoplist> getNewshoplist() {
        return newshoplist;
    }

    /**
     * The list is stored by reference. A caller that keeps and later mutates its own list also
     * mutates this bean's newshoplist.
     */
    public void setNewshoplist(List<Newshoplist> newshoplist) {
        this.newshoplist = newshoplist;
    }

    public List<Scoredata> getScoredata() {
        return scoredata;
    }

    public void setScoredata(List<Scoredata> scoredata) {
        this.scoredata = scoredata;
    }

    public List<Yhjdata> getYhjdata() {
        return yhjdata;
    }

    public void setYhjdata(List<Yhjdata> yhjdata) {
        this.yhjdata = yhjdata;
    }

    public String getYhjurl() {
        return yhjurl;
    }

    public void setYhjurl(String yhjurl) {
        this.yhjurl = yhjurl;
    }

    /**
     * Holds three Strings with plain accessors. As an inner class, each Billtip holds a hidden
     * reference to the PostOrderResultBean it was created from. Java serialization writes that
     * enclosing object along with it, so serializing one Billtip also writes the whole bean.
     */
    public class Billtip implements Serializable {
        public String shopid;
        public String shopname;
        public String tip;

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    /**
     * Holds four totals, all as Strings. None of them is computed from the Newshoplist entries
     * here, so any consistency between these values and the per-entry values depends on whoever
     * fills the bean.
     */
    public class Gather implements Serializable {
        public String allcost;
        public String allpscost;
        public String allpstimecost;
        public String allyhcost;

        public String getAllcost() {
            return allcost;
        }

        public void setAllcost(String allcost) {
            this.allcost = allcost;
        }

        public String getAllpscost() {
            return allpscost;
        }

        public void setAllpscost(String allpscost) {
            this.allpscost = allpscost;
        }

        public String getAllpstimecost() {
            return allpstimecost;
        }

        public void setAllpstimecost(String allpstimecost) {
            this.allpstimecost = allpstimecost;
        }

        public String getAllyhcost() {
            return allyhcost;
        }

        public void setAllyhcost(String allyhcost) {
            this.allyhcost = allyhcost;
        }
    }

    /**
     * All five fields are Strings, including uid and score. Comparing them as text gives string
     * order, not numeric order: "10".compareTo("9") is negative, so "10" sorts before "9" unless
     * the caller parses first.
     */
    public class Memberinfo implements Serializable {
        public String areacode;
        public String phone;
        public String score;
        public String uid;
        public String username;

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * click is the only int here, defaulting to 0 when unset. color, name and value are stored as
     * text exactly as assigned.
     */
    public class Yhjdata implements Serializable {
        public int click;
        public String color;
        public String name;
        public String value;

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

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
    }

    /**
     * Is the widest holder in this class and the one the top-level newshoplist list contains.
     * Besides its String fields it owns a goods list, four single nested objects and two more
     * lists, fdlist and shoptotal. Those two lists are declared at the bottom of the class, which
     * Java permits; they still start as null.
     */
    public class Newshoplist implements Serializable {
        public String attachcost;
        public String content;
        public String cxtip;
        /**
         * goodslist is returned and stored by reference, like the top-level lists, so element
         * changes made through the getter are visible to every holder of this entry.
         */
        public List<Goodslist> goodslist;
        public String isgoodscx;
        public String pscost;
        public Psdata psdata;
        public Psdatacost psdatacost;
        public Psdatalist psdatalist;
        public Psdatazt psdatazt;
        public String shopTotal;
        public String shopYhTotal;
        public String shopcost;
        public Shopinfo shopinfo;
        public String timepscost;
        public String yhcost;

        public String getAttachcost() {
            return attachcost;
        }

        public void setAttachcost(String attachcost) {
            this.attachcost = attachcost;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCxtip() {
            return cxtip;
        }

        public void setCxtip(String cxtip) {
            this.cxtip = cxtip;
        }

        /**
         * The accessor pair is named Fdshoplists but reads and writes the field fdlist.
         * Introspection sees a property fdshoplists, while direct field access must use fdlist.
         */
        public List<Fdshoplist> getFdshoplists() {
            return fdlist;
        }

        public void setFdshoplists(List<Fdshoplist> fdshoplists) {
            this.fdlist = fdshoplists;
        }

        public List<Goodslist> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<Goodslist> goodslist) {
            this.goodslist = goodslist;
        }

        public String getIsgoodscx() {
            return isgoodscx;
        }

        public void setIsgoodscx(String isgoodscx) {
            this.isgoodscx = isgoodscx;
        }

        public String getPscost() {
            return pscost;
        }

        public void setPscost(String pscost) {
            this.pscost = pscost;
        }

        public Psdata getPsdata() {
            return psdata;
        }

        public void setPsdata(Psdata psdata) {
            this.psdata = psdata;
        }

        public Psdatacost getPsdatacost() {
            return psdatacost;
        }

        public void setPsdatacost(Psdatacost psdatacost) {
            this.psdatacost = psdatacost;
        }

        public Psdatalist getPsdatalist() {
            return psdatalist;
        }

        public void setPsdatalist(Psdatalist psdatalist) {
            this.psdatalist = psdatalist;
        }

        public Psdatazt getPsdatazt() {
            return psdatazt;
        }

        public void setPsdatazt(Psdatazt psdatazt) {
            this.psdatazt = psdatazt;
        }

        /**
         * getShopTotal returns the String shopTotal, whereas getShoptotal further down returns the
         * List<Shoptotal> shoptotal. The two names differ only in the case of one letter, so a
         * mistyped call still compiles but yields a different type.
         */
        public String getShopTotal() {
            return shopTotal;
        }

        public void setShopTotal(String shopTotal) {
            this.shopTotal = shopTotal;
        }

        public String getShopYhTotal() {
            return shopYhTotal;
        }

        public void setShopYhTotal(String shopYhTotal) {
            this.shopYhTotal = shopYhTotal;
        }

        public String getShopcost() {
            return shopcost;
        }

        public void setShopcost(String shopcost) {
            this.shopcost = shopcost;
        }

        public Shopinfo getShopinfo() {
            return shopinfo;
        }

        public void setShopinfo(Shopinfo shopinfo) {
            this.shopinfo = shopinfo;
        }

        /**
         * Returns the list field shoptotal declared at the end of this class, not the String
         * shopTotal above.
         */
        public List<Shoptotal> getShoptotal() {
            return shoptotal;
        }

        public void setShoptotal(List<Shoptotal> shoptotal) {
            this.shoptotal = shoptotal;
        }

        public String getTimepscost() {
            return timepscost;
        }

        public void setTimepscost(String timepscost) {
            this.timepscost = timepscost;
        }

        public String getYhcost() {
            return yhcost;
        }

        public void setYhcost(String yhcost) {
            this.yhcost = yhcost;
        }

        /**
         * Declared after the accessors that use them. Field order does not affect how Java
         * resolves these names, so moving these lines changes nothing.
         */
        public List<Fdshoplist> fdlist;
        public List<Shoptotal> shoptotal;
    }

    /**
     * Every field except the int is_send is a String, including cost, oldcost and num. Before
     * doing arithmetic, a caller must null-check these and parse them. Integer.parseInt(null) and
     * Integer.parseInt("abc") both throw NumberFormatException.
     */
    public class Goodslist implements Serializable {
        public String acttip;
        public String attrname;
        public String cost;
        public String goodsdetid;
        public String goodsid;
        public String gwcshux;
        public String img;
        /**
         * is_send is an int rather than a boolean, so any nonzero value is possible and an unset
         * field reads as 0.
         */
        public int is_send;
        public String name;
        public String num;
        public String oldcost;

        public String getActtip() {
            return acttip;
        }

        public void setActtip(String acttip) {
            this.acttip = acttip;
        }

        public String getAttrname() {
            return attrname;
        }

        public void setAttrname(String attrname) {
            this.attrname = attrname;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getGoodsdetid() {
            return goodsdetid;
        }

        public void setGoodsdetid(String goodsdetid) {
            this.goodsdetid = goodsdetid;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGwcshux() {
            return gwcshux;
        }

        public void setGwcshux(String gwcshux) {
            this.gwcshux = gwcshux;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIs_send() {
            return is_send;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOldcost() {
            return oldcost;
        }

        public void setOldcost(String oldcost) {
            this.oldcost = oldcost;
        }
    }

    /**
     * Holds a name, an int select and a list of Value objects. Here the field named value is a
     * List of the inner class Value. In Psdatacost, Psdatalist and Psdatazt, a field named value
     * is a plain String, so the same name means different types across these holders.
     */
    public class Psdata implements Serializable {
        public String name;
        /**
         * select is independent of the select fields on the Value elements in the list below.
         * Setting this to 1 leaves every element's select unchanged, and no code here keeps them
         * in step.
         */
        public int select;
        public List<Value>  value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public List<Value> getValue() {
            return value;
        }

        public void setValue(List<Value> value) {
            this.value = value;
        }
    }



    /**
     * All twelve fields are Strings, range included. Psdatalist.range is an int, so copying a
     * range between these two holders needs a conversion such as Integer.parseInt, which throws on
     * null or non-numeric text.
     */
    public class Psdatacost implements Serializable {
        public String attachcost;
        public String content;
        public String freeps;
        public String name;
        public String oldshopps;
        public String platyhpscost;
        public String psterm;
        public String range;
        /**
         * shopps and oldshopps are separate Strings. Nothing here derives one from the other or
         * from platyhpscost and freeps, so each must be set on its own.
         */
        public String shopps;
        public String timepscost;
        public String tip;
        public String value;

        public String getAttachcost() {
            return attachcost;
        }

        public void setAttachcost(String attachcost) {
            this.attachcost = attachcost;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFreeps() {
            return freeps;
        }

        public void setFreeps(String freeps) {
            this.freeps = freeps;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOldshopps() {
            return oldshopps;
        }

        public void setOldshopps(String oldshopps) {
            this.oldshopps = oldshopps;
        }

        public String getPlatyhpscost() {
            return platyhpscost;
        }

        public void setPlatyhpscost(String platyhpscost) {
            this.platyhpscost = platyhpscost;
        }

        public String getPsterm() {
            return psterm;
        }

        public void setPsterm(String psterm) {
            this.psterm = psterm;

        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getShopps() {
            return shopps;
        }

        public void setShopps(String shopps) {
            this.shopps = shopps;
        }

        public String getTimepscost() {
            return timepscost;
        }

        public void setTimepscost(String timepscost) {
            this.timepscost = timepscost;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Its fields come in parallel pairs: post_date and ztpost_date, post_day and ztpost_day, range
     * and ztrange, tip and zttip, and value and ztvalue. Each member of a pair is separate
     * storage, so setting one never changes its partner. Code that fills one side of a pair must
     * fill the other itself.
     */
    public class Psdatalist implements Serializable {
        /**
         * is_bookorder is an int, defaulting to 0 when unset.
         */
        public int is_bookorder;
        public String name;
        public String post_date;
        public String post_day;
        /**
         * pstimelist holds a single object, not a java.util.List, despite its name. Its getter and
         * setter pass the reference straight through.
         */
        public Pstimelist pstimelist;
        /**
         * range and ztrange are ints, so an absent value reads as 0 rather than null, unlike the
         * String range in Psdatacost.
         */
        public int range;
        public String timepscost;
        public String tip;
        public String value;
        public String ztpost_date;
        public String ztpost_day;
        public int ztrange;
        public String zttip;
        public String ztvalue;

        public int getIs_bookorder() {
            return is_bookorder;
        }

        public void setIs_bookorder(int is_bookorder) {
            this.is_bookorder = is_bookorder;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPost_date() {
            return post_date;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public String getPost_day() {
            return post_day;
        }

        public void setPost_day(String post_day) {
            this.post_day = post_day;
        }

        public Pstimelist getPstimelist() {
            return pstimelist;
        }

        public void setPstimelist(Pstimelist pstimelist) {
            this.pstimelist = pstimelist;
        }

        public int getRange() {
            return range;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public String getTimepscost() {
            return timepscost;
        }

        public void setTimepscost(String timepscost) {
            this.timepscost = timepscost;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getZtpost_date() {
            return ztpost_date;
        }

        public void setZtpost_date(String ztpost_date) {
            this.ztpost_date = ztpost_date;
        }

        public String getZtpost_day() {
            return ztpost_day;
        }

        public void setZtpost_day(String ztpost_day) {
            this.ztpost_day = ztpost_day;
        }

        public int getZtrange() {
            return ztrange;
        }


        public void setZtrange(int ztrange) {
            this.ztrange = ztrange;
        }

        public String getZttip() {
            return zttip;
        }

        public void setZttip(String zttip) {
            this.zttip = zttip;
        }

        public String getZtvalue() {
            return ztvalue;
        }

        public void setZtvalue(String ztvalue) {
            this.ztvalue = ztvalue;
        }
    }


    /**
     * Holds four Strings with plain accessors. Its name, tip and value fields share names with
     * Psdatacost and Psdatalist but are separate fields, and setting one holder's tip affects no
     * other holder.
     */
    public class Psdatazt implements Serializable {
        public String name;
        public String surefd;
        public String tip;
        public String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSurefd() {
            return surefd;
        }

        public void setSurefd(String surefd) {
            this.surefd = surefd;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds five Strings. psname and pstype also exist on Value as separate copies, and nothing in
     * this class links a Shopinfo to the Value entries of the same Newshoplist.
     */
    public class Shopinfo implements Serializable {
        public String ctid;
        /**
         * id is a String, so comparing two shops' ids needs equals rather than ==, which compares
         * references.
         */
        public String id;
        public String psname;
        public String pstype;
        public String shopname;

        public String getCtid() {
            return ctid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPsname() {
            return psname;
        }

        public void setPsname(String psname) {
            this.psname = psname;
        }

        public String getPstype() {
            return pstype;
        }

        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
    }

    /**
     * Holds five Strings. Instances are reached through the Newshoplist.shoptotal list, and cost
     * is text, so any sum of these entries requires parsing each one first.
     */
    public class Shoptotal implements Serializable {
        public String color;
        public String cost;
        public String name;
        public String tip;
        public String value;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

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

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Describes one element of Psdata.value, with three Strings and an int select. The element's
     * select and its parent's select are unrelated fields, so which element counts as chosen
     * depends entirely on how callers set them.
     */
    public class Value implements Serializable {
        public String  psname;
        public String  pstype;
        /**
         * select is an int defaulting to 0. An element created without setting it is
         * indistinguishable from one explicitly set to 0.
         */
        public  int  select;
        public String  tip;

        public String getPsname() {
            return psname;
        }

        public void setPsname(String psname) {
            this.psname = psname;
        }

        public String getPstype() {
            return pstype;
        }

        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    /**
     * Holds thirteen fields, four of them ints: is_bookorder, is_limit, select and type. Those
     * four read as 0 when unset, while the nine String fields read as null. Like the other nested
     * types, an Hour can only be created in Java through an enclosing bean, as in bean.new Hour().
     */
    public class Hour implements Serializable {
        public String attachcost;
        public String day;
        public int is_bookorder;
        public int is_limit;
        public String name;
        /**
         * parentDay is a separate String from day. Nothing here requires one to match the other,
         * so any relation between them depends on the caller.
         */
        public String parentDay;
        public int select;
        public String showtxt;
        /**
         * time_cost and time_costtip are independent Strings, and attachcost is a third one.
         * Setting one leaves the others untouched.
         */
        public String time_cost;
        public String time_costtip;
        public String tip;
        public int type;
        /**
         * The field here is named val, not value as in the other holders, so code that handles
         * several of these types generically must use this name for Hour.
         */
        public String val;

        public String getAttachcost() {
            return attachcost;
        }

        public void setAttachcost(String attachcost) {
            this.attachcost = attachcost;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getIs_bookorder() {
            return is_bookorder;
        }

        public void setIs_bookorder(int is_bookorder) {
            this.is_bookorder = is_bookorder;
        }

        public int getIs_limit() {
            return is_limit;
        }

        public void setIs_limit(int is_limit) {
            this.is_limit = is_limit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentDay() {
            return parentDay;
        }

        public void setParentDay(String parentDay) {
            this.parentDay = parentDay;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getShowtxt() {
            return showtxt;
        }

        public void setShowtxt(String showtxt) {
            this.showtxt = showtxt;
        }

        public String getTime_cost() {
            return time_cost;
        }

        public void setTime_cost(String time_cost) {
            this.time_cost = time_cost;
        }

        public String getTime_costtip() {
            return time_costtip;
        }

        public void setTime_costtip(String time_costtip) {
            this.time_costtip = time_costtip;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
