/*
 * Groups the values for one record of this kind: text and contact strings, several settings kept
 * as strings, image and video lists, a two-level area tree, a list of custom fields and one
 * location object. Each value sits in a public field with a plain getter and setter. Reading the
 * field and calling the accessor give the same object, and nothing is checked, converted or copied
 * on the way in or out. The outer class and every nested class implement Serializable, so a whole
 * instance with its nested beans can go through Java serialization, provided the List objects
 * stored in it are serializable too. None of these classes declares a serialVersionUID, so the JVM
 * derives one from the class shape; adding, removing or retyping a field changes it, and instances
 * serialized before the change then fail to deserialize.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field of the outer class is a reference type, so each starts as null; code that reads a
 * value before it has been set must handle null.
 */
public class InfoStartcreatBean implements Serializable {

    /**
     * Like location_show, infotitle_show and linkshop_show, this is held as a String, so callers
     * compare its text; the bean never turns it into a boolean.
     */
    public String img_show;
    public String desctip;
    public String location_show;
    /**
     * An id kept as text; compare it with equals, because two separate String objects holding the
     * same digits are not equal under ==.
     */
    public String categoryid;
    public String infotitle;
    public String desccontent;
    public String infotitle_show;
    /**
     * Stored exactly as given, with no format check, so blank or malformed text is kept unchanged.
     */
    public String info_creat_costtip;
    public String wechatnumber;
    public String desctitle;
    public String info_creat_catetip;
    /**
     * Held apart from categoryid; setting one never updates the other, so a caller that changes
     * the category must set both.
     */
    public String catename;
    public String issueinfo_xieyi;
    public String phone;
    /**
     * Stored as text rather than as a boolean, so a missing setting stays null instead of reading
     * as false.
     */
    public String needpay; // 是否开启 “付费信息”
    public String linkshop;   // 是否开启 “关联店铺”

    /**
     * The accessors for linkshopname and linkshop_show come before their fields; Java allows a
     * field to be declared anywhere in the class body, so this order has no effect on behaviour.
     */
    public String getLinkshopname() {
        return linkshopname;
    }

    public void setLinkshopname(String linkshopname) {
        this.linkshopname = linkshopname;
    }

    public String linkshopname;  // 关联店铺名字

    public String getLinkshop_show() {
        return linkshop_show;
    }

    public void setLinkshop_show(String linkshop_show) {
        this.linkshop_show = linkshop_show;
    }

    public String linkshop_show;   // 是否开启自动关联店铺

    public String getNeedpay() {
        return needpay;
    }

    public void setNeedpay(String needpay) {
        this.needpay = needpay;
    }

    public String getLinkshop() {
        return linkshop;
    }

    public void setLinkshop(String linkshop) {
        this.linkshop = linkshop;
    }


    /**
     * Both upload lists stay null until set; the getters return the bean's own List object, so
     * adding to or clearing the returned list changes the bean itself.
     */
    public List<String> upload_imgs_arr;
    public List<String> upload_videos_arr;
    /**
     * Top level of a two-level area tree: each ArealistBean may hold a sonlist of SonlistBean
     * entries, and SonlistBean has no child list, so nesting stops at two levels.
     */
    public List<ArealistBean> arealist;
    /**
     * Each entry carries its own type, title, settings and value slots; the outer bean does no
     * checking across entries, so duplicate titles are kept as given.
     */
    public List<CustomfiledBean> customfiled;
    /**
     * A single nested object, not a list; it is null until set, and its coordinates are strings.
     */
    public AtlocationarrBean atlocationarr;

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public List<String> getUpload_videos_arr() {
        return upload_videos_arr;
    }

