/*
 * Collects a feedback text, a contact phone prefilled from the login store, an optional country
 * code and up to four images, then submits them through the presenter. Images come from
 * PictureSelector, opened on the camera or the gallery after a permission request. The returned
 * selection is pushed into the ImageAdapter shown in a horizontal RecyclerView. Pressing save
 * sends each selected image to presenter.uploadImage, and each showUpload callback adds a returned
 * URL. Once the last upload request has gone out and every URL is in, submitFeedback joins the
 * URLs with commas and calls submitContent. A submit result shows a toast, clears the picker cache
 * and closes the screen.
 */
package com.brirorex.common.mine.feedback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.UpLoadBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import app.lib.base.permission.PermissionRequest;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.picker2.ActionSheetDialog;
import app.picker2.SpaceItemDecoration3;
import app.picture.ImageAdapter;
import app.upload.UploadPresenter;
import app.upload.UploadView;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the presenter typed by BaseActivity; image upload results arrive through showUpload and the
 * final submit outcome through showSubmitResult.
 */
@Route(path = "/common/feedback", extras = 10000)
public class FeedbackActivity extends BaseActivity<UploadPresenter> implements UploadView {
    /**
     * These views are assigned by FeedbackActivity_ViewBinding from com_act_feedback. Each one is
     * required, so a missing id fails when binding, and all of them are set back to null on
     * unbind.
     */
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.rcl_images)
    public RecyclerView rclImages;
    @BindView(R2.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R2.id.bt_save)
    public Button btSave;
    @BindView(R2.id.tv_code_country)
    public TextView tvCodeCountry;

    /**
     * Holds the current LocalMedia selection, which is both the picker's preselection and the list
     * uploaded on save. It is created in initImageList, so it is null until init has run.
     */
    public ImageAdapter imageAdapter;
    public PictureParameterStyle pictureStyle;
    /**
     * Assigned as a side effect of createPictureStyle rather than here, so it stays null until
     * init has called createPictureStyle.
     */
    public PictureCropParameterStyle cropStyle;
    public int themeResId;
    /**
     * Phone stored in the login store, used only to prefill the phone field.
     */
    public String savedPhone;
    /**
     * Comma-joined upload URLs built by submitFeedback, e.g. "u1,u2"; it is empty when there are
     * no uploaded URLs.
     */
    public String imageUrlsJoined = "";
    /**
     * Caps both the picker selection and the adapter (via setMaxCount) at 4, so the two limits
     * always match.
     */
    public int maxSelectNum = 4;
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * Only becomes true when onClick issues the request for the last image; showUpload attempts a
     * submit only while it is true.
     */
    public boolean submitPending;

    // 每次找出需要上传的图片，存放上传的返回图片路径
    public List<String> uploadedImageUrls = new ArrayList<>();
    // 要上传的远程地址图片数量
    public int remoteImageCount = 0;

    /**
     * Passed to ImageAdapter in initImageList. Its onDelete opens a cancelable action sheet with
     * two items: the first captures with the camera, the second picks from the gallery.
     */
    public ImageAdapter.OnDeleteListener imageSourceListener = new ImageAdapter.OnDeleteListener() {
        @Override
        public void onDelete() {
            final ActionSheetDialog dialog = new ActionSheetDialog(FeedbackActivity.this);
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.addSheetItem(AppUtil.getString2(FeedbackActivity.this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Camera and both storage permissions are requested first, and the picker is
                    // launched only from onGranted.
                    PermissionRequest permissionRequest = new PermissionRequest(FeedbackActivity.this);
                    permissionRequest.setPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Opens camera capture with crop and compression enabled.
                            // selectionData passes the current adapter list so earlier picks stay
                            // selected, and PictureResultCallback hands the result back to the
                            // adapter.
                            PictureSelector.create(FeedbackActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(themeResId)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .setPictureStyle(pictureStyle)
                                    .setPictureCropStyle(cropStyle)
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)
                                    .maxSelectNum(maxSelectNum)
                                    .isUseCustomCamera(false)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .loadCacheResourcesCallback(CacheResourceLoader.getInstance())
                                    .isPreviewImage(true)
                                    .isPreviewVideo(true).isEnablePreviewAudio(false)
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
                                    .isOpenClickSound(false)
                                    .selectionData(imageAdapter.getData())
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .forResult(new PictureResultCallback(imageAdapter));
                        }

                        @Override
                        public void onDenied() {
                            // On refusal no picker opens; the only effect is dismissing any
                            // loading indicator.
                            dismissLoading();
                        }
                    });
                    permissionRequest.request();
                }
            });
            dialog.addSheetItem(AppUtil.getString2(FeedbackActivity.this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(int which) {

                    PermissionRequest permissionRequest = new PermissionRequest(FeedbackActivity.this);
                    permissionRequest.setPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Uses the same theme, styles, four-item limit, crop and compression
                            // settings as the camera path, but shows a gallery grid with four
                            // columns and a camera entry inside the grid (isCamera).
                            PictureSelector.create(FeedbackActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(themeResId)
                                    .setPictureStyle(pictureStyle)
                                    .setPictureCropStyle(cropStyle)
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)
                                    .isWeChatStyle(true)
                                    .isUseCustomCamera(false)
                                    .isPageStrategy(true)
                                    .setRecyclerAnimationMode(-1)
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(maxSelectNum)
                                    .imageSpanCount(4)
                                    .isReturnEmpty(false)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .isAndroidQTransform(false)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isOriginalImageControl(true)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isPreviewImage(true)
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .isEnableCrop(true)
                                    .isCompress(true)
                                    .synOrAsy(false)
                                    .withAspectRatio(0, 0)
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .selectionData(imageAdapter.getData())
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .forResult(new PictureResultCallback(imageAdapter));
                        }

                        @Override
                        public void onDenied() {
                            dismissLoading();
                        }
                    });

                    permissionRequest.request();
                }
            });
            dialog.show();

        }
    };

    @Override
    public void showLoading() {
        super.showLoading();
    }


    @Override
    public void hideLoading() {
        // Maps to BaseActivity's dismissLoading, the same call used when a permission is refused.
        dismissLoading();
    }

    @Override
    public void showSubmitResult(String str) {
        // Shows the presenter's message, then deletes the picker cache files or asks for storage
        // permission, and finally closes the screen.
        showToast(str);
        clearCacheFiles();
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.com_act_feedback;
    }


    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s326));
        setStateBarWhite(toolbar);
        // The phone is filled before the watchers below are attached, so this prefill does not run
        // updateSaveButton. The save button keeps its layout state until either field is edited.
        savedPhone = PrefsStore.getLoginStore().getString("phone");
        etPhone.setText(savedPhone);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to either field re-evaluates whether save is allowed.
                updateSaveButton();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });
        themeResId = R.style.picture_WeChat_style;
        // Must run before any picker opens, because it also fills cropStyle, which both pickers
        // pass to setPictureCropStyle.
        pictureStyle = createPictureStyle();
        // Opens the country-code chooser with request code 1001; its result is read in
        // onActivityResult.
        tvCodeCountry.setOnClickListener(v -> ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001));
        // The country code view is only shown when the language route is available. It displays
        // the stored COUNTRY_ID, with "+86" as the default.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tvCodeCountry.setVisibility(View.VISIBLE);
            tvCodeCountry.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
        }
        // Creates imageAdapter, which the save click and the picker callbacks rely on.
        initImageList();
    }

    public final void updateSaveButton() {

        // Both inputs are trimmed, so text of only spaces counts as empty. For example, a phone of
        // "  " with content "hi" leaves the button disabled.
        String phoneInput = etPhone.getText().toString().trim();
        String contentInput = etContent.getText().toString().trim();
        btSave.setEnabled(phoneInput.length() > 0 && contentInput.length() > 0);
    }

    public void onExit() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null Intent updates the country code. The request code is not
        // checked, so any such result sets the text from the "country" extra.
        if (RESULT_OK == resultCode) {
            if (EmptyUtils.isNotEmpty(data)) {
                tvCodeCountry.setText(data.getStringExtra("country"));
            }
        }

    }

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openFeedback(this);
    }

    /**
     * Receives the picker's selection. The adapter is held through a WeakReference, so a result
     * that arrives after the adapter has been collected is dropped instead of touching it.
     */
    public class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        public WeakReference<ImageAdapter> adapterRef;

        public PictureResultCallback(ImageAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logging only: prints each item's compression and crop flags, its paths, its
            // dimensions and its size.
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
            // setData receives the full returned list, then notifyDataSetChanged redraws every
            // item.
            if (adapterRef.get() != null) {
                adapterRef.get().setData(result);
                adapterRef.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }


    @OnClick(R2.id.bt_save)
    public void onClick() {
        // 未选择照片直接提交，否则先上传选择的照片
        if (imageAdapter.getData().size() > 0) {
            // Reset on each press so URLs from an earlier attempt are not counted again.
            uploadedImageUrls.clear();
            remoteImageCount = 0;
            for (int i = 0; i < imageAdapter.getData().size(); i++) {
                LocalMedia image = imageAdapter.getData().get(i);

                String pictureUrl;
                // Chooses the file to upload. A cropped-only image sends getCutPath, any
                // compressed image (cropped or not) sends getCompressPath, and an untouched one
                // sends getPath. For example, cut=true with compressed=true falls to the second
                // branch and uploads the compressed file.
                if (image.isCut() && !image.isCompressed()) {
                    // 裁剪过
                    pictureUrl = image.getCutPath();
                } else if (image.isCompressed() || (image.isCut() && image.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    pictureUrl = image.getCompressPath();
                } else {
                    // 原图
                    pictureUrl = image.getPath();
                }
                // Requests are issued back to back without waiting for earlier ones; each result
                // comes back through showUpload.
                presenter.uploadImage(pictureUrl);
                // Only the last iteration leaves this true. With 3 images it is false for i=0 and
                // i=1, then true for i=2.
                submitPending = i == imageAdapter.getData().size() - 1;
            }
        } else {
            // With no images the submit goes out at once; the size==0 clause in submitFeedback
            // lets it through.
            submitFeedback();
        }

    }


    @Override
    public void showUpload(UpLoadBean data) {
        // Each upload response appends its URL; submitFeedback proceeds only once the number of
        // URLs matches the selection.
        String url = data.getImgurl();
        uploadedImageUrls.add(url);

        // No submit is attempted before the last request is issued. After that, every response
        // retries submitFeedback, which only sends once all URLs are present.
        if (submitPending) {
            submitFeedback();
        }
    }

    public final void submitFeedback() {
        // Proceeds when every selected image has a URL or when nothing was selected. With 3 images
        // and remoteImageCount 0, responses 1 and 2 give sizes 1 and 2 and nothing is sent;
        // response 3 gives 3 == 3 - 0 and submits.
        if (uploadedImageUrls.size() == imageAdapter.getData().size() - remoteImageCount
                || imageAdapter.getData().size() == 0) {
            int uploadedCount = 0;
            if (uploadedImageUrls.size() > 0) {
                // Joins the URLs with commas and counts them: ["u1","u2"] gives "u1,u2" and
                // uploadedCount 2, which is sent as the string "2".
                StringBuilder combinedUrls = new StringBuilder();
                for (int i = 0; i < uploadedImageUrls.size(); i++) {
                    if (combinedUrls.length() > 0) {
                        combinedUrls.append(",");
                    }
                    combinedUrls.append(uploadedImageUrls.get(i));
                    uploadedCount++;
                }
                imageUrlsJoined = combinedUrls.toString();

            } else {
                imageUrlsJoined = "";
            }
            // The country code is sent only when the language route is available; otherwise an
            // empty string takes its place.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                presenter.submitContent(etContent.getText().toString().trim(), uploadedCount + "", imageUrlsJoined,
                        etPhone.getText().toString().trim(), tvCodeCountry.getText().toString());
            } else {
                presenter.submitContent(etContent.getText().toString().trim(), uploadedCount + "", imageUrlsJoined,
                        etPhone.getText().toString().trim(), "");
            }
        }
    }

    public final void clearCacheFiles() {
        // The picker cache is deleted only when storage write permission is granted. Without it,
        // the call requests that permission with request code 1 and deletes nothing.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Builds the dark picker style (#393a3e bars, black background, white and grey text) used by
     * both pickers and by the preview. As a side effect it assigns cropStyle with matching colors.
     */
    public final PictureParameterStyle createPictureStyle() {
        PictureParameterStyle style = new PictureParameterStyle();
        style.isChangeStatusBarFontColor = false;
        style.isOpenCompletedNumStyle = false;
        style.isOpenCheckNumStyle = true;
        style.pictureStatusBarColor = Color.parseColor("#393a3e");
        style.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        style.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        style.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        style.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        style.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        style.pictureLeftBackIcon = R.drawable.picture_icon_close;
        style.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        style.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        style.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        style.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        style.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        style.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        style.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        style.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        style.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        style.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        style.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        style.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        style.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        style.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        style.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        style.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        style.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        style.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        style.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        style.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        style.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        style.pictureExternalPreviewGonePreviewDelete = true;
        style.pictureNavBarColor = Color.parseColor("#393a3e");
        // Sizes are given in dp and converted to pixels: 48dp for the title bar height, 3dp of
        // padding beside the title arrow.
        style.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48f);
        style.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3f);
        // The crop screen colors follow the picker (black, black, #393a3e, white) and reuse the
        // same status-bar font flag.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                style.isChangeStatusBarFontColor
        );
        return style;
    }

    public final void initImageList() {
        // Wires imageSourceListener into the adapter and limits it to maxSelectNum, the same cap
        // the pickers use.
        imageAdapter = new ImageAdapter(this, imageSourceListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclImages.setLayoutManager(layoutManager);
        rclImages.addItemDecoration(new SpaceItemDecoration3(this));
        imageAdapter.setMaxCount(maxSelectNum);
        rclImages.setAdapter(imageAdapter);
        // Tapping an item opens a full-screen preview of the whole selection, starting at the
        // tapped position; nothing opens when the list is empty.
        imageAdapter.setOnItemClickListener((v, position) -> {
            if (imageAdapter.getData().size() > 0) {
                PictureSelector.create(FeedbackActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(pictureStyle)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, imageAdapter.getData());
            }
        });

    }
}
