/*
 * Sets up the application at start-up. onCreate applies the saved locale, starts shared helpers,
 * routing and the base-application fields, then calls initSdk. initSdk configures the network
 * layer, map privacy flags, video, WeChat, crash handling and the IM login listener only when the
 * stored AGREE value is 1. When the session is kicked offline or its signature expires, the login
 * listener shows a modal dialog on the current activity; it clears the stored login and offers
 * either a new login or a return home. attachBaseContext and onConfigurationChanged keep the
 * locale applied when the context is created and when the configuration changes.
 */
package cn.ralnoRex;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import cn.ralnoRex.activity.HomeActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.dialog.BaseDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpParams;

import feature.core.boot.AppBootstrap;
import app.auth.logout.LogoutInterceptor;
import app.common.CrashHandler;
import app.common.VideoSdkInitializer;

import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.lifecycle.ActivityStack;
import app.util.EmptyUtils;
import app.util.FontUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RequestParams;
import common.module.base.util.manager.ContextManager;
import app.emoji.EmojiManager;
import common.startup.core.StartupInitializer;
import common.gson.GsonHolder;
import common.support.locale.LocaleUtils;
import app.toast.ToastUtils2;
import common.task.background.BackgroundThread;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate after initApp, so getInstance returns null before that point.
     */
    public static MyApplication instance2;

    /**
     * Both login-listener callbacks route through here, so a kick-off and an expired signature get
     * the same dialog.
     */
    public static void onSessionInvalid(MyApplication application) {
        application.showKickedDialog();
    }

    public static synchronized MyApplication getInstance() {
        return instance2;
    }


   /**
    * Registered only by addLoginListener, which initSdk calls only on the consented path, so
    * without AGREE == 1 no kick-off dialog is ever shown.
    */
   public final TUILoginListener loginListener = new TUILoginListener() {
        // Kick-off offline
        @Override
        public void onKickedOffline() {
            onSessionInvalid(MyApplication.this);
        }

        // Online state expired
        @Override
        public void onUserSigExpired() {
            onSessionInvalid(MyApplication.this);
        }
    };

    @Override
    public void attachBaseContext(Context base) {
        // The locale must be applied before super stores the context, so that resources resolved
        // from it use the saved language.
        base = LocaleUtils.applyLocale(base);
        super.attachBaseContext(base);
    }

    /**
     * The common params include the token only when the stored value is non-empty. They also carry
     * the language (defaulting to zh_cn), the installed version name and a fixed flavor.
     */
    public final void initHttp() {
        EasyHttp.init(this);
        HttpParams params = new HttpParams();
        if(!EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))){
            params.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        }
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        params.put("android_version", RequestParams.getPackageInfo().versionName);
        // The builder chain below sets a read timeout of 60 * 1000 = 60 000 ms and write and
        // connect timeouts of 6 000 ms. The cache limit is 100 * 1024 * 1024 = 104 857 600 bytes.
        // LogoutInterceptor is added as an interceptor.
        params.put("flavor", "yingyongbao");

        //可以全局统一设置全局URL
        EasyHttp.getInstance().setBaseUrl(BaseApplication.getInstance().getBaseUrl()) //设置服务器URL
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
                .debug("EasyHttp", true)
                .setReadTimeOut(60 * 1000)
                .setWriteTimeOut(6 * 1000)
                .setConnectTimeout(6 * 1000)
                .setRetryCount(3) //默认网络不好自动重试3次
                .setRetryDelay(500)//每次延时500ms重试
                .setRetryIncreaseDelay(500)//每次延时叠加500ms
                .setCacheMode(CacheMode.NO_CACHE)//全局缓存模式
                .setCacheTime(-1)//设置缓存时间
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(100 * 1024 * 1024)//设置缓存大小
                .setCacheVersion(1)//缓存版本
                .addCommonParams(params)//添加公共参数
                .addInterceptor(new LogoutInterceptor());
    }

    /**
     * Font setup and LogUtil.setDebug(false) run in both cases. Everything else waits for AGREE ==
     * 1, so before consent these SDKs stay uninitialised until initSdk runs again with the flag
     * set.
     */
    public void initSdk() {
        initFont();
        if (PrefsStore.getLoginStore().getInt("AGREE", 0) == 1) {
            initHttp();
            // The served AMap SDKs (location, search, map) refuse every call until they are told
            // that the privacy notice was shown and agreed to, which AGREE records.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            VideoSdkInitializer.initVideoSdk(this);
            ContextManager.getInstance().init(this);
            initWeChat();
            CrashHandler.getInstance().init(this);
            addLoginListener();
        }
        LogUtil.setDebug(false);
    }

    public final void addLoginListener() {
        TUILogin.addLoginListener(loginListener);
    }

    public final void initFont() {
        FontUtils.setMonospaceFont(this, "font/pingfang.TTF");
    }

    /**
     * Needs a live activity to host the dialog; if there is none, or it is destroyed, nothing
     * happens, not even the logout. isDebug serves here as a dialog-showing flag: it is set on
     * show and cleared on dismiss, so a second kick event while the dialog is up is ignored.
     */
    public final void showKickedDialog() {
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity != null && !activity.isDestroyed() && !isDebug) {
            // The stored login is cleared before the dialog appears, whichever button the user
            // later picks.
            PrefsStore.logout();
            new MessageDialog(activity)
                    .setTitle(R.string.s322)
                    .setMessageRes(R.string.your_account_has_been_kicked_offline)
                    .setConfirm(R.string.log_back_in)
                    .setCancel(R.string.back_to_home)
                    .setCancelable(false)
                    .addOnShowListener(dialog -> isDebug = true)
                    .addOnDismissListener(dialog -> isDebug = false)
                    .setListener(new MessageDialogListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            //已登出，拒绝后跳到主页面
                            TUILogin.logout(new TUICallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {

                                }
                            });
                            ActivityStack.getInstance().popActivitiesUntil(HomeActivity.class);
                            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "4").navigation();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // LogisticsCenter.completion fills in the route's destination class
                            // and extras. That lets the login screen be started for a result, with
                            // request code 666, from the activity that showed the dialog rather
                            // than through ARouter navigation.
                            Postcard postcard = ARouter.getInstance().build("/login/login");
                            LogisticsCenter.completion(postcard);
                            Intent intent = new Intent(activity, postcard.getDestination());
                            intent.putExtras(postcard.getExtras());
                            activity.startActivityForResult(intent, 666);
                        }
                    })
                    .show();
        }
    }


    public IWXAPI wxApi;

    public final void initWeChat() {
        // The key comes from the manifest meta-data entry wxkey. It is stored as APP_WX_ID, used
        // to create and register the API now, and registered again each time the refresh broadcast
        // arrives.
        ApplicationInfo info = null;
        try {
            info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
        }
        final String wxKey = info.metaData.getString("wxkey");
        PrefsStore.getLoginStore().putString2("APP_WX_ID", wxKey);
        wxApi = WXAPIFactory.createWXAPI(this, wxKey, true);
        wxApi.registerApp(wxKey);
        // Registered on the Application context, so the receiver stays in place for the life of
        // the process and re-registers the same key on each refresh broadcast.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //将该app注册到微信
                wxApi.registerApp(wxKey);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the saved locale to the application after a configuration change. The
        // returned context is ignored here, unlike in attachBaseContext.
        LocaleUtils.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initApp runs before instance2 is assigned, so any getInstance call made during initApp
        // gets null.
        initApp(new LogoutInterceptor());
        instance2=this;
        LocaleUtils.applyLocale(this);
        StartupInitializer.init(this);
        ToastUtils2.init(this);
        initFont();
        EmojiManager.loadEmojis();

        ARouter.init(this);
        BaseApplication.appSecret = "yingyongbao";
        BaseApplication.setToken(RequestParams.getToken(this));
        BaseApplication.appChannel = RequestParams.getChannel(this);
        BaseApplication.setUid(RequestParams.getUid(this));
        BaseApplication.setDeviceId("https://game.web.example/");
        BaseApplication.isInitialized = false;

        AppBootstrap.init(this, null);
        // A global RxJava error handler means errors that reach no subscriber are only printed
        // rather than passed on as an uncaught exception.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        initSdk();
        new BackgroundThread().start();
    }
}
