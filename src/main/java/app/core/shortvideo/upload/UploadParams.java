package app.core.shortvideo.upload;

/**
 * What a video upload sends: the upload signature from the app's server, the local video and its
 * cover.
 */
public class UploadParams {
    public String signature;
    public String videoPath;
    public String coverPath;
}
