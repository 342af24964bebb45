package mall;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.MyApplication;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * What the mall's screen tests share: the backend stand-in at its seeds with seed user 1 signed in,
 * and a screen opened from its intent.
 */
public final class MallScreens {
    private MallScreens() {
    }

    /** Puts the stand-in's seeds back, signs seed user 1 in and points the app's requests at it. */
    public static Backend signedIn() {
        Backend backend = Backend.start();
        backend.reset();
        Session.login();
        ((MyApplication) RuntimeEnvironment.getApplication()).initHttp();
        return backend;
    }

    /** Opens an activity with string extras (name, value, …) and lets it load. */
    public static Activity open(Class<? extends Activity> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity a = Screens.start(intent);
        Screens.settle(1500);
        return a;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
