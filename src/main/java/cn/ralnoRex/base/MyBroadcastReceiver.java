/*
 * Logs network connectivity changes for CONNECTIVITY_ACTION broadcasts only, tagged with
 * BaseActivity.className.
 */
package cn.ralnoRex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * 广播接收者
 */

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) { // 网络状况发生改变
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                // A connected, available network logs only for Wi-Fi or mobile, and other types
                // log nothing. Any other state logs a disconnect, and a missing network-info extra
                // logs nothing at all.
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {  // 网络已连接
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) { // WiFi网络
                        Log.i(BaseActivity.className, "连接上WiFi");
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) { // 移动网络
                        Log.i(BaseActivity.className, "连接上移动网络数据");
                    }
                } else { // 没有网络连接
                    Log.i(BaseActivity.className, "网络断开");

                }
            }
        }
    }
}
