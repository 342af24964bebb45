/*
 * Wraps an OrderinfoBean whose det list holds DetBean entries carrying only an id string, and that
 * DetBean is its own type, separate from OrdersListBean.DetBean despite the shared simple name.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;
import java.util.List;

public class UserCommentorderBean implements Serializable {
    public OrderinfoBean orderinfo;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(OrderinfoBean orderinfo) {
        this.orderinfo = orderinfo;
    }

    public static class OrderinfoBean implements Serializable {
        public List<DetBean> det;

        public List<DetBean> getDet() {
            return det;
        }

        public void setDet(List<DetBean> det) {
            this.det = det;
        }

        public static class DetBean implements Serializable {
            public String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
