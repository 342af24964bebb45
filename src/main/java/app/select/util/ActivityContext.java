/*
 * Gives access to an owning Activity and a Context.
 */
package app.select.util;

import android.app.Activity;
import android.content.Context;

public interface ActivityContext {
    Activity getActivity();

    Context getContext();
}
