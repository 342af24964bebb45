/*
 * Hosts either a web page or a native list of user messages, chosen by the url and canShow values
 * that a sticky Imset event delivers to getUrl. In web mode the page is loaded with a language
 * parameter, plus login parameters for the app's own hosts, and it calls back through JsBridge,
 * exposed as "Android", to open native order or shop screens, dial a number, pick and upload
 * images, or record and upload voice. Picked images and recorded audio go to the presenter, whose
 * onImageUploaded and onVoiceUploaded callbacks pass the results back into the page through
 * javascript: URLs. In list mode the presenter's onMsgLoaded fills datalist, which the
 * RecyclerView adapter shares. onDestroy tears down the WebView, any MediaRecorder and the
 * EventBus registration.
 */
package com.brirorex.icity.activity.main.icityfra;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.bean.Imset;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;
import com.brirorex.common.mine.messagecore.SystemMessageListAdapter;
import com.brirorex.common.mine.messagecoredet.MessageDetailsActivity;
import com.brirorex.common.web.BrowserActivity;
import com.gyf.immersionbar.ImmersionBar;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.picker2.ActionSheetDialog;
import app.lib.base.permission.PermissionRequest;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.core.base.util.TitleBarUtils;
import app.util.LogUtil;
import app.util.MediaUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import icity.di.DaggerIcityComponent;
import app.cityinfo.category.CityMessageView;
import app.cityinfo.category.MessagePresenter;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import app.toast.ToastUtils2;

public class MessageFragment extends BaseFragment<MessagePresenter> implements View.OnKeyListener, CityMessageView {
    /**
     * File-chooser callbacks handed over by the WebView; wherever the shown code answers one, it
     * then sets the field to null so the same callback is not invoked twice.
     */
    public ValueCallback<Uri> uploadMessage;

