/*
 * Keeps a static, lazily created list of ActionListener objects. Adding ignores null and allows
 * duplicates, and removal drops one matching entry.
 */
package app.feed.registry;

import java.util.ArrayList;
import java.util.List;

import app.feed.listener.ActionListener;

public class ActionListenerRegistry {

    public static int MODE_ONE = 0x01;
    public static int MODE_TWO = 0x02;
    public static int MODE_THREE = 0x03;

    public static List<ActionListener> listeners;

    /**
     * 添加监听器
     */
    public static void addListener(ActionListener listener) {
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
    public static void removeListener(ActionListener listener) {
        // Removing before any add does nothing, since the list is still null.
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }
}
