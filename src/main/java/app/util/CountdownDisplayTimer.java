/*
 * On each tick, splits the remaining milliseconds into days, hours, minutes and seconds. Each part
 * is zero-padded with twoDigits and written to its own TextView.
 */
package app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 活动倒计时：把剩余时间拆成天、时、分、秒显示在各自的 TextView 上，不足两位补 0。
 * tvDay 为 null 时天数折进小时（1 天 1 小时显示 25）。结束时全部显示 00。
 */
public class CountdownDisplayTimer extends CountDownTimer {

    public final Context context;
    public final TextView tvDay;
    public final TextView tvHour;
    public final TextView tvMinute;
    public final TextView tvSecond;

    public CountdownDisplayTimer(long millisInFuture, long countDownInterval, Context context,
                                 TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 90 061 000 ms is 90 061 s. That gives day 1, hour 25 % 24 = 1, minute 1501 % 60
        // = 1 and second 1.
        long second = millisUntilFinished / 1000;
        long day = second / (24 * 60 * 60);
        long hour = second / (60 * 60) % 24;
        long minute = second / 60 % 60;
        second = second % 60;
        if (tvDay != null) {
            tvDay.setText(twoDigits(day));
        } else {
            // With no day view, days fold into hours, so the same example shows 25:01:01.
            hour += day * 24;
        }
        tvHour.setText(twoDigits(hour));
        tvMinute.setText(twoDigits(minute));
        tvSecond.setText(twoDigits(second));
    }

    @Override
    public void onFinish() {
        if (tvDay != null) {
            tvDay.setText("00");
        }
        tvHour.setText("00");
        tvMinute.setText("00");
        tvSecond.setText("00");
    }

    /**
     * Only values under 10 are padded. Hours of 100 or more print in full, for example "100".
     */
    public static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
