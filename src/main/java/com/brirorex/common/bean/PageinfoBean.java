/*
 * Holds one page's settings as a serializable tree. Top-level text fields sit alongside
 * sub-objects: a header, list data, a footer, a module list, a seckill block with its own item
 * list, and announcement and share blocks. Every method only stores or returns a value. Nothing is
 * validated, converted or defaulted beyond Java's nulls and zeros. Fields are public, so direct
 * access and the accessors reach the same storage.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean also serializes every non-null object it references, so each of those must
 * be Serializable. An Instro_announcement held here also carries a hidden reference to the
 * PageinfoBean that created it, and that bean is serialized with it.
 */
public class PageinfoBean implements Serializable {

    public String id;
    public HeaderBean header;
    public ListdataBean listdata;
    public String shoptype;
    public String ctid;
    public String name;
    /**
     * used is a String on this bean, while SeckillBean.used is an int. The same name needs equals
     * on one and == on the other.
     */
    public String used;
    public String title;
    public String imgurl;
    public String belongid;
    public FooterBean footer;
    public List<ModulelistBean> modulelist;
    /**
     * is_active is text, not a boolean, so a caller must compare it with equals against whatever
     * value it expects.
     */
    public String is_active;

    public String backgroudcolor;//设置背景颜色

    public String head3name;

    /**
     * seckill and instro_announcement stay null until set. Code reading the page must check before
     * going into them.
     */
    public SeckillBean seckill;
    public Instro_announcement instro_announcement;

    public NoticeAnnouncementBean notice_announcement;
    public ShareBean share;

    /**
     * The field is named asset_card_show but holds a CapitalCard. Its accessors follow the field
     * name, not the type.
     */
    public CapitalCard asset_card_show;

    public CapitalCard getAsset_card_show() {
        return asset_card_show;
    }

    public void setAsset_card_show(CapitalCard asset_card_show) {
        this.asset_card_show = asset_card_show;
    }

    public NoticeAnnouncementBean getNotice_announcement() {
        return notice_announcement;
    }

    public void setNotice_announcement(NoticeAnnouncementBean notice_announcement) {
        this.notice_announcement = notice_announcement;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }


    /**
     * May return an Instro_announcement whose enclosing PageinfoBean is a different bean. The
     * setter accepts any instance regardless of which bean created it.
     */
    public Instro_announcement getInstro_announcement() {
        return instro_announcement;
    }

    /**
     * Stores the given inner-class instance as is. It keeps its own link to the bean it was
     * created from, which need not be this one.
     */
    public void setInstro_announcement(Instro_announcement instro_announcement) {
        this.instro_announcement = instro_announcement;
    }

    public SeckillBean getSeckill() {
        return seckill;
    }

    public void setSeckill(SeckillBean seckill) {
        this.seckill = seckill;
    }

    public String getHead3name() {
        return head3name;
    }

    public void setHead3name(String head3name) {
        this.head3name = head3name;
    }

    public String getBackgroudcolor() {
        return backgroudcolor;
    }

