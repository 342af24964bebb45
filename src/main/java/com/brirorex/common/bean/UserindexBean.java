/*
 * Holds the user-centre payload: int switches and counters, a member profile, order counts, device
 * banners, vip entries and an im setting. Each nested type is static and Serializable. Most
 * members are plain storage; MemberBean adds the logic. It turns agent_level, town_team and
 * service_level into a list of badge drawables through AppUtil.getDrawableById, and it answers
 * role questions from the same three ints. Int fields read 0 when never set, so for those levels 0
 * means no role.
 */
package com.brirorex.common.bean;

import android.graphics.drawable.Drawable;

import cn.ralnoRex.R;

import app.util.AppUtil;
import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserindexBean implements Serializable {

    /**
     * dsrb_apply, dsrb_center, invite_open, apply_type and open_citycircle are ints that read 0
     * when never set, and nothing in this class interprets them.
     */
    public int dsrb_apply;
    public int dsrb_center;
    public int invite_open;
    public int newscount;
    public int apply_type;
    /**
     * Unlike newscount, this count is a String, so callers must parse it before doing any
     * arithmetic.
     */
    public String juan_canusecount;//优惠券数量
    public int open_citycircle;//是否开通城市圈
    public MemberBean member;
    public MemberOrdertjBean member_ordertj;
    public ImsetBean imset;
    public String sitephone;
    public int my_commission;
    /**
     * is_show_shopapply is a String, so callers compare its text, and null means it was never set.
     */
    public String is_show_shopapply;
    /**
     * device_banner and viplist are stored and returned by reference, not copied, and are null
     * until set.
     */
    public List<BannerBean> device_banner;
    public List<ViplistBean> viplist;
    public String vipshow;
    public int shopSettled;


    public List<ViplistBean> getViplist() {
        return viplist;
    }

    public void setViplist(List<ViplistBean> viplist) {
        this.viplist = viplist;
    }

    public String getVipshow() {
        return vipshow;
    }

    public void setVipshow(String vipshow) {
        this.vipshow = vipshow;
    }

    public ImsetBean getImset() {
        return imset;
    }

    public void setImset(ImsetBean imset) {
        this.imset = imset;
    }

    public int getDsrb_apply() {
        return dsrb_apply;
    }

    public void setDsrb_apply(int dsrb_apply) {
        this.dsrb_apply = dsrb_apply;
    }

    public int getDsrb_center() {
        return dsrb_center;
    }

    public void setDsrb_center(int dsrb_center) {
        this.dsrb_center = dsrb_center;
    }

    public int getInvite_open() {
        return invite_open;
    }

    public void setInvite_open(int invite_open) {
        this.invite_open = invite_open;
    }

    public int getNewscount() {
        return newscount;
    }

    public void setNewscount(int newscount) {
        this.newscount = newscount;
    }

    public String getJuan_canusecount() {
        return juan_canusecount;
    }

    public void setJuan_canusecount(String juan_canusecount) {
        this.juan_canusecount = juan_canusecount;
    }

    public int getOpen_citycircle() {
        return open_citycircle;
    }

    public void setOpen_citycircle(int open_citycircle) {
        this.open_citycircle = open_citycircle;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public int getMy_commission() {
        return my_commission;
    }

    public void setMy_commission(int my_commission) {
        this.my_commission = my_commission;
    }

    public MemberOrdertjBean getMember_ordertj() {
        return member_ordertj;
    }

    public void setMember_ordertj(MemberOrdertjBean member_ordertj) {
        this.member_ordertj = member_ordertj;
    }

    public String getSitephone() {
        return sitephone;
    }

    public void setSitephone(String sitephone) {
        this.sitephone = sitephone;
    }


    public String getIs_show_shopapply() {
        return is_show_shopapply;
    }

    public void setIs_show_shopapply(String is_show_shopapply) {
        this.is_show_shopapply = is_show_shopapply;
    }

    public int getShopSettled() {
        return shopSettled;
    }

    public void setShopSettled(int shopSettled) {
        this.shopSettled = shopSettled;
    }

    public List<BannerBean> getDevice_banner() {
        return device_banner;
    }

    public void setDevice_banner(List<BannerBean> device_banner) {
        this.device_banner = device_banner;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public static class MemberBean implements Serializable {

        public String uid;
        public String username;
        public String phone;
        public String logo;
        public String score;
        public String commission;
        public String cost;
        /**
         * These three ints are the only inputs to getIdentity and the role checks below. They read
         * 0 when never set.
         */
        public int agent_level;
        public int service_level;
        public int town_team;

        public String getUid() {
            return uid;
        }


        /**
         * Builds a new list on every call, so callers may change it freely. It adds at most one
         * agent badge (levels 1, 2), one town-team badge (value 1) and one service badge (levels 1
         * to 4), in that order. For example, agent_level 2, town_team 1 and service_level 3 give
         * municipal agent, town team, prep head. Values outside those listed add nothing.
         */
        public List<Drawable> getIdentity() {
            List<Drawable> list = new ArrayList<>();
            // 1-代理商,2-市代理商
            if (agent_level == 1) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_identity_district_agent));
            } else if (agent_level == 2) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_identity_municipal_agent));
            }

            //乡镇团队
            if (town_team == 1) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_town_team));
            }
            //服务商等级 1-4
            if (service_level == 1) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_identity_internship_service_provider));
            } else if (service_level == 2) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_identity_service_provider));
            } else if (service_level == 3) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_identity_prep_head));
            } else if (service_level == 4) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_identity_head_of_the_group));
            }

            // Adds the general-user badge when EmptyUtils.isEmpty2 returns true for the list. Here
            // that depends on whether any badge above was added; for example, all three fields at
            // 0 give just this one badge.
            if (EmptyUtils.isEmpty2(list)) {
                list.add(AppUtil.getDrawableById(R.mipmap.mine_identity_general_user));
            }
            return list;
        }

        /**
         * 是否是普通用户
         */
        public boolean isGeneralUser() {
            // Requires all three ints to be exactly 0. A negative level, or any other nonzero
            // level such as agent_level 3, makes this false.
            return getAgent_level() == 0 && getService_level() == 0 && getTown_team() == 0;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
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
         * 是否是服务商
         */
        public boolean isService() {
            // Any positive service_level counts, not only 1 to 4. A value of 0 or below gives
            // false.
            return this.service_level > 0;
        }

        /**
         * 是否是乡镇团队
         * 1-乡镇团队
         */
        public boolean isTownTeam() {
            // Any positive town_team value counts, so 2 returns true, and 0 or below returns
            // false.
            return this.town_team > 0;
        }

        /**
         * 1-代理商,2-市代理商
         */
        public boolean isAnAgent() {
            // True for any positive agent_level, not only the two listed values.
            return this.agent_level > 0;
        }

    }

    /**
     * waitpay and going are int counts that read 0 when never set.
     */
    public static class MemberOrdertjBean implements Serializable {

        public int waitpay;
        public int going;

        public int getWaitpay() {
            return waitpay;
        }

        public void setWaitpay(int waitpay) {
            this.waitpay = waitpay;
        }

        public int getGoing() {
            return going;
        }

        public void setGoing(int going) {
            this.going = going;
        }
    }

    public static class BannerBean implements Serializable {

        public String shopid;
        public String banner;

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        /**
         * Prints both fields in quotes. For example, shopid 12 and banner b.png give
         * BannerBean{shopid='12', banner='b.png'}, and a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "BannerBean{" +
                    "shopid='" + shopid + '\'' +
                    ", banner='" + banner + '\'' +
                    '}';
        }
    }

    /**
     * canshow and needLogin are booleans that default to false, so a new instance reports not
     * shown and no login needed until set.
     */
    public static class ImsetBean implements Serializable {

        public String url;
        public boolean canshow;
        public boolean needLogin;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isCanshow() {
            return canshow;
        }

        public void setCanshow(boolean canshow) {
            this.canshow = canshow;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
        }
    }

    /**
     * A plain entry of id, title and desc strings, kept in viplist in whatever order it was set.
     * vipshow is a separate String on the outer class.
     */
    public static class ViplistBean implements Serializable {

        public String id;
        public String title;
        public String desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
