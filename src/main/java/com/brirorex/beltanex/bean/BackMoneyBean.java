/*
 * Serializable data for one refund. drawinfo holds the summary shown in RebackDetailActivity's
 * text views, and drawlist holds the status steps that its timeline adapter displays. Both nested
 * classes are non-static inner classes, so each instance carries a reference to its BackMoneyBean.
 */
package com.brirorex.beltanex.bean;

import java.io.Serializable;
import java.util.List;

public class BackMoneyBean implements Serializable{
    public Drawinfo drawinfo;
    /**
     * Given straight to the adapter's setNewData, so its order is the row order on screen.
     */
    public List<Drawlist> drawlist;

    public Drawinfo getDrawinfo() {
        return drawinfo;
    }

    public List<Drawlist> getDrawlist() {
        return drawlist;
    }

    public class Drawlist  implements Serializable{
        public String statustip;
        /**
         * rebacktype appears both here and in Drawinfo, and each is read on its own, with nothing
         * keeping the two in step.
         */
        public String rebacktype;
        public String statustitle;
        public String addtime;

        public String getAddtime() {
            return addtime;
        }

        public String getRebacktype() {
            return rebacktype;
        }

        public String getStatustip() {
            return statustip;
        }

        public String getStatustitle() {
            return statustitle;
        }
    }

    public class Drawinfo implements Serializable{
        public String backnum;
        /**
         * Kept as a String. RebackDetailActivity reformats it with DecimalCalc before putting the
         * currency sign in front of it.
         */
        public String cost;
        public String rebacktype;
        public String content;
        public String reason;
        public String rebacktip;

        public String getBacknum() {
            return backnum;
        }

        public String getContent() {
            return content;
        }

        public String getCost() {
            return cost;
        }

        public String getReason() {
            return reason;
        }

        public String getRebacktip() {
            return rebacktip;
        }

        public String getRebacktype() {
            return rebacktype;
        }
    }
}
