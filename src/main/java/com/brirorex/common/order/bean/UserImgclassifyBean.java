/*
 * Holds a list of EnvshoplistBean groups, each with a groupname, an id and a string list imglists,
 * and this EnvshoplistBean is a different type from UserImglistBean.EnvshoplistBean, which has no
 * id.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

public class UserImgclassifyBean implements Serializable {
    public List<EnvshoplistBean> envshoplist;

    public List<EnvshoplistBean> getEnvshoplist() {
        return envshoplist;
    }

    public void setEnvshoplist(List<EnvshoplistBean> envshoplist) {
        this.envshoplist = envshoplist;
    }

    public static class EnvshoplistBean implements Serializable {
        public String groupname;
        public String id;
        public List<String> imglists;

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImglists() {
            return imglists;
        }

        public void setImglists(List<String> imglists) {
            this.imglists = imglists;
        }
    }
}
