/*
 * Signs a user in with a phone number and an SMS verification code, with optional WeChat and QQ
 * sign-in. At start it adjusts the layout for the language route, attaches text watchers and asks
 * the presenter for the third-party login list and a logo URL. The presenter answers through the
 * AccountView callbacks showLoginList, showMessage, showRegSend and showAjaxUser. Sending a code
 * starts a resend countdown, and the login button acts only once both fields are non-empty. On
 * success the profile goes into the login PrefsStore, then the activity routes to routePath or
 * returns RESULT_OK, posts "loginSuccess" on EventBus and finishes.
 */
package com.brirorex.login.codelogin;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.login.bean.LoginApploginlistBean;
import com.brirorex.login.bean.UserAjaxuserBean;
import com.brirorex.login.bean.UserRegsendBean;
import com.brirorex.login.login.LoginActivity;
import com.brirorex.login.register.RegisterActivity;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.CodeResendTimer;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import login.account.AccountPresenter;
import login.account.AccountView;
import login.di.DaggerLoginComponent;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/codelogin")
public class CodeLoginActivity extends BaseActivity<AccountPresenter> implements AccountView {

    /**
     * Route to open after a successful login, filled from the "path" extra by the generated
     * injector. When null, showAjaxUser returns RESULT_OK with islogin=true instead of navigating.
     * It is also forwarded to the register and password-login screens.
     */
    @Autowired
    public String routePath;


    @BindView(6075)
    public TextView tvDenglu;
    @BindView(6264)
    public TextView tvMimadl;

    public UserRegsendBean sendCodeBean;
    /**
     * Account reply kept by showAjaxUser before its fields are copied into the login store;
     * sendCodeBean likewise keeps the last code-send reply.
     */
    public UserAjaxuserBean loginUserBean;
    @BindView(5971)
    public Toolbar toolbar;
    @BindView(5972)
    public LinearLayout toolbarBack;
    @BindView(5974)
    public TextView toolbarTitle;
    @BindView(6484)
    public TextView tvTitleRight;
    /**
     * Phone input, read trimmed through getPhone6 and capped at 11 characters when the language
     * route is unavailable.
     */
    @BindView(4697)
    public ClearEditText etShouJi;
    @BindView(6093)
    public TextView tvFasyzm;
    /**
     * Verification code input, read trimmed through getVerifyCode.
     */
    @BindView(4704)
    public ClearEditText etShouYan;
    @BindView(5048)
    public LinearLayout linearWeixin;
    @BindView(5046)
    public LinearLayout linearQq;

    @BindView(4493)
    public CheckBox cb;
    @BindView(4495)
    public TextView cbText;
    @BindView(6563)
    public TextView tvYhxieyiOne;
    @BindView(6566)
    public TextView tvYinshiOne;
    @BindView(6562)
    public TextView tvYhxieyi;
    @BindView(6565)
    public TextView tvYinshi;
    /**
     * Country calling code, shown only with the language route; getCountryCode reads it and
     * onActivityResult rewrites it after the picker returns.
     */
    @BindView(6051)
    public TextView tvCodeCountry;
    @BindView(4955)
    public ImageView ivImglogo;

    /**
     * App ids delivered by showLoginList, from which initData creates the SDK handles.
     */
    public String qqAppId, wxAppId;
    /**
     * Static, so the handles are shared by every instance of this activity and replaced each time
     * initData runs; they stay null until the login list has arrived.
     */
    public static Tencent mTencent;
    public static IWXAPI wx_api;
    /**
     * Countdown on the send-code label; showRegSend cancels the previous one before starting
     * another, and onDestroy cancels it.
     */
    public CodeResendTimer countDownTimer;

    @BindView(4876)
    public ImageView imgWx;
    @BindView(4851)
    public ImageView imgQq;
    @BindView(5096)
    public LinearLayout llDsfdl;
    @BindView(5070)
    public LinearLayout llBottom;
    @BindView(5092)
    public LinearLayout llDesc;

