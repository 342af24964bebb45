package app.common.login.onekey;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the one-click login's follow-up work (the token login) off the auth SDK's callback thread.
 */
public final class AuthExecutor {

    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private AuthExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
