/*
 * Shows the account settings screen (phone, password, payment password, and the WeChat and QQ
 * binding rows) and sends each row tap to another page through ARouter or to an SDK login. init
 * reads stored login values, decides which third-party rows show, creates the QQ and WeChat SDK
 * objects and starts two presenter requests; results come back through the LoginView callbacks
 * showAccountInfo, showLogout, showAppLogin and showLoginToken. The binding status strings set in
 * showAccountInfo decide whether a tap on a third-party row starts a fresh SDK login or asks to
 * confirm an OAuth call. WeChat auth codes arrive as EventBus String events, so the subscription
 * is registered in onCreate and removed in onDestroy.
 */
package com.brirorex.common.mine.setting.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.SettingBar;
import com.brirorex.common.bean.Com_User_ApploginBean;
import com.brirorex.common.bean.Com_zhuxiaosetBean;
import com.brirorex.common.bean.UserAccountinfoBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.di2.ServiceModule;
import app.base2.BasePresenter;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.user.login.LoginPresenter;
import app.user.login.LoginView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * ARouter opens this screen by the path given here; the view fields below are filled by
 * AccountActivity_ViewBinding.
 */
@Route(extras = 10000, path = "/common/mine/account")
public class AccountActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_sitephone)
    public TextView tvSitephone;
    @BindView(R.id.rl_phone)
    public RelativeLayout rlPhone;
    @BindView(R.id.rl_new_password)
    public RelativeLayout rlNewPassword;
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.rl_wechat)
    public RelativeLayout rlWechat;
    @BindView(R.id.tv_qq)
    public TextView tvQq;
    @BindView(R.id.rl_qq)
    public RelativeLayout rlQq;
    @BindView(R.id.rl_zxzh)
    public RelativeLayout rlZxzh;
    @BindView(R.id.ll_layout_dsf)
    public LinearLayout llLayoutDsf;
    /**
     * wxLoginStatus and qqLoginStatus start empty and mean bound only when they equal "1"; empty,
     * null or "0" all lead to a fresh SDK login on tap.
     */
    public String phone, wxAppId, qqAppId, wxLoginStatus = "", qqLoginStatus = "";
    /**
     * Kept as a field because onActivityResult must pass this same listener to
     * Tencent.onActivityResultData, which delivers the QQ login result.
     */
    public IUiListener qqListener;
    /**
     * Static, so every instance of this screen shares it; created in initThirdPartySdks, then
     * released and nulled in onDestroy.
     */
    public static Tencent tencentApi;
    /**
     * Same lifetime as tencentApi: created and registered with wxAppId in initThirdPartySdks, then
     * detached and nulled in onDestroy.
     */
    public static IWXAPI wxApi;
    /**
     * oauthType is set just before each confirmed OAuth call and read again by showLoginToken to
     * pick which binding to clear; isSetPwd holds the is_setpwd value that showAccountInfo reads.
     */
    public String oauthType, zhuxiaoContent = "", isSetPwd;
    // Login mode; with "fastcode" the password row opens the set-password page when no password is set
    public String loginType;
    @BindView(R.id.payment_password)
    public SettingBar payment_password;

    @Override
    public void initData() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.com_activity_account;
    }


    @Override
    public void initView2() {
        // Builds the dependency component and injects this activity, which supplies the presenter
        // that init uses.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openAccount(this);
    }

    /**
     * qq登录
     */
    public final void loginWithQq() {
        // Only success is handled; errors and cancellations leave the QQ row and qqLoginStatus
        // unchanged.
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject object = (JSONObject) response;
                handleQqLoginResult(object);
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        };
        // Relies on the static tencentApi created in initThirdPartySdks, so init must have run
        // before a QQ row tap.
        tencentApi.login(this, "all", qqListener);
    }

    public final void initThirdPartySdks() {
        // qqAppId and wxAppId must already be read from the login store, which init does just
        // before calling this.
        tencentApi = Tencent.createInstance(qqAppId, this);
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
    }

    public final void updateThirdPartyVisibility() {
        // Both flags default to false, so with nothing stored the whole third-party container
        // llLayoutDsf is hidden.
        boolean wxEnabled = PrefsStore.getLoginStore().getBoolean("WXfig", false);
        boolean qqEnabled = PrefsStore.getLoginStore().getBoolean("QQfig", false);
        // Four cases: both flags true shows both rows; only one true shows that row and hides the
        // other; neither hides only the container.
        if (wxEnabled && qqEnabled) {
            llLayoutDsf.setVisibility(View.VISIBLE);
            rlWechat.setVisibility(View.VISIBLE);
            rlQq.setVisibility(View.VISIBLE);
        } else if (wxEnabled) {
            llLayoutDsf.setVisibility(View.VISIBLE);
            rlWechat.setVisibility(View.VISIBLE);
            rlQq.setVisibility(View.GONE);
        } else if (qqEnabled) {
            llLayoutDsf.setVisibility(View.VISIBLE);
            rlWechat.setVisibility(View.GONE);
            rlQq.setVisibility(View.VISIBLE);
        } else {
            llLayoutDsf.setVisibility(View.GONE);
        }
    }


    /**
     * 微信登录
     */
    public void loginWithWechat() {
        // Stops with a toast when the client is not installed; otherwise the auth code comes back
        // later as a String event to postCode, not to this method.
        if (!wxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        wxApi.sendReq(req);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(AccountActivity.this, R.string.s327));
        setStateBarWhite(toolbar);
        // The stored phone is shown at once; showAccountInfo later overwrites the text with the
        // value from the account bean.
        phone = PrefsStore.getLoginStore().getStringOrEmpty("phone");
        tvSitephone.setText(phone);
        qqAppId = PrefsStore.getLoginStore().getStringOrEmpty("APP_QQ_ID");
        wxAppId = PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        updateThirdPartyVisibility();
        // The SDK handles must exist before any QQ or WeChat tap reaches loginWithQq or
        // loginWithWechat.
        initThirdPartySdks();
        presenter.logout();
        presenter.loadAccountInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 11101 goes to the QQ SDK, with qqListener so handleQqLoginResult can
        // run; super still receives every result afterwards.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it postCode would never receive WeChat
        // codes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handles are static, so another instance may already have released and nulled them;
        // the null checks skip that case.
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
        if (tencentApi != null) {
            tencentApi.releaseResource();
            tencentApi = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * One handler serves all six rows, chosen by view id; the binding class wires each row to it
     * through a debouncing listener.
     */
    @OnClick({R.id.rl_phone, R.id.rl_new_password, R.id.rl_wechat, R.id.rl_qq, R.id.rl_zxzh, R.id.payment_password})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_phone) {
            ARouter.getInstance()
                    .build("/common/mine/modifyphone")
                    .navigation();
        } else if (view.getId() == R.id.rl_new_password) {
            // In "fastcode" mode, isSetPwd "1" opens modifypass and any other value, including
            // null before account info loads, opens modifynewpass; every other login type opens
            // modifypass.
            if ("fastcode".equals(loginType)) {
                if ("1".equals(isSetPwd)) {
                    ARouter.getInstance()
                            .build("/common/mine/modifypass")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/common/mine/modifynewpass")//登陆类型是快速登陆转到设置密码
                            .navigation();
                }
            } else {
                ARouter.getInstance()
                        .build("/common/mine/modifypass")//登陆类型不是快速登陆转到修改密码
                        .navigation();
            }
        } else if (view.getId() == R.id.rl_wechat) {
            // If bound ("1"), a confirm dialog runs the presenter's OAuth call with "appwxOauth";
            // otherwise a fresh WeChat login starts.
            if ("1".equals(wxLoginStatus)) {
                final BaseDialog dialog = new BaseDialog(AccountActivity.this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Must be set before the call, because getOauthType reads it on the next
                        // line and showLoginToken reads it when the result returns.
                        oauthType = "appwxOauth";
                        ((LoginPresenter) getWxPresenter(AccountActivity.this)).loginWithOauth(getOauthType(AccountActivity.this));
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(AccountActivity.this, R.string.s328));
                dialog.show();
            } else {
                loginWithWechat();
            }
        } else if (view.getId() == R.id.rl_qq) {
            // Same flow as the WeChat row, with "appqqOauth" and the s330 message.
            if ("1".equals(qqLoginStatus)) {
                final BaseDialog dialog = new BaseDialog(AccountActivity.this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        oauthType = "appqqOauth";
                        ((LoginPresenter) getQqPresenter(AccountActivity.this)).loginWithOauth(getOauthType(AccountActivity.this));
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(AccountActivity.this, R.string.s330));
                dialog.show();
            } else {
                loginWithQq();
            }

        } else if (view.getId() == R.id.rl_zxzh) {
            // zhuxiaoContent stays empty until showLogout fills it, so a tap before then passes an
            // empty string.
            ARouter.getInstance().build("/common/zhuxiaoset")
                    .withString("zhuxiaocontent", zhuxiaoContent)
                    .navigation();
        } else if (view.getId() == R.id.payment_password) {
            ARouter.getInstance()
                    .build("/common/mine/paymentPassword")
                    .navigation();
        }
    }

    //微信登录成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postCode(String code) {
        // showLoginToken posts the string "0x120" on the same default bus, and this subscriber
        // receives it too; it is skipped so that only other strings count as WeChat codes.
        if (!code.equals("0x120")) {
            PrefsStore.getLoginStore().putString2("WX_CODE", code);
            // The WeChat path sends the code with empty openId and token, while the QQ path sends
            // openId and token with an empty code.
            presenter.loginWithOpenId("", "", code, "appwxOauth");
        }

    }

    @Override
    public void showAccountInfo(UserAccountinfoBean bean) {
        PrefsStore.getLoginStore().putString2("COUNTRY_ID", bean.getAccountinfo().getAreacode());
        isSetPwd = bean.getAccountinfo().getIs_setpwd();
        tvSitephone.setText(bean.getAccountinfo().getPhone_1());
        // These statuses decide tap behaviour in onViewClicked; "1" shows the s1172 text on the
        // row and any other value shows s13.
        wxLoginStatus = bean.getAccountinfo().getIs_wxlogin();
        qqLoginStatus = bean.getAccountinfo().getIs_qqlogin();
        //是否绑定qq
        if ("1".equals(qqLoginStatus)) {
            tvQq.setText(AppUtil.getString2(AccountActivity.this, R.string.s1172));
        } else {
            tvQq.setText(AppUtil.getString2(AccountActivity.this, R.string.s13));
        }
        //是否绑定微信
        if ("1".equals(wxLoginStatus)) {
            tvWx.setText(AppUtil.getString2(AccountActivity.this, R.string.s1172));
        } else {
            tvWx.setText(AppUtil.getString2(AccountActivity.this, R.string.s13));
        }
    }

    public final void handleQqLoginResult(JSONObject obj) {
        try {
            // getString throws when a key is missing, and the catch then ends the method, so
            // nothing is stored and the row stays as it was.
            String token = obj.getString("access_token");
            String expires = obj.getString("expires_in");
            String openId = obj.getString("openid");
            // The token and openid are set on the SDK only when all three values are non-empty,
            // but storing them and the presenter call happen in either case.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                tencentApi.setAccessToken(token, expires);
                tencentApi.setOpenId(openId);
            }
            PrefsStore.getLoginStore().putString2("QQ_OPEN_ID", openId);
            PrefsStore.getLoginStore().putString2("LOGIN_TOKEN", token);
            presenter.loginWithOpenId(openId, token, "", "appqqOauth");
            // The row is marked bound right away, before any presenter result arrives.
            tvQq.setText(AppUtil.getString2(AccountActivity.this, R.string.s1172));
            qqLoginStatus = "1";
        } catch (Exception e) {
        }
    }

    //是否注销
    @Override
    public void showLogout(Com_zhuxiaosetBean body) {
        // Only "1" shows the row; zhuxiaoContent is saved either way for the click handler.
        if ("1".equals(body.getOpen_zhuxiao())) {
            rlZxzh.setVisibility(View.VISIBLE);
        } else {
            rlZxzh.setVisibility(View.GONE);
        }
        zhuxiaoContent = body.getZhuxiaocontent();
    }

    @Override
    public void showAppLogin(Com_User_ApploginBean body) {
        // Passes the returned openid, tempwd and logintype to the bind-phone page, with FigType
        // "account".
        ARouter.getInstance()
                .build("/login/bindphone")
                .withString("openId", body.getOpenid())
                .withString("tempwd", body.getTempwd())
                .withString("loginType", body.getLogintype())
                .withString("FigType", "account")
                .navigation();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void showLoginToken(String msg) {
        // Chosen by oauthType: "appqqOauth" contains "qq" and clears the QQ status and stored
        // QQ_OPEN_ID and LOGIN_TOKEN; "appwxOauth" falls to the else branch and clears WX_CODE.
        if (oauthType.contains("qq")) {
            tvQq.setText(AppUtil.getString2(AccountActivity.this, R.string.s13));
            qqLoginStatus = "0";
            PrefsStore.getLoginStore().remove2("QQ_OPEN_ID");
            PrefsStore.getLoginStore().remove2("LOGIN_TOKEN");
        } else {
            PrefsStore.getLoginStore().remove2("WX_CODE");
            wxLoginStatus = "0";
            tvWx.setText(AppUtil.getString2(AccountActivity.this, R.string.s13));
        }
        // Unless the stored login type is "pwd", the user is logged out locally: stored uid,
        // password, logintype and username are removed, islogin is set false, "0x120" is posted
        // (postCode ignores it), and the screen closes. For example, logintype "fastcode" takes
        // this path.
        String passwordMode = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        if (!"pwd".equals(passwordMode)) {
            PrefsStore.getLoginStore().remove2("uid");
            PrefsStore.getLoginStore().remove2("password");
            PrefsStore.getLoginStore().remove2("logintype");
            PrefsStore.getLoginStore().remove2("username");
            PrefsStore.getLoginStore().putBoolean2("islogin", false);
            EventBus.getDefault().post("0x120");
            finish();
        }
    }

    /**
     * The dialog listeners use these static accessors; both presenter getters return the same
     * presenter, which the caller casts back to LoginPresenter.
     */
    public static BasePresenter getWxPresenter(AccountActivity accountActivity) {
        return accountActivity.presenter;
    }

    public static String getOauthType(AccountActivity accountActivity) {
        return accountActivity.oauthType;
    }

    public static BasePresenter getQqPresenter(AccountActivity accountActivity) {
        return accountActivity.presenter;
    }
}
