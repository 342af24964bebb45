/*
 * Holds a paged list reply. msg pairs pageinfo, four int paging counters, with a list of items
 * whose fields are all strings, including the time values addtime and datetime. Unlike several
 * sibling replies there is no errormsg field. Every level has both setters and getters, so
 * instances can be built or adjusted in code as well as read.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class ListPageResponse implements Serializable {

    /**
     * Values that are never set read as Java defaults: code 0, error false, msg null.
     */
    public int code;
    public ListPageData msg;
    public boolean error;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(ListPageData msg) {
        this.msg = msg;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public ListPageData getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public static class ListPageData implements Serializable {

        /**
         * pageinfo and list may each be null when absent, so a caller paging through results
         * should check pageinfo before using its counters.
         */
        public ListPageInfo pageinfo;
        public List<ListItem> list;

        public void setPageinfo(ListPageInfo pageinfo) {
            this.pageinfo = pageinfo;
        }

        public void setList(List<ListItem> list) {
            this.list = list;
        }

        public ListPageInfo getPageinfo() {
            return pageinfo;
        }

        /**
         * Returns the stored list itself, so edits made through it change this object.
         */
        public List<ListItem> getList() {
            return list;
        }

        public static class ListPageInfo implements Serializable {
            /**
             * The four counters are stored exactly as set; nothing here checks them against each
             * other or against the list size.
             */
            public int num;
            public int sumpage;
            public int page;
            public int pagesize;

            public void setNum(int num) {
                this.num = num;
            }

            public void setSumpage(int sumpage) {
                this.sumpage = sumpage;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPagesize(int pagesize) {
                this.pagesize = pagesize;
            }

            public int getNum() {
                return num;
            }

            public int getSumpage() {
                return sumpage;
            }

            public int getPage() {
                return page;
            }

            public int getPagesize() {
                return pagesize;
            }
        }

        public static class ListItem implements Serializable {

            /**
             * Every item field is a String, even id and type, so numeric comparison needs parsing
             * first.
             */
            public String result;
            public String type;
            public String id;
            public String addtype;
            public String title;
            public String addtime;
            /**
             * addtime and datetime are separate strings; this class does not derive one from the
             * other or parse either.
             */
            public String datetime;


            public void setResult(String result) {
                this.result = result;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAddtype(String addtype) {
                this.addtype = addtype;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getResult() {
                return result;
            }

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public String getAddtype() {
                return addtype;
            }

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getDatetime() {
                return datetime;
            }
        }
    }
}
