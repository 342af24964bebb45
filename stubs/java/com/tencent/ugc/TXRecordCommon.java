// Stand-in for the Tencent short-video SDK's TXRecordCommon (com.tencent.ugc): the recorder's
// settings, results, listeners and codes.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {

    public static final int START_RECORD_OK = 0;
    /** The camera preview is not running. */
    public static final int START_RECORD_ERR_NOT_INIT = -1;
    public static final int START_RECORD_ERR_IS_IN_RECORDING = -2;
    public static final int START_RECORD_ERR_VIDEO_PATH_IS_EMPTY = -3;
    public static final int START_RECORD_ERR_API_IS_LOWER_THAN_18 = -4;
    public static final int START_RECORD_ERR_LICENCE_VERIFICATION_FAILED = -5;

    public static final int EVT_ID_PAUSE = 1;
    public static final int EVT_CAMERA_CANNOT_USE = 2;
    public static final int EVT_MIC_CANNOT_USE = 3;

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }

    public interface ITXBGMNotify {
        void onBGMStart();

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }

    public static class TXRecordResult {
        /** Negative when the recording failed. */
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    /**
     * Every field starts at 0 or false here, whereas the SDK's config comes with preset defaults,
     * so set each field the recording needs.
     */
    public static class TXUGCCustomConfig {
        public int videoResolution;
        public int minDuration;
        public int maxDuration;
        public int videoBitrate;
        public boolean isFront;
        public boolean needEdit;
    }
}
