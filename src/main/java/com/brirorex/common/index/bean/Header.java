/*
 * Model for a header section. It holds string settings for the background, search box, carousel
 * and fragment area, and an int used value. It also holds three lists: search key entries (the
 * inner Search_keys_value), carousel images as Navdata, and HeaderFragment entries. All members
 * are plain accessors, so unset strings and lists read null and used reads 0.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class Header {

    /**
     * Show and fill options are strings, not booleans, so callers compare them as text.
     * bgtranslation keeps its spelling as declared.
     */
    public String type,
            title,
            bgcolor,
            bgimg_show,
            bgimg_imgurl,
            bgimg_fill,
            bgtranslation,
            style_img,
            search_keys_show,
            search_help,
            search_btn,
            fragment_show,
            carouselimg_show,
            carouselimg_fill,
            carouselimg_style;
    /**
     * An int here, unlike Frag_info.used, which is a String.
     */
    public int used;
    /**
     * Holds instances of the inner Search_keys_value class declared below.
     */
    public List<Search_keys_value> search_keys_value;
    /**
     * Navdata is the same type TheamticOneImgAdapter renders. Each entry carries the image and
     * link fields that adapter reads when loading images and routing taps.
     */
    public List<Navdata> carouselimg_data;
    /**
     * Null until set, like the other list fields.
     */
    public List<HeaderFragment> fragment;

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

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getBgimg_show() {
        return bgimg_show;
    }

    public void setBgimg_show(String bgimg_show) {
        this.bgimg_show = bgimg_show;
    }

    public String getBgimg_imgurl() {
        return bgimg_imgurl;
    }

    public void setBgimg_imgurl(String bgimg_imgurl) {
        this.bgimg_imgurl = bgimg_imgurl;
    }

    public String getBgimg_fill() {
        return bgimg_fill;
    }

    public void setBgimg_fill(String bgimg_fill) {
        this.bgimg_fill = bgimg_fill;
    }

    public String getBgtranslation() {
        return bgtranslation;
    }

    public void setBgtranslation(String bgtranslation) {
        this.bgtranslation = bgtranslation;
    }

    public String getStyle_img() {
        return style_img;
    }

    public void setStyle_img(String style_img) {
        this.style_img = style_img;
    }

    public String getSearch_keys_show() {
        return search_keys_show;
    }

    public void setSearch_keys_show(String search_keys_show) {
        this.search_keys_show = search_keys_show;
    }

    public String getSearch_help() {
        return search_help;
    }

    public void setSearch_help(String search_help) {
        this.search_help = search_help;
    }

    public String getSearch_btn() {
        return search_btn;
    }

    public void setSearch_btn(String search_btn) {
        this.search_btn = search_btn;
    }

    /**
     * Text value with no parsing or checks here.
     */
    public String getFragment_show() {
        return fragment_show;
    }

    public void setFragment_show(String fragment_show) {
        this.fragment_show = fragment_show;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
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

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<Search_keys_value> getSearch_keys_value() {
        return search_keys_value;
    }

    public void setSearch_keys_value(List<Search_keys_value> search_keys_value) {
        this.search_keys_value = search_keys_value;
    }

    /**
     * Callers such as a carousel adapter get the same list, so edits here reach any view holding
     * it.
     */
    public List<Navdata> getCarouselimg_data() {
        return carouselimg_data;
    }

    public void setCarouselimg_data(List<Navdata> carouselimg_data) {
        this.carouselimg_data = carouselimg_data;
    }

    /**
     * Returns the stored reference; it is null when nothing was set.
     */
    public List<HeaderFragment> getFragment() {
        return fragment;
    }

    public void setFragment(List<HeaderFragment> fragment) {
        this.fragment = fragment;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing Header. Each entry holds
     * a display name, a sort value and link fields.
     */
    public class Search_keys_value {

        /**
         * This entry has no link_extend field, unlike Footer and the Navdata fields the adapter
         * passes to LinkRouter.
         */
        public String link_type,
                link_linktype,
                link_shoptype,
                link_value,
                link_chvalue,
                name,
                sort;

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

        public String getLink_shoptype() {
            return link_shoptype;
        }

        public void setLink_shoptype(String link_shoptype) {
            this.link_shoptype = link_shoptype;
        }

        public String getLink_value() {
            return link_value;
        }

        public void setLink_value(String link_value) {
            this.link_value = link_value;
        }

        public String getLink_chvalue() {
            return link_chvalue;
        }

        public void setLink_chvalue(String link_chvalue) {
            this.link_chvalue = link_chvalue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * sort is a String, so ordering by it is text order unless callers parse it first.
         */
        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }


}
