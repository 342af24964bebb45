/*
 * Counts down a resend-code button. Each tick disables the TextView and shows the whole seconds
 * left, and onFinish restores the text captured at construction and enables the view again.
 */
package app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码重发倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原来的文字并可再点
 */
public class CodeResendTimer extends CountDownTimer {

    public final Context context;
    public final TextView textView;
    public final CharSequence originalText;

    public CodeResendTimer(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
        // The label is captured here, so the view must show its normal text when the timer is
        // created.
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Integer division drops the fraction, so 59 999 ms shows "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
