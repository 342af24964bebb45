/*
 * Runs the password-recovery screen, where the user enters a phone number and a verification code,
 * asks the presenter to send a code, and then moves on to RePwdActivity. initView2 injects the
 * presenter, and init sets up the toolbar and the phone input mode and then attaches the text
 * watchers. Those watchers keep inputValid and the next-step background in sync with both fields.
 * onRegsendSuccess stores the code the server returned and starts a resend countdown on the
 * send-code view, and onDestroy cancels that countdown. When the language route is available, the
 * country code is shown in a view and changed through a picker opened with request code 1001.
 */
package com.brirorex.login.retrieve;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.login.bean.UserRegsendBean;
import com.brirorex.login.repwd.RePwdActivity;

import app.di2.ServiceModule;
import app.login.register.RegisterSendPresenter;
import app.login.register.RegisterSendView;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CodeResendTimer;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import login.di.DaggerLoginComponent;

public class RetrieveActivity extends BaseActivity<RegisterSendPresenter> implements RegisterSendView {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.et_shou_ji)
    public EditText etShouJi;
    @BindView(R2.id.img_dele_shou)
    public ImageView imgDeleShou;
    @BindView(R2.id.et_shou_yan)
    public EditText etShouYan;
    @BindView(R2.id.img_dele_yan)
    public ImageView imgDeleYan;
    @BindView(R2.id.tv_fasyzm)
    public TextView tvFasyzm;
    @BindView(R2.id.tv_xyb)
    public TextView tvXyb;
    /**
     * Written only by updateSubmitButton. It is true only when both trimmed fields are non-empty,
     * and the next-step click does nothing while it is false.
     */
    public boolean inputValid = false;
    /**
     * Holds the code from the last onRegsendSuccess as a string. It stays null until a send
     * succeeds, so the next-step click shows the s1132 toast until then.
     */
    public String smsCode;

    public UserRegsendBean userRegsendBean;
    /**
     * At most one countdown is kept. Each successful send replaces it, and onDestroy cancels it
     * and sets it back to null.
     */
    public CodeResendTimer countDownTimer;
    @BindView(R2.id.tv_code_country)
    public TextView tv_code_country;
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;
    @BindView(R2.id.tv_yzm)
    public TextView tv_yzm;

    @Override
    public void initView2() {
        // Builds the login component with a ServiceModule bound to this activity and injects into
        // it. This must happen before any click reaches presenter.requestCode.
        DaggerLoginComponent.builder().appComponent(getAppComponent()).serviceModule(new ServiceModule(this)).build().injectRetrieve(this);
    }

    /**
     * Uses the same language-route check as init, so the code comes from the country view only
     * when init made that view visible. Otherwise requestCode and the areacode extra both receive
     * an empty string.
     */
    public final String getCountryCode() {
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            return tv_code_country.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Checks the phone first and then the code. For example, phone "13800000000" with an empty
     * code sets inputValid false and applies the dimmed 4d background. Only when both fields are
     * non-empty does it apply the 01 background.
     */
    public final void updateSubmitButton() {
        if (TextUtils.isEmpty(getPhone())) {
            inputValid = false;
            tvXyb.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }
        if (TextUtils.isEmpty(getVerifyCode())) {
            inputValid = false;
            tvXyb.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }
        inputValid = true;
        tvXyb.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_01_r4));
    }

    /**
     * The value is trimmed, so input made only of spaces counts as empty in every check that calls
     * this.
     */
    public final String getPhone() {
        return etShouJi.getText().toString().trim();
    }

    public final String getVerifyCode() {
        return etShouYan.getText().toString().trim();
    }

    /**
     * Call this only once, from init, because each call adds another pair of listeners. Each
     * watcher tests the raw untrimmed length, so typing "  " shows the clear icon while inputValid
     * stays false.
     */
    public final void bindTextWatchers() {
        etShouJi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    imgDeleShou.setVisibility(View.VISIBLE);
                    // The send-code text takes the full color only while the phone field holds any
                    // text, and the lighter 4D color when it is empty.
                    tvFasyzm.setTextColor(ContextCompat.getColor(RetrieveActivity.this, R.color.color_FF8600));
                } else {
                    tvFasyzm.setTextColor(ContextCompat.getColor(RetrieveActivity.this, R.color.color_4DFF8600));
                    imgDeleShou.setVisibility(View.GONE);
                }
                // Recomputes the next-step state after every change to the phone.
                updateSubmitButton();
            }
        });


        etShouYan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    imgDeleYan.setVisibility(View.VISIBLE);
                } else {
                    imgDeleYan.setVisibility(View.GONE);
                }
                // Runs the same recomputation for changes to the code field.
                updateSubmitButton();
            }
        });
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s266));
        setStateBarWhite(toolbar);
        // In language-route mode, the phone and code labels are hidden and the country view shows
        // the saved COUNTRY_ID_LOGIN value, with "+86" used when nothing is saved. In the other
        // mode the phone field is capped at 11 characters.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_yzm.setVisibility(View.GONE);
            tv_phone.setVisibility(View.GONE);
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID_LOGIN","+86"));
        } else {
            etShouJi.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        // Watchers are attached only after the field setup above.
        bindTextWatchers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_act_retrieve;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a RESULT_OK reply to the picker request 1001, and the "country" extra
        // replaces the displayed code.
        if ((resultCode == RESULT_OK) && (requestCode == 1001)) {
            String country_code = data.getStringExtra("country");
            tv_code_country.setText(country_code);
        }
    }

    @OnClick({R2.id.tv_code_country, R2.id.img_dele_shou, R2.id.img_dele_yan, R2.id.tv_fasyzm, R2.id.tv_xyb})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_dele_shou) {//删除手机号
            etShouJi.setText("");
        } else if (id == R.id.img_dele_yan) {//删除验证码
            etShouYan.setText("");
        } else if (id == R.id.tv_fasyzm) {//发送验证码
            // The send-code click checks for an empty phone (toast s87), then checks
            // AppUtil.isValidPhone (toast s264), and only then calls the presenter with the
            // trimmed phone and the country code.
            if (TextUtils.isEmpty(getPhone())) {
                showToast2(getResources().getString(R.string.s87));
                return;
            }
            if (!AppUtil.isValidPhone(getPhone(), this)) {
                showToast2(getResources().getString(R.string.s264));
                return;
            }
            presenter.requestCode(getPhone(), getCountryCode());
        } else if (id == R.id.tv_xyb) {//下一步
            if (inputValid) {
                // Proceeds only when a code has been received and it exactly equals the trimmed
                // entered code. Otherwise it shows the s1132 toast.
                if (!EmptyUtils.isNotEmpty(smsCode) || !smsCode.equals(getVerifyCode())) {
                    showToast2(AppUtil.getString2(this, R.string.s1132));
                } else {
                    // Passes the same trimmed phone, code and country code used for the check to
                    // the next screen.
                    Intent intent = new Intent(this, RePwdActivity.class);
                    intent.putExtra("phone", getPhone());//用于请求的手机号
                    intent.putExtra("phonecode", getVerifyCode());//用于请求的验证码
                    intent.putExtra("areacode", getCountryCode());//用于请求的国家编号

                    startActivity(intent);
                }

            }
        } else if (id == R.id.tv_code_country) {
            // Opens the picker with request code 1001, the value onActivityResult checks for.
            ARouter
                    .getInstance()
                    .build("/international/activity/choosephone")
                    .navigation(this, 1001);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Does the same as hideLoading.
     */
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void onRegsendSuccess(UserRegsendBean userRegsendBean) {
        this.userRegsendBean = userRegsendBean;
        // Concatenating with an empty string turns whatever getCode returns into its string form,
        // for the equality check in onViewClicked.
        smsCode = userRegsendBean.getCode() + "";

        int tuichongsc = userRegsendBean.getPhonecode_ordersend();//验证码重发时间
        // Converts seconds to milliseconds. For example, 60 becomes 60000 ms, which with 1000 ms
        // ticks gives 60 ticks on tvFasyzm.
        int countDownTime = tuichongsc * 1000;
        // Cancels any previous countdown so that two timers never update tvFasyzm at the same time
        // after a repeated send.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeResendTimer(this, tvFasyzm, countDownTime, 1000);
        countDownTimer.start();
        String shuruyz = getResources().getString(R.string.s262);
        showToast2(shuruyz);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before super.onDestroy so that it no longer updates views of a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
