package host;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.util.PrefsStore;
import cn.ralnoRex.activity.MainActivity;

/**
 * The start command (see README): boots the app under Robolectric with the backend stand-in,
 * launches MainActivity (or the route or activity given in -Dstart), follows the screens that
 * open, prints each one and draws it to target/screens.
 *
 * -Dstart=""                          MainActivity, as a returning user who agreed to the terms
 * -Dstart="first"                     MainActivity on a first run (the consent dialog shows)
 * -Dstart="/mall/main"                the screen of an ARouter path
 * -Dstart="com.x.SomeActivity k=v"    an activity with string extras
 * -Dstart="login …"                   any of these, signed in as the seed user 1
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        String arg = System.getProperty("start", "").trim();
        String[] words = arg.isEmpty() ? new String[0] : arg.split("\\s+");
        if (words.length > 0 && words[0].equals("login")) {
            Session.login();
            words = java.util.Arrays.copyOfRange(words, 1, words.length);
        }
        Activity shown;
        if (words.length == 0 || words[0].equals("first")) {
            if (words.length == 0) {
                // what MainActivity's agree button stores on an earlier run
                PrefsStore.getLoginStore().putInt2("first_use", 1);
                PrefsStore.getLoginStore().putInt2("AGREE", 1);
                PrefsStore.getLoginStore().putBoolean2("isrun", true);
                Session.returningUser();
                // what MyApplication.onCreate does when the app starts with the consent stored
                cn.ralnoRex.MyApplication.getInstance().initSdk();
            }
            shown = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            print(shown);
            shown = follow(shown);
        } else {
            PrefsStore.getLoginStore().putInt2("first_use", 1);
            PrefsStore.getLoginStore().putInt2("AGREE", 1);
            PrefsStore.getLoginStore().putBoolean2("isrun", true);
            Session.returningUser();
            cn.ralnoRex.MyApplication.getInstance().initSdk();
            if (words[0].startsWith("/")) {
                ARouter.getInstance().build(words[0]).navigation();
                Screens.settle(500);
                Intent next = Screens.nextStarted();
                if (next == null) {
                    throw new IllegalStateException("no screen opened for " + words[0]);
                }
                shown = Screens.start(next);
            } else {
                Intent intent = new Intent();
                intent.setClassName(RuntimeEnvironment.getApplication(), words[0]);
                for (int i = 1; i < words.length; i++) {
                    String[] kv = words[i].split("=", 2);
                    intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                }
                shown = Screens.start(intent);
            }
            print(shown);
            shown = follow(shown);
        }
        System.out.println("=== backend calls: " + stub.backend.Backend.start().calls);
    }

    private static Activity follow(Activity shown) throws Exception {
        for (int i = 0; i < 5; i++) {
            Screens.settle(1500);
            Intent next = Screens.nextStarted();
            if (next == null || next.getComponent() == null) {
                break;
            }
            shown = Screens.start(next);
            print(shown);
        }
        return shown;
    }

    private static int count;

    private static void print(Activity activity) throws Exception {
        Screens.settle(1500);
        System.out.println("=== screen: " + activity.getClass().getName());
        System.out.print(Screens.describe(activity.getWindow().getDecorView()));
        File png = Screens.png(activity, new File("target/screens/" + (++count) + "-" + activity.getClass().getSimpleName() + ".png"));
        System.out.println("=== drawn to " + png.getPath());
    }
}
