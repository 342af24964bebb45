/*
 * Posts push messages as notifications from the application context. showNotification makes sure
 * the push_message channel exists on Android 8 and above. It then wraps clickIntent in a broadcast
 * PendingIntent keyed by id, and posts a notification under that same id that dismisses itself
 * when tapped.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;

/**
 * Shows push messages as notifications on the app's message channel.
 */
public final class NotificationHelper {

    public static final String CHANNEL_ID = "push_message";

    /**
     * Posts a notification under id; tapping it sends clickIntent as a broadcast. Every message
     * type is shown the same way.
     */
    public static void showNotification(String title, String content, int type, Intent clickIntent, int id) {
        Context context = BaseApplication.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service, nothing is posted and no error is raised.
        if (manager == null) {
            return;
        }
        // The channel is created only once; later calls find it and skip this step. Changing its
        // name or importance here therefore won't affect installs where the channel already
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT makes a repeat with the same id replace the extras of the pending
        // broadcast. FLAG_IMMUTABLE, added from Android 6 on, is required when targeting Android
        // 12.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // id serves as both the request code and the notification id. Calling again with the same
        // id replaces the earlier notification and its intent, while different ids keep separate
        // entries.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, clickIntent, flags);
        // The app's own icon from ApplicationInfo is used as the small icon, so no separate
        // notification drawable is needed.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
