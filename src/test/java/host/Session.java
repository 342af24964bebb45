package host;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import stub.backend.Backend;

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

    /**
     * What the app stored on earlier runs before its home page shows: the site's default city
     * (MainActivity, from the site config, when no city is stored yet) and the time the home page
     * asked for the location permission (it asks once in two days, else it waits for the
     * system's permission dialog).
     */
    public static void returningUser() {
        JsonObject site = Backend.start().store.part("core").getAsJsonObject("site");
        PrefsStore store = PrefsStore.getLoginStore();
        store.putString2("cadcode", site.get("default_adcode").getAsString());
        store.putString2("clatitude", site.get("default_lat").getAsString());
        store.putString2("clongitude", site.get("default_lng").getAsString());
        store.putString2("ccity", site.get("default_city").getAsString());
        store.putLong2("LOCATION_PERMISSION_INQUIRY_TIME", System.currentTimeMillis());
    }

    /** The seed user 1 as the backend stand-in holds it now (balance, points, ...). */
    public static JsonObject user() {
        return Backend.start().store.find("core", "users", "uid", "1");
    }

    /** A test's start: the backend stand-in with its seed data again, and the seed user 1 signed in. */
    public static Backend start() {
        Backend backend = Backend.start();
        backend.reset();
        login();
        return backend;
    }

    /** A test's start signed out: the backend's seed data again, the app's stores (cached across tests) emptied. */
    public static Backend startSignedOut() {
        Backend backend = Backend.start();
        backend.reset();
        PrefsStore.instances.clear();
        return backend;
    }

    /** {@link #start()}, and the app's HTTP setup, which runs once the user has agreed to the terms. */
    public static Backend startOnline() {
        Backend backend = start();
        ((MyApplication) RuntimeEnvironment.getApplication()).initHttp();
        return backend;
    }
}
