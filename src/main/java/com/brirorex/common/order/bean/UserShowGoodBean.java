/*
 * Collects the data for one goods record under a single root: a GoodsinfoBean with text and cost
 * strings plus a BannerBean list, a ShopinfoBean, buyer entries, grouped TaoccontentBean rows, a
 * comment list reusing CommentListBean, a video list of UserVideodetalBean, and a few flags and
 * counters. The root only stores these references and never derives one value from another, so
 * comment_count and the size of comment_list, for instance, can disagree. Every nested type
 * implements Serializable so the whole tree serializes together, provided the lists and
 * UserVideodetalBean instances placed in it are serializable.
 */
package com.brirorex.common.order.bean;

import com.brirorex.baselib.bean.UserVideodetalBean;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID the JVM computes one from the class structure, so adding a
 * field here changes it and breaks reading older serialized copies.
 */
public class UserShowGoodBean implements Serializable {
    public List<BuyuserlistBean> buyuserlist;
    public String comment_count;
    /**
     * comment_list reuses CommentListBean, so changes to that class's fields also change what this
     * bean carries and its serialized form.
     */
    public List<CommentListBean> comment_list;
    public GoodsinfoBean goodsinfo;
    public ImsetBean imset;
    /**
     * is_collectgoods is a boolean defaulting to false, while ishave_fd and shopcount are ints
     * defaulting to 0, so an unset bean cannot be told apart from one explicitly set to those
     * values.
     */
    public boolean is_collectgoods;
    public int ishave_fd;
    public int shopcount;
    /**
     * shopinfo is a single object, and nothing ties the separate shopcount int to it.
     */
    public ShopinfoBean shopinfo;
    public List<TaoccontentBean> taoccontent;
    /**
     * video_list holds UserVideodetalBean objects from com.brirorex.baselib.bean, so this class
     * compiles only with that module present.
     */
    public List<UserVideodetalBean> video_list;

    public List<BuyuserlistBean> getBuyuserlist() {
        return buyuserlist;
    }

