/*
 * Wraps the category list that loadEmojis walks; the getter returns the held list, or null when
 * none is set.
 */
package app.emoji;

import java.util.List;

public class EmojiCategoryList {
    List<EmojiCategory> categories;

    public List<EmojiCategory> getCategories() {
        return categories;
    }
}
