/*
 * Mutable holder for one decoded emoji: its bitmap, the filter key it was cached under, a
 * description, and a width and height.
 */
package app.emoji;

import android.graphics.Bitmap;

import java.io.Serializable;

public class EmojiInfo implements Serializable {
    private Bitmap icon;
    /**
     * Set by decodeEmoji only after a bitmap is decoded, so an info with a null icon also has a
     * null filter.
     */
    private String filter;
    private String desc;
    /**
     * For category images loadEmojis copies the size from EmojiImageRef; filter-key emojis keep 0.
     */
    private int width;
    private int height;

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getFilter() {
        return filter;
    }

    public String getDesc() {
        return desc;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
