/*
 * Declares a one-method callback that MessageListenerRegistry invokes with each broadcast message
 * string.
 */
package app.feed.listener;

public interface MessageListener {
    /**
     * 消息
     */
    void onMessage(String message);
}
