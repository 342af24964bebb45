package app.base2;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.brirorex.baselib.view.StatusLayout;

/**
 * Screens holding a StatusLayout. StatusViewsKt has shared bodies that take the host as their
 * first argument.
 */
public interface StatusHost {

   StatusLayout getStatusLayout();

   void showEmpty();

   void showErrorByDrawable(Drawable icon, CharSequence message, StatusLayout.OnRetryListener retryListener);

   void showAnimation(@RawRes int raw);

   void showError(StatusLayout.OnRetryListener listener);

   void hideStatus();

   void showErrorByRes(@DrawableRes int iconId, @StringRes int msgId, StatusLayout.OnRetryListener listener);

   void showContent();
}
