/*
 * On each tick, shows the remaining time as mm:ss. At the end it shows 00:00 and posts tag as a
 * sticky EventBus event.
 */
package app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 待支付倒计时：按 分:秒 显示剩余时间，结束时把 tag 作为粘性事件发出，订阅该 tag 的页面据此刷新订单。
 * type 是调用处的用途（"pow" 支付弹窗，"order" 订单详情）。
 */
public class MinuteSecondCountdownTimer extends CountDownTimer {

    public final Context context;
    public final TextView textView;
    public final String tag;
    public final String type;

    public MinuteSecondCountdownTimer(Context context, long millisInFuture, long countDownInterval,
                                      TextView textView, String tag, String type) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
        this.tag = tag;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        // Minutes do not wrap at 60: 3 725 000 ms is 3725 s and shows as "62:05".
        textView.setText(CountdownDisplayTimer.twoDigits(second / 60) + ":" + CountdownDisplayTimer.twoDigits(second % 60));
    }

    @Override
    public void onFinish() {
        textView.setText("00:00");
        // The tag string itself is the event. Because it is sticky, a subscriber that registers
        // after the finish still receives it.
        EventBus.getDefault().postSticky(tag);
    }
}
