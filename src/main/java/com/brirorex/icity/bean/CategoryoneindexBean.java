/*
 * Groups a pagecontent record of three int counters with four lists, infolist, categorylist,
 * index_advs and recom_categorylist, whose elements are instances of nested static classes. Every
 * type implements Serializable, so the whole graph, nested beans and list contents included, can
 * be written with Java serialization; each nested type has to stay Serializable for that to work.
 * Fields are public and default to null, false or 0, so a getter returns null whenever nothing was
 * assigned, and lists are handed out as the live reference rather than a copy.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before such a change then fail to
 * deserialize with InvalidClassException. The nested classes behave the same way.
 */
public class CategoryoneindexBean implements Serializable{


    /**
     * Null until assigned, so callers must check it before calling getPage or the other counters.
     */
    public PagecontentBean pagecontent;
    /**
     * Of the five top-level fields, only infolist has a setter; the others are public and can
     * still be assigned directly.
     */
    public List<InfolistBean> infolist;
    public List<CategorylistBean> categorylist;
    public List<IndexAdvsBean> index_advs;//广告
    public List<RecomCategorylistBean> recom_categorylist;
    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean; every list getter in this file works the same way.
     */
    public List<CategorylistBean> getCategorylist() {
        return categorylist;
    }

    public List<IndexAdvsBean> getIndex_advs() {
        return index_advs;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public List<RecomCategorylistBean> getRecom_categorylist() {
        return recom_categorylist;
    }

    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    //==========================================index_advs=============================================
    public static class IndexAdvsBean implements Serializable{

        /**
         * Every field here is a String and stays null until assigned; img is the only one with a
         * setter.
         */
        public String id;
        public String name;
        public String img;
        /**
         * linktype and params are kept as raw text; nothing in this class parses or checks them.
         */
        public String linktype;
        public String params;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLinktype() {
            return linktype;
        }

        public String getParams() {
            return params;
        }
    }
    //================================RecomCategorylistBean=========================================
    public static class RecomCategorylistBean implements Serializable{

        /**
         * Getters only; sfxzfig defaults to false and, being public, can still be changed by
         * direct assignment.
         */
        public String id;
        public String name;
        public boolean sfxzfig;

        public boolean isSfxzfig() {
            return sfxzfig;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    //===========================infolist========================
    public static class InfolistBean implements Serializable{

        /**
         * Counts such as commentnums, likenums and sharenums are Strings, so arithmetic needs
         * parsing first: Integer.parseInt throws NumberFormatException for text like "12a" and for
         * null. Comparing them as strings orders "10" before "9", so numeric order also needs
         * parsing.
         */
        public String id;
        public String ctid;
        public String uid;
        public String source;
        public String title;
        public String phone;
        public String status;
        public String passstatus;
        /**
         * categoryname_one, categoryid_one and their _two counterparts are independent Strings
         * beside categoryname; nothing here keeps a name and its id in step.
         */
        public String categoryname_one;
        public String categoryid_one;
        public String categoryname_two;
        public String categoryid_two;
        public String categoryname;
        public String atlocation;
        public String is_show_location;
        /**
         * A nested bean that stays null unless assigned, as do linkshopinfo and the three lists
         * further down.
         */
        public LocationInfoBean location_info;
        public String desccontent;
        public String upload_imgs;
        public String upload_videos;
        public String video_file;
        public String customset;
        public String addtime;
        /**
         * Flags such as is_top, is_offline, is_needpay and is_del are Strings rather than
         * booleans, so testing them means comparing text exactly, with case and surrounding spaces
         * counting.
         */
        public String is_top;
        public String topetime;
        public String topstime;
        public String commentnums;
        public String sharenums;
        public String username;
        public String userlogo;
        public String linkshop;
        public String likenums;
        public String volumenums;
        public String toptype;
        /**
         * The only boolean in this class, false by default, and one of two fields here with a
         * setter; source is the other.
         */
        public boolean showdes;
        public String paystatus;
        public String wechatnumber;
        public String is_offline;
        public String offline_reason;
        public String show_volumenums;
        public String show_likenums;
        public String show_commentnums;
        public String faburebackcost;
        public String toprebackcost;
        public String is_needpass;
        public String is_needpay;
        public String fabu_reback;
        public String top_reback;
        public LinkshopInfoBean linkshopinfo;
        public String orderid;
        public String desctitle;
        public String is_recom;
        /**
         * String elements are Serializable, but the runtime List implementation must be too
         * (ArrayList is); the declared List interface is not checked for this at compile time, so
         * an unserializable list fails only when the bean is written.
         */
        public List<String> labelist;
        public List<String> imgvideolist;
        /**
         * Elements are the nested CommentlistBean below, which must stay Serializable for this
         * list to be written with the bean.
         */
        public List<CommentlistBean> commentlist;
        public String unpass_reason;
        public String is_del;

        public String getAddtime() {
            return addtime;
        }

        public String getAtlocation() {
            return atlocation;
        }

        public String getCategoryid_one() {
            return categoryid_one;
        }

        public String getCategoryid_two() {
            return categoryid_two;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getCategoryname_one() {
            return categoryname_one;
        }

        public String getCategoryname_two() {
            return categoryname_two;
        }

        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public String getCommentnums() {
            return commentnums;
        }

        public String getCtid() {
            return ctid;
        }

        public String getCustomset() {
            return customset;
        }

        public String getDesccontent() {
            return desccontent;
        }

        public String getDesctitle() {
            return desctitle;
        }

        public String getFabu_reback() {
            return fabu_reback;
        }

        public String getFaburebackcost() {
            return faburebackcost;
        }

        public String getId() {
            return id;
        }

        public List<String> getImgvideolist() {
            return imgvideolist;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getIs_needpass() {
            return is_needpass;
        }

        public String getIs_needpay() {
            return is_needpay;
        }

        public String getIs_offline() {
            return is_offline;
        }

        public String getIs_recom() {
            return is_recom;
        }

        public String getIs_show_location() {
            return is_show_location;
        }

        public String getIs_top() {
            return is_top;
        }

        public List<String> getLabelist() {
            return labelist;
        }

        public String getLikenums() {
            return likenums;
        }

        public String getLinkshop() {
            return linkshop;
        }

        public LinkshopInfoBean getLinkshopinfo() {
            return linkshopinfo;
        }

        public LocationInfoBean getLocation_info() {
            return location_info;
        }

        public String getOffline_reason() {
            return offline_reason;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPassstatus() {
            return passstatus;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getPhone() {
            return phone;
        }

        public String getSharenums() {
            return sharenums;
        }

        public String getShow_commentnums() {
            return show_commentnums;
        }

        public String getShow_likenums() {
            return show_likenums;
        }

        public String getShow_volumenums() {
            return show_volumenums;
        }

        public String getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTop_reback() {
            return top_reback;
        }

        public String getTopetime() {
            return topetime;
        }

        public String getToprebackcost() {
            return toprebackcost;
        }

        public String getTopstime() {
            return topstime;
        }

        public String getToptype() {
            return toptype;
        }

        public String getUid() {
            return uid;
        }

        public String getUnpass_reason() {
            return unpass_reason;
        }

        public String getUpload_imgs() {
            return upload_imgs;
        }

        public String getUpload_videos() {
            return upload_videos;
        }

        public String getUserlogo() {
            return userlogo;
        }

        public String getUsername() {
            return username;
        }

        public String getVideo_file() {
            return video_file;
        }

        public String getVolumenums() {
            return volumenums;
        }

        public String getWechatnumber() {
            return wechatnumber;
        }

        public boolean isShowdes() {
            return showdes;
        }

        public void setShowdes(boolean showdes) {
            this.showdes = showdes;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Twelve String fields with getters and no setters; once an instance exists, direct
         * assignment to its public fields is the only way to change them.
         */
        public static class CommentlistBean implements Serializable{

            public String id;
            public String ctid;
            public String commentuid;
            public String commentusername;
            public String commentuserlogo;
            public String bycommentuid;
            public String bycommentusername;
            public String bycommentuserlogo;
            public String content;
            public String commenttype;
            public String replycontent;
            public String underlouzhucomid;

            public String getBycommentuid() {
                return bycommentuid;
            }

            public String getBycommentuserlogo() {
                return bycommentuserlogo;
            }

            public String getBycommentusername() {
                return bycommentusername;
            }

            public String getCommenttype() {
                return commenttype;
            }

            public String getCommentuid() {
                return commentuid;
            }

            public String getCommentuserlogo() {
                return commentuserlogo;
            }

            public String getCommentusername() {
                return commentusername;
            }

            public String getContent() {
                return content;
            }

            public String getCtid() {
                return ctid;
            }

            public String getId() {
                return id;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public String getUnderlouzhucomid() {
                return underlouzhucomid;
            }
        }
        //=====linkshopinfo====
        public static class LinkshopInfoBean implements Serializable{

            public String id;
            public String shopname;
            public String shoplogo;
            public String areaname;
            public String shopcatname;
            public String juli;
            public String shoptype;

            public String getAreaname() {
                return areaname;
            }

            public String getId() {
                return id;
            }

            public String getJuli() {
                return juli;
            }

            public String getShopcatname() {
                return shopcatname;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShoptype() {
                return shoptype;
            }

            /**
             * The only setter in this class; its twin in CategorytwoindexBean has none.
             */
            public void setShopcatname(String shopcatname) {
                this.shopcatname = shopcatname;
            }
        }

        /**
         * lng and lat are Strings; Double.parseDouble throws NullPointerException when one is null
         * and NumberFormatException when it is not numeric, so both need checking before use as
         * coordinates.
         */
        public static class LocationInfoBean implements Serializable{

            public String address;
            public String lng;
            public String lat;

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }

    //===========================CategorylistBean========================
    public static class CategorylistBean implements Serializable{

        /**
         * parentid and sort are Strings, so sorting by sort with String.compareTo gives
         * lexicographic order, e.g. "10" before "2"; numeric order needs Integer.parseInt first.
         * Only img has a setter.
         */
        public String id;
        public String parentid;
        public String name;
        public String img;
        public String sort;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getParentid() {
            return parentid;
        }

        public String getSort() {
            return sort;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * The three ints default to 0 and have getters only, unlike the PagecontentBean in
     * CategorytwoindexBean, which also has setters. The two share a simple name but are distinct
     * types, so neither can be assigned to a field of the other.
     */
    public static class PagecontentBean implements Serializable{

        public int page;
        public int pagesize;
        public int num;

        public int getNum() {
            return num;
        }

        public int getPage() {
            return page;
        }

        public int getPagesize() {
            return pagesize;
        }
    }
}
