/*
 * Application class holding process-wide state in static fields, such as the Dagger AppComponent,
 * a shared Gson and login and device values. onCreate sets up the refresh-layout defaults and
 * AutoSize screen adaptation. The dependency graph is built only when initApp is called with a
 * network interceptor. Until then instance and appComponent stay null, so getInstance,
 * getAppContext and getAppComponent depend on that call.
 */
package com.brirorex.baselib.base;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import cn.ralnoRex.R;

import com.google.gson.Gson;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.baselib.view.MyRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.component.AppComponent;
import app.di.component.DaggerAppComponent;
import app.di2.AppModule;
import app.di2.ContextHolder;
import app.lifecycle.ActivityLifecycleCounter;

import com.hjq.language.MultiLanguages;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.Interceptor;

public class BaseApplication extends MultiDexApplication {


    public static AppComponent appComponent;
    /**
     * One Gson shared by the whole process; Gson instances can be shared across threads.
     */
    public static Gson gson = new Gson(); // 单例模式
    public static BaseApplication instance;
    public static String appSecret = "";
    public static String appChannel = "";
    public static String token = "";
    public static String appContextName = "";
    public static String deviceId = "";
    public static boolean isDebug;
    public static boolean isInitialized = false;


    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Named with the suffix 2 because Context has an instance getDeviceId of its own.
     */
    public static String getDeviceId2() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        BaseApplication.deviceId = deviceId;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static void setUid(String uid) {
        // The uid is stored in appContextName.
        BaseApplication.appContextName = uid;
    }

    public static void setToken(String token) {
        BaseApplication.token = token;
    }


    public AppComponent getAppComponent() {
        return appComponent;
    }

    public String getToken() {
        return token;
    }

    /**
     * The base URL of the chosen environment, which is kept in token.
     */
    public String getBaseUrl() {
        return token;
    }

    /**
     * 初始化全局配置
     */
    public void initApp(Interceptor interceptor) {
        // The interceptor reaches the dependency graph through this AppModule, which is handed to
        // the builder below.
        AppModule appModule=new AppModule();
        appModule.setInterceptor(interceptor);

        // From here on getInstance and getAppContext work.
        instance = this;

        // Counts lifecycle events of the process's activities from now on; activities created
        // before this call are not seen.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCounter());

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.setAppContext(new ContextHolder(this));
        builder.setModule(appModule);
        // Stored statically, so a second initApp call replaces the earlier component.
        appComponent = builder.build();

    }


    @Override
    public void attachBaseContext(Context base) {
        // Wraps the context so the application's resources use the MultiLanguages language.
        super.attachBaseContext(MultiLanguages.attach(base));
    }


    @Override
    public void onCreate() {
        super.onCreate();

        initSmartRefresh();
        AutoSize.initCompatMultiProcess(this);
        /**
         * 设置全适配配置信息
         */
        AutoSizeConfig.getInstance().setCustomFragment(true);
        //设置 字体不跟随系统字体变化
        AutoSizeConfig.getInstance().setExcludeFontScale(true);

    }


    /*
     * 下拉刷新控件
     * */
    public final void initSmartRefresh() {

        // These are static defaults for SmartRefreshLayouts created afterwards without a header or
        // footer of their own, so they are set in onCreate before any screen exists.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs for each new layout, so every default header gets these colours.
            layout.setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_f5f5f5);//全局设置主题颜色
            return new MyRefreshHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new MyRefreshFooter(context);
        });

    }

}
