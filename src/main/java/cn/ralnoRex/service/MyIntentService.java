/*
 * Receives the push SDK's callbacks as a GTIntentService. A transmitted payload is parsed as JSON
 * into a PushMessage and shown as a local notification. That notification's click intent targets
 * NotificationBroadcastReceiver and carries the notification id, so the receiver can cancel it.
 * The client id reported by the SDK is saved in AppConstants.clientId for other code to read. The
 * remaining callbacks only log what arrived.
 */
package cn.ralnoRex.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.notify.NotificationHelper;
import app.notify.PushMessage;
import app.module.baselib.AppConstants;
import common.gson.GsonHolder;

public class MyIntentService extends GTIntentService {
    private static final String TAG = "MyIntentService";

    /**
     * Counter owned by this service instance and bumped before each notification, so the first id
     * is 1. A new instance starts again from 0, so ids can repeat across instances.
     */
    public int notificationId = 0;

    public MyIntentService() {
        new Gson();
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        byte[] payload = msg.getPayload();
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            // 消息体为json格式
            PushMessage dataBean = GsonHolder.getGson().fromJson(data, PushMessage.class);
            // Gson returns null for empty input, so this check skips it. Malformed JSON throws
            // from fromJson above and is not caught in this method.
            if (dataBean != null) {
                Intent notifyIntent = new Intent(this, NotificationBroadcastReceiver.class);
                notifyIntent.setAction("notification_clicked");
                // Incremented before use so the notification and its intent's "type" extra carry
                // the same new id, which the receiver reads to cancel it.
                notificationId++;
                notifyIntent.putExtra("type", notificationId);
                NotificationHelper.showNotification(dataBean.getTitle(), dataBean.getContent(), dataBean.getType(), notifyIntent, notificationId);
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        AppConstants.clientId = clientid;
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = "
                + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = "
                + msg.getContent());
    }
}
