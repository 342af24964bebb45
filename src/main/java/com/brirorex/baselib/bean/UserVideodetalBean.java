/*
 * Models one entry of a user's note list: author fields and a follow flag at the top, and a nested
 * DetailBean with counters, shop info, images, goods and reward data. Most members are plain
 * accessors over public fields, so the public fields and the setters write the same state. A few
 * methods derive display values instead. They decide ownership from the "uid" login value, build a
 * styled price text with a struck-out mark price, and pick a coupon button drawable from the claim
 * status. They also produce validity text. Every nested class is static and Serializable, so the
 * whole tree can travel together.
 */
package com.brirorex.baselib.bean;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import cn.ralnoRex.R;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.calendar.DateUtils;

import java.io.Serializable;
import java.util.List;

public class UserVideodetalBean implements Serializable {

    /**
     * getUid() is the receiver of equals, so uid must be non-null before this is called. The login
     * store is read on every call, so the answer follows whoever is logged in at that moment.
     */
    public boolean isMy() {
        return getUid().equals(PrefsStore.getLoginStore().getStringOrEmpty("uid"));
    }

    /**
     * Any nonzero is_followrecord counts as followed, so 1 and -1 both give true.
     * isIs_followrecord below returns the raw int despite its is-prefix.
     */
    public boolean isFollow() {
        return is_followrecord != 0;
    }

    public int isIs_followrecord() {
        return is_followrecord;
    }

    public void setIs_followrecord(int is_followrecord) {
        this.is_followrecord = is_followrecord;
    }

    public String uid;
    public String username;
    public String userlogo;
    public int is_followrecord;
    public String note_edit;
    public DetailBean detail;

    public String getNote_edit() {
        return note_edit;
    }

