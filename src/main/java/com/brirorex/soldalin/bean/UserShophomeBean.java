/*
 * A Serializable tree for one shop's home page. The root holds three nested objects and three
 * lists, and each nested type is a plain class with public fields and getters. Prices, points and
 * most counts arrive as text and must be parsed by the reader. The int fields default to 0 and the
 * objects and lists to null when not filled.
 */
package com.brirorex.soldalin.bean;

import com.brirorex.common.bean.Imset;
import com.brirorex.common.order.bean.UserShowGoodBean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page of a local-trade shop: its base data, its trade data (opening state and hours, phone,
 * number of stores, search tags), the goods on sale, the coupons, the latest reviews with their
 * total, and whether the user collected the shop.
 */
public class UserShophomeBean implements Serializable {

    public ShopBaseBean shop_base;
    public GrouponShopBean groupon_shop;
    public CommentPagecontentBean comment_pagecontent;
    public String pageurl;
    /**
     * False unless set.
     */
    public boolean is_collectshop;
    public List<ComGrouponBean> com_groupon;
    public List<CommentlistBean> commentlist;
    /**
     * Uses the nested JuanactivelistBean below, not the package-level class of the same name.
     */
    public List<JuanactivelistBean> juanactivelist;

    public ShopBaseBean getShop_base() {
        return shop_base;
    }

    public GrouponShopBean getGroupon_shop() {
        return groupon_shop;
    }

    public CommentPagecontentBean getComment_pagecontent() {
        return comment_pagecontent;
    }

    public String getPageurl() {
        return pageurl;
    }

    public boolean isIs_collectshop() {
        return is_collectshop;
    }

    public List<ComGrouponBean> getCom_groupon() {
        return com_groupon;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public List<JuanactivelistBean> getJuanactivelist() {
        return juanactivelist;
    }

    public static class ShopBaseBean implements Serializable {
        public String id;
        public String user_id;
        public String shopname;
        public String shoplogo;
        public String shopcat;
        public String point;
        public String shopaddress;
        public String business_address;
        public String blat;
        public String blng;
        /**
         * Int, so an absent value reads as 0.
         */
        public int imgcount;
        public String instro;
        public Imset imset;
        public Imset imcenter;
        public List<String> environmentimg;
        /**
         * Reuses the banner type of the order module's goods bean.
         */
        public List<UserShowGoodBean.BannerBean> imglistnew;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getShopcat() {
            return shopcat;
        }

        public String getPoint() {
            return point;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public String getBusiness_address() {
            return business_address;
        }

        public String getBlat() {
            return blat;
        }

        public String getBlng() {
            return blng;
        }

        public int getImgcount() {
            return imgcount;
        }

        public String getInstro() {
            return instro;
        }

        public Imset getImset() {
            return imset;
        }

        public Imset getImcenter() {
            return imcenter;
        }

        public List<String> getEnvironmentimg() {
            return environmentimg;
        }

        public List<UserShowGoodBean.BannerBean> getImglistnew() {
            return imglistnew;
        }
    }

    /**
     * in_opentime is 1 while the shop is open; rfdlistnum is the number of the shop's stores.
     */
    public static class GrouponShopBean implements Serializable {
        /**
         * An unfilled value reads as 0.
         */
        public int in_opentime;
        public String shophours;
        public String phone;
        /**
         * Text, not a number; parse it before any arithmetic.
         */
        public String rfdlistnum;
        public List<SearchlistBean> searchlist;

        public int getIn_opentime() {
            return in_opentime;
        }

        public String getShophours() {
            return shophours;
        }

        public String getPhone() {
            return phone;
        }

        public String getRfdlistnum() {
            return rfdlistnum;
        }

        public List<SearchlistBean> getSearchlist() {
            return searchlist;
        }

        public static class SearchlistBean implements Serializable {
            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * num is the shop's review total.
     */
    public static class CommentPagecontentBean implements Serializable {
        /**
         * Counts all reviews, while commentlist holds only the latest ones, so totals should come
         * from num rather than the list size.
         */
        public int num;

        public int getNum() {
            return num;
        }
    }

    /**
     * A goods item on sale. cxtype "3" and "4" sell at cxcost, the others at grouponcost;
     * goodscost is the original price.
     */
    public static class ComGrouponBean implements Serializable {
        public String id;
        public String title;
        public String subcontent;
        public String img;
        public String sellcount;
        /**
         * Compared as text: cxtype "3" shows cxcost, while "1" or a null cxtype shows grouponcost.
         */
        public String cxtype;
        public String cxcost;
        public String grouponcost;
        public String goodscost;
        public String result;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubcontent() {
            return subcontent;
        }

        public String getImg() {
            return img;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getCxtype() {
            return cxtype;
        }

        public String getCxcost() {
            return cxcost;
        }

        public String getGrouponcost() {
            return grouponcost;
        }

        public String getGoodscost() {
            return goodscost;
        }

        public String getResult() {
            return result;
        }
    }

    public static class CommentlistBean implements Serializable {
        public String id;
        public String username;
        public String logo;
        public String point;
        public String addtime;
        public String content;
        public String label;
        public String replycontent;
        /**
         * Each reply text pairs with its own time tip: replycontent with replytimetip, and
         * ctreplycontent with ctreplytimetip.
         */
        public String replytimetip;
        public String ctreplycontent;
        public String ctreplytimetip;
        public List<String> imglist;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public String getPoint() {
            return point;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getLabel() {
            return label;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public String getReplytimetip() {
            return replytimetip;
        }

        public String getCtreplycontent() {
            return ctreplycontent;
        }

        public String getCtreplytimetip() {
            return ctreplytimetip;
        }

        public List<String> getImglist() {
            return imglist;
        }
    }

    /**
     * A coupon of the shop as listed on its home page: the shop coupon fields, plus the coupon's
     * own id (juanid) and its description.
     */
    public static class JuanactivelistBean extends com.brirorex.soldalin.bean.JuanactivelistBean {
        /**
         * The superclass is written with its full package name because, inside this file, the
         * simple name JuanactivelistBean means this nested class.
         */
        public String juanid;
        public String content;

        public String getJuanid() {
            return juanid;
        }

        public String getContent() {
            return content;
        }
    }
}
