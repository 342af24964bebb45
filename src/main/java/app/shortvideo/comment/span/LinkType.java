package app.shortvideo.comment.span;

/**
 * The kind of a link found in comment text, one per pattern in ContactPatterns.
 */
public enum LinkType {
    PHONE,
    EMAIL
}
