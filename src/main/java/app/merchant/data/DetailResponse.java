/*
 * Holds a detail reply: msg carries a detail list of rows with title, style, copy and value
 * strings, beside code, error and errormsg. Each row's style and copy are plain strings that this
 * class does not interpret.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class DetailResponse implements Serializable {

    public int code;
    public DetailData msg;
    public boolean error;
    public String errormsg;

    public int getCode() {
        return code;
    }

    public DetailData getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DetailData implements Serializable{
        /**
         * Null when no detail array was set, so callers must check it before iterating.
         */
        public List<DetailItem> detail;

        public List<DetailItem> getDetail() {
            return detail;
        }

        public static class DetailItem implements Serializable{

            public String title;
            public String style;
            public String copy;
            public String value;

            public String getTitle() {
                return title;
            }

            public String getStyle() {
                return style;
            }

            public String getCopy() {
                return copy;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
