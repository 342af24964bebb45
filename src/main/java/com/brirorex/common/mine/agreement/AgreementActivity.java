/*
 * Shows an HTML document in a WebView, taking the body either from the "zhuxiaocontent" intent
 * extra or, when the "type" extra is "ptzz", from the presenter's loadQualification result
 * delivered to showQualification. init reads both extras, wires back-key handling and WebView
 * clients, then either asks the presenter or calls initWebView at once. The content field is
 * shared state: init or showQualification fills it, and initWebView reads it when it builds the
 * page. The pause and resume overrides keep the WebView's work in step with the activity.
 */
package com.brirorex.common.mine.agreement;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.QualificationPTBean;

import app.di2.ServiceModule;
import app.util.NetUtils;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.qualification.QualificationView;
import app.qualification.QualificationPresenter;

/**
 * Desc 浏览协议
 */
@Route(path = "/common/agreemen")
public class AgreementActivity extends BaseActivity<QualificationPresenter> implements QualificationView {


    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.webview)
    public WebView webview;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_text)
    public TextView emptyText;
    @BindView(R2.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * HTML body to render; initWebView treats null as an empty string, so the page then holds only
     * the injected script.
     */
    public String content;
    /**
     * init overwrites this with the "type" extra, so the empty initial value only holds until init
     * runs.
     */
    public String type = "";


    @Override
    public int getLayoutId() {
        return R.layout.com_act_agreement;
    }

    /**
     * Configures the WebView, then loads content prefixed with an onload script that sets every
     * img to width 100% and height auto. Inline pixel sizes are rewritten first:
     * "width:320px;height:200.5px" becomes width="100%";height="auto", since the pattern [\d+\.]+
     * matches a run of digits, dots and plus signs before "px".
     */
    public final void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        // The cache mode is chosen once per call: normal loading when online, cached copies before
        // the network when offline.
        if (NetUtils.isNetworkAvailable(this)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The database and app-cache paths share one directory under the app's private files dir.
        String dir = getFilesDir().getAbsolutePath() + "/brirorex/cache";
        settings.setDatabasePath(dir);
        settings.setAppCachePath(dir);
        settings.setAppCacheEnabled(true);
        settings.setSupportMultipleWindows(true);

        // content may be missing from the intent
        String html = content == null ? "" : content;
        //加入onload实例
        String data = "<script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}" +
                "}" +
                "</script>" +
                html
                        .replaceAll("width:[\\d+\\.]+px", "width=\"100%\"")
                        .replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");

        // loadDataWithBaseURL takes the data as plain text, so characters such as '#' stay intact.
        webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Builds the dependency component with the network and service modules and hands this activity
     * to openAgreement.
     */
    @Override
    public void initView2() {

        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openAgreement(this);
    }

    @Override
    public void init() {

        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1845));
        setStateBarWhite(toolbar);
        // Either extra may be absent; the branch below decides which source fills content.
        content = getIntent().getStringExtra("zhuxiaocontent");
        type = getIntent().getStringExtra("type");
        //加载web
        webview.setOnKeyListener(new View.OnKeyListener() {
            // Consumes only the ACTION_DOWN of the back key, and only while the WebView has
            // history; otherwise it returns false and the activity handles back as usual.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        webview.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());

        // A non-empty type only loads when it equals "ptzz"; any other value leaves the WebView
        // unloaded.
        if (EmptyUtils.isNotEmpty(type)) {
            if ("ptzz".equals(type)) {
                presenter.loadQualification();
            }
        } else {
            // Without a type, the empty view and the WebView swap visibility on whether content
            // has text, and the page is loaded in both cases.
            if (EmptyUtils.isNotEmpty(content)) {
                llEmpty.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
            }
            initWebView();
        }
    }

    public void clearData() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }


    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers acts on every WebView in the process, not just this one, so it pairs with
        // resumeTimers in onResume.
        webview.onPause();
        webview.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.resumeTimers();
        webview.onResume();
    }


    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Replaces the toolbar title and content with the server's information block, then rebuilds
     * the page through initWebView.
     */
    @Override
    public void showQualification(QualificationPTBean bean) {
        initToolbar(toolbar, bean.getInformation().getTitle());
        content = bean.getInformation().getContent();
        initWebView();
    }
}
