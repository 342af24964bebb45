/*
 * Shows a web page in a WebView and connects it to native features: an Android bridge object for
 * page scripts, a photo picker that uploads the chosen image, microphone recording that uploads
 * audio, sharing, and in-app routing. init reads the intent extras, builds the picker styles and
 * chooses one of five URL forms, most of which append login values from PrefsStore. Page scripts
 * call JsBridge on a WebView thread, and JsBridge hops to the main thread for UI work. Uploads go
 * through the presenter, which answers via showImageUrl or showVoiceResult. Those methods call
 * page functions through javascript: URLs. The fields url, orderId, cost and fig are shared by
 * init and JsBridge.
 */
package com.brirorex.common.mine.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.ShareBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;
import com.brirorex.common.web.BrowserActivity;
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

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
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
import app.picker2.ActionSheetDialog;
import app.component.AppComponent;
import app.dialog2.ShareHelper;
import app.upload2.UploadPresenter;
import app.upload2.UploadView;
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
 * Registered with ARouter under /mine/web. Callers pass url, payname, dopaytype, orderid, cost,
 * fig and new as string extras, and init reads all of them.
 */
@Route(path = "/mine/web")
public class MineWebActivity extends  BaseActivity<UploadPresenter>  implements View.OnKeyListener,UploadView      {

    @BindView(R2.id.webView)
    public WebView webView;
    @BindView(R2.id.tv_header)
    public TextView tv_header;
    /**
     * Order id from the intent. The payment branch of init puts it into the page URL, and payok
     * uses it to choose between the payment-result page and the wallet page.
     */
    public String orderId;
    public ValueCallback<Uri> filePathCallback;
    /**
     * Holds the multi-file chooser callback stored by onShowFileChooser. Both the photo dialog and
     * the picker result answer it with null and clear it, so the WebView can open another chooser.
     */
    public ValueCallback<Uri[]> filePathsCallback;
    /**
     * Created fresh on each share request in finishAct, using the APP_WX_ID value stored in the
     * login prefs.
     */
    public IWXAPI wxApi;
    /**
     * Camera and storage permissions assigned in init. Both photo-dialog actions request them
     * before the picker can open.
     */
    public String[] permissions;
    /**
     * Raw fig extra. It is forwarded to the payment-result page and compared with wallet in payok.
     */
    public String fig;
    public int themeRes;
    /**
     * Built once in init by buildPictureStyle, which also assigns cropStyle as a side effect.
     */
    public PictureParameterStyle pictureStyle; // 动态自定义相册主题
    public PictureCropParameterStyle cropStyle;    // 裁剪主题
    /**
     * url decides both which page init loads and which of finishAct's two command tables applies.
     * cost goes into the payment URL and to the payment-result page.
     */
    public String url,cost;
    /**
     * Set only between startRecording and stopRecording, and null otherwise. onDestroy releases it
     * if a recording is still open.
     */
    public MediaRecorder recorder;
    /**
     * Fixed target chosen by prepareVoiceFile. Each recording overwrites it, and the voiceend
     * commands upload its bytes as base64.
     */
    public File voiceFile;

    /**
     * Receives the picker's selection, picks the final file path for each item and uploads it. The
     * image therefore reaches the page through showImageUrl, not through the file chooser.
     */
    public class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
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

