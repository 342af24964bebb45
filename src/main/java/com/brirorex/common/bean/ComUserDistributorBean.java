/*
 * Holds a status int, two Strings, a list of image strings, and a list of InputlistBean entries
 * that each carry a single field string. All of these are public and exposed through getters and
 * setters that pass references straight through.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class ComUserDistributorBean implements Serializable {
    public List<String> distrib_apply_img;
    public String distrib_applyagree;
    public List<InputlistBean> inputlist;
    /**
     * status is the only int and reads 0 until set, so a stored 0 cannot be told apart from an
     * unset value.
     */
    public int status;
    public String term_val;

    public List<String> getDistrib_apply_img() {
        return distrib_apply_img;
    }

    public void setDistrib_apply_img(List<String> distrib_apply_img) {
        this.distrib_apply_img = distrib_apply_img;
    }

    public String getDistrib_applyagree() {
        return distrib_applyagree;
    }

    public void setDistrib_applyagree(String distrib_applyagree) {
        this.distrib_applyagree = distrib_applyagree;
    }

    public List<InputlistBean> getInputlist() {
        return inputlist;
    }

    public void setInputlist(List<InputlistBean> inputlist) {
        this.inputlist = inputlist;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTerm_val() {
        return term_val;
    }

    public void setTerm_val(String term_val) {
        this.term_val = term_val;
    }

    /**
     * Serializable like its outer class, so lists of it survive serialization when the list type
     * itself does.
     */
    public static class InputlistBean implements Serializable {
        public String field;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }
    }
}
