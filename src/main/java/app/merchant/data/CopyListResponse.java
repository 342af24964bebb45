/*
 * Holds a reply whose msg is a list of name, value and copy string triples, beside the shared
 * error, errormsg and code fields. Every accessor only returns its public field.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class CopyListResponse implements Serializable {

    public boolean error;
    public String errormsg;
    public int code;
    public CopyListData msg;

    public boolean isError() {
        return error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public int getCode() {
        return code;
    }

    public CopyListData getMsg() {
        return msg;
    }

    public static class CopyListData implements Serializable{
        /**
         * Stays null when no list was set, and getList then returns null rather than an empty
         * list.
         */
        public List<CopyItem> list;

        public List<CopyItem> getList() {
            return list;
        }

        public static class CopyItem implements Serializable{

            public String name;
            public String value;
            public String copy;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getCopy() {
                return copy;
            }
        }
    }
}