                // An empty path ends the whole loop with return, so later items are skipped. With
                // maxSelectNum(1) there is normally only one item.
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    return;
                }
                media.getChooseModel();

                String path = null;
                // Path choice, traced: cut and not compressed gives getCutPath; compressed,
                // whether cut or not, gives getCompressPath; neither gives getPath. The
                // cut-and-compressed half of the second test is already covered by isCompressed
                // alone.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                Log.i("TAG", "原图地址::" + media.getPath());

                if (media.isCut()) {
                    Log.i("TAG", "裁剪地址::" + media.getCutPath());
                }
                if (media.isCompressed()) {
                    Log.i("TAG", "压缩地址::" + media.getCompressPath());
                    // Size is logged in whole kilobytes by integer division, so a 153600-byte file
                    // prints 150k.
                    Log.i("TAG", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    Log.i("TAG", "Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                    Log.i("TAG", "是否开启原图功能::" + true);
                    Log.i("TAG", "开启原图功能后地址::" + media.getOriginalPath());
                }
                LogUtil.log(path);
                // The page's chooser gets null, an empty choice, and is cleared. The picked file
                // goes to the server instead.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else if (filePathsCallback != null) {
                    filePathsCallback.onReceiveValue(null);
                    filePathsCallback = null;
                }
                File file1 = new File(path);
                // Uploads the chosen file with two empty leading arguments. The presenter's answer
                // arrives in showImageUrl, which hands the URL and image size to the page script.
                presenter.uploadImage("","",file1.getPath());

            }
        }

        /**
         * Cancelling only logs. Any pending chooser callback was already released by
         * showPhotoDialog.
         */
        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }


    /**
     * Shows a two-item action sheet for camera or gallery. Each item requests the permissions
     * array first, then opens the picker with a one-image limit, compression on and crop off. Both
     * deliver their results to PictureResultListener.
     */
    public final void showPhotoDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem(AppUtil.getString2(this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //拍照
                PermissionRequest request = new PermissionRequest(MineWebActivity.this);
                // 设置自定义权限请求参数
                request.setPermissions(permissions);

                // On denial only the loading indicator is dismissed, and no picker opens.
                request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {

                    @Override
                    public void onDenied() {
                        dismissLoading();
                    }

                    @Override
                    public void onGranted() {
                        // Opens the camera with themeRes, pictureStyle and cropStyle. These must
                        // already be set, which init does through buildPictureStyle before any
                        // dialog can be shown.
                        PictureSelector.create(MineWebActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeRes)
                                .imageEngine(GlideImageEngine.getInstance())
                                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()) // 自定义相册启动退出动画
                                .maxSelectNum(1)
                                .isUseCustomCamera(false)
                                .maxVideoSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .loadCacheResourcesCallback(CacheResourceLoader.getInstance())
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isEnablePreviewAudio(false) // 是否播放音频
                                .isCamera(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .compressQuality(60)
                                .glideOverride(160, 160)
                                .withAspectRatio(0, 0)
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .isOpenClickSound(false)
                                .cutOutQuality(90)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false)
                                .forResult(new MineWebActivity.PictureResultListener());
                    }
                });
                // request() starts the permission flow and returns at once. The picker opens
                // later, only from onGranted, after the user answers.
                request.request();


            }
        });
        dialog.addSheetItem(AppUtil.getString2(this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(int which) {
                //从相册中选取
                PermissionRequest request = new PermissionRequest(MineWebActivity.this);
                // 设置自定义权限请求参数
                request.setPermissions(permissions);

                request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {

                    @Override
                    public void onDenied() {
                        dismissLoading();
                    }

                    @Override
                    public void onGranted() {

                        // 进入相册
                        PictureSelector.create(MineWebActivity.this)
                                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideImageEngine.getInstance())
                                .theme(themeRes)// 主题样式
                                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()) // 自定义相册启动退出动画
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .isUseCustomCamera(false)// 是否使用自定义相机
                                .isPageStrategy(true)// 是否开启分页策略
                                .setRecyclerAnimationMode(-1)// 列表动画效果
                                .isWithVideoImage(true)// 图片和视频是否可以同选
                                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                                .maxSelectNum(1)// 最大图片选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                                .isOriginalImageControl(true)// 是否开启原图功能
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .isPreviewImage(true)// 是否可预览图片
                                .isPreviewVideo(true)// 是否可预览视频
                                .isEnablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .isEnableCrop(false)
                                .isCompress(true)// 是否压缩
                                .synOrAsy(false)//同步true或异步false 压缩
                                .withAspectRatio(0, 0)
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .isOpenClickSound(false)
                                .cutOutQuality(90)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false)

                                .forResult(new MineWebActivity.PictureResultListener());
                    }
                });
                request.request();

            }
        });
        // show() returns immediately, so the lines below run before the user picks anything.
        dialog.show();



        // The pending chooser callback is answered with null right after the sheet opens. As a
        // result, the page's file input gets an empty choice, and the image arrives later through
        // uploadimgsendmsg in showImageUrl.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        } else if (filePathsCallback != null) {
            filePathsCallback.onReceiveValue(null);
            filePathsCallback = null;
        }
    }

    /**
     * Requests microphone and storage permissions together. Recording into voiceFile starts only
     * from the granted callback, and a denial shows the s2030 string as a toast.
     */
    public final void requestRecordPermissions() {
        String[] permission = {android.Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startRecording(voiceFile);
                    }

                    @Override
                    public void onDenied(List<String> a, boolean quick) {
                        showToast(AppUtil.getString2(MineWebActivity.this, R.string.s2030));
                    }
                });
    }


    /**
     * 动态构造相册主题
     *
     * @return
     */
    public final PictureParameterStyle buildPictureStyle() {
        // Fills a style with fixed colors and drawables. The colors resolved through ContextCompat
        // need the activity's resources, so this runs from init rather than at field setup.
        PictureParameterStyle parameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        parameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        parameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        parameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        parameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        parameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        parameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        parameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        parameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标
        parameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        parameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        parameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        parameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 选择相册右侧按钮字体默认颜色色值
        parameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 选择相册右侧按钮字体选中颜色色值
        parameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮背景样式
        parameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        parameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        // 相册列表勾选图片样式
        parameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册列表底部背景色
        parameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);

        parameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;// 相册列表勾选图片样式
        parameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;//相册标题背景样式
        parameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb; // 微信样式选择勾选背景
        parameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;//微信样式的返回箭头
        parameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;// 相册列表勾选图片样式
        // 预览按钮字体颜色
        parameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 未选择时预览按钮字体颜色
        parameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表底部已完成按钮字体颜色
        parameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表底部未完成按钮字体颜色
        parameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        parameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        parameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        parameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        parameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);

        parameterStyle.pictureExternalPreviewGonePreviewDelete = true;//预览界面是否可删除
        parameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");//设置相册Activity底部导航栏颜色

        // Converts dp to pixels for the current screen density, so 48 dp becomes 144 px at density
        // 3.
        parameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        parameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);
        // Side effect: cropStyle is assigned here, so one call yields both styles. The last
        // argument keeps the crop screen's status-bar font setting in step with parameterStyle.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                parameterStyle.isChangeStatusBarFontColor);
        return parameterStyle;
    }

    public final void prepareVoiceFile() {
        // From Android Q the app-specific music directory is used, which needs no storage
        // permission. Older versions write to the root of external storage.
        if (SdkVersionUtils.checkedAndroid_Q()) {
            voiceFile = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/voice.wav");
        } else {
            voiceFile = new File(Environment.getExternalStorageDirectory().getPath() + "/voice.wav");
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Left empty, so the presenter's loading calls have no visible effect on this screen;
     * showLoading below is the same.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_web;
    }

    /**
     * Builds the injection component with this activity's ServiceModule and the app's network
     * component, then passes the activity to openMineWeb.
     */
    @Override
    public void initView2() {
        // 依赖注入
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMineWeb(this);


    }

    @Override
    public void init() {
        // Shared by both photo-dialog items; the same list is requested for camera and gallery.
        permissions = new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,//读取存储卡
                Manifest.permission.WRITE_EXTERNAL_STORAGE//写入存储卡
        };
        // voiceFile must be set before any voicestart command arrives, because startRecording
        // dereferences it.
        prepareVoiceFile();

        themeRes = R.style.picture_WeChat_style;
        // Also sets cropStyle, and every picker launch reuses both styles.
        pictureStyle = buildPictureStyle();
        LogUtil.log("getStatusBarHeight", "" + AppUtil.getStatusBarHeight(this));
        setStateBarWhite(tv_header);
        // The payname value is held as token and only selects the payment URL form below; the
        // login token itself comes from PrefsStore.
        String token = getIntent().getStringExtra("payname");
        String payway = getIntent().getStringExtra("dopaytype");
        url = getIntent().getStringExtra("url");
        orderId = getIntent().getStringExtra("orderid");
        cost = getIntent().getStringExtra("cost");
        fig = getIntent().getStringExtra("fig");
        // The new extra matters only when url and payname give no earlier branch, and it switches
        // to the invite page.
        String s = getIntent().getStringExtra("new");
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // JavaScript must be enabled for the Android bridge and for the javascript: calls in
        // showImageUrl and showVoiceResult to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Exposes JsBridge to page scripts as window.Android. Its methods are called on a WebView
        // background thread, which is why the UI work inside them uses runOnUiThread.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        // setMixedContentMode exists from API 21. NEVER_ALLOW makes https pages refuse http
        // sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        String url1 = "";
        // Branch order matters: a non-empty url that fails BrowserActivity.isAppHost is checked
        // first and loaded untouched. Only otherwise do the payment, plain, invite and home forms
        // append login values from PrefsStore.
        if (EmptyUtils.isNotEmpty(url) && !BrowserActivity.isAppHost(url)) {
            // 站外地址不带登录凭据
            webView.loadUrl(url);
            LogUtil.log("webUrl" + url);
        } else if (EmptyUtils.isNotEmpty(token)) {
            // Payment form: url1 carries the payment extras and is joined to url with a bare ?.
            // For example, payname p, orderid 9, dopaytype w and cost 5 give
            // &payname=p&orderid=9&dopaytype=w&cost=5&payto=4.
            url1 = "&payname=" + token + "&orderid=" + orderId + "&dopaytype=" + payway + "&cost=" + cost + "&payto=4";
            // time is the current millisecond clock, so each load gets a distinct URL. LANGUAGE
            // falls back to zh_cn when it is not stored.
            String webUrl = url + "?token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty(
                    "uid") + "&loginpwd=" + PrefsStore.getLoginStore().
                    getStringOrEmpty("password") + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype") + url1 + "&lang=" + PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn") + "&device=android&time=" + System.currentTimeMillis();

            webView.loadUrl(webUrl);
            // 只记录页面地址，不记录登录凭据
            LogUtil.log("webUrl" + url);

        } else if (EmptyUtils.isNotEmpty(url)) {
            String end = "";
            if (url.contains("?")) {
                if (url.charAt(url.length() - 1) == '&') {
                    end = "";
                } else {
                    end = "&";
                }
            } else {
                end = "?";
            }
            String webUrl = url + end + "token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty(
                    "uid") + "&loginpwd=" + PrefsStore.getLoginStore().
                    getStringOrEmpty("password") + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype") + "&lang=" + PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn") + "&device=android&time=" + System.currentTimeMillis();
            LogUtil.log("webUrl" + url);
            webView.loadUrl(webUrl);
        } else if (EmptyUtils.isNotEmpty(s)) {
            // Invite page under appContextName, with isapp=true ahead of the same login values.
            String webUrl = BaseApplication.appContextName + "invite?isapp=true" + "&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty(
                    "uid") + "&token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginpwd=" + PrefsStore.getLoginStore().
                    getStringOrEmpty("password") + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype") + "&lang=" + PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn") + "&device=android&time=" + System.currentTimeMillis();
            webView.loadUrl(webUrl);
            LogUtil.log("webUrl" + BaseApplication.appContextName + "invite");
        } else {
            // Fallback when no extras apply: the app root with type=android plus the login values.
            String webUrl = BaseApplication.appContextName + "?" + "type=" + "android" + "&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty(
                    "uid") + "&token=" + PrefsStore.getLoginStore().getStringOrEmpty("TOKEN") + "&loginpwd=" + PrefsStore.getLoginStore().
                    getStringOrEmpty("password") + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype") + "&lang=" + PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn") + "&device=android&time=" + System.currentTimeMillis();
            webView.loadUrl(webUrl);
            LogUtil.log("webUrl" + BaseApplication.appContextName);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Links for which isAppHost is false go to the system handler through openOutside
                // and are not loaded in this WebView. Returning true tells the WebView to do
                // nothing further.
                if (!BrowserActivity.isAppHost(url)) {
                    openOutside(url);
                    return true;
                }
                // Below Android O, in-app URLs are loaded by hand and the event is consumed. From
                // O on, the method returns false and the WebView loads the URL itself.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri nurl = request.getUrl();
                if (!BrowserActivity.isAppHost(nurl.toString())) {
                    openOutside(nurl.toString());
                    return true;
                }
                view.loadUrl(nurl.toString());
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbac, FileChooserParams fileChooserParams) {
                filePathsCallback = filePathCallbac;
                showPhotoDialog();
                return true;
            }
        });
