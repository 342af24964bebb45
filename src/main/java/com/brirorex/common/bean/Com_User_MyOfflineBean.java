/*
 * Pairs an int distrib_level with a list of OfflineListBean entries, each holding seven Strings.
 * The outer bean stores and returns the list reference unchanged, so the caller and the bean share
 * the same list.
 */
package com.brirorex.common.bean;

import java.io.Serializable;
import java.util.List;

public class Com_User_MyOfflineBean implements Serializable {
    /**
     * An int, so it reads 0 when never set and compares numerically.
     */
    public int distrib_level;
    public List<OfflineListBean> offline_list;

    public int getDistrib_level() {
        return distrib_level;
    }

    public void setDistrib_level(int distrib_level) {
        this.distrib_level = distrib_level;
    }

    public List<OfflineListBean> getOffline_list() {
        return offline_list;
    }

    public void setOffline_list(List<OfflineListBean> offline_list) {
        this.offline_list = offline_list;
    }

    /**
     * All seven fields are Strings, including consumption, ordernum and status, so counts and
     * amounts need parsing before arithmetic. Integer.parseInt("3") gives 3, while a null or empty
     * value throws NumberFormatException.
     */
    public static class OfflineListBean implements Serializable {
        public String consumption;
        public String logo;
        public String ordernum;
        /**
         * sonoffline is plain text like its neighbours; nothing in this class ties it to another
         * OfflineListBean list or checks its content.
         */
        public String sonoffline;
        public String status;
        /**
         * superior_time is raw text with no date parsing here, so its format is whatever was set.
         */
        public String superior_time;
        public String username;

        public String getConsumption() {
            return consumption;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getSonoffline() {
            return sonoffline;
        }

        public void setSonoffline(String sonoffline) {
            this.sonoffline = sonoffline;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSuperior_time() {
            return superior_time;
        }

        public void setSuperior_time(String superior_time) {
            this.superior_time = superior_time;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
