/*
 * Mutable holder for one emoji category built by loadEmojis: an index from the category id, an
 * icon bitmap, the decoded emojis, and a height and width taken from the category's count and
 * size.
 */
package app.emoji;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class EmojiSet {
    private int width;
    private int height;
    private int index;
    private Bitmap icon;
    private ArrayList<EmojiInfo> emojis;

    public void setName(String name) {
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ArrayList<EmojiInfo> getEmojis() {
        return emojis;
    }

    /**
     * Keeps the given list itself, so later changes to that list show through getEmojis.
     */
    public void setEmojis(ArrayList<EmojiInfo> emojis) {
        this.emojis = emojis;
    }
}
