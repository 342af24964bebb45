/*
 * Loads the address passed in the intent into a WebView with JavaScript enabled, under a toolbar
 * whose title is left empty.
 */
package com.brirorex.beltanex.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;

import app.util.EmptyUtils;

/**
 * Shows the errand service agreement. The order screens open it with the agreement link in the
 * extra "data".
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.web)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_act_agreement;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, "");
        setStateBarWhite(toolbar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps links the user follows inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("data");
        // If the extra is missing or empty, nothing is loaded and the page stays blank.
        if (EmptyUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
