/*
 * Holds a shop's data as a tree of plain Serializable objects: the outer object points to a
 * ShopBaseBean, a DeskinfoBean, a list of ShoptipinfoBean entries and several lists of shared bean
 * types, and ShopBaseBean in turn points to a ShopopeninfoBean and an Imset. Every field is public
 * and every method only returns its field, so nothing is checked, defaulted or copied, and a
 * caller that edits a returned list edits this object. With no setters anywhere in the tree,
 * fields are written by direct or reflective assignment.
 */
package com.brirorex.catering.bean;

import com.brirorex.common.bean.Cxshoplist;
import com.brirorex.common.bean.DeskinfoBean;
import com.brirorex.common.bean.Imset;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a CateShopInfo writes the whole tree, so each non-null DeskinfoBean,
 * Cxshoplist, JuanactivelistBean and Imset it reaches must itself be Serializable, or writeObject
 * throws NotSerializableException. No serialVersionUID is declared, so the JVM derives one from
 * the class shape, and adding or removing a field makes earlier serialized copies unreadable.
 */
public class CateShopInfo implements Serializable {

    public ShopBaseBean shop_base;
    public String canrebacktime;
    public DeskinfoBean deskinfo;
    public List<ShoptipinfoBean> shoptipinfo;
    public List<String> cxlabel;
    public List<Cxshoplist> cxshoplist;
    public List<JuanactivelistBean> juanactivelist;

    public ShopBaseBean getShop_base() {
        return shop_base;
    }

    public String getCanrebacktime() {
        return canrebacktime;
    }

    public DeskinfoBean getDeskinfo() {
        return deskinfo;
    }

    public List<ShoptipinfoBean> getShoptipinfo() {
        return shoptipinfo;
    }

    public List<String> getCxlabel() {
        return cxlabel;
    }

    public List<Cxshoplist> getCxshoplist() {
        return cxshoplist;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    /**
     * Java serialization of this bean also writes shopopeninfo when it is set; see
     * ShopopeninfoBean.
     */
    public static class ShopBaseBean implements Serializable {

        public String ctid;
        public String shopnotice;
        public String shopname;
        public String blat;
        public String blng;
        public String shoplogo;
        public ShopopeninfoBean shopopeninfo;
        /**
         * is_pass is an int, so it reads 0 when the source never set it, and a real 0 cannot be
         * told apart from a missing value.
         */
        public int is_pass;
        public String limitcost;
        public String phone;
        public String endtime;
        public String id;
        public Imset imset;

        public String getBlat() {
            return blat;
        }

        public String getBlng() {
            return blng;
        }

        public String getCtid() {
            return ctid;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getId() {
            return id;
        }

        public Imset getImset() {
            return imset;
        }

        public int getIs_pass() {
            return is_pass;
        }

        public String getLimitcost() {
            return limitcost;
        }

        public String getPhone() {
            return phone;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShopnotice() {
            return shopnotice;
        }

        public ShopopeninfoBean getShopopeninfo() {
            return shopopeninfo;
        }

        /**
         * Implements Serializable, so a ShopBaseBean or CateShopInfo whose shopopeninfo is
         * non-null can be Java-serialized.
         */
        public static class ShopopeninfoBean implements Serializable {

            public int style;
            public String tipname;

            public int getStyle() {
                return style;
            }

            public String getTipname() {
                return tipname;
            }
        }
    }

    public static class ShoptipinfoBean implements Serializable {

        public String name;
        public String lat;
        public String lng;
        /**
         * click is an int and defaults to 0 when unset, while the String fields beside it default
         * to null.
         */
        public int click;

        public int getClick() {
            return click;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }
    }


}
