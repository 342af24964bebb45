package common.startup.core;

import android.app.Application;

/**
 * Start-up step for the third-party services of the shipped app (push, IM, analytics). Those
 * services are not rebuilt in this project, so there is nothing for it to start; it stays so
 * that MyApplication keeps its start order.
 */
public final class StartupInitializer {

    public static void init(Application application) {
    }
}
