/*
 * Shows a rules text from a bean in a WebView. initView2 builds the component and passes this
 * activity to openQuanShuoming. init sets up the toolbar and WebView, then asks the presenter to
 * load the text. The presenter answers through showExplain, which rewrites fixed pixel sizes in
 * the HTML before loading it. onRetry repeats the same load, and hideLoading hands off to
 * dismissLoading.
 */
package com.brirorex.common.mine.youhuiquan.quanshuoming;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.User_counponExplainBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.coupon.explain.CouponExplainView;
import app.coupon.explain.CouponExplainPresenter;

@Route(path = "/common/mine/youhuiquan/quanshuoming")
public class QuanShuomingActivity extends BaseActivity<CouponExplainPresenter> implements CouponExplainView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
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
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(QuanShuomingActivity.this))
                .build()
                .openQuanShuoming(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_quan_shuoming_tv;
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s346));
        setStateBarWhite(toolbar);
        // JavaScript must stay enabled, or the onload script that showExplain puts before the HTML
        // would never run.
        webview.getSettings().setJavaScriptEnabled(true);
        // Network images are allowed to load, so img tags pointing at remote files still show.
        webview.getSettings().setBlockNetworkImage(false);
        // Nothing is shown synchronously; the result arrives later through showExplain.
        presenter.loadExplain();
    }

    @Override
    public void onRetry() {
        presenter.loadExplain();
    }

    @Override
    public void showExplain(User_counponExplainBean bean) {
        // Example: "width:320px" becomes width="100%". The class [\d+\.] matches digits, '+' and
        // '.', so "width:12.5px" is replaced too. getJuan_rule_explain must not return null,
        // because replaceAll is called on it directly.
        String str = bean.getJuan_rule_explain().replaceAll("width:[\\d+\\.]+px", "width=\"100%\"");
        // Same rewrite for heights: "height:180px" becomes height="auto".
        str = str.replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
        // The prepended script scales every image to the page width once loaded
        webview.loadDataWithBaseURL(null, "<script type='text/javascript'> \nwindow.onload = function()\n{var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>"
                + str, "text/html", "UTF-8", null);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind fills the @BindView fields through QuanShuomingActivity_ViewBinding.
        // Every lookup there is required, so the layout must contain each bound id.
        ButterKnife.bind(this);
    }
}
