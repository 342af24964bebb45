/*
 * Bundles four lists of nested entries, daylist, desklist, numlist and timelist, with two Strings,
 * limitdeskcost and noticecontent. Every nested entry carries a select String, and the day, desk
 * and time entries add further Strings such as click or subdata, so selection state travels as
 * text inside each element. The outer bean only stores and returns list references. Nothing here
 * keeps one entry selected per list or ties the lists to each other.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class DeskinfoBean implements Serializable {
    public List<DaylistBean> daylist;
    public List<DesklistBean> desklist;
    /**
     * limitdeskcost is text. Double.parseDouble("50") gives 50.0, while null throws
     * NullPointerException, so a caller parsing it must check for null first.
     */
    public String limitdeskcost;
    public String noticecontent;
    public List<NumlistBean> numlist;
    public List<TimelistBean> timelist;

    public List<DaylistBean> getDaylist() {
        return daylist;
    }

    public void setDaylist(List<DaylistBean> daylist) {
        this.daylist = daylist;
    }

    public List<DesklistBean> getDesklist() {
        return desklist;
    }

    public void setDesklist(List<DesklistBean> desklist) {
        this.desklist = desklist;
    }

    public String getLimitdeskcost() {
        return limitdeskcost;
    }

    public void setLimitdeskcost(String limitdeskcost) {
        this.limitdeskcost = limitdeskcost;
    }

    public String getNoticecontent() {
        return noticecontent;
    }

    public void setNoticecontent(String noticecontent) {
        this.noticecontent = noticecontent;
    }

    public List<NumlistBean> getNumlist() {
        return numlist;
    }

    public void setNumlist(List<NumlistBean> numlist) {
        this.numlist = numlist;
    }

    public List<TimelistBean> getTimelist() {
        return timelist;
    }

    public void setTimelist(List<TimelistBean> timelist) {
        this.timelist = timelist;
    }

    /**
     * Each day entry holds six Strings; date, name and week are separate fields, so nothing here
     * derives week from date or keeps them consistent.
     */
    public static class DaylistBean implements Serializable {
        public String date;
        public String is_book;
        public String name;
        /**
         * select and is_book are Strings, not booleans. Calling equals on a literal returns false
         * for an unset entry, while select.equals(...) throws NullPointerException when select is
         * null.
         */
        public String select;
        public String subdata;
        public String week;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIs_book() {
            return is_book;
        }

        public void setIs_book(String is_book) {
            this.is_book = is_book;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public String getSubdata() {
            return subdata;
        }

        public void setSubdata(String subdata) {
            this.subdata = subdata;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }

    /**
     * Desk entries carry click, name, num and select as Strings; num is text even when it holds a
     * count, so it needs parsing for arithmetic.
     */
    public static class DesklistBean implements Serializable {
        public String click;
        public String name;
        public String num;
        public String select;

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }
    }

    /**
     * The smallest entry type: a select String and a value String, both null until set.
     */
    public static class NumlistBean implements Serializable {
        public String select;
        public String value;

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Time entries share click and select with the desk entries and subdata with DaylistBean, but
     * the classes are separate, so code handling more than one must read each field on its own.
     */
    public static class TimelistBean implements Serializable {
        public String click;
        public String select;
        public String subdata;
        public String value;

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public String getSubdata() {
            return subdata;
        }

        public void setSubdata(String subdata) {
            this.subdata = subdata;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
