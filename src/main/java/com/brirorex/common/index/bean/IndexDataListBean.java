/*
 * Wraps a list response: an int code, an error flag, and home list items. The items can be held
 * either directly in datalist or inside the nested Msg object. No method here reads across the two
 * places, so which one is filled depends only on what was assigned.
 */
package com.brirorex.common.index.bean;

import java.util.List;

public class IndexDataListBean {

    public int code;
    public boolean error;
    public Msg msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so creating a Msg needs an enclosing IndexDataListBean instance. Its
     * datalist is separate from the outer one.
     */
    public class Msg {
        public List<HomeListDataBean> datalist;

        public List<HomeListDataBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<HomeListDataBean> datalist) {
            this.datalist = datalist;
        }
    }


    public List<HomeListDataBean> datalist;

    public List<HomeListDataBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<HomeListDataBean> datalist) {
        this.datalist = datalist;
    }
}
