/*
 * Collects a new payment password twice and, once both entries match, hands it to the SMS
 * verification screen. Each of the two VerifyEditText fields has a listener that enables the
 * next-step button only when the other field already holds at least six characters. A tap on next
 * step compares the two entries and either opens the verification screen under request code 1000
 * or shows a mismatch toast. When that screen returns RESULT_OK, this activity passes result code
 * 100 back to its own caller and closes. The CountView callbacks all forward to PhoneVerifyHelper.
 */
package com.brirorex.common.mine.setting.paymentPassword;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.VerifyEditText;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.user.phoneverify.CountView;
import app.user.phoneverify.PhoneVerifyHelper;
import app.user.phoneverify.PhoneVerifyPresenter;
import app.toast.ToastUtils2;

/**
 * 支付密码
 */
@Route(path = "/common/mine/paymentPassword", extras = 10000)
public class PaymentPasswordActivity extends BaseActivity<PhoneVerifyPresenter> implements CountView {

    @BindView(R2.id.password)
    public VerifyEditText mPasswordEditText;
    @BindView(R2.id.repeat_password)
    public VerifyEditText mRepeatPasswordEditText;
    @BindView(R2.id.next_step)
    public Button mNextStep;
    @BindView(R2.id.toolbar)
    public Toolbar mToolbar;


    @Override
    public void initView2() {
        // Builds the injection component from the app-level component and a ServiceModule bound to
        // this activity, then passes this activity to openPaymentPassword.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openPaymentPassword(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_payment_password;
    }

    @Override
    public void init() {
        initToolbar(mToolbar, AppUtil.getAppString(R.string.payment_password));
        setStateBarWhite(mToolbar);
        // Whichever field completes last turns the button on. For example, if the password
        // completes with 6 characters while the repeat field holds 4, the button stays off until
        // the repeat field also completes.
        mPasswordEditText.setCompleteListener(new VerifyEditText.OnCompleteListener() {
            @Override
            public void onCodeComplete(String code) {
                if (mRepeatPasswordEditText.getContent().length() >= 6) {
                    mNextStep.setEnabled(true);
                }
            }

            @Override
            public void onCodeIncomplete() {
                // If either field becomes incomplete, the button is disabled, even when the other
                // field is still complete.
                mNextStep.setEnabled(false);
            }
        });

        mRepeatPasswordEditText.setCompleteListener(new VerifyEditText.OnCompleteListener() {
            @Override
            public void onCodeComplete(String code) {
                if (mPasswordEditText.getContent().length() >= 6) {
                    mNextStep.setEnabled(true);
                }
            }

            @Override
            public void onCodeIncomplete() {
                mNextStep.setEnabled(false);
            }
        });
    }

    @OnClick(R2.id.next_step)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.next_step) {
            // Compares the two entries by content. After this check the repeated entry equals the
            // first, so either one could be sent.
            if(mPasswordEditText.getContent().equals(mRepeatPasswordEditText.getContent())){
                // Request code 1000 must match the check in onActivityResult; otherwise the
                // success result would be ignored.
                ARouter.getInstance().build("/common/mine/paymentPassword/VerifyVerificationCodeActivity")
                        .withString("password",mRepeatPasswordEditText.getContent())
                        .navigation(this,1000);
            }else{
                ToastUtils2.show(R.string.com_the_two_entered_passwords_do_not_match);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1000 closes this screen. A cancel or back press leaves the
        // user here with both entries still filled in.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Reports result code 100 with an empty Intent to whatever opened this activity.
            setResult(100,new Intent());
            finish();
        }
    }

    @Override
    public void getCount() {
        // This and the loading and success callbacks below do no work themselves; each passes this
        // activity to the matching PhoneVerifyHelper method.
        PhoneVerifyHelper.attach(this);
    }

    @Override
    public void showLoading() {
        PhoneVerifyHelper.stop(this);
    }

    @Override
    public void hideLoading() {
        PhoneVerifyHelper.start(this);
    }

    @Override
    public void onVerifySuccess() {
        PhoneVerifyHelper.onVerifySuccess(this);
    }
}
