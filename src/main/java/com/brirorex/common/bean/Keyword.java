/*
 * Wraps a list of Keywords entries, each with a name, a sort value and four link_ Strings. The
 * accessors store and return the list itself rather than a copy. Keywords is a non-static inner
 * class, so creating one needs an enclosing Keyword, as in outer.new Keywords().
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Keyword implements Serializable {

    public List<Keywords> keywords;

    public List<Keywords> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<Keywords> keywords) {
        this.keywords = keywords;
    }

    public class Keywords implements Serializable {
        public String link_linktype;
        public String link_shoptype;
        public String link_type;
        public String link_value;
        public String name;
        /**
         * sort is a String, so sorting entries by it is textual unless it is parsed first: "2"
         * comes after "10".
         */
        public String sort;

        public String getLink_linktype() {
            return link_linktype;
        }

        public void setLink_linktype(String link_linktype) {
            this.link_linktype = link_linktype;
        }

        public String getLink_shoptype() {
            return link_shoptype;
        }

        public void setLink_shoptype(String link_shoptype) {
            this.link_shoptype = link_shoptype;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getLink_value() {
            return link_value;
        }

        public void setLink_value(String link_value) {
            this.link_value = link_value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
