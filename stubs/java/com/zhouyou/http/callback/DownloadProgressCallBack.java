// Stand-in for RxEasyHttp's DownloadProgressCallBack (com.zhouyou.http.callback): reports a
// download's progress and then the path of the saved file.
package com.zhouyou.http.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    /** bytesRead of contentLength so far; contentLength is -1 when the server does not say. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** The file is complete at path. */
    public abstract void onComplete(String path);

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onCompleted() {
    }
}
