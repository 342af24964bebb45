/*
 * Holds one detected link: its start and end offsets in the text, the matched text and its
 * LinkType. The fields are public and also exposed through getters.
 */
package app.shortvideo.comment.span;

public class LinkItem {
    public int start;
    public int end;
    public String text;
    public LinkType type;

    public LinkItem(int start, int end, String text, LinkType type) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.type = type;
    }

    public LinkType getType() {
        return type;
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

}
