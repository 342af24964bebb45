/*
 * Base for setting up a one-key login authorization page. It keeps the hosting activity, that
 * activity's application context and the shared PhoneNumberAuthHelper, and leaves the UI setup to
 * configureAuthUi. The static factory always returns an AuthPageImpl, and subclasses can place the
 * text view from createSwitchView on the page.
 */
package app.login.onekey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.util.AppUtil;

/**
 * 授权页面抽象类
 */
public abstract class AuthPage {


    public PhoneNumberAuthHelper authHelper;

    public Context appContext;
    public Activity activity;


    public AuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // AuthPageImpl shows its toast through this application context rather than through the
        // activity.
        this.appContext = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * Always builds an AuthPageImpl. The callback may be null, because the switch view's click
     * handler checks it.
     */
    public static AuthPage create(AuthPageImpl.SwitchCallback callback, Activity context, PhoneNumberAuthHelper authHelper) {
        return new AuthPageImpl(context, authHelper, callback);
    }





    /**
     * top is in dp and becomes the top margin. The view is 50 dp tall, as wide as its text and
     * centred horizontally by a RelativeLayout rule. For example, a top of 350 gives a top margin
     * of dpToPx(350f) pixels.
     */
    public View createSwitchView(int top){
        TextView textView = new TextView(activity);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                AppUtil.dpToPx(50.0F)
        );
        layoutParams.setMargins(0, AppUtil.dpToPx((float) top), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText(R.string.s92);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    /**
     * Configure auth ui
     */
    public abstract void configureAuthUi();



}
