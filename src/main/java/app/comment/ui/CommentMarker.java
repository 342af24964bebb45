/*
 * Empty marker interface that declares no methods and carries only its type.
 */
package app.comment.ui;

public interface CommentMarker {
}
