/*
 * Shows a message screen in one of two modes, chosen from the url and canShow fields that a sticky
 * Imset event sets: a WebView page, or a native list of the user's messages. In web mode, page
 * script calls WebJsInterface.finishAct with a command string, which routes to other screens,
 * opens the image picker, or starts and stops voice recording. Picked images and recordings go to
 * the presenter for upload, and onImageUploaded and onVoiceUploaded pass the results back to the
 * page by calling its JavaScript functions. In list mode, presenter.loadUserMsgList reports
 * through onMsgLoaded, which refills dataList, the list the adapter also holds. init must run
 * before recording or picking, because it sets voiceFile and the picker styles.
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
import com.brirorex.baselib.base.BaseActivity;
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

import app.di2.ServiceModule;
import app.picker2.ActionSheetDialog;
import app.lib.base.permission.PermissionRequest;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.MediaUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.core.base.util.TitleBarUtils;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;
import icity.di.DaggerIcityComponent;
import app.cityinfo.category.CityMessageView;
import app.cityinfo.category.MessagePresenter;
import app.toast.ToastUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the presenter's results through the CityMessageView callbacks and serves as the
 * WebView's key listener, so the hardware back key walks back through the page history.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements View.OnKeyListener, CityMessageView {
    @BindView(R2.id.rv)
    public RecyclerView recyclerView;
    @BindView(R2.id.web)
    public WebView webView;
    @BindView(R2.id.header)
    public Toolbar toolbar;
    @BindView(R2.id.tvTitleRight)
    public TextView tvTitleRight;
    @BindView(R2.id.empty_text)
    public TextView emptyText;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_layout)
    public View mEmptyLayout;
    @BindView(R2.id.smartrefresh)
    public SmartRefreshLayout normalView;
    @BindView(R2.id.tv_header)
    public TextView tv_header;
    @BindView(R2.id.ll_mess)
    public LinearLayout ll_mess;
    /**
     * Set only by the sticky Imset subscriber getUrl. A non-empty value together with canShow
     * selects web mode in init, and isOwnPage compares link hosts against it.
     */
    public String url;
    /**
     * Must be true, along with a non-empty url, for init to choose web mode. Otherwise the native
     * message list is shown.
     */
    public boolean canShow;
    /**
     * The adapter is built around this same list object, so updates must clear and refill it in
     * place rather than replace it, or the adapter would keep showing the old list.
     */
    public List<Com_UserMsglistBean.DatalistBean> dataList = new ArrayList<>();
    public SystemMessageListAdapter adapter;
    /**
     * Assigned in init, on Android Q and later to the app's external music directory and on older
     * versions to the external storage root. The recorder writes to it, and the upload branch of
     * finishAct base64-encodes it.
     */
    public File voiceFile;
    /**
     * Non-null only while a recording is in progress. startRecording nulls it when prepare fails
     * and stopRecording nulls it after releasing, so the upload branch in finishAct runs only
     * during an active recording.
     */
    public MediaRecorder mediaRecorder;
    public ValueCallback<Uri> uploadMessage;
    /**
     * Filled by onShowFileChooser with the WebView's file chooser callback, then completed with
     * null and cleared in showMediaPickerDialog or MyResultCallback.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Both picker configurations use multiple-selection mode, but with this cap at 1 a single pick
     * returns at most one item, so MyResultCallback normally uploads one image per pick.
     */
    public int maxSelectNum = 1;
    public int maxVideoSelectNum = 1;
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle pictureCropStyle;
    public PictureWindowAnimationStyle animationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    public int themeResId;
    public int recyclerAnimationMode = -1;


    public MessageActivity() {
        PictureMimeType.ofAll();
    }
    @Override
    public int getLayoutId() {
        return R.layout.icity_fragment_message;
    }
    @Override
    public void initView2() {
        // Builds the Dagger component from the app component plus a ServiceModule bound to this
        // activity, then injects this activity's dependencies. The presenter used throughout is
        // expected to be ready after this.
        DaggerIcityComponent.builder()
                .appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }
    /**
     * Offers an action sheet with two choices. The first opens the camera and the second opens the
     * gallery, each only after CAMERA and storage permissions are granted. Both hand their picks
     * to MyResultCallback, which uploads each image through the presenter.
     */
    public final void showMediaPickerDialog() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem(AppUtil.getString2(this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Both sheet items ask for the same three permissions. If the user refuses, only
                // dismissLoading runs and no picker opens.
                String[] Permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionRequest mPermissionRequest = new PermissionRequest(MessageActivity.this);
                mPermissionRequest.setPermissions(Permission);
                mPermissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The camera capture is compressed at quality 60, and glideOverride keeps
                        // list thumbnails at 160 by 160 pixels. pictureStyle and pictureCropStyle
                        // must already be built by createPictureStyle, which init calls.
                        PictureSelector.create(MessageActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeResId)
                                .imageEngine(GlideImageEngine.getInstance())
                                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                .setPictureCropStyle(pictureCropStyle)// 动态自定义裁剪主题
                                .setPictureWindowAnimationStyle(animationStyle)// 自定义相册启动退出动画
                                .maxSelectNum(maxSelectNum)
                                .isUseCustomCamera(false)
                                .maxVideoSelectNum(maxVideoSelectNum)
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .loadCacheResourcesCallback(CacheResourceLoader.getInstance())
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isEnablePreviewAudio(false)
                                .isCamera(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .compressQuality(60)
                                .glideOverride(160, 160)
                                .withAspectRatio(0, 0)
                                .isGif(true)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .isOpenClickSound(false)
                                .cutOutQuality(90)// 裁剪输出质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false)
                                .forResult(new MyResultCallback());
                    }

                    @Override
                    public void onDenied() {
                        dismissLoading();
                    }
                });
                mPermissionRequest.request();

            }
        });
        dialog.addSheetItem(AppUtil.getString2(this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(int which) {
                String[] Permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionRequest mPermissionRequest = new PermissionRequest(MessageActivity.this);
                mPermissionRequest.setPermissions(Permission);
                mPermissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    // The gallery reuses the camera's styles and limits. It also pages through
                    // media, allows mixed video and image selection, and uses four columns. It
                    // never compresses at the 60 quality set for the camera path.
                    @Override
                    public void onGranted() {
                        // 进入相册
                        PictureSelector.create(MessageActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageEngine.getInstance())// 外部传入图片加载引擎
                                .theme(themeResId)// 主题样式设置
                                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                .setPictureCropStyle(pictureCropStyle)// 动态自定义裁剪主题
                                .setPictureWindowAnimationStyle(animationStyle)// 自定义相册启动退出动画
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .isUseCustomCamera(false)// 是否使用自定义相机
                                .isPageStrategy(true)// 是否开启分页策略
                                .setRecyclerAnimationMode(recyclerAnimationMode)// 列表动画效果
                                .isWithVideoImage(true)// 图片和视频是否可以同选
                                .isMaxSelectEnabledMask(true)// 选择数到了时，未选中的图片是否显示效果
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                                .isOriginalImageControl(true)// 是否显示原图控制按钮
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .isPreviewImage(true)// 是否可预览图片
                                .isPreviewVideo(true)// 是否可预览视频
                                .isEnablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .synOrAsy(false)//同步false或异步true 压缩
                                .withAspectRatio(0, 0)// 裁剪比例
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(true)// 是否显示裁剪矩形边框
                                .showCropGrid(true)// 是否显示裁剪矩形网格
                                .isOpenClickSound(false)// 是否开启点击声音
                                .cutOutQuality(90)// 裁剪输出质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .forResult(new MyResultCallback());
                    }

                    @Override
                    public void onDenied() {
                        dismissLoading();
                    }
                });
                mPermissionRequest.request();

            }
        });
        // The sheet is only displayed here. Picks arrive later and asynchronously through
        // MyResultCallback, long after this method has returned.
        dialog.show();
        // A pending WebView file-chooser callback is completed with null as soon as the sheet
        // appears. The page's file input therefore gets no file, and the image reaches the page
        // only through the upload and onImageUploaded.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * Called from the page's voicestart command. It needs voiceFile, which init assigns, and on
     * success starts recording straight into that file.
     */
    public final void startVoiceRecording() {
        String[] Permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(this).permission(Permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // startRecording releases any recorder still held before creating a new one, so a
                // repeated voicestart restarts the recording instead of running two recorders at
                // once.
                startRecording(voiceFile);

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtils2.show(AppUtil.getString2(MessageActivity.this, R.string.s2030));
            }
        });

    }

    /**
     * 初始化配置
     */
    public final PictureParameterStyle createPictureStyle() {
        // Besides building and returning the album style, this method also assigns the
        // pictureCropStyle field. Both pickers read that field, so this method has to run before
        // either picker opens.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureParameterStyle.isChangeStatusBarFontColor = false;

        // 是否开启右下角已完成(0/9)样式
        pictureParameterStyle.isOpenCompletedNumStyle = false;

        // 是否开启类似QQ相册带数字选择风格
        pictureParameterStyle.isOpenCheckNumStyle = true;

        // 相册状态栏背景色
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");

        // 相册列表标题栏背景色
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");

        // 相册父容器背景色
        pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);

        // 相册列表标题栏右侧上拉箭头
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;

        // 相册列表标题栏右侧下拉箭头
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;

        // 相册文件夹列表选中图标样式
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;

        // 相册返回箭头
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;

        // 标题栏字体颜色
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        // 相册右侧取消按钮字体颜色
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);

        // 相册右侧按钮默认文字颜色
        pictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);

        // 相册右侧按钮选中时文字颜色
        pictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        // 相册右侧按钮不可点击时的背景
        pictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;

        // 相册右侧按钮可点击时的背景
        pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;

        // 选择相册文件夹列表背景风格
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;

        // 相册列表勾选图片样式
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;

        // 相册类型标题栏背景样式
        pictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;

        // 微信底部预览选中按钮样式
        pictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;

        // 相册返回箭头样式
        pictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 相册列表底部背景色
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);

        // 已选数量圆点背景样式
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;

        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);

        // 相册列表已完成色值(已完成 可点击色值)
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        // 相册列表未完成色值(请选择 不可点击色值)
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);

        // 预览界面底部背景色
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);

        // 外部预览界面删除按钮样式
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;

        // 原图按钮勾选样式
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;

        // 原图文字颜色
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);

        // 外部预览界面是否显示删除按钮
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        // 底部NavBar背景色
        pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 设置标题栏高度
        pictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);

        // 自定义标题栏右边泪滴箭头和文字距离右边间距
        pictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        // 裁剪主题
        pictureCropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                pictureParameterStyle.isChangeStatusBarFontColor);
        // The crop style built just above reuses isChangeStatusBarFontColor from this object, so
        // changing that flag affects both the album and the crop screens.
        return pictureParameterStyle;
    }
    /**
     * 初始化RecyclerView和刷新
     */
    public final void initRecyclerAndRefresh() {
        // Runs only in list mode, so adapter stays null in web mode. onMsgLoaded relies on this
        // method having run first.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageListAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        // A tap opens the message detail screen and passes the tapped row's fromid under the extra
        // key "id". The position argument is not used.
        adapter.setOnItemClickListener(new SystemMessageListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position,String fromid) {
                Intent intent=new Intent(MessageActivity.this, MessageDetailsActivity.class);
                intent.putExtra("id",fromid);
                startActivity(intent);
            }
        });
        // Pull-to-refresh reloads nothing. It only ends the refresh animation after 2000 ms, and
        // load-more below ends after 1000 ms, so data comes in only through loadUserMsgList.
        normalView.setOnRefreshListener(new OnRefreshListener() {//刷新下拉
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate means a sticky Imset posted earlier reaches getUrl
        // during this call, on the main thread, so url and canShow are set before the base class's
        // creation logic runs.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        // The title bar height is passed as 45 dp, converted to pixels through the system display
        // metrics.
        TitleBarUtils.setTitleBarHeight(this, AppUtil.dpToPxSystem(45.0F));
    }
    @Override
    public void init() {
        // The theme and pictureStyle are set before the mode is chosen, so the picker works in
        // both modes, including from page commands.
        themeResId = R.style.picture_WeChat_style;
        pictureStyle = createPictureStyle();
        // Web mode needs a non-empty url and canShow. If either is missing, the native list is
        // shown, and the WebView, though configured below, loads nothing.
        if (EmptyUtils.isNotEmpty(url)&&canShow){
            ll_mess.setVisibility(View.GONE);
            setStateBarWhite(tv_header);
            // JavaScript and DOM storage are turned on because the page drives this screen through
            // the Android bridge and local storage. Images load automatically and are not blocked
            // on the network.
            WebSettings webSettings = webView.getSettings();
            webSettings.setDomStorageEnabled(true); //打开本地缓存提供JS调用
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setDatabaseEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            // On Lollipop and later, mixed content is never allowed, so HTTP resources embedded in
            // an HTTPS page are not loaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); // 5.0以上不加载混合内容
            }
            // Exposes WebJsInterface to page script as the global object Android, so the page
            // calls Android.finishAct(...).
            webView.addJavascriptInterface(new MessageActivity.WebJsInterface(), "Android");
            // 登录信息只带给本应用的 H5 域名
            String login = BrowserActivity.isAppHost(url) ? "&loginuid="+PrefsStore.getLoginStore().getStringOrEmpty("uid")+"&loginpwd="+PrefsStore.getLoginStore().getStringOrEmpty("password")+"&logintype="+PrefsStore.getLoginStore().getStringOrEmpty("logintype") : "";
            // Both the optional login fragment and the language parameter start with '&', so the
            // page URL is expected to already carry a query string. When no LANGUAGE value is
            // stored, "zh_cn" is sent.
            webView.loadUrl(url+login+"&lang="+PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        }else{
            // In list mode, ImmersionBar sets up the status bar, and the right title text becomes
            // a button that asks the presenter to load notices.
            ll_mess.setVisibility(View.VISIBLE);
            ImmersionBar.with(this).init();
            setStateBarWhite(toolbar);
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(getResources().getString(R.string.s297));
            tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            tvTitleRight.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            tvTitleRight.setOnClickListener(v -> {
                presenter.loadNotice();
            });
            // The adapter and listeners must exist before the first load, because onMsgLoaded
            // calls adapter.notifyDataSetChanged.
            initRecyclerAndRefresh();
            presenter.loadUserMsgList();
        }
        // Android Q and later use the app-specific music directory, which needs no broad storage
        // permission. Older versions write to the shared external storage root. The file name is
        // the same in both cases.
        if (SdkVersionUtils.checkedAndroid_Q()) {//适配Android 10的文件存储
            voiceFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/voice.wav");
        } else {
            voiceFile = new File(Environment.getExternalStorageDirectory().getPath() + "/voice.wav");
        }
        Handler handler = new Handler();
        // This client is attached in both modes. Links outside the app's hosts or the page's own
        // host open in an external app through ACTION_VIEW, so they never load where the Android
        // bridge is exposed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Here the parameter url shadows the field, but isOwnPage compares against the
                // field, the page this screen was opened with, not the link being checked.
                if (!isOwnPage(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Below API 26 the WebView loads the link itself and consumes the event. From API
                // 26 on, false is returned and the WebView's own navigation loads it.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }

            }
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload applies the same host check. For own pages it always
                // reloads the URL itself and returns true.
                if (!isOwnPage(request.getUrl().toString())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    return true;
                }
                // loadUrl here makes a new request for the link, so any request body or method
                // from the original navigation is not repeated.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        // Sends key events to onKey, which consumes BACK only while the WebView has history to go
        // back to.
        webView.setOnKeyListener(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the chooser callback and returns true to say the request will be answered.
                // showMediaPickerDialog then completes it with null right after showing its sheet.
                uploadMessageAboveL = filePathCallback;
                showMediaPickerDialog();
                return true;
            }
        });
        // Audio and storage permissions are asked for up front. Granting does nothing here,
        // refusing only shows a toast, and startVoiceRecording asks again when recording starts.
        String[] Permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(this).permission(Permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtils2.show(AppUtil.getString2(MessageActivity.this, R.string.s2030));
            }
        });
    }

    /**
     * 链接是否在本应用的 H5 域名或本页自己的域名下；其余链接交给系统浏览器打开，不在带 Android 接口的页面里加载
     */
    public final boolean isOwnPage(String link) {
        // A link counts as the app's own page if its host is an app host or matches the host of
        // the field url. With a null or empty url, only the first check can match.
        return BrowserActivity.isAppHost(link) || BrowserActivity.sameHost(link, url);
    }

    /**
     * finishAct is called from page script on the WebView's bridge thread, not the UI thread. The
     * back branch therefore posts to the UI thread before touching webView.
     */
    public class WebJsInterface {
        @JavascriptInterface
        public void finishAct(String jsonStr) throws JSONException {
            // Three types are matched exactly and do nothing, and system_notice is also matched
            // exactly. After that, branches test substrings in order and the first match wins. For
            // example, '{"type":"shop","objtype":"hotel","objid":"7"}' has no "order", so it
            // reaches the shop branch and opens hotel details with id "7".
            if (jsonStr.equals("system_dianzan") || jsonStr.equals("system_comment") || jsonStr.equals("system_follow")) {
                // 点赞、评论、关注
            } else if (jsonStr.equals("system_notice")) {
                //消息通知
                ARouter.getInstance().build("/common/messagecore")
                        .navigation(MessageActivity.this, new LoginInterruptCallback());
            } else if (jsonStr.contains("order")) {
                //订单
                JSONObject jsonObject = new JSONObject(jsonStr);
                // getString throws JSONException when a key is missing, and that exception leaves
                // finishAct. A present but empty orderid leads to the full order list, behind the
                // login interceptor.
                if (EmptyUtils.isNotEmpty(jsonObject.getString("orderid"))) {
                    // Each ordertype maps to its own detail route. hotel and waimaiyu pass the id
                    // under "id", the others under "orderid", and an unknown type does nothing.
                    switch (jsonObject.getString("ordertype")) {
                        case "market":
                            ARouter.getInstance().build("/mall/order_detail")
                                    .withString("orderid", jsonObject.getString("orderid"))
                                    .navigation();
                            break;
                        case "waimai":
                            // For waimai, the route depends on
                            // AppAvailability.isLanguageRouteAvailable: when it returns true the
                            // gorder_detail route is used, otherwise the order_detail route.
                            if (AppAvailability.isLanguageRouteAvailable(MessageActivity.this)) {
                                ARouter.getInstance().build("/takeout/gorder_detail")
                                        .withString("orderid", jsonObject.getString("orderid"))
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/takeout/order_detail")
                                        .withString("orderid", jsonObject.getString("orderid"))
                                        .navigation();
                            }
                            break;
                        case "hotel":
                            ARouter.getInstance().build("/hotel/activity/orderdet")
                                    .withString("id", jsonObject.getString("orderid"))
                                    .navigation();
                            break;
                        case "waimaiyu":
                            ARouter.getInstance().build("/catering/activity/cateorder")
                                    .withString("id", jsonObject.getString("orderid"))
                                    .navigation();
                            break;
                        case "groupon":
                            ARouter.getInstance().build("/common/order/orderdet")
                                    .withString("orderid", jsonObject.getString("orderid"))
                                    .navigation();
                            break;
                        case "service":
                            ARouter.getInstance().build("/homeservice/order")
                                    .withString("orderid", jsonObject.getString("orderid"))
                                    .navigation();
                            break;
                    }
                } else {
                    // Only this route and the notice route go through LoginInterruptCallback. The
                    // detail routes navigate with no context and no interceptor.
                    ARouter.getInstance().build("/common/allorder")
                            .navigation(MessageActivity.this, new LoginInterruptCallback());
                }
            } else if (jsonStr.contains("shop")) {
                //商铺主页
                JSONObject jsonObject = new JSONObject(jsonStr);
                // Chooses the shop page from objtype and passes objid under "shopid" for market
                // and waimai and under "id" for the rest. An unrecognized objtype does nothing.
                switch (jsonObject.getString("objtype")) {
                    case "market":
                        ARouter.getInstance().build("/mall/main/shopdetail")
                                .withString("shopid", jsonObject.getString("objid"))
                                .navigation();
                        break;
                    case "waimai":
                        ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                .withString("shopid", jsonObject.getString("objid"))
                                .navigation();
                        break;
                    case "hotel":
                        ARouter.getInstance().build("/hotel/activity/hoteldetails")
                                .withString("id", jsonObject.getString("objid"))
                                .navigation();
                        break;
                    case "waimaiyu":
                        ARouter.getInstance().build("/catering/activity/catechandet")
                                .withString("id", jsonObject.getString("objid"))
                                .navigation();
                        break;
                    case "groupon":
                        ARouter.getInstance().build("/soldalin/activity/merchandet")
                                .withString("id", jsonObject.getString("objid"))
                                .navigation();
                        break;
                    case "service":
                        ARouter.getInstance().build("/homeservice/shophome")
                                .withString("id", jsonObject.getString("objid"))
                                .navigation();
                        break;
                }
            } else if (jsonStr.contains("phone")) {
                //打电话
                JSONObject jsonObject = new JSONObject(jsonStr);
                // Dials only when tel is non-empty. A missing tel key throws JSONException
                // instead.
                if (EmptyUtils.isNotEmpty(jsonObject.getString("tel"))) {
                    RequestParams.callPhone(MessageActivity.this, jsonObject.getString("tel"));
                }
            } else if (jsonStr.contains("orders")) {
                // 订单列表
                ARouter.getInstance().build("/common/allorder")
                        .navigation();
            } else if (jsonStr.contains("img")) {
                //图片
                showMediaPickerDialog();
            } else if (jsonStr.contains("voicestart")) {
                //开始录音
                startVoiceRecording();
            } else if (jsonStr.contains("voiceendT")) {
                //停止录音
                stopRecording();
            } else if (jsonStr.contains("voiceendR") || jsonStr.contains("voiceendC") || jsonStr.contains("voiceendB") || jsonStr.contains("voiceendL")) {
                //上传录音
                if (mediaRecorder != null) {
                    // Stopping first finalizes the recording in voiceFile before it is read. The
                    // presenter receives it as a data URI, and the result returns through
                    // onVoiceUploaded.
                    stopRecording();
                    presenter.uploadVoice("data:audio/wav;base64," + MediaUtils.encodeFileToBase64(voiceFile));
                }
            } else {
                //返回
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onKey reads only keyCode, so the null view and event are fine. It goes
                        // back one page when the WebView has history, and does nothing when it
                        // does not.
                        onKey(null, KeyEvent.KEYCODE_BACK, null);
                    }
                });
            }
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true consumes BACK only when the WebView can go back. Otherwise false lets the
        // activity handle the key normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        return false;
    }

    @Override
    public void showToast(String msg) {
        // Any message the presenter reports is answered by reloading the message list, and msg
        // itself is not displayed.
        presenter.loadUserMsgList();
    }
    /**
     * 开始录音
     */
    public void startRecording(File voiceFile) {
        // A recorder left over from an earlier start is released first, so only one MediaRecorder
        // holds the microphone at a time.
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        mediaRecorder = new MediaRecorder();
        // A failure to set the microphone source is only logged, and setup continues. Later
        // MediaRecorder calls may then throw on their own.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (IllegalStateException e) {
            LogUtil.log("设置录音源失败");
            e.printStackTrace();
        }
        // Deleting the old file before recording makes each recording begin in an empty file
        // instead of building on the last one.
        if (voiceFile.exists()) {
            voiceFile.delete();
        }
        // The output format must be set before the encoder, and both before setOutputFile and
        // prepare, as MediaRecorder requires.
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 输出格式为AMR_NB
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 音频的编码格式为AMR_NB
        mediaRecorder.setOutputFile(voiceFile.getAbsolutePath());

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            LogUtil.log("开始录音...");
        } catch (IOException e) {
            LogUtil.log("准备失败");
            e.printStackTrace();
            // When prepare fails, the recorder is released and nulled, so stopRecording returns
            // early and the upload branch in finishAct is skipped.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
    /**
     * 停止录音
     */
    public void stopRecording() {
        // The null guard makes repeated or early stop commands harmless. A voiceendT after a
        // failed start, for example, does nothing.
        if (mediaRecorder == null) {
            return;
        }
        // Stop, reset and release run in that order, and the field is nulled so later calls see
        // that no recording is active.
        mediaRecorder.stop();
        mediaRecorder.reset();
        mediaRecorder.release();
        mediaRecorder = null;
        LogUtil.log("停止录音");
    }
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void onEmptyState() {
    }

    @Override
    public void onVoiceUploaded(VoiceBean voiceBean) {
        // Page script receives a single string argument, the URL and play time joined by a comma.
        // For example, voiceurl "v1" and 5 seconds produce voiceapp('v1,5').
        webView.loadUrl("javascript:voiceapp('" + voiceBean.getVoiceurl() + "," + voiceBean.getPlaytime_seconds() + "')");
    }

    @Override
    public void onMsgLoaded(Com_UserMsglistBean bean) {
        // Clears and refills the shared list in place, so the adapter created in
        // initRecyclerAndRefresh sees the new rows. An empty result still clears old rows before
        // the empty view appears.
        dataList.clear();
        dataList.addAll(bean.getDatalist());

        // With rows, the empty layout is hidden. With none, the adapter is still notified so old
        // rows disappear, and then the empty image and text are shown.
        if (dataList.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            emptyImage.setImageResource(R.mipmap.iv_empty_xx);
            emptyText.setText(getResources().getString(R.string.s298));
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onImageUploaded(UploadimgBean uploadimgBean) {
        LogUtil.log(uploadimgBean.getImg_upload()+","+uploadimgBean.getImg_width()+","+uploadimgBean.getImg_height());
        // Unlike voiceapp, this passes three separate quoted arguments. For example, path p at 640
        // by 480 becomes uploadimgsendmsg('p','640','480').
        webView.loadUrl("javascript:uploadimgsendmsg('" +uploadimgBean.getImg_upload()+"','"+uploadimgBean.getImg_width()+"','"+uploadimgBean.getImg_height() + "')");
    }
    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading a blank page and clearing history before detaching and destroying stops page
            // activity while the view is still attached. Nulling the field afterwards prevents
            // further use.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // A recording still running when the screen closes is released here, so the microphone is
        // freed.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // Unregistering here matches the registration made before super.onCreate, so no more
        // events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Sticky delivery means an Imset posted before this activity existed still reaches it when it
     * registers. Only the latest sticky Imset is delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getUrl(Imset bean) {
        url=bean.getUrl();
        canShow=bean.isCanshow();
    }
    /**
     * Receives picker results from both sheet items. For each item it chooses the final file path,
     * completes any pending chooser callback with null, and uploads the file with empty first two
     * arguments.
     */
    public class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Every item is logged in detail before it is checked. An item with an empty path ends
            // the loop, so no items after it are uploaded.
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
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    break;
                }
                media.getChooseModel();
                String path;
                // The cropped path is used only when the image was cropped and not compressed. Any
                // compressed image uses the compressed path. With isCut false and isCompressed
                // true, for example, getCompressPath is chosen, and with neither flag set, the
                // original path is used.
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
                // The pending chooser callback is cleared on the first item, so later items in the
                // same result find nothing to complete.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                } else if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
                File pic = new File(path);
                // The upload result does not come back here. The presenter reports it through
                // onImageUploaded, which forwards it to the page.
                presenter.uploadImage("", "", pic.getPath());
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

}
