/*
 * Abstract base for the app's activities. onCreate sets up swipe-back, the layout, view binding,
 * the activity stack, a network-error dialog and the status bar, and only then hands off to the
 * subclass's initView and initData. It also swallows rapid repeat touches and pins font scaling to
 * the default configuration. It applies a locale to the base context and sends both the toolbar
 * back button and system back through swipeBackHelper. The static className records the most
 * recently created subclass and is read elsewhere as a log tag.
 */
package cn.ralnoRex.base;

import android.content.Context;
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
import butterknife.Unbinder;

import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;

import com.brirorex.baselib.helper.NetErrorsDialog;
import com.gyf.immersionbar.ImmersionBar;

import g.a.b.b;

import app.lifecycle.ActivityStack;
import common.support.locale.LocaleUtils;
import app.toast.ToastUtils2;

public abstract class BaseActivity extends AppCompatActivity implements NetErrorsDialog.OnNetErrorsListener, b.b_2 {


    public b swipeBackHelper;   // 手势返回
    public long lastTouchTime;   // 上次按下的时间戳
    public NetErrorsDialog netErrorsDialog;
    public ImmersionBar immersionBar;
    /**
     * Shared by all instances and overwritten in every onCreate, so it names whichever activity
     * was created last, not necessarily the one in front.
     */
    public static String className = "";
    public Unbinder unbinder;
    public MyApplication app;


    /**
     * 返回布局资源id
     *
     * @return 布局资源id
     */
    public abstract int getLayoutId();


    /**
     * 数据加载
     */
    public abstract void initData();

    /**
     * 组件初始化
     */
    public abstract  void initView();


    /**
     * 设置手势返回
     */
    public final void initSwipeBack() {
        // The activity passes itself both as host and as the b.b_2 callback, whose o, y, E and
        // a(float) overrides follow below.
        swipeBackHelper = new b(this, this);
        swipeBackHelper.f(true);
        swipeBackHelper.c(true);
        swipeBackHelper.e(true);
        // 设置阴影资源id
        swipeBackHelper.a(R.drawable.bga_sbl_shadow);
        swipeBackHelper.b(true);
        swipeBackHelper.d(true);
        swipeBackHelper.a(0.3f);

        swipeBackHelper.a(false);


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        initSwipeBack();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView because ButterKnife looks the annotated views up in
        // the content view; the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        ActivityStack.getInstance().pushActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        className = this.getClass().getSimpleName();
        app = MyApplication.getInstance();
        netErrorsDialog = new NetErrorsDialog(this);
        // The activity is its own retry listener, so each subclass has to supply onRetry.
        netErrorsDialog.setOnNetErrorsListener(this);

        initImmersionBar();
        // These run last, so subclasses can rely on bound views, app, the dialog and the immersion
        // bar being ready.
        initView();
        initData();
    }


    /**
     * 沉浸式状态栏
     */
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false) // 是否可以修改安卓4.4手机NavigationBar颜色
                .init();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here; back handling is left to swipeBackHelper, and
        // nothing more happens when its e() returns true.
        if (swipeBackHelper.e()) {
            return;
        }
        swipeBackHelper.a();
    }

    @Override
    public boolean o() {
        return true;
    }

    @Override
    public void y() {
        swipeBackHelper.f();
    }

    @Override
    public void E() {

    }

    @Override
    public void a(float offset) {

    }


    @Override
    public void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        // Clears the view fields set by the generated binding class; a second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }


    /**
     * 显示Toast
     *
     * @param message 显示消息
     */
    public void showToast(String message) {
        ToastUtils2.show(message);

    }

    /**
     * 设置透明状态栏
     */
    public void setStateBarTranslucent(View view) {
        ImmersionBar.setTitleBar(this, view);
    }

    /**
     * 设置白色状态栏
     */
    public void setStateBarWhite(View view) {
        ImmersionBar.with(this).titleBar(view)
                .statusBarColor(R.color.color_FFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    /**
     * 初始化顶部标题栏
     *
     * @param toolbar toolbar
     * @param title   标题
     */
    public void initToolbar(Toolbar toolbar, String title) {
        // A null toolbar or a missing support action bar makes this a no-op. The toolbar_back view
        // is required because it is used without a null check, while toolbar_title is optional.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        LinearLayout linearLayout = toolbar.findViewById(R.id.toolbar_back);
        // The back view goes through goBack and so onBackPressed, which means it follows the same
        // swipeBackHelper path as the system back key.
        linearLayout.setOnClickListener(v -> goBack());
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void goBack() {
        onBackPressed();
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar(View view, int color) {
        // A fresh ImmersionBar is built here; this local hides the field, which keeps the one from
        // initImmersionBar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(view).statusBarColor(color).init();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.applyLocale(base));
    }

    /**
     * 避免快速点击
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered, and only while shouldBlockRapidTouch returns false;
        // returning true consumes the event, so no view sees it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !shouldBlockRapidTouch()) {
            if (isRapidTouch()) return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    public boolean isRapidTouch() {
        long currTouchTime = System.currentTimeMillis();
        // Example: a previous down at 1000 ms and this one at 1300 ms gives 300 < 500, so it
        // counts as rapid. lastTouchTime is updated either way, so taps every 400 ms keep being
        // swallowed. Because lastTouchTime starts at 0, the first touch is never rapid.
        boolean isRapid = (currTouchTime - lastTouchTime) < 500L;
        lastTouchTime = currTouchTime;
        return isRapid;
    }

    public boolean shouldBlockRapidTouch() {
        return false;
    }

    /**
     * 字体放大适配
     */
    @Override
    public Resources getResources() {
        // 重置为默认配置，字体不随系统设置缩放
        Resources resources = super.getResources();
        // A default Configuration has fontScale 1.0, so sp text is sized as if the system font
        // setting were normal. This reset happens on every getResources call.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default scale needs the reset, which getResources performs as a side effect;
        // its return value is discarded.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }




}
