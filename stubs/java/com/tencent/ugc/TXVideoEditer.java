// Stand-in for the Tencent short-video SDK's TXVideoEditer (com.tencent.ugc): previews and
// generates an edited video. The video SDK is not part of this build: the preview shows nothing and
// generating reports a failed result.
package com.tencent.ugc;

import android.content.Context;

public class TXVideoEditer {

    /** retCode of a generation that could not run. */
    public static final int GENERATE_RESULT_FAILED = -1;

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    /** Preview position (ms) and end of the previewed range. */
    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    private TXVideoGenerateListener generateListener;
    private TXVideoPreviewListener previewListener;
    private String videoPath;
    private TXVideoEditConstants.TXPreviewParam previewParam;

    public TXVideoEditer(Context context) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.generateListener = listener;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        this.previewListener = listener;
    }

    public int initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        this.previewParam = param;
        return 0;
    }

    public void startPlayFromTime(long startTime, long endTime) {
    }

    public void previewAtTime(long timeMs) {
    }

    public void pausePlay() {
    }

    public void resumePlay() {
    }

    public void stopPlay() {
    }

    public void generateVideo(int videoCompressed, String videoOutputPath) {
        if (generateListener != null) {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            result.retCode = GENERATE_RESULT_FAILED;
            result.descMsg = "Video editing is not available";
            generateListener.onGenerateComplete(result);
        }
    }

    public void cancel() {
    }

    public void release() {
        generateListener = null;
        previewListener = null;
        previewParam = null;
    }

    public int setBGM(String path) {
        return 0;
    }

    public void setBGMLoop(boolean loop) {
    }

    public void setBGMStartTime(long startTime, long endTime) {
    }

    public void setBGMVolume(float volume) {
    }

    public void setVideoVolume(float volume) {
    }
}
