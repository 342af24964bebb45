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
     * GiftDetail does not implement Serializable, so a SimpleResponse can be serialized only while
     * msg is null. Otherwise NotSerializableException is thrown.
     */
    public static class GiftDetail {

        // Not supported: always throws.
        public Item getItem() {
            throw null;
        }

        public static class Item {

        }

    }
}
