package app.select.util;

import android.view.View;

/**
 * Callback that receives the view an action applies to.
 */
public interface ViewAction {
    void onViewAction(View view);
}
