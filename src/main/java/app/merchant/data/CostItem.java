/*
 * Groups five display strings for one cost line. The constructor fills them, and setters can
 * change them later.
 */
package app.merchant.data;

import java.io.Serializable;

public class CostItem implements Serializable {

    public String title;
    public String content;
    public String cost1;
    public String cost2;
    public String tag;

    /**
     * All five parameters are Strings, so arguments passed in the wrong order still compile and
     * silently mislabel the item. The order is title, content, cost1, cost2, tag, and each value
     * is stored as given, with no checks on null or empty text.
     */
    public CostItem(String title,String content,String cost1,String cost2,String tag) {
        this.title = title;
        this.content = content;
        this.cost1 = cost1;
        this.cost2 = cost2;
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public String getCost1() {
        return cost1;
    }

    public String getCost2() {
        return cost2;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCost1(String cost1) {
        this.cost1 = cost1;
    }

    public void setCost2(String cost2) {
        this.cost2 = cost2;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
