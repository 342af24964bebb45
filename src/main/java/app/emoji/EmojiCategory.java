/*
 * Data holder for one emoji category: an id, title, name, count, size and the list of its
 * EmojiImageRef images. images starts empty, and loadEmojis copies these values into an EmojiSet.
 */
package app.emoji;

import java.util.ArrayList;

public class EmojiCategory {
    int id;
    String title;
    String name;
    int count;
    int size;
    ArrayList<EmojiImageRef> images = new ArrayList<EmojiImageRef>();

    public ArrayList<EmojiImageRef> getImages() {
        return images;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }
}
