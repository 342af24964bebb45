// Stand-in for TUIKit's TUILoginListener (com.tencent.qcloud.tuicore.interfaces): told when the IM
// session ends from the server side. With no IM service in this build neither ever happens.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
