/*
 * Holds a paged content reply. msg pairs a pagecontent block of four int paging counters with a
 * list of content items whose values, addtime and commission included, are all strings. Only the
 * list has a setter, so code can replace the items while the paging block is exposed through
 * getters. The public fields can still be written directly.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class ContentPageResponse implements Serializable {

    public ContentPageData msg;
    public boolean error;
    public String errormsg;
    public int code;

    public ContentPageData getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public int getCode() {
        return code;
    }

    public static class ContentPageData implements Serializable{

        public ContentPageInfo pagecontent;
        public List<ContentItem> list;

        public ContentPageInfo getPagecontent() {
            return pagecontent;
        }

        public List<ContentItem> getList() {
            return list;
        }

        /**
         * Replaces the list reference itself, not the contents of the old list.
         */
        public void setList(List<ContentItem> list) {
            this.list = list;
        }

        public static class ContentPageInfo implements Serializable{

            /**
             * Nothing here ties these counters to each other or to the list; a counter that is
             * never set reads as 0.
             */
            public int num;
            public int sumpage;
            public int page;
            public int pagesize;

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

        public static class ContentItem implements Serializable{

            public String name;
            /**
             * fontcolor is kept as a raw string; nothing here parses or checks it.
             */
            public String fontcolor;
            public String content;
            public String addtime;
            public String id;
            public String commission;

            public String getFontcolor() {
                return fontcolor;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getId() {
                return id;
            }

            public String getCommission() {
                return commission;
            }
        }
    }
}
