package app.select.util;

import android.view.View;

/**
 * Hides the soft keyboard shown for a view.
 */
public interface ViewAction {
    void hideKeyboard(View view);
}
