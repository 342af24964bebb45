// Stand-in for the Tencent player kit's SuperPlayerView (com.tencent.liteav.demo.superplayer): a
// video player view with its own controls. The video SDK is not part of this build: the view
// renders nothing and never plays, so its play action stays at 0 (nothing started).
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    private Object playerViewCallback;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerViewCallback(Object callback) {
        this.playerViewCallback = callback;
    }

    public void revertUI() {
    }

    public void resetPlayer() {
    }

    public void release() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public int getmPlayAction() {
        return 0;
    }
}
