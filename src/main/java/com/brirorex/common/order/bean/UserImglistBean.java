/*
 * Wraps one EnvshoplistBean with a groupname and a string list imglists; unlike
 * UserImgclassifyBean it holds a single group, not a list, and the group has no id field.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

public class UserImglistBean implements Serializable {
    public EnvshoplistBean envshoplist;

    public EnvshoplistBean getEnvshoplist() {
        return envshoplist;
    }

    public void setEnvshoplist(EnvshoplistBean envshoplist) {
        this.envshoplist = envshoplist;
    }

    public static class EnvshoplistBean implements Serializable {
        public String groupname;
        public List<String> imglists;

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        /**
         * Returns the stored list itself; null until set.
         */
        public List<String> getImglists() {
            return imglists;
        }

        public void setImglists(List<String> imglists) {
            this.imglists = imglists;
        }
    }
}
