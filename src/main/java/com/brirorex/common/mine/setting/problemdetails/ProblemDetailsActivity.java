/*
 * Shows one help entry as HTML in a WebView. init configures the WebView, then takes one of two
 * paths. It either asks the presenter for the entry named by the "id" extra, whose reply arrives
 * in showHelpDetail, or it takes ready HTML from the "content" extra. Both paths store the text in
 * content and call loadContent, which rewrites and renders it. The pause and resume callbacks
 * forward the activity lifecycle to the WebView so its timers stop while the screen is in the
 * background.
 */
package com.brirorex.common.mine.setting.problemdetails;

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
import com.brirorex.common.bean.UserhelpdetBean;

import app.di2.ServiceModule;
import app.util.NetUtils;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.user.helpdetail.HelpDetailView;
import app.user.helpdetail.HelpDetailPresenter;

@Route(path = "/common/mine/problemdetails")
public class ProblemDetailsActivity extends BaseActivity<HelpDetailPresenter> implements HelpDetailView {

    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.pro_webview)
    public WebView proWebview;
    /**
     * Key of the entry to fetch, read from the "id" intent extra; when it is empty or absent, the
     * direct-content path is used instead.
     */
    public String helpId;
    /**
     * HTML fragment to render; loadContent reads it, so it must be set before that call.
     */
    public String content;


    @Override
    public void initView2() {
        // Builds the dependency component from the base component and a ServiceModule bound to
        // this activity, then hands the activity to openProblemDetails.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openProblemDetails(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_problem_details;
    }


    public final void initWebView() {
        WebSettings s = proWebview.getSettings();
        s.setJavaScriptEnabled(true);
        s.setRenderPriority(WebSettings.RenderPriority.HIGH);
        s.setBuiltInZoomControls(false);
        s.setDisplayZoomControls(false);
        s.setSupportZoom(false);
        s.setAllowFileAccess(true);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setAllowContentAccess(true);
        // The network check runs only once, here. Offline, LOAD_CACHE_ELSE_NETWORK serves cached
        // resources even when they are stale, and the mode is not revisited if connectivity
        // changes later.
        if (NetUtils.isNetworkAvailable(this)) {
            s.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            s.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        s.setSupportMultipleWindows(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/brirorex/cache";
        s.setDatabasePath(cacheDirPath);
        s.setAppCachePath(cacheDirPath);
        s.setAppCacheEnabled(true);

        // Lets the back key step back through pages opened inside the WebView; returning false
        // when there is no history leaves the key to the activity's normal back handling.
        proWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键
                    if (proWebview.canGoBack()) {
                        proWebview.goBack();   //后退
                        return true;    //已处理
                    }
                }
                return false;
            }
        });
        proWebview.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient makes tapped links load inside this WebView rather than being
        // handed to another app, which is what gives canGoBack a history to work with.
        proWebview.setWebViewClient(new WebViewClient());
    }


    public final void loadContent() {
        // Script that stretches every image to the page width once the page has loaded
        String js = "<script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; $img[p].style.height ='auto'}" +
                "}" +
                "</script>";
        // content must not be null, or replaceAll throws NullPointerException. Fixed pixel sizes
        // are swapped so images fit the screen: "width:320px" becomes width="100%" and
        // "height:48.5px" becomes height="auto". The character class also accepts dots, so
        // fractional sizes match too.
        String info = content.replaceAll("width:[\\d+\\.]+px", "width=\"100%\"");
        info = info.replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
        String html = js + info;
        // loadDataWithBaseURL takes the data as plain text, so characters such as '#' stay intact.
        proWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initWebView();
        helpId = getIntent().getStringExtra("id");
        // A non-empty id means the text is fetched through the presenter and arrives later in
        // showHelpDetail; otherwise the caller must have supplied the HTML itself in the "content"
        // extra.
        if (EmptyUtils.isNotEmpty(helpId)) {
            initToolbar(toolbar, AppUtil.getString2(this, R.string.s334));
            presenter.loadHelpDetail(helpId);
        } else {
            initToolbar(toolbar, AppUtil.getString2(this, R.string.s2038));
            content = getIntent().getStringExtra("content");
            loadContent();
        }


    }


    @Override
    public void onRetry() {

    }

    @Override
    public void showHelpDetail(UserhelpdetBean obj) {
        // Presenter callback for the id path; replaces any earlier content and renders it again.
        content = obj.getDetail();
        loadContent();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        proWebview.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; onResume undoes it with resumeTimers.
        proWebview.pauseTimers();
    }


    @Override
    public void onResume() {
        super.onResume();
        proWebview.resumeTimers();
        proWebview.onResume();
    }

}
