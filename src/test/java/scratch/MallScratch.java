package scratch;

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
import host.Screens;
import host.Session;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallScratch {
    @Test
    public void run() throws Exception {
        stub.backend.Backend.start().reset();
        Session.login();
        PrefsStore.getLoginStore().putInt2("first_use", 1);
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        PrefsStore.getLoginStore().putBoolean2("isrun", true);
        cn.ralnoRex.MyApplication.getInstance().initSdk();
        int n = 0;
        for (String spec : System.getProperty("screens", "").split(";")) {
            spec = spec.trim();
            if (spec.isEmpty()) continue;
            String[] words = spec.split("\\s+");
            try {
                stub.backend.Backend.start().calls.clear();
                Activity shown;
                if (words[0].startsWith("/")) {
                    ARouter.getInstance().build(words[0]).navigation();
                    Screens.settle(1500);
                    Intent next = Screens.nextStarted();
                    if (next == null) { System.out.println("=== NO SCREEN for " + spec); continue; }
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
                Screens.settle(2000);
                System.out.println("=== screen: " + shown.getClass().getName() + " for " + spec);
                System.out.print(Screens.describe(shown.getWindow().getDecorView()));
                File png = Screens.png(shown, new File("target/screens/s" + (++n) + "-" + shown.getClass().getSimpleName() + ".png"));
                System.out.println("=== drawn to " + png.getPath());
                System.out.println("=== calls: " + stub.backend.Backend.start().calls);
                Intent next = Screens.nextStarted();
                if (next != null) System.out.println("=== then started: " + next);
            } catch (Throwable t) {
                System.out.println("=== FAILED " + spec + ": " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
