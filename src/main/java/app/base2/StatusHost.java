/*
 * Mixin for screens that own a StatusLayout; each default delegates to a StatusViewsKt helper,
 * with the host as the first argument. Several helpers call back into host methods such as
 * showAnimation, showErrorByRes and showErrorByDrawable. So overriding one of these defaults also
 * changes every helper that routes through it.
 */
package app.base2;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.brirorex.baselib.view.StatusLayout;

/**
 * Screens holding a StatusLayout. The default bodies are StatusViewsKt's, which take the host as
 * their first argument; a screen supplies only getStatusLayout.
 */
public interface StatusHost {

   /**
    * Only hideStatus tolerates a null layout here; the other defaults call methods on it directly.
    */
   StatusLayout getStatusLayout();

   /**
    * Shows the loading animation through StatusViewsKt.showLoading, not a separate empty-state
    * view.
    */
   default void showEmpty() {
      StatusViewsKt.showLoading(this);
   }

   default void showErrorByDrawable(Drawable icon, CharSequence message, StatusLayout.OnRetryListener retryListener) {
      StatusViewsKt.showErrorByDrawable(this, icon, message, retryListener);
   }

   default void showAnimation(@RawRes int raw) {
      StatusViewsKt.setLoadingAnimation(this, raw);
   }

   default void showError(StatusLayout.OnRetryListener listener) {
      StatusViewsKt.showError(this, listener);
   }

   default void hideStatus() {
      StatusViewsKt.resetStatus(this);
   }

   default void showErrorByRes(@DrawableRes int iconId, @StringRes int msgId, StatusLayout.OnRetryListener listener) {
      StatusViewsKt.showErrorByRes(this, iconId, msgId, listener);
   }

   default void showContent() {
      StatusViewsKt.showContent(this);
   }
}
