/*
 * Describes one module entry as a plain serializable data holder: a code string, an int sort value
 * and a nested ModuledataBean that carries that module's display settings, texts, link fields and
 * several lists of Navdata and HomeListDataBean items. Neither class computes anything. Every
 * field is public and its getter and setter only read or assign it, so direct field writes and
 * setter calls are interchangeable. Unset String, List and object fields stay null and int fields
 * stay 0, so readers must expect null for any key that was never filled. The setters keep the
 * passed list references, so a caller that later changes such a list also changes what this bean
 * returns.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.Navdata;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance walks into moduledata and its lists. It succeeds only if every
 * object reachable from them, including each Navdata and HomeListDataBean element, is serializable
 * too; otherwise writing throws NotSerializableException.
 */
public class ModulelistBean implements Serializable {
    public String code;
    /**
     * Null until assigned, so callers of getModuledata must check it before reading any nested
     * field.
     */
    public ModuledataBean moduledata;
    /**
     * Defaults to 0 when never set. This class does not order anything by it; it only stores and
     * returns the value.
     */
    public int sort;

    public String getCode() {
        return code;
    }

    public ModuledataBean getModuledata() {
        return moduledata;
    }

    public int getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setModuledata(ModuledataBean moduledata) {
        this.moduledata = moduledata;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Static nested, so it keeps no link to an enclosing ModulelistBean and can be created, passed
     * and serialized on its own; the same rule on serializable contents applies to its lists.
     */
    public static class ModuledataBean implements Serializable {
        public String bgimg_fill;
        public String bgcolor;
        public String style;


        public String nav_style;
        /**
         * notice_show, notice_style, notice_text and used repeat the names and types of
         * NoticeAnnouncementBean's fields, but nothing here copies between the two classes, so
         * each must be filled separately.
         */
        public String notice_show;
        public String notice_style;
        public String notice_text;
        public String graphical;
        /**
         * navdata, mainnavdata, imgdata and advdata all use Navdata as their element type, yet
         * each list is independent and may be null while the others are set.
         */
        public List<Navdata> navdata;
        public List<Navdata> mainnavdata;
        public String font_color;
        /**
         * show_more_link and used are ints defaulting to 0, while the similar show_more and
         * show_title are Strings defaulting to null, so the two groups must be tested differently.
         */
        public int show_more_link;
        public int used;
        public String show_title;
        public String show_more;
        public String title;

        public String img;
        public String imgline;
        public List<Navdata> imgdata;

        public String desc;
        public String frag_id;
        public String sk_show_title;
        public String sk_goodscounts;
        public List<Navdata> advdata;
        /**
         * imgcount, display_count and sk_goodscounts are Strings, so any numeric use needs parsing
         * and must handle null or non-numeric text, which Integer.parseInt rejects with
         * NumberFormatException.
         */
        public String imgcount;
        /**
         * A single nested object rather than a list, null when absent; serializing the bean also
         * requires FragInfoBean to be serializable.
         */
        public FragInfoBean frag_info;
        public String display_count;
        public String type;

        public String frag_desc_show;
        public String bgimg_show;
        public String sk_custom_flag;
        public String frag_type;
        public String sk_standardimg;
        public String frag_desc;
        public String bgimg_imgurl;
        /**
         * The only list here with HomeListDataBean elements; every other list-typed field holds
         * Navdata.
         */
        public List<HomeListDataBean> datalist;
        public String frag_chvalue;
        public String frag_datacode;
        public String frag_shoptype;
        public String sk_type;
        /**
         * The link_ values are separate Strings with no grouping object, so a partly filled link
         * leaves the remaining ones null.
         */
        public String link_chvalue;
        public String link_value;
        public String link_type;
        public String link_linktype;
        public String link_shoptype;
        public String link_extend;
        public String frag_value;
        public String sk_open;
        public String sk_title;

        public String sk_customimgurl;
        public String sk_endtime;
        public String sk_standardcolor;

        public String getSk_standardcolor() {
            return sk_standardcolor;
        }

        public void setSk_standardcolor(String sk_standardcolor) {
            this.sk_standardcolor = sk_standardcolor;
        }

        public String getSk_customimgurl() {
            return sk_customimgurl;
        }

        public void setSk_customimgurl(String sk_customimgurl) {
            this.sk_customimgurl = sk_customimgurl;
        }

        public String getSk_endtime() {
            return sk_endtime;
        }

        public void setSk_endtime(String sk_endtime) {
            this.sk_endtime = sk_endtime;
        }

        public String getSk_custom_flag() {
            return sk_custom_flag;
        }

        public void setSk_custom_flag(String sk_custom_flag) {
            this.sk_custom_flag = sk_custom_flag;
        }

        public String getSk_standardimg() {
            return sk_standardimg;
        }

        public void setSk_standardimg(String sk_standardimg) {
            this.sk_standardimg = sk_standardimg;
        }

        /**
         * Returns the int directly: 0 when the key was never set, which callers cannot tell apart
         * from an explicit 0.
         */
        public int getShow_more_link() {
            return show_more_link;
        }

        public void setShow_more_link(int show_more_link) {
            this.show_more_link = show_more_link;
        }

        public String getFrag_chvalue() {
            return frag_chvalue;
        }

        public void setFrag_chvalue(String frag_chvalue) {
            this.frag_chvalue = frag_chvalue;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public String getFrag_datacode() {
            return frag_datacode;
        }

        public void setFrag_datacode(String frag_datacode) {
            this.frag_datacode = frag_datacode;
        }


        public String getSk_goodscounts() {
            return sk_goodscounts;
        }

        public void setSk_goodscounts(String sk_goodscounts) {
            this.sk_goodscounts = sk_goodscounts;
        }

        public String getSk_title() {
            return sk_title;
        }

        public void setSk_title(String sk_title) {
            this.sk_title = sk_title;
        }

        public String getSk_show_title() {
            return sk_show_title;
        }

        public void setSk_show_title(String sk_show_title) {
            this.sk_show_title = sk_show_title;
        }

        public String getSk_open() {
            return sk_open;
        }

        public void setSk_open(String sk_open) {
            this.sk_open = sk_open;
        }

        public String getFrag_value() {
            return frag_value;
        }

        public void setFrag_value(String frag_value) {
            this.frag_value = frag_value;
        }

        public String getLink_shoptype() {
            return link_shoptype;
        }

        public void setLink_shoptype(String link_shoptype) {
            this.link_shoptype = link_shoptype;
        }

        public String getLink_chvalue() {
            return link_chvalue;
        }

        public void setLink_chvalue(String link_chvalue) {
            this.link_chvalue = link_chvalue;
        }

        public String getLink_value() {
            return link_value;
        }

        public void setLink_value(String link_value) {
            this.link_value = link_value;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getLink_linktype() {
            return link_linktype;
        }

        public void setLink_linktype(String link_linktype) {
            this.link_linktype = link_linktype;
        }

        public String getLink_extend() {
            return link_extend;
        }

        public void setLink_extend(String link_extend) {
            this.link_extend = link_extend;
        }


        public String getFrag_shoptype() {
            return frag_shoptype;
        }

        public void setFrag_shoptype(String frag_shoptype) {
            this.frag_shoptype = frag_shoptype;
        }

        public String getSk_type() {
            return sk_type;
        }

        public void setSk_type(String sk_type) {
            this.sk_type = sk_type;
        }

        public String getImgcount() {
            return imgcount;
        }

        public void setImgcount(String imgcount) {
            this.imgcount = imgcount;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the returned reference
         * change this bean's data.
         */
        public List<HomeListDataBean> getDatalist() {
            return datalist;
        }

        /**
         * Stores the reference as given, null included, with no copy taken, so later changes by
         * the caller show up here.
         */
        public void setDatalist(List<HomeListDataBean> datalist) {
            this.datalist = datalist;
        }

        /**
         * May return null when no frag_info was set; read its members only after a null check.
         */
        public FragInfoBean getFrag_info() {
            return frag_info;
        }

        public void setFrag_info(FragInfoBean frag_info) {
            this.frag_info = frag_info;
        }

        public String getFrag_desc_show() {
            return frag_desc_show;
        }

        public void setFrag_desc_show(String frag_desc_show) {
            this.frag_desc_show = frag_desc_show;
        }

        public String getFrag_desc() {
            return frag_desc;
        }

        public void setFrag_desc(String frag_desc) {
            this.frag_desc = frag_desc;
        }

        public String getFrag_type() {
            return frag_type;
        }

        public void setFrag_type(String frag_type) {
            this.frag_type = frag_type;
        }


        public String getFrag_id() {
            return frag_id;
        }

        public void setFrag_id(String frag_id) {
            this.frag_id = frag_id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }


        public String getImgline() {
            return imgline;
        }

        public void setImgline(String imgline) {
            this.imgline = imgline;
        }

        public List<Navdata> getImgdata() {
            return imgdata;
        }

        public void setImgdata(List<Navdata> imgdata) {
            this.imgdata = imgdata;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getBgimg_fill() {
            return bgimg_fill;
        }

        public void setBgimg_fill(String bgimg_fill) {
            this.bgimg_fill = bgimg_fill;
        }

        public String getBgimg_imgurl() {
            return bgimg_imgurl;
        }

        public void setBgimg_imgurl(String bgimg_imgurl) {
            this.bgimg_imgurl = bgimg_imgurl;
        }

        public String getBgimg_show() {
            return bgimg_show;
        }

        public void setBgimg_show(String bgimg_show) {
            this.bgimg_show = bgimg_show;
        }

        public String getNav_style() {
            return nav_style;
        }

        public void setNav_style(String nav_style) {
            this.nav_style = nav_style;
        }

        public List<Navdata> getNavdata() {
            return navdata;
        }

        public void setNavdata(List<Navdata> navdata) {
            this.navdata = navdata;
        }

        public List<Navdata> getMainnavdata() {
            return mainnavdata;
        }

        public void setMainnavdata(List<Navdata> mainnavdata) {
            this.mainnavdata = mainnavdata;
        }

        public List<Navdata> getAdvdata() {
            return advdata;
        }

        public void setAdvdata(List<Navdata> advdata) {
            this.advdata = advdata;
        }

        public String getNotice_show() {
            return notice_show;
        }

        public void setNotice_show(String notice_show) {
            this.notice_show = notice_show;
        }

        public String getNotice_style() {
            return notice_style;
        }

        public void setNotice_style(String notice_style) {
            this.notice_style = notice_style;
        }

        public String getNotice_text() {
            return notice_text;
        }

        public void setNotice_text(String notice_text) {
            this.notice_text = notice_text;
        }

        public String getGraphical() {
            return graphical;
        }

        public void setGraphical(String graphical) {
            this.graphical = graphical;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShow_title() {
            return show_title;
        }

        public void setShow_title(String show_title) {
            this.show_title = show_title;
        }

        public String getShow_more() {
            return show_more;
        }

        public void setShow_more(String show_more) {
            this.show_more = show_more;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }


        public String getDisplay_count() {
            return display_count;
        }

        public void setDisplay_count(String display_count) {
            this.display_count = display_count;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }


        /**
         * type is a plain String key with no allowed set of values checked here; any value,
         * including null, is stored unchanged.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