//硬返回


        webView.setOnKeyListener(this);


    }


    // 站外链接交给系统打开，不在带原生接口的 WebView 里加载
    private void openOutside(String link) {
        // A link with no installed handler throws ActivityNotFoundException, which is only
        // printed, so the click has no effect.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        // Releasing the recorder frees the microphone when the page never sent a voiceend command.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (webView != null) {
            // Teardown order: load a blank page, clear history, detach the view from its parent,
            // destroy it, then null the field. After that, a late bridge call such as repay sees
            // null.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

    }

    /**
     * Handles the back key only while the WebView has history. ACTION_DOWN navigates, and
     * ACTION_UP is still consumed, so one press goes back exactly one page. A null event, as in
     * the bridge's onKey(null, 4, null) calls where 4 is KEYCODE_BACK, also navigates.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        //如果返回键，并且webview是可以返回
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //返回上级页面
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                webView.goBack();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same back rule at the activity level. With no page history, the default handling applies
        // and the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //返回上级页面
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showVoiceResult(VoiceBean voiceBean) {
        // Passes a single string argument that joins URL and seconds with a comma, so URL u and 12
        // seconds give voiceapp('u,12').
        webView.loadUrl("javascript:voiceapp('" + voiceBean.getVoiceurl() + "," + voiceBean.getPlaytime_seconds() + "')");
    }

    @Override
    public void showImageUrl(UploadimgBean uploadimgBean) {
        LogUtil.log(uploadimgBean.getImg_upload() + "," + uploadimgBean.getImg_width() + "," + uploadimgBean.getImg_height());
        // Passes three quoted arguments, the URL, width and height, to the page's
        // uploadimgsendmsg. This completes the path that starts in PictureResultListener.
        webView.loadUrl("javascript:uploadimgsendmsg('" + uploadimgBean.getImg_upload() + "','" + uploadimgBean.getImg_width() + "','" + uploadimgBean.getImg_height() + "')");
    }

    /**
     * Methods that page scripts call through window.Android, each taking one string. finishAct
     * dispatches on the string's content, and the other methods handle closing, going home,
     * payment results, reload and logout.
     */
    public class JsBridge {

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void finishAct(String s) throws JSONException, ExecutionException, InterruptedException {
            LogUtil.log("sss1111" + s);
            // Two command tables: with a url extra, the first handles routing, calls and
            // recording; without one, the second handles logout, sharing and saving images.
            if (EmptyUtils.isNotEmpty(url)) {
                // Logs out through PrefsStore, opens the login route and closes this page.
                if (s.equals("autoLogout")) {
                    PrefsStore.logout();
                    ARouter.getInstance().build("/login/login").navigation();
                    finish();
                } else if (s.equals("system_dianzan") || s.equals("system_comment") || s.equals("system_follow")) {

                } else if (s.equals("system_notice")) {
                    ARouter.getInstance().build("/common/messagecore").navigation(MineWebActivity.this, new LoginInterruptCallback());
                } else if (s.contains("order") && s.trim().startsWith("{")) {
                    JSONObject orderdata = new JSONObject(s);
                    String ordertype = "";
                    if (EmptyUtils.isNotEmpty(orderdata.getString("orderid"))) {
                        switch (orderdata.getString("ordertype")) {
                            case "groupon":
                                ordertype = "2";
                                break;
                            case "market":
                                ordertype = "1";
                                break;
                            case "waimai":
                                ordertype = "3";
                                break;
                            case "waimaiyu":
                                ordertype = "4";
                                break;
                            case "hotel":
                                ordertype = "5";
                                break;
                            case "service":
                                ordertype = "6";
                                break;
                        }
                        switch (ordertype) {
                            case "6":
                                ARouter.getInstance().build("/homeservice/order").withString("orderid", orderdata.getString("orderid")).navigation();
                                break;
                            case "1":
                                ARouter.getInstance().build("/mall/order_detail").withString("orderid", orderdata.getString("orderid")).navigation();
                                break;
                            case "3":
                                // Two takeout detail screens exist, and
                                // AppAvailability.isLanguageRouteAvailable picks between them.
                                if (AppAvailability.isLanguageRouteAvailable(MineWebActivity.this)) {
                                    ARouter.getInstance().build("/takeout/gorder_detail").withString("orderid", orderdata.getString("orderid")).navigation();
                                } else {
                                    ARouter.getInstance().build("/takeout/order_detail").withString("orderid", orderdata.getString("orderid")).navigation();
                                }
                                break;
                            case "4":
                                ARouter.getInstance().build("/catering/activity/cateorder").withString("id", orderdata.getString("orderid")).navigation();
                                break;
                            case "2":
                                ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderdata.getString("orderid")).navigation();
                                break;
                            case "5":
                                ARouter.getInstance().build("/hotel/activity/orderdet").
                                        withString("id", orderdata.getString("orderid")).navigation();
                                break;
                        }
                    } else {
                        // An empty orderid opens the all-orders list through the login
                        // interceptor.
                        ARouter.getInstance().build("/common/allorder").navigation(MineWebActivity.this, new LoginInterruptCallback());
                    }
                } else if (s.contains("shop")) {
                    JSONObject shopdata = new JSONObject(s);
                    String ordertype = "";
                    switch (shopdata.getString("objtype")) {
                        case "groupon":
                            ordertype = "2";
                            break;
                        case "market":
                            ordertype = "1";
                            break;
                        case "waimai":
                            ordertype = "3";
                            break;
                        case "waimaiyu":
                            ordertype = "4";
                            break;
                        case "hotel":
                            ordertype = "5";
                            break;
                        case "service":
                            ordertype = "6";
                            break;
                    }
                    switch (ordertype) {
                        case "6":
                            ARouter.getInstance().build("/homeservice/shophome").withString("id", shopdata.getString("objid")).navigation();
                            break;
                        case "1":
                            ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", shopdata.getString("objid")).navigation();
                            break;
                        case "3":
                            ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shopdata.getString("objid")).navigation();
                            break;
                        case "4":
                            ARouter.getInstance().build("/catering/activity/catechandet").withString("id", shopdata.getString("objid")).navigation();
                            break;
                        case "2":
                            ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", shopdata.getString("objid")).navigation();
                            break;
                        case "5":
                            ARouter.getInstance().build("/hotel/activity/hoteldetails").
                                    withString("id", shopdata.getString("objid")).navigation();
                            break;
                    }
                } else if (s.contains("phone")) {
                    // Dials only when tel is non-empty; a missing tel key throws JSONException.
                    JSONObject phonedata = new JSONObject(s);
                    if (EmptyUtils.isNotEmpty(phonedata.getString("tel"))) {
                        RequestParams.callPhone(MineWebActivity.this, phonedata.getString("tel"));//商铺电话
                    }
                } else if (s.contains("orders")) {
                    ARouter.getInstance().build("/common/allorder").navigation();
                } else if (s.contains("voicestart")) {
                    requestRecordPermissions();
                } else if (s.contains("voiceendT")) {
                    stopRecording();
                } else if (s.contains("voiceendR") || s.contains("voiceendC") || s.contains("voiceendB") || s.contains("voiceendL")) {
                    LogUtil.log("sssssss");
                    stopRecording();
                    // Encodes voiceFile after the recorder has been released, so the file is
                    // complete. The presenter's answer arrives in showVoiceResult.
                    presenter.uploadVoice("data:audio/wav;base64," + MediaUtils.encodeFileToBase64(voiceFile));
                } else if (s.contains("img")) {
                    // The picker UI must run on the main thread, but bridge calls arrive on a
                    // WebView thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPhotoDialog();
                        }
                    });
                } else if (s.equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView.canGoBack()) {
                                onKey(null, 4, null);
                            } else {
                                finish();
                            }
                        }
                    });
                } else {
                    // Any other string acts as a back press. With no page history, onKey returns
                    // false and nothing happens.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onKey(null, 4, null);
                        }
                    });
                }
            } else {
                // Clears the stored login fields one by one and sets islogin to false. It then
                // posts the 0x120 string on the default EventBus for other subscribers and opens
                // the login route.
                if (s.equals("autoLogout")) {
                    PrefsStore.getLoginStore().remove2("uid");
                    PrefsStore.getLoginStore().remove2("password");
                    PrefsStore.getLoginStore().remove2("logintype");
                    PrefsStore.getLoginStore().remove2("logo");
                    PrefsStore.getLoginStore().remove2("username");
                    PrefsStore.getLoginStore().putBoolean2("islogin", false);
                    EventBus.getDefault().post("0x120");
                    ARouter.getInstance().build("/login/login").navigation();
                    finish();
                } else if (s.equals("nologin")) {
                } else if (s.contains("\"type\":\"share\"")) {
                    // Sharing needs the messaging app: if AppAvailability reports it missing, a
                    // com_s116 toast is shown and the command ends.
                    wxApi = WXAPIFactory.createWXAPI(MineWebActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                    if (!AppAvailability.isWeChatInstalled(MineWebActivity.this)) {
                        Toast.makeText(MineWebActivity.this, AppUtil.getString2(MineWebActivity.this, R.string.com_s116), Toast.LENGTH_LONG).show();
                        return;
                    }
                    ShareBean sharBean = GsonHelper.fromJson(s, ShareBean.class);
                    // Glide's submit().get() blocks until the bitmap has loaded. It runs on the
                    // bridge thread, not the main thread, and a failed load throws
                    // ExecutionException out of finishAct.
                    Bitmap bitmap = Glide.with(MineWebActivity.this)
                            .asBitmap()
                            .load(sharBean.getShare_img())
                            .submit()
                            .get();
                    ShareHelper.shareToWeChat(wxApi, 0, bitmap, sharBean.getShare_title(), sharBean.getShare_desc(), sharBean.getShare_link());
                } else if (s.equals("withdrawal")) {
                } else if (s.equals("friend")) {
                } else if (s.equals("1")) {
                    // In this table, 1 simply closes the activity, with no page-history step.
                    finish();
                } else if (s.equals("img")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPhotoDialog();
                        }
                    });
                } else if (s.contains("base64")) {
                    // The content field is split on commas and element 1 is decoded, so
                    // data:image/png;base64,AAAA decodes AAAA. Content with no comma throws
                    // ArrayIndexOutOfBoundsException.
                    JSONObject jsonObject = new JSONObject(s);
                    wxApi = WXAPIFactory.createWXAPI(MineWebActivity.this, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
                    if (!AppAvailability.isWeChatInstalled(MineWebActivity.this)) {
                        Toast.makeText(MineWebActivity.this, AppUtil.getString2(MineWebActivity.this, R.string.com_s116), Toast.LENGTH_LONG).show();
                        return;
                    }
                    String[] split = jsonObject.getString("content").split(",");
                    Bitmap bitmap = BannerHelper.base64ToBitmap(split[1]);
                    // type friend shares the image. Any other type saves it through
                    // ImageSaver.saveBitmapCompat under the current millisecond time as its name,
                    // with s2300 or s2301 shown as the outcome.
                    if ("friend".equals(jsonObject.getString("type"))) {
                        ShareHelper.shareToWeChat(wxApi, 1, bitmap, "", "", "");
                    } else {
                        String timeStamp = System.currentTimeMillis() + "";
                        try {
                            boolean b = ImageSaver.saveBitmapCompat(getApplicationContext(), bitmap, timeStamp);
                            if (b) {
                                showToast(AppUtil.getString2(MineWebActivity.this, R.string.s2300));
                            } else {
                                showToast(AppUtil.getString2(MineWebActivity.this, R.string.s2301));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast(AppUtil.getString2(MineWebActivity.this, R.string.s2301));
                        }
                    }
                } else if (EmptyUtils.isEmpty2(s)) {
                } else {
                    // Strings that EmptyUtils.isNotEmpty accepts open the home route with fig 1.
                    // Any others close the activity.
                    if (EmptyUtils.isNotEmpty(s)) {
                        ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
                    } else {
                        finish();
                    }
                }
            }
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void close(String s) {
            // Ignores its argument and closes the activity.
            LogUtil.log("sss222");
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goindx(String s) {
            LogUtil.log("sss333");
            // Opens home with fig 1 before finishing, so the home screen takes this one's place.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
            finish();
        }

        @JavascriptInterface
        public void payok(String s) {
            LogUtil.log("sss555");
            // With an orderid extra, the result page gets the page-supplied s as orderdno, plus
            // orderid, cost and fig. Without one, only fig equal to wallet opens the wallet. The
            // activity closes in every case.
            if (EmptyUtils.isNotEmpty(orderId)) {
                ARouter.getInstance().build("/common/order/dingdjg").withString("orderdno", s).withString("orderid", orderId)
                        .withString("cost", cost).withString("fig", fig).navigation();
            } else {
                if ("wallet".equals(fig)) {
                    ARouter.getInstance().build("/gho2o/mine/wallet").navigation();
                }
            }
            finish();
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void repay(String s) {
            LogUtil.log("sss444");
            // The reload runs on the main thread. The null check covers a bridge call that arrives
            // after onDestroy has cleared webView.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.reload();
                    }
                }
            });
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void iosback(String s) {

            // Performs the same logout as autoLogout in the url table, whatever s holds.
            PrefsStore.logout();
            ARouter.getInstance().build("/login/login").navigation();
            finish();

        }
    }

    public void startRecording(File target) {
        // Creates a new recorder on each call. The setters follow MediaRecorder's required order:
        // source, output format, encoder and output file, then prepare and start.
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (IllegalStateException e) {
            LogUtil.log("设置录音源失败");
            e.printStackTrace();
        }
        // Deletes the previous take so the output file holds only this recording.
        if (target.exists()) {
            target.delete();
        }
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(target.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
            LogUtil.log("开始录音...");
        } catch (IOException e) {
            LogUtil.log("准备失败");
            e.printStackTrace();
        }
    }

    public void stopRecording() {
        // recorder is null when no recording was started or it was already stopped, so repeated
        // voiceend commands do nothing.
        if (recorder == null) {
            return;
        }
        // Calls stop, reset and release, then nulls the field. The instance cannot be reused, so
        // the next startRecording builds a fresh one.
        recorder.stop();
        recorder.reset();
        recorder.release();
        recorder = null;
        LogUtil.log("停止录音");
    }
}