    /**
     * Gate for the login button, recomputed by updateLoginButton after each edit of either field.
     */
    public boolean loginEnable = false;
    /**
     * True when the WeChat or QQ flag is set; decides whether showLoginViaView shows the
     * third-party row.
     */
    public boolean wfxFlag = false;
    /**
     * Whether the server reports that login as enabled, that is an is_install value of 1.
     */
    public boolean wx = false;
    public boolean qq = false;

    @Override
    public int getLayoutId() {
        return R.layout.login_act_codelogin;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void initView2() {
        // Builds the login Dagger component over the app component with a ServiceModule bound to
        // this activity and injects this activity through it.
        DaggerLoginComponent.builder().appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this)).build().injectCodeLogin(this);
    }

    @BindView(5074)
    public LinearLayout ll_bottom_view;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void init() {
        // When the application token contains "elim" the bottom view is aligned to the top;
        // showLoginViaView checks the same marker.
        if (BaseApplication.getInstance().getToken().contains("elim")) {
            ll_bottom_view.setGravity(Gravity.TOP);
        }
        initToolbar(toolbar, getResources().getString(R.string.s89));
        setStateBarWhite(toolbar);
        // With the language route the country code comes from the stored COUNTRY_ID (default
        // "+86"), llBottom is shown and llDesc hidden; otherwise the reverse, and the phone field
        // is capped at 11 characters.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tvCodeCountry.setVisibility(View.VISIBLE);
            tvCodeCountry.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
            llBottom.setVisibility(View.VISIBLE);
            llDesc.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.GONE);
            llDesc.setVisibility(View.VISIBLE);
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            etShouJi.setFilters(filters);
        }
        tvTitleRight.setText(getResources().getString(R.string.s258));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_808080));

        addInputWatchers();

        // Both requests answer asynchronously through showLoginList and showMessage.
        presenter.loadLoginList();
        presenter.loadMessage();

    }

    /**
     * Single click handler that dispatches on the clicked view's id.
     */
    @OnClick({4495, 5972, 6484, 6093, 6075, 6264, 5048, 5046, 6562, 6563, 6565, 6566, 6051})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.toolbar_back) {
            finish();
        } else if (viewId == R.id.tv_title_right) {
            // Passes routePath and all original extras on so the final destination survives the
            // switch, then finishes so this screen leaves the back stack.
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("path", routePath);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            finish();
        } else if (viewId == R.id.cb_text) {
            // Tapping the label flips the checkbox just like tapping the box.
            if (cb.isChecked()) {
                cb.setChecked(false);
            } else {
                cb.setChecked(true);
            }
        } else if (viewId == R.id.tv_fasyzm) {
            // Only the phone is checked here; getCountryCode supplies "" when the language route
            // is unavailable.
            if (TextUtils.isEmpty(getPhone6())) {
                showToast2(getResources().getString(R.string.s87));
            } else {
                presenter.sendRegCode(getPhone6(), getCountryCode());
            }
        } else if (viewId == R.id.tv_denglu) {
            // Ignored until both fields are non-empty; the account type is "fastcode" with empty
            // second and third arguments, and the keyboard is hidden once the request is sent.
            if (loginEnable) {
                presenter.registerAccount("fastcode", "", "", getPhone6(), getCountryCode(), getVerifyCode());
                hideSoftInput(etShouYan, 0);
            }
        } else if (viewId == R.id.tv_mimadl) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("path", routePath);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            finish();
        } else if (viewId == R.id.linear_weixin) {
            loginWeixin();
        } else if (viewId == R.id.linear_qq) {
            loginQq();
        } else if (viewId == R.id.tv_yhxieyi || viewId == R.id.tv_yhxieyi_one) {
            // Both agreement links open the same route and differ only in the type extra, "2" here
            // and "4" for the privacy link.
            ARouter.getInstance().build("/login/agreement").withString("type", "2").navigation(this);
        } else if (viewId == R.id.tv_yinshi || viewId == R.id.tv_yinshi_one) {
            ARouter.getInstance().build("/login/agreement").withString("type", "4").navigation(this);
        } else if (viewId == R.id.tv_code_country) {
            // Started for a result with request code 1001, which onActivityResult matches to
            // update the country code.
            ARouter.getInstance().build("/international/activity/choosephone").navigation(CodeLoginActivity.this, 1001);
        }
    }

    /**
     * Returns the visible code, for example "+86", with the language route, otherwise an empty
     * string.
     */
    public final String getCountryCode() {
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            return tvCodeCountry.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Requests all QQ permissions; on success the token is stored on mTencent first because
     * requestQqUserInfo needs a valid session.
     */
    public final void loginQq() {
        mTencent.login(this, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                saveQqAuthToken((JSONObject) response);
                requestQqUserInfo();
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void loginWeixin() {
        SendAuth.Req req;
        // Asks WeChat for the snsapi_userinfo scope with a fixed state value; without the WeChat
        // app only a toast is shown.
        if (wx_api.isWXAppInstalled()) {
            req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            wx_api.sendReq(req);
        } else {
            showToast2("您还未安装微信客户端");
        }
    }


    /**
     * Trimmed, so a field of spaces counts as empty.
     */
    public final String getPhone6() {
        return etShouJi.getText().toString().trim();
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
                // The send-code label uses color_FF8600 once any phone text exists and
                // color_4DFF8600 when empty; the click handler still checks the phone itself.
                if (s.length() > 0) {
                    tvFasyzm.setTextColor(ContextCompat.getColor(CodeLoginActivity.this, R.color.color_FF8600));
                } else {
                    tvFasyzm.setTextColor(ContextCompat.getColor(CodeLoginActivity.this, R.color.color_4DFF8600));
                }
                updateLoginButton();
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
                // Code edits only affect the login button state.
                updateLoginButton();
            }
        });
    }

    public final String getVerifyCode() {
        return etShouYan.getText().toString().trim();
    }

    /**
     * Both trimmed fields must be non-empty: phone "138" with code "" keeps the button disabled on
     * bg_txt_stroke_4d_r4; typing code "1234" enables it with bg_txt_stroke_01_r4.
     */
    public final void updateLoginButton() {
        if (TextUtils.isEmpty(getPhone6())) {
            loginEnable = false;
            tvDenglu.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }
        if (TextUtils.isEmpty(getVerifyCode())) {
            loginEnable = false;
            tvDenglu.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }
        loginEnable = true;
        tvDenglu.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_01_r4));
    }

    @Override
    public void showRegSend(UserRegsendBean sendBean) {
        sendCodeBean = sendBean;
        // The resend wait arrives in seconds: 60 becomes 60000 ms, ticking every 1000 ms.
        int time = sendBean.getPhonecode_ordersend() * 1000;
        // Cancelling first keeps two countdowns from writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeResendTimer(this, tvFasyzm, time, 1000L);
        countDownTimer.start();
        showToast2(getResources().getString(R.string.s262));
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates tvFasyzm once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    /**
     * The second argument is passed as hideSoftInputFromWindow flags, not as a delay; 0 requests
     * no flags.
     */
    public void hideSoftInput(View view, int delay) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), delay);
    }

    @Override
    public void showAjaxUser(UserAjaxuserBean bean) {
        loginUserBean = bean;
        // Copies the member_login profile and TOKEN into the login store, records logintype
        // "fastcode" and sets islogin and AGREE, all before any navigation.
        PrefsStore store = PrefsStore.getLoginStore();
        store.putString2("uid", loginUserBean.getMember_login().getUid());
        store.putString2("username", loginUserBean.getMember_login().getUsername());
        store.putString2("email", loginUserBean.getMember_login().getEmail());
        store.putString2("phone", loginUserBean.getMember_login().getPhone());
        store.putString2("logo", loginUserBean.getMember_login().getLogo());
        store.putString2("logintype", "fastcode");
        store.putBoolean2("islogin", true);
        store.putString2("COUNTRY_ID_LOGIN", bean.getMember_login().getAreacode());
        store.putInt2("AGREE", 1);
        store.putString2("TOKEN", bean.getMember_login().getToken());
        // With a route, navigates there carrying the original extras; without one, hands
        // islogin=true back to the caller as RESULT_OK.
        if (routePath != null) {
            ARouter.getInstance().build(routePath).with(getIntent().getExtras()).navigation();
        } else {
            Intent intent = new Intent();
            intent.putExtra("islogin", true);
            setResult(RESULT_OK, intent);
        }
        // Posted in both cases so listeners learn of the login.
        EventBus.getDefault().post("loginSuccess");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the picker launched with 1001; the chosen code arrives in the "country" extra.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String code = data.getStringExtra("country");
            tvCodeCountry.setText(code);
        }
    }

    @Override
    public void showLoginList(LoginApploginlistBean bean) {
        qqAppId = bean.getLogin().getQqdata().getApiid();
        wxAppId = bean.getLogin().getWxdata().getApiid();
        // A provider counts as enabled only when is_install equals 1; any other value hides it.
        qq = bean.getLogin().getQqdata().getIs_install() == 1;
        wx = bean.getLogin().getWxdata().getIs_install() == 1;
        PrefsStore store = PrefsStore.getLoginStore();
        store.putString2("APP_QQ_ID", qqAppId);
        // The QQ id is always stored, the WeChat id only when non-empty, so an empty value never
        // overwrites a stored one.
        if (!EmptyUtils.isEmpty2(wxAppId)) {
            store.putString2("APP_WX_ID", wxAppId);
        }
        store.putBoolean2("WXfig", wx);
        store.putBoolean2("QQfig", qq);
        // Must run before the login buttons can work, because loginQq and loginWeixin use the
        // static handles it creates.
        initData();
        if (wx || qq) {
            wfxFlag = true;
        } else {
            wfxFlag = false;
        }
        showLoginViaView();
    }

    public final void showLoginViaView() {
        // Disabled icons use INVISIBLE so they keep their space in the row.
        if (wfxFlag) {
            llDsfdl.setVisibility(View.VISIBLE);
            if (wx) {
                imgWx.setVisibility(View.VISIBLE);
            } else {
                imgWx.setVisibility(View.INVISIBLE);
            }

            if (qq) {
                imgQq.setVisibility(View.VISIBLE);
            } else {
                imgQq.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no provider the row is removed for the "elim" token and only hidden, keeping
            // its space, otherwise.
            if (BaseApplication.getInstance().getToken().contains("elim")) {
                llDsfdl.setVisibility(View.GONE);
            } else {
                llDsfdl.setVisibility(View.INVISIBLE);
            }

        }


    }

    @Override
    public void showMessage(String message) {
        // The message is treated as an image URL for the logo.
        ivImglogo.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder) // 加载中占位图片
                .fallback(R.mipmap.iv_error_new) // URL为空时显示的图片
                .error(R.mipmap.iv_error_new); // 加载失败时显示的图片
        Glide.with(this)
                .load(message) // 图片的URL
                .apply(options) // 应用请求选项
                .into(ivImglogo); // 目标ImageView
    }

    public final void initData() {
        // Recreates both static handles from the id fields and registers the WeChat id with its
        // SDK.
        mTencent = Tencent.createInstance(qqAppId, this);//与腾讯平台对应的appid
        wx_api = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wx_api.registerApp(wxAppId);
    }

    /**
     * Sets token and openid on mTencent only when all three values are non-empty; a missing key
     * makes getString throw, which is caught, leaving the session unchanged.
     */
    public final void saveQqAuthToken(JSONObject response) {
        try {
            String accessToken = response.getString("access_token");
            String expires_in = response.getString("expires_in");
            String openId = response.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires_in)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(accessToken, expires_in);
                mTencent.setOpenId(openId);
            }
        } catch (Exception ignore) {
        }
    }

    public final void requestQqUserInfo() {
        // Returns early unless saveQqAuthToken left a valid session.
        if (mTencent == null || !mTencent.isSessionValid()) {
            return;
        }
        IUiListener listener = new IUiListener() {
            @Override
            public void onError(UiError e) {

            }

            @Override
            public void onComplete(final Object response) {
                try {
                    // optString yields an empty string for any absent key in the QQ profile reply.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    String nickName = jsonObject.optString("nickname");//用户名称
                    String avatar = jsonObject.optString("figureurl_qq_2");//用户头像
                    String sex = jsonObject.optString("gender");//性别
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        };
        // UserInfo uses the QQ token held by mTencent, so it must follow saveQqAuthToken.
        UserInfo info = new UserInfo(this, mTencent.getQQToken());
        info.getUserInfo(listener);
    }
}
