// Stand-in for the Tencent short-video SDK's upload to its video cloud (com.tencent.ugc), which is
// not rebuilt: a publish answers at once, on the main thread, as uploaded, with the local files as
// the video's and the cover's addresses.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class TXUGCPublish {

    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    private ITXVideoPublishListener listener;

    public TXUGCPublish(Context context) {
    }

    public void setListener(ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXPublishParam param) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            long size = param.videoPath == null ? 0 : new File(param.videoPath).length();
            listener.onPublishProgress(size, size);
            TXPublishResult result = new TXPublishResult();
            result.retCode = 0;
            result.videoId = param.videoPath;
            result.videoURL = param.videoPath;
            result.coverURL = param.coverPath;
            listener.onPublishComplete(result);
        });
        return 0;
    }
}
