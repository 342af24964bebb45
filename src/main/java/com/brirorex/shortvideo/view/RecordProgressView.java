/*
 * Draws a horizontal video-recording progress bar made of finished clips, zero-length divider
 * segments and one in-progress clip. setProgress receives the cumulative recorded time and stores
 * only the part beyond totalDuration in currentSegment. pauseRecording commits that clip plus a
 * divider and adds its length to totalDuration. markPendingSegment highlights the last finished
 * clip, and deleteLastSegment removes it with its divider. A Handler flips the cursor every 500 ms
 * while not recording, and release stops those posts.
 */
package com.brirorex.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import java.util.ArrayList;

/**
 * 视频录制进度条
 */
public class RecordProgressView extends View {

    private Paint bgPaint; // 背景画笔
    private Paint progressPaint;   // 分段画笔
    private Paint selectedPaint; // 分段选中画笔
    private Paint dividerPaint; // 分段之间的分隔线画笔，正在录制的光标的画笔

    private int bgColor; // 背景颜色
    private int progressColor; // 默认分段的颜色
    private int selectedColor; // 分段选中的颜色
    private int dividerColor; // 分段之间分隔线的颜色，正在录制的光标的颜色

    /**
     * Every x coordinate in onDraw is a duration divided by this value, so it must be set before
     * anything is drawn.
     */
    private int maxDuration; // 录制视频的最大时间
    private int minDuration; // 录制视频的最小时间
    /**
     * Only committed clips count here; the in-progress clip stays in currentSegment until
     * pauseRecording adds it.
     */
    private int totalDuration; // 当前已录制视频的总时长

    private boolean cursorVisible = false; // 用于闪烁正在录制的光标
    /**
     * Set by markPendingSegment and cleared by setProgress when it returns the selected clip to
     * state 1.
     */
    private boolean pendingRevert; // 是否有待撤回的选中片段

    private boolean recording = false; // 是否正在录制视频

    /**
     * Filled only in clip/divider pairs by pauseRecording and emptied in pairs by
     * deleteLastSegment, so the last element is a divider and the last clip is at size-2.
     */
    private ArrayList<Segment> segments; // 分段集合
    private Segment currentSegment; // 当前的分段

    private Handler handler; // 光标闪烁的Handler

    /**
     * 进度分段
     */
    class Segment {
        int state; // 片段标记，1：正常进度片段，2：选中的进度片段（主要用于点击删除之前显示选中效果），3：分隔线
        int duration; // 片段时长
    }

    public RecordProgressView(Context context) {
        super(context);
        init();
    }


    public RecordProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化

    private void init() {
        getContext().getResources().getDimension(R.dimen.dp_3);

        //new一个画笔
        bgPaint = new Paint();
        progressPaint = new Paint();
        selectedPaint = new Paint();
        dividerPaint = new Paint();

        bgPaint.setAntiAlias(true);
        progressPaint.setAntiAlias(true);
        selectedPaint.setAntiAlias(true);
        dividerPaint.setAntiAlias(true);

        //设置画笔颜色
        bgColor = getResources().getColor(R.color.color_black_alpha20);
        progressColor = getResources().getColor(R.color.color_4691ee);
        selectedColor = getResources().getColor(R.color.color_4691ee);
        dividerColor = getResources().getColor(android.R.color.white);

        bgPaint.setColor(bgColor);
        progressPaint.setColor(progressColor);
        selectedPaint.setColor(selectedColor);
        dividerPaint.setColor(dividerColor);

        segments = new ArrayList<>();
        currentSegment = new Segment();
        pendingRevert = false;

        handler = new Handler();
        startBlink(); // 开始闪烁
    }

    /**
     * 释放资源
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 将上一个进度片段标记为选中，准备删除
     */
    public void markPendingSegment() {
        // Needs at least one clip/divider pair; index size-2 skips the trailing divider to reach
        // the last clip.
        if (segments.size() >= 2) {
            Segment segment = segments.get(segments.size() - 2);
            segment.state = 2;   //标记为选中
            pendingRevert = true;
            invalidate();
        }
    }

