package app.notify;

import java.io.Serializable;

/**
 * A pass-through push message: its payload is this object as JSON.
 */
public class PushMessage implements Serializable {

    public String title;
    public String content;
    public int type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
