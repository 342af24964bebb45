/*
 * Mutable record for one selectable entry: a label to show, a key, an index, and visible and
 * checked flags. Fields have package access, so code in app.calendar can bypass the accessors;
 * index starts at 0 and both flags at false.
 */
package app.calendar;

public class SelectableItem {

    int index = 0;
    String label;

    String key;

    boolean visible;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    boolean checked;

    public int getIndex() {
        return index;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
