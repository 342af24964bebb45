package app.core.shortvideo.upload;

/**
 * Told how far a video upload has come and how it ended.
 */
public interface UploadListener {
    void onPublishProgress(long uploadBytes, long totalBytes);

    void onUploadResult(UploadResult result);
}