    /**
     * Stores the given reference as it is; passing null replaces the list with null rather than
     * emptying it, so later readers must check for null.
     */
    public void setUpload_videos_arr(List<String> upload_videos_arr) {
        this.upload_videos_arr = upload_videos_arr;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getInfo_creat_catetip() {
        return info_creat_catetip;
    }

    public void setInfo_creat_catetip(String info_creat_catetip) {
        this.info_creat_catetip = info_creat_catetip;
    }

    public String getInfo_creat_costtip() {
        return info_creat_costtip;
    }

    public void setInfo_creat_costtip(String info_creat_costtip) {
        this.info_creat_costtip = info_creat_costtip;
    }

    /**
     * Returns the nested object itself, so calling a setter on the result changes this bean's
     * location directly.
     */
    public AtlocationarrBean getAtlocationarr() {
        return atlocationarr;
    }

    public void setAtlocationarr(AtlocationarrBean atlocationarr) {
        this.atlocationarr = atlocationarr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDesctitle() {
        return desctitle;
    }

    public void setDesctitle(String desctitle) {
        this.desctitle = desctitle;
    }

    public String getWechatnumber() {
        return wechatnumber;
    }

    public void setWechatnumber(String wechatnumber) {
        this.wechatnumber = wechatnumber;
    }

    public String getIssueinfo_xieyi() {
        return issueinfo_xieyi;
    }

    public void setIssueinfo_xieyi(String issueinfo_xieyi) {
        this.issueinfo_xieyi = issueinfo_xieyi;
    }

    public String getInfotitle_show() {
        return infotitle_show;
    }

    public void setInfotitle_show(String infotitle_show) {
        this.infotitle_show = infotitle_show;
    }

    public String getImg_show() {
        return img_show;
    }

    public void setImg_show(String img_show) {
        this.img_show = img_show;
    }

    public String getDesctip() {
        return desctip;
    }

    public void setDesctip(String desctip) {
        this.desctip = desctip;
    }

    public String getLocation_show() {
        return location_show;
    }

    public void setLocation_show(String location_show) {
        this.location_show = location_show;
    }

    public String getInfotitle() {
        return infotitle;
    }

    public void setInfotitle(String infotitle) {
        this.infotitle = infotitle;
    }

    public String getDesccontent() {
        return desccontent;
    }

    public void setDesccontent(String desccontent) {
        this.desccontent = desccontent;
    }

    public List<String> getUpload_imgs_arr() {
        return upload_imgs_arr;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setUpload_imgs_arr(List<String> upload_imgs_arr) {
        this.upload_imgs_arr = upload_imgs_arr;
    }

    public List<ArealistBean> getArealist() {
        return arealist;
    }

    public void setArealist(List<ArealistBean> arealist) {
        this.arealist = arealist;
    }

    public List<CustomfiledBean> getCustomfiled() {
        return customfiled;
    }

    public void setCustomfiled(List<CustomfiledBean> customfiled) {
        this.customfiled = customfiled;
    }

    /**
     * Address and coordinates are kept as text with no range or format check, so an empty or
     * non-numeric value is stored exactly as given.
     */
    public static class AtlocationarrBean implements Serializable {

        /**
         * lng and lat stay strings; a caller needing numbers must parse them, for example with
         * Double.parseDouble, which throws on null and on non-numeric text.
         */
        public String lng;
        public String lat;
        public String address;

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One node of the area tree. It has the same fields as SonlistBean plus sonlist, and the two
     * classes share no supertype, so code walking both levels must handle them as separate types.
     */
    public static class ArealistBean implements Serializable {

        public String id;
        public String pin;
        public String name;
        public String orderid;
        public String parent_id;
        public String show;
        public String ctid;
        public String parentids;
        public String imgurl;
        public String is_com;
        public String lng;
        public String lat;
        /**
         * The only primitive field in this class, so it starts as false rather than null, even
         * when no value was ever set.
         */
        public boolean isxzfig;
        /**
         * Child nodes; null when never set, which callers must tell apart from an empty list.
         */
        public List<SonlistBean> sonlist;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getCtid() {
            return ctid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public String getParentids() {
            return parentids;
        }

        public void setParentids(String parentids) {
            this.parentids = parentids;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getIs_com() {
            return is_com;
        }

        public void setIs_com(String is_com) {
            this.is_com = is_com;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * Follows the JavaBeans is-prefix pattern for a boolean, so introspection that uses that
         * pattern sees a property named isxzfig.
         */
        public boolean isIsxzfig() {
            return isxzfig;
        }

        public void setIsxzfig(boolean isxzfig) {
            this.isxzfig = isxzfig;
        }

        /**
         * Returns the same List the node holds, so edits to the result change this node's
         * children.
         */
        public List<SonlistBean> getSonlist() {
            return sonlist;
        }

        public void setSonlist(List<SonlistBean> sonlist) {
            this.sonlist = sonlist;
        }

        /**
         * Second and last tree level; its fields mirror ArealistBean's but it has no sonlist, so a
         * third level cannot be held.
         */
        public static class SonlistBean implements Serializable {

            public String id;
            public String pin;
            public String name;
            public String orderid;
            public String parent_id;
            public String show;
            public String ctid;
            public String parentids;
            public String imgurl;
            public String is_com;
            public String lng;
            public String lat;
            /**
             * Kept for each child separately from the parent's isxzfig; setting one never changes
             * the other.
             */
            public boolean isxzfig;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPin() {
                return pin;
            }

            public void setPin(String pin) {
                this.pin = pin;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getCtid() {
                return ctid;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
            }

            public String getParentids() {
                return parentids;
            }

            public void setParentids(String parentids) {
                this.parentids = parentids;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getIs_com() {
                return is_com;
            }

            public void setIs_com(String is_com) {
                this.is_com = is_com;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public boolean isIsxzfig() {
                return isxzfig;
            }

            public void setIsxzfig(boolean isxzfig) {
                this.isxzfig = isxzfig;
            }
        }
    }

    /**
     * Holds descriptive strings, a settings object and three value slots of different shapes.
     * Nothing here ties type to a particular slot, so which slot is read or written is decided by
     * the code using the bean.
     */
    public static class CustomfiledBean implements Serializable {

        public String type;
        public String title;
        /**
         * A String, not a boolean, so checks compare text, and a missing value is null rather than
         * false.
         */
        public String is_must;
        public String tip;
        public SetUnserializeBean set_unserialize;
        /**
         * infovalue1 holds one string, infovalue2 a list of strings and infovalue3 a structured
         * value; the three are independent and any of them can be null.
         */
        public String infovalue1;
        public List<String> infovalue2;
        public InfoValue3Bean infovalue3;
        /**
         * Stored separately from title; setting one leaves the other unchanged.
         */
        public String titlezwzw;

        public String getTitlezwzw() {
            return titlezwzw;
        }

        public void setTitlezwzw(String titlezwzw) {
            this.titlezwzw = titlezwzw;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_must() {
            return is_must;
        }

        public void setIs_must(String is_must) {
            this.is_must = is_must;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        /**
         * Returns the nested settings object itself, not a copy, so changes made through it affect
         * this field.
         */
        public SetUnserializeBean getSet_unserialize() {
            return set_unserialize;
        }

        public void setSet_unserialize(SetUnserializeBean set_unserialize) {
            this.set_unserialize = set_unserialize;
        }

        public String getInfovalue1() {
            return infovalue1;
        }

        public void setInfovalue1(String infovalue1) {
            this.infovalue1 = infovalue1;
        }


        public List<String> getInfovalue2() {
            return infovalue2;
        }

        public void setInfovalue2(List<String> infovalue2) {
            this.infovalue2 = infovalue2;
        }

        public InfoValue3Bean getInfovalue3() {
            return infovalue3;
        }

        public void setInfovalue3(InfoValue3Bean infovalue3) {
            this.infovalue3 = infovalue3;
        }

        /**
         * Structured value made of text fields; nothing checks which of them are filled, so any
         * may be null.
         */
        public static class InfoValue3Bean implements Serializable {

            public String aa;
            public String address;
            public String lat;
            public String lng;
            public String unit;
            public String content;

            public String getAa() {
                return aa;
            }

            public void setAa(String aa) {
                this.aa = aa;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * The string and list forms, labels_value with labels_value_arr and options_value with
         * options_value_arr, are stored separately. The setters never split or join, so the two
         * forms match only if the caller sets both.
         */
        public static class SetUnserializeBean implements Serializable {

            public String labels_value;  //标签
            public String number_wods; //数字
            public String number_unit;
            public List<String> labels_value_arr;
            public String options_value;
            public List<String> options_value_arr;
            public String wenben_words; //文本
            public String location_value; //当前位置
            public String time_value; //时间

            public String getTime_value() {
                return time_value;
            }

            public void setTime_value(String time_value) {
                this.time_value = time_value;
            }

            public String getLocation_value() {
                return location_value;
            }

            public void setLocation_value(String location_value) {
                this.location_value = location_value;
            }

            public String getWenben_words() {
                return wenben_words;
            }

            public void setWenben_words(String wenben_words) {
                this.wenben_words = wenben_words;
            }

            public String getOptions_value() {
                return options_value;
            }

            public void setOptions_value(String options_value) {
                this.options_value = options_value;
            }

            public List<String> getOptions_value_arr() {
                return options_value_arr;
            }

            public void setOptions_value_arr(List<String> options_value_arr) {
                this.options_value_arr = options_value_arr;
            }


            public String getNumber_wods() {
                return number_wods;
            }

            public void setNumber_wods(String number_wods) {
                this.number_wods = number_wods;
            }

            public String getNumber_unit() {
                return number_unit;
            }

            public void setNumber_unit(String number_unit) {
                this.number_unit = number_unit;
            }

            public String getLabels_value() {
                return labels_value;
            }

            public void setLabels_value(String labels_value) {
                this.labels_value = labels_value;
            }

            public List<String> getLabels_value_arr() {
                return labels_value_arr;
            }

            public void setLabels_value_arr(List<String> labels_value_arr) {
                this.labels_value_arr = labels_value_arr;
            }
        }
    }
}