    /**
     * Set by onShowFileChooser; because that method returns true, the page's chooser stays open
     * until this callback receives a value.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Page address taken from the sticky Imset event; initListeners loads it in web mode, and
     * isOwnPage compares link hosts against it.
     */
    public String url;
    /**
     * Recording target chosen in initListeners; startRecording writes to it, and the voiceend
     * upload branch base64-encodes it.
     */
    public File voiceFile;
    /**
     * Non-null only between a successful startRecording and stopRecording, so the voiceend
     * handlers use it to tell whether a recording is running.
     */
    public MediaRecorder mediaRecorder;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.top_layout)
    public View mEmptyLayout;
    /**
     * Filled in place by onMsgLoaded; the adapter created in initRecycler holds this same list, so
     * it must be cleared and refilled rather than replaced.
     */
    public List<Com_UserMsglistBean.DatalistBean> datalist = new ArrayList<>();// 消息数据
    public SystemMessageListAdapter adapter;


    @BindView(R2.id.swipe_normal)
    public SmartRefreshLayout normalView;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_mess)
    public LinearLayout ll_mess;
    @BindView(R2.id.webView)
    public WebView webView;
    @BindView(R2.id.tv_header)
    public TextView tv_header;

    @BindView(R2.id.iv_empty)
    public ImageView emptyImage;
    @BindView(R2.id.tv_empty)
    public TextView emptyText;

    public MessageFragment() {
        PictureMimeType.ofAll();
    }

    /**
     * Create fragment
     */
    public static MessageFragment newInstance() {
        // The arguments bundle is empty; url and canShow are set later by getUrl.
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Picker theme, assigned in initListeners before any picker can open.
     */
    public int theme;
    /**
     * pictureStyle and cropStyle are both built by createPictureStyle, which assigns cropStyle as
     * a side effect.
     */
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    public int maxSelectNum = 1;//相册可选择的图片数量
    public int maxVideoSelectNum = 1;//相册可选择的视频数量
    /**
     * Web mode is chosen in initListeners only when this is true and url is non-empty.
     */
    public boolean canShow;

    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

    /**
     * Chooses web mode or list mode from url and canShow. In both modes it then sets up the
     * recording file, the WebView clients and an up-front permission request. theme and
     * pictureStyle are assigned first because showPhotoDialog, which the page can trigger, reads
     * them.
     */
    @Override
    public void initListeners() {
        theme = R.style.picture_WeChat_style;
        pictureStyle = createPictureStyle();
        // url and canShow must already be set by getUrl when this runs; otherwise the fragment
        // falls back to the native list.
        if (EmptyUtils.isNotEmpty(url) && canShow) {
            // Web mode hides the native message container and styles the plain header instead of
            // the toolbar.
            ll_mess.setVisibility(View.GONE);
            initImmersionBar(tv_header);

            WebSettings webSettings = webView.getSettings();
            webSettings.setDomStorageEnabled(true);//开启DOM存储模式
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setDatabaseEnabled(true);//数据库存储api
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            //Android5.0以上不让 webview 加载混合内容
            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and up, this stops an https page from loading http subresources.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            // The page reaches finishAct as window.Android.finishAct(...). These calls arrive on a
            // WebView background thread, not the main thread.
            webView.addJavascriptInterface(new JsBridge(), "Android");
            // 登录信息只带给本应用的 H5 域名
            String login = BrowserActivity.isAppHost(url) ? "&loginuid=" + PrefsStore.getLoginStore().getStringOrEmpty("uid")
                    + "&loginpwd=" + PrefsStore.getLoginStore().getStringOrEmpty("password")
                    + "&logintype=" + PrefsStore.getLoginStore().getStringOrEmpty("logintype") : "";
            // Login parameters are appended only when isAppHost accepts url, so other hosts
            // receive just the language. Every parameter starts with &, so url is expected to
            // already carry a query. For example, a non-app url ending in ?a=1 loads as
            // ?a=1&lang=zh_cn when no LANGUAGE is stored.
            webView.loadUrl(url + login + "&lang=" + PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        } else {
            // List mode shows the native container and applies the immersion bar to the toolbar.
            ll_mess.setVisibility(View.VISIBLE);
            ImmersionBar.with(this).init();
            initImmersionBar(toolbar);

            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(getResources().getString(R.string.s297));
            tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTitleRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            // The right title button asks the presenter for notices; the list itself comes from
            // loadUserMsgList below.
            tvTitleRight.setOnClickListener(view -> presenter.loadNotice());

            initRecycler();

            // Results arrive through onMsgLoaded, which needs the adapter that initRecycler has
            // just created.
            presenter.loadUserMsgList();
        }

        // On Android Q and later, the file lives in the app-specific music directory; earlier
        // versions use the external storage root.
        if (SdkVersionUtils.checkedAndroid_Q()) {
            voiceFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/voice.wav");
        } else {
            voiceFile = new File(Environment.getExternalStorageDirectory().getPath() + "/voice.wav");

        }
        Handler handler = new Handler();
        // Links that fail isOwnPage leave the WebView through an ACTION_VIEW intent. Only the
        // app's hosts and the page's own host load where the Android bridge is exposed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!isOwnPage(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Below API 26 this string overload loads the link itself and consumes it; from 26
                // on, returning false lets the WebView load it.
                if (Build.VERSION.SDK_INT < 26) {//当系统版本低于O时调用此方法
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On API levels that call this request overload, it loads own-host links itself
                // and returns true on both paths.
                if (!isOwnPage(request.getUrl().toString())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    return true;
                }
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        // Back key presses go to onKey, which steps back through the web history while there is
        // any.
        webView.setOnKeyListener(this);

        webView.setWebChromeClient(new WebChromeClient() {
            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored so the chooser can be answered later; returning true
                // tells the WebView the app handles the chooser.
                uploadMessageAboveL = filePathCallback;
                showPhotoDialog();
                return true;

            }
        });
        // Requested up front. onGranted does nothing here, because checkPermissionAndRecord asks
        // again before recording, and a denial only shows a toast.
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(getActivity())
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils2.show(AppUtil.getString2(getContext(), R.string.s2030));
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.icity_fragment_message;
    }

    /**
     * Dagger injection supplies presenter, which list loading, notices and uploads all use.
     * ServiceModule receives this fragment as the view that gets onMsgLoaded and the upload
     * callbacks.
     */
    @Override
    public void initViews2() {
        DaggerIcityComponent.Builder componentBuilder = DaggerIcityComponent.builder();
        componentBuilder.appComponent(getAppComponent());
        componentBuilder.serviceModule(new ServiceModule(this));
        componentBuilder.build().inject(this);

    }

    /**
     * Shows an action sheet with a camera entry and a gallery entry. Each entry first requests
     * camera and storage permissions through PermissionRequest and opens PictureSelector only once
     * they are granted. Both pickers report to PictureResultListener, which uploads the chosen
     * files.
     */
    public final void showPhotoDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity);
        actionSheetDialog.builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(AppUtil.getString2(activity, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Permissions are requested on every tap, just before the camera would open.
                String[] permissions = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionRequest permissionRequest = new PermissionRequest(activity);
                permissionRequest.setPermissions(permissions);
                permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Camera capture of images only, with cropping off and compression on at
                        // quality 60. Images under 100 KB are left uncompressed, so
                        // PictureResultListener may receive either the compressed or the original
                        // path.
                        PictureSelector.create(activity)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(theme)
                                .imageEngine(GlideImageEngine.getInstance())
                                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义页面启动动画
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .isUseCustomCamera(false)
                                .maxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .selectionMode(PictureConfig.MULTIPLE)//设置为多选
                                .loadCacheResourcesCallback(CacheResourceLoader.getInstance())
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isEnablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                .glideOverride(160, 160)//glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .isOpenClickSound(false)// 拍照是否开启声音
                                .cutOutQuality(90)// 裁剪输出质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .forResult(new PictureResultListener());
                    }

                    @Override
                    public void onDenied() {
                        // On denial, any progress indicator is dismissed and no picker opens.
                        dismissProgress();
                    }
                });
                permissionRequest.request();
            }
        });
        actionSheetDialog.addSheetItem(AppUtil.getString2(activity, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(int which) {
                String[] permissions = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionRequest permissionRequest1 = new PermissionRequest(activity);
                permissionRequest1.setPermissions(permissions);
                permissionRequest1.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Gallery picker limited to images. It uses the WeChat-style layout, paged
                        // loading, four columns and up to maxSelectNum items, with compression on
                        // and cropping off.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageEngine.getInstance())
                                .theme(theme)
                                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义页面启动动画
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .isUseCustomCamera(false)// 是否使用自定义相机
                                .isPageStrategy(true)// 是否开启分页策略
                                .setRecyclerAnimationMode(recyclerAnimationMode)// 列表动画效果
                                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                                .isOriginalImageControl(true)// 是否显原图控制按钮，如果设置为true则用户可以自己切换是否使用原图
                                .selectionMode(PictureConfig.MULTIPLE)//设置为多选
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isEnablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .synOrAsy(false)//同步true或异步false 压缩
                                .withAspectRatio(0, 0)// 裁剪比例
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .isOpenClickSound(false)// 是否开启点击声音
                                .cutOutQuality(90)// 裁剪输出质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .forResult(new PictureResultListener());
                    }

                    @Override
                    public void onDenied() {
                        dismissProgress();
                    }
                });
                permissionRequest1.request();
            }
        });
        actionSheetDialog.show();
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }

    }


    /**
     * -1 keeps the picker's default list animation.
     */
    public int recyclerAnimationMode = -1;// 默认列表动画

    /**
     * 设置PictureSelector 样式
     */
    public final PictureParameterStyle createPictureStyle() {
        // Builds the dark picker style and, as a side effect, assigns cropStyle. It reads colours
        // from activity, so it needs an attached fragment, which is the case when initListeners
        // calls it.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        pictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        pictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(activity, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // 相册右侧关闭按钮字体颜色
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(activity, R.color.picture_color_53575e);
        // 相册右侧按钮可点击时的字体颜色
        pictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(activity, R.color.picture_color_53575e);
        // 相册右侧按钮不可点击时的字体颜色
        pictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // 相册右侧按钮不可点击时的背景
        pictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮可点击时的背景
        pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        // 选择相册目录背景
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信风格标题栏背景
        pictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信风格选择样式
        pictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信风格返回箭头
        pictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // 相册列表底下预览文字色值(预览按钮不可点击时的色值)
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_9b);
        // 相册列表已完成色值(已完成 可点击色值)
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        // 相册列表未完成色值(请选择 不可点击色值)
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(activity, R.color.picture_color_53575e);
        // 预览界面底部背景色
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(activity, R.color.white);
        // 外部预览界面是否显示删除按钮
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置标题栏高度
        pictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(activity, 48);
        // 自定义相册标题右侧上下箭头距离标题文字间距
        pictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(activity, 3);

        // The crop style reuses the picture style's status-bar font flag, so both screens treat
        // the status bar the same way.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(activity, R.color.black),
                ContextCompat.getColor(activity, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(activity, R.color.white),
                pictureParameterStyle.isChangeStatusBarFontColor
        );

        return pictureParameterStyle;
    }

    /**
     * Receives picker results and sends each item's chosen file to presenter.uploadImage. The
     * upload result comes back through onImageUploaded, which passes it into the page.
     */
    public class PictureResultListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // Items are uploaded one by one, in the order the picker returns them.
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
                // An item without a path ends the loop, so items after it are not uploaded.
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    break;
                }

                String path;


                int chooseModel = media.getChooseModel();
                // A cropped, uncompressed image uses the crop path, and any compressed image uses
                // the compressed path. With the pickers here (crop off, compress on), an image at
                // least 100 KB takes the compressed path and a smaller one the original path.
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
                    // Size is shown in whole kilobytes through integer division, so a 1500-byte
                    // file logs as 1k.
                    Log.i("TAG", "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    Log.i("TAG", "Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                    Log.i("TAG", "是否开启原图功能::" + true);
                    Log.i("TAG", "开启原图功能后地址::" + media.getOriginalPath());
                }
                LogUtil.log(path);
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                } else if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
                // The first two presenter arguments are passed empty; only the file path
                // identifies the image.
                File file = new File(path);
                presenter.uploadImage("", "", file.getPath());
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * 检查录音权限
     */
    public final void checkPermissionAndRecord() {
        // Requests recording and storage permissions and calls startRecording with voiceFile only
        // once they are granted; a denial shows the same toast as the up-front request.
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(getActivity())
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startRecording(voiceFile);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils2.show(AppUtil.getString2(getContext(), R.string.s2030));
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title bar height to 45 dp, converted to pixels, during onCreate, before the
        // fragment's views are set up.
        TitleBarUtils.setTitleBarHeight(getActivity(), AppUtil.dpToPxSystem(45));

        // Registering here makes EventBus deliver any sticky Imset already posted to getUrl
        // straight away.
        EventBus.getDefault().register(this);
    }


    /**
     * Tears down what this fragment owns: the WebView, a recorder still running, and the EventBus
     * subscription.
     */
    @Override
    public void onDestroy() {
        // Loading an empty page and clearing history stop page activity. The WebView is then
        // removed from its parent before destroy, and the field is nulled.
        if (webView != null) {
            // 退出的时候调用loadDataWithBaseURL方法加载一个空的html页面:
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Releases a recorder left running if the fragment is destroyed mid-recording.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // Unregisters the subscription made in onCreate, before the superclass teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 链接是否在本应用的 H5 域名或本页自己的域名下；其余链接交给系统浏览器打开，不在带 Android 接口的页面里加载
     */
    public final boolean isOwnPage(String link) {
        // Both checks are delegated to BrowserActivity; a link on the same host as url passes even
        // if isAppHost rejects it.
        return BrowserActivity.isAppHost(link) || BrowserActivity.sameHost(link, url);
    }

    /**
     * Methods here run on a WebView thread. Dialog work and the back navigation are therefore
     * posted to the main thread with runOnUiThread.
     */
    public class JsBridge {
        /**
         * Dispatches one string from the page through ordered tests, where the first match wins.
         * Three system keywords are ignored; system_notice opens /common/messagecore with a
         * LoginInterruptCallback; order or shop JSON opens a detail screen; phone dials; img and
         * the voice keywords drive picking and recording. Anything else acts as a back press. JSON
         * errors, including a missing key for getString, propagate as JSONException.
         */
        @JavascriptInterface
        public void finishAct(String string) throws JSONException {
            if (string.equals("system_dianzan") || string.equals("system_comment") || string.equals("system_follow")) {

            } else if (string.equals("system_notice")) {
                ARouter.getInstance().build("/common/messagecore")
                        .navigation(getContext(), new LoginInterruptCallback());
            } else if (string.contains("order") && string.trim().startsWith("{")) {//订单
                // Only order-containing strings that start with { are parsed here; a plain string
                // such as orders falls through to later tests. For example,
                // {"orderid":"12","ordertype":"market"} opens /mall/order_detail with orderid 12,
                // while an empty orderid opens /common/allorder.
                JSONObject object = new JSONObject(string);
                if (EmptyUtils.isNotEmpty(object.getString("orderid"))) {
                    // An ordertype not listed below opens nothing.
                    switch (object.getString("ordertype")) {
                        case "market":
                            ARouter.getInstance().build("/mall/order_detail")
                                    .withString("orderid", object.getString("orderid")).navigation();
                            break;
                        case "waimai":
                            // Takeout orders choose between two detail routes according to
                            // AppAvailability.isLanguageRouteAvailable.
                            if (AppAvailability.isLanguageRouteAvailable(getContext())) {
                                ARouter.getInstance().build("/takeout/gorder_detail")
                                        .withString("orderid", object.getString("orderid")).navigation();
                            } else {
                                ARouter.getInstance().build("/takeout/order_detail")
                                        .withString("orderid", object.getString("orderid")).navigation();
                            }
                            break;
                        case "waimaiyu":
                            //餐饮
                            ARouter.getInstance().build("/catering/activity/cateorder")
                                    .withString("id", object.getString("orderid")).navigation();
                            break;
                        case "hotel":
                            //酒店
                            ARouter.getInstance().build("/hotel/activity/orderdet")
                                    .withString("id", object.getString("orderid")).navigation();
                            break;
                        case "service":
                            //到家
                            ARouter.getInstance().build("/homeservice/order")
                                    .withString("orderid", object.getString("orderid")).navigation();
                            break;
                        case "groupon":
                            //团购
                            ARouter.getInstance().build("/common/order/orderdet")
                                    .withString("orderid", object.getString("orderid")).navigation();
                            break;
                    }
                } else {
                    ARouter.getInstance().build("/common/allorder")
                            .navigation(getContext(), new LoginInterruptCallback());
                }


            } else if (string.contains("shop")) {//店铺
                // Any string containing shop is parsed here without the { test, so non-JSON text
                // throws JSONException. objtype selects the route, and objid is passed as shopid
                // or id depending on that route.
                JSONObject object = new JSONObject(string);

                switch (object.getString("objtype")) {
                    case "market":
                        ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", object.getString("objid")).navigation();
                        break;
                    case "waimai":
                        //外卖
                        ARouter.getInstance()
                                .build("/takeout/activity/takeoutshop")
                                .withString("shopid", object.getString("objid"))
                                .navigation();
                        break;
                    case "waimaiyu":
                        //餐饮
                        ARouter.getInstance()
                                .build("/catering/activity/catechandet")
                                .withString("id", object.getString("objid"))
                                .navigation();
                        break;
                    case "hotel":
                        //酒店
                        ARouter.getInstance()
                                .build("/hotel/activity/hoteldetails")
                                .withString("id", object.getString("objid"))
                                .navigation();
                        break;
                    case "service":
                        //到家
                        ARouter.getInstance()
                                .build("/homeservice/shophome")
                                .withString("id", object.getString("objid"))
                                .navigation();
                        break;
                    case "groupon":
                        //团购
                        ARouter.getInstance()
                                .build("/soldalin/activity/merchandet")
                                .withString("id", object.getString("objid"))
                                .navigation();
                        break;
                }

            } else if (string.contains("phone")) {
                // Dials only when tel is non-empty; a missing tel key throws before this check is
                // reached.
                JSONObject object = new JSONObject(string);
                if (EmptyUtils.isNotEmpty(object.getString("tel"))) {
                    RequestParams.callPhone(getContext(), object.getString("tel"));
                }
            } else if (string.contains("orders")) {
                ARouter.getInstance().build("/common/allorder").navigation();
            } else if (string.contains("img")) {
                // showPhotoDialog builds and shows a dialog, so it is posted to the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPhotoDialog();
                    }
                });
            } else if (string.contains("voicestart")) {
                // Recording starts only after permissions are granted; a later voiceend message
                // stops it.
                checkPermissionAndRecord();
            } else if (string.contains("voiceendT")) {
                // voiceendT stops recording without uploading; the file stays until the next
                // startRecording deletes it.
                stopRecording();
            } else if (string.contains("voiceendR") || string.contains("voiceendC") || string.contains("voiceendB") || string.contains("voiceendL")) {
                // The recorder is checked before stopRecording clears it, so an upload happens
                // only if a recording was running. The file is then sent as a base64 data URL.
                if (mediaRecorder != null) {
                    stopRecording();
                    presenter.uploadVoice("data:audio/wav;base64," + MediaUtils.encodeFileToBase64(voiceFile));
                }
            } else {
                // Any unmatched message acts as a back press: onKey steps the WebView back if it
                // has history and otherwise does nothing.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onKey(null, KeyEvent.KEYCODE_BACK, null);
                    }
                });
            }
        }
    }

    /**
     * Consumes the back key only while the WebView can go back; other keys and the final back
     * press fall through to default handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This view callback ignores message and reloads the message list instead.
     */
    @Override
    public void showToast(String message) {
        presenter.loadUserMsgList();
    }

    /**
     * Sticky, main-thread subscription: an Imset posted before registration is still delivered,
     * and its values feed initListeners and isOwnPage.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUrl(Imset imset) {
        url = imset.getUrl();
        canShow = imset.isCanshow();

    }


    /**
     * 开始录音
     *
     */
    public void startRecording(File file) {
        // 1.创建一个录音机
        if (mediaRecorder != null) {
            // A recorder from an earlier start is released before a new one replaces it.
            mediaRecorder.release();
        }
        // Records microphone audio in AMR-NB to the given file, deleting any existing file at that
        // path first. If prepare throws IOException, the recorder is released and set to null, so
        // stopRecording and the voiceend upload test treat it as not recording.
        mediaRecorder = new MediaRecorder();
        // 2.配置录音机
        try {
            // 设置音频的来源 MIC表示麦克风
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (IllegalStateException e) {
            LogUtil.log("设置录音源失败");
            e.printStackTrace();
        }

        // 如果文件存在删除文件
        if (file.exists()) {
            file.delete();
        }
        // 设置保存的格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

        // 设置音频编码
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // 设置录音保存路径
        mediaRecorder.setOutputFile(file.getAbsolutePath());


        // 3.准备录音
        try {
            mediaRecorder.prepare();
            // 4.开始录音
            mediaRecorder.start();

            LogUtil.log("开始录音...");
        } catch (IOException e) {
            LogUtil.log("准备失败");
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        // Returns early when nothing is recording, so repeated stop messages do nothing. Otherwise
        // it stops, resets and releases the recorder in that order, then clears the field.
        if (mediaRecorder == null) {
            return;
        }
        mediaRecorder.stop();
        mediaRecorder.reset();
        mediaRecorder.release();
        mediaRecorder = null;
        LogUtil.log("停止录音");
    }

    /**
     * JSONObject.quote turns each value into one double-quoted literal with quotes and backslashes
     * escaped, so a value a"b reaches uploadimgsendmsg as the single argument "a\"b".
     * String.valueOf turns a null value into the text null.
     */
    @Override
    public void onImageUploaded(UploadimgBean imgBean) {
        LogUtil.log(imgBean.getImg_upload() + "," + imgBean.getImg_width() + "," + imgBean.getImg_height());
        // 参数转为JS字符串字面量，避免注入
        webView.loadUrl("javascript:uploadimgsendmsg(" + JSONObject.quote(String.valueOf(imgBean.getImg_upload())) + ","
                + JSONObject.quote(String.valueOf(imgBean.getImg_width())) + ","
                + JSONObject.quote(String.valueOf(imgBean.getImg_height())) + ")");

    }

    /**
     * The voice URL and the duration are joined with a comma before quoting, so voiceapp receives
     * a single string such as url,12 rather than two arguments.
     */
    @Override
    public void onVoiceUploaded(VoiceBean voiceBean) {
        // 参数转为JS字符串字面量，避免注入
        webView.loadUrl("javascript:voiceapp(" + JSONObject.quote(voiceBean.getVoiceurl() + "," + voiceBean.getPlaytime_seconds()) + ")");

    }

    /**
     * Replaces the list contents in place and refreshes the adapter. An empty result also sets the
     * empty image and text and shows the empty layout; a non-empty result hides that layout.
     */
    @Override
    public void onMsgLoaded(Com_UserMsglistBean data) {
        datalist.clear();
        datalist.addAll(data.getDatalist());
        if (datalist.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            emptyImage.setImageResource(R.mipmap.iv_empty_xx);
            emptyText.setText(getResources().getString(R.string.s298));

            mEmptyLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Binds datalist to a new adapter; tapping an item opens MessageDetailsActivity with that
     * item's id. Pull to refresh and load more only close their indicators, after 2000 ms and 1000
     * ms, and request no data.
     */
    public final void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SystemMessageListAdapter(getContext(), datalist);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SystemMessageListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String id) {
                Intent intent = new Intent(getContext(), MessageDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });
    }
}
