/*
 * Models a flash sale module: background image or color settings, a title, an item count, a sale
 * type, an enabled flag and a list of sale items with prices, stock and group-buy fields. Every
 * value, counts and prices included, is stored as a string. The items are a non-static inner class
 * tied to their Seckill. The only behavior is reading and writing public fields through matching
 * accessors.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class Seckill {

    public String sk_custom_flag;// 自定义背景图

    /**
     * Fields and accessors are interleaved here, with several accessors declared above the fields
     * they use; their order in the class has no effect.
     */
    public void setSk_goodscounts(String sk_goodscounts) {
        this.sk_goodscounts = sk_goodscounts;
    }

    public String getSk_goodscounts() {
        return sk_goodscounts;
    }

    public void setSk_standardcolor(String sk_standardcolor) {
        this.sk_standardcolor = sk_standardcolor;
    }

    /**
     * The count is text, so using it as a number needs a parse, which fails on null or non-numeric
     * input.
     */
    public String sk_goodscounts;// 秒杀商品数量
    public String sk_standardcolor;// 标准秒杀背景颜色

    public String sk_customimgurl;// 自定义背景图url

    public String sk_standardimg;// 标准背景图url

    public String sk_show_title;// 是否显示标题

    public String getSk_show_title() {
        return sk_show_title;
    }

    public String sk_title;// 名称

    public String sk_type;// 秒杀类型如：G（团购）S（拍卖），
    /**
     * A primitive int, so an unset flag reads as 0.
     */
    public int used;//模块启用标识
    /**
     * Null until set. Datalist is this class's own item type, not the HomeListDataBean list that
     * Modulelist.Moduledata uses for flash sale data.
     */
    public List<Datalist> datalist;

    public void setSk_custom_flag(String sk_custom_flag) {
        this.sk_custom_flag = sk_custom_flag;
    }

    public void setSk_customimgurl(String sk_customimgurl) {
        this.sk_customimgurl = sk_customimgurl;
    }

    public void setSk_show_title(String sk_show_title) {
        this.sk_show_title = sk_show_title;
    }

    public void setSk_standardimg(String sk_standardimg) {
        this.sk_standardimg = sk_standardimg;
    }

    public void setDatalist(List<Datalist> datalist) {
        this.datalist = datalist;
    }

    public void setSk_title(String sk_title) {
        this.sk_title = sk_title;
    }

    public void setSk_type(String sk_type) {
        this.sk_type = sk_type;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getSk_custom_flag() {
        return sk_custom_flag;
    }

    public String getSk_customimgurl() {
        return sk_customimgurl;
    }

    public String getSk_standardcolor() {
        return sk_standardcolor;
    }

    public String getSk_standardimg() {
        return sk_standardimg;
    }

    public String getSk_title() {
        return sk_title;
    }

    public String getSk_type() {
        return sk_type;
    }

    public List<Datalist> getDatalist() {
        return datalist;
    }

    public int getUsed() {
        return used;
    }

    /**
     * A non-static inner class, so each item holds a reference to its Seckill, and outside code
     * must create one with seckill.new Datalist().
     */
    public class Datalist {

        public String shopid;//所属商铺id

        /**
         * Stock and sales are strings, so arithmetic on them needs parsing first, and a null value
         * makes Integer.parseInt throw NumberFormatException.
         */
        public String count;//商品库存

        public String sellcount;// 销售量

        public String point;// 优惠点数

        /**
         * Prices are kept as text, so no rounding happens here. Converting with new
         * BigDecimal(cost) keeps the exact digits, whereas Double.parseDouble("0.1") gives a
         * binary approximation.
         */
        public String cost;// 商品原价

        public String id;// 商品id

        /**
         * Flags such as is_det and is_show are strings, so checks against them compare text.
         */
        public String is_det;

        public String typeid;// 所属商品分类id

        public String shopgdcatid;// 所属商品微商城类别id

        public String name;// 商品名称

        public String shopname;// 所属商铺名称

        public String img;// 商品图片

        public String is_show;// 商品是否显示

        public String uinit;// 规格

        public String countlimit;// 下单限制

        public String market_prices;// 商品市场价

        /**
         * The group-buy fields groupcost, groupstock and grouponid sit beside the ordinary price
         * and stock fields; nothing here decides which set a screen shows.
         */
        public String groupcost;// 规格组内价格

        public String getGroupcost() {
            return groupcost;
        }

        public String groupstock; // 团购库存

        public String grouponid; // 拼团商品ID

        public String getGrouponid() {
            return grouponid;
        }

        public String getGroupstock() {
            return groupstock;
        }

        public String shoptype; //商铺类型

        public String getShoptype() {
            return shoptype;
        }


        public String getCost() {
            return cost;
        }

        public String getCount() {
            return count;
        }

        public String getCountlimit() {
            return countlimit;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIs_det() {
            return is_det;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getMarket_prices() {
            return market_prices;
        }

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }

        public String getSellcount() {
            return sellcount;
        }

        public String getShopgdcatid() {
            return shopgdcatid;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getUinit() {
            return uinit;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCountlimit(String countlimit) {
            this.countlimit = countlimit;
        }

        public void setGroupcost(String groupcost) {
            this.groupcost = groupcost;
        }

        public void setGrouponid(String grouponid) {
            this.grouponid = grouponid;
        }

        public void setGroupstock(String groupstock) {
            this.groupstock = groupstock;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_det(String is_det) {
            this.is_det = is_det;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setMarket_prices(String market_prices) {
            this.market_prices = market_prices;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public void setShopgdcatid(String shopgdcatid) {
            this.shopgdcatid = shopgdcatid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setUinit(String uinit) {
            this.uinit = uinit;
        }
    }
}
