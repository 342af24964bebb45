package app.core.common.event;

/**
 * Posted on EventBus when the short video home changes page, with the background colour of the
 * page now shown.
 */
public class ColorEvent {
    public int color;

    public ColorEvent(int color) {
        this.color = color;
    }
}
