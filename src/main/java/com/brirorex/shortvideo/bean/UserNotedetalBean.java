/*
 * Holds one note's detail as a nested object graph: author fields at the top, a DetailBean with
 * the note's text, counters and flags, and under it a list of ImgBean, a list of GoodslistBean and
 * one ShopinfoBean. No method computes anything. Each getter returns its field and each setter
 * overwrites it, and because the fields are public, direct writes bypass the setters. Every nested
 * class implements Serializable too, which Java serialization needs to write the whole graph from
 * the outer object. No serialVersionUID is declared, so the runtime derives one from each class's
 * shape, and changing members makes copies serialized earlier unreadable.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level record. A new instance holds null references and false for is_followrecord until
 * fields or setters fill it.
 */
public class UserNotedetalBean implements Serializable {
    public String uid;
    public String username;
    public String userlogo;
    public String pageurl;
    public String note_edit;
    /**
     * Primitive boolean, so an unset value cannot be told apart from false.
     */
    public boolean is_followrecord;
    /**
     * Null until set, so reading any field through detail needs a null check first or it throws
     * NullPointerException.
     */
    public DetailBean detail;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public String getNote_edit() {
        return note_edit;
    }

    public void setNote_edit(String note_edit) {
        this.note_edit = note_edit;
    }

    /**
     * The boolean getter keeps the is prefix in front of the field name, so under JavaBeans naming
     * the property it exposes is is_followrecord.
     */
    public boolean isIs_followrecord() {
        return is_followrecord;
    }

    public void setIs_followrecord(boolean is_followrecord) {
        this.is_followrecord = is_followrecord;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Note body. Its counters mix types: looknum and commentsnum are Strings while zannum and
     * collectnum are ints. Arithmetic on the first two needs parsing, and text that is not a
     * number fails at that step.
     */
    public static class DetailBean implements Serializable {
        public String id;
        public String title;
        public String content;
        public String topicid;
        public String topiccontent;
        public String status;
        public String reason;
        public String timetip;
        public String looknum;
        public String commentsnum;
        /**
         * An int, unlike the boolean is_collect beside it, so checks on it compare numbers; it
         * reads 0 when unset.
         */
        public int is_zan;
        /**
         * Nothing here ties zannum to is_zan, or collectnum to is_collect, so setting one leaves
         * its partner as it was.
         */
        public int zannum;
        public boolean is_collect;
        public int collectnum;
        /**
         * Here img is a list of ImgBean wrappers, each holding one String, whereas
         * GoodslistBean.img is a single String.
         */
        public List<ImgBean> img;
        /**
         * One shop per note, null when unset.
         */
        public ShopinfoBean shopinfo;
        /**
         * Null rather than empty when unset, so check for null before iterating.
         */
        public List<GoodslistBean> goodslist;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTopicid() {
            return topicid;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public String getTopiccontent() {
            return topiccontent;
        }

        public void setTopiccontent(String topiccontent) {
            this.topiccontent = topiccontent;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTimetip() {
            return timetip;
        }

        public void setTimetip(String timetip) {
            this.timetip = timetip;
        }

        public String getLooknum() {
            return looknum;
        }

        public void setLooknum(String looknum) {
            this.looknum = looknum;
        }

        public String getCommentsnum() {
            return commentsnum;
        }

        public void setCommentsnum(String commentsnum) {
            this.commentsnum = commentsnum;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public int getZannum() {
            return zannum;
        }

        public void setZannum(int zannum) {
            this.zannum = zannum;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public int getCollectnum() {
            return collectnum;
        }

        public void setCollectnum(int collectnum) {
            this.collectnum = collectnum;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        /**
         * Stores the caller's list reference as is, so later edits made through that list show up
         * here.
         */
        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        public void setShopinfo(ShopinfoBean shopinfo) {
            this.shopinfo = shopinfo;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        /**
         * One goods entry under the note. All sixteen fields are Strings, including cost, oldcost
         * and sellcount and the flags is_det and is_groupon. Comparing or summing them needs
         * parsing first; as text, "9" sorts after "10".
         */
        public static class GoodslistBean implements Serializable {
            public String id;
            /**
             * shopid, shoptype and shopname repeat ShopinfoBean's field names, but nothing here
             * links a goods entry to the note's shopinfo object.
             */
            public String shopid;
            public String shoptype;
            public String grouponid;
            public String name;
            public String img;
            public String cost;
            public String oldcost;
            public String ctid;
            public String is_det;
            public String is_groupon;
            public String shopname;
            public String juli;
            public String sellcount;
            public String cxcontent;
            public String sendcontent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getGrouponid() {
                return grouponid;
            }

            public void setGrouponid(String grouponid) {
                this.grouponid = grouponid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getOldcost() {
                return oldcost;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }

            public String getCtid() {
                return ctid;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
            }

            public String getIs_det() {
                return is_det;
            }

            public void setIs_det(String is_det) {
                this.is_det = is_det;
            }

            public String getIs_groupon() {
                return is_groupon;
            }

            public void setIs_groupon(String is_groupon) {
                this.is_groupon = is_groupon;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getSellcount() {
                return sellcount;
            }

            public void setSellcount(String sellcount) {
                this.sellcount = sellcount;
            }

            public String getCxcontent() {
                return cxcontent;
            }

            public void setCxcontent(String cxcontent) {
                this.cxcontent = cxcontent;
            }

            public String getSendcontent() {
                return sendcontent;
            }

            public void setSendcontent(String sendcontent) {
                this.sendcontent = sendcontent;
            }
        }

        /**
         * Wraps one String so that each element of DetailBean.img is an object with an img field
         * rather than a bare String.
         */
        public static class ImgBean implements Serializable {
            public String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * The shop attached to the note. Its strings are unchecked, and point is its only numeric
         * field.
         */
        public static class ShopinfoBean implements Serializable {
            public String shopid;
            public String shoptype;
            public String shopname;
            public String shoplogo;
            public String shopcatname;
            public String address;
            public String juli;
            /**
             * A float here, while UserShoplistBean's row type keeps point as a String, so moving a
             * value between the two needs a conversion.
             */
            public float point;
            /**
             * Primitive boolean that reads false when unset.
             */
            public boolean is_collectshop;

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

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public void setShoplogo(String shoplogo) {
                this.shoplogo = shoplogo;
            }

            public String getShopcatname() {
                return shopcatname;
            }

            public void setShopcatname(String shopcatname) {
                this.shopcatname = shopcatname;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public float getPoint() {
                return point;
            }

            public void setPoint(float point) {
                this.point = point;
            }

            public boolean isIs_collectshop() {
                return is_collectshop;
            }

            public void setIs_collectshop(boolean is_collectshop) {
                this.is_collectshop = is_collectshop;
            }
        }
    }
}
