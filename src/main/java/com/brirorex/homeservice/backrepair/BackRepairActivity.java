/*
 * Screen for sending a repair report back: the user writes a remark of up to 100 characters, can
 * add up to three pictures from the camera or gallery, and taps post. With pictures, each chosen
 * file gets its own upload call through the presenter. onUploadSuccess collects the returned URLs
 * in imagelist, and once all of them have arrived, submitRepair joins them and sends them with the
 * intent's id and the remark. Without pictures the remark is sent at once. The counter
 * openRequests is raised on post and lowered in hideLoading, and it blocks a second post while
 * answers are pending. init must run before the picker can open, because it builds the adapter and
 * the picker styles that the listener reads.
 */
package com.brirorex.homeservice.backrepair;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.UpLoadBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.lib.base.permission.PermissionRequest;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.picker2.ActionSheetDialog;
import app.picker2.SpaceItemDecoration3;
import app.picture.ImageAdapter;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;
import comment.upload.UploadPresenter;
import comment.upload.UploadView;
import homeservice.di.HomeServiceComponentImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered under this route path so it can be opened by path through ARouter; the caller passes
 * the "id" extra that init reads.
 */
@Route(path = "/homeservice/backrepair")
public class BackRepairActivity extends BaseActivity<UploadPresenter> implements UploadView {
    /**
     * Bound views are filled by BackRepairActivity_ViewBinding, which looks them up by id and
     * assigns these public fields; they are null before binding and again after unbind.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_post)
    public TextView tv_post;
    @BindView(R.id.et_remarks)
    public EditText et_remarks;
    /**
     * Cursor bounds captured in afterTextChanged and used to cut out the character just typed when
     * the remark goes over 100 characters.
     */
    public int selectionStart;
    public int selectionEnd;
    /**
     * Comma-joined upload URLs built by submitRepair; it is empty when the report has no pictures.
     */
    public String uploadimage = "";
    /**
     * Report id taken from the launching intent's "id" extra in init and sent with submitComment;
     * getStringExtra returns null when the extra is absent, so this default is replaced either
     * way.
     */
    public String id = "";
    @BindView(R.id.rcl_images)
    public RecyclerView rclImages;
    /**
     * Holds the chosen LocalMedia items; its list decides what gets uploaded on post and is handed
     * back to the picker as the current selection.
     */
    public ImageAdapter imageAdapter;
    /**
     * Upper bound on pictures, given both to the camera and gallery pickers and to the adapter
     * through setMaxCount.
     */
    public int maxSelectNum = 3;
    /**
     * Both styles are null until init calls buildPictureStyle, which returns the picture style and
     * assigns cropStyle as a side effect.
     */
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;

    /**
     * Set in init to the WeChat-like picture theme and passed to both the camera and gallery
     * pickers.
     */
    public int themeRes;

    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

