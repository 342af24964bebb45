/*
 * A click listener that can attach itself, or another listener, to child views found by id or
 * passed in directly; ViewClickHelper has static bodies for these methods.
 */
package app.select.util;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public interface ClickTarget extends View.OnClickListener {

    void clickIds(@IdRes int... viewIds);


    void bindViews(View... views);

    void setClickListenersByIds(@Nullable View.OnClickListener listener, @IdRes int... viewIds);


    void setClickListenersOnViews(@Nullable View.OnClickListener listener, View... views);

    <V extends View> V findViewById(@IdRes int id);
}
