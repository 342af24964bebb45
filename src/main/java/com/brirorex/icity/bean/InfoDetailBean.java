/*
 * Holds one detail record as a tree of plain mutable objects: a root bean with info, comment and
 * share parts plus a few flat values, and nested static classes for each sub-object, down to the
 * entries listed under a single comment. Every class exposes each value twice, as a public field
 * and through a getter/setter pair that reads or writes that same field, so both routes share one
 * piece of state. No accessor validates, converts or copies anything. Every class in the tree
 * implements Serializable, so the whole graph can go through Java serialization as long as each
 * list object placed in it is serializable too.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has null in every reference field and 0 in is_user_zan until something sets them.
 * No serialVersionUID is declared here or in any nested class, so Java serialization derives one
 * from each class's shape; adding, removing or retyping a field makes earlier serialized instances
 * of that class fail to read back.
 */
public class InfoDetailBean implements Serializable{

    /**
     * The three sub-objects are set independently and any of them may be null, so reading
     * something like info.title needs a null check on info first.
     */
    public InfoBean info;
    public CommentBean comment;
    public ShareinfoBean shareinfo;
    public String plat_statement;
    /**
     * The getter returns this same list object rather than a copy, so changes made through it show
     * up in this bean; null stays null.
     */
    public List<String> report_reason;
    /**
     * An int here, while CommentlistBean declares a String field with the same name, so code
     * comparing the two must convert one side; it reads 0 when never set.
     */
    public int is_user_zan;

    /**
     * Each getter in this class returns the stored reference directly and does no lazy creation,
     * so an unset part comes back as null.
     */
    public CommentBean getComment() {
        return comment;
    }

    public InfoBean getInfo() {
        return info;
    }

    public int getIs_user_zan() {
        return is_user_zan;
    }

    public String getPlat_statement() {
        return plat_statement;
    }

    public List<String> getReport_reason() {
        return report_reason;
    }

    public ShareinfoBean getShareinfo() {
        return shareinfo;
    }

    /**
     * Each setter assigns without checks, so null is accepted and the passed object is shared by
     * reference, not copied.
     */
    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setIs_user_zan(int is_user_zan) {
        this.is_user_zan = is_user_zan;
    }

    public void setPlat_statement(String plat_statement) {
        this.plat_statement = plat_statement;
    }

    public void setReport_reason(List<String> report_reason) {
        this.report_reason = report_reason;
    }

    public void setShareinfo(ShareinfoBean shareinfo) {
        this.shareinfo = shareinfo;
    }

    /**
     * Counters such as commentnums, likenums, sharenums and volumenums, and flags such as status,
     * is_del and is_top, are all Strings, so callers must parse or compare the text themselves and
     * handle null or non-numeric values.
     */
    public static class InfoBean implements Serializable{

        /**
         * Kept as a String, so ordering or equality with ids elsewhere is by text, not by number.
         */
        public String id;
        public String addtime;
        public String title;
        public String desccontent;
        public String desctitle;
        public String userlogo;
        public String commentnums;
        public String volumenums;
        public String username;
        public String likenums;
        public String sharenums;
        public String status;
        public String categoryname;
        public String is_del;
        /**
         * A separate nested object holding lat, lng and address as text; Double.parseDouble on lat
         * or lng throws NullPointerException for null and NumberFormatException for non-numeric
         * text.
         */
        public AtlocationarrBean atlocationarr;
        public String phone;
        public String wechatnumber;
        public String is_top;
        /**
         * Null until set, so any read of a shop field through this reference needs a null check.
         */
        public ShopinfoBean shopinfo;
        /**
         * Both media lists are handed out by their getters without copying, and nothing here keeps
         * their order or size in step with each other.
         */
        public List<String> upload_imgs_arr;
        public List<String> upload_videos_arr;
        /**
         * Ordered entries that each carry their own filed_type. Nothing in these classes ties that
         * type to which content field is filled, so readers must null-check each content field.
         */
        public List<CustomsetarrBean> customsetarr;

        public String getAddtime() {
            return addtime;
        }

