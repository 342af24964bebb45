/*
 * Carries one page of account records plus its paging figures, inside the usual code, errormsg and
 * error envelope. RecordPageMsg pairs a PageInfo with the record list. Both are null unless
 * assigned. setList can swap the list without touching pageinfo.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class RecordPageResponse implements Serializable {

    public int code;
    public String errormsg;
    public boolean error;

    /**
     * Null until assigned; msg, msg.pageinfo and msg.list each need a check before use.
     */
    public RecordPageMsg msg;

    public int getCode() {
        return code;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isError() {
        return error;
    }

    public RecordPageMsg getMsg() {
        return msg;
    }

    public static class RecordPageMsg implements Serializable {

        public PageInfo pageinfo;
        public List<AccountRecord> list;

        public PageInfo getPageinfo() {
            return pageinfo;
        }

        public List<AccountRecord> getList() {
            return list;
        }

        /**
         * Replaces only the list reference and leaves pageinfo as it was, so after a swap the page
         * figures no longer describe the records held.
         */
        public void setList(List<AccountRecord> list) {
            this.list = list;
        }

        /**
         * Four int fields that read 0 when absent; sumpage has no getter and is read through its
         * public field.
         */
        public static class PageInfo implements Serializable {

            public int num;
            public int sumpage;
            public int pagesize;
            public int page;

            public int getNum() {
                return num;
            }

            public int getPagesize() {
                return pagesize;
            }

            public int getPage() {
                return page;
            }
        }

        /**
         * Every field is kept as the string received, including acount and datetime, and the
         * getters return them unchanged.
         */
        public static class AccountRecord implements Serializable {

            public String id;
            public String type;
            public String acount;
            public String result;
            public String addtype;
            public String datetime;
            public String title;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getAcount() {
                return acount;
            }

            public String getResult() {
                return result;
            }

            public String getAddtype() {
                return addtype;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
