/*
 * Static bodies for ClickTarget. clickIds and bindViews register the target itself as the
 * listener, while the setter variants attach any listener, or clear it with null, on views found
 * by id or passed in.
 */
package app.select.util;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewClickHelper {

    public static void onClick(ClickTarget target, View view) {

    }


    public static void clickIds(ClickTarget view, @IdRes int... viewIds) {
        view.setClickListenersByIds(view, viewIds);
    }

    public static void setClickListenerByIds(ClickTarget view, @Nullable View.OnClickListener listener, @IdRes int... viewIds) {
        for (int viewId : viewIds) {
            // Every id must resolve to a view within the target, because the lookup result is used
            // without a null check.
            view.findViewById(viewId).setOnClickListener(listener);
        }

    }

    public static void bindViews(ClickTarget viewClick, View... views) {
        viewClick.setClickListenersOnViews(viewClick, views);
    }

    public static void setClickListenerOnViews(ClickTarget viewClick, @Nullable View.OnClickListener listener, View... views) {
        for (View singleView : views) {
            singleView.setOnClickListener(listener);
        }

    }
}
