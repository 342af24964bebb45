/*
 * Keeps a static, lazily created list of MessageListener objects and broadcasts a string to them
 * in insertion order. Null listeners are never added and are skipped on notify.
 */
package app.feed.registry;

import java.util.ArrayList;
import java.util.List;

import app.feed.listener.MessageListener;

public class MessageListenerRegistry {

    public static List<MessageListener> listeners;

    /**
     * 添加监听器
     */
    public static void addListener(MessageListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * 移除监听器
     */
    public static void removeListener(MessageListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 监听器回调
     */
    public static void notifyListeners(String message) {
        // Nothing is delivered until the first addListener call creates the list. A listener added
        // twice receives each message twice.
        if (listeners != null) {
            for (MessageListener listener : listeners) {
                if (listener != null) {
                    listener.onMessage(message);
                }
            }
        }
    }
}
