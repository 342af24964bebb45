/*
 * Runs the screen where a user rates and comments on an order. On start it reads the order id and
 * exchange flag from the intent, asks the presenter for the order's comment data and suggested
 * labels, and wires the text box, labels and image grid. The user types text, picks a star rating
 * and attaches up to 9 images through PictureSelector; two text watchers keep `content` and
 * `hasContent` matching the box. Tapping the right title button uploads each attached image
 * through the presenter. Each upload result is added to `uploadedImages`, and `submitAfterUpload`
 * joins the URLs and sends the comment once the count matches. A submit result clears the picker
 * cache and closes the screen.
 */
package com.brirorex.common.order.goodspingjia;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserCommentorderBean;
import com.brirorex.common.view.LabelsView;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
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
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.picker2.ActionSheetDialog;
import app.picker2.SpaceItemDecoration3;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;
import app.picture.ImageAdapter;
import order.comment.CameraPermissionCallback;
import order.comment.ImagePermissionCallback;
import order.comment.CommentPresenter;
import order.comment.CommentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.toast.ToastUtils2;

/**
 * Callers reach this screen by route and pass a String extra "orderid" and a boolean extra
 * "isExchange", both read in init.
 */
@Route(path = "/common/order/goodspingjia")
public class GoodsPingJiaActivity extends BaseActivity<CommentPresenter> implements CommentView {

    /**
     * The bound view fields are assigned by GoodsPingJiaActivity_ViewBinding and set back to null
     * by its unbind, so they are only valid between those two calls.
     */
    @BindView(R2.id.toolbar)
    public Toolbar rlTitle;
    @BindView(R2.id.toolbar_back)
    public LinearLayout ivBack;
    @BindView(R2.id.toolbar_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.state_aspect_ratio)
    public RatingStarView stateAspectRatio;
    @BindView(R2.id.tv_myd)
    public TextView tvMyd;
    @BindView(R2.id.edit_pingjia)
    public EditText editPingjia;
    @BindView(R2.id.rcl_images)
    public RecyclerView rclImages;
    @BindView(R2.id.labels)
    public LabelsView labels;
    @BindView(R2.id.subscript)
    public TextView subscript;

    /**
     * Set by showOrderComment; it stays null until the presenter reports data, and becomes null
     * again if the presenter passes null.
     */
    public UserCommentorderBean userCommentOrder;
    /**
     * Used for loading the comment data, for every image upload and for the final submit; it is
     * null if the intent had no "orderid" extra.
     */
    public String orderId;
    //详情id
    public String detId = "";
    /**
     * 描述
     */
    public String content = "";
    /**
     * 评分
     */
    public String rating = "";

    /**
     * 图片
     */
    public String imageUrls = "";

    /**
     * Submit gate: true only while the trimmed text in the box is non-empty, recomputed by
     * updateHasContent on every edit.
     */
    public boolean hasContent = false;
    //是否选择了
    public boolean canComment = true;

    /**
     * Its data list is the single source for the picker's preselection, the uploads and the count
     * check in submitAfterUpload.
     */
    public ImageAdapter imageAdapter;
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    /**
     * Passed both to loadLabels and to submitComment, so it affects which labels load and how the
     * comment is sent.
     */
    public boolean isExchange;
    /**
     * One limit used in two places, the adapter's max count and the picker's maxSelectNum, so the
     * grid and the picker agree on 9.
     */
    public int maxSelectNum = 9;
    //主题
    public int themeId;
    //动画
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    //是否是最后一个
    public boolean isLastUpload;
    /**
     * Restricts both openCamera and openGallery to images.
     */
    public int mimeType = PictureMimeType.ofImage();
    public int recyclerAnimationMode = AnimationType.DEFAULT_ANIMATION;
    //每张成功上传的图片都会被添加进来
    public List<String> uploadedImages = new ArrayList<>();
    //远端图片数量
    public int remoteImageCount = 0;

