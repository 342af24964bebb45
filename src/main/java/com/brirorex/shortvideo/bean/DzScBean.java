/*
 * Holds a like-toggle reply: a status string, a message and a like count kept as text.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;

public class DzScBean implements Serializable{

    /**
     * "status": "0",
     * "msg": "取消点赞",
     * "counts": "20"
     */

    public String status;//是否取消点赞
    public String msg;
    public String counts;//点赞数量

    public String getCounts() {
        return counts;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
    
    /**
     * True only when status is exactly "1". A status of "0" gives false, and a null status throws
     * NullPointerException.
     */
    public boolean isReceive() {
        return status.equals("1");
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