        public AtlocationarrBean getAtlocationarr() {
            return atlocationarr;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getCommentnums() {
            return commentnums;
        }

        public List<CustomsetarrBean> getCustomsetarr() {
            return customsetarr;
        }

        public String getDesccontent() {
            return desccontent;
        }

        public String getDesctitle() {
            return desctitle;
        }

        public String getId() {
            return id;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getLikenums() {
            return likenums;
        }

        public String getPhone() {
            return phone;
        }

        public String getSharenums() {
            return sharenums;
        }

        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getUpload_imgs_arr() {
            return upload_imgs_arr;
        }

        public List<String> getUpload_videos_arr() {
            return upload_videos_arr;
        }

        public String getUserlogo() {
            return userlogo;
        }

        public String getUsername() {
            return username;
        }

        public String getVolumenums() {
            return volumenums;
        }

        public String getWechatnumber() {
            return wechatnumber;
        }

        /**
         * Setters in this class store the argument as is, including null or a list shared with
         * another object.
         */
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAtlocationarr(AtlocationarrBean atlocationarr) {
            this.atlocationarr = atlocationarr;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public void setCommentnums(String commentnums) {
            this.commentnums = commentnums;
        }

        public void setCustomsetarr(List<CustomsetarrBean> customsetarr) {
            this.customsetarr = customsetarr;
        }

        public void setDesccontent(String desccontent) {
            this.desccontent = desccontent;
        }

        public void setDesctitle(String desctitle) {
            this.desctitle = desctitle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public void setLikenums(String likenums) {
            this.likenums = likenums;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSharenums(String sharenums) {
            this.sharenums = sharenums;
        }

        public void setShopinfo(ShopinfoBean shopinfo) {
            this.shopinfo = shopinfo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpload_imgs_arr(List<String> upload_imgs_arr) {
            this.upload_imgs_arr = upload_imgs_arr;
        }

        public void setUpload_videos_arr(List<String> upload_videos_arr) {
            this.upload_videos_arr = upload_videos_arr;
        }

        public void setUserlogo(String userlogo) {
            this.userlogo = userlogo;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVolumenums(String volumenums) {
            this.volumenums = volumenums;
        }

        public void setWechatnumber(String wechatnumber) {
            this.wechatnumber = wechatnumber;
        }


        /**
         * Stores a point as three independent Strings with no parsing or range check, so any text
         * set for lat or lng is returned unchanged.
         */
        public static class AtlocationarrBean implements Serializable{

            public String lat;
            public String address;
            public String lng;

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * Its id is separate from InfoBean.id, and nothing here links the two. Every value, juli
         * and shoptype included, is a String stored without checks.
         */
        public static class ShopinfoBean implements Serializable{

            public String shoplogo;
            public String shopname;
            public String id;
            public String areaname;
            public String shopcatname;
            public String shoptype;
            public String juli;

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

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public void setShopcatname(String shopcatname) {
                this.shopcatname = shopcatname;
            }

            public void setShoplogo(String shoplogo) {
                this.shoplogo = shoplogo;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }
        }

        /**
         * Holds three differently shaped content fields: a single String, a List of Strings and a
         * nested FiledContent3Bean. Each accessor pair is named after its field's spelling, so
         * renaming a field means renaming its getter and setter to match.
         */
        public static class CustomsetarrBean implements Serializable  {

            public String filed_type;
            public String filed_name;
            public String filed_content1;
            public FiledContent3Bean filed_content3;
            /**
             * A list held by reference; the getter returns it unchanged and it may be null.
             */
            public List<String> filed_content2;

            public String getFiled_content1() {
                return filed_content1;
            }

            public List<String> getFiled_content2() {
                return filed_content2;
            }

            public FiledContent3Bean getFiled_content3() {
                return filed_content3;
            }

            public String getFiled_name() {
                return filed_name;
            }

            public String getFiled_type() {
                return filed_type;
            }

            public void setFiled_content1(String filed_content1) {
                this.filed_content1 = filed_content1;
            }

            public void setFiled_content2(List<String> filed_content2) {
                this.filed_content2 = filed_content2;
            }

            public void setFiled_content3(FiledContent3Bean filed_content3) {
                this.filed_content3 = filed_content3;
            }

            public void setFiled_name(String filed_name) {
                this.filed_name = filed_name;
            }

            public void setFiled_type(String filed_type) {
                this.filed_type = filed_type;
            }

            /**
             * Shares the lat, lng and address trio with AtlocationarrBean but is a distinct class,
             * so a value of one type cannot be assigned to a field typed as the other. It also
             * holds unit, content and aa, all as unchecked Strings.
             */
            public static class FiledContent3Bean implements Serializable  {

                public String unit;
                public String content;
                public String aa;
                public String address;
                public String lat;
                public String lng;

                public String getAa() {
                    return aa;
                }

                public String getAddress() {
                    return address;
                }

                public String getContent() {
                    return content;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getUnit() {
                    return unit;
                }

                public void setAa(String aa) {
                    this.aa = aa;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }

    /**
     * Pairs a comment list with its paging values. The two are set independently, so nothing here
     * keeps the list length in step with those numbers.
     */
    public static class CommentBean implements Serializable  {

        public PagecontentBean pagecontent;
        public List<CommentlistBean> commentlist;

        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public PagecontentBean getPagecontent() {
            return pagecontent;
        }

        public void setCommentlist(List<CommentlistBean> commentlist) {
            this.commentlist = commentlist;
        }

        public void setPagecontent(PagecontentBean pagecontent) {
            this.pagecontent = pagecontent;
        }

        /**
         * All four values are ints that start at 0 and are stored without range checks, so zero or
         * negative values pass through. Arithmetic that divides by any of them must guard against
         * 0.
         */
        public static class PagecontentBean implements Serializable  {

            public int pagesize;
            public int pagenum;
            public int num;
            public int page;

            public int getNum() {
                return num;
            }

            public int getPage() {
                return page;
            }

            public int getPagenum() {
                return pagenum;
            }

            public int getPagesize() {
                return pagesize;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPagenum(int pagenum) {
                this.pagenum = pagenum;
            }

            public void setPagesize(int pagesize) {
                this.pagesize = pagesize;
            }
        }

        /**
         * A single comment. Most values, including the zan counter and the is_ flags, are Strings,
         * while underlouzhucomnum is an int.
         */
        public static class CommentlistBean implements Serializable  {

            public String id;
            public String content;
            public String zan;
            public String commentuid;
            public String addtime;
            /**
             * Kept separately from underlouzhucomlist, so this count and that list's size can
             * differ; neither is derived from the other.
             */
            public int underlouzhucomnum;
            public String commentuserlogo;
            public String is_louzhu;
            public String commentusername;
            public String replycontent;
            /**
             * A String flag here; its text has to be compared, so null and unexpected values need
             * handling.
             */
            public String is_self;
            /**
             * A String, unlike the int field with the same name on the root bean.
             */
            public String is_user_zan;
            /**
             * Returned by reference by its getter; null until set, so iterating it needs a null
             * check.
             */
            public List<UnderlouzhucomlistBean> underlouzhucomlist;

            public String getAddtime() {
                return addtime;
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

            public String getId() {
                return id;
            }

            public String getIs_louzhu() {
                return is_louzhu;
            }

            public String getIs_self() {
                return is_self;
            }

            public String getIs_user_zan() {
                return is_user_zan;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public List<UnderlouzhucomlistBean> getUnderlouzhucomlist() {
                return underlouzhucomlist;
            }

            /**
             * Returns the stored int, 0 if never set, with no reference to the list's size.
             */
            public int getUnderlouzhucomnum() {
                return underlouzhucomnum;
            }

            public String getZan() {
                return zan;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setCommentuid(String commentuid) {
                this.commentuid = commentuid;
            }

            public void setCommentuserlogo(String commentuserlogo) {
                this.commentuserlogo = commentuserlogo;
            }

            public void setCommentusername(String commentusername) {
                this.commentusername = commentusername;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_louzhu(String is_louzhu) {
                this.is_louzhu = is_louzhu;
            }

            public void setIs_self(String is_self) {
                this.is_self = is_self;
            }

            public void setIs_user_zan(String is_user_zan) {
                this.is_user_zan = is_user_zan;
            }

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }

            public void setUnderlouzhucomlist(List<UnderlouzhucomlistBean> underlouzhucomlist) {
                this.underlouzhucomlist = underlouzhucomlist;
            }

            public void setUnderlouzhucomnum(int underlouzhucomnum) {
                this.underlouzhucomnum = underlouzhucomnum;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }

            /**
             * An entry listed under a comment. It holds two user references, one under the by
             * prefix and one without, each with its own String flag (is_by_louzhu and is_louzhu).
             * ctid is a second id kept alongside id, and nothing here checks how the two relate.
             */
            public static class UnderlouzhucomlistBean implements Serializable {

                public String id;
                public String is_louzhu;
                public String bycommentusername;
                public String commentusername;
                public String ctid;
                public String content;
                public String is_by_louzhu;
                public String bycommentuid;

                public String getBycommentuid() {
                    return bycommentuid;
                }

                public String getBycommentusername() {
                    return bycommentusername;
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

                public String getIs_by_louzhu() {
                    return is_by_louzhu;
                }

                public String getIs_louzhu() {
                    return is_louzhu;
                }

                public void setBycommentuid(String bycommentuid) {
                    this.bycommentuid = bycommentuid;
                }

                public void setBycommentusername(String bycommentusername) {
                    this.bycommentusername = bycommentusername;
                }

                public void setCommentusername(String commentusername) {
                    this.commentusername = commentusername;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCtid(String ctid) {
                    this.ctid = ctid;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIs_by_louzhu(String is_by_louzhu) {
                    this.is_by_louzhu = is_by_louzhu;
                }

                public void setIs_louzhu(String is_louzhu) {
                    this.is_louzhu = is_louzhu;
                }
            }
        }
    }

    /**
     * Four independent Strings with no validation; shareurl is not parsed or checked as a URL, so
     * any text set here comes back unchanged.
     */
    public static class ShareinfoBean implements Serializable  {

        public String sharetitle;
        public String shareimg;
        public String shareurl;
        public String sharecontent;

        public String getSharecontent() {
            return sharecontent;
        }

        public String getShareimg() {
            return shareimg;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setSharecontent(String sharecontent) {
            this.sharecontent = sharecontent;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }
    }
}
