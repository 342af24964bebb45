/*
 * WebView subclass set up for in-app pages: the constructor turns on JavaScript, DOM storage, file
 * access, geolocation and popups, and the view can follow a LifecycleOwner to resume, pause and
 * destroy itself. Two nested clients carry the page behaviour. BrowserViewClient keeps http and
 * https navigation in the view, turns tel links into a confirm-then-dial dialog and cancels pages
 * with certificate errors. BrowserChromeClient shows alert, confirm and location prompts as
 * MessageDialogs and serves file inputs through a photo picker after the storage permission. Both
 * reach the host through getActivity or the view's context.
 */
package com.brirorex.baselib.baseweb;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.dialog.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.picker2.PhotoActionSheet;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.select.util.ActivityContext;
import app.base.common.ui.action.ActivityUtils;
import app.util.LogUtil;

import java.io.File;
import java.util.List;

/**
 * Description: Web容器实现
 */

public final class BrowserView extends NestedScrollWebView implements LifecycleEventObserver, ActivityContext {


    static {
        // Runs once when the class loads and turns off remote debugging of page contents for
        // WebViews in the process.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    public BrowserView(@NonNull Context context) {
        // The one- and two-argument constructors end in the three-argument one, which wraps the
        // context; calling the four-argument constructor directly skips wrapContext.
        this(context, null);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        this(wrapContext(context), attrs, defStyleAttr, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        WebSettings ws = getSettings();
        ws.setAllowFileAccess(true);
        ws.setGeolocationEnabled(true);
        ws.setJavaScriptEnabled(true);
        // Lets scripts call window.open without a user gesture.
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure content, such as images, load on HTTPS pages;
            // the setting exists only from API 21.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }


    public static Context wrapContext(@NonNull Context context) {
        // Only API 21 and 22 get a ContextThemeWrapper carrying the same theme; other versions use
        // the context as it is.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return new ContextThemeWrapper(context, context.getTheme());
        }
        return context;
    }

    /**
     * 优先返回原始地址
     */
    @Override
    public String getUrl() {
        // Example: a page opened at an address that redirects reports the address first loaded,
        // not the redirect target; with no original known, the current URL is used.
        String originalUrl = super.getOriginalUrl();
        return originalUrl == null ? super.getUrl() : originalUrl;
    }

    /**
     * 处理生命周期回调
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // Resume is paired with ON_STOP, not ON_PAUSE, so the page keeps running while its
                // owner is paused but still visible.
                onResume();
                break;
            case ON_STOP:
                onPause();
                break;
            case ON_DESTROY:
                // After ON_DESTROY the view is destroyed and must not be used again.
                destroyWebView();
                break;
            default:
                break;
        }
    }

    /**
     * 绑定 View 和 Lifecycle
     */
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Without this call no lifecycle events arrive, and this class never pauses or destroys
        // the WebView.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 销毁当前 WebView
     */
    public void destroyWebView() {
        stopLoading();
        clearHistory();
        // Clients are detached before destroy so no page callbacks reach them afterwards; destroy
        // comes last because the WebView is unusable after it.
        setBrowserChromeClient(null);
        setBrowserViewClient(null);
        removeAllViews();
        destroy();
    }

    public void setBrowserChromeClient(@Nullable BrowserChromeClient client) {
        super.setWebChromeClient(client);
    }

    public void setBrowserViewClient(@Nullable BrowserViewClient client) {
        super.setWebViewClient(client);
    }

    /**
     * {@link WebChromeClient}
     */
    @Override
    @Deprecated
    public void setWebChromeClient(WebChromeClient client) {
        // The deprecated overrides still accept any client and pass it straight on.
        super.setWebChromeClient(client);
    }

    /**
     * {@link WebViewClient}
     */
    @Override
    @Deprecated
    public void setWebViewClient(@NonNull WebViewClient client) {
        super.setWebViewClient(client);
    }

    @Nullable
    @Override
    public Activity getActivity() {
        // May return null; each BrowserChromeClient callback below checks for that before showing
        // a dialog.
        return ActivityUtils.findActivity(this);
    }

    public static class BrowserViewClient extends WebViewClient {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // From API 24 the request form is called; it forwards the URL string so both forms
            // share one rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.log("WebView shouldOverrideUrlLoading：%s", url);
            String scheme = Uri.parse(url).getScheme();
            // A URL with no scheme is left for the WebView to load itself.
            if (scheme == null) {
                return false;
            }
            switch (scheme) {
                case "http":
                case "https":
                    // http and https are loaded in this same view and reported as handled, so such
                    // links never leave it.
                    view.loadUrl(url);
                    return true;
                case "tel":
                    callPhone(view, url);
                    return true;
                default:
                    // Any other scheme, such as mailto:, is reported as handled and dropped.
                    return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * 接收错误回调
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures are forwarded to the four-argument form, so a subclass
            // overrides that one method for page errors; failed images or scripts are ignored.
            if (request.isForMainFrame()) {
                onReceivedError(view, error.getErrorCode(),
                        error.getDescription().toString(), request.getUrl().toString());
            }
        }

        /**
         * 接收 Https 证书错误回调，证书校验失败时取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handle, SslError error) {
            handle.cancel();
        }

        public void callPhone(WebView view, final String url) {
            Context context = view.getContext();
            if (context == null) {
                return;
            }
            MessageDialog dialog = new MessageDialog(context);
            // The prompt shows the number without its tel: prefix, e.g. tel:123 shows 123, while
            // the Intent below gets the full URI.
            dialog.setMessage(String.format(view.getResources().getString(R.string.common_web_call_phone_title), url.replace("tel:", "")));
            dialog.setConfirm(R.string.common_web_call_phone_allow);
            dialog.setCancel(R.string.common_web_call_phone_reject);
            dialog.setCancelable(false);
            dialog.setListener(baseDialog -> {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call; NEW_TASK is added because the view's context need not be an
                // Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
            dialog.show();
        }
    }

    public static class BrowserChromeClient extends WebChromeClient {

        public final BrowserView browserView;

        public BrowserChromeClient(@NonNull BrowserView browserView) {
            this.browserView = browserView;
            // Rejects null at once, since every callback reads browserView.
            if (browserView == null) throw new IllegalArgumentException("are you ok?");
        }

        /**
         * 选择图片
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                filePathCallback, FileChooserParams fileChooserParams) {
            Activity activity = browserView.getActivity();
            // Only a BaseActivity host can show the picker; returning false tells the WebView no
            // chooser is shown, and filePathCallback is then left untouched.
            if (!(activity instanceof BaseActivity)) {
                return false;
            }
            // Returning true hands filePathCallback to this client, which answers it with files,
            // or with null on cancel or denial.
            if (XXPermissions.isGranted(activity, Permission.Group.STORAGE)) {
                openFileChooser((BaseActivity) activity, fileChooserParams, filePathCallback);
                return true;
            }
            XXPermissions.with(activity)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionList, boolean isAll) {
                            if (isAll) {
                                chooseFile((BaseActivity) activity, fileChooserParams, filePathCallback);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionList, boolean isNever) {
                            OnPermissionCallback.super.onDenied(permissionList, isNever);
                            // null tells the page the selection was cancelled.
                            filePathCallback.onReceiveValue(null);
                        }
                    });
            return true;
        }

        public static void chooseFile(BaseActivity activity, FileChooserParams params,
                                      ValueCallback<Uri[]> callback) {
            openFileChooser(activity, params, callback);
        }

        /**
         * 选择图片
         */
        public static void openFileChooser(BaseActivity activity, FileChooserParams params,
                                           final ValueCallback<Uri[]> callback) {
            PhotoActionSheet photoActionSheet = new PhotoActionSheet(activity, 1, 1);
            photoActionSheet.build();
            photoActionSheet.setCallback(new PhotoActionSheet.SelectionCallback() {
                @Override
                public void onFilesSelected(List<File> previewFiles) {
                    Uri[] uris = new Uri[previewFiles.size()];
                    for (int i = 0; i < previewFiles.size(); i++) {
                        uris[i] = Uri.fromFile(previewFiles.get(i));
                    }
                    // Errors thrown by the callback are only printed, so they do not reach the
                    // picker.
                    try {
                        if (callback != null) {
                            callback.onReceiveValue(uris);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    try {
                        if (callback != null) {
                            // null reports a cancelled selection, which releases the page's file
                            // input.
                            callback.onReceiveValue(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            photoActionSheet.show();
        }

        /**
         * 接收 Js 中的 alert 事件
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Activity activity = browserView.getActivity();
            // With no Activity, returning false lets the WebView use its default alert handling.
            if (activity == null) {
                return false;
            }
            // An alert has only the confirm button.
            new MessageDialog(activity)
                    .setCancel(null)
                    .setMessage(message)
                    .setCancelable(false)
                    .setListener(dialog -> result.confirm())
                    .show();
            // 必须要回调这个方法，网页的 alert 函数才执行完毕
            return true;
        }

        /**
         * 接收 Js 中的 confirm 事件
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            Activity activity = browserView.getActivity();
            if (activity == null) {
                return false;
            }
            MessageDialog dialog = new MessageDialog(activity);
            dialog.setMessage(message);
            dialog.setCancelable(false);


            // Confirm maps to result.confirm and cancel to result.cancel, so the page's confirm()
            // returns true or false.
            dialog.setListener(new MessageDialogListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    result.confirm();
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                    result.cancel();
                }
            });
            dialog.show();
            // 如果不调用 confirm() 取消方法的时候，那么点击取消按钮的时候网页就会一直处于等待状态，因此这里做了一个操作
            // 必须要回调这个方法，网页的 confirm 函数才执行完毕
            return true;
        }

        /**
         * 请求地理位置权限
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Activity activity = browserView.getActivity();
            if (activity == null) {
                return;
            }
            // The user is asked in the app first; only on allow does GeolocationPermissionCallback
            // request the system location permissions.
            new MessageDialog(activity)
                    .setMessageRes(R.string.common_web_location_permission_title)
                    .setConfirm(R.string.common_web_location_permission_allow)
                    .setCancel(R.string.common_web_location_permission_reject)
                    .setCancelable(false)
                    .setListener(new GeolocationPermissionCallback(this, activity, callback, origin))
                    .show();
        }
    }
}
