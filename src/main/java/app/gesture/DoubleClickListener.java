/*
 * Tells single taps from double taps by timing ACTION_DOWN and ACTION_UP events. Each press
 * increments clickCount. A second press within 500 ms of the first reports a double click. A quick
 * single press instead schedules onClick 250 ms later on handler, and a second press cancels that
 * pending post. The counters and times are instance fields shared by the touch path and the
 * delayed runnable, and every event is consumed.
 */
package app.gesture;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class DoubleClickListener implements View.OnTouchListener {
    // 触发单击事件之前，都要等一下
    public Handler handler = new Handler();
    public int clickCount = 0;
    public long firstClickTime = 0;
    public long secondClickTime = 0;
    public long lastDoubleClickTime = 0;

    public interface DoubleClickCallback {
        void onDoubleClick();
        void onClick();
    }

    public DoubleClickCallback callBack;

    public DoubleClickListener(DoubleClickCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下的时候
            clickCount++;
            if (1 == clickCount) { // 如果是第一次点击按钮,记录第一次点击的时间
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                // Drops the delayed onClick from the first press, so a double tap never also
                // reports a single click.
                handler.removeCallbacksAndMessages(null);
                secondClickTime = System.currentTimeMillis();
                if (secondClickTime - firstClickTime < 500) {
                    // Allows at most one double click per second. Taps at 0 and 300 ms fire. A
                    // second pair at 500 and 900 ms is ignored because 900 − 300 = 600, though the
                    // counters still reset below.
                    if (secondClickTime - lastDoubleClickTime > 1000) {
                        lastDoubleClickTime = secondClickTime;
                        if (null != callBack) {
                            callBack.onDoubleClick();
                        }
                    }
                    clickCount = 0;
                    firstClickTime = 0;
                    secondClickTime = 0;
                } else {
                    // A slow second press, for example 700 ms after the first, is treated as a
                    // fresh first press.
                    firstClickTime = secondClickTime;
                    clickCount = 1;
                }
            }
        } else if (MotionEvent.ACTION_UP == event.getAction()) { // 抬起的事件
            if (1 == clickCount) { // 第一次按下,也就是单击
                // A press held 125 ms or longer posts nothing and leaves clickCount at 1, so the
                // next press is judged as a second one.
                if (System.currentTimeMillis() - firstClickTime < 125) {
                    handler.postDelayed(() -> {
                        callBack.onClick();
                        clickCount = 0;
                        firstClickTime = 0;
                        secondClickTime = 0;
                    }, 250);
                }
            }
        }
        return true;
    }
}
