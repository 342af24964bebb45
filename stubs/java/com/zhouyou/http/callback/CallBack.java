// Stand-in for RxEasyHttp's CallBack (com.zhouyou.http.callback): what a request reports to.
// Every method runs on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {

    /** Before the request is sent, on the thread that called execute. */
    public abstract void onStart();

    /** After onSuccess. Not called after onError. */
    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
