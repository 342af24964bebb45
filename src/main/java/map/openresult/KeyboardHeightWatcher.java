/*
 * Detects the soft keyboard opening and closing. On each global layout pass it measures how much
 * of the root view's height lies outside the window's visible frame. Registered listeners are told
 * only when the shown/hidden state flips.
 */
package map.openresult;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    /**
     * Last known state; the two-argument constructor lets a caller start in the shown state, so a
     * layout with the keyboard already up is not reported as newly shown.
     */
    public boolean keyboardShown;

    public final List<KeyboardListener> listeners = new LinkedList<>();

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeightInPx);

        void onKeyboardHidden();
    }

    public KeyboardHeightWatcher(View view) {
        this(view, false);
    }

    public KeyboardHeightWatcher(View view, boolean keyboardShown) {
        this.view = view;
        this.keyboardShown = keyboardShown;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int screenHeight = view.getRootView().getHeight();
        // E.g. root height 2000 and a visible frame from 0 to 1200 give 800, above the 100 px
        // threshold; exactly 100 changes neither state.
        int keyboardHeight = screenHeight - (rect.bottom - rect.top);

        if (!keyboardShown && keyboardHeight > 100) {
            keyboardShown = true;
            notifyKeyboardShown(keyboardHeight);
        } else if (keyboardShown && keyboardHeight < 100) {
            keyboardShown = false;
            notifyKeyboardHidden();
        }
    }

    public final void notifyKeyboardShown(int height) {
        for (KeyboardListener listener : listeners) {
            // Null entries in the listener list are skipped.
            if (listener != null) {
                listener.onKeyboardShown(height);
            }
        }
    }

    public final void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }
}
