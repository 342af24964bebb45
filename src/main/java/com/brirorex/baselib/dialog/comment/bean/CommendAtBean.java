/*
 * Response envelope for the @ friends data: a code and an error flag plus a Msg payload. Msg holds
 * paging info and a FriendInformationList that splits the candidates into a follow list and a
 * friend list, both made of FriendInformationBean.
 */
package com.brirorex.baselib.dialog.comment.bean;

import java.io.Serializable;
import java.util.List;

public class CommendAtBean implements Serializable {

    public int code;
    public Msg msg;
    public boolean error;

    public int getCode() {
        return code;
    }

    public Msg getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    /**
     * The inner classes are non-static, so each Msg and each FriendInformationList holds a
     * reference to its enclosing object.
     */
    public class Msg implements Serializable {

        public FriendInformationList list;
        public Pagecontent pagecontent;

        public FriendInformationList getList() {
            return list;
        }

        public Pagecontent getPagecontent() {
            return pagecontent;
        }

        public class FriendInformationList implements Serializable {
            public List<FriendInformationBean> follow_list;
            public List<FriendInformationBean> friend_list;

            public List<FriendInformationBean> getFollow_list() {
                return follow_list;
            }

            public List<FriendInformationBean> getFriend_list() {
                return friend_list;
            }
        }
    }
}
