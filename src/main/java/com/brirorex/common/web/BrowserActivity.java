/*
 * Shows a web page for the address passed in the intent's "url" extra. When that page is on the
 * app's own host, stored login values are appended to its address, and the page gets a JavaScript
 * bridge named "Android" that answers only while the current page is on that host. PageViewClient
 * resets that trust flag at every page start and drives the progress bar and status layout, while
 * ProgressChromeClient feeds load progress. Background audio goes through PlayerControl and
 * depends on two inputs: what the page sends through swlPlayBGStatus and whether the activity is
 * resumed or paused. A "loginSuccess" string on EventBus rebuilds the address and reloads it.
 * Registration for that event happens in onCreate and is undone in onDestroy.
 */
package com.brirorex.common.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.baseweb.BrowserView;
import com.brirorex.baselib.view.StatusLayout;
import com.brirorex.common.bean.TaskBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;

import app.di2.ServiceModule;
import app.dialog.MessageDialog;
import app.select.util.DelayedPoster;
import app.base2.StatusHost;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.lib.base.util.PlayerControl;
import app.util.PrefsStore;
import app.web2.DialogActionHandler;
import app.web2.UploadCallback;
import app.web2.UploadPresenter;

import common.gson.GsonHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/common/web/BrowserActivity")
public final class BrowserActivity extends BaseActivity<UploadPresenter> implements UploadCallback, StatusHost, DelayedPoster {

