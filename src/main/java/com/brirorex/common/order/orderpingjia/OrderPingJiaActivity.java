/*
 * Lets a user rate and comment on one order, with the intent's type choosing which views show,
 * which presenter call loads the data, which label texts the star bars get and which call submits.
 * init reads the orderid and type extras, sets up the views and asks the presenter for the comment
 * data. When showComment receives that data it keeps the first detail id and wires both star bars
 * to label updates, and a change on the first bar marks the screen as rated. Text watchers keep
 * firstContent, secondContent and firstTouched in step with the two boxes. On submit, each chosen
 * image is uploaded, showUpload collects the returned URLs, and submitAfterUploadImages joins them
 * and calls the submit method for the type.
 */
package com.brirorex.common.order.orderpingjia;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import app.lib.base.permission.PermissionRequest;
import app.picker2.ActionSheetDialog;
import app.picker2.SpaceItemDecoration3;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.picture.ImageAdapter;
import app.order.comment.CommentPresenter;
import app.order.comment.CommentView;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment screen for one order. The "type" extra picks the layout, the load call in init(), the
 * rating label texts and the submit call. Known values are beltanex, catring, waimai, hotel, market
 * and service.
 */
@Route(path = "/common/order/orderpingjia")
public class OrderPingJiaActivity extends BaseActivity<CommentPresenter> implements CommentView {
    /**
     * Title bar. init moves it down by the status bar height through its LinearLayout params, so
     * its parent must be a LinearLayout or the cast there throws ClassCastException.
     */
    @BindView(R2.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Grid of chosen images backed by imageAdapter, four per row. init hides it for beltanex.
     */
    @BindView(R2.id.rc)
    RecyclerView rclImages;

    /**
     * Id of the first detail entry in the loaded order info. It stays empty when showComment gets
     * no order info or no detail list. Every submit call takes it except the beltanex one.
     */
    String detId = "";

    /**
     * Built once in init by initStyle, which also fills cropStyle. The camera, gallery and preview
     * launches all read these, so they depend on init having run.
     */
    PictureParameterStyle pictureStyle;
    private PictureCropParameterStyle cropStyle;
    private int themeResId;
    /**
     * First star bar. Its whole-star count becomes score in every submit method. Once showComment
     * has attached listeners, any change on it sets isRated.
     */
    @BindView(R2.id.ratea_state_acpect)
    RatingStarView stateAspectRatio;
    /**
     * Second star bar. The market, waimai and beltanex submits send it as score2, and beltanex
     * refuses to submit while it reads 0.
     */
    @BindView(R2.id.ratea_state)
    RatingStarView stateRatio;
    /**
     * From the "orderid" extra. It is passed to the load, upload and submit calls as read,
     * including when it is null.
     */
    private String orderId;
    //评价内容
    @BindView(R2.id.edit_pingjia)
    EditText editPingjia;
    /**
     * Row that init hides only for beltanex.
     */
    @BindView(R2.id.ll_zh)
    LinearLayout ll_zh;
    /**
     * Second text box. init makes it visible for beltanex, waimai and market.
     */
    @BindView(R2.id.edit_pingjia_two)
    EditText editPingjiaTwo;
    /**
     * Trimmed text of editPingjia, refreshed by its watcher on every edit. It starts as an empty
     * string.
     */
    String firstContent = "";
    /**
     * Trimmed text of editPingjiaTwo, refreshed by its watcher. beltanex requires it to be
     * non-blank, and the other types send it as it stands.
     */
    String secondContent = "";
    /**
     * Whole-star count of stateAspectRatio as a decimal string. Each submit method rebuilds it
     * just before sending, and the float rating is cut to an int first, so 4.5 becomes "4".
     */
    String score = "";
    /**
     * Label for stateRatio, filled by updateStateTwo.
     */
    @BindView(R2.id.tv_mydTwo)
    TextView tvMydTwo;
    /**
     * Label for stateAspectRatio, made visible and filled by updateState.
     */
    @BindView(R2.id.tv_myd)
    TextView tvMyd;
    /**
     * Row that init shows for beltanex, waimai and market.
     */
    @BindView(R2.id.ll_ps)
    LinearLayout llPs;
    /**
     * Label whose text init sets for catring, hotel, waimai, market and service. beltanex keeps
     * the layout's text.
     */
    @BindView(R2.id.tv_tbbq)
    TextView tvTbbq;
    /**
     * Comma-joined URLs of the uploaded images, set by submitAfterUploadImages. For example, URLs
     * a and b give "a,b", and no URLs give "".
     */
    String imagePaths = "";
    /**
     * Bean last given to showComment. It is stored but not read again elsewhere in this class.
     */
    UserCommentorderBean orderBean;
    /**
     * True while the first box holds non-blank text. Every type except beltanex must have it true
     * to submit.
     */
    boolean firstTouched = false;
    /**
     * Set true by updateState on the first change of the first star bar and never reset. For
     * non-beltanex types, submit shows a toast until it is true.
     */
    boolean isRated = false;
    private ImageAdapter imageAdapter;
    /**
     * Limit handed to both the adapter and the two picker launches, so all of them cap the
     * selection at 9.
     */
    private int maxSelectNum = 9;//最多选择9张图片
    /*
    页面切换动画风格
     */
    private PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    //选择的文件类型：图片
    private int mimeType = PictureMimeType.ofImage();
    //列表动画效果
    private int recyclerAnimationMode = AnimationType.DEFAULT_ANIMATION;
    /**
     * Value of the "type" extra. Every switch on it throws NullPointerException if the extra is
     * missing. An unknown value matches no case, so init makes no load call and
     * submitAfterUploadImages sends nothing.
     */
    private String orderType;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_pingjia;
    }

