/*
 * Holds one nested Serializable data tree. The outer CityindexBean carries notice, tip and count
 * text, a ShareinfoBean, an Imset, a PagecontentBean for infolist, and four lists of nested beans;
 * InfolistBean in turn holds LocationInfoBean, LinkshopInfoBean and a list of CommentlistBean.
 * Every field is public, and every accessor only returns or assigns its field, so reading or
 * writing either way has the same effect. No method validates, converts, copies or fills in
 * defaults beyond Java's own zero, false and null, and no call order is needed. Serializing the
 * outer bean walks the whole tree.
 */
package com.brirorex.icity.bean;

import com.brirorex.common.bean.Imset;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field of this object and recurses into the nested
 * beans and lists. With no serialVersionUID declared, the JVM derives one from the class shape, so
 * adding, removing or retyping a field here makes copies serialized before the change fail to read
 * back with InvalidClassException.
 */
public class CityindexBean implements Serializable{
    
    
    /**
     * The seven text fields from here down stay null until set. Nothing here trims them, checks
     * them for emptiness or gives them a fallback, so display code must handle null itself.
     */
    public String index_notice;
    public String searchtip;
    public String ctname;
    public String indextj_show;
    /**
     * forwardnums, skimnums and issuenums are counts kept as text. Code that needs a number has to
     * parse them, and Integer.parseInt throws NumberFormatException for null, empty or non-numeric
     * text, so "12" parses but "" does not.
     */
    public String forwardnums;
    public String skimnums;
    public String issuenums;
    /**
     * Held by reference and null until set; when non-null it is serialized along with this bean.
     */
    public ShareinfoBean shareinfo;
    /**
     * Imset comes from the common package. If this field is non-null when the bean is serialized
     * and its runtime class does not implement Serializable, writeObject fails with
     * NotSerializableException.
     */
    public Imset imset;
    public PagecontentBean infolist_pagecontent;//infolist 的分页信息
    /**
     * The four list fields are typed by the List interface, which is not Serializable itself, so
     * the list object actually stored, and every element in it, must be serializable for this bean
     * to serialize. Any of them may also be null, and an absent list is never turned into an empty
     * one.
     */
    public List<IndexAdvsBean> index_advs;
    public List<CategorylistBean> categorylist;
    public List<InfolistBean> infolist;
    public List<RecomCategorylistBean> recom_categorylist;

    /**
     * Getters hand back the stored value unchanged, null included. For list fields the caller
     * receives the same list object, so adding to it or clearing it alters this bean.
     */
    public String getIndex_notice() {
        return index_notice;
    }

    public String getSearchtip() {
        return searchtip;
    }

    public String getCtname() {
        return ctname;
    }

    public String getIndextj_show() {
        return indextj_show;
    }

    public String getForwardnums() {
        return forwardnums;
    }

    public String getSkimnums() {
        return skimnums;
    }

    public String getIssuenums() {
        return issuenums;
    }

    public ShareinfoBean getShareinfo() {
        return shareinfo;
    }

    public Imset getImset() {
        return imset;
    }

    /**
     * Reads infolist_pagecontent although the accessor pair is named getPagecontent and
     * setPagecontent. Tools that map properties by getter and setter see a property called
     * pagecontent, while tools that map public fields directly see infolist_pagecontent, so
     * renaming either side changes which name such a tool uses.
     */
    public PagecontentBean getPagecontent() {
        return infolist_pagecontent;
    }

    public List<IndexAdvsBean> getIndex_advs() {
        return index_advs;
    }

