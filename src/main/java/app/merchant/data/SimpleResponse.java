package app.merchant.data;

import java.io.Serializable;

public class SimpleResponse implements Serializable {

    public int code;
    public boolean error;
    public GiftDetail msg;

    public int getCode() {
        return code;
    }

    public boolean isError() {
        return error;
    }

    public GiftDetail getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMsg(GiftDetail msg) {
        this.msg = msg;
    }

    /**
     * One exchange record (msg.value): its number and the points it took. GiftDetail does not
     * implement Serializable, so a SimpleResponse can be serialized only while msg is null.
     */
    public static class GiftDetail {

        public Item value;

        public Item getValue() {
            return value;
        }

        public static class Item {
            public String code;
            public String score;

            public String getCode() {
                return code;
            }

            public String getScore() {
                return score;
            }
        }

    }
}
