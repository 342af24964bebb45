/*
 * Holds the list of Applytype entries, each with an int shoptype, a logo, a title and a describe
 * text. ShopTypeActivity shows this list and forwards an entry's shoptype as a string extra when
 * that entry is tapped.
 */
package com.brirorex.settled.bean;

import java.util.List;

public class ShopTypeBean {

    public List<Applytype> applytype;

    public List<Applytype> getApplytype() {
        return applytype;
    }

    /**
     * A non-static inner class, so each entry carries a reference to its enclosing ShopTypeBean.
     */
    public class Applytype {
        /**
         * An int that defaults to 0 when never assigned.
         */
        public int shoptype;
        public String logo;
        public String title;
        public String describe;

        public String getDescribe() {
            return describe;
        }

        public String getLogo() {
            return logo;
        }

        public int getShoptype() {
            return shoptype;
        }

        public String getTitle() {
            return title;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setShoptype(int shoptype) {
            this.shoptype = shoptype;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
