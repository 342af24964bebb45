/*
 * Draws a vertical wheel picker over a list of strings, with the item at selectedIndex at the
 * center and its neighbours growing smaller and fainter further away. Dragging adds to
 * scrollOffset. Once the offset passes half a row spacing (minTextSize * 2.8), the selection steps
 * one row and the offset is pulled back by a full spacing. In loop mode the step rotates the list
 * itself, and otherwise it moves selectedIndex. On release, a Timer task posts a message every 10
 * ms, and scrollHandler eases the offset back to 0 on its own thread and then reports the centered
 * item to the listener. onMeasure derives every size from the view height, and nothing is drawn
 * until it has run and items exist.
 */
package com.brirorex.baselib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.ralnoRex.R;

import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    public List<String> items;

    /**
     * Y of the previous touch event, so each ACTION_MOVE adds only the change since then to
     * scrollOffset.
     */
    public float lastTouchY;
    public float scrollOffset;// y的位移值，以中间位置为基准线
    /**
     * Cancelled and dropped on detach. startFling makes a new one when it is null, because a
     * cancelled Timer cannot schedule again.
     */
    public Timer timer;
    /**
     * Non-null only while the settle animation after release runs. The handler reports the
     * selection only when it ends a live task.
     */
    public ScrollTask scrollTask;
    public Paint selectedPaint;// 中间选中的画笔
    public Paint unselectedPaint;// 两边未选中的画笔
    public int viewWidth;
    public int viewHeight;
    /**
     * Index drawn at the center. In loop mode it stays put while the list rotates under it;
     * otherwise dragging moves it.
     */
    public int selectedIndex;
    public OnSelectListener listener;
    /**
     * onDraw skips drawing until onMeasure has set the sizes below.
     */
    public boolean measured = false;

    // 控制属性
    public boolean isLoop = true;
    /**
     * Largest text size, used by the item exactly at center (scale 1). This default and
     * minTextSize are replaced in onMeasure.
     */
    public float itemHeight = 80;
    public float minTextSize = 40;
    /**
     * Alpha range: a row fades from maxAlpha toward minAlpha as its distance from the center line
     * grows.
     */
    public float maxAlpha = 255;
    public float minAlpha = 120;
    /**
     * The alpha byte of this color does not matter, because drawItem sets alpha on every draw.
     */
    public int unselectedColor = 0x333333;
    /**
     * Receives one empty message per timer tick on the thread whose looper the view was built on.
     * Each tick moves the offset 10 px toward 0, e.g. 35 → 25 → 15 → 5, and below 10 it snaps to
     * 0, stops the task and reports the selection.
     */
    public Handler scrollHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < 10f) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // offset / |offset| is the sign, so this subtracts 10 from a positive offset and
                // adds 10 to a negative one.
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 10;
            }
            invalidate();
        }
    };
    public boolean canScroll=true;
    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-element attribute array makes isLoop index 0 of the TypedArray.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.isLoop});
        isLoop = typedArray.getBoolean(0, isLoop) ;
        typedArray.recycle();

        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With scrolling off, returning false here keeps every touch from reaching onTouchEvent.
        if (canScroll)
            return super.dispatchTouchEvent(ev);
        else return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured && !items.isEmpty()) {
            drawItems(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        itemHeight = viewHeight / 7.0f;
        minTextSize = itemHeight / 2.2f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                // A positive offset means the content has been dragged down.
                scrollOffset += (event.getY() - lastTouchY);

                // Crossing half a spacing (about 63.6 px at height 700) brings the previous item
                // to the center and pulls the offset back by a full spacing, so it stays within
                // about half a row of zero.
                if (scrollOffset > minTextSize * 2.8f / 2.0f) {
                    // At the first item without looping, the selection stays while the offset
                    // keeps growing.
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) selectedIndex--;
                    rotateDown();
                    scrollOffset -= minTextSize * 2.8f;
                } else if (scrollOffset < minTextSize * -2.8f / 2.0f) {
                    // At the last index, the selection stays while the offset keeps growing.
                    if (selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) selectedIndex++;
                    rotateUp();
                    scrollOffset += minTextSize * 2.8f;
                }

                lastTouchY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // The event's velocity is not used; the release only eases the leftover offset
                // back to 0.
                startFling(event);
                break;
        }

        // Consuming every event keeps the MOVE and UP events coming to this view.
        return true;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Keeps the caller's list, not a copy. In loop mode rotations remove from and insert into it,
     * so it must be mutable and the caller sees the reordering. The initial selection is a quarter
     * into the list, e.g. 10 items → index 2. An empty list leaves index 0, and nothing is drawn
     * until items exist.
     */
    public void setData(List<String> items) {
        this.items = items;
        selectedIndex = items.size() / 4;
        invalidate();
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the first item equal to the text; if nothing matches, nothing changes.
     */
    public void setSelected(String select) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(select)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * In loop mode the list is rotated so the chosen item sits at size / 2. For example, 10 items
     * and index 7 give delta -2, two rotateUp calls, and the item ends at index 5. Outside loop
     * mode the index is used as given.
     */
    public void setSelected(int index) {
        selectedIndex = index;
        if (isLoop) {
            int delta = items.size() / 2 - selectedIndex;
            if (delta < 0) {
                //负数
                for (int i = 0; i < -delta; i++) {
                    rotateUp();
                    selectedIndex--;
                }
            } else if (delta > 0) {
                //正数
                for (int i = 0; i < delta; i++) {
                    rotateDown();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Moves the first item to the end, shifting every item one index lower. Does nothing outside
     * loop mode.
     */
    public final void rotateUp() {
        if (isLoop) {
            String text = items.get(0);
            items.remove(0);
            items.add(text);
        }
    }

    /**
     * Moves the last item to the front, shifting every item one index higher. Does nothing outside
     * loop mode.
     */
    public final void rotateDown() {
        if (isLoop) {
            String text = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, text);
        }
    }

    public final void init() {
        // Called by both constructors. Creating the empty list here lets onDraw test isEmpty
        // before setData.
        timer = new Timer();
        items = new ArrayList<String>();
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(AppUtil.getColorById(R.color.colorPrimary));
        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setColor(unselectedColor);
    }

    public final void drawItems(Canvas canvas) {
        // The fade base is a quarter of the height. At height 700 it is 175, so the scale is 1 at
        // offset 0 and reaches 0 at 175 px.
        float scale = computeScale(viewHeight / 4.0f, scrollOffset);
        selectedPaint.setTextSize(minTextSize + (itemHeight - minTextSize) * scale);
        selectedPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // top is negative and bottom positive, so subtracting their mean puts the text's vertical
        // middle at y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, selectedPaint);
        // Rows are drawn outward from the center until the list ends in each direction, with no
        // wrap-around when drawing.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    public final void drawItem(Canvas canvas, int i, int type) {
        // d is this row's distance from the center line. At height 700 with offset 0, row 1 has d
        // ≈ 127.3, scale 1 − (127.3/175)² ≈ 0.47 and text ≈ 71 px. Row 2, at ≈ 254.5, clamps to
        // scale 0 and gets minTextSize and minAlpha.
        float d = minTextSize * 2.8f * i + type * scrollOffset;
        float scale = computeScale(viewHeight / 4.0f, d);
        unselectedPaint.setTextSize(minTextSize + (itemHeight - minTextSize) * scale);
        unselectedPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        // This gives center − spacing·i + offset for type -1 and center + spacing·i + offset for
        // type 1, so all rows move with the drag.
        float y = (float) (viewHeight / 2.0 + type * d);
        Paint.FontMetricsInt fmi = unselectedPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + type * i), (float) (viewWidth / 2.0), baseline, unselectedPaint);
    }

    // scale falls off quadratically with the distance from the center, clamped at 0
    public final float computeScale(float base, float delta) {
        float percent = (float) (1.0 - Math.pow(delta / base, 2));
        return percent < 0 ? 0 : percent;
    }

    public final void onTouchDown(MotionEvent event) {
        // A new touch stops a running settle, so the finger takes over from the current offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    public final void startFling(MotionEvent event) {
        // With no leftover offset there is nothing to animate, so no task starts and the listener
        // is not called.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(scrollHandler);
        if (timer == null) timer = new Timer();
        // Zero delay and a 10 ms period; each run posts one message to scrollHandler.
        timer.schedule(scrollTask, 0, 10);
    }

    public final void notifySelected() {
        if (listener != null) {
            // Reports the centered entry of the list as it stands now, which in loop mode is the
            // rotated list.
            listener.onSelect(items.get(selectedIndex));
        }
    }

    /**
     * Runs on the Timer's background thread and only posts a message, leaving every state change
     * to scrollHandler.
     */
    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