    public void setBuyuserlist(List<BuyuserlistBean> buyuserlist) {
        this.buyuserlist = buyuserlist;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public GoodsinfoBean getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(GoodsinfoBean goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public ImsetBean getImset() {
        return imset;
    }

    public void setImset(ImsetBean imset) {
        this.imset = imset;
    }

    /**
     * The getter follows the bean convention of is plus the capitalized field name for a boolean,
     * giving isIs_collectgoods; renaming it changes the property name that bean tools derive.
     */
    public boolean isIs_collectgoods() {
        return is_collectgoods;
    }

    public void setIs_collectgoods(boolean is_collectgoods) {
        this.is_collectgoods = is_collectgoods;
    }

    public int getIshave_fd() {
        return ishave_fd;
    }

    public void setIshave_fd(int ishave_fd) {
        this.ishave_fd = ishave_fd;
    }

    public int getShopcount() {
        return shopcount;
    }

    public void setShopcount(int shopcount) {
        this.shopcount = shopcount;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopinfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }

    public List<TaoccontentBean> getTaoccontent() {
        return taoccontent;
    }

    public void setTaoccontent(List<TaoccontentBean> taoccontent) {
        this.taoccontent = taoccontent;
    }

    public List<UserVideodetalBean> getVideo_list() {
        return video_list;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list appear through
     * getVideo_list.
     */
    public void setVideo_list(List<UserVideodetalBean> video_list) {
        this.video_list = video_list;
    }

    /**
     * In this file BannerBean appears only as the element type of GoodsinfoBean.imglistnew; its
     * type field is an int, so an unset entry reads 0.
     */
    public static class BannerBean implements Serializable {
        public String cover;
        public int type;
        public String url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * BuyuserlistBean is a two-string entry; the list holding it is null, not empty, until set.
     */
    public static class BuyuserlistBean implements Serializable {
        public String contactname;
        public String logo;

        public String getContactname() {
            return contactname;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * GoodsinfoBean keeps every cost and count as a string except sellcount, an int, so comparing
     * goodscost with grouponcost or tccost means parsing both; for example new BigDecimal("9.90")
     * and new BigDecimal("9.9") compare equal by compareTo, and a null or non-numeric value
     * throws.
     */
    public static class GoodsinfoBean implements Serializable {
        public String allowed_reback;
        public String appointinfo;
        /**
         * buyExplain is a list of strings and imglistnew a list of BannerBean; both getters return
         * the stored list itself.
         */
        public List<String> buyExplain;
        public String content;
        public String ctid;
        public String cxcost;
        /**
         * cxendtime_send is a plain string; nothing here parses it, so any use as a date or number
         * is up to the caller.
         */
        public String cxendtime_send;
        public String cxtype;
        public String goodscost;
        public String grouponcost;
        public String id;
        public String img;
        public List<BannerBean> imglistnew;
        public String lovenum;
        public String other_msg;
        public String refund_msg;
        public int sellcount;
        public String shopid;
        public String shoptype;
        public String status;
        public String subcontent;
        public String tccost;
        public String title;
        public String usertimes;
        public String valid;

        public String getAllowed_reback() {
            return allowed_reback;
        }

        public void setAllowed_reback(String allowed_reback) {
            this.allowed_reback = allowed_reback;
        }

        public String getAppointinfo() {
            return appointinfo;
        }

        public void setAppointinfo(String appointinfo) {
            this.appointinfo = appointinfo;
        }

        public List<String> getBuyExplain() {
            return buyExplain;
        }

        public void setBuyExplain(List<String> buyExplain) {
            this.buyExplain = buyExplain;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCtid() {
            return ctid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public String getCxcost() {
            return cxcost;
        }

        public void setCxcost(String cxcost) {
            this.cxcost = cxcost;
        }

        public String getCxendtime_send() {
            return cxendtime_send;
        }

        public void setCxendtime_send(String cxendtime_send) {
            this.cxendtime_send = cxendtime_send;
        }

        public String getCxtype() {
            return cxtype;
        }

        public void setCxtype(String cxtype) {
            this.cxtype = cxtype;
        }

        public String getGoodscost() {
            return goodscost;
        }

        public void setGoodscost(String goodscost) {
            this.goodscost = goodscost;
        }

        public String getGrouponcost() {
            return grouponcost;
        }

        public void setGrouponcost(String grouponcost) {
            this.grouponcost = grouponcost;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<BannerBean> getImglistnew() {
            return imglistnew;
        }

        public void setImglistnew(List<BannerBean> imglistnew) {
            this.imglistnew = imglistnew;
        }

        public String getLovenum() {
            return lovenum;
        }

        public void setLovenum(String lovenum) {
            this.lovenum = lovenum;
        }

        public String getOther_msg() {
            return other_msg;
        }

        public void setOther_msg(String other_msg) {
            this.other_msg = other_msg;
        }

        public String getRefund_msg() {
            return refund_msg;
        }

        public void setRefund_msg(String refund_msg) {
            this.refund_msg = refund_msg;
        }

        public int getSellcount() {
            return sellcount;
        }

        public void setSellcount(int sellcount) {
            this.sellcount = sellcount;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubcontent() {
            return subcontent;
        }

        public void setSubcontent(String subcontent) {
            this.subcontent = subcontent;
        }

        public String getTccost() {
            return tccost;
        }

        public void setTccost(String tccost) {
            this.tccost = tccost;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsertimes() {
            return usertimes;
        }

        public void setUsertimes(String usertimes) {
            this.usertimes = usertimes;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }

    /**
     * This ImsetBean has only canshow, while OrdersListBean.OrderlistBean.ImsetBean also has url;
     * they are distinct classes and neither can be assigned to the other.
     */
    public static class ImsetBean implements Serializable {
        public boolean canshow;

        public boolean isCanshow() {
            return canshow;
        }

        public void setCanshow(boolean canshow) {
            this.canshow = canshow;
        }
    }

    /**
     * ShopinfoBean stores blat and blng as strings; Double.parseDouble("121.47") gives 121.47, and
     * a null value throws NullPointerException.
     */
    public static class ShopinfoBean implements Serializable {
        public String blat;
        public String blng;
        public String id;
        public String phone;
        public String region;
        public String shopaddress;
        public String shopname;
        /**
         * shopstatus is kept as the raw string assigned; no method here compares it against known
         * values.
         */
        public String shopstatus;

        public String getBlat() {
            return blat;
        }

        public void setBlat(String blat) {
            this.blat = blat;
        }

        public String getBlng() {
            return blng;
        }

        public void setBlng(String blng) {
            this.blng = blng;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShopstatus() {
            return shopstatus;
        }

        public void setShopstatus(String shopstatus) {
            this.shopstatus = shopstatus;
        }
    }

    /**
     * TaoccontentBean pairs a name with a list of ListBean rows, so the data is two levels deep:
     * the root list of TaoccontentBean, then each one's list of rows.
     */
    public static class TaoccontentBean implements Serializable {
        public List<ListBean> list;
        public String name;

        /**
         * Returns the inner list itself; it is null for a group built without rows.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * ListBean keeps cost and count as strings next to a countname string; a line total such
         * as cost 12.5 times count 2 gives 25.0 only after the caller parses both.
         */
        public static class ListBean implements Serializable {
            public String cost;
            public String count;
            public String countname;
            public String name;

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCountname() {
                return countname;
            }

            public void setCountname(String countname) {
                this.countname = countname;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