    /**
     * Media kind passed to openCamera and openGallery; it limits both to images.
     */
    public int mimeType = PictureMimeType.ofImage();
    public int recyclerAnimationMode = -1;//动画模式
    /**
     * Server image URLs from finished uploads; it is cleared on each post, and its size reaching
     * the adapter's count is the signal to submit.
     */
    public List<String> imagelist = new ArrayList<>();
    /**
     * Requests of the current post that have not answered yet, so a second tap does not start
     * another round while one is open. hideLoading counts the answers, failed ones too, so a post
     * that failed can be tapped again.
     */
    private int openRequests = 0;
    /**
     * Passed to ImageAdapter as its delete listener, yet onDelete opens an action sheet whose
     * first item takes a photo with the camera and whose second item picks from the gallery.
     */
    public ImageAdapter.OnDeleteListener photoChoiceListener = new ImageAdapter.OnDeleteListener() {
        @Override
        public void onDelete() {
            ActionSheetDialog dialog = new ActionSheetDialog(BackRepairActivity.this);
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The label comes from a string resource; the order of the addSheetItem calls is the
            // order in which the items are shown.
            dialog.addSheetItem(AppUtil.getString2(BackRepairActivity.this,R.string.com_016), ActionSheetDialog.SheetColor.Black,
                    new ActionSheetDialog.SheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The camera and both storage permissions are requested together, and
                            // the camera is only opened from onGranted.
                            String[] permissions = {Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };
                            PermissionRequest permissionRequest = new PermissionRequest(BackRepairActivity.this);
                            permissionRequest.setPermissions(permissions);
                            permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // selectionData hands over the adapter's current list, so
                                    // pictures already chosen stay chosen and count toward
                                    // maxSelectNum; the resulting full selection comes back to
                                    // MediaResultCallback.
                                    PictureSelector.create(BackRepairActivity.this)
                                            .openCamera(mimeType) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .theme(themeRes) // 主题样式
                                            .imageEngine(GlideImageEngine.getInstance()) // 图片加载引擎
                                            .setPictureStyle(pictureStyle) // 动态自定义相册主题
                                            .setPictureCropStyle(cropStyle) // 动态自定义裁剪主题
                                            .setPictureWindowAnimationStyle(windowAnimationStyle) // 自定义页面启动动画
                                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                            .isUseCustomCamera(false)// 是否全程使用自定义相机
                                            .closeAndroidQChangeWH(true) //如果图片有旋转角度则对换宽高
                                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 如果视频有旋转角度则对换宽高
                                            .selectionMode(2)  // 多选 or 单选
                                            .loadCacheResourcesCallback(CacheResourceLoader.getInstance()) // 加载缓存资源回调
                                            .isPreviewImage(true)// 是否可预览图片
                                            .isPreviewVideo(true)  // 是否可预览视频
                                            .isEnablePreviewAudio(false) // 是否可播放音频
                                            .isCamera(true) // 是否显示拍照按钮
                                            .isEnableCrop(true)// 是否裁剪
                                            .isCompress(true)// 是否压缩
                                            .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                            .withAspectRatio(0, 0)  // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                            .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                            .isGif(true)// 是否显示gif
                                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                            .circleDimmedLayer(false)// 是否圆形裁剪
                                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                            .isOpenClickSound(false)// 拍照是否开启声音
                                            .selectionData(imageAdapter.getData())// 是否传入已选图片
                                            .cutOutQuality(90)// 裁剪输出质量
                                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                            .rotateEnabled(false) // 裁剪是否可旋转图片
                                            .forResult(new MediaResultCallback(imageAdapter));// 结果回调

                                }

                                @Override
                                public void onDenied() {
                                    // On refusal no picker is opened; only the loading indicator
                                    // is dismissed.
                                    dismissLoading();
                                }
                            });
                            permissionRequest.request();
                        }
                    });
            // The second item asks for the same permissions but opens the gallery, using the same
            // theme, styles, limit and current selection.
            dialog.addSheetItem(AppUtil.getString2(BackRepairActivity.this,R.string.com_017), ActionSheetDialog.SheetColor.Black,
                    new ActionSheetDialog.SheetItemClickListener() {
                        @SuppressLint("WrongConstant")
                        @Override
                        public void onClick(int which) {
                            String[] permissions = {Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };
                            PermissionRequest permissionRequest = new PermissionRequest(BackRepairActivity.this);
                            permissionRequest.setPermissions(permissions);
                            permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // Unlike the camera path, this enables paging, the
                                    // WeChat-style layout and mixed image and video selection; the
                                    // whole selection again returns through MediaResultCallback.
                                    PictureSelector.create(BackRepairActivity.this)
                                            .openGallery(mimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .imageEngine(GlideImageEngine.getInstance())
                                            .theme(themeRes)// 主题样式
                                            .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                            .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                            .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义页面启动动画
                                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                                            .isUseCustomCamera(false)// 是否使用自定义相机
                                            .isPageStrategy(true)// 是否开启分页策略
                                            .setRecyclerAnimationMode(recyclerAnimationMode)// 列表动画效果
                                            .isWithVideoImage(true)// 图片和视频是否可以同选
                                            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                            .imageSpanCount(4)// 每行显示个数
                                            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                            .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                                            .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// Activity方向
                                            .isOriginalImageControl(true)//是否显示原图控制按钮
                                            .selectionMode(2) // 多选 or 单选
                                            .isPreviewImage(true)// 是否可预览图片
                                            .isPreviewVideo(true)// 是否可预览视频
                                            .isEnablePreviewAudio(false) // 是否可播放音频
                                            .isCamera(true)// 是否显示拍照按钮
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .isEnableCrop(true)// 是否裁剪
                                            .isCompress(true)// 是否压缩
                                            .synOrAsy(false)//同步true或异步false 压缩
                                            .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                            .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                            .isGif(true)// 是否显示gif
                                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                            .circleDimmedLayer(false)// 是否圆形裁剪
                                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                            .isOpenClickSound(false)// 拍照是否开启声音
                                            .selectionData(imageAdapter.getData())// 是否传入已选图片
                                            .cutOutQuality(90)// 裁剪输出质量
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .rotateEnabled(false) // 裁剪是否可旋转图片
                                            .forResult(new MediaResultCallback(imageAdapter));// 结果回调
                                }

                                @Override
                                public void onDenied() {
                                    dismissLoading();
                                }
                            });
                            permissionRequest.request();
                        }
                    });
            // The sheet is shown only after both items have been added.
            dialog.show();


        }
    };

    @Override
    public void showLoading() {
        // cancelLoading shows the loading indicator while the presenter works.
        cancelLoading();
    }

    /**
     * Builds the home service component from the app's network component and a ServiceModule tied
     * to this activity, then injects this activity; the setters have to run before build().
     */
    @Override
    public void initView() {
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectBackRepairActivity(this);
    }

    /**
     * 图片回调事件监听
     */
    public class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak reference, so a pending picker result does not keep the adapter reachable; once it
         * is cleared, the result is dropped.
         */
        public WeakReference<ImageAdapter> adapterWeakReference;

        public MediaResultCallback(ImageAdapter adapter) {
            super();
            adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // These lines only log each returned item's flags and paths; nothing below depends on
            // them.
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
            }
            if (adapterWeakReference.get() != null) {
                // Finds the index of the last video in the result, using a local that shadows the
                // field of the same name; it stays 0 when there is no video, so the swap then
                // leaves the list unchanged. Example: image, video, image, video gives 3, and
                // swapping 3 with 0 yields video, video, image, image.
                int maxSelectNum = 0;
                for (int i = 0; i < result.size(); i++) {
                    String mimeType = result.get(i).getMimeType();
                    if (PictureMimeType.isHasVideo(mimeType)) {
                        maxSelectNum = i;
                    }
                }
                // 把最后一个视频移到第一位
                Collections.swap(result, maxSelectNum, 0);
                adapterWeakReference.get().setData(result);
                // Every row is redrawn because the swap can move items at any position.
                adapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, getResources().getString(R.string.home_service_s088));
        // getIntent() is read here, after the views are bound by the base class flow, and the id
        // is kept for the final submit.
        this.id = getIntent().getStringExtra("id");
        themeRes = R.style.picture_WeChat_style;
        // Also fills cropStyle, which both pickers read.
        pictureStyle = buildPictureStyle();
        // Creates imageAdapter, which the post handler, the picker listener and the preview click
        // all read, so it must exist before any of them can fire.
        initImageList();
        tv_post.setOnClickListener(view -> {
            if (openRequests > 0) {
                return;
            }
            // A remark is required: with empty text a toast is shown and nothing is sent, even
            // when pictures are chosen.
            if (EmptyUtils.isNotEmpty(et_remarks.getText().toString())) {
                if (imageAdapter.getData().size() > 0) {
                    // One pending answer is counted per upload before any upload starts, so taps
                    // during the uploads are ignored. Example, assuming hideLoading runs once per
                    // answer: two pictures set the counter to 2, each upload answer lowers it, and
                    // submitRepair raises it to 1 for the final request.
                    openRequests = imageAdapter.getData().size();
                    // Cleared so that URLs from an earlier round that failed are not counted
                    // toward this one.
                    imagelist.clear();
                    for (int i = 0; i < imageAdapter.getData().size(); i++) {
                        LocalMedia media = imageAdapter.getData().get(i);
                        String path;
                        // Chooses the file to upload. A cropped but uncompressed picture sends its
                        // crop, any compressed picture sends the compressed file, and the rest
                        // send the original path. Example: isCut true with isCompressed true falls
                        // into the second branch and uploads getCompressPath().
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过
                            path = media.getCompressPath();
                        } else {
                            // 原图
                            path = media.getPath();
                        }
                        // Each picture gets its own upload call, and onUploadSuccess gathers the
                        // results.
                        presenter.uploadImage(path);
                    }
                }else {
                    // Without pictures the report is sent straight away, and submitRepair sets an
                    // empty image string.
                    submitRepair();
                }
            } else {
                showToast(AppUtil.getString2(this, R.string.home_service_s079));
            }
        });

        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // These positions are read after the edit, so with a typed character the start
                // sits just past it.
                selectionStart = et_remarks.getSelectionStart();
                selectionEnd = et_remarks.getSelectionEnd();
                // 限制输入字数
                if (s.toString().length() > 100) {
                    showToast(AppUtil.getString2(BackRepairActivity.this, R.string.home_service_s049));
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    et_remarks.setText(s);
                    et_remarks.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * Joins the collected URLs with commas, so a and b become "a,b", and sends them with the id
     * and the remark. The remark is read again at send time, so edits made during the uploads are
     * included.
     */
    public final void submitRepair() {
        if(imagelist.size() > 0) {
            StringBuilder imageStrs = new StringBuilder();
            for (int i = 0; i < imagelist.size(); i++) {
                if (imageStrs.length() > 0)
                    imageStrs.append(",");
                imageStrs.append(imagelist.get(i));
            }
            uploadimage = imageStrs.toString();
        } else {
            uploadimage = "";
        }
        // Counts the submit request as pending, so the hideLoading call for its answer brings the
        // counter back down.
        openRequests++;
        presenter.submitComment(id, et_remarks.getText().toString(), uploadimage);
    }

    /**
     * Called after a successful submit. It deletes the picker's cache files when storage writing
     * is granted; otherwise it only requests that permission with request code 1 and leaves the
     * files in place.
     */
    public final void clearCacheFiles() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    //相册UI自定义
    public final PictureParameterStyle buildPictureStyle(){
        // Builds the gallery's look field by field, with colours taken from resources or fixed hex
        // values and sizes converted from dp to pixels for this screen.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
            // 是否改变状态栏字体颜色(黑白切换)
            pictureParameterStyle.isChangeStatusBarFontColor = false;
            // 是否开启右下角已完成(0/9)风格
            pictureParameterStyle.isOpenCompletedNumStyle = false;
            // 是否开启类似QQ相册带数字选择风格
            pictureParameterStyle.isOpenCheckNumStyle = true;
            // 相册状态栏背景色
            pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
            // 相册列表标题栏背景色
            pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
            // 相册父容器背景色
            pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this,R.color.black);
            // 相册列表标题栏右侧上拉箭头
            pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
            // 相册列表标题栏右侧下拉箭头
            pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
            // 相册文件夹列表选中图标样式
            pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
            // 相册返回箭头
            pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
            // 标题栏字体颜色
            pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this,R.color.picture_color_white);
            // 相册右侧取消按钮字体颜色
            pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this,R.color.picture_color_53575e);
            // 相册右侧按钮字体默认颜色
            pictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this,R.color.picture_color_53575e);
            // 相册右侧按钮字体选中颜色
            pictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this,R.color.picture_color_white);
            // 相册右侧按钮背景样式
            pictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
            // 相册右侧按钮选中可点击背景样式
            pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
            // 选择相册
            pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
            // 相册列表勾选图片样式
            pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
            // 微信样式 相册主标题背景样式
            pictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
            // 微信样式 选择框样式
            pictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
            // 微信样式 相册主标题右侧返回箭头
            pictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
            // 相册列表底部背景色
            pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this,R.color.picture_color_grey);
            // 勾选数字背景样式
            pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
            // 微信样式 预览界面底部背景色
            pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this,R.color.picture_color_half_grey);
            // 预览界面标题文字颜色
            pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this,R.color.picture_color_white);
            // 预览界面 不可预览的界面灰色样式
            pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this,R.color.picture_color_9b);
            // 预览界面 已完成按钮文字颜色
            pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this,R.color.picture_color_white);
            // 预览界面 未完成按钮文字颜色
            pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this,R.color.picture_color_53575e);
            // 外部预览界面删除按钮样式
            pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
            // 原图按钮勾选样式
            pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
            // Text colour for the original-image control.
            pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this,R.color.white);
            // 外部预览是否显示删除按钮
            pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
            // 导航栏颜色
            pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

            //标题栏高度
            pictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
            //标题栏右侧添加选择标题箭头间距
            pictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);
            // 裁剪主题
            cropStyle = new PictureCropParameterStyle(
                    ContextCompat.getColor(this, R.color.black),
                    ContextCompat.getColor(this, R.color.black),
                    Color.parseColor("#393a3e"),//状态栏和标题栏
                    ContextCompat.getColor(this, R.color.white),
                    pictureParameterStyle.isChangeStatusBarFontColor
            );
        // cropStyle is assigned inside this method instead of being returned, so it is set only
        // after this call; it reuses the status-bar font flag set above.
        return pictureParameterStyle;
    }

    /**
     * Sets up a horizontal strip of pictures with item spacing, caps the adapter at maxSelectNum
     * and hands it photoChoiceListener, whose onDelete opens the picture sheet.
     */
    public final void initImageList() {
        imageAdapter = new ImageAdapter(this, photoChoiceListener);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置横向
        rclImages.setLayoutManager(manager);
        rclImages.addItemDecoration(new SpaceItemDecoration3(this));
        imageAdapter.setMaxCount(maxSelectNum);
        rclImages.setAdapter(imageAdapter);

        // Tapping a picture opens a full-screen preview of the whole list at that position; with
        // an empty list nothing opens.
        imageAdapter.setOnItemClickListener((v, position) -> {//预览
            if(imageAdapter.getData().size() > 0){
                // 外部预览图片
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .setPictureStyle(pictureStyle)// 动态自定义相册主题
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, imageAdapter.getData());

            }
        });
    }

    /**
     * Adds each returned URL in the order the answers arrive, and sends the report once the count
     * matches the chosen pictures. Example: with three pictures, the third success calls
     * submitRepair. A failed upload adds nothing, so that round does not reach the count.
     */
    @Override
    public void onUploadSuccess(UpLoadBean upLoadBean) {
        String imgurl = upLoadBean.getImgurl();
        imagelist.add(imgurl);
        if(imagelist.size() == imageAdapter.getData().size()) {
            submitRepair();
        }
    }

    /**
     * On success it shows a confirmation, clears the picker cache (or only requests the permission
     * for it) and closes the screen.
     */
    @Override
    public void onSubmitSuccess(String result) {
        showToast(AppUtil.getString2(this, R.string.home_service_s089));
        clearCacheFiles();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_service_back_repair;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Lowers the pending count by one per answer and stops at zero, so extra calls cannot make it
     * negative.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
        if (openRequests > 0) {
            openRequests--;
        }
    }

    /**
     * Left empty, so a failed request changes no state here.
     */
    @Override
    public void onRequestError(BaseResultObserver.ErrorType errorType) {

    }

    @Override
    public void onRetry() {

    }
}
