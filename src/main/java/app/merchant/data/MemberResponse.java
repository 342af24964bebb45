/*
 * Describes a member-centre payload. The outer envelope holds code and the error flag, and msg
 * nests a MemberCenter. That object combines the member's profile (MemberInfo), order figures
 * (OrderStats) and a set of counters and strings. Every class has public fields with getters and
 * setters over the same storage, so values can be assigned either way. Callers must handle a null
 * msg, member or member_ordertj before reaching the nested values.
 */
package app.merchant.data;

import java.io.Serializable;

/**
 * 用户中心数据
 */
public class MemberResponse implements Serializable {

    public int code;
    public boolean error;

    /**
     * Null until assigned; check it before reading any member-centre field.
     */
    public MemberCenter msg;

    public int getCode() {
        return code;
    }

    public boolean isError() {
        return error;
    }

    public MemberCenter getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMsg(MemberCenter msg) {
        this.msg = msg;
    }

    /**
     * The int fields (newscount, dsrb_apply, dsrb_center, my_commission and apply_type) read 0
     * when unassigned. The String fields (juan_canusecount and sitephone) and the two object
     * fields stay null.
     */
    public static class MemberCenter implements Serializable{

        public MemberInfo member;
        public int newscount;
        public int dsrb_apply;
        public int dsrb_center;

        public OrderStats member_ordertj;
        /**
         * A string, unlike the int counts beside it, so it must be parsed before any numeric use.
         * A value that is not a number will make that parsing fail.
         */
        public String juan_canusecount;
        /**
         * An int here, whereas MemberInfo.commission is a string; they are separate fields, and
         * nothing in these classes converts one into the other.
         */
        public int my_commission;
        public String sitephone;
        public int apply_type;

        public MemberInfo getMember() {
            return member;
        }

        public int getNewscount() {
            return newscount;
        }

        public int getDsrb_apply() {
            return dsrb_apply;
        }

        public int getDsrb_center() {
            return dsrb_center;
        }

        public OrderStats getMember_ordertj() {
            return member_ordertj;
        }

        public String getJuan_canusecount() {
            return juan_canusecount;
        }

        public int getMy_commission() {
            return my_commission;
        }

        public String getSitephone() {
            return sitephone;
        }

        public int getApply_type() {
            return apply_type;
        }

        public void setApply_type(int apply_type) {
            this.apply_type = apply_type;
        }

        public void setDsrb_apply(int dsrb_apply) {
            this.dsrb_apply = dsrb_apply;
        }

        public void setDsrb_center(int dsrb_center) {
            this.dsrb_center = dsrb_center;
        }

        public void setJuan_canusecount(String juan_canusecount) {
            this.juan_canusecount = juan_canusecount;
        }

        public void setMember(MemberInfo member) {
            this.member = member;
        }

        public void setMember_ordertj(OrderStats member_ordertj) {
            this.member_ordertj = member_ordertj;
        }

        public void setMy_commission(int my_commission) {
            this.my_commission = my_commission;
        }

        public void setNewscount(int newscount) {
            this.newscount = newscount;
        }

        public void setSitephone(String sitephone) {
            this.sitephone = sitephone;
        }

        /**
         * All eight fields are strings, including score and cost, so numeric use needs parsing.
         * Getters and setters only read and write the public fields, with no checks.
         */
        public static class MemberInfo implements Serializable{
            public String uid;
            public String logo;
            public String username;
            public String commission;
            public String score;
            /**
             * Not marked transient, so it is written out with the other fields whenever a
             * MemberInfo or its enclosing objects are serialized.
             */
            public String password;
            public String phone;
            public String cost;

            public String getUid() {
                return uid;
            }

            public String getLogo() {
                return logo;
            }

            public String getUsername() {
                return username;
            }

            public String getCommission() {
                return commission;
            }

            public String getScore() {
                return score;
            }

            public String getPassword() {
                return password;
            }

            public String getPhone() {
                return phone;
            }

            public String getCost() {
                return cost;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }
        }

        /**
         * Holds two int values that read 0 when the object is built without them; it is null in
         * MemberCenter until assigned.
         */
        public static class OrderStats implements Serializable{
            public int waitpay;
            public int waituse;

            public int getWaitpay() {
                return waitpay;
            }

            public int getWaituse() {
                return waituse;
            }

            public void setWaitpay(int waitpay) {
                this.waitpay = waitpay;
            }

            public void setWaituse(int waituse) {
                this.waituse = waituse;
            }
        }
    }
}
