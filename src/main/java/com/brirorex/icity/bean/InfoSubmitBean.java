package com.brirorex.icity.bean;

import java.io.Serializable;

/**
 * Answer to a submitted post: the new post's id and the order to pay for it.
 */
public class InfoSubmitBean implements Serializable {

    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {

        public String infoid;
        public String orderid;

        public String getInfoid() {
            return infoid;
        }

        public String getOrderid() {
            return orderid;
        }
    }
}
