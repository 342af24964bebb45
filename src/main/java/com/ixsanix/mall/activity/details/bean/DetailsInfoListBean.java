/*
 * Holds a deserialisable list of rows, each pairing a name with a value plus a copy string,
 * exposed through plain getters.
 */
package com.ixsanix.mall.activity.details.bean;

import java.io.Serializable;
import java.util.List;

public class DetailsInfoListBean implements Serializable {

    public List<DetailsInfoBean> list;

    public List<DetailsInfoBean> getList() {
        return list;
    }

    /**
     * As a non-static inner class, each row keeps a reference to its enclosing list bean.
     */
    public class DetailsInfoBean implements Serializable{

        public String copy;
        public String name;
        public String value;

        public String getCopy() {
            return copy;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

    }

}
