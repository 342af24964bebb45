/*
 * Eager singleton whose context stays null until init runs.
 */
package common.module.base.util.manager;

import android.content.Context;

/**
 * 保存应用的 Context，供没有 Context 的地方取用
 */
public final class ContextManager {

    public static final ContextManager INSTANCE = new ContextManager();

    public Context context;

    public static ContextManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed, so passing an activity here
        // does not retain it.
        this.context = context.getApplicationContext();
    }
}
