/*
 * Models one page of the user's own posts as serializable data read through getters. Each post
 * carries its display values, a list of buttons and a pinning block. The pinning block holds two
 * option lists of the same type, one for the index page and one for the category. Only an option's
 * xzfig flag has a setter, which lets code mark an option as picked on the parsed object itself.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's own posts, each with its state, its buttons and its pinning options.
 */
public class UserInfolistBean implements Serializable {

    public PagecontentBean pagecontent;
    /**
     * Null when the data omits it, so a missing list and an empty page both need handling before
     * iterating.
     */
    public List<ListBean> list;

    public PagecontentBean getPagecontent() {
        return pagecontent;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Paging numbers as ints; each reads 0 when the data leaves it out.
     */
    public static class PagecontentBean implements Serializable {

        public int page;
        public int num;
        public int pagesize;

        public int getPage() {
            return page;
        }

        public int getNum() {
            return num;
        }

        public int getPagesize() {
            return pagesize;
        }
    }

    /**
     * A post. status, is_video, cost and orderid are all Strings, so flags are compared with
     * equals and amounts are parsed before arithmetic. buttonarr and buttonother stay null when
     * the data omits them.
     */
    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String img;
        public String categoryname;
        public String is_video;
        public String status;
        public String statusname;
        public String addtime;
        public String tip;
        public String cost;
        public String orderid;
        public String buttonreason;
        public List<ButtonarrBean> buttonarr;
        public ButtonotherBean buttonother;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTip() {
            return tip;
        }

        public String getCost() {
            return cost;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getButtonreason() {
            return buttonreason;
        }

        public List<ButtonarrBean> getButtonarr() {
            return buttonarr;
        }

        public ButtonotherBean getButtonother() {
            return buttonother;
        }

        /**
         * A button under a post; type tells the screen what it does, style 1 is orange.
         */
        public static class ButtonarrBean implements Serializable {

            /**
             * style is an int whose default of 0, used when the data omits it, is not the orange
             * style 1.
             */
            public String name;
            public String type;
            public int style;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public int getStyle() {
                return style;
            }
        }

        /**
         * Pinning: whether the post is pinned and the options for the index page and the category.
         */
        public static class ButtonotherBean implements Serializable {

            /**
             * is_top is a String flag. The two option lists are independent fields, so either may
             * be null or empty while the other is filled.
             */
            public String is_top;
            public List<TopCategorysetUnserializeBean> top_indexcategoryset_unserialize;
            public List<TopCategorysetUnserializeBean> top_categoryset_unserialize;

            public String getIs_top() {
                return is_top;
            }

            public List<TopCategorysetUnserializeBean> getTop_indexcategoryset_unserialize() {
                return top_indexcategoryset_unserialize;
            }

            public List<TopCategorysetUnserializeBean> getTop_categoryset_unserialize() {
                return top_categoryset_unserialize;
            }

            /**
             * One pinning option: c is the cost, d the number of days; xzfig marks the picked one.
             */
            public static class TopCategorysetUnserializeBean implements Serializable {

                /**
                 * c and d are text, so turning them into a cost or a day count needs parsing, and
                 * that parsing fails on empty text.
                 */
                public String c;
                public String d;
                /**
                 * Starts false unless the data sets it. Unlike c and d, it can be changed
                 * afterwards through setXzfig.
                 */
                public boolean xzfig;

                public String getC() {
                    return c;
                }

                public String getD() {
                    return d;
                }

                public boolean isXzfig() {
                    return xzfig;
                }

                public void setXzfig(boolean xzfig) {
                    this.xzfig = xzfig;
                }
            }
        }
    }
}
