/*
 * Declares an empty listener type that ActionListenerRegistry collects.
 */
package app.feed.listener;

public interface ActionListener {
}
