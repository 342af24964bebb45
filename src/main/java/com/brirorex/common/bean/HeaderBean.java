/*
 * Describes a page header's look and content as flat public fields. Colors, show switches and
 * image settings are Strings, alongside nested lists of carousel entries, fragments and preset
 * search keys, and an Imset object. Each accessor returns or stores the field as it is, so the
 * lists handed out are the bean's own lists. The inner class Search_keys_value models one preset
 * search entry with a name, a sort value and link fields. Because it is a non-static inner class,
 * each instance keeps a reference to a HeaderBean, and Java serialization writes that enclosing
 * bean along with it.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.Navdata;

import java.io.Serializable;
import java.util.List;

public class HeaderBean implements Serializable {

    /**
     * title, type and catname are free Strings, and nothing in this class checks or limits their
     * values.
     */
    public String title;
    public String type;
    public String catname;
    /**
     * Show switches such as showcatset, showcart, showcatname, bgimg_show and showcartset are
     * Strings, not booleans, so a test of them compares text and a null means not set.
     */
    public String showcatset;
    public String showcart;
    public String cartcolor;
    /**
     * used is the only int among the scalar fields here, so an unset header reads 0 for it rather
     * than null.
     */
    public int used;
    /**
     * Color fields such as bgcolor, searchbackcolor, rebackcolor, cartcolor and search_help_color
     * are kept as raw Strings, and no parsing into colors happens in this class.
     */
    public String bgcolor;
    public String searchbackcolor;
    public String rebackcolor;
    public String showcatname;
    public String bgtranslation;
    /**
     * The bgimg_ and carouselimg_ groups each pair String show and fill values with their content:
     * a single String for bgimg_imgurl and a Navdata list for carouselimg_data.
     */
    public String bgimg_show;
    public String bgimg_fill;
    public String bgimg_imgurl;
    public String fragment_show;
    public String style_img;
    public String carouselimg_show;
    public String carouselimg_fill;
    public String carouselimg_style;
    /**
     * carouselimg_data is a list of Navdata from the index bean package. The setter stores the
     * given list reference, so later changes to that list show through this bean.
     */
    public List<Navdata> carouselimg_data;
    /**
     * fragment and fragment_show are independent fields, so the list can be filled while the show
     * switch is off or null.
     */
    public List<FragmentBean> fragment;
    /**
     * imset is a nested Imset object that stays null until assigned, so a read such as
     * getImset().isCanshow() needs a null check first.
     */
    public Imset imset;
    public String showcartset;

    public String search_help_color;
    public String search_btn;
    public String search_help;
    public String search_keys_show;
    /**
     * search_keys_value holds Search_keys_value entries, which are inner instances, so each one
     * needs a HeaderBean to create it.
     */
    public List<Search_keys_value> search_keys_value;

    public String getShowcatset() {
        return showcatset;
    }

    public void setShowcatset(String showcatset) {
        this.showcatset = showcatset;
    }

    public String getShowcart() {
        return showcart;
    }

    public void setShowcart(String showcart) {
        this.showcart = showcart;
    }

    public String getShowcartset() {
        return showcartset;
    }

    public void setShowcartset(String showcartset) {
        this.showcartset = showcartset;
    }

    public String getCartcolor() {
        return cartcolor;
    }

    public void setCartcolor(String cartcolor) {
        this.cartcolor = cartcolor;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getRebackcolor() {
        return rebackcolor;
    }

    public void setRebackcolor(String rebackcolor) {
        this.rebackcolor = rebackcolor;
    }

    public String getSearchbackcolor() {
        return searchbackcolor;
    }

    public void setSearchbackcolor(String searchbackcolor) {
        this.searchbackcolor = searchbackcolor;
    }

    public String getSearch_help_color() {
        return search_help_color;
    }

    public void setSearch_help_color(String search_help_color) {
        this.search_help_color = search_help_color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getShowcatname() {
        return showcatname;
    }

    public void setShowcatname(String showcatname) {
        this.showcatname = showcatname;
    }

    public String getBgtranslation() {
        return bgtranslation;
    }

    public void setBgtranslation(String bgtranslation) {
        this.bgtranslation = bgtranslation;
    }

    public String getBgimg_show() {
        return bgimg_show;
    }

    public void setBgimg_show(String bgimg_show) {
        this.bgimg_show = bgimg_show;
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

    public String getFragment_show() {
        return fragment_show;
    }

    public void setFragment_show(String fragment_show) {
        this.fragment_show = fragment_show;
    }

    public String getStyle_img() {
        return style_img;
    }

    public void setStyle_img(String style_img) {
        this.style_img = style_img;
    }

    public String getCarouselimg_show() {
        return carouselimg_show;
    }

    public void setCarouselimg_show(String carouselimg_show) {
        this.carouselimg_show = carouselimg_show;
    }

    public String getCarouselimg_fill() {
        return carouselimg_fill;
    }

    public void setCarouselimg_fill(String carouselimg_fill) {
        this.carouselimg_fill = carouselimg_fill;
    }

    public String getCarouselimg_style() {
        return carouselimg_style;
    }

    public void setCarouselimg_style(String carouselimg_style) {
        this.carouselimg_style = carouselimg_style;
    }

    public List<Navdata> getCarouselimg_data() {
        return carouselimg_data;
    }

    public void setCarouselimg_data(List<Navdata> carouselimg_data) {
        this.carouselimg_data = carouselimg_data;
    }

    public List<FragmentBean> getFragment() {
        return fragment;
    }

    public void setFragment(List<FragmentBean> fragment) {
        this.fragment = fragment;
    }

    public Imset getImset() {
        return imset;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }


    public String getSearch_btn() {
        return search_btn;
    }

    public void setSearch_btn(String search_btn) {
        this.search_btn = search_btn;
    }

    public String getSearch_help() {
        return search_help;
    }

    public void setSearch_help(String search_help) {
        this.search_help = search_help;
    }

    public String getSearch_keys_show() {
        return search_keys_show;
    }

    public void setSearch_keys_show(String search_keys_show) {
        this.search_keys_show = search_keys_show;
    }

    public List<Search_keys_value> getSearch_keys_value() {
        return search_keys_value;
    }

    public void setSearch_keys_value(List<Search_keys_value> search_keys_value) {
        this.search_keys_value = search_keys_value;
    }



    /**
     * Each entry pairs a display name with a sort value and link_ fields, all Strings. An outer
     * HeaderBean is required to construct one, for example outer.new Search_keys_value().
     */
    public class Search_keys_value implements Serializable {

        public String name;
        public String link_shoptype;
        public String link_linktype;
        public String link_type;
        /**
         * sort is a String, so ordering entries by it compares text unless it is parsed first. As
         * text, "10" sorts before "9".
         */
        public String sort;
        public String link_value;
        /**
         * link_extend and link_chvalue are the two link fields that Keyword.Keywords does not
         * have. The other link fields match that class by name.
         */
        public String link_extend;
        public String link_chvalue;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink_shoptype() {
            return link_shoptype;
        }

        public void setLink_shoptype(String link_shoptype) {
            this.link_shoptype = link_shoptype;
        }

        public String getLink_linktype() {
            return link_linktype;
        }

        public void setLink_linktype(String link_linktype) {
            this.link_linktype = link_linktype;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getLink_value() {
            return link_value;
        }

        public void setLink_value(String link_value) {
            this.link_value = link_value;
        }

        public String getLink_extend() {
            return link_extend;
        }

        public void setLink_extend(String link_extend) {
            this.link_extend = link_extend;
        }

        public String getLink_chvalue() {
            return link_chvalue;
        }

        public void setLink_chvalue(String link_chvalue) {
            this.link_chvalue = link_chvalue;
        }
    }
}
