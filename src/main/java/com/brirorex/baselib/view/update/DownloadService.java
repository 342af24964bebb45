/*
 * Foreground service that downloads an update APK with EasyHttp into an app-specific folder on
 * external storage, reports progress and then opens the system installer. onStartCommand reads the
 * URL, the version code and an optional ResultReceiver from the intent, builds the file name and
 * starts the download. The download callbacks move status through DOWNLOADING, SUCCESSFUL or
 * FAILED and drive both the receiver messages and a single notification with id 1, whose builder
 * is created once and reused.
 */
package com.brirorex.baselib.view.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.ResultReceiver;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.AppUtil;

import java.io.File;

public class DownloadService extends Service {
    public NotificationCompat.Builder notificationBuilder;
    public ResultReceiver resultReceiver;
    public String downloadUrl;
    /**
     * Resolved when the service instance is created: external storage root plus
     * Android/data/<package>/apk.
     */
    public String saveDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "Android/data/" + BaseApplication.getAppContext().getPackageName() + File.separator + "apk";
    public String apkPath;
    public String apkName;

    private final static int DOWNLOADING = 0x01;
    private final static int SUCCESSFUL = 0x02;
    private final static int FAILED = 0x03;

    /**
     * Written by the callbacks; createNotification uses its own parameter of the same name, not
     * this field.
     */
    public int status = 0x00;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Expects the extras "mUpdateAPKUrl" and "mVersionCode" plus a parcelable "receiver"; the
        // receiver may be absent, which the callbacks check for.
        Bundle b = intent.getExtras();
        resultReceiver = intent.getParcelableExtra("receiver");
        downloadUrl = b.getString("mUpdateAPKUrl");
        // A version code of 12 puts 12 just before .apk; apkPath must match the file EasyHttp
        // writes into saveDir so that a failed download can be deleted.
        apkPath = saveDir + File.separator + "suoweilai" + b.getString("mVersionCode") + ".apk";
        apkName = "suoweilai" + b.getString("mVersionCode") + ".apk";
        // Each start command begins a new download and overwrites the fields above.
        startDownload();
        return super.onStartCommand(intent, flags, startId);
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public final void startDownload() {
        EasyHttp.downLoad(downloadUrl)
                .savePath(saveDir)
                .saveName(apkName)
                .execute(new DownloadProgressCallBack<String>() {
                             @Override
                             public void update(long bytesRead, long contentLength, boolean done) {
                                 // Float division, then truncation: 512 of 2048 bytes gives 25. A
                                 // contentLength of 0 makes the float result infinite or NaN,
                                 // which the int cast turns into Integer.MAX_VALUE or 0.
                                 int progress = (int) (bytesRead * 1.0f / contentLength * 100);
                                 status = DOWNLOADING;
                                 //更新界面
                                 if (resultReceiver != null) {
                                     Bundle bundle = new Bundle();
                                     bundle.putInt("progress", progress);
                                     // Receivers read the "progress" key; the same result code
                                     // carries -1 on failure.
                                     resultReceiver.send(8344, bundle);
                                 }
                                 // Reusing id 1 replaces the foreground notification posted in
                                 // onStart instead of adding a second one.
                                 getNotificationManager().notify(1, createNotification(status, progress));
                             }

                             @Override
                             public void onStart() {
                                 // Status 0 matches neither branch of createNotification, so the
                                 // first notification shows only the title and icons.
                                 startForeground(1, createNotification(0, 0));
                             }

                             @Override
                             public void onComplete(String path) {
                                 // Removing the foreground notification and then posting id 1
                                 // again leaves a dismissible success notification that opens the
                                 // installer when tapped.
                                 stopForeground(true);
                                 status = SUCCESSFUL;
                                 getNotificationManager().notify(1, createNotification(status, -1));
                                 // Uses the path reported by the download, while the
                                 // notification's tap intent uses apkPath.
                                 BaseApplication.getAppContext().startActivity(createInstallIntent(path));
                             }

                             @Override
                             public void onError(ApiException e) {
                                 // Removes any partial file so a later attempt starts from
                                 // nothing.
                                 File file = new File(apkPath);
                                 if (file.exists()) {
                                     file.delete();
                                 }
                                 //更新界面
                                 if (resultReceiver != null) {
                                     Bundle bundle = new Bundle();
                                     bundle.putInt("progress", -1);
                                     resultReceiver.send(8344, bundle);
                                 }
                                 status = FAILED;
                                 stopForeground(true);
                                 // After a failure no notification remains; only the receiver
                                 // learns of it.
                                 getNotificationManager().cancel(1);
                             }
                         }
                );
    }

    public final Notification createNotification(int status, int progress) {
        // Built once per service instance; later calls only change the text, progress and flags on
        // the same builder.
        if (notificationBuilder == null) {

            // 8.0 notification 适配
            String CHANNEL_ID = "";
            // Notification channels exist from Android 8.0; on older versions the empty channel id
            // is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_LOW together with disabled lights, vibration and sound keeps the
                // progress updates silent.
                NotificationChannel channel = new NotificationChannel("1", "update", NotificationManager.IMPORTANCE_LOW);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                getNotificationManager().createNotificationChannel(channel);
                CHANNEL_ID = channel.getId();
            }

            notificationBuilder = new NotificationCompat.Builder(BaseApplication.getAppContext(), CHANNEL_ID)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(AppUtil.getAppString(R.string.app_name))
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(AppUtil.getResources2(), R.mipmap.icon_logo))
                    .setDefaults(8)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setPriority(Notification.PRIORITY_DEFAULT);
        }
        if (status == DOWNLOADING) {
            // The progress number is formatted into the running-status string resource and drawn
            // as a determinate bar out of 100; ongoing keeps the user from swiping it away.
            notificationBuilder.setContentText(String.format(AppUtil.getAppString(R.string.baselib_update_status_running), progress))
                    .setProgress(100, progress, false)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .build();
        } else if (status == SUCCESSFUL) {
            // Success fixes the bar at 100, makes a tap open the installer for apkPath, and lets
            // the notification close on tap.
            notificationBuilder.setContentText(String.format(AppUtil.getAppString(R.string.baselib_update_status_successful), 100))
                    .setProgress(100, 100, false)
                    .setContentIntent(PendingIntent.getActivity(BaseApplication.getAppContext(), 1, createInstallIntent(apkPath), PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .build();
        }
        // Both branches only configure the builder; the returned notification comes from this
        // final build.
        return notificationBuilder.build();
    }

    public final Intent createInstallIntent(String apkPath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = null;
        Uri uri = null;
        file = new File(apkPath);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= 24) {
            // getUriForFile needs a FileProvider declared with this authority whose paths cover
            // saveDir, otherwise it fails.
            String authority = BaseApplication.getAppContext().getPackageName() + ".fileprovider";
            uri = FileProvider.getUriForFile(BaseApplication.getAppContext(), authority, file);
            //授权给别人打开的权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // This MIME type makes the system send the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        //在服务中开启activity必须设置flag
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
