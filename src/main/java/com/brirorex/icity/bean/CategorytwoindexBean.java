/*
 * Groups a pagecontent record, two strings categoryname and sortname, a list of InfolistBean
 * records and a two-level list of AllcategoryBean entries that each hold SoncatelistBean children.
 * Every top-level field has a public getter and setter, while the nested beans expose mostly
 * getters plus a few setters such as the is_check ones. All types are Serializable so the graph
 * can be written together, and lists and beans that were never assigned stay null.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any change to the fields of this class or a nested one
 * changes the computed value, and data serialized earlier then fails to read back with
 * InvalidClassException.
 */
public class CategorytwoindexBean implements Serializable{

    /**
     * This PagecontentBean is this class's own nested type, not the one in CategoryoneindexBean,
     * so an instance of one cannot be stored here.
     */
    public PagecontentBean pagecontent;
    public String categoryname;
    public String sortname;
    public List<InfolistBean> infolist;
    /**
     * Two levels deep: each AllcategoryBean holds its own soncatelist, which is null when never
     * assigned, so walking the tree needs a null check at both levels.
     */
    public List<AllcategoryBean> allcategory;

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean.
     */
    public List<AllcategoryBean> getAllcategory() {
        return allcategory;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public String getSortname() {
        return sortname;
    }
    /**
     * Keeps the reference it is given, without copying, so later changes to that list are seen
     * here too.
     */
    public void setAllcategory(List<AllcategoryBean> allcategory) {
        this.allcategory = allcategory;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    public void setPagecontent(PagecontentBean pagecontent) {
        this.pagecontent = pagecontent;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    //=======================pagecontent=====================
    public static class PagecontentBean implements Serializable{

        /**
         * Unlike its namesake in CategoryoneindexBean, this one has setters, so page, pagesize and
         * num can be updated in place; all three start at 0 and no range is enforced, so negative
         * values are stored as given.
         */
        public int page;
        public int pagesize;
        public int num;

        public void setNum(int num) {
            this.num = num;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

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

    /**
     * Has the same field names as CategoryoneindexBean.InfolistBean plus juli, but is a distinct
     * type, so records from the two beans cannot be mixed in one list without copying field by
     * field.
     */
    public static class InfolistBean implements Serializable{

        public String id;
        public String ctid;
        public String uid;
        public String source;
        public String title;
        public String phone;
        public String status;
        public String passstatus;
        public String categoryname_one;
        public String categoryid_one;
        public String categoryname_two;
        public String categoryid_two;
        public String categoryname;
        public String atlocation;
        public String is_show_location;
        public LocationInfoBean location_info;
        public String desccontent;
        public String upload_imgs;
        public String upload_videos;
        public String video_file;
        public String customset;
        public String addtime;
        public String is_top;
        public String topetime;
        public String topstime;
        /**
         * Counts are Strings: Integer.parseInt throws NumberFormatException for null or text like
         * "12a", and string comparison puts "10" before "9", so any arithmetic or numeric ordering
         * needs parsing first.
         */
        public String commentnums;
        public String sharenums;
        public String username;
        public String userlogo;
        public String linkshop;
        public String likenums;
        public String volumenums;
        public String toptype;
        /**
         * False by default; together with categoryid_two, the only field of this class that has a
         * setter.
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
        public LinkshopinfoBean linkshopinfo;
        public String orderid;
        /**
         * Present only in this InfolistBean, not in the one in CategoryoneindexBean; as a String
         * it needs parsing before any numeric use.
         */
        public String juli;
        public String desctitle;
        public String is_recom;
        /**
         * The runtime List implementation must itself be Serializable for the bean to be written;
         * the declared List interface does not ensure this at compile time.
         */
        public List<String> labelist;
        public List<String> imgvideolist;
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

        public String getJuli() {
            return juli;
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

        public LinkshopinfoBean getLinkshopinfo() {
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

        /**
         * Overwrites only the id; categoryname_two is left as it was, so the two can disagree
         * unless both are updated.
         */
        public void setCategoryid_two(String categoryid_two) {
            this.categoryid_two = categoryid_two;
        }

        public void setShowdes(boolean showdes) {
            this.showdes = showdes;
        }

        //===========================CommentlistBean========================
        public static class CommentlistBean implements Serializable{

            /**
             * Getters only; the same twelve String fields as the comment bean in
             * CategoryoneindexBean, but a separate type.
             */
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
        //===========================LinkshopinfoBean========================
        public static class LinkshopinfoBean implements Serializable{

            /**
             * Lowercase i in LinkshopinfoBean, and no setter for shopcatname, unlike
             * LinkshopInfoBean in CategoryoneindexBean; the seven fields are otherwise the same.
             */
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
        }
        //===========================LocationInfoBean========================
        public static class LocationInfoBean implements Serializable{

            /**
             * lng and lat are Strings; Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on non-numeric text, so check both before using them as
             * coordinates.
             */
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
    //=================================allcategory=========================
    public static class AllcategoryBean  implements Serializable{

        public String id;
        public String name;
        /**
         * An int, not a boolean; setIs_check stores whatever it is given without checking, and a
         * new instance starts at 0.
         */
        public int is_check;
        public List<SoncatelistBean> soncatelist;

        public String getId() {
            return id;
        }

        public int getIs_check() {
            return is_check;
        }

        public String getName() {
            return name;
        }

        public List<SoncatelistBean> getSoncatelist() {
            return soncatelist;
        }

        /**
         * Changes only this entry; the is_check values of its soncatelist children are separate
         * and are not touched.
         */
        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }
        //====================================soncatelist=============================
        public static class SoncatelistBean implements Serializable{

            /**
             * Static nested inside AllcategoryBean, so it is created without a parent instance and
             * keeps no link back to one; which parent it belongs to is known only from which
             * soncatelist holds it. is_check has the same unchecked int setter as the parent.
             */
            public String id;
            public String name;
            public int is_check;

            public String getId() {
                return id;
            }

            public int getIs_check() {
                return is_check;
            }

            public String getName() {
                return name;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }
        }
    }
}
