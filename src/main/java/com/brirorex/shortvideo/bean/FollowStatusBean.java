/*
 * Holds a follow state code (0 not followed, 1 followed, 2 mutual) plus a message.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;

public class FollowStatusBean implements Serializable{

    public int is_followed;//0:未关注 1：已关注 2：相互关注
    public String msg;


    public int getIs_followed() {
        return is_followed;
    }

    public String getMsg() {
        return msg;
    }


}
