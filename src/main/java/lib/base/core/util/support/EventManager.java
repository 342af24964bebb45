/*
 * Funnels every register and unregister through the default EventBus with a registration check
 * first, so repeated registers and unmatched unregisters do nothing.
 */
package lib.base.core.util.support;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * EventBus 注册的统一入口：已注册的不再注册，没有 @Subscribe 方法的对象不注册
 */
public final class EventManager {

    public static final EventManager INSTANCE = new EventManager();

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // EventBus throws if the same object registers twice, so a second call returns here.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // 没有订阅方法
        }
    }

    public void unregister(Object subscriber) {
        // Skips objects that were never registered, including those that register passed over for
        // having no @Subscribe methods.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
