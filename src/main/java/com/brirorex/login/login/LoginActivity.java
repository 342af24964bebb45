/*
 * Drives the password login screen and its alternatives: one-tap phone-number login, WeChat and QQ
 * login, plus links to register, code login, password recovery and the agreements. init decides
 * whether one-tap login starts, attaches input watchers, and asks the presenter for the
 * login-method list and the logo. onLoginList then builds the QQ and WeChat clients and shows
 * their buttons. Every login ends in a presenter call whose result arrives in onUserLogin or
 * onThirdLogin. Those methods write the member fields to the login PrefsStore, then either open
 * the route in path or return RESULT_OK before finishing.
 */
package com.brirorex.login.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.MemberLoginBean;
import com.brirorex.common.bean.ThreeLoginBean;
import com.brirorex.login.bean.LoginApploginlistBean;
import com.brirorex.login.bean.UserAjaxuserBean;
import com.brirorex.login.bind.BindPhoneActivity;
import com.brirorex.login.codelogin.CodeLoginActivity;
import com.brirorex.login.register.RegisterActivity;
import com.brirorex.login.retrieve.RetrieveActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.ActionSheetDialog;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;
import app.common.login.onekey.AuthExecutor;
import app.login.onekey.AuthPage;
import app.login.onekey.AuthPageImpl;
import login.di.DaggerLoginComponent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Registered with ARouter at "/login/login"; a caller may pass a "path" extra naming the route to
 * open once login succeeds.
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, AuthPageImpl.SwitchCallback {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.et_shouji)
    public ClearEditText etShouJi;
    @BindView(R2.id.et_shoumima)
    public ClearEditText etShouMima;
    @BindView(R2.id.cb_text)
    public TextView cbText;
    @BindView(R2.id.cb)
    public CheckBox cb;
    @BindView(R2.id.tv_denglu)
    public TextView tvDenglu;
    @BindView(R2.id.tv_yanzmdl)
    public TextView tvYanzmdl;
    @BindView(R2.id.tv_wjmm)
    public TextView tvWjmm;
    @BindView(R2.id.img_wx)
    public ImageView imgWx;
    @BindView(R2.id.img_qq)
    public ImageView imgQq;
    @BindView(R2.id.ll_dsfdl)
    public LinearLayout llDsfdl;
    @BindView(R2.id.tv_yhxieyi)
    public TextView tvYhxieyi;
    @BindView(R2.id.tv_yinshi)
    public TextView tvYinshi;
    @BindView(R2.id.ll_login)
    public LinearLayout ll_login;
    @BindView(R2.id.tv_code_country)
    public TextView tvCodeCountry;
    @BindView(R2.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R2.id.iv_imglogo)
    public ImageView ivImglogo;
    @BindView(R2.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R2.id.ll_bottom_des)
    public LinearLayout ll_bottom_des;
    @BindView(R2.id.view)
    public View view;
    @BindView(R2.id.switch_environment)
    public TextView mSwitchEnvironment;

    /**
     * Set in onLoginList to true when WeChat or QQ login is enabled, and read by
     * updateThirdLoginVisibility to decide whether the third-party panel shows at all.
     */
    public boolean isBang = false;
    /**
     * Each flag is true only when the login list reports is_install == 1 for that provider.
     */
    public boolean isWxFig = false;
    public boolean isQQFig = false;
    /**
     * Filled from the "path" intent extra by the generated injector; when it stays null, a
     * successful login returns a result to the caller instead of routing.
     */
    @Autowired
    public String path;
    /**
     * Static, so one QQ client and one WeChat client are shared by every instance; wxApi stays
     * null until initThirdPartySdk sees a non-empty WeChat id.
     */
    public static Tencent mTencent;
    public static IWXAPI wxApi;
    /**
     * Both ids are set in onLoginList before initThirdPartySdk reads them.
     */
    public String QQ_APP_ID;
    public String WX_APP_ID;
    /**
     * Kept in a field because onActivityResult must hand the same listener to
     * Tencent.onActivityResultData.
     */
    public IUiListener qqLoginListener;


    public static void onQqAuthResult(LoginActivity loginActivity, JSONObject jsonObject) {
        loginActivity.saveQqLogin(jsonObject);
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }
    /***************************************一键登录*************************************/

    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;
    public AuthPage loginHelper;


    /**
     * Builds a fresh listener for each attempt and stores it for onActivityResult, then starts QQ
     * auth with scope "all". Success goes through onQqAuthResult to saveQqLogin; errors are only
     * logged, and a cancel does nothing.
     */
    public final void loginQq() { //QQ登录调用接口
        qqLoginListener = new IUiListener() {
            @Override
            public void onComplete(Object values) {
                onQqAuthResult(LoginActivity.this, (JSONObject) values);
            }

            @Override
            public void onError(UiError e) {
                LogUtil.log("QQLogin", e.errorMessage + " " + e.errorCode + " " + e.errorDetail);
            }

            @Override
            public void onCancel() {
            }
        };
        mTencent.login(this, "all", qqLoginListener);
    }

    /**
     * 初始化 QQ、微信的appId
     */
    public final void initThirdPartySdk() {
        // The QQ client is created whatever QQ_APP_ID holds, but the WeChat client is created and
        // registered only for a non-empty id.
        mTencent = Tencent.createInstance(QQ_APP_ID, LoginActivity.this);
        if (!TextUtils.isEmpty(WX_APP_ID)) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
    }

    /**
     * With any provider enabled, the panel shows and each icon follows its own flag; for example,
     * isWxFig true and isQQFig false shows WeChat and hides QQ. With none enabled, the panel is
     * GONE when the token contains "elim", and otherwise INVISIBLE, so it keeps its space in the
     * layout.
     */
    public final void updateThirdLoginVisibility() {
        if (isBang) {
            llDsfdl.setVisibility(View.VISIBLE);
            if (isWxFig) {
                imgWx.setVisibility(View.VISIBLE);
            } else {
                imgWx.setVisibility(View.GONE);
            }
            if (isQQFig) {
                imgQq.setVisibility(View.VISIBLE);
            } else {
                imgQq.setVisibility(View.GONE);
            }
        } else {
            if (BaseApplication.getInstance().getToken().contains("elim")) {
                llDsfdl.setVisibility(View.GONE);
            } else {
                llDsfdl.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * The steps run in order: fetch the helper with tokenListener, check the environment,
     * configure the auth UI through loginHelper, then request a token with a 5000 ms timeout.
     * Results arrive in the listener built by initAuthHelper.
     */
    public final void initOneLogin() {//一键登录
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable();
        loginHelper.configureAuthUi();
        requestLoginToken(5000);
    }


    public void requestLoginToken(int timeout) {//请求获取token
        authHelper.getLoginToken(this, timeout);
    }

    /**
     * Records which path produced the login, so onUserLogin can store "fastcode" or "pwd" as
     * logintype.
     */
    private boolean isFastLogin = false;

    /**
     * Marks the login as one-tap before calling the presenter, and passes the language-route flag
     * along with the token.
     */
    public void loginWithToken(String token) {
        isFastLogin = true;
        presenter.loginByToken(token, AppAvailability.isLanguageRouteAvailable(this));
    }

    /**
     * A single handler serves every clickable view, dispatched by id; the _one agreement ids share
     * branches with their plain counterparts.
     */
    @OnClick({R2.id.switch_environment, R2.id.cb_text, R2.id.tv_denglu, R2.id.tv_yanzmdl, R2.id.tv_wjmm, R2.id.img_wx, R2.id.img_qq, R2.id.tv_yhxieyi, R2.id.tv_yinshi, R2.id.tv_title_right, R2.id.tv_code_country, R2.id.tv_yhxieyi_one, R2.id.tv_yinshi_one})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_title_right) {
            // Forwards path and all current extras so the register screen can go on to the same
            // target, then closes this screen.
            Intent intent2 = new Intent(LoginActivity.this, RegisterActivity.class);
            intent2.putExtra("path", path);
            intent2.putExtras(getIntent().getExtras());
            startActivity(intent2);
            finish();
        } else if (view.getId() == R.id.cb_text) {
            cb.setChecked(!cb.isChecked());
        } else if (view.getId() == R.id.tv_denglu) {
            // Password login needs the agreement box ticked and isLogin true, meaning both fields
            // are non-empty per refreshLoginButton. An unticked box shows a toast; empty fields do
            // nothing.
            if (cb.isChecked()) {
                if (isLogin) {
                    isFastLogin = false;
                    // The "pwd" mode goes with the trimmed phone and password, two empty strings,
                    // and a country code that is empty unless the language route is on.
                    presenter.loginWithAccount("pwd", getPhone(), getPassword(), "", "", getCountryCode());
                    hideKeyboard(etShouMima, 0);
                }
            } else {
                showToast2(AppUtil.getString2(this, R.string.baselib_s11));
            }

        } else if (view.getId() == R.id.tv_yanzmdl) {
            Intent intent = new Intent(LoginActivity.this, CodeLoginActivity.class);
            intent.putExtra("path", path);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.tv_wjmm) {
            // Unlike register and code login, this screen stays open beneath password recovery.
            startActivity(new Intent(this, RetrieveActivity.class));

        } else if (view.getId() == R.id.img_wx) {
            // WeChat and QQ login are gated on the agreement box, the same as password login.
            if (cb.isChecked()) {
                loginWx();
            } else {
                showToast2(AppUtil.getString2(this, R.string.baselib_s11));
            }
        } else if (view.getId() == R.id.img_qq) {
            if (cb.isChecked()) {
                loginQq();
            } else {
                showToast2(AppUtil.getString2(this, R.string.baselib_s11));
            }
        } else if (view.getId() == R.id.tv_yhxieyi || view.getId() == R.id.tv_yhxieyi_one) {//用户协议
            // Both agreement links use one route; type "2" is the user agreement and "4" the
            // privacy policy, per the branch comments.
            ARouter.getInstance().build("/login/agreement")
                    .withString("type", "2")
                    .navigation(LoginActivity.this);
        } else if (view.getId() == R.id.tv_yinshi || view.getId() == R.id.tv_yinshi_one) {//隐私政策
            ARouter.getInstance().build("/login/agreement")
                    .withString("type", "4")
                    .navigation(LoginActivity.this);
        } else if (view.getId() == R.id.tv_code_country) {
            // Request code 1001 is matched in onActivityResult, which reads the chosen "country"
            // extra.
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        } else if (view.getId() == R.id.switch_environment) {
            // The environment switch is only made visible when appSecret is "dev" (see init). Each
            // item rewrites the BaseApplication endpoints, sets isInitialized, refreshes
            // EasyHttp's base URL and stores the choice under evPrefsName.
            ActionSheetDialog dialog = new ActionSheetDialog(LoginActivity.this);
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.addSheetItem("正式环境", ActionSheetDialog.SheetColor.Black, which -> {
                // The production values come from RequestParams and go to setToken, appChannel and
                // setUid in that order; the test item sets the same targets from fixed strings.
                String algorithm = RequestParams.getBaseUrl(this);
                String baseArea = RequestParams.getPayUrl(this);
                String baseBill = RequestParams.getH5Url(this);
                BaseApplication.setToken(algorithm);
                BaseApplication.appChannel = baseArea;
                BaseApplication.setUid(baseBill);
                BaseApplication.setDeviceId("https://game.web.service.example/");
                BaseApplication.isInitialized = false;
                // reset EasyHttp base url
                EasyHttp.getInstance().setBaseUrl(BaseApplication.token);
                // true is stored for the production choice and false for the test choice.
                PrefsStore.getLoginStore().putBoolean2(PrefsStore.evPrefsName, true);
            });
            dialog.addSheetItem("测试环境", ActionSheetDialog.SheetColor.Black, (which -> {
                BaseApplication.setToken("https://web.testapi.service.example");
                BaseApplication.setUid("https://h5.testapi.service.example/");
                BaseApplication.appChannel = "https://paytest.service.example";
                BaseApplication.setDeviceId("https://game.testweb.service.example/");
                BaseApplication.isInitialized = true;
                // reset EasyHttp base url
                EasyHttp.getInstance().setBaseUrl(BaseApplication.token);
                PrefsStore.getLoginStore().putBoolean2(PrefsStore.evPrefsName, false);
            }));
            dialog.show();
        }
    }

    @Override
    public void onSwitchLogin() {  // 如果需要一键登录页面切换其他登录方式时添加响应回调
        // Reveals the password form when the one-tap page asks to switch to another login method.
        ll_login.setVisibility(View.VISIBLE);
    }

    public void loginWx() {
        // Without the WeChat app installed, only a toast is shown and no request is sent.
        if (!wxApi.isWXAppInstalled()) {
            showToast2("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the snsapi_userinfo scope with a fixed state value; this method handles no
        // response itself.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        wxApi.sendReq(req);

    }

    @Override
    public void initView2() {
        // Builds the login Dagger component from the app component and a ServiceModule for this
        // activity, then injects this activity.
        DaggerLoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().injectLogin(this);
    }

    @Override
    public void init() {
        // A value of "1" turns on one-tap login using the stored Android secret; any other value,
        // including empty, shows the password form at once.
        String loginType = PrefsStore.getLoginStore().getStringOrEmpty("getmobile_status");
        if ("1".equals(loginType)) {
            String keys = PrefsStore.getLoginStore().getStringOrEmpty("getmobile_secret_android");
            // initAuthHelper must run first because it creates authHelper, which AuthPage.create
            // receives.
            initAuthHelper(keys);
            loginHelper = AuthPage.create(this, this, authHelper);
            initOneLogin();
        } else {
            ll_login.setVisibility(View.VISIBLE);
        }
        initToolbar(toolbar, getResources().getString(R.string.s89));
        setStateBarWhite(toolbar);
        tvTitleRight.setText(getResources().getString(R.string.s258));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_808080));

        // The watchers keep isLogin and the button background in step with both fields from the
        // start.
        addInputWatchers();
        presenter.loadLoginList();
        presenter.loadUserCat();

        // With the language route on, the country picker shows, defaulting to "+86" when nothing
        // is stored. Without it, the phone field is capped at 11 characters.
        boolean isHmt = AppAvailability.isLanguageRouteAvailable(this);
        if (isHmt) {
            tvCodeCountry.setVisibility(View.VISIBLE);
            tvCodeCountry.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
            ll_bottom.setVisibility(View.VISIBLE);
            ll_desc.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.GONE);
            ll_desc.setVisibility(View.VISIBLE);
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            etShouJi.setFilters(filters);
        }

        if (BaseApplication.getInstance().getToken().contains("elim")){
            view.setVisibility(View.GONE);
        }

        // The environment switch stays hidden unless appSecret equals "dev".
        if(BaseApplication.appSecret.equals("dev")){
            mSwitchEnvironment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Hands QQ's result to the stored listener before the normal result handling.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 1001 result updates the country code, taken from the "country" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001){
                String code = data.getStringExtra("country");
                tvCodeCountry.setText(code);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wxApi is static and may never have been created, hence the null check.
        if (wxApi != null) {
            wxApi.detach();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_act_login;
    }

    public void onPostInit() {

    }


    @Override
    public void onUserLogin(UserAjaxuserBean entity) {
        PrefsStore store = PrefsStore.getLoginStore();
        // Closes the one-tap page if that helper was set up.
        if (EmptyUtils.isNotEmpty(authHelper)) {
            authHelper.quitLoginPage();
        }
        // logintype records which route was used; the trimmed password is kept only for password
        // login.
        if (isFastLogin) {
            store.putString2("logintype", "fastcode");
        } else {
            store.putString2("logintype", "pwd");
            store.putString2("password", getPassword());
        }
        store.putString2("uid", entity.getMember_login().getUid());
        store.putString2("username", entity.getMember_login().getUsername());
        store.putString2("email", entity.getMember_login().getEmail());
        store.putString2("phone", entity.getMember_login().getPhone());
        store.putString2("logo", entity.getMember_login().getLogo());
        store.putString2("COUNTRY_ID_LOGIN", entity.getMember_login().getAreacode());
        store.putBoolean2("islogin", true);
        store.putInt2("AGREE", 1);
        // The token is written first, then read back and added as a common "token" parameter, so
        // later EasyHttp requests carry it.
        store.putString2("TOKEN", entity.getMember_login().getToken());
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        EasyHttp.getInstance().addCommonParams(httpParams);
        presenter.loadUserSign();
        // With a path, that route opens with this screen's extras; otherwise the caller gets
        // RESULT_OK with islogin true. Either way "loginSuccess" is posted on the default EventBus
        // before finishing.
        if (path != null) {
            ARouter.getInstance()
                    .build(path)
                    .with(getIntent().getExtras())
                    .navigation();
        } else {
            Intent intent = new Intent();
            intent.putExtra("islogin", true);
            setResult(Activity.RESULT_OK, intent);
        }
        EventBus.getDefault().post("loginSuccess");
        finish();
    }

    @Override
    public void onLoginList(LoginApploginlistBean result) {
        // For example, QQ is_install 1 and WeChat 0 give isQQFig true, isWxFig false and isBang
        // true, so only the QQ icon shows.
        QQ_APP_ID = result.getLogin().getQqdata().getApiid();
        WX_APP_ID = result.getLogin().getWxdata().getApiid();

        isQQFig = result.getLogin().getQqdata().getIs_install() == 1;
        isWxFig = result.getLogin().getWxdata().getIs_install() == 1;

        PrefsStore store = PrefsStore.getLoginStore();
        store.putString2("APP_QQ_ID", QQ_APP_ID);
        // The QQ id is stored even when empty; the WeChat id only when present.
        if (!TextUtils.isEmpty(WX_APP_ID)) {
            store.putString2("APP_WX_ID", WX_APP_ID);
        }
        store.putBoolean2("WXfig", isWxFig); // 微信是否安装的标签
        store.putBoolean2("QQfig", isQQFig); //QQ是否安装的标签
        LogUtil.log("" + PrefsStore.getLoginStore().getBoolean("WXfig"));
        // The SDK clients are built only after both ids are set; the visibility update follows
        // once isBang is known.
        initThirdPartySdk();
        isBang = isWxFig || isQQFig;
        updateThirdLoginVisibility();
    }

    @Override
    public void onUserCat(String url) {
        // The placeholder shows while loading, and the error image is used both for a failed load
        // and for a null url.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this).load(url).apply(options).into(ivImglogo);
    }

    @Override
    public void onThirdLogin(ThreeLoginBean result) {
        LogUtil.log("result", result.toString());
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        // Unbound accounts go to BindPhoneActivity with the openid, temporary password and login
        // type, and this screen stays open.
        if (!result.getLogin().getIs_bang()) { // 没绑定
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("openId", result.getLogin().getOpenid());
            intent.putExtra("tempwd", result.getLogin().getTempwd());
            intent.putExtra("loginType", result.getLogin().getLogintype());
            intent.putExtra("FigType", "login");
            startActivity(intent);
        } else {
            // Bound accounts are saved much as in onUserLogin, with the temporary password as
            // "password" and the server's login type. Unlike onUserLogin, this branch writes no
            // TOKEN and posts no event.
            MemberLoginBean memberLogin = result.getLogin().getMemberinfo();
            PrefsStore store = PrefsStore.getLoginStore();
            store.putString2("uid", memberLogin.getUid());
            store.putString2("username", memberLogin.getUsername());
            store.putString2("email", memberLogin.getEmail());
            store.putString2("phone", memberLogin.getPhone());
            store.putString2("logo", memberLogin.getLogo());
            store.putString2("password", result.getLogin().getTempwd());
            store.putString2("logintype", result.getLogin().getLogintype());
            store.putString2("COUNTRY_ID_LOGIN", memberLogin.getAreacode());

            store.putBoolean2("islogin", true);
            if (path != null) {
                ARouter.getInstance()
                        .build(path)
                        .with(getIntent().getExtras())
                        .navigation();
            } else {
                Intent intent = new Intent();
                intent.putExtra("islogin", true);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        }
    }

    /**
     * getString throws JSONException when a key is missing; the catch swallows it, so no login is
     * attempted. The token is set on the QQ client only when all three values are non-empty, but
     * they are saved and sent to loginByThirdParty either way.
     */
    public final void saveQqLogin(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");//获取token
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");

            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);

            }
            PrefsStore.getLoginStore().putString2("QQ_OPEN_ID", openId);
            PrefsStore.getLoginStore().putString2("LOGIN_TOKEN", token);
            presenter.loginByThirdParty(openId, token, "", "appqqOauth");
        } catch (Exception e) {
            // 解析失败时忽略
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * These static helpers let the anonymous listeners reach this activity's members.
     */
    public static void resetLoginPage(LoginActivity activity) {
        activity.dismissLoading();
    }

    public static PhoneNumberAuthHelper getAuthHelper(LoginActivity activity) {
        return activity.authHelper;
    }

    public static void dismissAuthPage(LoginActivity activity) {
        activity.dismissLoading();
    }

    public static void onInputChanged(LoginActivity activity) {
        activity.refreshLoginButton();
    }


    /**
     * Hands loginWithToken to AuthExecutor instead of running it inside the token callback.
     */
    public void loginWithTokenAsync(String token) {
        AuthExecutor.execute(new Runnable() {
            @Override
            public void run() {
                loginWithToken(token);
            }
        });
    }

    public void initAuthHelper(String keys) {
        // Both callbacks dismiss the loading view before parsing the SDK's JSON message.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String msg) {
                Log.e("oneLogin", "获取token失败：" + msg);
                dismissAuthPage(LoginActivity.this);
                try {
                    TokenRet ret = TokenRet.fromJson(msg);
                    String code = ret.getCode();
                    // Code "700000" finishes this screen; any other failure shows a toast. The
                    // password form is then made visible, and the listener is cleared even if
                    // parsing threw.
                    if ("700000".equals(code)) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切请换到其他登录方式", Toast.LENGTH_SHORT).show();
                    }
                    ll_login.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getAuthHelper(LoginActivity.this).setAuthListener(null);
            }

            @Override
            public void onTokenSuccess(String msg) {
                LoginActivity.resetLoginPage(LoginActivity.this);
                try {
                    TokenRet ret = TokenRet.fromJson(msg);
                    // "600001" is only logged. "600000" carries the token, which starts the
                    // one-tap login, after which the listener is cleared.
                    if ("600001".equals(ret.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + msg);
                    }
                    if ("600000".equals(ret.getCode())) {
                        Log.i("TAG", "获取token成功");
                        loginWithTokenAsync(ret.getToken());
                        getAuthHelper(LoginActivity.this).setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Fetches the helper with this listener, turns on SDK logging and sets the secret read
        // from getmobile_secret_android.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(keys);
        authHelper.getCurrentCarrierName();
    }

    /**
     * The second argument is passed as the flags of hideSoftInputFromWindow; the login click
     * passes 0.
     */
    public void hideKeyboard(View vw, int windowToken) {
        InputMethodManager systemService = (InputMethodManager) vw.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(vw.getWindowToken(), windowToken);
    }

    /**
     * Returns an empty string unless the language route is on, in which case the picker's text,
     * such as "+86", is sent.
     */
    public final String getCountryCode(){
        if (AppAvailability.isLanguageRouteAvailable(LoginActivity.this)){
            return tvCodeCountry.getText().toString();
        }else {
            return "";
        }
    }

    /***************************usernameOrAccountInput*******************************/

    public boolean isLogin = false;
    /**
     * After every edit, both fields call refreshLoginButton through onInputChanged.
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
                onInputChanged(LoginActivity.this);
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
                onInputChanged(LoginActivity.this);
            }
        });
    }

    /**
     * Both trimmed fields must be non-empty to enable login. For example, phone "abc" with
     * password "   " trims the password to empty, so isLogin becomes false and the inactive
     * background is shown.
     */
    public final void refreshLoginButton() {
        String username = etShouJi.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            isLogin = false;
            tvDenglu.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }
        String password = etShouMima.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            isLogin = false;
            tvDenglu.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_4d_r4));
            return;
        }

        isLogin = true;
        tvDenglu.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_01_r4));
    }

    /**
     * Trimmed, so leading and trailing spaces are never sent to the presenter or stored.
     */
    public final String getPassword() {
        return etShouMima.getText().toString().trim();
    }

    public final String getPhone() {
        return etShouJi.getText().toString().trim();
    }
}
