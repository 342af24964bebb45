package app.core.shortvideo.upload;

/**
 * The outcome of a video upload: code 0 with the uploaded video's and cover's addresses, or
 * another code with the message to show.
 */
public class UploadResult {
    public int code;
    public String message;
    public String videoUrl;
    public String coverUrl;
}
