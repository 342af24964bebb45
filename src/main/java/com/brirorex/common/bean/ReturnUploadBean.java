/*
 * Holds an upload result: an error flag and a nested message whose only field is an image URL
 * string, all public with plain accessors.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class ReturnUploadBean implements Serializable {

   public boolean error;
   public MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }


    /**
     * Static, so a MsgBean can be created and serialized without an enclosing ReturnUploadBean.
     */
    public static class  MsgBean implements Serializable{
        public String imgurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

}
