/*
 * Serializable holder for buyer, shop and type values, together with a nested Ptotherdata of cost
 * and weight values. Every field is a String except sendtype, so coordinates and amounts must be
 * parsed before use. There is no behaviour beyond accessors. ptname and ptserialize, and several
 * Ptotherdata cost fields, have no getter and are reached only through the public fields.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;

public class AgainDataBean implements Serializable {
    public String buyername;
    public String pttype;
    public String shopaddress;
    public String buyeraddress;
    public String shopname;
    public String ptname;
    public String ptserialize;
    /**
     * Latitude and longitude come as separate Strings for both buyer and shop. Parsing them as
     * numbers throws on null or non-numeric text.
     */
    public String buyerlng;
    public String buyerlat;
    public String ctid;
    public String shopphone;
    public String content;
    public String shoplng;
    public String shoplat;
    public String buyerphone;
    /**
     * Ptotherdata is a non-static inner class, so serializing it also writes this enclosing
     * object, and an instance can only be created through an AgainDataBean.
     */
    public Ptotherdata ptotherdata;



    public String getBuyername() {
        return buyername;
    }

    public String getBuyeraddress() {
        return buyeraddress;
    }

    public String getBuyerlat() {
        return buyerlat;
    }

    public String getBuyerlng() {
        return buyerlng;
    }

    public String getBuyerphone() {
        return buyerphone;
    }

    public String getContent() {
        return content;
    }

    public String getCtid() {
        return ctid;
    }

    public Ptotherdata getPtotherdata() {
        return ptotherdata;
    }

    public String getPttype() {
        return pttype;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public String getShoplat() {
        return shoplat;
    }

    public String getShoplng() {
        return shoplng;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShopphone() {
        return shopphone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public void setPttype(String pttype) {
        this.pttype = pttype;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public class Ptotherdata implements Serializable {
        public String category;
        public String mapaddress;
        public String is_nearbuy;
        public String kgname;
        public String categoryid;
        public String estimatedcost;
        public String juli;
        public String weightkg;
        /**
         * The snapcost values and names are single Strings with no getter or list form. Any split
         * into items is left to the code that reads the public fields.
         */
        public String snapcostvalues;
        public String timelong;
        public String snapcost;
        public String snapcostnames;
        public String addkmcost;
        public String basecost;
        public String addkgcost;
        public String tipcost;
        public String specialtimecost;
        public String workprecost;
        /**
         * The only int in this group. A response that leaves it out leaves it at 0, which cannot
         * be told apart from an explicit 0.
         */
        public int sendtype;

        public String getCategory() {
            return category;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public String getEstimatedcost() {
            return estimatedcost;
        }

        public String getIs_nearbuy() {
            return is_nearbuy;
        }

        public String getJuli() {
            return juli;
        }

        public String getKgname() {
            return kgname;
        }

        public String getMapaddress() {
            return mapaddress;
        }

        public int getSendtype() {
            return sendtype;
        }

        public String getTimelong() {
            return timelong;
        }

        public String getTipcost() {
            return tipcost;
        }

        public String getWeightkg() {
            return weightkg;
        }

        public String getWorkprecost() {
            return workprecost;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setSendtype(int sendtype) {
            this.sendtype = sendtype;
        }

        public void setTipcost(String tipcost) {
            this.tipcost = tipcost;
        }
    }
}
