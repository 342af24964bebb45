/*
 * Plain Serializable data: public fields with getters, and no checks or ordering applied. Every
 * list is null until filled, so a reader should expect null as well as empty.
 */
package com.brirorex.soldalin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Filter data of the local-trade shop list: the areas of the city (top areas have parent_id "0"),
 * the first- and second-level categories, the sort names and the "nearby" distance names. Ids are
 * numeric text.
 */
public class UserShopcatlistBean implements Serializable {

    /**
     * Plain display strings without ids, as is paixuarray.
     */
    public List<String> nearpaixunarray;
    public List<AreaAllareaBean> area_allarea;
    public List<OnecatlistBean> onecatlist;
    public List<TwocatlistBean> twocatlist;
    public List<String> paixuarray;

    public List<String> getNearpaixunarray() {
        return nearpaixunarray;
    }

    public List<AreaAllareaBean> getArea_allarea() {
        return area_allarea;
    }

    public List<OnecatlistBean> getOnecatlist() {
        return onecatlist;
    }

    public List<TwocatlistBean> getTwocatlist() {
        return twocatlist;
    }

    public List<String> getPaixuarray() {
        return paixuarray;
    }

    /**
     * An area entry; parent_id points to another area's id, which lets the city's areas be read as
     * a tree.
     */
    public static class AreaAllareaBean implements Serializable {
        public String id;
        public String name;
        public String parent_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }
    }

    /**
     * First-level category; shoptype is kept as raw text.
     */
    public static class OnecatlistBean implements Serializable {
        public String id;
        public String name;
        public String shoptype;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShoptype() {
            return shoptype;
        }
    }

    /**
     * Second-level category; it carries the same id, name and shoptype as the first level, plus a
     * parent_id.
     */
    public static class TwocatlistBean implements Serializable {
        public String id;
        public String name;
        public String parent_id;
        public String shoptype;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getShoptype() {
            return shoptype;
        }
    }
}
