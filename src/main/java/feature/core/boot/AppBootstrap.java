package feature.core.boot;

import android.app.Application;

import androidx.annotation.Nullable;

/**
 * Bootstrap of the shipped app's feature modules, run once from MyApplication.onCreate after the
 * router, token, uid and channel are set. The modules it registered are not rebuilt in this
 * project; the optional callback runs once bootstrapping is done.
 */
public final class AppBootstrap {

    public static void init(Application application, @Nullable Runnable onReady) {
        if (onReady != null) {
            onReady.run();
        }
    }
}
