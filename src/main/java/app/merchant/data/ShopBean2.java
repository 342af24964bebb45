/*
 * Response holder for one page of the points shop. The envelope fields code, errormsg and error
 * sit beside msg, which carries the user's score and the list of gift goods. The getters return
 * the fields unchanged, with no defaults, so a missing msg or list comes back null.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

/**
 * Points shop page: the user's score and one page of gift goods under msg.
 */
public class ShopBean2 implements Serializable {
    public int code;
    public String errormsg;
    public boolean error;

    public Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public static class Msg implements Serializable {
        /**
         * Both this score and each item's score are Strings, so comparing the user's balance with
         * an item's cost needs parsing first.
         */
        public String score;
        public List<ShopItem> gift_giftlistpage;

        public String getScore() {
            return score;
        }

        public List<ShopItem> getGift_giftlistpage() {
            return gift_giftlistpage;
        }

        public static class ShopItem implements Serializable {
            public String id;
            public String title;
            public String img;
            public String score;
            public String market_cost;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getScore() {
                return score;
            }

            public String getMarket_cost() {
                return market_cost;
            }
        }
    }
}
