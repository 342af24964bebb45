// Stand-in for RxEasyHttp's DownloadRequest (com.zhouyou.http.request): fetches a file with GET and
// writes it to savePath/saveName, reporting progress to a DownloadProgressCallBack.
package com.zhouyou.http.request;

import android.os.SystemClock;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {

    /** Progress is reported at most this often, and once more when the file is complete. */
    private static final long UPDATE_INTERVAL_MS = 100;

    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /** Only the request's own params go into the query; the common params are for the API. */
    @Override
    protected Request buildRequest(HttpUrl url, HttpParams allParams) {
        return new Request.Builder().url(GetRequest.withQuery(url, params)).get().build();
    }

    @Override
    protected <T> T read(Response response, CallBack<T> callBack) throws IOException {
        File dir = new File(savePath != null ? savePath
                : EasyHttp.getContext().getFilesDir().getAbsolutePath() + File.separator + "download");
        String name = saveName != null ? saveName : response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        final File file = new File(dir, name);
        final DownloadProgressCallBack<?> progress =
                callBack instanceof DownloadProgressCallBack ? (DownloadProgressCallBack<?>) callBack : null;
        ResponseBody body = response.body();
        final long total = body == null ? -1 : body.contentLength();
        long read = 0;
        long lastUpdate = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body == null ? null : body.byteStream();
             OutputStream out = new FileOutputStream(file)) {
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                long now = SystemClock.uptimeMillis();
                if (progress != null && now - lastUpdate >= UPDATE_INTERVAL_MS) {
                    lastUpdate = now;
                    final long soFar = read;
                    EasyHttp.getInstance().runOnMain(() -> progress.update(soFar, total, false));
                }
            }
        }
        if (progress != null) {
            final long soFar = read;
            EasyHttp.getInstance().runOnMain(() -> {
                progress.update(soFar, total < 0 ? soFar : total, true);
                progress.onComplete(file.getAbsolutePath());
            });
        }
        return null;
    }
}
