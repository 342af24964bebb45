package app.select.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHelper {

    public static void hideKeyboard(ViewAction aThis, View view) {
        // Returns quietly when there is no view or no input method service.
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
