/*
 * Shows a prompt label next to a countdown in HH:MM:SS, optionally wrapped in parentheses, using
 * two TextViews from an inflated layout. startCountDown cancels any running timer and starts a
 * CountDownTimer that reformats the remaining time every second. stopCountDown hides the time text
 * and drops the timer; it runs at finish and when the view leaves the window. The listener is
 * notified at finish, or at once when the total is not positive.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

/**
 * 一个带文字的计时器，文字可以设置样式，时间有固定样式
 */

public class TextCountDownView extends LinearLayout {
    public TextView timeText;
    public TextView promptText;
    public CountDownTimer timer;
    public CountDownListener countDownListener;
    /**
     * Read on every tick, so a change takes effect on the next update.
     */
    public boolean showBrackets;
    public TextCountDownView(Context context) {
        super(context);
        init(context, null);
    }

    public TextCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public TextCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated against this view for its layout params but not attached, then
        // added as the single child.
        View rootView = layoutInflater.inflate(R.layout.count_down_text_view, this, false);
        promptText = (TextView) rootView.findViewById(R.id.tv_pre_prompt);
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        addView(rootView);
    }

    public void setPromptTextStyle(int color , int textSize) {
        promptText.setTextSize(textSize);
        promptText.setTextColor(color);
    }
    public void setTimeTextStyle(int color , int textSize) {
        timeText.setTextSize(textSize);
        timeText.setTextColor(color);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
    }


    public void setPrompt(String prompt) {
        promptText.setText(prompt);
    }

    public void setShowBrackets(boolean flag){
        this.showBrackets=flag;
    }

    public void updateTimeText(String tempHour,String tempMinute, String tempSecond){

        String content=(showBrackets?"(":"")+tempHour+":"+tempMinute+":"+tempSecond+(showBrackets?")":"");
        timeText.setText(content);
    }

    public void startCountDown(long totalSeconds){
        stopCountDown();

        // Non-positive totals finish immediately without showing the time, and onFinish reaches
        // the listener synchronously.
        if(totalSeconds <= 0){
            stopCountDown();
            if(countDownListener!=null){ countDownListener.onFinish();}
            return;
        }
        timeText.setVisibility(VISIBLE);

        timer=new CountDownTimer(totalSeconds*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 3725500 ms becomes 3725 s, then 1 h, 2 min, 5
                // s, shown as "01:02:05".
                long seconds = millisUntilFinished / 1000;
                // 去掉整天，只保留当天内的秒数
                long daySeconds = seconds - seconds / 86400 * 3600 * 24;
                long hour = daySeconds / 3600;
                long _min = daySeconds - hour * 3600;
                long minute = _min / 60;
                long second = _min - minute * 60;

                String tempHour = hour<10? "0" + hour : hour+"";
                String tempMinute = minute<10? "0" + minute : minute+"";
                String tempSecond = second<10? "0" + second : second+"";

                updateTimeText(tempHour,tempMinute,tempSecond);
            }

            @Override
            public void onFinish() {
                // The timer is cleared and the time hidden before the listener runs.
                stopCountDown();
                if (countDownListener != null){
                    countDownListener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Can be called with no timer running; it then only hides the time text.
     */
    public void stopCountDown() {
        if(timeText!=null) {
            timeText.setVisibility(GONE);
        }
        if(null!=timer) {
            timer.cancel();
            timer = null;
        }

    }

    public interface CountDownListener {
        void onFinish();
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }
}
