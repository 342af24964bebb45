/*
 * Serializable payload for a content screen. It holds an area code, a title and count, a
 * Defualtinfo block of single and list values, and two lists of nested records, Psylist and
 * Catelist. Every field has a matching getter and setter, and none of them checks or derives
 * anything. Each nested class is a non-static inner class, so it can only be created through an
 * enclosing instance and serializing it also writes that instance. psynum and the list sizes are
 * separate fields that nothing keeps in step.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;
import java.util.List;

public class BeltaNexContentBean implements Serializable {

    /**
     * A long here, while BeltaNex keeps adcode as a String, so this value must be numeric to map.
     */
    public long adcode;
    public String juli;
    public String pstitle;
    /**
     * A separate count, not computed from psylist, so it can differ from psylist.size(). Code that
     * needs the number of shown entries should use the list.
     */
    public int psynum;
    public Defualtinfo defualtinfo;
    /**
     * May be null when the response leaves it out. The getter returns the same list object, so
     * changes made through it change this bean.
     */
    public List<Psylist> psylist;

    public long getAdcode() {
        return adcode;
    }

    public void setAdcode(long adcode) {
        this.adcode = adcode;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getPstitle() {
        return pstitle;
    }

    public void setPstitle(String pstitle) {
        this.pstitle = pstitle;
    }

    public int getPsynum() {
        return psynum;
    }

    public void setPsynum(int psynum) {
        this.psynum = psynum;
    }

    public Defualtinfo getDefualtinfo() {
        return defualtinfo;
    }

    public void setDefualtinfo(Defualtinfo defualtinfo) {
        this.defualtinfo = defualtinfo;
    }

    public List<Psylist> getPsylist() {
        return psylist;
    }

    public void setPsylist(List<Psylist> psylist) {
        this.psylist = psylist;
    }

    /**
     * Declared after the methods but still an ordinary instance field, serialized like the others.
     */
    public List<Catelist> catelist;
    public List<Catelist> getCatelist() {
        return catelist;
    }

    public void setCatelist(List<Catelist> catelist) {
        this.catelist = catelist;
    }

    /**
     * A non-static inner class, so serializing it also writes the enclosing BeltaNexContentBean.
     * Single-value fields sit beside list forms such as advimgs and advimgsarr, and each is read
     * on its own.
     */
    public class Defualtinfo implements Serializable {

        public String advimgs;
        public String imgshowtype;
        public String linktype;
        public String linkurl;
        public String name;
        /**
         * The four list fields sit beside their single-value forms. Nothing here makes the lists
         * the same length, so code that walks them by one shared index has to check each size
         * first.
         */
        public List<String> advimgsarr;
        public List<String> linkurlarr;
        public List<String> linktypearr;
        public List<String> imgshowtypearr;
        /**
         * Kept as a String, so it is checked by string comparison and not as a boolean.
         */
        public String is_open;
        public String id;

        public String getAdvimgs() {
            return advimgs;
        }

        public void setAdvimgs(String advimgs) {
            this.advimgs = advimgs;
        }

        public String getImgshowtype() {
            return imgshowtype;
        }

        public void setImgshowtype(String imgshowtype) {
            this.imgshowtype = imgshowtype;
        }

        public String getLinktype() {
            return linktype;
        }

        public void setLinktype(String linktype) {
            this.linktype = linktype;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getAdvimgsarr() {
            return advimgsarr;
        }

        public void setAdvimgsarr(List<String> advimgsarr) {
            this.advimgsarr = advimgsarr;
        }

        public List<String> getLinkurlarr() {
            return linkurlarr;
        }

        public void setLinkurlarr(List<String> linkurlarr) {
            this.linkurlarr = linkurlarr;
        }

        public List<String> getLinktypearr() {
            return linktypearr;
        }

        public void setLinktypearr(List<String> linktypearr) {
            this.linktypearr = linktypearr;
        }

        public List<String> getImgshowtypearr() {
            return imgshowtypearr;
        }

        public void setImgshowtypearr(List<String> imgshowtypearr) {
            this.imgshowtypearr = imgshowtypearr;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Each entry is a set of independent Strings, uid included, so any numeric use of uid needs
     * parsing.
     */
    public class Psylist implements Serializable {
        public String username;
        public String phone;
        public String location;
        public String uid;
        public String img;
        public String title;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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
     * Non-static like the other nested classes, so each entry refers back to its enclosing
     * BeltaNexContentBean.
     */
    public class Catelist  implements Serializable {
        public String title;
        /**
         * The only int in Catelist. It stays 0 when the response leaves it out.
         */
        public int is_check;
        public String img;
        public String id;
        /**
         * A String, so sorting on it directly compares text: "10" comes before "9". A numeric
         * order needs parsing first.
         */
        public String sort;
        public String name;
        public String recommendtext;
        /**
         * Separate from recommendtext. Setting one does not update the other.
         */
        public List<String> recommendtextarr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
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

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRecommendtext() {
            return recommendtext;
        }

        public void setRecommendtext(String recommendtext) {
            this.recommendtext = recommendtext;
        }

        public List<String> getRecommendtextarr() {
            return recommendtextarr;
        }

        public void setRecommendtextarr(List<String> recommendtextarr) {
            this.recommendtextarr = recommendtextarr;
        }
    }
}