    @Override
    public int getLayoutId() {
        // Layout must contain every id that the view binding looks up, or binding throws.
        return R.layout.com_activity_pingjia;
    }

    /**
     * Order matters: the picture style, and with it cropStyle, is built before any picker can
     * open, and the watchers and image list are set up before the presenter loads are started.
     */
    @Override
    public void init() {
        tvTitle.setText(AppUtil.getString2(this, R.string.s490));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        tvTitleRight.setText(AppUtil.getString2(this, R.string.s491));
        tvTitleRight.setTextSize(16);
        setStateBarWhite(rlTitle);

        // A missing extra gives null, which is passed on unchanged to every presenter call.
        orderId = getIntent().getStringExtra("orderid");
        isExchange = getIntent().getBooleanExtra("isExchange", false);
        //设置全局样式
        themeId = R.style.picture_WeChat_style;
        //设置图片选择器整体样式
        pictureStyle = createPictureStyle();

        // Character counter only; it counts the untrimmed text, so "  ab" shows "4/100" while
        // content becomes "ab". An empty box hides the counter.
        editPingjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (EmptyUtils.isNotEmpty(str)) {
                    subscript.setVisibility(View.VISIBLE);
                    subscript.setText(str.length() + "/100");
                } else {
                    subscript.setVisibility(View.GONE);
                }
            }
        });

        // Appends the tapped label directly after the current text with no separator, e.g. "nice"
        // plus label "fast" gives "nicefast". setText fires both watchers, so the counter and
        // content update too.
        labels.setOnLabelClickListener((v, data, position) -> {
            String input = editPingjia.getText().toString();
            editPingjia.setText(input + data.toString());
        });
        // Adds a second watcher on the same box; this one keeps content and hasContent current.
        bindTextWatcher();

        /**
         * 初始化图片
         */
        initImageList();

        // Results come back through showOrderComment and showLabels; errors go to showError, whose
        // retry reloads only the order comment.
        presenter.loadOrderComment(orderId);
        presenter.loadLabels(isExchange);
    }

    //设置图片选择器的全局样式
    public final PictureParameterStyle createPictureStyle() {
        // Besides returning the gallery style, this assigns the cropStyle field as a side effect,
        // so cropStyle is null until this has run.
        PictureParameterStyle s = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        s.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)样式
        s.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        s.isOpenCheckNumStyle = true;
        // 状态栏背景色
        s.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        s.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 图片列表背景色
        s.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        s.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        s.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;

        // 相册文件夹列表选中图标样式
        s.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 标题栏左侧 关闭按钮图片样式
        s.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题列表文字颜色
        s.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 标题栏取消文字颜色
        s.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 标题栏右侧文字颜色
        s.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 已选择图片文字颜色
        s.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        //底部完成背景色
        s.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // Completed-state button uses the app's own drawable, unlike the other picture_ resources
        // here.
        s.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;

        //相册左下角选中背景色
        s.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        s.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 图片列表 标题栏图标
        s.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 图片列表 标题栏图标
        s.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 图片返回箭头
        s.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部已选区域背景色
        s.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 右下角数字默认选中背景图片
        s.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 底部预览文字颜色
        s.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        s.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 底部完成文字颜色
        s.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        s.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);

        // [预览界面] 底部背景色
        s.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览删除按钮样式
        s.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        s.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        s.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否隐藏删除按钮
        s.pictureExternalPreviewGonePreviewDelete = true;

        // 设置NavBar 背景色
        s.pictureNavBarColor = Color.parseColor("#393a3e");

        // 设置标题栏高度
        s.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);

        // 设置标题栏右侧箭头与文字边缘间距
        s.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        // 设置裁剪主题
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                s.isChangeStatusBarFontColor);
        // cropStyle reuses s.isChangeStatusBarFontColor, so both styles agree on status bar font
        // handling.
        return s;
    }

    /**
     * Handles the back view and the right title view. The back view asks for confirmation, and the
     * right title view starts the submit.
     */
    @OnClick({R2.id.toolbar_back, R2.id.tv_title_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            // Confirm finishes the activity, while cancel only closes the dialog and keeps the
            // draft.
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s492));
            dialog.show();

        } else if (id == R.id.tv_title_right) {
            // Checks run in order: canComment first, then non-empty text. Each failure shows its
            // own toast and sends nothing.
            if (canComment) {
                if (hasContent) {
                    // Clearing uploadedImages and remoteImageCount first means a repeated tap
                    // starts the count from zero instead of adding to an older attempt.
                    if (imageAdapter.getData().size() > 0) {
                        uploadedImages.clear();
                        remoteImageCount = 0;
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            LocalMedia localMedia = imageAdapter.getData().get(i);
                            String picpath;
                            // Path choice: cropped but not compressed uses the crop path, any
                            // compressed image uses the compress path, otherwise the original
                            // path. For example, cropped and compressed gives getCompressPath.
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                picpath = localMedia.getCutPath();
                            } else {
                                if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                    picpath = localMedia.getCompressPath();
                                } else {
                                    picpath = localMedia.getPath();
                                }

                            }
                            // One upload per image. Each result reaches showUploadResult, which
                            // calls submitAfterUpload while isLastUpload is true. The count check
                            // there decides whether every image has come back.
                            presenter.uploadCommentImage(picpath, orderId);
                            if (i == imageAdapter.getData().size() - 1) {
                                isLastUpload = true;
                            } else {
                                isLastUpload = false;
                            }
                        }
                    } else {
                        // No images: submitAfterUpload's empty-list branch passes at once and the
                        // comment is sent with imageUrls "".
                        submitAfterUpload();
                    }

                } else {
                    showToast(AppUtil.getString2(this, R.string.s552));
                }

            } else {
                showToast(AppUtil.getString2(this, R.string.s553));
            }

        }
    }

    /**
     * Trimmed, so text of only spaces counts as empty for hasContent.
     */
    public final String getContentText() {
        return editPingjia.getText().toString().trim();
    }

    public final void bindTextWatcher() {
        editPingjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called on every change, including those made by label clicks.
                content = getContentText();
                updateHasContent();
            }
        });
    }

    /**
     * 初始化图片
     */
    public final void initImageList() {
        /**
         * 初始化添加图片区
         */
        imageAdapter = new ImageAdapter(this, onAddImageClick);
        // Four images per row. The adapter above is given onAddImageClick, which is already set
        // because field initializers run before init.
        rclImages.setLayoutManager(new GridLayoutManager(this, 4));
        rclImages.addItemDecoration(new SpaceItemDecoration3(this));
        imageAdapter.setMaxCount(maxSelectNum);
        rclImages.setAdapter(imageAdapter);
        // Tapping an image previews the whole current list starting at the tapped position.
        imageAdapter.setOnItemClickListener((v, position) -> {
            if (imageAdapter.getData().size() > 0) {
                PictureSelector.create(GoodsPingJiaActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(pictureStyle).imageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, imageAdapter.getData());
            }
        });
    }


    /**
     * Shows a two-item sheet for the camera and the gallery. Each item opens its picker right away
     * if camera and storage access are already granted, and otherwise requests them through a
     * permission callback object.
     */
    public ImageAdapter.OnDeleteListener onAddImageClick = () -> {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActionSheetDialog sheet = new ActionSheetDialog(this);
        sheet.builder();
        sheet.setCancelable(true);
        sheet.setCanceledOnTouchOutside(true);
        sheet.addSheetItem(AppUtil.getAppString(R.string.com_016),
                ActionSheetDialog.SheetColor.Black, view -> {
                    // Granted path opens the camera picker directly.
                    if (XXPermissions.isGranted(this, permissions)) {
                        startCameraPick();
                    } else {
                        XXPermissions.with(this)
                                .permission(permissions)
                                .request(new ImagePermissionCallback(this));
                    }
                });
        sheet.addSheetItem(AppUtil.getAppString(R.string.com_017),
                ActionSheetDialog.SheetColor.Black, view -> {
                    // Granted path opens the gallery picker directly.
                    if (XXPermissions.isGranted(this, permissions)) {
                        startGalleryPick();
                    } else {
                        XXPermissions.with(this)
                                .permission(permissions)
                                .request(new CameraPermissionCallback(this));
                    }
                });
        sheet.show();
    };

    /**
     * Opens the camera with crop and compression. The current adapter list is passed as
     * selectionData so earlier picks stay selected. Compression quality is 60, files under 100 KB
     * are left uncompressed, and the result goes to ImageResultCallback.
     */
    public final void startCameraPick() {
        PictureSelector.create(GoodsPingJiaActivity.this)
                .openCamera(mimeType)
                .theme(themeId)
                .imageEngine(GlideImageEngine.getInstance())
                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)
                .setPictureWindowAnimationStyle(windowAnimationStyle)
                .maxSelectNum(maxSelectNum)
                .isUseCustomCamera(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .selectionMode(2)
                .loadCacheResourcesCallback(CacheResourceLoader.getInstance())//加载缓存资源
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(60)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(imageAdapter.getData())//是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false)
                .forResult(new ImageResultCallback(imageAdapter));
    }

    /**
     * Gallery variant of the camera picker with the same limits, crop and compression, shown in a
     * 4-column paged grid. It also returns through ImageResultCallback.
     */
    public final void startGalleryPick() {
        PictureSelector.create(GoodsPingJiaActivity.this)
                .openGallery(mimeType)
                .imageEngine(GlideImageEngine.getInstance())
                .theme(themeId)
                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义页面启动动画
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(true)// 是否开启分页策略
                .setRecyclerAnimationMode(recyclerAnimationMode)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时申请按钮是否可以点击
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(-1)// 设置屏幕朝向
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(true)// 是否预览视频
                .isEnablePreviewAudio(false) // 是否预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)//设置圆形
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩阵网格
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(imageAdapter.getData())//是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false) //是否可旋转图片
                .forResult(new ImageResultCallback(imageAdapter));  //结果回调
    }

    /**
     * Holds the adapter weakly, so a pending picker result does not keep the adapter reachable.
     */
    public class ImageResultCallback implements OnResultCallbackListener<LocalMedia> {
        public WeakReference<ImageAdapter> adapterRef;

        public ImageResultCallback(ImageAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }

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
            }
            // The returned list replaces the adapter's data wholesale rather than being appended.
            // If the adapter has been collected, the result is dropped.
            if (adapterRef.get() != null) {
                adapterRef.get().setData(result);
                adapterRef.get().notifyDataSetChanged();

            }
        }
    }

    @Override
    public void initView() {
        // Builds the dependency component from the app's network component and a ServiceModule for
        // this activity, then hands this activity to it through openGoodsPingJia.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openGoodsPingJia(this);
    }

    //评分改变
    public final void setRatingText(int rating) {
        // Any rating change re-enables submit. A value outside 1 to 5 leaves tvMyd visible with
        // whatever text it had.
        canComment = true;
        tvMyd.setVisibility(View.VISIBLE);
        switch (rating) {
            case 1:
                tvMyd.setText(AppUtil.getString2(this, R.string.s488));
                break;
            case 2:
                tvMyd.setText(AppUtil.getString2(this, R.string.s487));
                break;
            case 3:
                tvMyd.setText(AppUtil.getString2(this, R.string.s486));
                break;
            case 4:
                tvMyd.setText(AppUtil.getString2(this, R.string.s485));
                break;
            case 5:
                tvMyd.setText(AppUtil.getString2(this, R.string.s484));
                break;
        }

    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        // Error display is left to the base class; the retry path is onRetry.
        showNetError(errorType);
    }

    @Override
    public void onRetry() {
        // Retry reloads only the order comment; labels are not requested again.
        netErrorsDialog.dismiss();
        presenter.loadOrderComment(orderId);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        // Loading is shown by the base class but hidden through dismissLoading.
        dismissLoading();
    }

    @Override
    public void showCommentResult(String msg) {
        // After the toast, posts a plain string event on the default EventBus for subscribers,
        // clears the picker cache and closes.
        showToast(msg);
        EventBus.getDefault().post("0x112");
        clearImageCache();
        finish();
    }

    @Override
    public void showCommentTitle(String msg) {
        // Unlike showCommentResult, this reports RESULT_OK to the caller and posts no event before
        // finishing.
        setResult(RESULT_OK, new Intent());
        ToastUtils2.show(msg);
        clearImageCache();
        finish();
    }

    @Override
    public void showLabels(List<String> labels2) {
        // Replaces the label view's contents with the list from the presenter.
        labels.setLabels(labels2);
    }

    @Override
    public void showUploadResult(UpLoadBean upLoadBean) {
        // URLs are kept in the order results arrive, which sets their order in imageUrls.
        String imgurl = upLoadBean.getImgurl();

        uploadedImages.add(imgurl);

        // Each result arriving while the flag is true calls submitAfterUpload, so submitting
        // relies on that method's count check.
        if (isLastUpload) {
            submitAfterUpload();

        }
    }

    public final void submitAfterUpload() {
        // 全部图片上传完成(或没有图片)后才提交
        if (uploadedImages.size() == imageAdapter.getData().size() - remoteImageCount || imageAdapter.getData().size() == 0) {
            if (uploadedImages.size() > 0) {
                StringBuilder paths = new StringBuilder();
                for (int i = 0; i < uploadedImages.size(); i++) {
                    if (paths.length() > 0) {
                        paths.append(",");
                    }
                    paths.append(uploadedImages.get(i));
                }
                imageUrls = paths.toString();

            } else {
                imageUrls = "";
            }
            submitComment();
        }
    }

    /**
     * Reads the content and imageUrls fields as they are at this moment, so both must be current
     * before the call.
     */
    public final void submitComment() {
        // The star value is cut to an int, e.g. 4.5 becomes "4".
        rating = String.valueOf((int) stateAspectRatio.getRating());
        LogUtil.log("msg :  " + orderId + "/" + orderId + "/" + orderId + "/" + rating + "/" + imageUrls);
        presenter.submitComment(isExchange, orderId, detId, content, rating, imageUrls);
    }

    @Override
    public void showOrderComment(UserCommentorderBean commentOrder) {
        // detId comes from the first detail entry, so this expects getOrderinfo() non-null and a
        // non-empty det list. The rating listener is set only here, so before data arrives a star
        // change does not update tvMyd.
        userCommentOrder = commentOrder;
        if (userCommentOrder != null) {
            detId = userCommentOrder.getOrderinfo().getDet().get(0).getId();

            stateAspectRatio.setOnRatingBarChangeListener(new RatingStarView.OnRatingBarChangeListener() {

                @Override
                public void onRatingChanged(RatingStarView ratingBar, float rating) {
                    // Ratings below 1, e.g. 0.5 cast to 0, are pushed back to 1 and labelled as 1.
                    int intRating = (int) rating;
                    if (intRating < 1) {
                        stateAspectRatio.setRating(1);
                        setRatingText(1);
                    } else {
                        setRatingText(intRating);
                    }
                }
            });
        }
    }

    public final void updateHasContent() {
        // Same check as the counter watcher, but on the trimmed content.
        if (EmptyUtils.isNotEmpty(content)) {
            hasContent = true;
        } else {
            hasContent = false;
        }
    }

    public final void clearImageCache() {
        // With write permission the picker's cache directory is deleted. Without it, permission is
        // requested with request code 1 and nothing is deleted now; both callers finish the
        // activity right after.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

}
