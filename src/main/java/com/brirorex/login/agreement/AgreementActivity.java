/*
 * Shows an agreement or information page in a WebView, and is opened through the router path on
 * the class. init reads the "type", "name" and "url" intent extras and takes one of three routes:
 * load the url directly, or ask the presenter to fetch content by a key. When the presenter
 * answers, showUserInfo renders the fetched HTML inline. The presenter comes from the Dagger
 * injection in initView2, so that injection has to happen before init reaches the presenter. The
 * back key steps back through WebView history before leaving, and pause and resume are passed on
 * to the WebView.
 */
package com.brirorex.login.agreement;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.login.bean.UserInformationBytypeBean;

import login.di.DaggerLoginComponent;
import login.userinfo.UserInfoPresenter;
import login.userinfo.UserInfoView;
import app.di2.ServiceModule;
import app.util.EmptyUtils;
import app.util.NetUtils;

/**
 * Registered with ARouter under this path, so other modules can start the screen by path string
 * rather than by class reference.
 */
@Route(path = "/login/agreement")
public class AgreementActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;
    /**
     * Holds the "type" extra; it becomes the fetch key only when name and url do not decide the
     * route.
     */
    public String pageType;

    @Override
    public int getLayoutId() {
        return R.layout.login_act_agreement;
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView2() {
        // Builds the login component from the app-wide component plus a ServiceModule built with
        // this activity, then injects into this activity.
        DaggerLoginComponent.builder().appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this))
                .build().injectAgreement(this);
    }

    /**
     * 初始化 webSettings
     */
    public final void initWebSettings() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript must stay on for the onload script that showUserInfo puts in front of the
        // fetched HTML; without it images keep their original sizes.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        // File URLs may be loaded, but the two settings after this stop pages loaded from file
        // URLs from reading other files or other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);

        // The cache mode is chosen once, when the settings are built; if connectivity changes
        // later while the screen is open, the mode stays as it was.
        if (NetUtils.isNetworkAvailable(this)) {
            // 根据cache-control获取数据。
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 没网，优先使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSettings.setSupportMultipleWindows(true);//resolve the open new windows
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // Database and app cache share one folder under the app's private files directory, for
        // example <filesDir>/northwind/cache.
        String url = getFilesDir().getAbsolutePath() + "/" + "northwind" + "/" + "cache";
        webSettings.setDatabasePath(url);
        webSettings.setAppCachePath(url);
        webSettings.setAppCacheEnabled(true);
    }


    @Override
    public void showUserInfo(UserInformationBytypeBean bean) {
        // The title comes from the fetched bean and replaces any title that init set from the
        // "name" extra.
        initToolbar(toolbar, bean.getInformationBean().getTitle());
        /**
         * 样式修复
         *
         */

        String context = "<script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}" +
                "}" +
                "</script>" + bean.getInformationBean().getContent().replaceAll("width:[\\d+\\.]+px", "width=\"100%\"")
                .replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
        // The content is rewritten before loading: a style fragment such as width:320px becomes
        // width="100%", and height:180.5px becomes height="auto". The prepended script then sets
        // every img to full width and automatic height once the page loads. With a null base URL
        // the page loads as about:blank, so relative links in the content have no server to
        // resolve against.
        webview.loadDataWithBaseURL(null, context, "text/html", "UTF-8", null);
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        // Any of these three extras may be null; the branches below test name and url before using
        // them.
        pageType = getIntent().getStringExtra("type");
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");

        // The listener only takes the key-down of the back key, and only while the WebView has
        // history; one press goes back one page.
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //是否是返回键
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webview.canGoBack()) {
                        //后退
                        webview.goBack();
                        return true;
                    }

                }
                // Other keys, and back with no history, fall through to default handling, which
                // for back leaves the screen.
                return false;
            }
        });

        //初始化webviwe
        initWebSettings();
        webview.setWebChromeClient(new WebChromeClient());
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webview.setWebViewClient(new WebViewClient());

        //根据类型加载
        if (EmptyUtils.isNotEmpty(name) && url != null && url.length() > 1) {
            // A name together with a url longer than one character is treated as a real address,
            // loaded directly under the given title.
            webview.loadUrl(url);
            initToolbar(toolbar, name);
        } else if (EmptyUtils.isNotEmpty(name) && url != null && url.length() == 1) {
            initToolbar(toolbar, name);
            // A one-character url is used as a type key instead. For example, url "3" sets the
            // title from name and fetches with key "3"; showUserInfo later replaces the title with
            // the bean's.
            presenter.loadUserInfoByType(url);
        } else {
            // Any other case, such as a missing name or a null or empty url, falls back to the
            // "type" extra as the key; the title then comes only from the fetched bean.
            presenter.loadUserInfoByType(pageType);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
        // pauseTimers affects every WebView in the process, not just this one, so it is paired
        // with resumeTimers in onResume.
        webview.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.resumeTimers();
        webview.onResume();
    }
}
