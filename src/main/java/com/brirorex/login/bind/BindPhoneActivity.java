/*
 * Runs a screen that binds a phone number to an account: init reads the openId, tempwd, loginType
 * and FigType extras from the launching intent, and those values are passed unchanged to both
 * presenter calls. Click handling is routed by view id through onViewClicked, which either asks
 * the presenter for a code or submits the bind. Two text watchers recompute canSubmit and the
 * submit background after every edit. The presenter answers through showRegSend, which starts a
 * resend countdown, and showBindPhone, which saves the returned member data to the login store and
 * navigates on.
 */
package com.brirorex.login.bind;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.BindPhoneBean;
import com.brirorex.login.bean.UserRegsendBean;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CodeResendTimer;
import app.util.PrefsStore;
import login.bindphone.BindPhonePresenter;
import login.bindphone.BindPhoneView;
import login.di.DaggerLoginComponent;

/**
 * Registers this screen under the "/login/bindphone" route, so other modules open it through
 * ARouter rather than by class.
 */
@Route(path = "/login/bindphone")
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneView {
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
    @BindView(R2.id.tv_code_country)
    public TextView tv_code_country;


    /**
     * At most one countdown is kept; it is cancelled before being replaced in showRegSend and
     * again in onDestroy.
     */
    public CodeResendTimer countDownTimer;

    /**
     * True only while both trimmed inputs are non-empty; only updateSubmitButton sets it, and a
     * submit click is ignored while it is false.
     */
    public boolean canSubmit = false;
    public UserRegsendBean regSendBean;

    /**
     * getStringExtra yields null for any extra the caller left out, and such nulls go to the
     * presenter as they are.
     */
    public String openId;
    public String tempPassword;
    public String loginType;
    /**
     * Chooses where showBindPhone navigates: the value "login" leads to the home route, and
     * anything else, null included, leads to the account route.
     */
    public String figType;

    @Override
    public int getLayoutId() {
        return R.layout.login_act_bind_phone;
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s667));
        setStateBarWhite(toolbar);
        openId = getIntent().getStringExtra("openId");
        tempPassword = getIntent().getStringExtra("tempwd");
        loginType = getIntent().getStringExtra("loginType");
        figType = getIntent().getStringExtra("FigType");
        // When the route is available, the country view is shown with the stored code, defaulting
        // to "+86" on first use; otherwise the view keeps its layout visibility and phone input is
        // capped at 11 characters.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID_LOGIN", "+86"));
        } else {
            etShouJi.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        // Watchers go on last, so the filter above is in place before they run, and later setText
        // calls (such as the clear buttons) fire them too.
        addInputWatchers();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening the country chooser below; only a RESULT_OK
        // from that request replaces the shown code.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            tv_code_country.setText(data.getStringExtra("country"));
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R2.id.tv_code_country,R2.id.img_dele_shou, R2.id.img_dele_yan, R2.id.tv_fasyzm, R2.id.tv_xyb})
    public void onViewClicked(View view) {
        // An if chain rather than a switch, since R ids in a library module are not compile-time
        // constants, which is also why the annotations use R2.
        int i = view.getId();
        if (i == R.id.img_dele_shou) {
            // Clearing fires afterTextChanged, which hides the clear icon and disables submit.
            etShouJi.setText("");
        } else if (i == R.id.img_dele_yan) {
            etShouYan.setText("");

        } else if (i == R.id.tv_fasyzm) {
            //发送验证码
            if (TextUtils.isEmpty(getPhoneText())) {
                // The empty check runs before the format check, and each failure shows a toast and
                // returns without reaching the presenter; text made only of spaces counts as empty
                // because getPhoneText trims it.
                showToast2(getResources().getString(R.string.s87));
                return;
            }
            if (!AppUtil.isValidPhone(getPhoneText(), BindPhoneActivity.this)) {
                showToast2(getResources().getString(R.string.s264));
                return;
            }
            // On success the presenter calls showRegSend, which starts the resend countdown.
            presenter.sendBindCode(getPhoneText(),openId,tempPassword,loginType);
        } else if (i == R.id.tv_xyb) {
            if (canSubmit) {
                presenter.bindPhone(getPhoneText(),getCodeText(),openId,tempPassword,loginType);

            }
        }else if (i == R.id.tv_code_country) {
            // Opened for a result so onActivityResult can receive the chosen country under request
            // code 1001.
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        }
    }

    @Override
    public void initView2() {
        // Builds the login component from the app component and injects this activity, so the
        // presenter used in onViewClicked comes from here.
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this))
                .build()
                .injectBindPhone(this);

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void hideLoading2() {
        dismissLoading();
    }

    @Override
    public void showBindPhone(BindPhoneBean bindPhoneBean) {

        PrefsStore lstore = PrefsStore.getLoginStore();
        lstore.putString2("uid", bindPhoneBean.getMemberinfo().getUid());
        lstore.putString2("username", bindPhoneBean.getMemberinfo().getUsername());
        lstore.putString2("email", bindPhoneBean.getMemberinfo().getEmail());
        lstore.putString2("phone", bindPhoneBean.getMemberinfo().getPhone());
        lstore.putString2("logo", bindPhoneBean.getMemberinfo().getLogo());
        lstore.putString2("password", bindPhoneBean.getTempwd());
        lstore.putString2("logintype", bindPhoneBean.getLogintype());
        // The same key init reads for the country code, so the next visit shows the bound area
        // code instead of "+86".
        lstore.putString2("COUNTRY_ID_LOGIN", bindPhoneBean.getMemberinfo().getAreacode());
        // The login flag is written after every profile field has been stored.
        lstore.putBoolean2("islogin", true);
        if ("login".equals(figType)){
            ARouter.getInstance().build("/gho2o/activity/home").navigation();
        }else {
            ARouter.getInstance().build("/common/mine/account").navigation();
        }

    }

    @Override
    public void showRegSend(UserRegsendBean regSendBean) {
        this.regSendBean = regSendBean;
        // The server value is in seconds; for example 60 becomes 60000 ms, which with a 1000 ms
        // interval gives 60 one-second ticks.
        int countdown = regSendBean.getPhonecode_ordersend() * 1000;
        // Cancelling first keeps two timers from updating the send view at once when a code is
        // requested again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeResendTimer(this, tvFasyzm, countdown, 1000L);
        countDownTimer.start();
        showToast2(getResources().getString(R.string.s262));

    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no tick updates the view after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public final void addInputWatchers() {
        etShouJi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty phone shows the clear icon and gives the send view the color_FF8600
                // text color; an empty one hides the icon and uses color_4DFF8600.
                if (s.length() > 0) {
                    imgDeleShou.setVisibility(View.VISIBLE);
                    tvFasyzm.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_FF8600));
                } else {
                    tvFasyzm.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_4DFF8600));
                    imgDeleShou.setVisibility(View.GONE);
                }
                // Each edit of either field re-runs the submit check, so canSubmit always reflects
                // the current text.
                refreshSubmitButton(BindPhoneActivity.this);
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
                refreshSubmitButton(BindPhoneActivity.this);
            }
        });
    }

    /**
     * Returns early on the first empty field; for example a phone of "  " trims to "" and leaves
     * submit disabled even when a code has been typed.
     */
    public final void updateSubmitButton() {
        if (TextUtils.isEmpty(getPhoneText())) {
            canSubmit = false;
            tvXyb.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }

        if (TextUtils.isEmpty(getCodeText())) {
            canSubmit = false;
            tvXyb.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }

        canSubmit = true;
        tvXyb.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_01_r4));
    }


    /**
     * Static helper the anonymous watchers call; it only forwards to updateSubmitButton.
     */
    public static void refreshSubmitButton(BindPhoneActivity activity) {
        activity.updateSubmitButton();
    }

    /**
     * Every check and presenter call uses this trimmed text, so surrounding spaces never reach the
     * server.
     */
    public final String getPhoneText() {
        return etShouJi.getText().toString().trim();
    }

    public final String getCodeText() {
        return etShouYan.getText().toString().trim();
    }
}