    @Override
    public void initView() {
        // Builds a component from the app-level component and a ServiceModule wrapped around this
        // activity, then injects this activity through openOrderPingJia.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openOrderPingJia(this);
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        // Repeats the load call that init() makes for this type. service has no case, so for it
        // this only dismisses the error dialog. A null orderType throws
        // NullPointerException in a String switch.
        switch (orderType) {
            case "beltanex":
                presenter.loadComment(orderId);
                break;
            case "catring":
                presenter.loadCommentDetail(orderId);
                break;
            case "waimai":
                presenter.loadCommentList(orderId);
                break;
            case "hotel":
                presenter.loadCommentForm(orderId);
                break;
            case "market":
                presenter.checkComment(orderId);
                break;
        }
    }

    @Override
    public void init() {
        tvTitle.setText(AppUtil.getString2(this, R.string.s490));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        tvTitleRight.setText(AppUtil.getString2(this, R.string.s491));
        tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The title bar is pushed below the status bar by its height before setStateBarWhite tints
        // the bar area.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        params.topMargin = AppUtil.getStatusBarHeight(this);
        rlTitle.setLayoutParams(params);
        setStateBarWhite(rlTitle);

        // Both extras are read before the type switch below, which depends on orderType.
        orderId = getIntent().getStringExtra("orderid");
        orderType = getIntent().getStringExtra("type");
        themeResId = R.style.picture_WeChat_style;
        // initStyle also assigns cropStyle as a side effect, so the picker launches rely on this
        // call having run.
        pictureStyle = initStyle();
        // For each type, picks the presenter load call, the rows that show and the tvTbbq text.
        // beltanex hides the image grid and the first text box, so secondContent is its only text.
        // catring and hotel keep the layout's visibility and only change tvTbbq.
        switch (orderType) {
            case "beltanex":
                // 跑腿
                presenter.loadComment(orderId);
                llPs.setVisibility(View.VISIBLE);
                rclImages.setVisibility(View.GONE);
                editPingjia.setVisibility(View.GONE);
                ll_zh.setVisibility(View.GONE);
                editPingjiaTwo.setVisibility(View.VISIBLE);
                break;
            case "catring":
                //团餐
                presenter.loadCommentDetail(orderId);
                tvTbbq.setText(AppUtil.getString2(this, R.string.s483));
                break;
            case "waimai":
                //外卖
                presenter.loadCommentList(orderId);
                llPs.setVisibility(View.VISIBLE);
                tvTbbq.setText(AppUtil.getString2(this, R.string.s1058));
                editPingjiaTwo.setVisibility(View.VISIBLE);
                break;
            case "hotel":
                //酒店
                presenter.loadCommentForm(orderId);
                tvTbbq.setText(AppUtil.getString2(this, R.string.s483));
                break;
            case "market":
                presenter.checkComment(orderId);
                llPs.setVisibility(View.VISIBLE);
                tvTbbq.setText(AppUtil.getString2(this, R.string.s1058));
                editPingjiaTwo.setVisibility(View.VISIBLE);
                break;
            case "service":
                presenter.loadOrderComment(orderId);
                tvTbbq.setText(AppUtil.getString2(this, R.string.com_s320));
                break;
        }
        // The watchers are added after the type switch. They fire on every change to the box's
        // text, including changes made from code.
        editPingjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // firstTouched mirrors whether the first box holds any non-blank text after trim.
                // For every type except beltanex, submitting needs it to be true.
                firstContent = readPingjiaInput();
                if (EmptyUtils.isNotEmpty(firstContent)) {
                    firstTouched = true;
                } else {
                    firstTouched = false;
                }
            }
        });
        editPingjiaTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // secondContent is only checked at submit time for beltanex. For the other types it
                // is sent as typed, possibly empty.
                secondContent = editPingjiaTwo.getText().toString().trim();
                EmptyUtils.isNotEmpty(secondContent);
            }
        });
        // imgDeleteListener is the field defined below. Its onDelete opens the sheet that chooses
        // between camera and gallery.
        imageAdapter = new ImageAdapter(this, imgDeleteListener);
        // Four columns, matching the imageSpanCount(4) used in the gallery launch.
        rclImages.setLayoutManager(new GridLayoutManager(this, 4));
        SpaceItemDecoration3 spaceItemDecoration = new SpaceItemDecoration3(this);
        rclImages.addItemDecoration(spaceItemDecoration);
        imageAdapter.setMaxCount(maxSelectNum);
        rclImages.setAdapter(imageAdapter);
        // A tap opens an external preview of the whole current list at the tapped position. The
        // size check skips the preview when the list is empty.
        imageAdapter.setOnItemClickListener((v, position) -> {
            if (imageAdapter.getData().size() > 0) {
                PictureSelector.create(OrderPingJiaActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(pictureStyle)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, imageAdapter.getData());
            }
        });

    }

    /**
     * 拍照或从相册选择图片
     */
    ImageAdapter.OnDeleteListener imgDeleteListener = new ImageAdapter.OnDeleteListener() {
        // Shows a cancelable action sheet with two items: the first opens the camera and the
        // second opens the gallery. Each item asks for the camera and storage permissions and
        // launches the picker only from onGranted. A denial only dismisses the loading indicator.
        @Override
        public void onDelete() {
            ActionSheetDialog sheetDialog = new ActionSheetDialog(OrderPingJiaActivity.this);
            sheetDialog.builder();
            sheetDialog.setTitleShow(true);
            sheetDialog.setCancelable(true);
            sheetDialog.addSheetItem(AppUtil.getString2(OrderPingJiaActivity.this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Both items request the same three permissions.
                    String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionRequest permissionRequest = new PermissionRequest(OrderPingJiaActivity.this);
                    permissionRequest.setPermissions(permission);
                    permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Camera launch. The current list goes in as selectionData, and
                            // MediaResultListener replaces the adapter's list with whatever is
                            // returned rather than adding to it.
                            PictureSelector.create(OrderPingJiaActivity.this)
                                    .openCamera(mimeType)
                                    .theme(themeResId)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                    .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义页面启动动画
                                    .isUseCustomCamera(false)
                                    .maxSelectNum(maxSelectNum)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .selectionMode(2)// 多选
                                    .loadCacheResourcesCallback(CacheResourceLoader.create())
                                    .isPreviewImage(true)// 是否可预览图片
                                    .isPreviewVideo(true)// 是否可预览视频
                                    .isEnablePreviewAudio(false)// 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .isEnableCrop(true)// 是否裁剪
                                    .isCompress(true)// 是否压缩
                                    .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                    .glideOverride(160, 160)// glide 加载宽高
                                    .withAspectRatio(0, 0)// 裁剪比例
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(true)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(true)// 是否显示裁剪矩形边框
                                    .showCropGrid(true)// 是否显示裁剪矩形网格
                                    .isOpenClickSound(false)// 是否开启点击声音
                                    .selectionData(imageAdapter.getData())// 传入已选图片
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .rotateEnabled(false) // 裁剪是否可旋转图片
                                    .forResult(new MediaResultListener(imageAdapter));

                        }

                        @Override
                        public void onDenied() {
                            dismissLoading();
                        }
                    });
                    // The callback is attached before request(), so the grant or denial result
                    // reaches it.
                    permissionRequest.request();
                }
            });
            sheetDialog.addSheetItem(AppUtil.getString2(OrderPingJiaActivity.this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(int position) {

                    String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionRequest permissionRequest = new PermissionRequest(OrderPingJiaActivity.this);
                    permissionRequest.setPermissions(permission);
                    permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Gallery launch with the same crop, compress and style settings as
                            // the camera launch. It adds paging, four columns, a mask at the
                            // selection limit, an original-image toggle and synchronous
                            // compression, and like the camera launch it replaces the adapter's
                            // list with the result.
                            PictureSelector.create(OrderPingJiaActivity.this)
                                    .openGallery(mimeType)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(themeResId)
                                    .setPictureStyle(pictureStyle)// 动态自定义相册主题
                                    .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)// 自定义页面启动动画
                                    .isWeChatStyle(true)
                                    .isUseCustomCamera(false)
                                    .isPageStrategy(true)
                                    .setRecyclerAnimationMode(recyclerAnimationMode)
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(maxSelectNum)
                                    .imageSpanCount(4)
                                    .isReturnEmpty(false)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .isAndroidQTransform(false)//是否需要处理Android Q 拷贝至应用沙盒的操作
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向行为
                                    .isOriginalImageControl(true)
                                    .selectionMode(2)// 多选
                                    .isPreviewImage(true)// 是否可预览图片
                                    .isPreviewVideo(true)// 是否可预览视频
                                    .isEnablePreviewAudio(false)// 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .isZoomAnim(true)
                                    .isEnableCrop(true)// 是否裁剪
                                    .isCompress(true)// 是否压缩
                                    .synOrAsy(false)//同步false或异步true 压缩图片
                                    .withAspectRatio(0, 0)// 裁剪比例
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(true)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(true)// 是否显示裁剪矩形边框
                                    .showCropGrid(true)// 是否显示裁剪矩形网格
                                    .isOpenClickSound(false)// 是否开启点击声音
                                    .selectionData(imageAdapter.getData())// 传入已选图片
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .rotateEnabled(false) // 裁剪是否可旋转图片
                                    .forResult(new MediaResultListener(imageAdapter));
                        }

                        @Override
                        public void onDenied() {
                            dismissLoading();
                        }
                    });
                    permissionRequest.request();
                }
            });
            sheetDialog.show();
        }
    };

    @OnClick({R2.id.iv_back, R2.id.tv_title_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Back asks for confirmation in a BaseDialog. Only onConfirm finishes the screen, and
            // onCancel just closes the dialog.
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
            // beltanex skips the isRated and firstTouched checks and never uploads images. It needs
            // non-blank second text and a non-zero stateRatio value.
            if (orderType.equals("beltanex")) {
                // isEmpty2 is applied to the trimmed secondContent, so a second box holding only
                // spaces is refused.
                if (EmptyUtils.isEmpty2(secondContent)) {
                    showToast(AppUtil.getString2(this, R.string.s552));
                    return;
                }
                // The float rating is compared with 0, so a bar left untouched blocks the beltanex
                // submit.
                if (stateRatio.getRating() == 0) {
                    showToast(AppUtil.getString2(this, R.string.s2013));
                    return;
                }
                submitBeltanexComment();
                return;
            }
            // Other types are checked in a fixed order: a missing rating shows s553 first, and
            // only then does blank first text show s552.
            if (isRated) {
                if (firstTouched) {
                    // With images, every one is uploaded in list order and the submit waits for
                    // showUpload. With none, the comment is sent at once.
                    if (imageAdapter.getData().size() > 0) {
                        // Both are reset so URLs from an earlier attempt are not joined into this
                        // submit. Nothing in this class raises skippedImageCount above 0.
                        uploadedImageUrls.clear();
                        skippedImageCount = 0;
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            LocalMedia media = imageAdapter.getData().get(i);
                            String imgPath;
                            // A cropped but uncompressed image sends its crop path, any compressed
                            // image sends its compress path, and any other image sends its
                            // original path. For example, isCut true and isCompressed false give
                            // getCutPath(), while isCut true and isCompressed true give
                            // getCompressPath().
                            if (media.isCut() && !media.isCompressed()) {
                                imgPath = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                imgPath = media.getCompressPath();
                            } else {
                                imgPath = media.getPath();
                            }
                            presenter.uploadCommentImage(imgPath, orderId);
                            // Inside the loop the flag is true only on the last pass, and after
                            // the loop it stays true for any non-empty list.
                            // submitAfterUploadImages still proceeds only when the URL count
                            // matches the image count.
                            if (i == imageAdapter.getData().size() - 1) {
                                isUploadFinish = true;
                            } else {
                                isUploadFinish = false;
                            }
                        }
                    } else {
                        // With no images, the size check in submitAfterUploadImages passes because
                        // the image count is 0, and imagePaths becomes "".
                        submitAfterUploadImages();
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
     * Trimming means text of only spaces counts as empty for firstTouched.
     */
    private String readPingjiaInput() {
        return editPingjia.getText().toString().trim();
    }

    /**
     * Sends both whole-star counts, both texts, detId and imagePaths through submitCommentDetail.
     * Only submitAfterUploadImages calls it, so imagePaths was just rebuilt.
     */
    private void submitMarketComment() {
        score = String.valueOf(((int) stateAspectRatio.getRating()));
        String score2 = String.valueOf(((int) stateRatio.getRating()));
        LogUtil.log("msg :  /" + orderId + "/" + orderId + "/" + orderId + "/"
                + score + "/" + imagePaths
        );
        presenter.submitCommentDetail(orderId, detId, firstContent, score, imagePaths, score2, secondContent);
    }

    /**
     * The first box is hidden for this type, so firstContent is still its initial empty string
     * unless that box was edited.
     */
    private void submitBeltanexComment() {
        score = String.valueOf((int) stateAspectRatio.getRating());
        String score2 = String.valueOf((int) stateRatio.getRating());
        // beltanex sends an empty image field, matching the hidden image grid.
        presenter.submitCommentNoDetails(orderId, firstContent, score, "", score2, secondContent);

    }

    /**
     * Sends the same fields as the market submit, but through submitComment instead of
     * submitCommentDetail.
     */
    private void submitWaimaiComment() {
        score = String.valueOf((int) stateAspectRatio.getRating());
        String score2 = String.valueOf((int) stateRatio.getRating());
        presenter.submitComment(orderId, detId, firstContent, score, imagePaths, score2, secondContent);
    }

    /**
     * Receives the loaded comment data. It keeps the bean and sets detId to the id of the first
     * detail entry when both the order info and its detail list are non-empty. The star listeners
     * are attached only for a non-null bean, so with a null bean isRated never turns true and
     * non-beltanex submits stay blocked.
     */
    @Override
    public void showComment(UserCommentorderBean bean) {
        orderBean = bean;
        if (orderBean != null) {
            if (EmptyUtils.isNotEmpty(orderBean.getOrderinfo())) {
                if (EmptyUtils.isNotEmpty(orderBean.getOrderinfo().getDet())) {
                    detId = orderBean.getOrderinfo().getDet().get(0).getId();
                }
            }
            // The float rating is cut to an int before the label lookup, so 3.5 shows the text for
            // 3.
            stateAspectRatio.setOnRatingBarChangeListener(new RatingStarView.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingStarView ratingBar, float rating) {
                    updateState((int) rating);
                }
            });
            stateRatio.setOnRatingBarChangeListener(new RatingStarView.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingStarView ratingBar, float rating) {
                    updateStateTwo((int) rating);
                }
            });
        }
    }

    /**
     * Marks the screen as rated and shows a label for the first bar's whole-star count. market and
     * service share one set of five strings, and beltanex, waimai, hotel and catring share
     * another. A value outside 1 to 5, such as 0, leaves the label's previous text, and an unknown
     * type only makes the label visible.
     */
    private void updateState(int rating) {
        isRated = true;
        tvMyd.setVisibility(View.VISIBLE);
        switch (orderType) {
            case "market":
            case "service":
                switch (rating) {
                    case 1:
                        tvMyd.setText(AppUtil.getString2(this, R.string.s1090));
                        break;
                    case 2:
                        tvMyd.setText(AppUtil.getString2(this, R.string.s1089));
                        break;
                    case 3:
                        tvMyd.setText(AppUtil.getString2(this, R.string.s1088));
                        break;
                    case 4:
                        tvMyd.setText(AppUtil.getString2(this, R.string.s1087));
                        break;
                    case 5:
                        tvMyd.setText(AppUtil.getString2(this, R.string.s1086));
                        break;
                }
                break;
            case "beltanex":
            case "waimai":
            case "hotel":
            case "catring":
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
                break;
        }

    }

    /**
     * Label for the second bar. Unlike updateState it never sets isRated, so rating only the
     * second bar does not unlock submit. The label is made visible only when
     * AppAvailability.isLanguageRouteAvailable returns false. service has an empty case, so its
     * label text never changes.
     */
    private void updateStateTwo(int rating) {

        if (!AppAvailability.isLanguageRouteAvailable(this)) {
            tvMydTwo.setVisibility(View.VISIBLE);
        }
        switch (orderType) {
            case "market":
                switch (rating) {
                    case 1:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s1090));
                        break;
                    case 2:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s1089));
                        break;
                    case 3:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s1088));
                        break;
                    case 4:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s1087));
                        break;
                    case 5:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s1086));
                        break;
                }
                break;
            case "beltanex":
            case "waimai":
            case "catring":
            case "hotel":
                switch (rating) {
                    case 1:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s488));
                        break;
                    case 2:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s487));
                        break;
                    case 3:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s486));
                        break;
                    case 4:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s485));
                        break;
                    case 5:
                        tvMydTwo.setText(AppUtil.getString2(this, R.string.s484));
                        break;
                }
                break;
            case "service":
                break;
        }

    }

    /**
     * Receives the picker's selection. It logs each item's paths and flags, then replaces the
     * adapter's list with the result and redraws it. The adapter is held through a WeakReference,
     * and if it has already been collected the result is dropped.
     */
    public class MediaResultListener implements OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
        private WeakReference<ImageAdapter> mAdapterWeakReference;

        public MediaResultListener(ImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<com.luck.picture.lib.entity.LocalMedia> result) {
            for (com.luck.picture.lib.entity.LocalMedia media : result) {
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
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /***
     * 自定义相册UI风格，同时设置裁剪风格
     */
    private PictureParameterStyle initStyle() {
        // Builds the picker's dark album theme, including colors, drawables, a 48dp title bar and
        // a 3dp gap before the title arrow. init calls it once. Besides returning the album style,
        // it assigns the cropStyle field.
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中标记
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮未完成时背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮背景样式，选中后查看数字样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        // 选择相册目录背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册状态栏/操作栏背景色
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择勾选背景样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 微信底部已选数字背景色
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册底部按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册未选图片底部按钮字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册已选图片底部按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册未选中图片底部按钮字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        //标题栏高度
        mPictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        //标题栏右边箭头左边的间距 也可以理解为 标题文字距离箭头的距离
        mPictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);
        // The last argument reuses the album style's status-bar font flag, so the crop screen
        // treats status bar text the same way as the album.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
        return mPictureParameterStyle;
    }

    @Override
    public void showLoading() {
        // This only dismisses any loading indicator, so no loading view appears while presenter
        // requests run.
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        // Each message ends the flow: after the toast it clears the picture cache and closes the
        // screen.
        showToast(message);
        clearPictureCache();
        finish();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        // Shows the base class's network error view, and its retry leads to onRetry, which repeats
        // the load call.
        showNetError(errorType);
    }

    /**
     * Deletes the picker's cache directories, which hold cropped and compressed copies, only when
     * write permission is already held. Otherwise it requests that permission with request code 1,
     * and this call deletes nothing.
     */
    private void clearPictureCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片，没有权限时先申请
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * URLs returned through showUpload for the current submit, kept in arrival order.
     */
    private List<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Subtracted from the image count when deciding whether all uploads have returned.
     */
    private int skippedImageCount = 0;
    /**
     * Tells showUpload whether the upload loop has reached the last image.
     */
    private boolean isUploadFinish;

    @Override
    public void showUpload(UpLoadBean bean) {
        String path = bean.getImgurl();
        uploadedImageUrls.add(path);
        //判断是否结束了
        if (isUploadFinish) {
            submitAfterUploadImages();
        }

    }

    /**
     * 上传图片成功后提交评论
     */
    private void submitAfterUploadImages() {
        // Proceeds when every image has a URL, counting skipped ones as done, or when there are no
        // images. For example, 3 images, 0 skipped and 2 URLs give 2 against 3, so nothing is
        // sent; a third URL makes it 3 against 3.
        if (uploadedImageUrls.size() == imageAdapter.getData().size() - skippedImageCount || imageAdapter.getData().size() == 0) {
            if (uploadedImageUrls.size() > 0) {
                // Joins the URLs in arrival order with commas and no comma at the ends, so ["a",
                // "b", "c"] becomes "a,b,c".
                StringBuilder tempUrl = new StringBuilder();
                for (int i = 0; i < uploadedImageUrls.size(); i++) {
                    if (tempUrl.length() > 0) {
                        tempUrl.append(",");
                    }
                    tempUrl.append(uploadedImageUrls.get(i));
                }
                imagePaths = tempUrl.toString();
            } else {
                imagePaths = "";
            }

            // beltanex falls to default because it is submitted directly from onClick and never
            // reaches this method.
            switch (orderType) {
                case "hotel":
                case "catring":
                case "service":
                    submitComment();
                    break;
                case "market":
                    submitMarketComment();
                    break;
                case "waimai":
                    submitWaimaiComment();
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * hotel, catring and service send only the first bar's score, the first text, detId and
     * imagePaths. Each goes to its own presenter call, and service passes empty strings for the
     * two extra fields. Any other type matches no case and sends nothing.
     */
    private void submitComment() {
        score = String.valueOf(((int) stateAspectRatio.getRating()));
        LogUtil.log("msg :  /" + orderId + "/" + orderId + "/" + orderId + "/"
                + score + "/" + imagePaths
        );
        switch (orderType) {
            case "hotel":
                //酒店
                presenter.submitCommentSimple(orderId, detId, firstContent, score, imagePaths);
                break;
            case "catring":
                //团餐
                presenter.submitCommentImages(orderId, detId, firstContent, score, imagePaths);
                break;
            case "service":
                presenter.submitCommentFull(orderId, detId, firstContent, score, imagePaths, "", "");
                break;
        }


    }
}
