/*
 * Turns touches on this layout into tap gestures. Both constructors build a GestureDetector and
 * attach a touch listener that feeds it every event. A single tap that no second tap follows is
 * forwarded to the OnPlayPauseListener, if one is set. Double taps are consumed and do nothing.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class LikeView extends RelativeLayout {

    //OnPlayPauseListener提供了单击时停止或恢复视频播放的事件回调的接口
    public interface OnPlayPauseListener {
        void onSingleTap();
    }

    //播放或停止视频的监听
    public OnPlayPauseListener playPauseListener;

    //GestureDetector类检测手势运动
    public GestureDetector gestureDetector;


    public LikeView(Context context) {
        super(context);
        setupGestureDetector();
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupGestureDetector();
    }

    public void setOnPlayPauseListener(OnPlayPauseListener onPlayPauseListener) {
        this.playPauseListener = onPlayPauseListener;
    }

    //public接口 GestureDetector。 OnGestureListener类
    //某些应用程序仅对某些手势感兴趣。您可以扩展SimpleOnGestureListener
    //而不是实现这些回调的接口，只覆写您感兴趣的方法。
    public final void setupGestureDetector() {
        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                //单击停止或播放视频
                if (playPauseListener != null) {
                    // The listener may be set after construction, since it is read only when a tap
                    // is confirmed.
                    playPauseListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }
        });
        //设置监听
        this.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            // Returning true claims the whole gesture, so the later move and up events keep
            // reaching the detector.
            return true;
        });
    }
}
