/*
 * Holds a nested, serializable data tree. A top-level record has a few display settings and a list
 * of fragment records. Each fragment carries an optional info record, which in turn holds filter
 * entries and a list of item records. Every level exposes its values both as public fields and as
 * plain getter and setter pairs that read or assign the field with no checks, conversion or
 * copying, so direct field writes and setter calls are interchangeable. Nothing is computed here;
 * whatever the text values mean is decided by the code that fills and reads the tree.
 */
package com.brirorex.common.bean;

import com.brirorex.common.index.bean.FlterBean;
import com.brirorex.common.index.bean.HomeListDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It is Serializable and declares no serialVersionUID, so the runtime derives
 * one from the class structure. Adding, removing or retyping a field therefore makes instances
 * serialized before the change fail to deserialize.
 */
public class ListdataBean implements Serializable {

    /**
     * Kept as raw text exactly as assigned; nothing here validates or trims it, and it stays null
     * until set.
     */
    public String listdata_interval;
    public String listdata_intervalvalue;
    public String listdata_desc_show;
    public String nav_style;
    /**
     * A primitive int, so an unset value reads as 0 rather than null. The info record's field of
     * the same name is a String, so copying between the two levels needs a conversion.
     */
    public int used;
    public String nav_style_color;
    /**
     * Ordered list of fragment records. It may be null if never set, and it may hold null elements
     * because nothing filters them.
     */
    public List<ListdataFragmentBean> listdata_fragment;


    public String getListdata_interval() {
        return listdata_interval;
    }

    public void setListdata_interval(String listdata_interval) {
        this.listdata_interval = listdata_interval;
    }

    public String getListdata_intervalvalue() {
        return listdata_intervalvalue;
    }

    public void setListdata_intervalvalue(String listdata_intervalvalue) {
        this.listdata_intervalvalue = listdata_intervalvalue;
    }

    public String getListdata_desc_show() {
        return listdata_desc_show;
    }

    public void setListdata_desc_show(String listdata_desc_show) {
        this.listdata_desc_show = listdata_desc_show;
    }

    public String getNav_style() {
        return nav_style;
    }

