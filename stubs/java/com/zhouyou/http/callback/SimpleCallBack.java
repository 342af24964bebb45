// Stand-in for RxEasyHttp's SimpleCallBack (com.zhouyou.http.callback): a CallBack whose start and
// completion do nothing unless overridden. SimpleCallBack<String> gets the raw response body.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
