/*
 * Hosts an H5 page in a WebView and acts as that page's native side. init reads the intent extras,
 * builds the load URL with the stored login fields, language, device tag and a timestamp, and
 * installs clients that send other-host links to the system browser and turn file-chooser requests
 * into an image-source sheet. The page calls back through JSInterface, exposed as "Android", whose
 * string commands navigate through ARouter, log out, share or save images, or start and stop voice
 * recording. Picked images and recorded voice go to the presenter for upload, and the
 * UploadCallback methods hand each result back by calling a JavaScript function on the page. The
 * recorder, voiceFile and the pending chooser callback are fields shared by these paths, and
 * onDestroy releases the recorder and tears down the WebView.
 */
package com.brirorex.common.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.ShareBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import app.di2.ServiceModule;
import app.lib.base.permission.PermissionRequest;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.ImageSaver;
import app.util.LogUtil;
import app.util.MediaUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.route.LoginInterruptCallback;
import app.picker2.ActionSheetDialog;
import app.web2.UploadCallback;
import app.web2.UploadPresenter;
import app.dialog2.ShareHelper;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter at /common/web, so other screens open it by path and pass string extras
 * such as url, payname, dopaytype, orderid, cost, fig and new, all read in init.
 */
@Route(path = "/common/web")
public class WebActivity extends BaseActivity<UploadPresenter> implements UploadCallback, View.OnKeyListener {
    /**
     * Bound from the layout and set to null in onDestroy, which is why the reload posted from
     * repay checks it before use.
     */
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tv_header)
    public TextView tv_header;

    /**
     * Created again from the stored APP_WX_ID each time a share or base64 command arrives while
     * url is empty.
     */
    public IWXAPI wxApi;
    /**
     * The "url" extra. Whether it is empty picks which of the two command sets finishAct uses, and
     * openOutside keeps links on this url's host inside the WebView.
     */
    public String url;
    /**
     * orderId, cost and figExtra come from the extras. The payment URL uses orderId and cost, and
     * payok forwards all three to the result screen.
     */
    public String orderId;
    public String cost;
    public String figExtra;

    public ValueCallback<Uri> uploadCallback;
    /**
     * Holds the callback WebView passed to onShowFileChooser. WebView expects one onReceiveValue
     * per chooser request, so it is answered with null and cleared right after the sheet is shown
     * and again after a pick; the chosen file travels to the server through the presenter instead.
     */
    public ValueCallback<Uri[]> uploadCallbackArray;

    /**
     * Camera plus storage permissions, requested before either the camera or the gallery picker
     * opens.
     */
    public String[] permissions;
    public int themeId;
    public PictureParameterStyle pictureStyle;
    /**
     * cropStyle is filled as a side effect of createPictureStyle, so that method must run before
     * any picker opens; init calls it.
     */
    public PictureCropParameterStyle cropStyle;

    /**
     * Builds the app component from the base class's component and a ServiceModule for this
     * screen, then hands this activity to its openWeb method.
     */
    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openWeb(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_web;
    }

    @Override
    public void init() {


        permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // voiceFile must be set before the page can send voicestart, because startRecording writes
        // to it and the voiceend commands read it.
        initVoiceFile();
        themeId = R.style.picture_WeChat_style;
        // Also assigns cropStyle; see createPictureStyle.
        pictureStyle = createPictureStyle();
        LogUtil.log("getStatusBarHeight", AppUtil.getStatusBarHeight(this) + "");
        setStateBarWhite(tv_header);
        String payname = getIntent().getStringExtra("payname");
        String dopaytype = getIntent().getStringExtra("dopaytype");
        url = getIntent().getStringExtra("url");
        orderId = getIntent().getStringExtra("orderid");
        cost = getIntent().getStringExtra("cost");
        figExtra = getIntent().getStringExtra("fig");
        String isNew= getIntent().getStringExtra("new");
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Registered before any loadUrl below, so the first page already sees window.Android.
        webView.addJavascriptInterface(new JSInterface(), "Android");
        // From API 21 on, http resources inside an https page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Exactly one load is chosen, tested in order: payname set gives the payment page, else
        // url set gives that url, else "new" set gives the invite page, else the H5 root under
        // appContextName.
        if (EmptyUtils.isNotEmpty(payname)) {
            // 支付页面：附加订单参数
            String orderParm = "&payname=" + payname + "&orderid=" + orderId + "&dopaytype=" + dopaytype + "&cost=" + cost + "&payto=4";
            String webUrl = url + "?token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid") + "&loginpwd=" + PrefsStore.getLoginStore().getStringOrEmpty("password")
                    + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype")+orderParm+"&lang="+PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn")+"&device=android&time=" + System.currentTimeMillis();

            webView.loadUrl(webUrl);
            LogUtil.log("webUrl" + url);
        } else if (EmptyUtils.isNotEmpty(url)) {
            String linkString;
            // Picks the joiner so the login query attaches cleanly: "a?x=1&" takes "", "a?x=1"
            // takes "&", and "a" takes "?".
            if (this.url.contains("?") && this.url.charAt(this.url.length() - 1) == '&') {
                linkString = "";
            } else if (this.url.contains("?")) {
                linkString = "&";
            } else {
                linkString = "?";
            }

            String webUrl = url + linkString + "token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid") + "&loginpwd=" + PrefsStore.getLoginStore().getStringOrEmpty("password")
                    + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype")+"&lang="+PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn")+"&device=android&time=" + System.currentTimeMillis();
            // When the host test fails, the whole login query built above is dropped and the page
            // loads the bare url.
            if (!BrowserActivity.isAppHost(url)) {
                // The login goes only to the app's own H5 pages.
                webUrl = url;
            }
            LogUtil.log("webUrl" + url);
            webView.loadUrl(webUrl);
        }else if(EmptyUtils.isNotEmpty(isNew)) {
            // The invite page is reached by appending "invite" directly to appContextName, with
            // isapp=true ahead of the same login fields.
            String webUrl = BaseApplication.appContextName + "invite?isapp=true&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid") + "&token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginpwd=" + PrefsStore.getLoginStore().getStringOrEmpty("password")
                    + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype")+"&lang="+PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn")+"&device=android&time=" + System.currentTimeMillis();
            webView.loadUrl(webUrl);
            LogUtil.log("webUrl" + BaseApplication.appContextName + "invite");
        }else {
            // Fallback when no relevant extra is set: the root page with type=android and the
            // login fields.
            String webUrl = BaseApplication.appContextName + "?type=android&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid") + "&token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginpwd=" + PrefsStore.getLoginStore().getStringOrEmpty("password")
                    + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype")+"&lang="+PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn")+"&device=android&time=" + System.currentTimeMillis();
            webView.loadUrl(webUrl);
            LogUtil.log("webUrl" + BaseApplication.appContextName);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Runs first in both overloads, so a link to an other host leaves the app before
                // any in-view handling.
                if (openOutside(url)) {
                    return true;
                }
                // Below API 26 the link is loaded into the same view by hand and claimed with
                // true. From 26 on, returning false lets WebView load it itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            // Android calls this overload from API 24 on. Apart from other-host links, every link
            // is reloaded into this view by hand and claimed.
            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (openOutside(url.toString())) {
                    return true;
                }
                view.loadUrl(url.toString());
                return true;
            }
        });

        // Returning true claims the chooser request. The callback is kept in uploadCallbackArray
        // and answered later in showImageSourceDialog.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadCallbackArray = filePathCallback;
                showImageSourceDialog();
                return true;
            }
        }

        );
        // Lets onKey turn the back key into history navigation while the WebView has focus.
        webView.setOnKeyListener(this);

    }

    /**
     * Opens a link to another site than the app's H5 host or the page this screen was opened with
     * in the system's browser, away from the page's JS bridge; true if it did.
     */
    public final boolean openOutside(String link) {
        if (!link.startsWith("http") || BrowserActivity.isAppHost(link) || BrowserActivity.sameHost(link, url)) {
            return false;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The recorder is released first so the microphone is freed even if a recording is still
     * running.
     */
    @Override
    public void onDestroy() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (webView != null) {
            // Loads an empty page and clears history, then detaches the view from its parent
            // before destroy, since a WebView should be out of the view tree when destroyed.
            // webView is nulled afterwards, which is why the repay callback checks it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }



    /**
     * Shows a two-item sheet, camera and gallery. Each item requests the camera and storage
     * permissions and, once they are granted, opens PictureSelector with a new
     * PictureResultListener. Can be called from the chooser or from the page's img command; the
     * bridge path posts it to the UI thread.
     */
    public final void showImageSourceDialog()
    {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem(AppUtil.getString2(this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener()
        {
            @Override
            public void onClick(int which)
            {
                // A new request per click, so a user who denied once is asked again on the next
                // tap.
                PermissionRequest request = new PermissionRequest(WebActivity.this);
                request.setPermissions(permissions);//传入相关权限
                request.setOnPermissionsListener(new PermissionRequest.PermissionCallback()
                {
                    @Override
                    public void onGranted()
                    {
                        //拍照
                        PictureSelector.create(WebActivity.this) //传入当前activity
                                .openCamera(PictureMimeType.ofImage())  //创建相机选择器
                                .theme(themeId)   //选择器主题
                                .imageEngine(GlideImageEngine.getInstance()) //图片加载引擎
                                .setPictureStyle(pictureStyle) //选择器风格
                                .setPictureCropStyle(cropStyle) //图片裁剪样式
                                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())  //窗口动画样式
                                .maxSelectNum(1) //最大选择图片数
                                .isUseCustomCamera(false) //是否使用自定义相机
                                .maxVideoSelectNum(1)
                                .closeAndroidQChangeWH(true) //兼容AndroidQ获取图片尺寸WH可能出现错误问题
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) //同上
                                .selectionMode(PictureConfig.MULTIPLE)
                                .loadCacheResourcesCallback(CacheResourceLoader.getInstance()) //缓存资源读取回调
                                .isPreviewImage(true) //是否预览图片
                                .isPreviewVideo(true) //是否预览视频
                                .isEnablePreviewAudio(false) //是否预览音频
                                .isCamera(true) //是否显示拍照按钮
                                .isEnableCrop(false) //是否裁剪
                                .isCompress(true) //是否压缩
                                .compressQuality(60) //图片压缩后输出质量
                                .glideOverride(160, 160) //设置图片长宽
                                .withAspectRatio(0, 0) //裁剪比例
                                .isGif(true) //是否显示gif图片
                                .freeStyleCropEnabled(true) //裁剪框是否可拖拽
                                .circleDimmedLayer(false) //是否圆形裁剪
                                .showCropFrame(true) //是否显示裁剪边框
                                .showCropGrid(true) //是否显示裁剪矩形网格
                                .isOpenClickSound(false) //是否开启点击声音
                                .cutOutQuality(90) //裁剪输出质量
                                .minimumCompressSize(100) //小于100kb的图片不压缩
                                .rotateEnabled(false) //裁剪是否可旋转图片
                                .forResult(new PictureResultListener());
                    }

                    @Override
                    public void onDenied()
                    {
                        // On denial only the loading state is dismissed and no picker opens. The
                        // chooser callback was already answered when the sheet was shown.
                        dismissLoading();
                    }
                });

                request.request();
            }
        });

        dialog.addSheetItem(AppUtil.getString2(this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener()
        {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(int which)
            {
                PermissionRequest request = new PermissionRequest(WebActivity.this);
                request.setPermissions(permissions);//传入相关权限
                request.setOnPermissionsListener(new PermissionRequest.PermissionCallback()
                {
                    @Override
                    public void onGranted()
                    {
                        // 进入相册
                        PictureSelector.create(WebActivity.this) //传入当前activity
                                .openGallery(PictureMimeType.ofImage()) //创建相册选择器
                                .imageEngine(GlideImageEngine.getInstance()) //图片加载引擎
                                .theme(themeId)    //选择器主题
                                .setPictureStyle(pictureStyle) //相册列表相关参数风格
                                .setPictureCropStyle(cropStyle) //图片裁剪样式
                                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()) //窗口动画样式
                                .isWeChatStyle(true)    //是否仿微信样式
                                .isUseCustomCamera(false)    //是否使用自定义相机拍照
                                .isPageStrategy(true) //是否分页查询
                                .setRecyclerAnimationMode(-1)    //列表动画模式
                                .isWithVideoImage(true) //当选择图片和视频时，是否让其共存
                                .isMaxSelectEnabledMask(true)   //已经达到最大选择张数的话，其他图片是否更改透明度
                                .maxSelectNum(1) //最大选择的数量
                                .imageSpanCount(4) //列表的每一行显示的个数
                                .isReturnEmpty(false)    //未选择图片时点击确定是否返回
                                .closeAndroidQChangeWH(true) //兼容AndroidQ获取图片尺寸WH可能出现错误问题
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())    //同上
                                .isAndroidQTransform(false)    //是否需要处理Android Q 拷贝至应用沙盒的操作
                                .setRequestedOrientation(-1)    //Activity方向
                                .isOriginalImageControl(true)    //是否显示原图控制按钮
                                .selectionMode(PictureConfig.MULTIPLE)    //选择模式
                                .isPreviewImage(true) //是否预览图片
                                .isPreviewVideo(true)    //是否预览视频
                                .isEnablePreviewAudio(false) //是否预览音频
                                .isCamera(true) //列表第一项是否显示相机
                                .isZoomAnim(true)    //图片列表点击缩放效果
                                .isEnableCrop(false) //图片是否裁剪
                                .isCompress(true) //图片是否压缩
                                .synOrAsy(false)    //同步false或异步true 压缩
                                .withAspectRatio(0, 0)    //裁剪比例
                                .isGif(true)    //是否显示gif图片
                                .freeStyleCropEnabled(true) //裁剪框是否可拖拽
                                .circleDimmedLayer(false) //是否圆形裁剪
                                .showCropFrame(true) //是否显示裁剪边框
                                .showCropGrid(true) //是否显示裁剪矩形网格
                                .isOpenClickSound(false) //是否开启点击声音
                                .cutOutQuality(90) //裁剪输出质量
                                .minimumCompressSize(100) //小于100kb的图片不压缩
                                .rotateEnabled(false) //裁剪是否可旋转图片
                                .forResult(new PictureResultListener());    //结果回调
                    }

                    @Override
                    public void onDenied()
                    {
                        dismissLoading();
                    }
                });

                request.request();
            }
        });

        dialog.show();
        // Runs right after show(), not after a pick, so the page's file input always gets null. At
        // most one of the two callbacks is answered, and it is then cleared so it cannot be
        // answered twice.
        if (uploadCallback != null)
        {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        else if (uploadCallbackArray != null)
        {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    // 录音相关
    public File voiceFile;
    /**
     * Created in startRecording and nulled by stopRecording or onDestroy. null means no recording
     * is in progress.
     */
    public MediaRecorder recorder;

    /**
     * Called for the page's voicestart command. Recording starts only from the permission
     * callback, so nothing is recorded until microphone and storage access are granted. On denial
     * a toast is shown and the page gets no reply.
     */
    public final void requestRecordPermission()
    {
        //申请录音权限，通过后开始录音
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback()
        {
            @Override
            public void onGranted(List<String> permissions, boolean all)
            {
                startRecording(voiceFile);//开始录音
            }

            @Override
            public void onDenied(List<String> permissions, boolean never)
            {
                showToast(AppUtil.getString2(WebActivity.this, R.string.s2030));
            }
        });
    }

    /**
     * Receives the picker's result and uploads the chosen file through the presenter. The server's
     * answer comes back in onImageUploaded.
     */
    public class PictureResultListener implements OnResultCallbackListener<LocalMedia>
    {
        @Override
        public void onResult(List<LocalMedia> result)
        {
            for (LocalMedia media : result)
            {
                Log.i("TAG", "是否压缩:" + media.isCompressed());
                Log.i("TAG", "压缩:" + media.getCompressPath());
                Log.i("TAG", "原图:" + media.getPath());
                Log.i("TAG", "绝对路径:" + media.getRealPath());
                Log.i("TAG", "是否裁剪:" + media.isCut());
                Log.i("TAG", "裁剪:" + media.getCutPath());
                Log.i("TAG", "是否开启原图:" + media.isOriginal());
                Log.i("TAG", "原图路径:" + media.getOriginalPath());
                Log.i("TAG", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("TAG", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("TAG", "Size: " + media.getSize());
                if (media != null)
                {
                    // An empty path returns from onResult, not just from this item, so any later
                    // items are skipped. With maxSelectNum(1) the list holds one item.
                    if (TextUtils.isEmpty(media.getPath()))
                    {
                        return;
                    }
                    int chooseModel = media.getChooseModel();
                    String path;
                    // Picks the final file. Cut and not compressed gives the cut path, compressed
                    // (cut or not) gives the compress path, and anything else gives the original
                    // path. For example, a 300 KB photo with compression on and crop off uses
                    // getCompressPath.
                    if (media.isCut() && !media.isCompressed())
                    {
                        // 裁剪过
                        path = media.getCutPath();
                    }
                    else if (media.isCompressed()
                            || (media.isCut() && media.isCompressed()))
                    {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    }
                    else
                    {
                        // 原图
                        path = media.getPath();
                    }
                    Log.i("TAG", "原图地址::" + media.getPath());
                    if (media.isCut())
                    {
                        Log.i("TAG", "裁剪地址::" + media.getCutPath());
                    }
                    if (media.isCompressed())
                    {
                        Log.i("TAG", "压缩地址::" + media.getCompressPath());
                        Log.i("TAG", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                    }
                    if (!TextUtils.isEmpty(media.getAndroidQToPath()))
                    {
                        Log.i("TAG", "Android Q特有地址::" + media.getAndroidQToPath());
                    }
                    if (media.isOriginal())
                    {
                        Log.i("TAG", "是否开启原图功能::" + true);
                        Log.i("TAG", "开启原图功能后地址::" + media.getOriginalPath());
                    }
                    LogUtil.log(path);

                    // Answers any chooser callback still pending with null, so WebView can offer
                    // the chooser again.
                    if (uploadCallback != null)
                    {
                        uploadCallback.onReceiveValue(null);
                        uploadCallback = null;
                    }
                    else if (uploadCallbackArray != null){
                        uploadCallbackArray.onReceiveValue(null);
                        uploadCallbackArray = null;
                    }
                    File file = new File(path);
                    // The two empty strings are passed as they stand, and only the file path
                    // identifies the upload.
                    presenter.uploadImage("", "", file.getPath());

                }

            }

        }

        @Override
        public void onCancel()
        {
            // 取消
            Log.i("TAG", "PictureSelector Cancel");
        }
    }


    /**
     * Calls the page's voiceapp with one quoted string holding url and seconds joined by a comma,
     * e.g. URL u and 5 seconds give javascript:voiceapp('u,5').
     */
    @Override
    public void onVoiceUploaded(VoiceBean voiceBean)
    {
        webView.loadUrl("javascript:voiceapp('" + voiceBean.getVoiceurl() + "," + voiceBean.getPlaytime_seconds() + "')");
    }

    /**
     * Calls the page's uploadimgsendmsg with three quoted arguments: image URL, width and height.
     */
    @Override
    public void onImageUploaded(UploadimgBean uploadimgBean)
    {
        LogUtil.log(uploadimgBean.getImg_upload() + "," + uploadimgBean.getImg_width() + "," + uploadimgBean.getImg_height());
        webView.loadUrl("javascript:uploadimgsendmsg('" + uploadimgBean.getImg_upload() + "','" + uploadimgBean.getImg_width() + "','" + uploadimgBean.getImg_height() + "')");
    }

    /**
     * Builds the picker's dark theme and, as a side effect, sets cropStyle with black bars, the
     * #393a3e title colour, white text and the same status-bar font flag. Both fields are read
     * when a picker opens.
     */
    public final PictureParameterStyle createPictureStyle(){
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        pictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启带数字选择风格
        pictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 原图按钮勾选样式
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);

        // 外部预览界面删除按钮样式
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面删除按钮显示设置
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏颜色
        pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 相册文件夹选中圆点样式
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册列表item背景样式
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 标题返回箭头
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题文字颜色
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 取消按钮字体颜色
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 标题栏右侧文字颜色(默认/选中)
        pictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        pictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表底部背景色
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 底部预览文字颜色(可预览/不可预览)
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 已完成/未完成文字颜色
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 标题右侧箭头左边距
        pictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);
        // PictureSelector 标题栏高度
        pictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        // 预览界面底部背景色
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 已选数量圆点背景样式
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 列表勾选框样式
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 完成按钮背景样式
        pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        // 未完成按钮背景样式
        pictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        //微信模式相册顶部标题栏样式
        pictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        //微信模式选择样式
        pictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        //微信模式返回按钮样式
        pictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        //标题下拉箭头
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        //标题上拉箭头
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 裁剪样式
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                pictureParameterStyle.isChangeStatusBarFontColor
        );

        return pictureParameterStyle;
    }



    /**
     * 开始录音
     *
     * @param file 指定录音存放的文件
     */
    public void startRecording(File file)
    {
        //创建MediaRecorder
        recorder = new MediaRecorder();
        try
        {
            //设置麦克风
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (IllegalStateException e)
        {
            // A failed source set is only logged, and the setup below still runs.
            LogUtil.log("设置录音源失败");
            e.printStackTrace();
        }
        // Any earlier recording in voiceFile is deleted, so each voicestart begins a fresh file.
        if (file.exists())
        {
            file.delete();
        }
        //设置输出格式
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        //设置音频编码
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        //设置音频文件的位置
        recorder.setOutputFile(file.getAbsolutePath());
        try
        {
            //准备、开始
            recorder.prepare();
            recorder.start();
            LogUtil.log("开始录音...");
        } catch (IOException e)
        {
            // A failed prepare is only logged. recorder stays non-null, so a later stopRecording
            // still reaches stop.
            LogUtil.log("准备失败");
            e.printStackTrace();
        }
    }

    public class JSInterface
    {

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goindx(String result)
        {
            LogUtil.log("sss333");
            // Opens the home route with fig=1, then closes this screen.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig","1").navigation();
            finish();
        }

        /**
         * Dispatches a command string from the page, with two separate command sets chosen by
         * whether url is set. Checks run in order, and most are substring tests, so earlier ones
         * win. For example, {"ordertype":"market","orderid":"7"} matches "order" with a leading
         * "{" and opens the mall order detail, while a plain "myorders" skips that test (no "{")
         * and reaches the later "orders" branch.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void finishAct(String text) throws JSONException, ExecutionException, InterruptedException
        {
            LogUtil.log("sss1111"+text);
            if (EmptyUtils.isNotEmpty(url)) {
                if (text.equals("autoLogout")) {
                    PrefsStore.logout();
                    ARouter.getInstance().build("/login/login").navigation();
                    finish();
                } else if (text.equals("system_dianzan")||text.equals("system_comment")||text.equals("system_follow")) {

                }else if (text.equals("system_notice")) {
                    ARouter.getInstance().build("/common/messagecore").navigation(WebActivity.this,new LoginInterruptCallback());
                }   else if (text.contains("order") && text.trim().startsWith("{")){
                    JSONObject jsen = new JSONObject(text);
                    // getString throws JSONException when a key is missing, and the exception
                    // leaves finishAct through its throws clause. An empty orderid opens the
                    // all-orders list, and an unknown ordertype does nothing.
                    if( EmptyUtils.isNotEmpty(jsen.getString("orderid"))) {
                        switch (jsen.getString("ordertype")) {
                            case "market":
                                ARouter.getInstance().build("/mall/order_detail").withString("orderid", jsen.getString("orderid")).navigation();
                                break;
                            case "waimai":
                                if (AppAvailability.isLanguageRouteAvailable(WebActivity.this)) {
                                    ARouter.getInstance().build("/takeout/gorder_detail").withString("orderid", jsen.getString("orderid")).navigation();
                                } else {
                                    ARouter.getInstance().build("/takeout/order_detail").withString("orderid", jsen.getString("orderid")).navigation();
                                }
                                break;
                            case "hotel":
                                ARouter.getInstance().build("/hotel/activity/orderdet").withString("id", jsen.getString("orderid")).navigation();
                                break;
                            case "waimaiyu":
                                ARouter.getInstance().build("/catering/activity/cateorder").withString("id", jsen.getString("orderid")).navigation();
                                break;
                            case "groupon":
                                ARouter.getInstance().build("/common/order/orderdet").withString("orderid", jsen.getString("orderid")).navigation();
                                break;
                            case "service":
                                ARouter.getInstance().build("/homeservice/order").withString("orderid", jsen.getString("orderid")).navigation();
                                break;
                        }
                    }else {
                        ARouter.getInstance().build("/common/allorder").navigation(WebActivity.this,new LoginInterruptCallback());
                    }
                }else if(text.contains("shop")){
                    JSONObject jsen = new JSONObject(text);

                    // The extra key differs by target: market and waimai take "shopid", the others
                    // take "id", always filled from objid. An unknown objtype does nothing.
                    switch (jsen.getString("objtype")) {
                        case "market":
                            ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", jsen.getString("objid")).navigation();
                            break;
                        case "waimai":
                            ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", jsen.getString("objid")).navigation();
                            break;
                        case "hotel":
                            ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id",jsen.getString("objid")).navigation();
                            break;
                        case "waimaiyu":
                            ARouter.getInstance().build("/catering/activity/catechandet").withString("id",jsen.getString("objid")).navigation();
                            break;
                        case "groupon":
                            ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id",jsen.getString("objid")).navigation();
                            break;
                        case "service":
                            ARouter.getInstance().build("/homeservice/shophome").withString("id",jsen.getString("objid")).navigation();
                            break;
                    }

                }  else if (text.contains("phone")) {
                    JSONObject jsen = new JSONObject(text);
                    // Only a non-empty tel starts a call.
                    if (EmptyUtils.isNotEmpty(jsen.getString("tel"))) {
                        RequestParams.callPhone(WebActivity.this, jsen.getString("tel"));
                    }
                } else if (text.contains("orders")) {
                    ARouter.getInstance().build("/common/allorder").navigation();
                }else if (text.contains("voicestart")) {
                    requestRecordPermission();
                } else if (text.contains("voiceendT")) {
                    stopRecording();
                } else if (text.contains("voiceendR") || text.contains("voiceendC") || text.contains("voiceendL") || text.contains("voiceendB")) {
                    LogUtil.log("sssssss");
                    // Stops before reading, so the recorder has finished writing voiceFile before
                    // it is Base64-encoded into a data-URI string for uploadVoice.
                    stopRecording();
                    //语音文件上传服务器
                    String mp3 = "data:audio/wav;base64," + MediaUtils.encodeFileToBase64(voiceFile);
                    presenter.uploadVoice(mp3);
                } else if (text.contains("img")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showImageSourceDialog();
                        }
                    });
                } else if (text.equals("1")) {
                    // "1" goes back one page only if there is history. onKey is called with a null
                    // event, which it treats as a key-down.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView.canGoBack()) {
                                WebActivity.this.onKey(null, KeyEvent.KEYCODE_BACK, null);
                            }
                        }
                    });
                } else {
                    // Any unmatched text also acts as back. If there is no history, onKey returns
                    // false and nothing happens.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WebActivity.this.onKey(null, KeyEvent.KEYCODE_BACK, null);
                        }
                    });
                }
            } else {
                // Clears seven login keys, blanks the token in EasyHttp's common params so later
                // requests carry an empty token, marks islogin false, posts "0x120" on EventBus,
                // then opens login and closes this screen.
                if (text.equals("autoLogout")) {
                    PrefsStore.getLoginStore().remove2("uid");
                    PrefsStore.getLoginStore().remove2("password");
                    PrefsStore.getLoginStore().remove2("logintype");
                    PrefsStore.getLoginStore().remove2("logo");
                    PrefsStore.getLoginStore().remove2("username");
                    PrefsStore.getLoginStore().remove2("SignBean");
                    PrefsStore.getLoginStore().remove2("TOKEN");
                    HttpParams params1 = new HttpParams();
                    params1.put("token","");
                    EasyHttp.getInstance().addCommonParams(params1);
                    PrefsStore.getLoginStore().putBoolean2("islogin",false);
                    EventBus.getDefault().post("0x120");
                    ARouter.getInstance().build("/login/login").navigation();
                    finish();
                }else if(text.equals("nologin")){

                } else if (text.contains("\"type\":\"share\"")) {
                    // Matches only the exact substring "type":"share" with no spaces. An APP_WX_ID
                    // from prefs that is empty still builds the API object.
                    wxApi = WXAPIFactory.createWXAPI(WebActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                    if (!AppAvailability.isWeChatInstalled(WebActivity.this)) {
                        Toast.makeText(WebActivity.this, AppUtil.getString2(WebActivity.this, R.string.com_s116), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        ShareBean shareBean = GsonHelper.fromJson(text, ShareBean.class);
                        // submit().get() blocks until the image loads. That is allowed here only
                        // because bridge calls run off the main thread, and its ExecutionException
                        // or InterruptedException leaves through the throws clause.
                        Bitmap bitmap_middle = Glide.with(WebActivity.this).asBitmap().load(shareBean.getShare_img()).submit().get();
                        ShareHelper.shareToWeChat(wxApi, 0, bitmap_middle, shareBean.getShare_title(), shareBean.getShare_desc(), shareBean.getShare_link());
                    }
                } else if (text.equals("1")) {
                    finish();
                }else if (text.equals("withdrawal")) {

                }else if (text.equals("img")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showImageSourceDialog();
                        }
                    });
                }else if (text.equals("friend")) {

                }
                else if (text.contains("base64")) {
                    // content is expected as a data URI. split(",")[1] keeps the part after the
                    // first comma, e.g. "data:image/png;base64,AAAA" gives "AAAA". Content with no
                    // comma throws ArrayIndexOutOfBoundsException.
                    JSONObject jsen = new JSONObject(text);
                    wxApi = WXAPIFactory.createWXAPI(WebActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                    if (!AppAvailability.isWeChatInstalled(WebActivity.this)) {
                        Toast.makeText(WebActivity.this, AppUtil.getString2(WebActivity.this, R.string.com_s116), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        String base64 = jsen.getString("content");
                        Bitmap myBitmap = BannerHelper.base64ToBitmap(base64.split(",")[1]);
                        if("friend".equals(jsen.getString("type"))) {
                            ShareHelper.shareToWeChat(wxApi, 1, myBitmap, "", "", "");
                        }else {
                            // The current time in milliseconds serves as the file name, so
                            // repeated saves get different names. The toast reports whether
                            // saveBitmapCompat returned true.
                            String imageName = "" + System.currentTimeMillis();
                            //保存图片
                            try {
                                if (ImageSaver.saveBitmapCompat(getApplicationContext(), myBitmap, imageName)) {
                                    showToast(AppUtil.getString2(WebActivity.this, R.string.s2300));
                                } else {
                                    showToast(AppUtil.getString2(WebActivity.this, R.string.s2301));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (EmptyUtils.isEmpty2(text)) {

                } else if (EmptyUtils.isNotEmpty(text)) {
                    // With url empty, any other non-empty text not caught above returns to the
                    // home route with fig=1, leaving this screen open.
                    ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
                }
            }
        }

        /**
         * With an orderId, opens the payment result screen carrying the page's result as orderdno
         * plus orderid, cost and fig. Otherwise fig "wallet" opens the wallet. The screen closes
         * in every case.
         */
        @JavascriptInterface
        public void payok(String result)
        {
          LogUtil.log("sss555");
            if(EmptyUtils.isNotEmpty(orderId)) {
                ARouter.getInstance().build("/common/order/dingdjg").withString("orderdno", result).withString("orderid", orderId).withString("cost", cost).withString("fig", figExtra).navigation();
            }else if("wallet".equals(figExtra)){
                ARouter.getInstance().build("/gho2o/mine/wallet").navigation();
            }
            finish();
        }
        /**
         * Clears the same seven login keys and posts the same event as the autoLogout branch, but
         * leaves the token in EasyHttp's common params untouched.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void iosback(String result)
        {
            PrefsStore.getLoginStore().remove2("uid");
            PrefsStore.getLoginStore().remove2("password");
            PrefsStore.getLoginStore().remove2("logintype");
            PrefsStore.getLoginStore().remove2("logo");
            PrefsStore.getLoginStore().remove2("username");
            PrefsStore.getLoginStore().remove2("SignBean");
            PrefsStore.getLoginStore().remove2("TOKEN");
            PrefsStore.getLoginStore().putBoolean2("islogin",false);
            EventBus.getDefault().post("0x120");
            ARouter.getInstance().build("/login/login").navigation();
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void repay(String result)
        {
           LogUtil.log("sss444");
           // Reload is posted to the UI thread because WebView methods must run there.
           runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   if (webView != null) {
                       webView.reload();
                   }
               }
           });
        }

        /**
         * Opens the task route, handing LoginInterruptCallback to navigation.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlGoToTask(String data) {
            ARouter.getInstance().build("/shortvideo/activity/discover/city/activity").navigation(WebActivity.this,new LoginInterruptCallback());
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlGoToPwd(String data) {
            ARouter.getInstance().build("/common/mine/paymentPassword").navigation();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void swlGoToBack(String data) {
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void close(String data) {
            LogUtil.log("sss222");
            finish();
        }

    }

    /**
     * Back with history goes back on key-down (or a null event), yet returns true for key-up too,
     * so neither half reaches the activity. Without history it returns false and the activity
     * handles back.
     */
    @Override

    public boolean onKey(View v, int keyCode, KeyEvent event)
    {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {

            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                webView.goBack(); // goBack()表示返回WebView的上一页面
            }

            return true;

        }

        return false;

    }

    /**
     * Activity-level fallback for back when the WebView's key listener did not consume it, e.g.
     * when the view lacks focus. Without history, super closes the screen as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();// goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Safe to call when nothing is recording. MediaRecorder.stop throws RuntimeException if no
     * audio was captured since start, and that is not caught here.
     */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        recorder.stop();
        recorder.reset();
        recorder.release();
        recorder = null;
        LogUtil.log("停止录音");
    }

    /**
     * From Android Q the file sits in the app's own external Music directory; before Q it sits at
     * the external storage root. The name is always voice.wav, so each recording replaces the
     * last.
     */
    public final void initVoiceFile() {
        //保存声音文件
        if (SdkVersionUtils.checkedAndroid_Q()) {
            voiceFile = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/voice.wav");
        } else {
            voiceFile = new File(Environment.getExternalStorageDirectory().getPath() + "/voice.wav");
        }
    }
}
