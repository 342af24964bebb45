/*
 * One emoji image: loadEmojis uses code as the asset path and label as the cache key, and copies
 * width and height onto the decoded EmojiInfo.
 */
package app.emoji;

public class EmojiImageRef {
    String code;
    String label;
    int width;
    int height;

    public String getCode() {
        return code;
    }

    public int getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public int getWidth() {
        return width;
    }
}
