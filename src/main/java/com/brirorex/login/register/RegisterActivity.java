/*
 * Drives the phone registration screen. init sets up the toolbar, either a country code or an
 * 11-character phone limit, the invite-code prefill and the text watchers, then asks the presenter
 * whether the invite field applies. The watchers call updateSubmitButton, which sets canSubmit and
 * the submit button's background from the phone, SMS-code and password fields. Clicks go through
 * onViewClicked to clear fields, request a code, submit or open other routes. The presenter
 * answers through onRegCodeSent, onDistribOpen and onRegister; onRegister saves the new account,
 * sets the token as a common EasyHttp parameter and closes the screen.
 */
package com.brirorex.login.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.login.bean.LoginUserDistribOpenBean;
import com.brirorex.login.bean.UserAjaxregBean;
import com.brirorex.login.bean.UserRegsendBean;
import com.brirorex.login.login.LoginActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CodeResendTimer;
import app.util.EmptyUtils;
import app.util.ImageUrlHelper;
import app.util.PrefsStore;
import login.di.DaggerLoginComponent;
import app.register.presenter.RegisterPresenter;
import app.register.presenter.RegisterView;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/register")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {
    @BindView(R2.id.et_shou_yan)
    public EditText etShouYan;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.ll_desc)
    public LinearLayout llDesc;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R2.id.et_shou_ji)
    public EditText etShouJi;
    @BindView(R2.id.img_dele_shou)
    public ImageView imgDeleShou;
    @BindView(R2.id.et_shou_mima)
    public EditText etShouMima;
    @BindView(R2.id.img_dele_yan)
    public ImageView imgDeleYan;
    @BindView(R2.id.tv_fasyzm)
    public TextView tvFasyzm;
    @BindView(R2.id.img_dele_mima)
    public ImageView imgDeleMima;
    @BindView(R2.id.tv_wancann)
    public TextView tvWancann;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.tv_fanhh)
    public TextView tvFanhh;
    @BindView(R2.id.tv_code_country)
    public TextView tv_code_country;
    @BindView(R2.id.view)
    public View view;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.cb)
    public CheckBox cb;
    @BindView(R2.id.cb_text)
    public TextView cbText;
    @BindView(R2.id.tv_yhxieyi)
    public TextView tvYhxieyi;
    @BindView(R2.id.tv_yinshi)
    public TextView tvYinshi;
    @BindView(R2.id.tv_yhxieyi_one)
    public TextView tvYhxieyiOne;
    @BindView(R2.id.tv_yinshi_one)
    public TextView tvYinshiOne;
    //是否可以提交了
    public boolean canSubmit = false;
    /**
     * Set only by onDistribOpen. It decides whether the etYqm text is sent with the registration.
     */
    public boolean yqmEnabled = false;
    /**
     * At most one countdown runs: onRegCodeSent cancels the previous timer before replacing it,
     * and onDestroy cancels and clears it.
     */
    public CodeResendTimer countDownTimer;
    @BindView(R2.id.et_yqm)
    public ClearEditText etYqm;
    @BindView(R2.id.ll_yqm)
    public LinearLayout llYqm;

    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * Builds the Dagger login component from the app component and a ServiceModule tied to this
     * activity, then injects it here. This is what makes presenter non-null, so init and
     * onViewClicked depend on it having run.
     */
    @Override
    public void initView2() {
        DaggerLoginComponent.builder().appComponent(getAppComponent()).serviceModule(new ServiceModule(this)).build().injectRegister(this);
    }

    public void onPostInit() {

    }

    /**
     * Filled from the "path" extra by RegisterActivity$$ARouter$$Autowired. When it is non-null,
     * onRegister navigates there instead of returning a result.
     */
    @Autowired
    public String path;

    /**
     * Returns the tv_code_country text only when the language route is available, the same case in
     * which init shows that view. Otherwise the send-code and register calls get an empty country
     * code.
     */
    public final String getCountryCode() {
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            return tv_code_country.getText().toString();
        } else
            return "";

    }

    /**
     * Checks phone, then SMS code, then password. The first empty field sets canSubmit false with
     * bg_txt_stroke_4d_r4; only when all three are non-empty does it set canSubmit true with
     * bg_txt_stroke_01_r4. The invite code and the checkbox are not checked here; the checkbox is
     * checked on submit.
     */
    public final void updateSubmitButton() {
        if (TextUtils.isEmpty(getPhone8())) {
            canSubmit = false;
            tvWancann.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
        } else if (TextUtils.isEmpty(getSmsCode())) {
            canSubmit = false;
            tvWancann.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
        } else if (TextUtils.isEmpty(getPassword())) {
            canSubmit = false;
            tvWancann.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
        } else {
            canSubmit = true;
            tvWancann.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_01_r4));
        }
    }

    /**
     * The getters trim, so a field holding only spaces counts as empty in updateSubmitButton and
     * in the send-code check.
     */
    public final String getPhone8() {
        return etShouJi.getText().toString().trim();
    }

    public final String getPassword() {
        return etShouMima.getText().toString().trim();
    }

    public final String getSmsCode() {
        return etShouYan.getText().toString().trim();
    }

    public final String getInviteCode() {
        return etYqm.getText().toString().trim();
    }

    /**
     * Adds one watcher per input. Each re-runs updateSubmitButton after every edit, including the
     * setText("") from the clear icons, so canSubmit follows the fields without a separate
     * refresh. Called once, from init.
     */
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
                // The raw length is tested, not the trimmed text. A single space therefore shows
                // the clear icon and the active send-code color, while updateSubmitButton still
                // treats the phone as empty.
                if (s.length() > 0) {
                    imgDeleShou.setVisibility(View.VISIBLE);
                    tvFasyzm.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_FF8600));
                } else {
                    tvFasyzm.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_4DFF8600));
                    imgDeleShou.setVisibility(View.GONE);
                }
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
                updateSubmitButton();
            }
        });
        etShouMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgDeleMima.setVisibility(View.VISIBLE);
                } else {
                    imgDeleMima.setVisibility(View.GONE);
                }
                updateSubmitButton();
            }
        });
    }

    @Override
    public void onRegCodeSent(UserRegsendBean bean) {
        // phonecode_ordersend is treated as seconds: for example, 60 becomes 60000 ms, counted
        // down in 1000 ms steps on tvFasyzm.
        int millis = bean.getPhonecode_ordersend() * 1000;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeResendTimer(this, tvFasyzm, millis, 1000L);
        countDownTimer.start();
        showToast2(getResources().getString(R.string.s262));
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s260));
        setStateBarWhite(toolbar);
        // When the language route is available, the country view is shown with the stored
        // COUNTRY_ID (default "+86"), and ll_bottom replaces ll_desc. Otherwise the phone field is
        // capped at 11 characters and no country code is used.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);

            tv_code_country.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
            llBottom.setVisibility(View.VISIBLE);
            llDesc.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.GONE);
            llDesc.setVisibility(View.VISIBLE);

            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            etShouJi.setFilters(filters);
        }
        //邀请码
        getWindow().getDecorView().post(() -> {
            // Posted to the decor view, so it runs on a later main-thread pass after init returns.
            // A non-empty value fills the invite field only if it starts with "fx456", and only
            // then is the stored value cleared; other values are left untouched.
            String inviteCode = ImageUrlHelper.getText(getApplicationContext());
            if (!EmptyUtils.isEmpty2(inviteCode)) {
                if (inviteCode.startsWith("fx456")) {
                    etYqm.setText(inviteCode);
                    ImageUrlHelper.clear(getApplicationContext());
                }
            }
        });
        addInputWatchers();
        // The answer arrives in onDistribOpen, which decides whether the invite field is shown and
        // sent.
        presenter.loadDistribOpen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the country chooser is opened from tv_code_country.
        // The chosen value comes back in the "country" extra.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            tv_code_country.setText(data.getStringExtra("country"));
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        // Cancelled before teardown, so the countdown stops updating tvFasyzm once the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRegister(UserAjaxregBean bean) {
        // Saves the returned member fields, the typed password and the token in the login
        // PrefsStore.
        PrefsStore store = PrefsStore.getLoginStore();
        store.putString2("uid", bean.getMember_reg().getUid());
        store.putString2("username", bean.getMember_reg().getUsername());
        store.putString2("email", bean.getMember_reg().getEmail());
        store.putString2("phone", bean.getMember_reg().getPhone());
        store.putString2("logo", bean.getMember_reg().getLogo());
        store.putString2("logintype", "pwd");//账号登录标志
        store.putBoolean2("islogin", true);//是否登陆
        store.putString2("password", getPassword());
        store.putString2("TOKEN", bean.getMember_reg().getToken());
        //将token设置为公共请求参数
        HttpParams params = new HttpParams();
        // Read back from the store just written, so the common parameter matches the saved TOKEN.
        // addCommonParams attaches it to later EasyHttp requests.
        params.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        EasyHttp.getInstance().addCommonParams(params);
        // If the caller supplied a path, go on to that route and forward this screen's extras. If
        // not, return result code 110 with islogin true to the starting activity. In both cases
        // loginSuccess is posted and the screen closes.
        if (path != null) {
            ARouter.getInstance()
                    .build(path)
                    .with(getIntent().getExtras())
                    .navigation();
        } else {
            Intent intent = new Intent();
            intent.putExtra("islogin", true);
            setResult(110, intent);
        }
        EventBus.getDefault().post("loginSuccess");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_act_register;
    }

    @OnClick({R2.id.cb_text, R2.id.img_dele_shou, R2.id.img_dele_yan, R2.id.tv_fasyzm
            , R2.id.img_dele_mima, R2.id.tv_wancann, R2.id.tv_fanhh, R2.id.tv_code_country, R2.id.tv_yhxieyi, R2.id.tv_yhxieyi_one, R2.id.tv_yinshi, R2.id.tv_yinshi_one, R2.id.toolbar_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The toolbar back button reopens LoginActivity, passes path and this screen's extras
        // along, then finishes this screen.
        if (id == R.id.toolbar_back) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("path", path);
            Bundle extras = getIntent().getExtras();
            intent.putExtras(extras);
            startActivity(intent);
            finish();
        } else if (id == R.id.cb_text) {
            // Tapping the label toggles the checkbox.
            if (cb.isChecked()) {
                cb.setChecked(false);
            } else {
                cb.setChecked(true);
            }
        } else if (id == R.id.img_dele_shou) {
            etShouJi.setText("");
        } else if (id == R.id.img_dele_yan) {
            etShouYan.setText("");
        } else if (id == R.id.tv_fasyzm) {
            //发送验证码
            if (TextUtils.isEmpty(getPhone8())) {
                showToast2(getResources().getString(R.string.s87));
                return;
            }
            // Sends the trimmed phone and the current country code. The countdown starts only when
            // the presenter calls back onRegCodeSent.
            presenter.sendRegCode(getPhone8(), getCountryCode());
        } else if (id == R.id.img_dele_mima) {
            etShouMima.setText("");
        } else if (id == R.id.tv_wancann) {
            // Submit runs in order: cb must be checked (else a toast), then canSubmit must be true
            // (else nothing happens), then the trimmed password must be at least 6 characters
            // (else the s173 toast). For example, "abc12" has length 5 and is rejected.
            if (!cb.isChecked()) {
                showToast2(AppUtil.getString2(this, R.string.baselib_s11));
                return;
            }
            if (canSubmit) {
                //完成
                if (getPassword().length() > 5) {
                    // The invite code is passed only when onDistribOpen enabled it; otherwise an
                    // empty string is sent, even if etYqm has text.
                    if (yqmEnabled)
                        presenter.register("1", getPhone8(), getCountryCode(), getSmsCode(), getPassword(), getInviteCode());
                    else
                        presenter.register("1", getPhone8(), getCountryCode(), getSmsCode(), getPassword(), "");
                } else {
                    showToast2(AppUtil.getString2(this, R.string.s173));
                }
            }
        } else if (id == R.id.tv_fanhh) {
            finish();
        } else if (id == R.id.tv_code_country) {
            // Started for a result with code 1001, so onActivityResult can copy the chosen country
            // into tv_code_country.
            ARouter.getInstance()
                    .build("/international/activity/choosephone").navigation(this,1001);
        } else if (id == R.id.tv_yhxieyi || id == R.id.tv_yhxieyi_one) {
            // Both agreement links use the /login/agreement route and differ only in the type
            // extra: "2" for the tv_yhxieyi views and "4" for the tv_yinshi views.
            ARouter.getInstance()
                    .build("/login/agreement")
                    .withString("type", "2")
                    .navigation(RegisterActivity.this);
        } else if (id == R.id.tv_yinshi || id == R.id.tv_yinshi_one) {
            ARouter.getInstance()
                    .build("/login/agreement")
                    .withString("type", "4")
                    .navigation(RegisterActivity.this);
        }
    }

    @Override
    public void onDistribOpen(LoginUserDistribOpenBean bean) {
        // Only the exact string "1" shows the invite field and enables sending it. Any other
        // value, including null, hides it.
        if ("1".equals(bean.getDistrib_open())) {
            llYqm.setVisibility(View.VISIBLE);
            yqmEnabled = true;
        } else {
            llYqm.setVisibility(View.GONE);
            yqmEnabled = false;

        }
    }
}
