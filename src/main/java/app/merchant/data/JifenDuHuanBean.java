/*
 * Response holder for the points exchange records. The envelope carries code, errormsg and error,
 * and the records list sits at msg.items. Every field is public and has a plain getter with no
 * logic. All nested types are Serializable, so the whole answer can be handed on as one object.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

/**
 * The user's points exchange records under msg.items.
 */
public class JifenDuHuanBean implements Serializable {
    public int code;
    public String errormsg;
    /**
     * getMsg and getItems return the fields as they are, so either one can be null when the answer
     * lacks it.
     */
    public boolean error;

    public JifenDuHuanData msg;

    public JifenDuHuanData getMsg() {
        return msg;
    }

    public static class JifenDuHuanData implements Serializable {
        public List<JifenDuHuanItem> items;

        public List<JifenDuHuanItem> getItems() {
            return items;
        }

        /**
         * status: "1" to "4", the exchange's state.
         */
        public static class JifenDuHuanItem implements Serializable {
            public String id;
            public String code;
            /**
             * Every item field, status and score included, is kept as a String, so any numeric use
             * needs parsing by the caller.
             */
            public String status;
            public String img;
            public String shopName;
            public String score;
            public String time;

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getStatus() {
                return status;
            }

            public String getImg() {
                return img;
            }

            public String getShopName() {
                return shopName;
            }

            public String getScore() {
                return score;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
