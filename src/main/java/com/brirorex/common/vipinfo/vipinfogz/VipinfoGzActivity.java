/*
 * Builds its component in initView2. In init it binds the toolbar and WebView, sets the title and
 * renders the intent's text as HTML, and hideLoading forwards to dismissLoading.
 */
package com.brirorex.common.vipinfo.vipinfogz;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.component.AppComponent;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import viprule.VipRulePresenter;
import viprule.VipRuleView;

/**
 * 会员规则与服务条款：显示 "ruletext" 传来的图文内容；"rulefig" 为 "ff2" 时标题是服务条款，否则是会员规则。
 */
@Route(path = "/common/vipinfogz")
public class VipinfoGzActivity extends BaseActivity<VipRulePresenter> implements VipRuleView {

    public Toolbar toolbar;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_vipinfogz;
    }

    @Override
    public void initView2() {
        // Builds a component from getAppComponent() and a ServiceModule for this activity, then
        // hands the activity to openVipinfoGz.
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openVipinfoGz(this);
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.web_view);
        String ruleText = getIntent().getStringExtra("ruletext");
        boolean terms = "ff2".equals(getIntent().getStringExtra("rulefig"));
        initToolbar(toolbar, AppUtil.getString2(this, terms ? R.string.com_vipinfogz_terms : R.string.com_vipinfogz_rule));
        setStateBarWhite(toolbar);
        // A null or empty extra loads an empty page instead of passing null. With a null base URL,
        // WebView uses about:blank as the base for the markup.
        webView.loadDataWithBaseURL(null, EmptyUtils.isNotEmpty(ruleText) ? ruleText : "", "text/html", "utf-8", null);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
