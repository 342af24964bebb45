/*
 * Static helpers that drive a host's StatusLayout: show it with a loading animation or with an
 * error icon, hint and retry listener, hide it for content, or reset it. Error display chooses
 * between a network error and a request error based on connectivity. It resolves drawable and
 * string resources against the layout's context, and its final step goes through
 * host.showErrorByDrawable.
 */
package app.base2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.StatusLayout;

public final class StatusViewsKt {
   public static void resetStatus(StatusHost host) {
      StatusLayout layout = host.getStatusLayout();
      // Only this helper returns quietly when the layout is null.
      if (layout == null) {
         return;
      } else {
         layout.reset();


      }
   }

   public static void showContent(StatusHost host) {
      host.getStatusLayout().hide();

   }

   public static void setLoadingAnimation(StatusHost host, int raw) {
      StatusLayout layout = host.getStatusLayout();
      layout.show();
      layout.setAnimResources(raw);
      // Clears any previous error hint and retry listener, so the loading state shows no message
      // and no retry action.
      layout.setHint("");
      layout.setOnRetryListener((StatusLayout.OnRetryListener)null);

   }

   public static void showLoading(StatusHost host) {
      // Goes through host.showAnimation, so a host that overrides showAnimation also changes what
      // loading looks like.
      host.showAnimation(R.raw.webloading);

   }

   public static void showErrorByRes(StatusHost host, int iconId, int msgId, StatusLayout.OnRetryListener listener) {
      Context ctx = host.getStatusLayout().getContext();
      Drawable icon = ContextCompat.getDrawable(ctx, iconId);
      host.showErrorByDrawable(icon, ctx.getString(msgId), listener);
   }

   public static void showError(StatusHost host, StatusLayout.OnRetryListener listener) {
      // If no ConnectivityManager is available, the network check is skipped and the request error
      // is shown.
      ConnectivityManager manager = ContextCompat.getSystemService(host.getStatusLayout().getContext(), ConnectivityManager.class);
      // 无网络连接时显示网络错误，否则显示请求错误
      if (manager != null) {
         NetworkInfo network = manager.getActiveNetworkInfo();
         // A null active network, or one that is present but not connected, selects the network
         // error resources and returns before the request error is shown.
         if (network == null || !network.isConnected()) {
            host.showErrorByRes(R.drawable.status_network_ic, R.string.status_layout_error_network, listener);
            return;
         }
      }
      host.showErrorByRes(R.drawable.status_error_ic, R.string.status_layout_error_request, listener);


   }

   public static void showErrorByDrawable(StatusHost host, Drawable icon, CharSequence message, StatusLayout.OnRetryListener retryListener) {
      StatusLayout layout = host.getStatusLayout();
      // Shows the layout before filling it in, and replaces any earlier icon, hint and listener
      // with the given ones.
      layout.show();
      layout.setIcon(icon);
      layout.setHint(message);
      layout.setOnRetryListener(retryListener);

   }
}
