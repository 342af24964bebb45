/*
 * Second step of setting a payment password. It reads the password passed in by the previous
 * screen and shows a heading with the stored login phone, masked. A tap on the countdown asks the
 * presenter for an SMS code. A tap on confirm sends the password and the entered code through
 * presenter.verifyPhone. getCount starts the countdown view, and onVerifySuccess returns RESULT_OK
 * so the caller can finish too.
 */
package com.brirorex.common.mine.setting.paymentPassword;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.CountdownView;
import com.brirorex.baselib.view.RequiredTextView;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.select.util.KeyboardHelper;
import app.user.phoneverify.CountView;
import app.user.phoneverify.PhoneVerifyHelper;
import app.user.phoneverify.PhoneVerifyPresenter;
import app.toast.ToastUtils2;

/**
 * 验证短信
 */
@Route(path = "/common/mine/paymentPassword/VerifyVerificationCodeActivity", extras = 10000)
public class VerifyVerificationCodeActivity extends BaseActivity<PhoneVerifyPresenter> implements CountView {

    @BindView(R2.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R2.id.edit_verification_code)
    public ClearEditText mEditVerificationCode;
    @BindView(R2.id.cv_register_countdown)
    public CountdownView mCvRegisterCountdown;
    @BindView(R2.id.verification_code_view)
    public LinearLayout mVerificationCodeView;
    @BindView(R2.id.confirm)
    public Button mConfirm;
    @BindView(R2.id.com_verification_code)
    public RequiredTextView mComVerificationCode;

    /**
     * Comes from the "password" extra in init and is null if the extra is absent. It is sent
     * unchanged with the code in verifyPhone.
     */
    public String password;

    @Override
    public void onVerifySuccess() {
        // RESULT_OK is the value PaymentPasswordActivity checks before it closes itself.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openVerifyVerificationCode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_verify_verification_code;
    }

    @Override
    public void getCount() {
        // Starts the countdown on the same view that is tapped to request a code.
        mCvRegisterCountdown.start();
    }

    @Override
    public void init() {
        initToolbar(mToolbar, AppUtil.getAppString(R.string.payment_password));
        setStateBarWhite(mToolbar);

        password=getIntent().getStringExtra("password");

        String phone=PrefsStore.getLoginStore().getStringOrEmpty("phone");
        // The heading is rebuilt only when the stored phone is not empty; otherwise the text from
        // the layout stays as it is.
        if(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("phone"))){
            SpannableStringBuilder style=new SpannableStringBuilder(AppUtil.getAppString(R.string.com_verification_code));
            // The whole title is set to 16sp and bold before anything is appended, so these spans
            // cover only the title.
            style.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(16)),0,style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new StyleSpan(Typeface.BOLD),0,style.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Records where the second line begins, so the 14sp span covers only the newline and
            // the bracketed phone.
            int startLength=style.length();
            style.append("\n");
            // mask the middle digits of the phone number
            if(phone.length()>=11){
                phone=phone.substring(0, 3)+"****"+phone.substring(7);
            }
            style.append("("+phone+")");
            style.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(14)),startLength,style.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mComVerificationCode.setText(style);
        }

        KeyboardHelper.with(this)
                .addEditText(mEditVerificationCode)
                .addView(mConfirm)
                .start();
    }

    @OnClick({R2.id.cv_register_countdown, R2.id.confirm})
    public void onViewClicked(View view) {

        // The two id checks are separate ifs, but the ids differ, so at most one branch runs per
        // click.
        if (view.getId() == R.id.cv_register_countdown) {
            //获取验证码
            presenter.loadCount();
        }
        if (view.getId() == R.id.confirm) {
            // An empty code stops here with a toast, so no verification request is sent.
            if (EmptyUtils.isEmpty2(mEditVerificationCode.getText().toString())) {
                ToastUtils2.show(R.string.s170);
                return;
            }
            // Hides the keyboard before the request is sent.
            hideKeyboard(mEditVerificationCode);
            presenter.verifyPhone(password, mEditVerificationCode.getText().toString());
        }
    }

    @Override
    public void showLoading() {
        // Showing loading maps to PhoneVerifyHelper.stop and hiding loading maps to start, each
        // called with this activity.
        PhoneVerifyHelper.stop(this);
    }

    @Override
    public void hideLoading() {
        PhoneVerifyHelper.start(this);
    }
}
