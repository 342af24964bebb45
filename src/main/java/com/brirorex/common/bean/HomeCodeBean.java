/*
 * Holds a response with an error flag, an int code and a Msg payload. Msg carries a popup's text,
 * colors and images plus a list of Juan_reg_juanlist entries. Msg and Juan_reg_juanlist are
 * non-static inner classes, so each instance needs an enclosing HomeCodeBean, and Java
 * serialization writes that enclosing instance with it. error is a boolean and code an int, so an
 * unset response reads false and 0.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCodeBean implements Serializable {

    public boolean error;
    public int code;
    /**
     * msg has a getter but no setter, so it is assigned through the public field.
     */
    public Msg msg;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Msg getMsg() {
        return msg;
    }


    public class Msg implements Serializable {

        /**
         * juan_reg_open is a String switch, so callers compare its text, and a null here means it
         * was never set.
         */
        public String juan_reg_open;
        public String tiptitle;
        public String backgroudcolor;
        public String title_img;
        public String btn_img;
        /**
         * The list holds Juan_reg_juanlist objects. That class is declared below as a sibling
         * inner class of HomeCodeBean, not inside Msg.
         */
        public List<Juan_reg_juanlist> juan_reg_juanlist;

        public String getJuan_reg_open() {
            return juan_reg_open;
        }

        public void setJuan_reg_open(String juan_reg_open) {
            this.juan_reg_open = juan_reg_open;
        }

        public String getTiptitle() {
            return tiptitle;
        }

        public void setTiptitle(String tiptitle) {
            this.tiptitle = tiptitle;
        }

        public String getBackgroudcolor() {
            return backgroudcolor;
        }

        public void setBackgroudcolor(String backgroudcolor) {
            this.backgroudcolor = backgroudcolor;
        }

        public String getTitle_img() {
            return title_img;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public String getBtn_img() {
            return btn_img;
        }

        public void setBtn_img(String btn_img) {
            this.btn_img = btn_img;
        }

        public List<Juan_reg_juanlist> getJuan_reg_juanlist() {
            return juan_reg_juanlist;
        }

        public void setJuan_reg_juanlist(List<Juan_reg_juanlist> juan_reg_juanlist) {
            this.juan_reg_juanlist = juan_reg_juanlist;
        }


    }

    public class Juan_reg_juanlist implements Serializable {

        public String title;
        public String tip;
        /**
         * costtype and the cost fields fullcost, maxcost and parcost are Strings, so any
         * arithmetic on them needs a parse first. As text, "100" orders before "20".
         */
        public String costtype;
        public String fullcost;
        public String fulltext;
        public String maxcost;
        public String parcost;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getCosttype() {
            return costtype;
        }

        public void setCosttype(String costtype) {
            this.costtype = costtype;
        }

        public String getFullcost() {
            return fullcost;
        }

        public void setFullcost(String fullcost) {
            this.fullcost = fullcost;
        }

        public String getFulltext() {
            return fulltext;
        }

        public void setFulltext(String fulltext) {
            this.fulltext = fulltext;
        }

        public String getMaxcost() {
            return maxcost;
        }

        public void setMaxcost(String maxcost) {
            this.maxcost = maxcost;
        }

        public String getParcost() {
            return parcost;
        }

        public void setParcost(String parcost) {
            this.parcost = parcost;
        }
    }
}
