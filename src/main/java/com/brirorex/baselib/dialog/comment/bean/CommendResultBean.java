/*
 * Response envelope for a video's comment page: a status code, an error flag and a CommendBean
 * payload.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频评论
 */
public class CommendResultBean implements Serializable {

    public int code;
    public CommendBean msg;
    public boolean error;

    public int getCode() {
        return code;
    }

    public CommendBean getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
    /**
     * Payload holding the top-level comments of the requested page, their Pagecontent and the
     * sumNumber total. It is a non-static inner class, tied to its enclosing result.
     */
    public class CommendBean implements Serializable{

        public Pagecontent pagecontent;
        public int sumNumber;
        public List<MainCommendBean> datalist;

        public List<MainCommendBean> getDatalist() {
            return datalist;
        }

        public Pagecontent getPagecontent() {
            return pagecontent;
        }

        public int getSumNumber() {
            return sumNumber;
        }

    }


}