    public void setNote_edit(String note_edit) {
        this.note_edit = note_edit;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Holds the body of one entry. Most fields are plain data, but isShared and isRecordNote are
     * local flags with defaults that client code sets through their setters.
     */
    public static class DetailBean implements Serializable {
        /**
         * Only good_type 2 counts here; every other value, including 0, gives false.
         */
        public boolean isExCommodity() {
            return getGood_type() == 2;
        }

        public boolean isShared() {
            return isShared;
        }

        public void setShared(boolean shared) {
            isShared = shared;
        }

        public boolean isShared = false;//是否分享过

        /**
         * isPosition_show and getPosition_show further down return the same field.
         */
        public boolean isPosition_show() {
            return position_show;
        }

        public boolean isProgress_bar() {
            return progress_bar;
        }

        public boolean isRecordNote() {
            return isRecordNote;
        }

        public void setRecordNote(boolean recordNote) {
            isRecordNote = recordNote;
        }

        /**
         * Starts false on each new object and is changed only through setRecordNote.
         */
        public boolean isRecordNote = false;
        public String id;
        public int good_type;
        public String title;
        public String topiccontent;
        public int browse_time;
        public String timetip;
        public String reason;
        public ShopinfoBean shopinfo;
        public String content;
        public int zannum;
        public int commentsnum;
        public int share_num;
        public int collectnum;
        /**
         * is_zan is an int, while is_collect is a boolean, so the two like and collect checks need
         * different comparisons.
         */
        public int is_zan;
        public boolean is_collect;
        /**
         * status holds a raw string, and status_text holds a separate StateBean with its own int
         * id, status and name. Nothing here keeps the two in step.
         */
        public String status;
        public StateBean status_text;
        public String topicid;
        /**
         * looknum is a String, unlike the int counters above, so it is passed through without any
         * arithmetic.
         */
        public String looknum;
        public String pageurl;
        public boolean progress_bar;
        public boolean position_show;
        public int is_top;
        public int is_recommend;
        /**
         * The reward data nests one level deeper: detail.reward.reward reaches the Reward with the
         * coupon fields.
         */
        public RewardDataBean reward;
        public List<ImgBean> img;
        public List<GoodslistBean> goodslist;
        public String coverimg;


        public StateBean getStatus_text() {
            return status_text;
        }

        public void setStatus_text(StateBean status_text) {
            this.status_text = status_text;
        }

        public int getGood_type() {
            return good_type;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public void setCoverimg(String coverimg) {
            this.coverimg = coverimg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public String getTopiccontent() {
            return topiccontent;
        }

        public String getReason() {
            return reason;
        }

        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        public String getContent() {
            return content;
        }

        public int getZannum() {
            return zannum;
        }

        public int getCommentsnum() {
            return commentsnum;
        }

        /**
         * getShareNum and getShare_num both read share_num. The setShareNum and setShare_num
         * setters both write it, so the last write wins.
         */
        public int getShareNum() {
            return share_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public int getBrowse_time() {
            return browse_time;
        }

        public void setBrowse_time(int browse_time) {
            this.browse_time = browse_time;
        }

        public int getCollectnum() {
            return collectnum;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public String getStatus() {
            return status;
        }

        public String getTopicid() {
            return topicid;
        }

        public String getLooknum() {
            return looknum;
        }

        public String getPageurl() {
            return pageurl;
        }

        public boolean getPosition_show() {
            return position_show;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public String getTimetip() {
            return timetip;
        }

        public RewardDataBean getReward() {
            return reward;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopiccontent(String topiccontent) {
            this.topiccontent = topiccontent;
        }

        public void setTimetip(String timetip) {
            this.timetip = timetip;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setShopinfo(ShopinfoBean shopinfo) {
            this.shopinfo = shopinfo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setZannum(int zannum) {
            this.zannum = zannum;
        }

        public void setCommentsnum(int commentsnum) {
            this.commentsnum = commentsnum;
        }

        public void setShareNum(int shareNum) {
            this.share_num = shareNum;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public void setCollectnum(int collectnum) {
            this.collectnum = collectnum;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public void setLooknum(String looknum) {
            this.looknum = looknum;
        }

        public void setPageurl(String pageurl) {
            this.pageurl = pageurl;
        }

        public void setProgress_bar(boolean progress_bar) {
            this.progress_bar = progress_bar;
        }

        public void setPosition_show(boolean position_show) {
            this.position_show = position_show;
        }

        public void setReward(RewardDataBean reward) {
            this.reward = reward;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        /**
         * Shop data is kept as strings throughout, coordinates in blat and blng included. phone,
         * blat and blng have getters but no setters, so code can only change them through the
         * public fields.
         */
        public static class ShopinfoBean implements Serializable {

            public String shopid;
            public String juli;
            public String shopname;
            public String point;
            public String shopcatname;
            public ImsetBean imset;
            public String shoplogo;
            public boolean is_collectshop;
            public String phone;
            public String address;
            public String blat;
            public String blng;
            public String shoptype;

            public String getShopid() {
                return shopid;
            }

            public String getJuli() {
                return juli;
            }

            public String getShopname() {
                return shopname;
            }

            public String getPoint() {
                return point;
            }

            public String getShopcatname() {
                return shopcatname;
            }

            public ImsetBean getImset() {
                return imset;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public boolean isIs_collectshop() {
                return is_collectshop;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getBlat() {
                return blat;
            }

            public String getBlng() {
                return blng;
            }

            public String getShoptype() {
                return shoptype;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setShopcatname(String shopcatname) {
                this.shopcatname = shopcatname;
            }

            public void setImset(ImsetBean imset) {
                this.imset = imset;
            }

            public void setShoplogo(String shoplogo) {
                this.shoplogo = shoplogo;
            }

            public void setIs_collectshop(boolean is_collectshop) {
                this.is_collectshop = is_collectshop;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            /**
             * canshow, needLogin and url are stored as received; this class applies no rule
             * linking them.
             */
            public static class ImsetBean implements Serializable {

                public boolean canshow;
                public boolean needLogin;
                public String url;

                public boolean isNeedLogin() {
                    return needLogin;
                }

                public void setNeedLogin(boolean needLogin) {
                    this.needLogin = needLogin;
                }

                public boolean isCanshow() {
                    return canshow;
                }

                public String getUrl() {
                    return url;
                }

                public void setCanshow(boolean canshow) {
                    this.canshow = canshow;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * whscale stays a raw string; no parsing happens here, so any numeric use must convert it
         * elsewhere.
         */
        public static class ImgBean implements Serializable {

            public String whscale;
            public String img;

            public String getWhscale() {
                return whscale;
            }

            public String getImg() {
                return img;
            }

            public void setWhscale(String whscale) {
                this.whscale = whscale;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Every field is a String, prices and counts too, so this class does no numeric parsing or
         * validation. price and mark_price are the only fields with normalizing getters.
         */
        public static class GoodslistBean implements Serializable {

            public String id;
            public String name;
            public String juli;
            public String shopid;
            public String shopname;
            public String cxcontent;
            public String price;
            public String mark_price;
            public String cost;
            public String oldcost;
            public String count;
            public String goodstype;
            public String uinit;
            public String is_groupon;
            public String shoptype;
            public String instro;
            public String img;
            public String grouponid;
            public String sellcount;
            public String is_det;
            public String gg_ids;
            public String sendcontent;
            public String ctid;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getJuli() {
                return juli;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public String getCxcontent() {
                return cxcontent;
            }


            /**
             * When EmptyUtils.isEmpty2 reports the raw price as empty, the getter returns "" in
             * its place. Callers therefore get either the original string or "".
             */
            public String getPrice() {
                return EmptyUtils.isEmpty2(price) ? "" : price;
            }

            /**
             * Uses the same normalization as getPrice: an empty result by EmptyUtils.isEmpty2
             * becomes "".
             */
            public String getMark_price() {
                return EmptyUtils.isEmpty2(mark_price) ? "" : mark_price;
            }

            /**
             * Builds a single styled price line. It uses the normalized getters, so both missing
             * and empty prices fall into the same checks. The current price comes first in default
             * style, and the mark price follows in a smaller, recoloured, struck-through style.
             * Each part is prefixed with the "moneysign" value read from the login store at call
             * time.
             */
            public SpannableStringBuilder getCommodityPrice() {
                // With neither price present the method returns null rather than an empty builder,
                // so callers must handle null.
                if (EmptyUtils.isEmpty2(getMark_price()) && EmptyUtils.isEmpty2(getPrice())) {
                    return null;
                } else {
                    SpannableStringBuilder s = new SpannableStringBuilder();
                    if (EmptyUtils.isNotEmpty(getPrice())) {
                        s.append(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + getPrice());
                    }
                    if (EmptyUtils.isNotEmpty(getMark_price())) {
                        // A full-width space separates the two prices. If only mark_price is
                        // present, the text begins with this space.
                        s.append("　");
                        // i records where the mark price starts, so the spans below cover only
                        // that part.
                        int i = s.length();
                        s.append(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + getMark_price());

                        s.setSpan(new AbsoluteSizeSpan
                                (AppUtil.spToPx(12)), i, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(
                                new ForegroundColorSpan(AppUtil.getColorById(R.color.color_4ffffff)), i, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The strikethrough goes on the same range as the size and colour spans.
                        s.setSpan(
                                new StrikethroughSpan(), i, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return s;
                }

            }

            public String getCost() {
                return cost;
            }

            public String getOldcost() {
                return oldcost;
            }

            public String getCount() {
                return count;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public String getUinit() {
                return uinit;
            }

            public String getIs_groupon() {
                return is_groupon;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getInstro() {
                return instro;
            }

            public String getImg() {
                return img;
            }

            public String getGrouponid() {
                return grouponid;
            }

            public String getSellcount() {
                return sellcount;
            }

            public String getIs_det() {
                return is_det;
            }

            public String getGg_ids() {
                return gg_ids;
            }

            public String getSendcontent() {
                return sendcontent;
            }

            public String getCtid() {
                return ctid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setCxcontent(String cxcontent) {
                this.cxcontent = cxcontent;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setOldcost(String oldcost) {
                this.oldcost = oldcost;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public void setUinit(String uinit) {
                this.uinit = uinit;
            }

            public void setIs_groupon(String is_groupon) {
                this.is_groupon = is_groupon;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setSellcount(String sellcount) {
                this.sellcount = sellcount;
            }

            public void setIs_det(String is_det) {
                this.is_det = is_det;
            }

            public void setGg_ids(String gg_ids) {
                this.gg_ids = gg_ids;
            }

            public void setGrouponid(String grouponid) {
                this.grouponid = grouponid;
            }

            public void setSendcontent(String sendcontent) {
                this.sendcontent = sendcontent;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
            }

        }

    }

    /**
     * Wraps a Reward with an int reward_type. It has getters only, so the values come in through
     * its public fields.
     */
    public static class RewardDataBean implements Serializable {

        public Reward reward;
        public int reward_type;

        public Reward getReward() {
            return reward;
        }

        public int getReward_type() {
            return reward_type;
        }

    }

    /**
     * Coupon data for a reward. CouponClaimStatus drives the button image and the unclaimed check.
     * The local flags isCloseManually, isReceived and isReceivedSuccessfully are set separately by
     * client code.
     */
    public static class Reward implements Serializable {

        public String id;
        public String videof_id;
        public String cost;
        public String limitedcost;
        public String number;
        public String starttime;
        public String endtime;
        public String maketext;
        public String costtype;
        public int validtype;
        public String validday;
        public String mincost;
        public String maxcost;
        public int num;
        public String cost_text;
        public String name;
        public String valid_time_text;
        public int randType;
        public int CouponClaimStatus;

        public int getCouponClaimStatus() {
            return CouponClaimStatus;
        }

        public void setCouponClaimStatus(int couponClaimStatus) {
            CouponClaimStatus = couponClaimStatus;
        }
        /**
         * Status 1 picks the received image and status 2 the fail image. Any other value, 0
         * included, falls through to the get-coupon image.
         */
        public Drawable getCouponButtonStyle() {
            if (getCouponClaimStatus() == 1) {
                return AppUtil.getDrawableById(R.mipmap.icon_coupon_received_button);
            } else if (getCouponClaimStatus() == 2) {
                return AppUtil.getDrawableById(R.mipmap.icon_coupon_fail_button);
            }else
            {
                return AppUtil.getDrawableById(R.mipmap.icon_coupon_get_button);
            }
        }
        public boolean isCloseManually;//手动设置是否关闭
        /**
         * Kept apart from isReceived; no code here sets one from the other.
         */
        public boolean isReceivedSuccessfully;
        public boolean isReceived;
        public int countdown;

        /**
         * Returns the stored value times 1000, so 30 becomes 30000; the field itself is never
         * scaled. Stored values above 2147483 overflow int when multiplied.
         */
        public int getCountdown() {
            return countdown * 1000;
        }

        /**
         * True only for status 0, the same case that shows the get-coupon image above.
         */
        public boolean isUnaccalimed() {
            return getCouponClaimStatus() == 0;
        }

        public boolean isReceivedSuccessfully() {
            return isReceivedSuccessfully;
        }

        public void setReceivedSuccessfully(boolean receivedSuccessfully) {
            isReceivedSuccessfully = receivedSuccessfully;
        }

        public boolean isReceived() {
            return isReceived;
        }

        public void setReceived(boolean received) {
            isReceived = received;
        }

        public boolean isCloseManually() {
            return isCloseManually;
        }

        public void setCloseManually(boolean closeManually) {
            isCloseManually = closeManually;
        }

        /**
         * Both isReceived and isCloseManually must be true; either flag alone gives false.
         */
        public boolean isCouponShow() {
            return isReceived && isCloseManually;
        }

        public String getId() {
            return id;
        }

        public String getVideof_id() {
            return videof_id;
        }

        public String getCost() {
            return cost;
        }

        public String getLimitedcost() {
            return limitedcost;
        }

        public String getNumber() {
            return number;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getMaketext() {
            return maketext;
        }

        public String getCosttype() {
            return costtype;
        }

        public int getValidtype() {
            return validtype;
        }
        /**
         * validtype 1 builds relative text around validday, for example "领取后7天内可用" when validday
         * is "7". Every other value shows an absolute date range instead.
         */
        public String getTime() {
            if (getValidtype() == 1) {
                return "领取后"+getValidday()+"天内可用";
            } else {
                // starttime and endtime are each formatted by DateUtils.formatTimestamp with
                // pattern yyyy-MM-dd and joined with "-". That gives text such as "有效期：" followed
                // by start date, "-" and end date.
                return "有效期："+DateUtils.formatTimestamp(starttime, "yyyy-MM-dd")
                        + "-" + DateUtils.formatTimestamp(endtime, "yyyy-MM-dd");
            }
        }
        public String getValidday() {
            return validday;
        }

        public String getMincost() {
            return mincost;
        }

        public String getMaxcost() {
            return maxcost;
        }

        public int getNum() {
            return num;
        }

        /**
         * Prefixes the "moneysign" login value at each call, so the text follows the current
         * stored sign.
         */
        public String getCost_text() {
            return PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + cost_text;
        }

        public String getName() {
            return name;
        }

        public String getValid_time_text() {
            return valid_time_text;
        }

        public int getRandType() {
            return randType;
        }

        /**
         * The literal sits on the left, so a null costtype gives false instead of throwing.
         */
        public boolean isRandomAmount() {
            return "2".equals(getCosttype());
        }

        /**
         * Joins the raw strings with a dash, so mincost "5" and maxcost "20" give "5-20". No
         * numbers are parsed or compared.
         */
        public String getRandomAmount() {
            return getMincost() + "-" + getMaxcost();
        }

        public String getNameType() {
            return nameType;
        }

        public String nameType;
    }

    /**
     * Holds an int id, an int status and a name. toString prints all three as StateBean{id=…,
     * status=…, name='…'}.
     */
    public static class StateBean implements Serializable {

        public int id;
        public int status;
        public String name;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "StateBean{" +
                    "id=" + id +
                    ", status=" + status +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
