/*
 * Carries backcost and emptycost strings with emptycosttext, a list of backreason strings, an
 * Orderinfo with id, dno, paytime and status, and a Rebacktype holding two strings. Orderinfo and
 * Rebacktype are non-static inner classes, so each of their instances is tied to an enclosing
 * RebackReasonBean.
 */
package com.brirorex.homeservice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RebackReasonBean implements Serializable {

    public String backcost;
    /**
     * Reason texts are kept in list order; the field is null when never set, and getBackreason
     * returns this same list object.
     */
    public List<String> backreason;
    public String emptycost;
    public String emptycosttext;
    public Orderinfo orderinfo;
    public Rebacktype rebacktype;

    public String getBackcost() {
        return backcost;
    }

    public List<String> getBackreason() {
        return backreason;
    }

    public String getEmptycost() {
        return emptycost;
    }

    public String getEmptycosttext() {
        return emptycosttext;
    }

    public Orderinfo getOrderinfo() {
        return orderinfo;
    }

    public Rebacktype getRebacktype() {
        return rebacktype;
    }

    public void setBackcost(String backcost) {
        this.backcost = backcost;
    }

    public void setBackreason(List<String> backreason) {
        this.backreason = backreason;
    }

    public void setEmptycost(String emptycost) {
        this.emptycost = emptycost;
    }

    public void setEmptycosttext(String emptycosttext) {
        this.emptycosttext = emptycosttext;
    }

    public void setOrderinfo(Orderinfo orderinfo) {
        this.orderinfo = orderinfo;
    }

    public void setRebacktype(Rebacktype rebacktype) {
        this.rebacktype = rebacktype;
    }

    /**
     * Creating an Orderinfo needs an enclosing RebackReasonBean, and Java serialization of one
     * also writes that outer object.
     */
    public class Orderinfo implements Serializable {
        public String paytime;
        public String id;
        public String dno;
        public String status;

        public String getId() {
            return id;
        }

        public String getDno() {
            return dno;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public class Rebacktype implements Serializable {

        /**
         * Gson's SerializedName binds the JSON key "1" to this field, and "2" to the one below,
         * because a Java identifier cannot begin with a digit. Renaming these fields keeps the
         * mapping, but changing the annotation values breaks it.
         */
        @SerializedName("1")
        public String _$1;
        @SerializedName("2")
        public String _$2;

        public String get_$1() {
            return _$1;
        }

        public String get_$2() {
            return _$2;
        }

        public void set_$1(String _$1) {
            this._$1 = _$1;
        }

        public void set_$2(String _$2) {
            this._$2 = _$2;
        }
    }
}
