/*
 * Describes one selectable date with display text, an is_man int flag and a list of time slots,
 * each carrying its own diantext, chuo string and is_man flag.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseDateBean implements Serializable {

    public String date;
    public int is_man;
    public String text;
    public List<TimeList> list;

    /**
     * Despite its name, this returns the date field, and setName likewise writes date.
     */
    public String getName() {
        return date;
    }

    public void setName(String date) {
        this.date = date;
    }

    public int getIs_man() {
        return is_man;
    }

    public void setIs_man(int is_man) {
        this.is_man = is_man;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<TimeList> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each TimeList holds a reference to an enclosing ChooseDateBean,
     * and Java serialization of one also writes that outer object.
     */
    public class TimeList implements Serializable {
        public String diantext;
        public String chuo;
        public int is_man;

        public int getIs_man() {
            return is_man;
        }

        public void setIs_man(int is_man) {
            this.is_man = is_man;
        }

        public String getDiantext() {
            return diantext;
        }

        public void setDiantext(String diantext) {
            this.diantext = diantext;
        }

        public String getChuo() {
            return chuo;
        }
    }
}
