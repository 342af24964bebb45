/*
 * Plain holder pairing a group title with its list of SelectableItem entries; the setters store
 * the given references and the getters return them as they are.
 */
package app.calendar;

import java.util.List;

public class ItemGroup {
    String title;
    List<SelectableItem> items;

    public String getTitle() {
        return title;
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<SelectableItem> items) {
        this.items = items;
    }
}
