/*
 * Serializable data read through getters. Only the second-level entries also have setters, so they
 * alone can be edited after parsing. Nesting stops at two levels, since SoncatelistBean holds no
 * list of its own.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the publish guide needs before a post is created: the tip shown above the categories and
 * the category tree (first level with its second-level children).
 */
public class InfoBeforecreatBean implements Serializable {

    public String issueinfo_tip;
    public List<AllcategoryBean> allcategory;

    public String getIssueinfo_tip() {
        return issueinfo_tip;
    }

    public List<AllcategoryBean> getAllcategory() {
        return allcategory;
    }

    //=================================allcategory=========================
    public static class AllcategoryBean implements Serializable {

        /**
         * A top-level category. soncatelist is never initialized here, so it stays null unless the
         * parsed data sets it; check it before iterating.
         */
        public String id;
        public String name;
        public String img;
        public List<SoncatelistBean> soncatelist;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public List<SoncatelistBean> getSoncatelist() {
            return soncatelist;
        }

        //====================================soncatelist=============================
        public static class SoncatelistBean implements Serializable {

            /**
             * A second-level category with the same three text fields as its parent but no child
             * list. Its setters let code replace its id, name or image in place.
             */
            public String id;
            public String name;
            public String img;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }
}
