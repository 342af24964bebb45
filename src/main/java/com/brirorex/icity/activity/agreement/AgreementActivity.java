/*
 * Injects its dependencies through the Dagger component. It then sets up the toolbar and a web
 * view with JavaScript enabled, and loads the link from the start intent when one is present.
 */
package com.brirorex.icity.activity.agreement;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.base2.LoadingView;
import app.di2.ServiceModule;
import app.module.icity.ui.agreement.AgreementPresenter;
import app.util.EmptyUtils;

import icity.di.DaggerIcityComponent;

/**
 * Shows the publishing agreement. The publish screen opens it with the agreement link in the
 * extra "issueinfoxieyi".
 */
@Route(path = "/icity/activity/agreemen")
public class AgreementActivity extends BaseActivity<AgreementPresenter> implements LoadingView {

    public Toolbar toolbar;
    public WebView webview;

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_agreement;
    }

    @Override
    public void initView2() {
        // Builds the component from the app component and a service module bound to this screen,
        // then injects this activity's fields.
        DaggerIcityComponent.builder()
                .appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        webview = findViewById(R.id.webview);
        initToolbar(toolbar, "");
        setStateBarWhite(toolbar);
        webview.getSettings().setJavaScriptEnabled(true);
        // Plain default clients: setting a WebViewClient keeps pages the web view navigates to
        // inside it instead of handing them to another app.
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("issueinfoxieyi");
        // With no extra, or an empty one, nothing is loaded and the web view stays blank.
        if (EmptyUtils.isNotEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
