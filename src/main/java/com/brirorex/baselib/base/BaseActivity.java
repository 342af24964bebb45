/*
 * Base screen that activity subclasses extend. onCreate runs a fixed setup chain: swipe-back
 * helper, layout, view binding, subclass hooks, routing injection, status bar and net-error
 * dialog. It also registers the screen in ActivityStack, and onDestroy releases the presenter and
 * unregisters the screen. Touch input is throttled at dispatch level, and isFastClick gives click
 * handlers a second, separate 300 ms check. Resources and configuration changes are forced back to
 * default settings so text ignores the system font scale, and the base context is wrapped for the
 * app language.
 */
package com.brirorex.baselib.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.helper.NetErrorsDialog;
import com.gyf.immersionbar.ImmersionBar;

import g.a.b.b;

import app.di.component.AppComponent;
import app.lifecycle.ActivityStack;
import app.lifecycle.LoadingDialog;
import app.base2.BasePresenter;
import app.net.BaseResultObserver;
import app.select.util.KeyboardHelper;
import app.select.util.ViewAction;
import app.util.PrefsStore;

import com.hjq.language.MultiLanguages;
import app.toast.ToastUtils2;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements NetErrorsDialog.OnNetErrorsListener, b.b_2, ViewAction {

    /**
     * Not created in this class; when a subclass sets it, onDestroy calls its onDestroy2.
     */
    public P presenter;
    /**
     * Not created in this class, so the loading helpers do nothing while it stays null.
     */
    public LoadingDialog loadingDialog;
    /**
     * Time of the last isFastClick call in milliseconds; it starts at 0, so the first call is
     * never fast.
     */
    public long lastClickTime;
    /**
     * Time of the last ACTION_DOWN seen by dispatchTouchEvent, swallowed ones included; kept apart
     * from lastClickTime.
     */
    public long lastTouchTime;
    /**
     * Set by initSwipeBack at the very start of onCreate; onBackPressed and y dereference it, so
     * it must exist before either can run.
     */
    public b swipeBackHelper;
    public View decorView;
    /**
     * Created at the end of onCreate and used by showNetError; this activity is its retry
     * listener, though onRetry does nothing here.
     */
    public NetErrorsDialog netErrorsDialog;
    public ImmersionBar immersionBar;

    /**
     * Last subclass hook in onCreate, called after the immersion bar is set up.
     */
    public abstract void init();

    /**
     * Layout passed to setContentView; it must hold the views the subclass binds with ButterKnife.
     */
    public abstract int getLayoutId();

    /**
     * Runs after ButterKnife.bind and initView2 but before ARouter injection, so routed fields are
     * not filled yet.
     */
    public void initView() {

    }

    /**
     * Sets up the screen's injection (its presenter); runs before initView.
     */
    public void initView2() {

    }

    /**
     * Runs right after ARouter.inject, so routed fields are ready; the Bundle is null on a fresh
     * start, and the no-argument initData follows.
     */
    public void initData(Bundle savedInstanceState) {

    }

    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Screens that return true from isNeedLogin are closed on each resume while the login
        // store's islogin flag is false.
        if (isNeedLogin()) {
            if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                finish();
            }
        }

    }

    /**
     * 返回 true 时不做快速点击拦截
     */
    public boolean isInterceptTouch() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered. A swallowed tap never starts a gesture, and the move and
        // up events of a gesture already under way still pass. The filter keeps its own time
        // (lastTouchTime), so a click handler's own isFastClick for the same tap is not told "fast".
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !isInterceptTouch()) {
            long last = lastTouchTime;
            // The time moves on even when the tap is swallowed, so steady taps 200 ms apart keep
            // being dropped: downs at 5000, 5200 and 5400 let only the first through.
            lastTouchTime = System.currentTimeMillis();
            if (lastTouchTime - last < 300) {
                return true;//禁止快速点击
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 300 毫秒内的重复点击视为快速点击
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFast;
        // Example: lastClickTime 1000 and now 1250 gives 250 < 300, so fast; a call at 1600 then
        // gives 350 and is not fast. lastClickTime moves on every call, fast or not.
        if (currentTime - lastClickTime >= 300) {
            isFast = false;
        } else {
            isFast = true;
        }
        lastClickTime = currentTime;
        return isFast;
    }


    public AppComponent getAppComponent() {
        // BaseApplication.instance is set only in initApp, so this needs initApp to have run
        // first.
        return BaseApplication.getInstance().getAppComponent();
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 重置为默认配置，字体不随系统缩放
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fresh default Configuration has font scale 1; writing it back on every call undoes the
        // system font size, so text never scales with it.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so swipeBackHelper exists before anything else in the
        // activity can use it.
        initSwipeBack();
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);//可以旋转
        setContentView(getLayoutId());
        decorView = getWindow().getDecorView();
        // Binding needs the views inflated by setContentView above it.
        ButterKnife.bind(this);
        initView2();
        initView();
        // Paired with removeActivity in onDestroy.
        ActivityStack.getInstance().pushActivity(this);
        // ARouter fills @Autowired fields from the launching Intent here; hooks before this line
        // see them unset, initData and later hooks see them set.
        ARouter.getInstance().inject(this);
        initData(savedInstanceState);
        initData();
        initImmersionBar();
        init();
        netErrorsDialog = new NetErrorsDialog(this);
        netErrorsDialog.setOnNetErrorsListener(this);

    }

    public void initImmersionBar() {
        //在BaseActivity里初始化
        immersionBar = ImmersionBar.with(this);
        // The bar is kept in immersionBar; keyboardEnable lets the library adjust the layout when
        // the soft keyboard opens.
        immersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false).init();

    }

    public void setTitleBarColor(int bgColor, View titleBar) {
        // Each of these helpers builds a fresh ImmersionBar for this activity and applies it at
        // once; titleBar keeps the given view clear of the status bar.
        ImmersionBar.with(this).titleBar(titleBar).statusBarColor(bgColor).init();
    }

    public void setTitleBarColorText(String bgColor, View titleBar) {
        // statusBarDarkFont(true, 0.2f) asks for dark status-bar icons, with 0.2 alpha darkening
        // where dark icons are not supported.
        ImmersionBar.with(this).titleBar(titleBar).statusBarColor(bgColor).statusBarDarkFont(true, 0.2f).init();
    }

    public void setStateBarWhite(View titleBar) {
        ImmersionBar.with(this).titleBar(titleBar).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true, 0.2f).init();
    }

    public void setStateBarTranslucent(View titleBar) {
        ImmersionBar.setTitleBar(this, titleBar);
    }

    @Override
    public void onDestroy() {
        // The presenter is released first, while the activity still sits in ActivityStack.
        if (this.presenter != null) {
            this.presenter.onDestroy2();
        } else {
            presenter = null;
        }
        ImmersionBar.destroy(this, null);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }


    public void goBack() {
        // Goes through onBackPressed, so swipeBackHelper decides what happens.
        this.onBackPressed();
    }

    public void initToolbar(Toolbar toolbar, String title) {
        // Returns quietly for a null toolbar, or when no support action bar results from it.
        if (null == toolbar) return;
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (null == actionBar) return;
        // The default title and up arrow are hidden; the layout's toolbar_back and toolbar_title
        // views stand in for them, and toolbar_back calls goBack.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        LinearLayout linearLayout = toolbar.findViewById(R.id.toolbar_back);
        linearLayout.setOnClickListener(v -> goBack());
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        if (null != textView) textView.setText(title);
    }


    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void showLoading(String title) {
        if (loadingDialog != null) {
            loadingDialog.showWithMessage(title);
        }
    }

    /**
     * Shows the loading dialog; screens call it from their own showLoading.
     */
    public void cancelLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        // showToast2 does exactly the same as this method.
        ToastUtils2.show(msg);
    }

    public void showToast2(String msg) {
        ToastUtils2.show(msg);
    }

    public void showNetError(BaseResultObserver.ErrorType errorType) {
        // A timeout shows the dialog as type 2, a connection error or bad network as type 1; any
        // other error type shows nothing.
        if (errorType == BaseResultObserver.ErrorType.CONNECT_TIMEOUT) {
            netErrorsDialog.setErrorType(2);
            netErrorsDialog.show();

        } else if (errorType == BaseResultObserver.ErrorType.CONNECT_ERROR || errorType == BaseResultObserver.ErrorType.BAD_NETWORK) {

            netErrorsDialog.setErrorType(1);
            netErrorsDialog.show();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void n() {

    }

    @Override
    public boolean o() {
        return true;
    }

    @Override
    public void a(float v) {
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }

    /**
     * 请求码 666 返回 RESULT_OK 时回调
     */
    public void onLoginSuccess() {

    }

    @Override
    public void y() {
        swipeBackHelper.f();
    }

    public final void initSwipeBack() {
        // The activity is passed twice, as host and as the b.b_2 callback it implements.
        swipeBackHelper = new b(this, this);
        swipeBackHelper.f(true);
        swipeBackHelper.c(true);
        swipeBackHelper.e(true);
        swipeBackHelper.a(R.drawable.bga_sbl_shadow);
        swipeBackHelper.b(true);
        swipeBackHelper.d(true);
        swipeBackHelper.a(0.3f);
        swipeBackHelper.a(false);
    }

    public boolean isNeedLogin() {
        // Default false, so onResume skips the login check.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && resultCode == RESULT_OK) {
            onLoginSuccess();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; when e() returns true nothing more happens,
        // otherwise a() takes the back press.
        if (swipeBackHelper.e()) {
            return;
        }
        swipeBackHelper.a();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the language chosen through MultiLanguages, so resources
        // load in that language.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // A non-default font scale, such as 1.3 from system settings, is reset through
        // getResources before the change is passed on.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);

    }
}