    public List<CategorylistBean> getCategorylist() {
        return categorylist;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    public List<RecomCategorylistBean> getRecom_categorylist() {
        return recom_categorylist;
    }


    /**
     * Setters assign the argument as given, with no null check, trimming or copy, so a later
     * change to a mutable argument object shows up in this bean.
     */
    public void setIndex_notice(String index_notice) {
        this.index_notice = index_notice;
    }

    public void setSearchtip(String searchtip) {
        this.searchtip = searchtip;
    }

    public void setCtname(String ctname) {
        this.ctname = ctname;
    }

    public void setIndextj_show(String indextj_show) {
        this.indextj_show = indextj_show;
    }

    public void setForwardnums(String forwardnums) {
        this.forwardnums = forwardnums;
    }

    public void setSkimnums(String skimnums) {
        this.skimnums = skimnums;
    }

    public void setIssuenums(String issuenums) {
        this.issuenums = issuenums;
    }

    public void setShareinfo(ShareinfoBean shareinfo) {
        this.shareinfo = shareinfo;
    }

    public void setImset(Imset imset) {
        this.imset = imset;
    }

    /**
     * Writes the infolist_pagecontent field. The argument is stored as is, and null clears the
     * paging data.
     */
    public void setPagecontent(PagecontentBean infolist_pagecontent) {
        this.infolist_pagecontent = infolist_pagecontent;
    }

    /**
     * Keeps the caller's list object itself, so the caller and this bean share it from then on.
     * Passing null leaves the field null rather than empty.
     */
    public void setIndex_advs(List<IndexAdvsBean> index_advs) {
        this.index_advs = index_advs;
    }

    public void setCategorylist(List<CategorylistBean> categorylist) {
        this.categorylist = categorylist;
    }

    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    public void setRecom_categorylist(List<RecomCategorylistBean> recom_categorylist) {
        this.recom_categorylist = recom_categorylist;
    }

    /**
     * Static nested, so it can be built without a CityindexBean instance. Its four share strings
     * are independent of each other and none is required, so any of them may stay null.
     */
    public static class ShareinfoBean implements Serializable{
        public String sharecontent;
        public String shareurl;
        public String sharetitle;
        public String shareimg;

        public String getSharecontent() {
            return sharecontent;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public String getShareimg() {
            return shareimg;
        }

        public void setSharecontent(String sharecontent) {
            this.sharecontent = sharecontent;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }
    }


    /**
     * The four paging values are primitive ints, so an unset one reads as 0, not null, and absent
     * data cannot be told apart from a real zero. Nothing checks that page stays within pagenum,
     * or that the values agree with each other or with the size of infolist.
     */
    public static class PagecontentBean implements Serializable{
        public int pagesize;
        public int num;
        public int page;
        public int pagenum;

        public int getPagesize() {
            return pagesize;
        }

        public int getNum() {
            return num;
        }

        public int getPage() {
            return page;
        }

        public int getPagenum() {
            return pagenum;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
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
    }

    /**
     * One entry of index_advs; all five fields are free text held as given.
     */
    public static class IndexAdvsBean implements Serializable{
        public String img;
        /**
         * linktype and params are stored raw. This class neither parses params nor limits linktype
         * to any set of values, so interpreting them is left to the code that reads the entry.
         */
        public String linktype;
        public String params;
        public String name;
        public String id;

        public String getImg() {
            return img;
        }

        public String getLinktype() {
            return linktype;
        }

        public String getParams() {
            return params;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLinktype(String linktype) {
            this.linktype = linktype;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One entry of categorylist, with every field held as a String.
     */
    public static class CategorylistBean implements Serializable{
        public String img;
        public String name;
        public String id;
        /**
         * sort is text, so comparing it as a String orders entries lexicographically: "10" sorts
         * before "9". Parse it first for numeric order, and expect NumberFormatException on null
         * or non-numeric text.
         */
        public String sort;
        /**
         * parentid is only a String. Nothing here checks that it matches the id of another entry,
         * so any tree built from it must cope with unknown or missing parents.
         */
        public String parentid;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public String getParentid() {
            return parentid;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }
    }

    /**
     * One entry of infolist and the largest bean here. Apart from showdes, every scalar field is a
     * String, and the entry also holds two nested beans and three lists, all null until set.
     */
    public static class InfolistBean implements Serializable{
        public String title;
        public String id;
        public String uid;
        public String ctid;
        public String categoryname;
        public String atlocation;
        public String linkshop;
        public String customset;
        /**
         * topetime and topstime are kept as text; no date parsing, and no check on their order,
         * happens here.
         */
        public String topetime;
        public String topstime;
        public String toptype;
        public String top_reback;
        public String status;
        /**
         * The cost fields are Strings as well and must be parsed before any arithmetic, since the
         * bean does no conversion.
         */
        public String faburebackcost;
        public String toprebackcost;
        public String fabu_reback;
        public String paystatus;
        /**
         * Flag fields named with is_ are Strings, not booleans. A check has to compare text and
         * treat null as its own case, because the bean maps no text to true or false.
         */
        public String is_recom;
        public String is_show_location;
        public String phone;
        public String wechatnumber;
        public String userlogo;
        /**
         * likenums, commentnums and sharenums are separate fields from the show_ counts and from
         * volumenums. Each is set on its own, and nothing keeps them in step.
         */
        public String likenums;
        public String commentnums;
        public String sharenums;
        public String show_commentnums;
        public String show_likenums;
        public String show_volumenums;
        public String source;
        public String volumenums;
        public String is_top;
        public String is_del;
        public String categoryid_one;
        public String categoryname_one;
        public String categoryid_two;
        public String categoryname_two;
        public String username;
        public String addtime;
        public String desctitle;
        public String is_offline;
        /**
         * upload_imgs and upload_videos are single Strings, while imgvideolist is a List of
         * String. The class keeps no link between them, so updating one does not change the
         * others.
         */
        public String upload_imgs;
        public String desccontent;
        public String video_file;
        public String upload_videos;
        public String is_needpay;
        public String is_needpass;
        public String passstatus;
        public String orderid;
        /**
         * Nested bean, serialized with this entry when non-null.
         */
        public LocationInfoBean location_info;
        public LinkshopInfoBean linkshopinfo;
        public String offline_reason;
        public String unpass_reason;//审核拒绝原因
        /**
         * The only boolean in this entry; it reads false on a new instance until set.
         */
        public boolean showdes;
        /**
         * Lists of plain Strings. The stored List objects must be serializable for the entry to
         * serialize, and either may be null.
         */
        public List<String> imgvideolist;
        public List<String> labelist;
        /**
         * The comments attached to this entry. Null and an empty list stay different states here,
         * since no getter substitutes one for the other.
         */
        public List<CommentlistBean> commentlist;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getCtid() {
            return ctid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getAtlocation() {
            return atlocation;
        }

        public String getLinkshop() {
            return linkshop;
        }

        public String getCustomset() {
            return customset;
        }

        public String getTopetime() {
            return topetime;
        }

        public String getTopstime() {
            return topstime;
        }

        public String getToptype() {
            return toptype;
        }

        public String getTop_reback() {
            return top_reback;
        }

        public String getStatus() {
            return status;
        }

        public String getFaburebackcost() {
            return faburebackcost;
        }

        public String getToprebackcost() {
            return toprebackcost;
        }

        public String getFabu_reback() {
            return fabu_reback;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getIs_recom() {
            return is_recom;
        }

        public String getIs_show_location() {
            return is_show_location;
        }

        public String getPhone() {
            return phone;
        }

        public String getWechatnumber() {
            return wechatnumber;
        }

        public String getUserlogo() {
            return userlogo;
        }

        public String getLikenums() {
            return likenums;
        }

        public String getCommentnums() {
            return commentnums;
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

        public String getVolumenums() {
            return volumenums;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getCategoryid_one() {
            return categoryid_one;
        }

        public String getCategoryname_one() {
            return categoryname_one;
        }

        public String getCategoryid_two() {
            return categoryid_two;
        }

        public String getCategoryname_two() {
            return categoryname_two;
        }

        public String getUsername() {
            return username;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDesctitle() {
            return desctitle;
        }

        public String getIs_offline() {
            return is_offline;
        }

        public String getUpload_imgs() {
            return upload_imgs;
        }

        public String getDesccontent() {
            return desccontent;
        }

        public String getVideo_file() {
            return video_file;
        }

        public String getUpload_videos() {
            return upload_videos;
        }

        public String getIs_needpay() {
            return is_needpay;
        }

        public String getIs_needpass() {
            return is_needpass;
        }

        public String getPassstatus() {
            return passstatus;
        }

        public String getOrderid() {
            return orderid;
        }

        /**
         * Uses the is prefix allowed for boolean properties, so bean-property tools expose it as
         * showdes.
         */
        public boolean isShowdes() {
            return showdes;
        }

        public List<String> getImgvideolist() {
            return imgvideolist;
        }

        public List<String> getLabelist() {
            return labelist;
        }

        /**
         * Returns the live list, so edits made through it change this entry.
         */
        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public LocationInfoBean getLocation_info() {
            return location_info;
        }
        public LinkshopInfoBean getLinkshopinfo() {
            return linkshopinfo;
        }

        public String getOffline_reason() {
            return offline_reason;
        }

        public String getUnpass_reason() {
            return unpass_reason;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public void setAtlocation(String atlocation) {
            this.atlocation = atlocation;
        }

        public void setLinkshop(String linkshop) {
            this.linkshop = linkshop;
        }

        public void setCustomset(String customset) {
            this.customset = customset;
        }

        public void setTopetime(String topetime) {
            this.topetime = topetime;
        }

        public void setTopstime(String topstime) {
            this.topstime = topstime;
        }

        public void setToptype(String toptype) {
            this.toptype = toptype;
        }

        public void setTop_reback(String top_reback) {
            this.top_reback = top_reback;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFaburebackcost(String faburebackcost) {
            this.faburebackcost = faburebackcost;
        }

        public void setToprebackcost(String toprebackcost) {
            this.toprebackcost = toprebackcost;
        }

        public void setFabu_reback(String fabu_reback) {
            this.fabu_reback = fabu_reback;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public void setIs_recom(String is_recom) {
            this.is_recom = is_recom;
        }

        public void setIs_show_location(String is_show_location) {
            this.is_show_location = is_show_location;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setWechatnumber(String wechatnumber) {
            this.wechatnumber = wechatnumber;
        }

        public void setUserlogo(String userlogo) {
            this.userlogo = userlogo;
        }

        public void setLikenums(String likenums) {
            this.likenums = likenums;
        }

        public void setCommentnums(String commentnums) {
            this.commentnums = commentnums;
        }

        public void setSharenums(String sharenums) {
            this.sharenums = sharenums;
        }

        public void setShow_commentnums(String show_commentnums) {
            this.show_commentnums = show_commentnums;
        }

        public void setShow_likenums(String show_likenums) {
            this.show_likenums = show_likenums;
        }

        public void setShow_volumenums(String show_volumenums) {
            this.show_volumenums = show_volumenums;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setVolumenums(String volumenums) {
            this.volumenums = volumenums;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setCategoryid_one(String categoryid_one) {
            this.categoryid_one = categoryid_one;
        }

        public void setCategoryname_one(String categoryname_one) {
            this.categoryname_one = categoryname_one;
        }

        public void setCategoryid_two(String categoryid_two) {
            this.categoryid_two = categoryid_two;
        }

        public void setCategoryname_two(String categoryname_two) {
            this.categoryname_two = categoryname_two;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setDesctitle(String desctitle) {
            this.desctitle = desctitle;
        }

        public void setIs_offline(String is_offline) {
            this.is_offline = is_offline;
        }

        public void setUpload_imgs(String upload_imgs) {
            this.upload_imgs = upload_imgs;
        }

        public void setDesccontent(String desccontent) {
            this.desccontent = desccontent;
        }

        public void setVideo_file(String video_file) {
            this.video_file = video_file;
        }

        public void setUpload_videos(String upload_videos) {
            this.upload_videos = upload_videos;
        }

        public void setIs_needpay(String is_needpay) {
            this.is_needpay = is_needpay;
        }

        public void setIs_needpass(String is_needpass) {
            this.is_needpass = is_needpass;
        }

        public void setPassstatus(String passstatus) {
            this.passstatus = passstatus;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setShowdes(boolean showdes) {
            this.showdes = showdes;
        }

        /**
         * Stores the caller's list without copying, and the two list setters that follow do the
         * same, so the caller and the entry share the list.
         */
        public void setImgvideolist(List<String> imgvideolist) {
            this.imgvideolist = imgvideolist;
        }

        public void setLabelist(List<String> labelist) {
            this.labelist = labelist;
        }

        public void setCommentlist(List<CommentlistBean> commentlist) {
            this.commentlist = commentlist;
        }

        public void setLocation_info(LocationInfoBean location_info) {
            this.location_info = location_info;
        }

        public void setLinkshopinfo(LinkshopInfoBean linkshopinfo) {
            this.linkshopinfo = linkshopinfo;
        }

        public void setOffline_reason(String offline_reason) {
            this.offline_reason = offline_reason;
        }

        public void setUnpass_reason(String unpass_reason) {
            this.unpass_reason = unpass_reason;
        }


        /**
         * lat and lng are Strings. Turning them into coordinates needs Double.parseDouble, which
         * throws NullPointerException on null and NumberFormatException on text such as an empty
         * string.
         */
        public static class LocationInfoBean implements Serializable{
            public String address;
            public String lat;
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
         * Seven String fields, juli among them, for the linkshopinfo entry. All are stored and
         * returned as given, with no conversion.
         */
        public static class LinkshopInfoBean implements Serializable{
            public String shopcatname;
            public String juli;
            public String shoplogo;
            public String id;
            public String shoptype;
            public String shopname;
            public String areaname;

            public String getShopcatname() {
                return shopcatname;
            }

            public String getJuli() {
                return juli;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public String getId() {
                return id;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getShopname() {
                return shopname;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setShopcatname(String shopcatname) {
                this.shopcatname = shopcatname;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public void setShoplogo(String shoplogo) {
                this.shoplogo = shoplogo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }
        }


        /**
         * One element of commentlist. The comment and bycomment fields come as parallel uid,
         * username and userlogo triples, and nothing checks that a triple is complete or that the
         * two sides differ.
         */
        public static class CommentlistBean implements Serializable{
            public String commentuid;
            public String commentusername;
            public String commentuserlogo;
            public String bycommentusername;
            public String bycommentuid;
            public String bycommentuserlogo;
            public String id;
            public String commenttype;
            public String ctid;
            /**
             * content and replycontent are held side by side; the bean does not decide which one
             * applies, leaving that to whatever reads it.
             */
            public String content;
            public String replycontent;
            public String underlouzhucomid;

            public String getCommentuid() {
                return commentuid;
            }

            public String getCommentusername() {
                return commentusername;
            }

            public String getCommentuserlogo() {
                return commentuserlogo;
            }

            public String getBycommentusername() {
                return bycommentusername;
            }

            public String getBycommentuid() {
                return bycommentuid;
            }

            public String getBycommentuserlogo() {
                return bycommentuserlogo;
            }

            public String getId() {
                return id;
            }

            public String getCommenttype() {
                return commenttype;
            }

            public String getCtid() {
                return ctid;
            }

            public String getContent() {
                return content;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public String getUnderlouzhucomid() {
                return underlouzhucomid;
            }

            public void setCommentuid(String commentuid) {
                this.commentuid = commentuid;
            }

            public void setCommentusername(String commentusername) {
                this.commentusername = commentusername;
            }

            public void setCommentuserlogo(String commentuserlogo) {
                this.commentuserlogo = commentuserlogo;
            }

            public void setBycommentusername(String bycommentusername) {
                this.bycommentusername = bycommentusername;
            }

            public void setBycommentuid(String bycommentuid) {
                this.bycommentuid = bycommentuid;
            }

            public void setBycommentuserlogo(String bycommentuserlogo) {
                this.bycommentuserlogo = bycommentuserlogo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCommenttype(String commenttype) {
                this.commenttype = commenttype;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }

            public void setUnderlouzhucomid(String underlouzhucomid) {
                this.underlouzhucomid = underlouzhucomid;
            }
        }
    }

    /**
     * One element of recom_categorylist, holding id and name as Strings plus one boolean flag.
     */
    public static class RecomCategorylistBean implements Serializable{
        public String id;
        public String name;
        /**
         * Primitive boolean, so it is false for a new instance until set, and toggling it changes
         * only this object.
         */
        public boolean sfxzfig;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Boolean getter with the is prefix, so property-based tools name it sfxzfig.
         */
        public boolean isSfxzfig() {
            return sfxzfig;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSfxzfig(boolean sfxzfig) {
            this.sfxzfig = sfxzfig;
        }
    }
}
