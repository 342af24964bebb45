/*
 * Lets the user edit a remark of up to 100 characters and attach up to three images, then returns
 * both to the caller through setResult. init fills the text box and the image strip from the
 * "remarks" and "imgs" extras, and wires the title-bar button that starts submission. Picking goes
 * through the adapter's delete callback, which shows an action sheet, asks for permissions and
 * opens the PictureSelector camera or gallery. Its results land in ImageResultCallback, which
 * replaces the adapter data. On submit, remote URLs are collected directly and local files are
 * uploaded through the presenter. The loop and showUpload share the uploads list, and returnResult
 * runs once its size matches the adapter's item count.
 */
package com.brirorex.homeservice.remarks;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.UpLoadBean;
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

import app.di2.ServiceModule;
import app.lib.base.permission.PermissionRequest;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.picker2.ActionSheetDialog;
import app.picker2.SpaceItemDecoration3;
import app.picture.ImageAdapter;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;
import app.lib.common.ui.helper.LifecycleHelper;
import homeservice.di.HomeServiceComponentImpl;
import app.upload.presenter.UploadPresenter;
import app.upload.presenter.UploadView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  备注
 */
public class RemarksActivity extends BaseActivity<UploadPresenter> implements UploadView {

    @BindView(R.id.rcl_images)
    public RecyclerView rclImages;
    @BindView(R.id.et_remarks)
    public EditText et_remarks;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title_right)
    public TextView tvRight;
    /**
     * The cursor range is captured in afterTextChanged and used to cut back the character that
     * pushed the text over the limit.
     */
    public int selectionStart;
    public int selectionEnd;

    public ImageAdapter imageAdapter;
    /**
     * Holds the comma-joined image URLs built by returnResult; an empty string means no "imgs"
     * extra is sent.
     */
    public String imagesText = "";
    /**
     * Passed both to the adapter as its item cap and to both pickers as maxSelectNum, so the two
     * limits stay the same.
     */
    public int maxSelectNum = 3;
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    public int themeId;
    public int mimeType = PictureMimeType.ofImage();
    /**
     * Passed unchanged to the gallery's setRecyclerAnimationMode.
     */
    public int recyclerAnimationMode = -1;
    /**
     * Collects the final URL of each image during a submit. It is cleared at the start of each
     * submit, and its size reaching the adapter's count triggers returnResult.
     */
    public List<String> uploads = new ArrayList<>();
    /**
     * Images rebuilt from the "imgs" extra; used as the adapter's first data set.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.home_service_activity_remarks;
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, getResources().getString(R.string.home_service_s050));
        String remarks = getIntent().getStringExtra("remarks");
        // A comma-separated list of image paths, parsed in initImages at the end of init.
        String imgs = getIntent().getStringExtra("imgs");
        if (EmptyUtils.isNotEmpty(remarks)) {
            et_remarks.setText(remarks);
        }

        themeId = R.style.picture_WeChat_style;
        // Also sets cropStyle as a side effect, so the crop style is ready before any picker reads
        // it through getCropStyle.
        pictureStyle = createPictureStyle();

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.s281));
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setOnClickListener(v -> {
            // Blocks submission only when the remark text is empty and no image is attached;
            // either one alone is enough to continue.
            if (!EmptyUtils.isNotEmpty(et_remarks.getText().toString()) && imageAdapter.getData().size() <= 0) {
                showToast(AppUtil.getString2(this, R.string.home_service_s051));
            } else {
                if (imageAdapter.getData().size() > 0) {
                    // Clears the list so URLs from an earlier, unfinished submit do not count
                    // toward the completion check.
                    uploads.clear();
                    for (int i = 0; i < imageAdapter.getData().size(); i++) {
                        LocalMedia media = imageAdapter.getData().get(i);
                        String path = "";
                        // Picks the file to send: a cropped-only image uses its crop path, and any
                        // compressed image uses its compress path. Otherwise the original path is
                        // used. For example, an image both cropped and compressed sends the
                        // compressed file.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = imageAdapter.getData().get(i).getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = imageAdapter.getData().get(i).getCompressPath();
                        } else {
                            // 原图
                            path = imageAdapter.getData().get(i).getPath();
                        }

                        // 图片上传处理
                        if (path.contains("http://") || path.contains("https://")) {
                            // Images already on a server, such as those restored from the "imgs"
                            // extra, are reused without uploading again.
                            uploads.add(path);
                            // If every image is remote, the last pass through the loop reaches the
                            // adapter count and returns at once. For example, three remote images
                            // return on the third.
                            if (uploads.size() == imageAdapter.getData().size()) {
                                returnResult();
                            }
                        } else {
                            // Uploads run asynchronously, and each result arrives in showUpload.
                            // With one remote and two local images, uploads holds 1 after the loop
                            // and reaches 3 after both responses.
                            presenter.uploadImage(path);
                        }
                    }
                } else {
                    // With no images, only the text is returned and nothing is uploaded.
                    returnResult();
                }
            }
        });
        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_remarks.getSelectionStart();
                selectionEnd = et_remarks.getSelectionEnd();
                // Allows at most 100 characters; typing the 101st character triggers a toast and
                // removes it.
                if (s.toString().length() > 100) {
                    showToast(AppUtil.getString2(RemarksActivity.this, R.string.home_service_s049));
                    // Deletes from one before the cursor to the selection end. If the cursor sits
                    // at 101 after typing, this removes the range 100 to 101, which is the
                    // character just typed.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    // setText fires this watcher again; the text is now 100 characters long, so
                    // the nested call skips this branch.
                    et_remarks.setText(s);
                    // Puts the cursor back at the position saved before setText, which otherwise
                    // resets it.
                    et_remarks.setSelection(tempSelection);
                }
            }
        });

        // Called last so that the image adapter and its delete callback are set up after the
        // title-bar listener that reads imageAdapter.
        initImages(imgs);
    }

    @Override
    public void initView() {
        HomeServiceComponentImpl.builder().setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build().injectRemarksActivity(this);
    }

    // 初始化图片
    public final void initImages(String images) {
        if (EmptyUtils.isNotEmpty(images)) {
            // Prefixed to paths that are not full URLs, so they can be loaded as complete
            // addresses.
            String token = BaseApplication.getInstance().getToken();
            // Each comma-separated part becomes one LocalMedia; an entry like "a.jpg" becomes the
            // token value followed by "a.jpg".
            String[] split = images.split(",");
            selectedMedia.clear();
            for (String path : split) {
                LocalMedia media = new LocalMedia();
                // Any path containing "http" is used as is, which also covers "https".
                if (path.contains("http")) {
                    media.setPath(path);

                } else {
                    media.setPath(token + path);
                }
                selectedMedia.add(media);
            }
        }

        // adapterCallback is a field initialised at construction, so it exists before this line
        // passes it to the adapter.
        imageAdapter = new ImageAdapter(this, adapterCallback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclImages.setLayoutManager(layoutManager);
        rclImages.addItemDecoration(new SpaceItemDecoration3(this));
        // Caps the strip at maxSelectNum, which is three images.
        imageAdapter.setMaxCount(maxSelectNum);
        rclImages.setAdapter(imageAdapter);

        // The adapter is only fed when the extra produced at least one image; otherwise it stays
        // empty.
        if (selectedMedia.size() > 0) {
            imageAdapter.setData(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }

        // Tapping an image opens the library's full-screen preview at that position over the
        // adapter's current list.
        imageAdapter.setOnItemClickListener((v, position) -> {
            if (imageAdapter.getData().size() > 0) {
                // 预览图片
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(pictureStyle)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, imageAdapter.getData());
            }
        });
    }

    // 图片回调
    public class ImageResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The callback holds the adapter only weakly, so a pending picker result does not keep the
         * adapter alive.
         */
        public WeakReference<ImageAdapter> adapterWeakReference;

        public ImageResultCallback(ImageAdapter adapter) {
            super();
            this.adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs every path variant of each picked item for inspection; nothing here changes the
            // result.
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
            // The whole picker result replaces the adapter data. Earlier images survive only
            // because each picker is passed the current data through selectionData.
            if (adapterWeakReference.get() != null) {
                adapterWeakReference.get().setData(result);
                adapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }


    // 上传图片返回
    @Override
    public void showUpload(UpLoadBean upLoadBean) {
        // The URL returned by the server for one uploaded file.
        String imgurl = upLoadBean.getImgurl();
        uploads.add(imgurl);
        // Completion is checked by count against the adapter size. URLs are appended in the order
        // the responses arrive.
        if (uploads.size() == imageAdapter.getData().size()) {
            returnResult();
        }
    }


    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops focus from the text box after the superclass has run its teardown.
        et_remarks.setFocusable(false);
        et_remarks.setFocusableInTouchMode(false);
        LifecycleHelper.release(this);
    }

    // 返回
    public final void returnResult() {
        // The intent only carries extras back to the caller through setResult.
        Intent intent = new Intent(RemarksActivity.this, RemarksActivity.class);
        String text = et_remarks.getText().toString();
        // The remark is always sent, even when it is empty.
        intent.putExtra("remarks", text);

        if (uploads.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < uploads.size(); j++) {
                // Adds a comma only between entries, so two URLs give "u1,u2" with no trailing
                // comma, the same format initImages splits.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(uploads.get(j));
            }
            imagesText = sb.toString();
        } else {
            imagesText = "";
        }

        // The "imgs" extra is left out entirely when there are no images, rather than sent as an
        // empty string.
        if (imagesText.length() > 0) {
            intent.putExtra("imgs", imagesText);
        }

        // Reports success to the caller and closes the screen; there is no separate cancel result
        // from this path.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 权限-相册
     */
    private void retryGallery(RemarksActivity activity) {
        // Runs when gallery permissions are denied; it only dismisses the loading indicator and
        // does not retry.
        activity.dismissLoading();
    }

    /**
     * 权限-拍照
     */
    private void retryCamera(RemarksActivity activity) {
        // Runs when camera permissions are denied and, like the gallery case, only dismisses
        // loading.
        activity.dismissLoading();
    }

    /**
     * 图片相关设置
     */
    public ImageAdapter.OnDeleteListener adapterCallback = new ImageAdapter.OnDeleteListener() {

        @Override
        public void onDelete() {
            // Builds a two-item action sheet that can be closed with back or by a tap outside; the
            // first item opens the camera and the second the gallery.
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(RemarksActivity.this);
            actionSheetDialog.builder();
            actionSheetDialog.setCancelable(true);
            actionSheetDialog.setCanceledOnTouchOutside(true);
            actionSheetDialog.addSheetItem(AppUtil.getString2(RemarksActivity.this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    //权限
                    String[] permissions = new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    // The picker opens only from onGranted. A denial goes to retryCamera, and
                    // nothing else happens.
                    PermissionRequest permissionRequest = new PermissionRequest(RemarksActivity.this);
                    permissionRequest.setPermissions(permissions);
                    permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onDenied() {
                            retryCamera(RemarksActivity.this);
                        }

                        @Override
                        public void onGranted() {
                            // 打开相机
                            PictureSelector.create(RemarksActivity.this)
                                    .openCamera(getMimeType(RemarksActivity.this))
                                    .theme(getThemeId(RemarksActivity.this))
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .setPictureStyle(getPictureStyle(RemarksActivity.this))   // 动态自定义相册主题
                                    .setPictureCropStyle(getCropStyle(RemarksActivity.this))
                                    .setPictureWindowAnimationStyle(getWindowAnimationStyle(RemarksActivity.this))  // 自定义相册启动退出动画
                                    .maxSelectNum(getMaxSelectNum(RemarksActivity.this))// 最大图片选择数量
                                    .isUseCustomCamera(false)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .loadCacheResourcesCallback(CacheResourceLoader.create())
                                    .isPreviewImage(true)// 是否可预览图片
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)
                                    .isEnableCrop(true)
                                    .isCompress(true)
                                    .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                    .glideOverride(160, 160)
                                    .withAspectRatio(0, 0)
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .selectionData(getImageAdapter(RemarksActivity.this).getData())
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)// 裁剪是否可旋转图片
                                    .forResult(new ImageResultCallback(getImageAdapter(RemarksActivity.this)));
                        }
                    });
                    // Permissions are asked only after the listener is set, so the result always
                    // reaches the callback above.
                    permissionRequest.request();
                }
            });
            // The gallery item asks for the same three permissions, camera included, before
            // opening the picker.
            actionSheetDialog.addSheetItem(AppUtil.getString2(RemarksActivity.this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(int which) {
                    //权限
                    String[] permissions = new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    PermissionRequest permissionRequest = new PermissionRequest(RemarksActivity.this);
                    permissionRequest.setPermissions(permissions);
                    permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onDenied() {
                            // On denial the gallery is not opened, and only the loading state is
                            // cleared.
                            retryGallery(RemarksActivity.this);
                        }

                        @Override
                        public void onGranted() {
                            // 进入相册
                            PictureSelector.create(RemarksActivity.this)
                                    .openGallery(getMimeType(RemarksActivity.this))
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(getThemeId(RemarksActivity.this))
                                    .setPictureStyle(getPictureStyle(RemarksActivity.this))// 动态自定义相册主题
                                    .setPictureCropStyle(getCropStyle(RemarksActivity.this))
                                    .setPictureWindowAnimationStyle(getWindowAnimationStyle(RemarksActivity.this))// 自定义相册启动退出动画
                                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                                    .isUseCustomCamera(false)// 是否使用自定义相机
                                    .isPageStrategy(true)// 是否开启分页策略
                                    .setRecyclerAnimationMode(getRecyclerAnimationMode(RemarksActivity.this))// 列表动画效果
                                    .isWithVideoImage(true)// 图片和视频是否可以同选
                                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                                    .maxSelectNum(getMaxSelectNum(RemarksActivity.this))// 最大图片选择数量
                                    .imageSpanCount(4)// 每行显示个数int
                                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                    .isPreviewImage(true)// 是否可预览图片
                                    .isPreviewVideo(true)// 是否可预览视频
                                    .isEnablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .isEnableCrop(true)// 是否裁剪
                                    .isCompress(true)// 是否压缩
                                    .synOrAsy(false)//同步true或异步false 压缩
                                    .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(true)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .isOpenClickSound(false)// 是否开启点击声音
                                    .selectionData(getImageAdapter(RemarksActivity.this).getData())// 是否传入已选图片
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .rotateEnabled(false)// 裁剪是否可旋转图片
                                    .forResult(new ImageResultCallback(getImageAdapter(RemarksActivity.this)));// 结果回调
                        }
                    });
                    // Starts the permission request; the gallery opens in onGranted only once
                    // access is given.
                    permissionRequest.request();

                }
            });

            // Shows the sheet; each item builds its own PermissionRequest when tapped.
            actionSheetDialog.show();
        }
    };

    /**
     * 创建相册主题
     */
    public final PictureParameterStyle createPictureStyle() {
        // Builds the gallery theme used by the pickers and the preview. It also assigns cropStyle,
        // reusing the same status-bar font flag, so this must run before a picker is opened.
        PictureParameterStyle selectMainStyle = new PictureParameterStyle();
        selectMainStyle.isChangeStatusBarFontColor = false;// 是否改变状态栏字体颜色(黑白切换)
        selectMainStyle.isOpenCompletedNumStyle = false;// 是否开启右下角已完成(0/9)风格
        selectMainStyle.isOpenCheckNumStyle = true;// 是否开启类似QQ相册带数字选择风格

        selectMainStyle.pictureStatusBarColor = Color.parseColor("#393a3e");// StatusBar色值
        selectMainStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");// 相册标题背景颜色
        selectMainStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);// 相册父容器背景色

        selectMainStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;// 相册列表标题栏右侧上拉箭头
        selectMainStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;// 相册列表标题栏右侧下拉箭头
        selectMainStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;// 相册文件夹列表选中圆点
        selectMainStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        selectMainStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);// 标题文字颜色

        selectMainStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);// 取消按钮文字颜色
        selectMainStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        selectMainStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        selectMainStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;// 相册右下角样式
        selectMainStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;// 相册右下角样式

        selectMainStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;// 相册item选中样式
        selectMainStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;

        selectMainStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;// 相册标题背景样式

        selectMainStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;// 微信样式选择器
        selectMainStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;// 微信样式返回箭头

        selectMainStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);// 相册列表底部背景色
        selectMainStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;// 微信样式样式选中数字类型选择器

        selectMainStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);// 预览文字颜色
        selectMainStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);// 预览文字不可用颜色
        selectMainStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);// 确定文字颜色
        selectMainStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);// 确定文字颜色不可用状态
        selectMainStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);// 预览底部背景色

        selectMainStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;// 预览页面底部删除按钮
        selectMainStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;// 原图按钮勾选样式 需设置.isOriginalImageControl(true); 才有效
        selectMainStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);// 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        selectMainStyle.pictureExternalPreviewGonePreviewDelete = true;// 预览界面文件删除按钮是否显示
        selectMainStyle.pictureNavBarColor = Color.parseColor("#393a3e");// 底部导航条色值

        // Converts 48 dp to pixels for the current screen density.
        selectMainStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);// 标题栏高度
        selectMainStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        // The first two arguments take the black colour and the fourth the white colour, while the
        // third repeats the status-bar colour used above.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                selectMainStyle.isChangeStatusBarFontColor);
        return selectMainStyle;
    }

    /**
     * Each getter below reads the field from the activity passed in, which all callers give as
     * this activity.
     */
    private PictureWindowAnimationStyle getWindowAnimationStyle(RemarksActivity activity) {
        return activity.windowAnimationStyle;
    }

    private PictureParameterStyle getPictureStyle(RemarksActivity activity) {
        return activity.pictureStyle;
    }

    private PictureCropParameterStyle getCropStyle(RemarksActivity activity) {
        return activity.cropStyle;
    }

    private int getThemeId(RemarksActivity activity) {
        return activity.themeId;
    }

    private int getMaxSelectNum(RemarksActivity activity) {
        return activity.maxSelectNum;
    }

    private int getMimeType(RemarksActivity activity) {
        return activity.mimeType;
    }

    private int getRecyclerAnimationMode(RemarksActivity activity) {
        return activity.recyclerAnimationMode;
    }

    /**
     * Returns the live adapter; the pickers use its current data as the preselection and as the
     * target of the result callback.
     */
    private ImageAdapter getImageAdapter(RemarksActivity activity) {
        return activity.imageAdapter;
    }
}
