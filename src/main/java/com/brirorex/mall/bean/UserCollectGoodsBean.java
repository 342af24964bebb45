/*
 * Models a response with an error flag and a DataBean that carries one msg string. Because error
 * is a primitive, it reads false whenever it was never set, and data stays null until assigned.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;

public class UserCollectGoodsBean implements Serializable {

    public DataBean data;
    public boolean error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public static class DataBean implements  Serializable{

        public String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
