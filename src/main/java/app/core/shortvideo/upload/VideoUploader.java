/*
 * Wraps the video cloud's TXUGCPublish for an upload. publishVideo first sets a publish listener.
 * It then copies the signature, video path and cover path into a TXPublishParam and starts the
 * upload. Progress is passed to the UploadListener unchanged, and the completion result is copied
 * field by field into an UploadResult. The listener field is read when each callback arrives, so
 * setUploadListener may be called before or during an upload.
 */
package app.core.shortvideo.upload;

import android.content.Context;

import com.tencent.ugc.TXUGCPublish;

/**
 * Uploads a short video and its cover to the video cloud with the signature the app's server
 * issued, and reports progress and the outcome to its UploadListener.
 */
public class VideoUploader {

    /**
     * One publisher serves every upload of this object; each publishVideo call replaces its
     * publish listener.
     */
    public final TXUGCPublish publish;
    public UploadListener listener;

    public VideoUploader(Context context) {
        publish = new TXUGCPublish(context);
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void publishVideo(UploadParams params) {
        publish.setListener(new TXUGCPublish.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                if (listener != null) {
                    listener.onPublishProgress(uploadBytes, totalBytes);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublish.TXPublishResult result) {
                // With no listener the result is dropped; nothing else records it.
                if (listener == null) {
                    return;
                }
                UploadResult uploadResult = new UploadResult();
                // The SDK's code and message pass through unchanged, so the listener decides
                // success from the code.
                uploadResult.code = result.retCode;
                uploadResult.message = result.descMsg;
                uploadResult.videoUrl = result.videoURL;
                uploadResult.coverUrl = result.coverURL;
                listener.onUploadResult(uploadResult);
            }
        });
        TXUGCPublish.TXPublishParam param = new TXUGCPublish.TXPublishParam();
        param.signature = params.signature;
        param.videoPath = params.videoPath;
        param.coverPath = params.coverPath;
        // The listener was set above before this call, so callbacks of this upload reach it.
        publish.publishVideo(param);
    }
}