    /**
     * The address actually loaded. onKeyDown compares the current page with it, so pressing back
     * on the start page leaves the activity instead of walking the web history.
     */
    public String loginUrl;
    /**
     * The raw "url" extra. When it is null or empty, buildLoginUrl falls back to the app's base
     * host.
     */
    public String orginUrl;
    /**
     * The last value the page sent through swlPlayBGStatus, where 0 means play. It stays -1 until
     * the page sends one, so updatePlayState pauses until then.
     */
    private int bgStatus = -1; //swlPlayBGStatus
    /**
     * Set to 0 in onResume and 1 in onPause, and -1 before the first resume. Only 0 lets audio
     * play.
     */
    public int activityStatus = -1; //当前Activity状态
    private boolean isError;
    /**
     * Volatile because onPageStarted writes it on the UI thread, while WebView calls the bridge
     * methods on its own background thread.
     */
    private volatile boolean mTrustedPage;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull String any) {
        // Every posted String reaches this method, but only "loginSuccess" acts. The address is
        // rebuilt so that the fresh token from the store is appended.
        if (TextUtils.equals("loginSuccess", any)) {
            buildLoginUrl();
            mBrowserView.loadUrl(loginUrl);
        }
    }


    @BindView(R2.id.hl_browser_hint)
    public StatusLayout mStatusLayout;

    @BindView(R2.id.pb_browser_progress)
    public ProgressBar mProgressBar;

    @BindView(R2.id.wv_browser_view)
    public BrowserView mBrowserView;

    @Override
    public void initView2() {
        // Builds the dependency graph from the app's network component and a ServiceModule bound
        // to this activity, then injects into this activity through openBrowser.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openBrowser(this);
    }


    /**
     * Exposed to page scripts as window.Android. Each method returns at once, doing nothing,
     * unless mTrustedPage says the current page is on the app host.
     */
    public class JsBridge {

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlGoToPwd(String json) {
            if (!mTrustedPage) return;
            ARouter.getInstance()
                    .build("/common/mine/paymentPassword")
                    .navigation();
        }

        /*去分享邀请码*/
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlGoToShareVC(String vc) {
            if (!mTrustedPage) return;
            ARouter.getInstance()
                    .build("/gho2o/mine/mydistribution")
                    .withString("code",vc)
                    .navigation();
        }

        /*去做任务*/
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlGoToTask(String jsons) {
            if (!mTrustedPage) return;
            // Gson serialises the String argument, so the log shows it as a quoted JSON string.
            LogUtil.log("swlGoToTask",GsonHolder.getGson().toJson(jsons));
            if (EmptyUtils.isNotEmpty(jsons)){
                // Request code 1000 is matched in onActivityResult, where a result of 100 reloads
                // this page. The three progress values come from the parsed TaskBean.
                TaskBean taskBean = GsonHolder.getGson().fromJson(jsons, TaskBean.class);
                ARouter.getInstance()
                        .build("/shortvideo/activity/discover/city/activity")
                        .withInt("mCurrentProgress",taskBean.getTask_current())
                        .withInt("mTotalProgress",taskBean.getTask_num())
                        .withInt("isToShowProgress",taskBean.isIs_end())
                        .navigation(BrowserActivity.this, 1000);
            }else {
                // A null or empty argument opens the same screen with no progress extras, still
                // for result code 1000.
                ARouter.getInstance()
                        .build("/shortvideo/activity/discover/city/activity")
                        .navigation(BrowserActivity.this, 1000);
            }


        }


        /*登录过期*/
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlTokenInvalid(String data) {
            if (!mTrustedPage) return;
            // Runs on the bridge thread. showKickedOfflineDialog moves the dialog itself onto the
            // UI thread.
            showKickedOfflineDialog();
        }


        /*h5告诉原生是否需要播放音频*/
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlPlayBGStatus(String data) {
            if (!mTrustedPage) return;
            LogUtil.log("swlPlayBGStatus", data);
            runOnUiThread(() -> {
                // Posted to the UI thread so that bgStatus is written there, before
                // updatePlayState reads it together with activityStatus.
                bgStatus = AppUtil.parseIntOrZero(data);
                updatePlayState(bgStatus);
            });
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlGoToBack(String data) {
            if (!mTrustedPage) return;
            BrowserActivity.this.finish();
        }
    }

    /**
     * Acts only while BaseApplication.isDebug is false. The dialog sets the flag to true while it
     * is showing and back to false on dismiss, so more swlTokenInvalid calls during that time
     * neither log out again nor stack a second dialog. The logout runs on the calling thread and
     * the dialog on the UI thread. The dialog cannot be cancelled, so the user must pick one of
     * its two buttons.
     */
    private void showKickedOfflineDialog() {
        if (!BaseApplication.isDebug) {
            PrefsStore.logout();
            runOnUiThread(() -> new MessageDialog(this)
                    .setTitle(R.string.s322)
                    .setMessageRes(R.string.your_account_has_been_kicked_offline)
                    .setConfirm(R.string.log_back_in)
                    .setCancel(R.string.back_to_home)
                    .setCancelable(false)
                    .addOnShowListener((dialog) -> BaseApplication.isDebug = true)
                    .addOnDismissListener((dialog) -> BaseApplication.isDebug = false)
                    .setListener(new DialogActionHandler(this)).show());
        }
    }


    private class PageViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recomputed at every page start, so a navigation off the app host turns the bridge
            // off for the new page, and coming back turns it on again.
            mTrustedPage = isAppHost(url);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            showContent();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            isError = true;
            // Shows the error state through post; its retry action reloads the current page.
            post(() -> showError(sl -> reload()));
        }
    }

    private class ProgressChromeClient extends BrowserView.BrowserChromeClient {

        ProgressChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, which drives the bar shown in onPageStarted.
            mProgressBar.setProgress(newProgress);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code used by swlGoToTask. Only result code 100 from that screen
        // reloads the page; any other result leaves it as it is.
        if (requestCode == 1000 && resultCode == 100) {
            mBrowserView.reload();
        }
    }

    private void reload() {
        mBrowserView.reload();
    }

    @Override
    public void init() {

        mBrowserView.setLifecycleOwner(this);
        hideStatus();

        //在javascript中调用android app方法
        mBrowserView.setBrowserViewClient(new PageViewClient());
        mBrowserView.setBrowserChromeClient(new ProgressChromeClient(mBrowserView));
        // The name "Android" is the global object page scripts call. Every page gets the bridge,
        // but each method checks mTrustedPage first.
        mBrowserView.addJavascriptInterface(new JsBridge(), "Android");

        // May be null, which buildLoginUrl handles with its last branch.
        orginUrl = getIntent().getStringExtra("url");
        this.buildLoginUrl();
        mBrowserView.loadUrl(loginUrl);
    }

    /** Whether the address is on the app's own H5 host, the one site that gets the login and the bridge. */
    public static boolean isAppHost(String url) {
        // BaseApplication.appContextName is parsed as an address, and only its host is compared.
        return sameHost(url, BaseApplication.appContextName);
    }

    /** Whether two addresses are on the same host. */
    public static boolean sameHost(String url, String base) {
        // A null or empty input gives false, so a page with no address is never treated as
        // trusted.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(base)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(base).getHost();
        return host != null && baseHost != null && host.equalsIgnoreCase(baseHost);
    }

    public void buildLoginUrl() {
        // Three cases: an address off the app host is loaded unchanged, an address on the host
        // gets the login query appended, and no address at all builds one on the base host.
        if (EmptyUtils.isNotEmpty(orginUrl) && !isAppHost(orginUrl)) {
            loginUrl = orginUrl;
        } else if (EmptyUtils.isNotEmpty(orginUrl)) {
            StringBuilder builder = new StringBuilder();
            builder.append(orginUrl);
            if (orginUrl.contains("?")) {
                char lastChar = orginUrl.charAt(orginUrl.length() - 1);
                if (lastChar != '&') {
                    builder.append("&");
                }
            } else builder.append("?");
            // Ends with the current epoch milliseconds, so two builds of the same page give
            // different addresses. The language defaults to "zh_cn" when none is stored.
            builder.append("token=").append(PrefsStore.getLoginStore().getStringOrEmpty("TOKEN")).append("&")
                    .append("loginuid=").append(PrefsStore.getLoginStore().getStringOrEmpty("uid")).append("&")
                    .append("loginpwd=").append(PrefsStore.getLoginStore().getStringOrEmpty("password")).append("&")
                    .append("logintype=").append(PrefsStore.getLoginStore().getStringOrEmpty("logintype")).append("&")
                    .append("lang=").append(PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn")).append("&")
                    .append("device=").append("android").append("&")
                    .append("time=").append(System.currentTimeMillis());

            loginUrl = builder.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            // Starts the query with type=android and puts loginuid before token, an order that
            // differs from the branch above.
            builder.append(BaseApplication.appContextName).append("?").append("type=").append("android").append("&")
                    .append("loginuid=").append(PrefsStore.getLoginStore().getStringOrEmpty("uid")).append("&")
                    .append("token=").append(PrefsStore.getLoginStore().getStringOrEmpty("TOKEN")).append("&")
                    .append("loginpwd=").append(PrefsStore.getLoginStore().getStringOrEmpty("password")).append("&")
                    .append("logintype=").append(PrefsStore.getLoginStore().getStringOrEmpty("logintype")).append("&")
                    .append("lang=").append(PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn")).append("&")
                    .append("device=").append("android").append("&")
                    .append("time=").append(System.currentTimeMillis());
            loginUrl = builder.toString();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtil.log("swlPlayBGStatus", "onStart");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil.log("swlPlayBGStatus", "onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("swlPlayBGStatus", "onResume");
        activityStatus = 0;
        // Passing 0 lets updatePlayState resume audio if the page last asked for play.
        updatePlayState(activityStatus);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("swlPlayBGStatus", "onPause");
        activityStatus = 1;
        // Any value other than 0 pauses audio whenever the activity leaves the foreground.
        updatePlayState(activityStatus);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log("swlPlayBGStatus", "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("swlPlayBGStatus", "onDestroy");
        // Frees the shared player when the page closes.
        PlayerControl.release();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log("swlPlayBGStatus", "onCreate");
        // These two flags let the window lay out over the full screen, including behind the status
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web history except on the start page loginUrl. There, and when
        // there is no history, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mBrowserView.canGoBack()
                && !mBrowserView.getUrl().equals(loginUrl)
        ) {
            mBrowserView.goBack();  //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    // Plays only while the page asks for it and the activity is in the foreground
    public void updatePlayState(int activityStatus) {
        // The argument is always one of the two fields, so this is true only when both are 0.
        // Trace: the page sends "0" while the activity is resumed, so bgStatus is 0,
        // activityStatus is 0 and audio plays. onPause then sets activityStatus to 1, so audio
        // pauses.
        if (activityStatus == 0 && this.bgStatus == 0 && this.activityStatus == 0) {
            PlayerControl.play();
        } else {
            PlayerControl.pause();
        }
    }


    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onImageUploaded(UploadimgBean data) {
    }

    @Override
    public void onVoiceUploaded(VoiceBean data) {
    }

    /**
     * Returns false, and the activity registers itself on EventBus by hand in onCreate and
     * unregisters in onDestroy.
     */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids R2.id.hl_browser_hint, pb_browser_progress and wv_browser_view the
        // @BindView fields above refer to.
        return R.layout.baselib_browser_activity;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
