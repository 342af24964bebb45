package host;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's screen driver: runs the main looper as a device would (with the clock moving), starts
 * the activities the app asks for, and prints or draws what is on screen.
 */
public final class Screens {
    /** Every activity started through {@link #follow}, oldest first. */
    public static final List<Activity> opened = new ArrayList<>();

    private Screens() {
    }

    /**
     * Lets the app run for up to the given simulated time: due messages run, the clock moves, and
     * replies from the backend (on OkHttp's threads) get the real time they need to arrive.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity from its intent and brings it to the resumed state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            opened.add(c.get());
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app started (from any context), or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Follows the screens the app opens: settles, starts each activity it asked for, until none
     * is asked for within the wait or the step limit is hit. Returns the last activity shown.
     */
    public static Activity follow(Activity current, int maxSteps, long waitMillis) {
        for (int i = 0; i < maxSteps; i++) {
            settle(waitMillis);
            Intent next = nextStarted();
            if (next == null || next.getComponent() == null) {
                return current;
            }
            current = start(next);
        }
        return current;
    }

    /** The view tree: each view's class, id, text and visibility, one per line. */
    public static String describe(View v) {
        StringBuilder sb = new StringBuilder();
        describe(v, 0, sb);
        return sb.toString();
    }

    private static void describe(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append(v.getVisibility() == View.VISIBLE ? " visible" : v.getVisibility() == View.GONE ? " gone" : " invisible");
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs the native graphics mode). */
    public static File png(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
