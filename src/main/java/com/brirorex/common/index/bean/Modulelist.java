/*
 * Describes one configurable home page module: an identifying code, a sort position and the
 * module's settings. The settings object holds fields for many kinds of module side by side:
 * links, list fragments, scrolling notice, flash sale, navigation grids and background image.
 * Nothing here checks that the filled fields match type, so a reader goes by type and by the notes
 * on each group. Moduledata is a non-static inner class tied to its Modulelist, and each accessor
 * only reads or writes its public field.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class Modulelist {

    /**
     * An identifier string for the module; nothing in this class interprets it.
     */
    public String code;

    /**
     * A plain int position. No ordering is done here, so any sorting by this value happens in the
     * caller. An unset value is 0, which ties with every other unset module.
     */
    public int sort;

    /**
     * Holds the module's settings and is null until set.
     */
    public Moduledata moduledata;

    public String getCode() {
        return code;
    }

    public Moduledata getModuledata() {
        return moduledata;
    }

    public int getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setModuledata(Moduledata moduledata) {
        this.moduledata = moduledata;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * A non-static inner class: each instance keeps a reference to its enclosing Modulelist, and
     * outside code must construct one with module.new Moduledata().
     */
    public class Moduledata {
        /**
         * An int that defaults to 0 when never set, which matches the disabled case in the note.
         */
        public int used;//可用标识，"1"为可用，"0"或者不存在
        public String title;//模块名称
        public String type;//模块类型
        /**
         * Kept as a string, so the codes in the note are compared with equals, for example
         * "1".equals(link_type), not with ==.
         */
        public String link_type;//点击广告跳转类型：0不跳转；1自营商品；2门店商品；3内部页面；4自定义广告链接
        public String link_chvalue;//对应不同link_type的值
        public String link_value;
        public String link_shoptype;//如为2，link_chvalue为商品id，link_value为门店id
        public String link_linktype;//如果为0，则在应用内打开h5页面，如为1，则在外部打开h5页面
        public String style_img;//自营超市、广告图、宫格导航、顶部导航
        public String desc;//公告描述,picList
        public String frag_datacode;// 最新流水号 ,picList
        /**
         * Held as text, so a caller needing a number must parse it; a null or non-numeric value
         * makes Integer.parseInt throw NumberFormatException.
         */
        public String display_count; // 显示条目数，picList
        /**
         * One of the few numeric settings, so an unset value reads as 0 instead of null.
         */
        public int show_more_link;// 显示更多链接，picList
        public String show_more;// 默认显示（more），picList
        public String show_title;// 展示标题，normal可能有的一种

        /**
         * Colors are plain strings; nothing here checks or parses a color format, so a caller
         * turning them into colors should handle null or unparseable text.
         */
        public String bgcolor;// 选择背景色相关
        public String font_color;// 选择背景色相关
        public String frag_id;// 推荐颜色，picList
        public String frag_type;// 推荐的数据类型(数据来源)  ，picList
        public String frag_shoptype; //应用推荐数据类型 ，picList
        public String frag_chvalue;// 应用推荐数据名称，picList
        public String frag_value;// 应用推荐数据id ，picList
        /**
         * Detail for the recommended fragment, of the same Frag_info type that Listdata fragments
         * use; it is null until set.
         */
        public Frag_info frag_info;

        /**
         * Only the raw value is stored. The fallback color named in the note is not applied here,
         * so the caller substitutes it when the value is 0.
         */
        public String notice_style;// 滚动公告背景色，需要先判断，如果为0，则取#e737ae,picList
        public String notice_show;// 滚动公告显示不显示
        public String notice_text;// 滚动公告的文字

        /**
         * The sk_ fields repeat those of Seckill, so flash sale settings can be read from this
         * object or from a Seckill bean. Here the sale items come through datalist as
         * HomeListDataBean, not as Seckill.Datalist.
         */
        public String sk_custom_flag;// 自定义背景图
        public String sk_goodscounts;// 秒杀商品数量
        public String sk_standardcolor;// 标准秒杀背景颜色
        public String sk_show_title;// 是否显示标题
        public String sk_customimgurl;// 自定义背景图url
        public String sk_standardimg;// 标准背景图url

        public String sk_title;// 名称

        public String sk_type;// 秒杀类型如：G（团购）S（拍卖），
        /**
         * The nav and bgimg fields below are strings even where they act as flags, such as
         * bgimg_show, so tests against them are string comparisons.
         */
        public String nav_style;// 图片,宫格导航，picList
        public String bgimg_show;// 背景图是否显示,picList
        public String bgimg_imgurl;// 背景图地址,picList


        public String bgimg_fill;// 默认填充方式，picList
        public String graphical;// 图文模式，picList

        /**
         * Raw strings, unlike navdata and advdata, which hold Navdata entries; the lists are
         * separate and nothing keeps them in step.
         */
        public List<String> mainnavdata;// 所有信息，顶部导航,picList
        public List<Navdata> navdata;// 主导航数据，顶部导航
        /**
         * Reuses Navdata, so each ad carries the same link fields and image address as a
         * navigation entry.
         */
        public List<Navdata> advdata;// 广告数据，自营超市、广告图

        /**
         * Null until set; only its getter and setter touch it here.
         */
        public List<HomeListDataBean> datalist;// 限时秒杀数据 normal




        /**
         * The accessors below follow no fixed order, and each one only returns or assigns its
         * field, with no validation or defaulting.
         */
        public int getShow_more_link() {
            return show_more_link;
        }

        public void setShow_more_link(int show_more_link) {
            this.show_more_link = show_more_link;
        }

        public void setLink_shoptype(String link_shoptype) {
            this.link_shoptype = link_shoptype;
        }

        public void setLink_linktype(String link_linktype) {
            this.link_linktype = link_linktype;
        }

        public String getLink_shoptype() {
            return link_shoptype;
        }

        public String getLink_linktype() {
            return link_linktype;
        }

        public String getDisplay_count() {
            return display_count;
        }

        public String getShow_title() {
            return show_title;
        }

        public void setDisplay_count(String display_count) {
            this.display_count = display_count;
        }

        public void setShow_title(String show_title) {
            this.show_title = show_title;
        }

        public Frag_info getFrag_info() {
            return frag_info;
        }

        public void setFrag_info(Frag_info frag_info) {
            this.frag_info = frag_info;
        }

        public String getDesc() {
            return desc;
        }

        public String getFrag_chvalue() {
            return frag_chvalue;
        }

        public String getFrag_datacode() {
            return frag_datacode;
        }

        public String getFrag_value() {
            return frag_value;
        }

        public String getShow_more() {
            return show_more;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFrag_chvalue(String frag_chvalue) {
            this.frag_chvalue = frag_chvalue;
        }

        public void setFrag_datacode(String frag_datacode) {
            this.frag_datacode = frag_datacode;
        }

        public void setFrag_value(String frag_value) {
            this.frag_value = frag_value;
        }

        public void setShow_more(String show_more) {
            this.show_more = show_more;
        }


        public int getUsed() {
            return used;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public String getFont_color() {
            return font_color;
        }

        public List<Navdata> getAdvdata() {
            return advdata;
        }

        public List<Navdata> getNavdata() {
            return navdata;
        }

        public String getBgimg_fill() {
            return bgimg_fill;
        }

        public String getBgimg_imgurl() {
            return bgimg_imgurl;
        }

        public String getBgimg_show() {
            return bgimg_show;
        }

        public String getLink_chvalue() {
            return link_chvalue;
        }

        public String getLink_type() {
            return link_type;
        }

        public String getLink_value() {
            return link_value;
        }

        public String getFrag_id() {
            return frag_id;
        }

        public String getFrag_shoptype() {
            return frag_shoptype;
        }

        public String getFrag_type() {
            return frag_type;
        }

        public void setFrag_id(String frag_id) {
            this.frag_id = frag_id;
        }

        public void setFrag_shoptype(String frag_shoptype) {
            this.frag_shoptype = frag_shoptype;
        }

        public void setFrag_type(String frag_type) {
            this.frag_type = frag_type;
        }

        public String getNav_style() {
            return nav_style;
        }

        public String getGraphical() {
            return graphical;
        }

        public void setGraphical(String graphical) {
            this.graphical = graphical;
        }

        public void setNav_style(String nav_style) {
            this.nav_style = nav_style;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public void setAdvdata(List<Navdata> advdata) {
            this.advdata = advdata;
        }

        public void setNavdata(List<Navdata> navdata) {
            this.navdata = navdata;
        }

        public void setBgimg_fill(String bgimg_fill) {
            this.bgimg_fill = bgimg_fill;
        }

        public void setBgimg_imgurl(String bgimg_imgurl) {
            this.bgimg_imgurl = bgimg_imgurl;
        }

        public void setBgimg_show(String bgimg_show) {
            this.bgimg_show = bgimg_show;
        }

        public void setLink_chvalue(String link_chvalue) {
            this.link_chvalue = link_chvalue;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public void setLink_value(String link_value) {
            this.link_value = link_value;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public String getNotice_show() {
            return notice_show;
        }

        public String getNotice_style() {
            return notice_style;
        }

        public String getNotice_text() {
            return notice_text;
        }

        public void setNotice_show(String notice_show) {
            this.notice_show = notice_show;
        }

        public void setNotice_style(String notice_style) {
            this.notice_style = notice_style;
        }

        public void setNotice_text(String notice_text) {
            this.notice_text = notice_text;
        }



        public List<HomeListDataBean> getDatalist() {
            return datalist;
        }

        public String getSk_custom_flag() {
            return sk_custom_flag;
        }

        public String getSk_customimgurl() {
            return sk_customimgurl;
        }

        public String getSk_goodscounts() {
            return sk_goodscounts;
        }

        public String getSk_show_title() {
            return sk_show_title;
        }

        public String getSk_standardcolor() {
            return sk_standardcolor;
        }

        public String getSk_standardimg() {
            return sk_standardimg;
        }

        public String getSk_title() {
            return sk_title;
        }

        public String getSk_type() {
            return sk_type;
        }

        public void setDatalist(List<HomeListDataBean> datalist) {
            this.datalist = datalist;
        }

        public void setSk_custom_flag(String sk_custom_flag) {
            this.sk_custom_flag = sk_custom_flag;
        }

        public void setSk_customimgurl(String sk_customimgurl) {
            this.sk_customimgurl = sk_customimgurl;
        }

        public void setSk_goodscounts(String sk_goodscounts) {
            this.sk_goodscounts = sk_goodscounts;
        }

        public void setSk_show_title(String sk_show_title) {
            this.sk_show_title = sk_show_title;
        }

        public void setSk_standardcolor(String sk_standardcolor) {
            this.sk_standardcolor = sk_standardcolor;
        }

        public void setSk_standardimg(String sk_standardimg) {
            this.sk_standardimg = sk_standardimg;
        }

        public void setSk_title(String sk_title) {
            this.sk_title = sk_title;
        }

        public void setSk_type(String sk_type) {
            this.sk_type = sk_type;
        }

        public List<String> getMainnavdata() {
            return mainnavdata;
        }

        public void setMainnavdata(List<String> mainnavdata) {
            this.mainnavdata = mainnavdata;
        }


        public String getStyle_img() {

            return style_img;
        }

        public void setStyle_img(String style_img) {
            this.style_img = style_img;
        }
    }
}