    public void setBackgroudcolor(String backgroudcolor) {
        this.backgroudcolor = backgroudcolor;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public ListdataBean getListdata() {
        return listdata;
    }

    public void setListdata(ListdataBean listdata) {
        this.listdata = listdata;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getBelongid() {
        return belongid;
    }

    public void setBelongid(String belongid) {
        this.belongid = belongid;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public FooterBean getFooter() {
        return footer;
    }

    public void setFooter(FooterBean footer) {
        this.footer = footer;
    }

    /**
     * Returns the live module list, not a copy, so edits through it change this page.
     */
    public List<ModulelistBean> getModulelist() {
        return modulelist;
    }

    public void setModulelist(List<ModulelistBean> modulelist) {
        this.modulelist = modulelist;
    }


    /**
     * Static nested, so it can be created without a PageinfoBean. Every sk_ field is text,
     * including sk_goodscounts, which a caller must parse to use as a number.
     */
    public static class SeckillBean implements Serializable{

        public String sk_show_title;
        public String sk_customimgurl;
        public String sk_title;
        public String sk_standardcolor;
        public String sk_standardimg;
        public String sk_type;
        public String sk_custom_flag;
        public String sk_goodscounts;
        /**
         * The only int in this block; defaults to 0 when unset.
         */
        public int used;
        /**
         * Null until set; holds the seckill items.
         */
        public List<DatalistBeanXX> datalist;

        public String getSk_show_title() {
            return sk_show_title;
        }

        public void setSk_show_title(String sk_show_title) {
            this.sk_show_title = sk_show_title;
        }

        public String getSk_customimgurl() {
            return sk_customimgurl;
        }

        public void setSk_customimgurl(String sk_customimgurl) {
            this.sk_customimgurl = sk_customimgurl;
        }

        public String getSk_title() {
            return sk_title;
        }

        public void setSk_title(String sk_title) {
            this.sk_title = sk_title;
        }

        public String getSk_standardcolor() {
            return sk_standardcolor;
        }

        public void setSk_standardcolor(String sk_standardcolor) {
            this.sk_standardcolor = sk_standardcolor;
        }

        public String getSk_standardimg() {
            return sk_standardimg;
        }

        public void setSk_standardimg(String sk_standardimg) {
            this.sk_standardimg = sk_standardimg;
        }

        public String getSk_type() {
            return sk_type;
        }

        public void setSk_type(String sk_type) {
            this.sk_type = sk_type;
        }

        public String getSk_custom_flag() {
            return sk_custom_flag;
        }

        public void setSk_custom_flag(String sk_custom_flag) {
            this.sk_custom_flag = sk_custom_flag;
        }

        public String getSk_goodscounts() {
            return sk_goodscounts;
        }

        public void setSk_goodscounts(String sk_goodscounts) {
            this.sk_goodscounts = sk_goodscounts;
        }

        /**
         * Returns the int as stored, with no check on its range.
         */
        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public List<DatalistBeanXX> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBeanXX> datalist) {
            this.datalist = datalist;
        }

        /**
         * Nested inside SeckillBean, so outside code names it
         * PageinfoBean.SeckillBean.DatalistBeanXX. Every field is a String, including cost, point,
         * count, groupcost, market_prices, countlimit, groupstock and sellcount. Comparing count
         * against countlimit therefore needs parsing first: as strings, "10" sorts before "9".
         */
        public static class DatalistBeanXX implements Serializable{


            public String cost;
            public String point;
            public String count;
            public String shopid;
            public String uinit;
            public String img;
            public String id;
            public String shopgdcatid;
            public String name;
            public String is_show;
            public String groupcost;
            public String is_det;
            public String typeid;
            public String market_prices;
            public String grouponid;
            public String countlimit;
            public String groupstock;
            public String sellcount;
            /**
             * This shoptype is separate from PageinfoBean.shoptype. Setting one never touches the
             * other.
             */
            public String shoptype;


            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }


            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getUinit() {
                return uinit;
            }

            public void setUinit(String uinit) {
                this.uinit = uinit;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopgdcatid() {
                return shopgdcatid;
            }

            public void setShopgdcatid(String shopgdcatid) {
                this.shopgdcatid = shopgdcatid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            /**
             * Returns groupcost as stored text. Converting it with new BigDecimal throws
             * NumberFormatException on null-free but non-numeric input.
             */
            public String getGroupcost() {
                return groupcost;
            }

            public void setGroupcost(String groupcost) {
                this.groupcost = groupcost;
            }

            public String getIs_det() {
                return is_det;
            }

            public void setIs_det(String is_det) {
                this.is_det = is_det;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public String getMarket_prices() {
                return market_prices;
            }

            public void setMarket_prices(String market_prices) {
                this.market_prices = market_prices;
            }

            public String getGrouponid() {
                return grouponid;
            }

            public void setGrouponid(String grouponid) {
                this.grouponid = grouponid;
            }

            public String getCountlimit() {
                return countlimit;
            }

            public void setCountlimit(String countlimit) {
                this.countlimit = countlimit;
            }

            public String getGroupstock() {
                return groupstock;
            }

            public void setGroupstock(String groupstock) {
                this.groupstock = groupstock;
            }

            public String getSellcount() {
                return sellcount;
            }

            public void setSellcount(String sellcount) {
                this.sellcount = sellcount;
            }

            public String getShoptype() {
                return shoptype;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }


        }
    }

    /**
     * A non-static inner class, unlike SeckillBean. Creating one from outside needs an enclosing
     * bean, as in page.new Instro_announcement(). Its constructor takes that bean as a hidden
     * parameter, and serializing an instance also serializes the enclosing PageinfoBean.
     */
    public class Instro_announcement implements Serializable{

        public String instro_back_color;
        public String instro_title;
        public String instro_style;
        public String instro_titlecolor;
        public String instro_text_color;
        public String instro_text;
        /**
         * used is text here, matching PageinfoBean.used but not SeckillBean.used.
         */
        public String used;

        public String getInstro_back_color() {
            return instro_back_color;
        }

        public void setInstro_back_color(String instro_back_color) {
            this.instro_back_color = instro_back_color;
        }

        public String getInstro_title() {
            return instro_title;
        }

        public void setInstro_title(String instro_title) {
            this.instro_title = instro_title;
        }

        public String getInstro_style() {
            return instro_style;
        }

        public void setInstro_style(String instro_style) {
            this.instro_style = instro_style;
        }

        public String getInstro_titlecolor() {
            return instro_titlecolor;
        }

        public void setInstro_titlecolor(String instro_titlecolor) {
            this.instro_titlecolor = instro_titlecolor;
        }

        public String getInstro_text_color() {
            return instro_text_color;
        }

        public void setInstro_text_color(String instro_text_color) {
            this.instro_text_color = instro_text_color;
        }

        public String getInstro_text() {
            return instro_text;
        }

        public void setInstro_text(String instro_text) {
            this.instro_text = instro_text;
        }

        /**
         * Returns text, so callers should compare it with equals, not ==, because equal text may
         * sit in separate String objects.
         */
        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }
}