    /**
     * Re-posts itself every 500 ms, so the cursor toggles until stopBlink or release removes the
     * pending post.
     */
    private Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            cursorVisible = !cursorVisible;
            handler.postDelayed(blinkRunnable, 500);
            invalidate();
        }
    };


    //将光标闪烁启动方法放到handler中
    private void startBlink() {
        if (handler != null) {
            handler.postDelayed(blinkRunnable, 500);
        }
    }

    private void stopBlink() {
        if (handler != null) {
            // Removing all callbacks cancels the next queued blinkRunnable, which ends the
            // self-reposting loop.
            handler.removeCallbacksAndMessages(null);
        }
    }


    //刷新VIEW，进行绘画到画板上面
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 背景色
        canvas.drawColor(bgColor);

        float currentX = 0;
        int totalTime = 0;

        // 画分段和分割线
        for (Segment segment : segments) {
            // endX is the cumulative end time scaled to the width: with maxDuration 15000, width
            // 600 and a 3000 clip, endX = 3000/15000*600 = 120, and the following divider also
            // ends at 120.
            float endX = (float) (totalTime + segment.duration) / maxDuration * getWidth();
            switch (segment.state) {
                case 1:
                    canvas.drawRect(currentX, 0, endX, getHeight(), progressPaint);
                    break;
                case 2:
                    canvas.drawRect(currentX, 0, endX, getHeight(), selectedPaint);
                    break;
                case 3:
                    // A divider has zero duration, so the rectangle starts dp_05 left of the
                    // boundary to give it visible width.
                    canvas.drawRect(currentX - getResources()
                            .getDimension(R.dimen.dp_05), 0, endX, getHeight(), dividerPaint);
            }
            // Each segment starts where the previous one ended, so the bar is cumulative.
            currentX = endX;
            totalTime += segment.duration;
        }

        // 画当前段
        if (currentSegment != null && currentSegment.duration != 0) {
            canvas.drawRect(new RectF(currentX, 0, currentX + (float) currentSegment.duration / maxDuration * getWidth(), getHeight()), progressPaint);
            currentX += (float) currentSegment.duration / maxDuration * getWidth();
        }
        totalTime += currentSegment.duration;

        // 画最短时长的分割线
        if (totalTime < minDuration) {
            canvas.drawRect((float) minDuration / maxDuration * getWidth(), 0, (float) minDuration / maxDuration * getWidth() + getResources()
                    .getDimension(R.dimen.dp_1), getHeight(), dividerPaint);
        }

        // 画录制的光标
        if (cursorVisible || recording) {
            canvas.drawRect(currentX, 0, currentX + getResources()
                    .getDimension(R.dimen.dp_1), getHeight(), dividerPaint);
        }
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    // 设置当前的进度
    public void setProgress(int duration) {
        recording = true;
        // Blinking is stopped because recording already forces the cursor visible.
        stopBlink(); // 停止光标闪烁

        // New progress cancels a pending delete by returning the first selected clip to the normal
        // state.
        if (pendingRevert) { // 取消选中的片段
            for (Segment segment : segments) {
                if (segment.state == 2) {
                    segment.state = 1;
                    pendingRevert = false;
                    break;
                }
            }
        }

        currentSegment.state = 1; // 设置当前段的状态为正常
        // Overwrites rather than accumulates, because each call carries the full cumulative time.
        currentSegment.duration = duration - totalDuration; // 当前段的时长，需要减去以前的时长
        invalidate(); // 刷新页面
    }

    // 暂停录制，保存当前片段并添加分隔线
    public void pauseRecording() {

        recording = false;
        // Committing the length here makes later setProgress calls measure the next clip from this
        // point.
        totalDuration += currentSegment.duration; // 总的时长

        segments.add(currentSegment); // 分段
        Segment divider = new Segment(); // 分隔线
        divider.state = 3;
        divider.duration = 0;   //时长为0
        segments.add(divider);
        // A fresh object keeps the committed clip in the list from being changed by the next
        // setProgress.
        currentSegment = new Segment(); // 初始化当前片段
        startBlink(); // 开始闪烁
        invalidate(); // 刷新布局
    }

    /**
     * 删除最后的分隔线及其前面的片段，并从总时长中减去该片段的时长
     */
    public void deleteLastSegment() {
        if (segments.size() >= 2) {
            // Removes the trailing divider first, so the next removal returns the clip before it.
            segments.remove(segments.size() - 1);
            Segment segment = segments.remove(segments.size() - 1);
            // Lowering the total makes the next setProgress measure from the end of the remaining
            // clips.
            totalDuration -= segment.duration;  //最终的时长
        }
        invalidate();
    }

}
