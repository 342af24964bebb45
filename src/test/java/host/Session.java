package host;

import app.util.PrefsStore;

/**
 * A signed-in user for tests and the start command: stores what the app's login stores on success
 * (CodeLoginActivity.showAjaxUser), for a user of the backend stand-in's seed data (core.json).
 */
public final class Session {
    private Session() {
    }

    /** Signs in the seed user 1 ("tok-1"). */
    public static void login() {
        PrefsStore store = PrefsStore.getLoginStore();
        store.putString2("uid", "1");
        store.putString2("username", "demo");
        store.putString2("phone", "13800000001");
        store.putBoolean2("islogin", true);
        store.putInt2("AGREE", 1);
        store.putString2("TOKEN", "tok-1");
    }
}
