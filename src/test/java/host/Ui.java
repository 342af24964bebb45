package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * What the tests of several parts do on a started screen: open one with its extras, type, tap, read
 * a text, take or tap a list's row, find the next screen the app asked for.
 */
public final class Ui {
    private Ui() {
    }

    /** Starts a screen with string extras (key, value, ...) and lets it load for the given time. */
    public static Activity open(Class<? extends Activity> cls, long settleMillis, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity a = Screens.start(intent);
        Screens.settle(settleMillis);
        return a;
    }

    /** Types a text into an EditText of the screen. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view of the screen and lets the app answer. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.settle(400);
    }

    /**
     * Taps the middle of a view with a finger, as a screen delivers it to its window: down, held for
     * the given time (the clock moves), up; then lets the app answer.
     */
    public static void touch(View v, long holdMillis) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + holdMillis, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(400);
    }

    /**
     * Drags a finger dy pixels (up when negative) across the middle of a view, as a screen delivers
     * it to its window: down, moves over half a second (the clock moves), up; then lets the app answer.
     */
    public static void drag(View v, float dy) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f - dy / 2;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 25, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y + dy, 0));
        Screens.settle(1500);
    }

    /** The text a TextView of the screen shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A list's row, laid out on a large enough area (the screens are taller than the test window). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view of a list row as a user does: the row made and bound by the list's adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void tapRow(RecyclerView list, int position, int viewId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(viewId).performClick();
        Screens.settle(300);
    }

    /** The next screen the app started (other intents, such as permission requests, skipped). */
    public static Intent nextScreen() {
        Intent i;
        while ((i = Screens.nextStarted()) != null) {
            if (i.getComponent() != null && !i.getComponent().getPackageName().startsWith("org.robolectric")) {
                return i;
            }
        }
        return null;
    }
}
