/*
 * A settings screen that sends taps on its rows to the profile, security, help, feedback and about
 * pages. It also shows and dials the service hotline, clears the cache, logs out, cancels the
 * account and switches the app language. For a language change, the language row asks the
 * presenter to load a list, and showInternational fills and shows countryPicker. A pick then comes
 * back through onCountrySelected, which stores the language, sets the locale and restarts the app
 * after a short delay. Logout and account cancellation each run only after the user confirms in a
 * BaseDialog.
 */
package com.brirorex.common.mine.setting;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.InternationalBean;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.CacheUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.CountryPickerDialog;
import app.component.AppComponent;
import app.user.account.InternationalPresenter;
import app.user.account.InternationalView;
import app.ui.dialog.DialogBuilder;
import com.hjq.language.MultiLanguages;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter resolves this activity by this path, and the extras int is attached to its route
 * metadata.
 */
@Route(path = "/common/mine/set", extras = 10000)
public class SettingActivity extends BaseActivity<InternationalPresenter> implements InternationalView, CountryPickerDialog.CountrySelectListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.rl_mine)
    public RelativeLayout rlMine;
    @BindView(R.id.rl_security)
    public RelativeLayout rlSecurity;
    @BindView(R.id.rl_language)
    public RelativeLayout rlLanguage;
    @BindView(R.id.rl_feedback)
    public RelativeLayout rlFeedback;
    @BindView(R.id.rl_about)
    public RelativeLayout rlAbout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.rl_clear)
    public RelativeLayout rlClear;
    @BindView(R.id.iv_image1)
    public ImageView ivImage1;
    @BindView(R.id.rl_help)
    public RelativeLayout rlHelp;
    @BindView(R.id.iv_image3)
    public ImageView ivImage3;
    @BindView(R.id.rl_hotline)
    public RelativeLayout rlHotline;
    @BindView(R.id.tv_sitephone)//服务热线
    public TextView tvSitephone;
    @BindView(R.id.tv_outline)
    public TextView tvOutline;
    @BindView(R.id.rl_norun)
    public RelativeLayout rlNorun;

    /**
     * Read from the login store in init, shown in tvSitephone and dialed when the hotline dialog
     * is confirmed; it is an empty string when nothing is stored.
     */
    public String sitePhone;

    /**
     * Created and configured in init, refilled in showInternational, and reports the user's choice
     * back to this activity through onCountrySelected.
     */
    public CountryPickerDialog countryPicker;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_setting;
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
    public void initView2() {
        // Builds an AppComponent from the app-wide component and a ServiceModule for this
        // activity, then passes this activity to openSetting.
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build().openSetting(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s321));
        setStateBarWhite(toolbar);
        sitePhone = PrefsStore.getLoginStore().getStringOrEmpty("sitephone");
        tvSitephone.setText(sitePhone);

        // The language row is only ever made visible here; when the route is unavailable it keeps
        // whatever visibility the layout gives it.
        boolean languageRouteAvailable = AppAvailability.isLanguageRouteAvailable(this);
        if (languageRouteAvailable) {
            rlLanguage.setVisibility(View.VISIBLE);
        }
        countryPicker = new CountryPickerDialog(this);
        countryPicker.reset();
        countryPicker.setCancelable(true);
        countryPicker.setCanceledOnTouchOutside(true);
        // Registers this activity as the picker's listener so that a selection lands in
        // onCountrySelected.
        countryPicker.setNoOnclickListener(this);
    }

    @Override
    public void onRetry() {

    }

    /**
     * One handler serves all eleven ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.rl_mine, R.id.rl_language, R.id.rl_security, R.id.rl_hotline, R.id.rl_clear, R.id.rl_help, R.id.rl_feedback, R.id.rl_about, R.id.tv_outline, R.id.rl_norun, R.id.logout})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_language) {//语言切换
            // The picker is not shown here; it appears only when the presenter answers through
            // showInternational.
            presenter.loadInternational();
        } else if (i == R.id.rl_mine) {//个人信息
            // Profile, security and feedback navigate with a LoginInterruptCallback, while help
            // and about navigate without one.
            ARouter.getInstance().build("/common/persona")
                    .navigation(this, new LoginInterruptCallback());

        } else if (i == R.id.rl_security) {//账号安全
            ARouter.getInstance().build("/common/mine/account")
                    .navigation(this, new LoginInterruptCallback());
            // Unlike the profile row, the security row also closes this screen after starting
            // navigation.
            finish();
        } else if (i == R.id.rl_hotline) {//服务热线
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(SettingActivity.this, sitePhone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
            dialog.show();
        } else if (i == R.id.rl_help) {//帮助中心
            ARouter.getInstance()
                    .build("/common/mine/helpcore")
                    .navigation();
        } else if (i == R.id.rl_feedback) {//意见反馈
            ARouter.getInstance()
                    .build("/common/feedback")
                    .navigation(this, new LoginInterruptCallback());
        } else if (i == R.id.rl_about) {//关于我们
            ARouter.getInstance()
                    .build("/common/mine/aboutus")
                    .navigation();
        } else if (i == R.id.rl_clear) {//清除缓存
            DialogBuilder builder = new DialogBuilder(this);
            builder.build();
            builder.setTitle(AppUtil.getString2(this, R.string.s322));
            // The cache size is read once, when the dialog is built, so the message does not
            // change after the cache is cleared.
            builder.setMessage(AppUtil.getString2(this, R.string.s323) + getCacheSize());
            builder.setPositiveButton(AppUtil.getString2(this, R.string.com_014), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CacheUtils.clearCache(SettingActivity.this);
                    showToast(AppUtil.getString2(SettingActivity.this, R.string.s324));
                }
            });
            builder.setNegativeButton(AppUtil.getString2(this, R.string.com_s107), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            builder.show();
        } else if (i == R.id.rl_norun) {//禁止运行
            // Stores isrun as false in the login store; apart from the toast, nothing else on this
            // screen reacts to it.
            PrefsStore.getLoginStore().putBoolean2("isrun", false);
            showToast("禁止运行！");
        } else if (i == R.id.tv_outline) {//退出登录
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // Local login state is cleared first, and then the IM logout is started; its
                    // callback ignores both success and error, and finish runs without waiting for
                    // it.
                    PrefsStore.logout();
                    TUILogin.logout(new TUICallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });//退出IM
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s325));
            dialog.show();
        } else if (i == R.id.logout) {
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // Account cancellation removes five stored keys and sets islogin to false, but
                    // it does not call PrefsStore.logout or TUILogin.logout the way the tv_outline
                    // branch does.
                    PrefsStore.getLoginStore().remove2("uid");
                    PrefsStore.getLoginStore().remove2("password");
                    PrefsStore.getLoginStore().remove2("logintype");
                    PrefsStore.getLoginStore().remove2("logo");
                    PrefsStore.getLoginStore().remove2("username");
                    PrefsStore.getLoginStore().putBoolean2("islogin", false);
                    // Replaces the common token parameter with an empty string, so later EasyHttp
                    // requests carry an empty token.
                    HttpParams params = new HttpParams();
                    params.put("token", "");
                    EasyHttp.getInstance().addCommonParams(params);
                    // Posts this string on the default EventBus, so any subscriber for String
                    // events receives it before this screen finishes.
                    EventBus.getDefault().post("0x120");
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.are_you_sure_you_want_to_cancel_your_account));
            dialog.show();
        }
    }

    /**
     * Returns an empty string if CacheUtils throws, so the clear-cache message then shows its
     * prefix with no size.
     */
    public final String getCacheSize() {
        String ca = "";
        try {
            ca = CacheUtils.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ca;
    }


    /**
     * 切换语言
     *
     * @param language 选中的语言
     */
    @Override
    public void onCountrySelected(String language) {
        changeLanguage(language);
    }

    public final void changeLanguage(String language) {
        // Picking the language that is already stored returns early and avoids a restart; when
        // nothing is stored the value is empty, so the first pick always goes through.
        if (PrefsStore.getLoginStore().getStringOrEmpty("LANGUAGE").equals(language))
            return;
        PrefsStore.getLoginStore().putString2("LANGUAGE", language);
        applyLanguage(language);
    }

    public final void applyLanguage(String language) {
        // Only four codes map to a locale; any other code is still stored and still triggers the
        // restart, with the app locale left unchanged.
        switch (language) {
            case "zh_cn":
                MultiLanguages.setAppLanguage(this, Locale.CHINA);
                break;
            case "en":
                MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
                break;
            case "jp":
                MultiLanguages.setAppLanguage(this, Locale.JAPAN);
                break;
            case "it_it":
                MultiLanguages.setAppLanguage(this, Locale.ITALY);
                break;
        }
        // 实现页面重启
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                restartApp();
                return false;
            }
        });
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Starts the main route with the given flags, then kills this process and exits straight after
     * the navigation call.
     */
    public final void restartApp() {
        // 清除所有的Activity
        ARouter.getInstance()
                .build("/gho2o/activity/main")
                .withFlags(268468224)
                .navigation();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void showInternational(InternationalBean bean) {
        // Clears the picker before setting the newly loaded list and showing it.
        countryPicker.clear();
        countryPicker.setCountries(bean.getLanlist());
        countryPicker.show();
        // The default phone area code is saved under COUNTRY_ID every time the list loads, even if
        // the user never picks a language.
        PrefsStore.getLoginStore().putString2("COUNTRY_ID", bean.getDefault_phone_areacode());
    }

}
