/*
 * Holds a nested, serializable data tree: a share block, a user logo string and a follow block
 * that pairs paging numbers with a list of entries, each entry carrying its own goods list and
 * image list. Every level is a plain holder with public fields plus one getter and one setter per
 * field, so reading a field directly or through its accessor gives the same value. Nothing here
 * validates, defaults or copies anything: setters store the given reference, getters hand it back,
 * unset object fields stay null and unset int fields stay 0. Every nested class implements
 * Serializable, so the whole tree can go through Java serialization together as long as the List
 * objects placed in it are serializable too.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose three fields are independent; any of them may be null if never set, so
 * readers should check before descending into followinfo or sdshareinfo.
 */
public class UserfollowlistBean implements Serializable {

    public SdshareinfoBean sdshareinfo;
    public String userlogo;
    public FollowinfoBean followinfo;

    public SdshareinfoBean getSdshareinfo() {
        return sdshareinfo;
    }

    public void setSdshareinfo(SdshareinfoBean sdshareinfo) {
        this.sdshareinfo = sdshareinfo;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public FollowinfoBean getFollowinfo() {
        return followinfo;
    }

    public void setFollowinfo(FollowinfoBean followinfo) {
        this.followinfo = followinfo;
    }

    /**
     * Three independent strings with no link to the rest of the tree; nothing in this class fills,
     * checks or derives them.
     */
    public static class SdshareinfoBean implements Serializable {

        public String content;
        public String img;
        public String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Groups one page of entries with the numbers describing that page, but the list and the
     * numbers are set separately, so nothing keeps num or pagesize in step with followlist.size().
     */
    public static class FollowinfoBean implements Serializable {

        public PagecontentBean pagecontent;
        /**
         * May be null when never set or empty when set to an empty list; callers iterating it have
         * to handle both.
         */
        public List<FollowlistBean> followlist;

        public PagecontentBean getPagecontent() {
            return pagecontent;
        }

        public void setPagecontent(PagecontentBean pagecontent) {
            this.pagecontent = pagecontent;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean.
         */
        public List<FollowlistBean> getFollowlist() {
            return followlist;
        }

        public void setFollowlist(List<FollowlistBean> followlist) {
            this.followlist = followlist;
        }

        /**
         * Three ints that default to 0 when never set, so a 0 here cannot be told apart from a
         * value that was never supplied.
         */
        public static class PagecontentBean implements Serializable {

            public int page;
            public int pagesize;
            public int num;

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPagesize() {
                return pagesize;
            }

            public void setPagesize(int pagesize) {
                this.pagesize = pagesize;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        /**
         * One entry of the follow list; every field is a String except is_zan and the two nested
         * lists, so number-like values such as commentnum, zannum or juli need parsing before
         * arithmetic, and Integer.parseInt would throw on null or non-digit text.
         */
        public static class FollowlistBean implements Serializable {

            public String id;
            public String shopid;
            public String shopname;
            public String shopcatname;
            public String uid;
            public String content;
            public String juli;
            public String username;
            public String title;
            public String type;
            public String shoplogo;
            public String timetip;
            public String userlogo;
            public String topicid;
            public String topiccontent;
            public String shoptype;
            /**
             * Stored as an int rather than text, so it reads 0 for an entry built without it, and
             * any check against a flag value sees 0 in that case.
             */
            public int is_zan;
            public String address;
            public String commentnum;
            public String zannum;
            /**
             * Nested goods entries for this follow entry; like img below it may be null or empty,
             * and its elements are stored by reference, so editing one element changes it wherever
             * the list is shared.
             */
            public List<GoodslistBean> goodslist;
            public List<ImgBean> img;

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

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getShopcatname() {
                return shopcatname;
            }

            public void setShopcatname(String shopcatname) {
                this.shopcatname = shopcatname;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public void setShoplogo(String shoplogo) {
                this.shoplogo = shoplogo;
            }

            public String getTimetip() {
                return timetip;
            }

            public void setTimetip(String timetip) {
                this.timetip = timetip;
            }

            public String getUserlogo() {
                return userlogo;
            }

            public void setUserlogo(String userlogo) {
                this.userlogo = userlogo;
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

            public String getShoptype() {
                return shoptype;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public int getIs_zan() {
                return is_zan;
            }

            public void setIs_zan(int is_zan) {
                this.is_zan = is_zan;
            }


            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(String commentnum) {
                this.commentnum = commentnum;
            }

            public String getZannum() {
                return zannum;
            }

            public void setZannum(String zannum) {
                this.zannum = zannum;
            }

            /**
             * Hands back the stored list reference unchanged; a null field yields null rather than
             * an empty list.
             */
            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public void setGoodslist(List<GoodslistBean> goodslist) {
                this.goodslist = goodslist;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            /**
             * Goods holder in which every field, including oldcost, goodscost and is_groupon, is a
             * String, so comparing or summing the two costs needs parsing first and a flag check
             * must compare text, not numbers.
             */
            public static class GoodslistBean implements Serializable {

                public String oldcost;
                public String goodscost;
                public String id;
                public String is_groupon;
                public String grouponid;
                public String goodstype;
                public String goodsname;
                public String goodsimg;

                public String getOldcost() {
                    return oldcost;
                }

                public void setOldcost(String oldcost) {
                    this.oldcost = oldcost;
                }

                public String getGoodscost() {
                    return goodscost;
                }

                public void setGoodscost(String goodscost) {
                    this.goodscost = goodscost;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIs_groupon() {
                    return is_groupon;
                }

                public void setIs_groupon(String is_groupon) {
                    this.is_groupon = is_groupon;
                }

                public String getGrouponid() {
                    return grouponid;
                }

                public void setGrouponid(String grouponid) {
                    this.grouponid = grouponid;
                }

                public String getGoodstype() {
                    return goodstype;
                }

                public void setGoodstype(String goodstype) {
                    this.goodstype = goodstype;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public String getGoodsimg() {
                    return goodsimg;
                }

                public void setGoodsimg(String goodsimg) {
                    this.goodsimg = goodsimg;
                }
            }

            /**
             * Image entry pairing an img string with whscale; both are kept as text, so using
             * whscale as a number requires parsing it first.
             */
            public static class ImgBean implements Serializable {

                public String img;
                public String whscale;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getWhscale() {
                    return whscale;
                }

                public void setWhscale(String whscale) {
                    this.whscale = whscale;
                }
            }
        }
    }
}
