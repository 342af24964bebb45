// Stand-in for TUIKit's TUICallback (com.tencent.qcloud.tuicore.interfaces): the outcome of an IM
// call such as login or logout.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
