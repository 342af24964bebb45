// Stand-in for the Tencent short-video SDK's TXUGCRecord (com.tencent.ugc): the camera recorder.
// The video SDK is not part of this build: no camera preview ever starts, so starting or resuming
// a recording answers START_RECORD_ERR_NOT_INIT and nothing is recorded. Settings are kept as given
// and music is never played.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXUGCRecord {

    private static TXUGCRecord instance;

    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener recordListener;
    private TXRecordCommon.ITXBGMNotify bgmNotify;
    private Object videoProcessListener;
    private TXRecordCommon.TXUGCCustomConfig config;
    private TXCloudVideoView previewView;
    private String bgmPath;
    private boolean front;
    private int recordSpeed;
    private int homeOrientation;
    private int renderRotation;
    private int renderMode;
    private int aspectRatio;

    private TXUGCRecord() {
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord();
        }
        return instance;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.recordListener = listener;
    }

    public void setVideoProcessListener(Object listener) {
        this.videoProcessListener = listener;
    }

    public void setBGMNofify(TXRecordCommon.ITXBGMNotify notify) {
        this.bgmNotify = notify;
    }

    /**
     * Returns 0 as if the preview had started, yet startRecord and resumeRecord still answer
     * START_RECORD_ERR_NOT_INIT afterwards.
     */
    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        this.config = config;
        this.previewView = view;
        this.front = config != null && config.isFront;
        return 0;
    }

    public void stopCameraPreview() {
        previewView = null;
    }

    /**
     * The paths are not checked, so an empty path also gets NOT_INIT rather than the SDK's
     * START_RECORD_ERR_VIDEO_PATH_IS_EMPTY.
     */
    public int startRecord(String videoPath, String coverPath) {
        return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
    }

    public int resumeRecord() {
        return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
    }

    public int pauseRecord() {
        return 0;
    }

    public int stopRecord() {
        return 0;
    }

    public void release() {
        recordListener = null;
        bgmNotify = null;
        previewView = null;
        partsManager.deleteAllParts();
    }

    public boolean switchCamera(boolean isFront) {
        front = isFront;
        return true;
    }

    /** There is no camera, so there is no torch to turn on. */
    public boolean toggleTorch(boolean enable) {
        return false;
    }

    public void setRecordSpeed(int speed) {
        this.recordSpeed = speed;
    }

    public void setHomeOrientation(int orientation) {
        this.homeOrientation = orientation;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setVideoRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setAspectRatio(int ratio) {
        this.aspectRatio = ratio;
    }

    public void setFilter(Bitmap filter) {
    }

    public void setSpecialRatio(float ratio) {
    }

    public void setBeautyDepth(int style, int beauty, int white, int ruddiness) {
    }

    public void setFaceScaleLevel(float level) {
    }

    public void setEyeScaleLevel(float level) {
    }

    public void setFaceShortLevel(int level) {
    }

    public void setFaceVLevel(int level) {
    }

    public void setChinLevel(int level) {
    }

    public void setNoseSlimLevel(int level) {
    }

    public boolean setGreenScreenFile(String path, boolean loop) {
        return false;
    }

    public void setMotionTmpl(String path) {
    }

    /** Keeps the track; its length is unknown here, so 0 is returned. */
    public int setBGM(String path) {
        this.bgmPath = path;
        return 0;
    }

    /**
     * Gives 0 for any file, where the SDK gives the track's length in milliseconds.
     */
    public int getMusicDuration(String path) {
        return 0;
    }

    /**
     * Returns false and never calls the ITXBGMNotify callbacks, which the SDK uses to report
     * start, progress and completion.
     */
    public boolean playBGMFromTime(int startTime, int endTime) {
        return false;
    }

    public boolean pauseBGM() {
        return false;
    }

    public boolean resumeBGM() {
        return false;
    }

    public boolean stopBGM() {
        return false;
    }
}
