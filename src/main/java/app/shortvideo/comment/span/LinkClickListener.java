/*
 * Callback that receives a link's type and text when that link is clicked.
 */
package app.shortvideo.comment.span;

public interface LinkClickListener {
    void onLinkClick(LinkType type, String text);
}
