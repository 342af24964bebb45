/*
 * Wraps a gift lookup result: the code, errormsg and error envelope, and in msg a container
 * holding a single gift in gift_one. Every level has public fields plus getters and setters, so an
 * instance can be filled directly or built and patched in code. The gift's counts and prices are
 * kept as strings, so callers must parse them before comparing or computing with them.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class GiftResponse implements Serializable {
    public int code;
    public String errormsg;
    public boolean error;

    /**
     * Null until assigned; both msg and msg.gift_one need a null check before any gift field is
     * read.
     */
    public GiftContainer msg;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public GiftContainer getMsg() {
        return msg;
    }

    public void setMsg(GiftContainer msg) {
        this.msg = msg;
    }

    /**
     * Carries one GiftItem field and no list, so a response made of these types can hold only a
     * single gift.
     */
    public static class GiftContainer implements Serializable{

        public GiftItem gift_one;

        public GiftItem getGift_one() {
            return gift_one;
        }

        public void setGift_one(GiftItem gift_one) {
            this.gift_one = gift_one;
        }

        /**
         * Every field is public and also reachable through a getter and a setter, so both paths
         * read and write the same value.
         */
        public static class GiftItem implements Serializable {
            public String id;
            public String typeid;
            public String title;
            public String content;
            /**
             * score, market_cost, sell_count and stock are strings. For example, a stock of "5"
             * must be parsed to a number before it can be compared with a requested quantity, and
             * text that is not a number will make that parsing fail.
             */
            public String score;
            public String market_cost;
            public String sell_count;
            public String status;
            public String explain;
            public String stock;
            public String seo_key;
            public String seo_content;
            /**
             * getImg returns, and setImg stores, the list object itself without copying it, so a
             * change made through either reference shows up in the gift. Serializing the gift also
             * requires the chosen List implementation to be serializable.
             */
            public List<String> img;

            public String getId() {
                return id;
            }

            public String getTypeid() {
                return typeid;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getScore() {
                return score;
            }

            public String getMarket_cost() {
                return market_cost;
            }

            public String getSell_count() {
                return sell_count;
            }

            public String getStatus() {
                return status;
            }

            public String getExplain() {
                return explain;
            }

            public String getStock() {
                return stock;
            }

            public String getSeo_key() {
                return seo_key;
            }

            public String getSeo_content() {
                return seo_content;
            }

            public List<String> getImg() {
                return img;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setMarket_cost(String market_cost) {
                this.market_cost = market_cost;
            }

            public void setSell_count(String sell_count) {
                this.sell_count = sell_count;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setSeo_key(String seo_key) {
                this.seo_key = seo_key;
            }

            public void setSeo_content(String seo_content) {
                this.seo_content = seo_content;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }

}
