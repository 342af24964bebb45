package app.base.common.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds the Activity a view lives in.
 */
public final class ActivityUtils {

    /**
     * Walks the view's context through its wrappers; null when no Activity is found.
     */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