    public void setNav_style(String nav_style) {
        this.nav_style = nav_style;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getNav_style_color() {
        return nav_style_color;
    }

    public void setNav_style_color(String nav_style_color) {
        this.nav_style_color = nav_style_color;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents.
     */
    public List<ListdataFragmentBean> getListdata_fragment() {
        return listdata_fragment;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here; passing null clears the field.
     */
    public void setListdata_fragment(List<ListdataFragmentBean> listdata_fragment) {
        this.listdata_fragment = listdata_fragment;
    }

    /**
     * One entry of the fragment list. As a static nested class, its instances exist and serialize
     * without an enclosing ListdataBean, and its fields are independent of the root's fields.
     */
    public static class ListdataFragmentBean implements Serializable {

        public String sor;
        public String name;
        public String frag_type;
        public String frag_shoptype;
        public String frag_value;
        public String frag_chvalue;
        public String frag_desc;
        public String frag_desc_show;
        public String frag_datacode;
        /**
         * Nested detail record. When it is null, chaining a getter on it throws
         * NullPointerException, so check it before reaching into its members.
         */
        public FragInfoBeanX frag_info;
        /**
         * A primitive int, so a fragment whose id was never assigned reports 0.
         */
        public int frag_id;
        /**
         * Declared with a wildcard element type. The setter accepts a list of anything, elements
         * come back only as Object so readers must cast, and serializing the bean throws
         * NotSerializableException if any element is not serializable.
         */
        public List<?> advdata;

        public String getSor() {
            return sor;
        }

        public void setSor(String sor) {
            this.sor = sor;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFrag_type() {
            return frag_type;
        }

        public void setFrag_type(String frag_type) {
            this.frag_type = frag_type;
        }

        public String getFrag_shoptype() {
            return frag_shoptype;
        }

        public void setFrag_shoptype(String frag_shoptype) {
            this.frag_shoptype = frag_shoptype;
        }

        public String getFrag_value() {
            return frag_value;
        }

        public void setFrag_value(String frag_value) {
            this.frag_value = frag_value;
        }

        public String getFrag_chvalue() {
            return frag_chvalue;
        }

        public void setFrag_chvalue(String frag_chvalue) {
            this.frag_chvalue = frag_chvalue;
        }

        public String getFrag_desc() {
            return frag_desc;
        }

        public void setFrag_desc(String frag_desc) {
            this.frag_desc = frag_desc;
        }

        public String getFrag_desc_show() {
            return frag_desc_show;
        }

        public void setFrag_desc_show(String frag_desc_show) {
            this.frag_desc_show = frag_desc_show;
        }

        public String getFrag_datacode() {
            return frag_datacode;
        }

        public void setFrag_datacode(String frag_datacode) {
            this.frag_datacode = frag_datacode;
        }

        public FragInfoBeanX getFrag_info() {
            return frag_info;
        }

        public void setFrag_info(FragInfoBeanX frag_info) {
            this.frag_info = frag_info;
        }

        public int getFrag_id() {
            return frag_id;
        }

        public void setFrag_id(int frag_id) {
            this.frag_id = frag_id;
        }

        /**
         * Returns the stored reference, with elements typed only as Object.
         */
        public List<?> getAdvdata() {
            return advdata;
        }

        public void setAdvdata(List<?> advdata) {
            this.advdata = advdata;
        }

        /**
         * Detail record for one fragment, also a static nested Serializable class. Field types are
         * mixed: used, counts and canslip are text, while loadmoreflag, laodtype, flag_limited,
         * showsearchmenu and the fileter fields are primitive ints that read 0 when never
         * assigned.
         */
        public static class FragInfoBeanX implements Serializable{

            public String value;
            public String fileterurl;
            public String usetype;
            public String chvalue;
            public String canslip;
            /**
             * Text here, unlike the int used on ListdataBean. Comparing the two means parsing this
             * one, and Integer.parseInt throws on null or non-numeric text.
             */
            public String used;
            public String desc;
            public String show_title;
            public String shoptype;
            public String style;
            public String standardcolor;
            /**
             * Stored as text, so any arithmetic on it requires the caller to parse it first.
             */
            public String counts;
            public int loadmoreflag;
            public String standardimg;
            public String labels;
            public String custom_flag;
            public String datatype;
            public String style_img;
            public String type;
            public String customimgurl;
            public String title;
            /**
             * Filter entries. Java serialization writes these elements too, so serializing
             * succeeds only if each FlterBean in the list is serializable at runtime; an empty
             * list is written as empty, not as null.
             */
            public List<FlterBean> filterset;
            /**
             * Field and accessor names use laodtype as written. Default serialization matches
             * fields by name, so renaming it would drop this value from data serialized under the
             * old name.
             */
            public int laodtype;
            public String loadmoreurl;
            /**
             * Item records for this fragment. The same serialization rule as filterset applies:
             * each HomeListDataBean element must be serializable for the enclosing tree to
             * serialize.
             */
            public List<HomeListDataBean> datalist;
            public int flag_limited;
            public int showsearchmenu;
            /**
             * These three ints carry the fileter prefix as written, and each defaults to 0 when
             * unassigned.
             */
            public int fileterloadtype;
            public int fileter_style;
            public int fileter_colorstyle;
            public String pageurl;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getUsed() {
                return used;
            }

            public void setUsed(String used) {
                this.used = used;
            }

            public String getShoptype() {
                return shoptype;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getShow_title() {
                return show_title;
            }

            public void setShow_title(String show_title) {
                this.show_title = show_title;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getCounts() {
                return counts;
            }

            public void setCounts(String counts) {
                this.counts = counts;
            }

            public int getLaodtype() {
                return laodtype;
            }

            public void setLaodtype(int laodtype) {
                this.laodtype = laodtype;
            }

            public String getLoadmoreurl() {
                return loadmoreurl;
            }

            public void setLoadmoreurl(String loadmoreurl) {
                this.loadmoreurl = loadmoreurl;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public String getCustom_flag() {
                return custom_flag;
            }

            public void setCustom_flag(String custom_flag) {
                this.custom_flag = custom_flag;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getLoadmoreflag() {
                return loadmoreflag;
            }

            public void setLoadmoreflag(int loadmoreflag) {
                this.loadmoreflag = loadmoreflag;
            }

            public List<FlterBean> getFilterset() {
                return filterset;
            }

            /**
             * Stores the given list by reference without copying it.
             */
            public void setFilterset(List<FlterBean> filterset) {
                this.filterset = filterset;
            }

            public String getPageurl() {
                return pageurl;
            }

            public void setPageurl(String pageurl) {
                this.pageurl = pageurl;
            }

            public String getUsetype() {
                return usetype;
            }

            public void setUsetype(String usetype) {
                this.usetype = usetype;
            }

            /**
             * Returns the live list, so sorting or filtering it in place alters this record for
             * every holder of it.
             */
            public List<HomeListDataBean> getDatalist() {
                return datalist;
            }

            public void setDatalist(List<HomeListDataBean> datalist) {
                this.datalist = datalist;
            }

            public String getCanslip() {
                return canslip;
            }

            public void setCanslip(String canslip) {
                this.canslip = canslip;
            }

            public int getFlag_limited() {
                return flag_limited;
            }

            public void setFlag_limited(int flag_limited) {
                this.flag_limited = flag_limited;
            }

            public int getShowsearchmenu() {
                return showsearchmenu;
            }

            public void setShowsearchmenu(int showsearchmenu) {
                this.showsearchmenu = showsearchmenu;
            }

            public String getDatatype() {
                return datatype;
            }

            public void setDatatype(String datatype) {
                this.datatype = datatype;
            }

            public String getFileterurl() {
                return fileterurl;
            }

            public void setFileterurl(String fileterurl) {
                this.fileterurl = fileterurl;
            }

            public String getChvalue() {
                return chvalue;
            }

            public void setChvalue(String chvalue) {
                this.chvalue = chvalue;
            }

            public String getStandardcolor() {
                return standardcolor;
            }

            public void setStandardcolor(String standardcolor) {
                this.standardcolor = standardcolor;
            }

            public String getStandardimg() {
                return standardimg;
            }

            public void setStandardimg(String standardimg) {
                this.standardimg = standardimg;
            }

            public String getStyle_img() {
                return style_img;
            }

            public void setStyle_img(String style_img) {
                this.style_img = style_img;
            }

            public String getCustomimgurl() {
                return customimgurl;
            }

            public void setCustomimgurl(String customimgurl) {
                this.customimgurl = customimgurl;
            }

            public int getFileter_colorstyle() {
                return fileter_colorstyle;
            }

            public void setFileter_colorstyle(int fileter_colorstyle) {
                this.fileter_colorstyle = fileter_colorstyle;
            }

            public int getFileter_style() {
                return fileter_style;
            }

            public void setFileter_style(int fileter_style) {
                this.fileter_style = fileter_style;
            }

            public int getFileterloadtype() {
                return fileterloadtype;
            }

            public void setFileterloadtype(int fileterloadtype) {
                this.fileterloadtype = fileterloadtype;
            }
        }
    }
}
