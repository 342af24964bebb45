// Stand-in for the Tencent short-video SDK's TXVideoEditConstants (com.tencent.ugc): the editor's
// preview settings and generation result.
package com.tencent.ugc;

import android.widget.FrameLayout;

public class TXVideoEditConstants {

    public static final int PREVIEW_RENDER_MODE_FILL_SCREEN = 1;
    public static final int PREVIEW_RENDER_MODE_FILL_EDGE = 2;

    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    /** The length (ms) and frame size of a video file. */
    public static class TXVideoInfo {
        public long duration;
        public int width;
        public int height;
    }

    public static class TXGenerateResult {
        /** 0 when the video was generated. */
        public int retCode;
        public String descMsg;
    }
}
