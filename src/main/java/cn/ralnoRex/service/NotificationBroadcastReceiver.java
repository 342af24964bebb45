/*
 * Handles taps on the app's notifications. It cancels the notification whose id arrives in the
 * "type" extra. For the "notification_permanent" action it also starts the class of the activity
 * currently on top of ActivityStack.
 */
package cn.ralnoRex.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.lifecycle.ActivityStack;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int type = intent.getIntExtra("type", 0);

        // 通知id与type共用同一个extra
        int notificationId = intent.getIntExtra("type", -1);

        // A missing extra yields -1 and skips the cancel; the sender's ids start at 1, so they
        // never collide with it.
        if (notificationId != -1) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }
        if ("notification_clicked".equals(action)) {
            Intent detailIntent = new Intent(context,
                    ActivityStack.getInstance().currentActivity().getClass());
            //点击常驻通知
        } else if ("notification_permanent".equals(action)) {
            Intent detailIntent = new Intent(context,
                    ActivityStack.getInstance().currentActivity().getClass());
            // Required because the start comes from a receiver's context, not from an Activity.
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(detailIntent);
        }
    }
}
