// Stand-in for TUIKit's TUILogin (com.tencent.qcloud.tuicore). Tencent IM is not part of this
// build: login and logout only record who is logged in on this device and report success.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {

    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile String loginUser;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        loginUser = userId;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
