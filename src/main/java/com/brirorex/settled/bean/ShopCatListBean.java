package com.brirorex.settled.bean;

import java.util.List;

/**
 * Shop categories for the settle-in category picker: the top level (shopcatlist) and the children
 * of the chosen one (shopcatchirdlist).
 */
public class ShopCatListBean {

    public List<Shopcatlist> shopcatlist;
    public List<Shopcatlist> shopcatchirdlist;

    public List<Shopcatlist> getShopcatlist() {
        return shopcatlist;
    }

    public List<Shopcatlist> getShopcatchirdlist() {
        return shopcatchirdlist;
    }

    public static class Shopcatlist {
        public String id;
        public String name;
        public String shoptype;
        /**
         * Set on the screen only, when a child category is ticked.
         */
        public boolean isChoose;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShoptype() {
            return shoptype;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
