/*
 * Holds the texts for a cost notice: a highlighted line, the cost text and amount, and a tip title
 * with its list of tip lines. The same title-and-list pair appears both at the top level and
 * inside msg as TipInfo. The two copies are set independently, and nothing here keeps them in
 * step.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class CostInfoResponse implements Serializable{



    public String redtext; //红色文字
    public String costtext; //扣费文字
    public String cost;
    public String tiptitle; //说明标题
    public List<String> tiplist; //说明
    /**
     * Independent of the top-level tiptitle and tiplist, so it may be null or hold different text
     * even when those fields are set.
     */
    public TipInfo msg;

    public String getCost() {
        return cost;
    }

    public String getCosttext() {
        return costtext;
    }

    public TipInfo getMsg() {
        return msg;
    }

    public String getRedtext() {
        return redtext;
    }

    public List<String> getTiplist() {
        return tiplist;
    }

    public String getTiptitle() {
        return tiptitle;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCosttext(String costtext) {
        this.costtext = costtext;
    }

    public void setMsg(TipInfo msg) {
        this.msg = msg;
    }

    public void setRedtext(String redtext) {
        this.redtext = redtext;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through
     * getTiplist.
     */
    public void setTiplist(List<String> tiplist) {
        this.tiplist = tiplist;
    }

    public void setTiptitle(String tiptitle) {
        this.tiptitle = tiptitle;
    }

    /**
     * Mirrors the top-level tip fields, with the same getter and setter pairs reading and writing
     * its own public fields.
     */
    public static class TipInfo implements Serializable{
        public List<String> tiplist; //说明
        public String tiptitle; //说明标题

        public List<String> getTiplist() {
            return tiplist;
        }

        public String getTiptitle() {
            return tiptitle;
        }

        public void setTiplist(List<String> tiplist) {
            this.tiplist = tiplist;
        }

        public void setTiptitle(String tiptitle) {
            this.tiptitle = tiptitle;
        }
    }
}
