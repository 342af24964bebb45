// Stand-in for the Tencent video SDK's TXCloudVideoView (com.tencent.rtmp.ui): the surface a
// player or the camera draws into. The video SDK is not part of this build, so the view renders
// nothing.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
