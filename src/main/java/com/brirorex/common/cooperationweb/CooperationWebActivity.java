/*
 * Activity that loads one web page whose query carries stored login values, shows the page's title
 * in the toolbar and lets the back key walk back through the page's history. initView2 passes this
 * activity to an AppComponent built with a ServiceModule. init finds the views, configures the
 * WebView and starts the load, and onDestroy destroys the WebView.
 */
package com.brirorex.common.cooperationweb;

import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;

import app.base2.LoadingView;
import app.component.AppComponent;
import app.cooperationweb.CooperationWebPresenter;
import app.di2.ServiceModule;
import app.util.PrefsStore;

/**
 * 商家入驻的网页：打开 H5 站点并带上登录信息，标题取网页的标题；返回键先在网页内后退。
 */
@Route(path = "/common/cooperationweb")
public class CooperationWebActivity extends BaseActivity<CooperationWebPresenter> implements LoadingView {

    public Toolbar toolbar;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_cooperationweb;
    }

    @Override
    public void initView2() {
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openCooperationWeb(this);
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.web_view);
        // Starts with an empty title; onReceivedTitle below replaces it once the page reports one.
        initToolbar(toolbar, "");
        setStateBarWhite(toolbar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Together with the next line, this honours the page's viewport width and zooms out so the
        // page fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                initToolbar(toolbar, title);
            }
        });
        webView.loadUrl(pageUrl());
    }

    /**
     * H5 站点地址，带上与其他网页相同的登录参数
     */
    public String pageUrl() {
        // Example: with uid 42 stored and no LANGUAGE value, the query has loginuid=42 and ends in
        // &lang=zh_cn&device=android.
        return BaseApplication.appContextName + "?type=android&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid")
                + "&token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN")
                + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype")
                + "&lang=" + PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn") + "&device=android";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history; only when there is no earlier page does
        // the key reach the base handler. The null check covers a key press that arrives before
        // init assigns the view.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroys the WebView before the base teardown so that it releases its resources;
            // this is skipped if init never ran.
            webView.destroy();
        }
        super.onDestroy();
    }
}
