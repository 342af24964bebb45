/*
 * Holds a distribution-info reply. msg describes a user, with ids, commission figures kept as
 * strings and an int distrib_open, plus a recommend block for a referring user. RecommendUser
 * turns its three int levels into yes/no tests and a display label. isGeneralUser needs all three
 * levels to be zero, each is-check needs its value above zero, and getIdentityText matches exact
 * level values. Only some fields have setters; the rest are read through getters or the public
 * fields.
 */
package app.merchant.data;

import android.text.SpannableStringBuilder;

import app.util.EmptyUtils;

import java.io.Serializable;

public class DistribInfoResponse implements Serializable {
    public int code;
    public boolean error;
    public String errormsg;
    public DistribInfo msg;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }

    public DistribInfo getMsg() {
        return msg;
    }

    public static class DistribInfo implements Serializable {

        /**
         * Null when the reply has no recommend block; the getter does not substitute a default.
         */
        public RecommendUser recommend;
        public String userid;
        public String username;
        public String logo;
        public String commission;
        public String saleup;
        /**
         * Kept as an int; this class does not turn it into a boolean.
         */
        public int distrib_open;
        public String accumulative;
        public String status;
        public String gradename;
        /**
         * A String code inside the payload, separate from the outer int code of the reply.
         */
        public String code;

        public RecommendUser getRecommend() {
            return recommend;
        }

        public void setRecommend(RecommendUser recommend) {
            this.recommend = recommend;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCommission() {
            return commission;
        }

        public String getSaleup() {
            return saleup;
        }

        public int getDistrib_open() {
            return distrib_open;
        }

        public String getAccumulative() {
            return accumulative;
        }

        public String getStatus() {
            return status;
        }

        public String getGradename() {
            return gradename;
        }

        public String getCode() {
            return code;
        }

    }

    /**
     * Describes the referring user; its three level fields drive both the is-checks and
     * getIdentityText.
     */
    public static class RecommendUser implements Serializable {
        public String uid;
        public String username;
        public String phone;
        public String logo;
        public int agent_level;   //代理等级
        public int service_level; //服务商等级
        public int town_team;     //是否社区团长

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public int getService_level() {
            return service_level;
        }

        public void setService_level(int service_level) {
            this.service_level = service_level;
        }

        public int getTown_team() {
            return town_team;
        }

        /**
         * A negative level also makes this false, and the matching is-check below reports false
         * for it as well.
         */
        public boolean isGeneralUser() {
            return getAgent_level() == 0 && getService_level() == 0 && getTown_team() == 0;
        }

        //是否市区代理
        public boolean isAnAgent() {
            return agent_level > 0;
        }

        //是否社区团长
        public boolean isTownTeam() {
            return getTown_team() > 0;
        }

        //是否服务商
        public boolean isService(){
            return service_level > 0;
        }

        /**
         * Appends one part per level: agent_level 1 or 2, then town_team 1, then service_level 1
         * to 4; any other value adds nothing. Example: agent_level 2, town_team 1 and
         * service_level 2 give "市代理 社区团长 服务商 " with a trailing space. service_level 1, 3 and 4 add
         * no space after their label.
         */
        public SpannableStringBuilder getIdentityText(){
            SpannableStringBuilder type = new SpannableStringBuilder("");
            if (agent_level == 1) {
                type.append("区代理");
                type.append(" ");
            } else if (agent_level == 2) {
                type.append("市代理");
                type.append(" ");
            }
            if (town_team == 1) {
                type.append("社区团长");
                type.append(" ");
            }
            if (service_level == 1) {
                type.append("实习服务商");
            } else if (service_level == 2) {
                type.append("服务商");
                type.append(" ");
            } else if (service_level == 3) {
                type.append("预备团长");
            } else if (service_level == 4) {
                type.append("团长");
            }
            // Reached with an empty builder when no listed value matched, for instance all three
            // levels at 0, and the label then falls back to "普通用户".
            if (EmptyUtils.isEmpty2(type) || type.length() < 1) {
                type.append("普通用户");
            }
            return type;
        }

        /**
         * Prints uid, username, phone, logo, agent_level and service_level under the label
         * Recommend; town_team is not printed.
         */
        @Override
        public String toString() {
            return "Recommend{" +
                    "uid='" + uid + '\'' +
                    ", username='" + username + '\'' +
                    ", phone='" + phone + '\'' +
                    ", logo='" + logo + '\'' +
                    ", agent_level=" + agent_level +
                    ", service_level=" + service_level +
                    '}';
        }
    }
}
