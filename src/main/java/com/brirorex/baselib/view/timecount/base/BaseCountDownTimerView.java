/*
 * Horizontal countdown widget that formats a remaining time in milliseconds as an optional day
 * count followed by HH : MM : SS, with optional text labels on either side. The constructor builds
 * and lays out all child views once through init(), taking colors, sizes, backgrounds and texts
 * from the subclass getters. Callers set the duration with setDownTime and then call start(),
 * which replaces any running CountDownTimer with a fresh one. Every one-second tick first notifies
 * the optional listener and then rewrites the digit views.
 */
package com.brirorex.baselib.view.timecount.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.text.CountdownListener;
import app.ui.text.TextViewBuilder;
import app.util.AppUtil;
import app.util.EmptyUtils;

public abstract class BaseCountDownTimerView extends LinearLayout {

    /**
     * 天数
     */
    public TextView dayView;
    /**
     * 小时数字区显示
     */
    public TextView hourView;
    /**
     * 分钟数字区显示
     */
    public TextView minuteView;
    /**
     * 秒数字区显示
     */
    public TextView secondView;
    /**
     * 左文字区显示
     */
    public TextView leftTextView;
    /**
     * 右文字区显示
     */
    public TextView rightTextView;
    /**
     * 毫秒
     */
    public long downTime; // 剩余倒计时时间
    public Context context;

    /**
     * Null until the first start(); each start() cancels the previous timer and stores a new one
     * here.
     */
    public CountDownTimer countDownTimer;

    /**
     * Optional; it is read again on every tick and at finish, so it can be set or replaced while a
     * timer runs.
     */
    public CountdownListener downTimerListener;

    static CountdownListener getDownTimerListener(BaseCountDownTimerView baseCountDownTimerView) {
        return baseCountDownTimerView.downTimerListener;
    }

    public BaseCountDownTimerView(Context context) {
        this(context, null);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before init(), because every view factory below builds its TextView
        // with this context.
        this.context = context;
        // init() runs inside the constructor, so subclass getter overrides execute before the
        // subclass constructor body and cannot rely on the subclass's own fields.
        init();
    }

    public final void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        initViews();
        layoutViews();
    }

    public void start() {
        // Cancelling first stops an older timer from continuing to tick and overwriting the digits
        // alongside the new one.
        cancelTimer();
        // The new timer takes downTime as it is at this moment, so setDownTime must be called
        // before start().
        createTimer();
        countDownTimer.start();
    }

    public String getLeftText() {
        return "";
    }

    public int getLeftTextColor() {
        return Color.WHITE;
    }

    public int getRightTextColor() {
        return Color.WHITE;
    }

    public String getRightText() {
        return "";
    }

    public abstract Drawable getBackgroundColor();

    public abstract int getTextSize();

    public abstract int getTextColor();

    public abstract int getColonTextColor();

    public abstract int getDayTextColor();

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    private void setSecond(long time) {
        // Example: 90061000 ms is 90061 s, giving second 1, minute 1501 % 60 = 1, hour 25 % 24 = 1
        // and day 1, shown as "1天  01 : 01 : 01".
        long second = time / 1000 % 60;
        long minute = time / 1000 / 60 % 60;
        // Hours wrap at 24 because whole days go to the day view.
        long hour = time / 1000 / 60 / 60 % 24;
        long day = time / 1000 / 86400; //例如：void onTick(long millisUntilFinished){}这就是一个毫秒，

        String second_string = "" + second;
        String minute_string = "" + minute;
        String hour_string = "" + hour;
        Log.i("TAG", "hour:" + hour_string);
        Log.i("TAG", "minute:" + minute_string);
        Log.i("TAG", "second:" + second_string);
        // Each value is below 60, and hours below 24, so one leading zero always yields exactly
        // two digits.
        String TwoHour = hour_string.length() == 1 ? "0" + hour_string : hour_string;
        String TwoMinute = minute_string.length() == 1 ? "0" + minute_string : minute_string;
        String TwoSecond = second_string.length() == 1 ? "0" + second_string : second_string;
        hourView.setText(TwoHour);
        minuteView.setText(TwoMinute);
        secondView.setText(TwoSecond);

        if (day > 0) {
            //至少1天时才显示天数
            dayView.setText(day + "天  ");
        } else {
            // Under one day the day view is emptied, leaving only the three digit boxes and the
            // colons.
            dayView.setText("");
        }
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void createTimer() {
        // Ticks every 1000 ms for downTime milliseconds; a downTime of zero or less makes start()
        // call onFinish at once, without any tick.
        countDownTimer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getDownTimerListener(BaseCountDownTimerView.this) != null) {
                    getDownTimerListener(BaseCountDownTimerView.this).onTick(millisUntilFinished);
                }
                // The listener is told first, then the digits are redrawn from the same remaining
                // milliseconds.
                updateSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Finish only notifies the listener; the digit views keep whatever the last tick
                // wrote.
                if (getDownTimerListener(BaseCountDownTimerView.this) != null) {
                    getDownTimerListener(BaseCountDownTimerView.this).onFinish();
                }
            }
        };
    }

    public void setDownTimerListener(CountdownListener downTimerListener) {
        this.downTimerListener = downTimerListener;
    }

    private void updateSecond(long time) {
        setSecond(time);
    }

    public final void initViews() {
        hourView = createNumberView();
        minuteView = createNumberView();
        secondView = createNumberView();
        dayView = createDayView();
        // Label views are created only for non-empty texts; otherwise the field stays null and
        // layoutViews leaves it out.
        if (EmptyUtils.isNotEmpty(getLeftText())) leftTextView = createLabelView(getLeftTextColor(), getLeftText());
        if (EmptyUtils.isNotEmpty(getRightText()))
            rightTextView = createLabelView(getRightTextColor(), getRightText());
    }

    public final TextView createLabelView(int textColor, String text) {
        TextView view = new TextView(context);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
        view.setText(text);
        return view;
    }

    public final TextView createNumberView() {
        TextViewBuilder textViewBuilder = new TextViewBuilder(context);
        textViewBuilder.setTextColor(getTextColor());
        textViewBuilder.setTextSize(getTextSize());
        TextView view = textViewBuilder.setBackground(getBackgroundColor());
        // Fixed 26 dp square so every digit box has the same size whatever the text.
        LayoutParams layoutParams = new LayoutParams(AppUtil.dpToPxSystem(26), AppUtil.dpToPxSystem(26));
        view.setLayoutParams(layoutParams);
        view.setGravity(Gravity.CENTER);
        // The font is loaded from the app assets on each call, so the asset must be shipped at
        // this path.
        Typeface mTypeFace = Typeface.createFromAsset(context.getAssets(), "font/DIN-Medium.ttf");
        view.setTypeface(mTypeFace);
        return view;
    }

    public final TextView createColonView() {
        TextView view = new TextView(context);
        view.setTextColor(getColonTextColor());
        view.setText(" : ");
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
        return view;
    }

    public final TextView createDayView() {
        TextView view = new TextView(context);
        view.setTextColor(getDayTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
        return view;
    }

    public final void layoutViews() {
        // Clearing first lets layoutViews run again without adding the same children twice.
        removeAllViews();
        if (EmptyUtils.isNotEmpty(leftTextView)) addView(leftTextView);
        addView(dayView);
        addView(hourView);
        // A new colon view for each slot, since one view instance can have only one parent.
        addView(createColonView());
        addView(minuteView);
        addView(createColonView());
        addView(secondView);

        if (EmptyUtils.isNotEmpty(rightTextView)) addView(rightTextView);
    }
}
