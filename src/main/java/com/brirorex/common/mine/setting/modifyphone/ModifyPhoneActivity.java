/*
 * Lets the user register a new phone number by requesting a verification code and submitting it.
 * When AppAvailability reports the language route available, a tappable country code is shown and
 * sent with the number. That code comes from login prefs and can be replaced via the choose-phone
 * screen. Otherwise the number is capped at 11 characters and an empty country code is sent.
 * Send-code taps validate the number before calling sendCertCode, and save passes the stored
 * number and typed code to verifyPhoneCode. onCertPhoneResult starts a resend countdown on
 * tv_sent, and onSendCodeResult shows a message and closes the screen.
 */
package com.brirorex.common.mine.setting.modifyphone;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.UsersendcertphonemBean;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CodeResendTimer;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.user.phonecert.PhoneCertPresenter;
import app.user.phonecert.PhoneCertView;

/**
 * 修改重置手机号
 */
@Route(path = "/common/mine/modifyphone")
public class ModifyPhoneActivity extends BaseActivity<PhoneCertPresenter> implements PhoneCertView {
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.tv_code_country)
    public TextView tvCodeCountry;
    @BindView(R2.id.et_new_phone)
    public EditText etNewPhone;
    @BindView(R2.id.iv_cl_phone)
    public ImageView ivClPhone;
    @BindView(R2.id.tv_yzm)
    public TextView tvYzm;
    @BindView(R2.id.et_code)
    public EditText etCode;
    @BindView(R2.id.iv_cl_code)
    public ImageView ivClCode;
    @BindView(R2.id.tv_sent)
    public TextView tvSent;
    @BindView(R2.id.bt_save)
    public Button btSave;

    /**
     * newPhone changes only on a send-code tap or a clear. Save reuses it, so it submits the
     * number read at the last send tap, or empty after a clear. code is re-read at each save.
     */
    public String newPhone, code;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_modify_phone;
    }

    @Override
    public void initView2() {
        // Same wiring as the password screen, but the component's openModifyPhone receives this
        // activity.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openModifyPhone(this);
    }

    @OnClick({R2.id.iv_cl_phone, R2.id.iv_cl_code, R2.id.tv_sent, R2.id.bt_save, R2.id.tv_code_country})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_cl_phone) {
            etNewPhone.setText("");
            // Reading back right after setText("") leaves newPhone empty. The watcher then hides
            // the icon and disables save.
            newPhone = etNewPhone.getText().toString();
        } else if (id == R.id.iv_cl_code) {
            etCode.setText("");
            code = etCode.getText().toString();
        } else if (id == R.id.tv_sent) {
            newPhone = etNewPhone.getText().toString();
            // An invalid number shows a toast and sends no request.
            if (AppUtil.isValidPhone(newPhone, this)) {
                // Stays empty unless the language route is available. In that case the visible
                // country code text is sent.
                String countryCode="";
                if (AppAvailability.isLanguageRouteAvailable(this)) {
                    countryCode = tvCodeCountry.getText().toString();
                }
                presenter.sendCertCode(newPhone,countryCode);
            } else {
                showToast(AppUtil.getString2(this, R.string.s279));
            }
        } else if (id == R.id.bt_save) {
            code = etCode.getText().toString();
            // An empty code sends nothing. The watchers also keep save disabled in that state.
            if (EmptyUtils.isNotEmpty(code)) {
                presenter.verifyPhoneCode(newPhone,code);
            }
        } else if (id == R.id.tv_code_country) {
            // The request code 1001 must match the check in onActivityResult, or the chosen
            // country is ignored.
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s332));
        setStateBarWhite(toolbar);
        addInputWatchers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 updates the code. Cancelling leaves the previous one
        // shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // The returned "country" text replaces the displayed code exactly as given.
            String country = data.getStringExtra("country");
            tvCodeCountry.setText(country);
        }
    }

    public final void addInputWatchers() {
        // With the language route available, the two fixed labels give way to the country-code
        // view. Its text is the stored COUNTRY_ID_LOGIN value, or the literal default when none is
        // stored.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tvYzm.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            tvCodeCountry.setVisibility(View.VISIBLE);
            tvCodeCountry.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID_LOGIN", "+86"));
        } else {
            // The length cap applies only in this branch. For example, a twelfth typed character
            // is rejected.
            etNewPhone.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(11),        //最大输入长度，
            });
        }
        etNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code colour and the clear icon switch on from one character. The
                // colour is only a cue: tv_sent stays clickable, and the number is validated on
                // tap.
                if (s.length() > 0) {
                    ivClPhone.setVisibility(View.VISIBLE);
                    tvSent.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.color_FF8600));
                } else {
                    ivClPhone.setVisibility(View.GONE);
                    tvSent.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.color_4DFF8600));
                }
                // Also re-checks save, so clearing the number disables it even if a code is typed.
                refreshSaveButton(ModifyPhoneActivity.this);
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code field's clear icon follows the same one-character rule as the number
                // field.
                if (s.length() > 0) {
                    ivClCode.setVisibility(View.VISIBLE);
                } else {
                    ivClCode.setVisibility(View.GONE);
                }
                // Each code edit re-evaluates save against both fields.
                refreshSaveButton(ModifyPhoneActivity.this);
            }
        });
    }

    /**
     * Static bridge used by the anonymous watchers. It delegates to updateSaveButton.
     */
    public static void refreshSaveButton(ModifyPhoneActivity activity) {
        activity.updateSaveButton();
    }

    public final void updateSaveButton() {
        // Needs both fields non-empty. The number's validity is checked only on the send-code tap,
        // not here.
        btSave.setEnabled(etCode.getText().length() > 0 && etNewPhone.getText().length() > 0);
    }

    @Override
    public void onSendCodeResult(String s) {
            // Shows the presenter's message and closes the screen unconditionally.
            showToast(s);
            finish();
    }

    /**
     * Empty callback with no behaviour.
     */
    public void onEmpty() {

    }

    @Override
    public void onCertPhoneResult(UsersendcertphonemBean usersendcertphonemBean) {
        // The timer gets a 60,000 ms span and a 1,000 ms step, which gives 60 one-second ticks on
        // tv_sent. The grey set next is replaced by the watcher's colours on the next number edit.
        new CodeResendTimer(this, tvSent, 60000L, 1000L).start();
        tvSent.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
    }
}
