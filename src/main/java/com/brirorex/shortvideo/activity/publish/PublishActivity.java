/*
 * Screen for composing and publishing either an image post (intent type "tup") or a single video
 * (type "video"), optionally pre-filled from an existing post when an edit id is passed. Images
 * are picked through PictureSelector into photoAdapter via PictureResultCallback. A video comes
 * back through onActivityResult with PictureConfig.CHOOSE_REQUEST, and a bitmap decoded from it is
 * saved to disk as the cover. Topic, shop and goods are chosen in other routes started for results
 * 101, 102 and 103, and are held in fields that publishing reads later. In image mode each image
 * is uploaded through the presenter and the post is sent once onUploadSuccess has seen them all;
 * in video mode a signature is fetched, VideoUploader uploads, and UploadCallback sends the post.
 */
package com.brirorex.shortvideo.activity.publish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.shortvideo.bean.UploadedVideoSignatureBean;
import com.brirorex.shortvideo.bean.UserGoodslistBean;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;
import com.brirorex.shortvideo.bean.UserNotedetalBean;
import com.luck.picture.lib.PictureSelectionModel;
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
import app.util.download.CacheResourceCallback;
import app.lib.common.picture.engine.GlideImageEngine;
import app.lib.base.permission.PermissionRequest;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.MediaUtils;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;
import app.picker2.ActionSheetDialog;
import app.picker2.DividerItemDecoration2;
import app.picker2.MaxLengthInputFilter;
import app.picker2.SpaceItemDecoration;
import app.event.UserVideoDetailHolder;
import app.shortvideo.presenter.DeleteImageClickListener;
import app.shortvideo.presenter.GalleryPickListener;
import app.shortvideo.presenter.NearbyShopAdapter;
import app.shortvideo.presenter.PhotoGridAdapter;
import app.shortvideo.presenter.PubGoodsAdapter;
import app.shortvideo.presenter.ShortVideoPresenter;
import app.shortvideo.presenter.ShortVideoResultView;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.core.shortvideo.upload.UploadListener;
import app.core.shortvideo.upload.UploadParams;
import app.core.shortvideo.upload.UploadResult;
import app.core.shortvideo.upload.VideoUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import app.toast.ToastUtils2;

/**
 * Registered with ARouter under this path; the presenter type parameter ties the screen to
 * ShortVideoPresenter, whose results come back through the ShortVideoResultView callbacks below.
 */
@Route(path = "/shortvideo/activity/publish", extras = 10000)
public class PublishActivity extends BaseActivity<ShortVideoPresenter> implements ShortVideoResultView {

    /**
     * Views below are bound by ButterKnife from the layout returned by getLayoutId; the code
     * mostly toggles them in groups (the nearby list, the chosen-shop card, the goods row) rather
     * than one at a time.
     */
    @BindView(R.id.recycleViewFjsj)
    public RecyclerView recycleViewFjsj;
    @BindView(R.id.ll_dpxxx)
    public LinearLayout llDpxxx;
    @BindView(R.id.tuRecyclerView)
    public RecyclerView       tuRecyclerView;
    @BindView(R.id.relativeLayout_video)
    public RelativeLayout     relativeLayoutVideo;
    @BindView(R.id.img_video)
    public ImageView          imgVideo;
    @BindView(R.id.img_bof)
    public ImageView          imgBof;
    @BindView(R.id.rel_addjia)
    public RelativeLayout     relAddjia;
    @BindView(R.id.img_detht)
    public ImageView          imgDetht;
    @BindView(R.id.tv_htname)
    public TextView           tvHtname;
    @BindView(R.id.img_xzhuati)
    public ImageView          imgXzhuati;
    @BindView(R.id.tv_xzhuati)
    public TextView           tvXzhuati;
    @BindView(R.id.ll_htcontent)
    public LinearLayout       llHtcontent;
    @BindView(R.id.toolbar)
    public Toolbar            toolbar;
    @BindView(R.id.recycleViewTjsp)
    public RecyclerView       recycleViewTjsp;
    @BindView(R.id.tv_fjsj)
    public TextView           tvFjsj;
    @BindView(R.id.img_dptu)
    public ImageView          imgDptu;
    @BindView(R.id.tv_dpname)
    public TextView           tvDpname;
    @BindView(R.id.tv_dplx)
    public TextView           tvDplx;
    @BindView(R.id.tv_dpaddres)
    public TextView           tvDpaddres;
    @BindView(R.id.tv_dpjl)
    public TextView           tvDpjl;
    @BindView(R.id.ll_tjsp)
    public LinearLayout       llTjsp;
    @BindView(R.id.tv_title_left)
    public TextView           tvTitleLeft;
    /**
     * Publish button; updateRightButton switches its background to match canPublish, and clicks on
     * it do nothing while canPublish is false.
     */
    @BindView(R.id.tv_title_right)
    public TextView           tvTitleRight;
    /**
     * Title field, shown only in image mode, yet getTitleText reads it in both modes, so a video
     * post sends whatever it holds, which is empty unless an edit prefill set it.
     */
    @BindView(R.id.edit_bt)
    public EditText           editBt;
    @BindView(R.id.view_tu)
    public View               viewTu;
    /**
     * Body field; init caps it with MaxLengthInputFilter at 500 in image mode and 30 in video
     * mode.
     */
    @BindView(R.id.edit_cont)
    public EditText           editCont;
    @BindView(R.id.ll_gldp)
    public LinearLayout       llGldp;
    @BindView(R.id.relativeLayout_dpdet)
    public RelativeLayout     relativeLayoutDpdet;

    /**
     * Intent extra "type"; init only handles "tup" and "video", and any other value leaves
     * isImageMode false and mediaType at "1" with no mode views changed.
     */
    private String  pageType;
    /**
     * Decides which collection updateRightButton counts (photoAdapter's data or selectedMedia) and
     * which upload route the publish click takes.
     */
    private boolean isImageMode;  // 图文 true, 视频 false
    /**
     * Set only by updateRightButton, so every path that changes the photos or the video must call
     * it afterwards or the publish button stays in its old state.
     */
    private boolean canPublish;
    private NearbyShopAdapter nearbyAdapter;
    public PhotoGridAdapter  photoAdapter;
    private PubGoodsAdapter   goodsAdapter;
    /**
     * True when init found a city code in the login prefs; refreshNearbyView uses it to decide
     * whether the nearby-shop list is shown and requested.
     */
    private boolean           hasLocation;
    public int               themeId;
    public PictureParameterStyle     pictureStyle;
    public PictureCropParameterStyle cropStyle;
    /**
     * Upper bound for images, given both to the image picker calls and to
     * photoAdapter.setMaxSelectNum so the grid and the picker agree on the limit.
     */
    public int maxSelectNum = 9;
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    public int animationMode = -1;
    /**
     * Backing list shared with nearbyAdapter; onNearbyShopsLoaded refills it in place, and the
     * item click reads the clicked shop from it by adapter position.
     */
    private List<UserNearbyshopBean.DatalistBean> nearbyShops = new ArrayList<>();
    /**
     * Goods attached to the post, shared by reference with goodsAdapter; it is sent to the goods
     * picker as the current choice, refilled from its result, and its ids are comma-joined when
     * publishing, e.g. ids 12 and 40 give goodsIds "12,40".
     */
    private List<UserGoodslistBean.DatalistBean>  goodsList   = new ArrayList<>();
    /**
     * Current video selection; only entry 0 is ever read, for the preview, the play action and
     * coverPath, and onActivityResult replaces the whole list with each picker result.
     */
    private List<LocalMedia>                      selectedMedia   = new ArrayList<>();
    private String        htTitle   = "";
    /**
     * Path of the chosen media item after the cut/compress choice; it feeds the preview and
     * becomes UploadParams.videoPath in onVideoSignatureLoaded.
     */
    private String        coverPath = "";
    /**
     * Id of the post being edited (intent extra "bjid"); when non-empty init asks the presenter
     * for its data, and onVideoListLoaded matches returned entries against it.
     */
    private String        editId    = "";
    private String        uid       = "";
    private String        latitude  = "";
    private String        longitude = "";
    /**
     * City code chosen in init from the login prefs; sent as the first argument of every
     * publishVideo call and used for nearby-shop requests.
     */
    private String        cityCode  = "";
    // 视频相关数据
    public String         uploadFileId;
    /**
     * Filled from UploadResult in UploadCallback: uploadFileId receives result.videoUrl and this
     * field result.coverUrl, and both go into publishVideo for a video post.
     */
    public String         uploadFileUrl;
    /**
     * Signature delivered to onVideoSignatureLoaded and passed straight into UploadParams.
     */
    private String        uploadSignature;

    // 上传的图片数组
    private List<UpLoadBean> uploadedList = new ArrayList<UpLoadBean>();
    /**
     * Sent unchanged as the visibility argument of every publishVideo call; nothing in this class
     * changes it from "0".
     */
    private String visibility = "0";
    /**
     * Stays "1" unless init sees type "video", which sets "2"; passed as the media-type argument
     * of publishVideo.
     */
    private String mediaType  = "1"; // 媒体类型
    /**
     * Set in onUploadSuccess from the first entry of uploadedList as siteurl plus imgurl; only the
     * image route uses it.
     */
    private String firstImageUrl   = "";
    private String title           = "";
    private String content         = "";
    private String topicId         = "";
    private String shopId          = "";
    private String goodsIds        = "";
    /**
     * Comma-joined full URLs (siteurl plus imgurl) of every uploaded image, in the order
     * uploadedList was filled.
     */
    private String imageUrls       = "";
    /**
     * Kept as is for video posts; image posts overwrite it with the comma-joined whscale values,
     * e.g. scales 0.75 and 1.0 become "0.75,1.0".
     */
    private String aspectRatio     = "0.56";
    /**
     * videoTitle, videoTopic and videoIndex are passed unchanged to loadVideoList when editing a
     * video; nothing in this class modifies them.
     */
    private String videoTitle      = "";
    private String videoTopic      = "";
    private String videoIndex      = "1";
    // 视频封面本地保存路径
    private String savedImagePath;
    // 店铺信息
    private String shopName;
    /**
     * Shop details kept for the chosen-shop card; they come from the shop picker (request 102) or
     * an edited post, and the remove-shop click resets them to empty strings. Of these, only
     * shopId reaches publishVideo and only shopId and shopType reach the goods picker route.
     */
    private String shopDistance;
    private String shopLogo;
    private String shopCatName;
    private String shopAddress;
    private String shopType = "";

    /**
     * Handles the grid's add tile with a two-item sheet: the first opens the camera, the second
     * the gallery, each only after camera and storage permissions are granted. Both pass
     * photoAdapter's current data as selectionData, so existing photos start out selected, and the
     * result replaces the grid's whole list through PictureResultCallback rather than
     * onActivityResult. A denied request only calls dismissLoading.
     */
    private PhotoGridAdapter.PhotoGridListener photoPickerListener = new PhotoGridAdapter.PhotoGridListener() {
        @Override
        public void onAddClick() {
            ActionSheetDialog dialog = new ActionSheetDialog(PublishActivity.this);
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.addSheetItem(AppUtil.getString2(PublishActivity.this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int item) {
                    // Permission set asked for before opening the camera; the picker opens only
                    // from onGranted.
                    String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionRequest request = new PermissionRequest(PublishActivity.this);
                    request.setPermissions(perms);
                    request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Image capture with cropping and compression enabled, so returned
                            // items may carry a cut path, a compress path or both, which the
                            // publish click later chooses between.
                            PictureSelector.create(PublishActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(themeId)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .setPictureStyle(pictureStyle)
                                    .setPictureCropStyle(cropStyle)
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)
                                    .maxSelectNum(maxSelectNum)
                                    .isUseCustomCamera(false)
                                    .minSelectNum(1)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .loadCacheResourcesCallback(CacheResourceCallback.getInstance())
                                    .isPreviewImage(true)
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false)
                                    .isCamera(true)
                                    .isEnableCrop(true)
                                    .isCompress(true)
                                    .compressQuality(60)
                                    .glideOverride(160, 160)
                                    .isMultipleSkipCrop(true)
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .selectionData(photoAdapter.getData())
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .forResult(new PictureResultCallback(photoAdapter));
                        }

                        @Override
                        public void onDenied() {
                            dismissLoading();
                        }
                    });
                    request.request();
                }
            });
            dialog.addSheetItem(AppUtil.getString2(PublishActivity.this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(int which) {
                    String[] perms = new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionRequest request = new PermissionRequest(PublishActivity.this);
                    request.setPermissions(perms);
                    request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Image gallery in multiple mode, from 1 up to maxSelectNum items,
                            // with the current photos preselected.
                            PictureSelectionModel model = PictureSelector.create(PublishActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(themeId)
                                    .setPictureStyle(pictureStyle)
                                    .setPictureCropStyle(cropStyle)
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)
                                    .isWeChatStyle(true)
                                    .isUseCustomCamera(false)
                                    .isPageStrategy(true)
                                    .setRecyclerAnimationMode(animationMode)
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(maxSelectNum)
                                    .minSelectNum(1)
                                    .maxVideoSelectNum(1)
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
                                    .isMultipleSkipCrop(true)
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .selectionData(photoAdapter.getData())
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false);
                            // Image picks go to a callback object holding the adapter, so
                            // onActivityResult never sees them; only video picks use a request
                            // code.
                            model.forResult(new PictureResultCallback(photoAdapter));

                        }

                        @Override
                        public void onDenied() {
                            dismissLoading();
                        }
                    });
                    request.request();
                }
            });
            dialog.show();
        }
    };

    /**
     * Delegates to the base cancelLoading rather than a show call;
     * UploadCallback.onPublishProgress calls this on every progress report.
     */
    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * Builds the Dagger component from the app component and a ServiceModule bound to this
     * activity, then injects this activity's dependencies.
     */
    @Override
    public void initView2() {
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public void onLoadEmpty() {}

    /**
     * Layout whose views ButterKnife binds to the fields above.
     */
    @Override
    public int getLayoutId() { return R.layout.stvideo_act_publish; }

    /**
     * Derives canPublish and the publish button's background from the mode: image mode needs at
     * least one entry in photoAdapter, video mode at least one in selectedMedia. Example: image
     * mode with 3 photos sets bg_txt_ff8600_r12 and canPublish true; after all 3 are removed it
     * switches to bg_txt_33ff8600_r12 and false.
     */
    public void updateRightButton() {
        if (isImageMode) {
            if (photoAdapter.getData().size() > 0) {
                tvTitleRight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_ff8600_r12));
                canPublish = true;
            } else {
                tvTitleRight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_33ff8600_r12));
                canPublish = false;
            }
        } else {
            if (selectedMedia.size() > 0) {
                tvTitleRight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_ff8600_r12));
                canPublish = true;
            } else {
                tvTitleRight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_33ff8600_r12));
                canPublish = false;
            }
        }
    }

    /**
     * Reads intent extras and login prefs, builds picker styles, starts the nearby-shop request
     * when a city code exists, creates the adapters, then sets up the views for the chosen mode.
     * initRecyclerViews runs before the mode switch because updateRightButton and the edit-mode
     * callbacks use photoAdapter and goodsAdapter.
     */
    @Override
    public void init() {
        setStateBarWhite(toolbar);
        // 传递参数获取
        pageType = getIntent().getStringExtra("type");
        editId = getIntent().getStringExtra("bjid");  // 二次编辑参数
        topicId = getIntent().getStringExtra("cyhtid");  // 话题id
        htTitle = getIntent().getStringExtra("cyhttit");  // 话题标题
        // 用户数据
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // themeId, pictureStyle and cropStyle (assigned inside buildPictureStyle) are read by
        // every picker call, so they are prepared here before any picker can open.
        themeId = R.style.picture_WeChat_style;
        pictureStyle = buildPictureStyle();
        String adcode;
        // Prefers "cadcode" and falls back to "adcode"; e.g. an empty cadcode with adcode set uses
        // adcode, and both empty leave hasLocation false so no shop request is made.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        cityCode = adcode;
        if (EmptyUtils.isNotEmpty(adcode) ) {
            hasLocation = true;
            presenter.loadNearbyShops(adcode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        }else {
            hasLocation = false;
        }
        // 界面处理
        initRecyclerViews();
        // Shows or hides the nearby-shop block according to hasLocation and, when shown, asks the
        // presenter for the list again.
        refreshNearbyView();
        switch (pageType) {
            case "tup":
                tuRecyclerView.setVisibility(View.VISIBLE);
                editBt.setVisibility(View.VISIBLE);
                viewTu.setVisibility(View.VISIBLE);
                isImageMode = true;
                relativeLayoutVideo.setVisibility(View.GONE);
                mediaType = "1";  // 1代表图文
                // Image posts allow a body up to 500; the video branch below sets 30.
                editCont.setFilters(new InputFilter[]{new MaxLengthInputFilter(500, this)});
                // 查询二次编辑的图文相关数据
                if (EmptyUtils.isNotEmpty(editId)) {
                    // Edit mode for an image post; the prefill arrives later in
                    // onNoteDetailLoaded.
                    presenter.loadNoteDetail(editId, uid, latitude, longitude);
                }
                break;
            case "video":
                tuRecyclerView.setVisibility(View.GONE);
                editBt.setVisibility(View.GONE);
                viewTu.setVisibility(View.GONE);
                isImageMode = false;
                relativeLayoutVideo.setVisibility(View.VISIBLE);
                mediaType = "2";  // 代表视频
                editCont.setFilters(new InputFilter[]{new MaxLengthInputFilter(30, this)});
                // 查询二次编辑的视频相关数据
                if (EmptyUtils.isNotEmpty(editId)) {
                    // Edit mode for a video; the presenter answers through onVideoListLoaded,
                    // which picks the entry whose id equals editId.
                    presenter.loadVideoList(editId, videoTitle, uid, videoIndex, videoTopic, latitude, longitude);
                }
                break;
        }
        // A topic passed by intent ("cyhtid"/"cyhttit") is shown at once; the topic picker can
        // replace it and img_detht clears it.
        if (EmptyUtils.isNotEmpty(htTitle)) {
            llHtcontent.setVisibility(View.VISIBLE);
            tvHtname.setText(htTitle);
        }
    }

    /**
     * Handles results for the video picker (PictureConfig.CHOOSE_REQUEST), the topic list (101),
     * the shop list (102) and the goods list (103); anything other than RESULT_OK is ignored, so a
     * cancelled picker leaves the current state untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {  // 选取视频完成
                // A RESULT_OK with no intent resets the video block to its empty add state without
                // touching selectedMedia.
                if (data == null) {
                    relativeLayoutVideo.setVisibility(View.VISIBLE);
                    imgBof.setVisibility(View.GONE);
                    relAddjia.setVisibility(View.VISIBLE);
                    imgVideo.setVisibility(View.GONE);
                } else {
                    // 图片选择结果回调
                    selectedMedia.clear();
                    // Replaces the list object with the picker result; no adapter in this class
                    // holds selectedMedia, so swapping the reference is enough.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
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
                    relativeLayoutVideo.setVisibility(View.VISIBLE);
                    imgBof.setVisibility(View.VISIBLE);
                    relAddjia.setVisibility(View.GONE);
                    imgVideo.setVisibility(View.VISIBLE);
                    String imagePath;
                    // Chooses the file that stands for the pick: cropped and not compressed uses
                    // the cut path, any compressed item uses the compress path, otherwise the real
                    // path. Example: isCut true and isCompressed true fails the first test and
                    // takes the compress path.
                    if (selectedMedia.get(0).isCut() && !selectedMedia.get(0).isCompressed()) {
                        imagePath = selectedMedia.get(0).getCutPath();
                    } else if (selectedMedia.get(0).isCompressed() || (selectedMedia.get(0).isCut() && selectedMedia.get(0).isCompressed())) {
                        imagePath = selectedMedia.get(0).getCompressPath();
                    } else {
                        imagePath = selectedMedia.get(0).getRealPath();
                    }
                    // 展示封面
                    coverPath = imagePath;
                    RequestOptions requestOptions = new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
                    // Shows the pick in imgVideo with a centre crop and
                    // RoundedCornersTransformation(4.0F); the bitmap load below is a separate
                    // asynchronous request on the same path.
                    Glide.with(this).load(imagePath).apply(requestOptions).into(imgVideo);
                    // 获取视频第一帧并保存为封面图
                    Glide.with(this).asBitmap().load(imagePath).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // This is the only place savedImagePath is set, and
                            // onVideoSignatureLoaded sends it as the cover, so the upload uses the
                            // file from the most recent bitmap delivered here.
                            saveBitmapToGallery(resource);
                        }
                    });
                    // 更新发布按钮
                    updateRightButton();
                }
            } else if (requestCode == 101) {
                if (data != null) {
                    // Topic picker result: id and title replace the current topic and the topic
                    // row is shown.
                    topicId = data.getStringExtra("htid");
                    htTitle = data.getStringExtra("httitle");
                    llHtcontent.setVisibility(View.VISIBLE);
                    tvHtname.setText(htTitle);
                }
            } else if (requestCode == 102) {
                if (data != null) {
                    // Shop picker result: stores the shop details, hides the nearby list, shows
                    // the shop card and the goods entry, and keeps the goods row hidden until
                    // goods are picked.
                    shopId = data.getStringExtra("shopid");
                    shopName = data.getStringExtra("shopname");
                    shopDistance = data.getStringExtra("juli");
                    shopLogo = data.getStringExtra("shoplogo");
                    shopCatName = data.getStringExtra("shopcatname");
                    shopAddress = data.getStringExtra("areaname");
                    shopType = data.getStringExtra("shoptype");
                    tvFjsj.setVisibility(View.GONE);
                    recycleViewFjsj.setVisibility(View.GONE);
                    llDpxxx.setVisibility(View.VISIBLE);
                    recycleViewTjsp.setVisibility(View.GONE);
                    llTjsp.setVisibility(View.VISIBLE);
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .fallback(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));
                    Glide.with(this).load(shopLogo).apply(requestOptions).into(imgDptu);
                    tvDpname.setText(shopName);
                    tvDplx.setText(shopCatName);
                    tvDpaddres.setText(shopAddress);
                    tvDpjl.setText(shopDistance);
                }
            } else if (requestCode == 103) {
                if (data != null) {
                    // Unchecked cast of the list the goods picker returns; goodsList is cleared
                    // and refilled in place before going back to the adapter, so the adapter and
                    // the publish code read the same object.
                    List<UserGoodslistBean.DatalistBean> clist = (List<UserGoodslistBean.DatalistBean>) data.getSerializableExtra("xzlist");
                    if (clist != null) {
                        recycleViewTjsp.setVisibility(View.VISIBLE);
                        goodsList.clear();
                        goodsList.addAll(clist);
                        goodsAdapter.setNewData(goodsList);
                    }
                }
            }
        }
    }

    /**
     * One handler for every bound click target, dispatched on the view id.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.img_video, R.id.rel_addjia, R.id.img_bof, R.id.tv_xzhuati, R.id.img_xzhuati, R.id.img_detht, R.id.ll_gldp, R.id.relativeLayout_dpdet, R.id.ll_tjsp})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_title_left) {
            // Leaving asks for confirmation; only onConfirm finishes the activity, discarding
            // everything entered, while onCancel just closes the dialog.
            final BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s1572));
            dialog.show();
        } else if (i == R.id.tv_title_right) {
            // Ignored until updateRightButton has set canPublish.
            if (canPublish) {
                if (isImageMode) {
                    // 上传图片文件数据
                    uploadedList.clear();
                    // uploadedList is cleared before the loop so onUploadSuccess counts only this
                    // round; the post is sent once as many successes have arrived as there are
                    // photos.
                    for (LocalMedia media : photoAdapter.getData()) {
                        String imagePath;
                        // Same path choice as for a video pick except that the fallback is
                        // getPath; e.g. an uncropped, uncompressed photo uploads its getPath.
                        if (media.isCut() && !media.isCompressed()) {
                            imagePath = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            imagePath = media.getCompressPath();
                        } else {
                            imagePath = media.getPath();
                        }
                        // Each image is uploaded on its own through the presenter's
                        // uploadVideoFile, and every success comes back to onUploadSuccess.
                        presenter.uploadVideoFile(imagePath);
                    }
                } else {
                    // 获取签名后上传视频文件
                    presenter.loadVideoSignature();
                }
            }
        } else if (i == R.id.img_video || i == R.id.img_bof) {
            // Tapping the video preview or its play icon offers playing the current video or
            // picking a different one from the gallery.
            ActionSheetDialog dialog = new ActionSheetDialog(this);
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.addSheetItem(AppUtil.getString2(this, R.string.com_video_s3), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int item) {
                    // Plays entry 0 with PictureSelector's external video player, using its
                    // Android Q path when that is non-empty and its path otherwise; the preview is
                    // visible only once selectedMedia has been filled.
                    PictureSelector.create(PublishActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(pictureStyle)
                            .externalPictureVideo(TextUtils.isEmpty(selectedMedia.get(0).getAndroidQToPath()) ?
                                    selectedMedia.get(0).getPath() : selectedMedia.get(0).getAndroidQToPath());
                }
            });
            dialog.addSheetItem(AppUtil.getString2(this, R.string.com_video_s4), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(int item) {
                    // Single-video gallery limited by videoMinSecond(1) and videoMaxSecond(60),
                    // with the current video preselected.
                    PictureSelectionModel model = PictureSelector.create(PublishActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(GlideImageEngine.getInstance())
                            .theme(themeId)
                            .setPictureStyle(pictureStyle)
                            .setPictureCropStyle(cropStyle)
                            .setPictureWindowAnimationStyle(windowAnimationStyle)
                            .isWeChatStyle(true)
                            .isUseCustomCamera(false)
                            .isPageStrategy(true)
                            .setRecyclerAnimationMode(animationMode)
                            .isWithVideoImage(true)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .maxVideoSelectNum(1)
                            .imageSpanCount(4)
                            .isReturnEmpty(false)
                            .closeAndroidQChangeWH(true)
                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                            .isAndroidQTransform(false)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isOriginalImageControl(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isPreviewVideo(true)
                            .isEnablePreviewAudio(false)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(true)
                            .isCompress(true)
                            .synOrAsy(false)
                            .isMultipleSkipCrop(true)
                            .hideBottomControls(false)
                            .isGif(true)
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .isOpenClickSound(false)
                            .selectionData(selectedMedia)
                            .videoMinSecond(1)
                            .videoMaxSecond(60)
                            .recordVideoSecond(60)
                            .cutOutQuality(90)
                            .minimumCompressSize(100)
                            .rotateEnabled(false)
                            .videoQuality(1);
                    // The result comes back to onActivityResult under CHOOSE_REQUEST, which
                    // replaces selectedMedia and the cover.
                    model.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            });
            dialog.show();
        } else if (i == R.id.rel_addjia) {
            // Empty video slot: the first item records with the camera, the second opens the video
            // gallery; both ask for camera and storage permissions first and both return through
            // onActivityResult with CHOOSE_REQUEST.
            ActionSheetDialog dialog = new ActionSheetDialog(this);
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.addSheetItem(AppUtil.getString2(this, R.string.com_s343), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int item) {
                    String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionRequest request = new PermissionRequest(PublishActivity.this);
                    request.setPermissions(perms);
                    request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Video capture in single mode; its result arrives in onActivityResult
                            // like a gallery pick.
                            PictureSelector.create(PublishActivity.this)
                                    .openCamera(PictureMimeType.ofVideo())
                                    .theme(themeId)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .setPictureStyle(pictureStyle)
                                    .setPictureCropStyle(cropStyle)
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)
                                    .maxSelectNum(1)
                                    .maxVideoSelectNum(1)
                                    .isUseCustomCamera(false)
                                    .minSelectNum(1)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .loadCacheResourcesCallback(CacheResourceCallback.getInstance())
                                    .isPreviewImage(true)
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false)
                                    .isCamera(true)
                                    .isEnableCrop(true)
                                    .isCompress(true)
                                    .compressQuality(60)
                                    .glideOverride(160, 160)
                                    .isMultipleSkipCrop(true)
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .videoQuality(1)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);

                        }

                        @Override
                        public void onDenied() {
                            dismissLoading();
                        }
                    });
                    request.request();
                }
            });
            dialog.addSheetItem(AppUtil.getString2(this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(int which) {
                    String[] perms = new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionRequest request = new PermissionRequest(PublishActivity.this);
                    request.setPermissions(perms);
                    request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Same gallery setup as the re-pick sheet item, but with no
                            // selectionData because no video is chosen yet.
                            PictureSelectionModel model = PictureSelector.create(PublishActivity.this)
                                    .openGallery(PictureMimeType.ofVideo())
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(themeId)
                                    .setPictureStyle(pictureStyle)
                                    .setPictureCropStyle(cropStyle)
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)
                                    .isWeChatStyle(true)
                                    .isUseCustomCamera(false)
                                    .isPageStrategy(true)
                                    .setRecyclerAnimationMode(animationMode)
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .maxVideoSelectNum(1)
                                    .imageSpanCount(4)
                                    .isReturnEmpty(false)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .isAndroidQTransform(false)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isOriginalImageControl(true)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isPreviewImage(true)
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .isEnableCrop(true)
                                    .isCompress(true)
                                    .synOrAsy(false)
                                    .isMultipleSkipCrop(true)
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .videoMinSecond(1)
                                    .videoMaxSecond(60)
                                    .recordVideoSecond(60)
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .videoQuality(1);
                            model.forResult(PictureConfig.CHOOSE_REQUEST);
                        }

                        @Override
                        public void onDenied() {
                            dismissLoading();
                        }
                    });
                    request.request();
                }
            });
            dialog.show();
        } else if (i == R.id.img_xzhuati || i == R.id.tv_xzhuati) {
            // Topic list opened for result 101, handled in onActivityResult.
            ARouter.getInstance().build("/shortvideo/activity/topiclist").navigation(PublishActivity.this, 101);
        } else if (i == R.id.img_detht) {
            // Removing the topic clears the label as well as topicId and htTitle, so the next
            // publish sends an empty topic id.
            llHtcontent.setVisibility(View.GONE);
            tvHtname.setText("");
            topicId = "";
            htTitle = "";
        } else if (i == R.id.ll_gldp) {
            // Shop list opened for result 102.
            ARouter.getInstance().build("/shortvideo/activity/shoplist").navigation(PublishActivity.this, 102);
        } else if (i == R.id.relativeLayout_dpdet) {
            // Removing the shop restores the nearby list (requesting it again when a location
            // exists), empties goodsList in place and blanks every shop field, so the next publish
            // sends shopId "" and no goods.
            refreshNearbyView();
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
            shopId = "";
            shopName = "";
            shopDistance = "";
            shopLogo = "";
            shopCatName = "";
            shopAddress = "";
            shopType = "";
        } else if (i == R.id.ll_tjsp) {
            // The goods list route gets the shop type and id plus the current goods as its
            // starting selection; the Serializable cast holds because goodsList is an ArrayList.
            ARouter.getInstance().build("/shortvideo/activity/goodslist").withString("shoptype", shopType).withString("shopid", shopId).withSerializable("xzlist", (Serializable) goodsList).navigation(PublishActivity.this, 103);
        }
    }

    /**
     * Presenter hook mapped to the base dismissLoading; UploadCallback also calls it when an
     * upload result arrives.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Second step of video publishing: with the signature in hand, starts VideoUploader on the
     * application context with coverPath as the video file and savedImagePath as the cover; its
     * outcome is reported to UploadCallback.
     */
    @Override
    public void onVideoSignatureLoaded(UploadedVideoSignatureBean bean) {
        uploadSignature = bean.getSignature();
        VideoUploader videoUploader = new VideoUploader(getApplicationContext());
        videoUploader.setUploadListener(new UploadCallback());
        UploadParams uploadParams = new UploadParams();
        uploadParams.signature = uploadSignature;
        uploadParams.videoPath = coverPath;
        uploadParams.coverPath = savedImagePath;
        videoUploader.publishVideo(uploadParams);
    }

    /**
     * Collects one uploaded image per call and publishes when the count equals photoAdapter's
     * size. Example: with 3 photos the first two calls only append; the third builds imageUrls and
     * aspectRatio from all three entries, takes firstImageUrl from entry 0, re-reads title and
     * body, clears uploadedList and calls publishVideo.
     */
    @Override
    public void onUploadSuccess(UpLoadBean upLoadBean) {
        uploadedList.add(upLoadBean);
        if (uploadedList.size() == photoAdapter.getData().size()) {
            // 上传完成，发布
            StringBuffer sbUrl = new StringBuffer();
            StringBuffer sbScale = new StringBuffer();
            for (int i = 0; i < uploadedList.size(); i++) {
                // Entry 0 of uploadedList is the first success delivered to this method, and it
                // becomes the post's first image.
                if (i == 0) {
                    firstImageUrl = uploadedList.get(i).getSiteurl() + uploadedList.get(i).getImgurl();
                }
                // A separator goes only before non-first items, so two images give "a,b" with no
                // leading or trailing comma.
                if (sbUrl.length() > 0) {
                    sbUrl.append(",");
                }
                sbUrl.append(uploadedList.get(i).getSiteurl());
                sbUrl.append(uploadedList.get(i).getImgurl());
                if (sbScale.length() > 0) {
                    sbScale.append(",");
                }
                sbScale.append(uploadedList.get(i).getWhscale());
            }
            imageUrls = sbUrl.toString();
            aspectRatio = sbScale.toString();
            // 拼接此次发布用到的商品
            StringBuffer sb2 = new StringBuffer();
            for (UserGoodslistBean.DatalistBean data : goodsList) {
                if (sb2.length() > 0) {
                    sb2.append(",");
                }
                sb2.append(data.getId());
            }
            goodsIds = sb2.toString();

            // 重新获取一次数据，确保是最新的
            title = getTitleText();
            content = getContentText();
            // When EmptyUtils.isEmpty2 reports topicId empty, it is replaced with "" before
            // sending.
            if (EmptyUtils.isEmpty2(topicId)) {
                topicId = "";
            }
            // Cleared before the call so a later publish attempt starts counting from zero.
            uploadedList.clear();
            // Image posts send firstImageUrl in the first-media slot and imageUrls with the
            // per-image ratios; UploadCallback uses the same call with the video and cover URLs in
            // those slots.
            presenter.publishVideo(cityCode, visibility, mediaType, firstImageUrl, title, content, topicId, shopId, goodsIds, imageUrls, aspectRatio);
        }
    }

    /**
     * Called with the presenter's result after a publish; the first item, when present, is posted
     * on EventBus inside a UserVideoDetailHolder, then the picker cache is cleared and the screen
     * closes even when the list is empty.
     */
    @Override
    public void onPublishedVideosLoaded(List<UserVideodetalBean> data) {
        if (EmptyUtils.isNotEmpty(data)) {
            EventBus.getDefault().post(new UserVideoDetailHolder(data.get(0)));
        }
        clearCacheFiles();
        finish();
    }

    /**
     * Edit prefill for a video: takes the returned entry whose detail id equals editId (the last
     * match wins; with no match a new UserVideodetalBean is used), rebuilds selectedMedia from its
     * image URLs, shows entry 0 as the preview with coverPath set to it, then restores title,
     * body, topic, shop and goods.
     */
    @Override
    public void onVideoListLoaded(List<UserVideodetalBean> beans) {
        UserVideodetalBean bean = new UserVideodetalBean();
        for (UserVideodetalBean videodetalBean : beans) {
            if (editId.equals(videodetalBean.getDetail().getId())) {
                bean = videodetalBean;
            }
        }
        selectedMedia.clear();
        // Each stored image URL becomes a LocalMedia with only its path set.
        for (UserVideodetalBean.DetailBean.ImgBean img : bean.getDetail().getImg()) {
            LocalMedia media = new LocalMedia();
            media.setPath(img.getImg());
            selectedMedia.add(media);
        }
        relativeLayoutVideo.setVisibility(View.VISIBLE);
        imgBof.setVisibility(View.VISIBLE);
        relAddjia.setVisibility(View.GONE);
        imgVideo.setVisibility(View.VISIBLE);
        String cimgUrl;
        if (selectedMedia.get(0).isCut() && !selectedMedia.get(0).isCompressed()) {
            cimgUrl = selectedMedia.get(0).getCutPath();
        } else if (selectedMedia.get(0).isCompressed() || (selectedMedia.get(0).isCut() && selectedMedia.get(0).isCompressed())) {
            cimgUrl = selectedMedia.get(0).getCompressPath();
        } else {
            cimgUrl = selectedMedia.get(0).getPath();
        }
        // 展示封面
        coverPath = cimgUrl;
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        Glide.with(this).load(cimgUrl).apply(requestOptions).into(imgVideo);
        // 更新发布按钮
        updateRightButton();
        // Title and body come from the stored post; editBt is filled even though video mode hides
        // it, so its text is sent again on publish.
        editBt.setText(bean.getDetail().getTitle());
        editCont.setText(bean.getDetail().getContent());
        // The topic is restored only when the post has one; otherwise a topic passed by intent
        // stays.
        if (EmptyUtils.isNotEmpty(bean.getDetail().getTopicid())) {
            topicId = bean.getDetail().getTopicid();
            htTitle = bean.getDetail().getTopiccontent();
            llHtcontent.setVisibility(View.VISIBLE);
            tvHtname.setText(htTitle);
        }
        // With shop info the shop card replaces the nearby list and the shop fields are restored;
        // stored goods are converted into UserGoodslistBean entries, the type the goods picker
        // returns, each with setXzfig(true).
        if (bean.getDetail().getShopinfo() != null) {
            tvFjsj.setVisibility(View.GONE);
            recycleViewFjsj.setVisibility(View.GONE);
            llDpxxx.setVisibility(View.VISIBLE);
            shopLogo = bean.getDetail().getShopinfo().getShoplogo();
            shopId = bean.getDetail().getShopinfo().getShopid();
            shopName = bean.getDetail().getShopinfo().getShopname();
            shopDistance = bean.getDetail().getShopinfo().getJuli();
            shopCatName = bean.getDetail().getShopinfo().getShopcatname();
            shopAddress = bean.getDetail().getShopinfo().getAddress();
            shopType = bean.getDetail().getShopinfo().getShoptype();
            RequestOptions requestOptions1 = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));
            Glide.with(this).load(shopLogo).apply(requestOptions1).into(imgDptu);
            tvDpname.setText(shopName);
            tvDplx.setText(shopCatName);
            tvDpaddres.setText(shopAddress);
            tvDpjl.setText(shopDistance);
            if (bean.getDetail().getGoodslist().size() > 0) {
                llTjsp.setVisibility(View.VISIBLE);
                recycleViewTjsp.setVisibility(View.VISIBLE);
                goodsList.clear();
                for (UserVideodetalBean.DetailBean.GoodslistBean good : bean.getDetail().getGoodslist()) {
                    UserGoodslistBean.DatalistBean bean1 = new UserGoodslistBean.DatalistBean();
                    bean1.setId(good.getId());
                    bean1.setCost(good.getCost());
                    bean1.setCtid(good.getCtid());
                    bean1.setGrouponid(good.getGrouponid());
                    bean1.setImg(good.getImg());
                    bean1.setIs_det(good.getIs_det());
                    bean1.setName(good.getName());
                    bean1.setShoptype(good.getShoptype());
                    bean1.setXzfig(true);
                    goodsList.add(bean1);
                }
                goodsAdapter.setNewData(goodsList);
            }
        } else {
            // Without shop info the nearby list is shown whether or not a location was found.
            tvFjsj.setVisibility(View.VISIBLE);
            recycleViewFjsj.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Edit prefill for an image post: each stored image URL becomes a LocalMedia in a new list
     * handed to photoAdapter, updateRightButton then enables publishing, and title, body, topic,
     * shop and goods are restored as in the video case.
     */
    @Override
    public void onNoteDetailLoaded(UserNotedetalBean bean) {
        List<LocalMedia> selectedList = new ArrayList<>();
        for (UserNotedetalBean.DetailBean.ImgBean img : bean.getDetail().getImg()) {
            LocalMedia media = new LocalMedia();
            media.setPath(img.getImg());
            selectedList.add(media);
        }
        photoAdapter.setNewData(selectedList);
        photoAdapter.notifyDataSetChanged();
        updateRightButton();
        editBt.setText(bean.getDetail().getTitle());
        editCont.setText(bean.getDetail().getContent());
        if (EmptyUtils.isNotEmpty(bean.getDetail().getTopicid())) {
            topicId = bean.getDetail().getTopicid();
            htTitle = bean.getDetail().getTopiccontent();
            llHtcontent.setVisibility(View.VISIBLE);
            tvHtname.setText(htTitle);
        }
        if (bean.getDetail().getShopinfo() != null) {
            tvFjsj.setVisibility(View.GONE);
            recycleViewFjsj.setVisibility(View.GONE);
            llDpxxx.setVisibility(View.VISIBLE);
            shopLogo = bean.getDetail().getShopinfo().getShoplogo();
            shopId = bean.getDetail().getShopinfo().getShopid();
            shopName = bean.getDetail().getShopinfo().getShopname();
            shopDistance = bean.getDetail().getShopinfo().getJuli();
            shopCatName = bean.getDetail().getShopinfo().getShopcatname();
            shopAddress = bean.getDetail().getShopinfo().getAddress();
            shopType = bean.getDetail().getShopinfo().getShoptype();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));
            Glide.with(this).load(shopLogo).apply(requestOptions).into(imgDptu);
            tvDpname.setText(shopName);
            tvDplx.setText(shopCatName);
            tvDpaddres.setText(shopAddress);
            tvDpjl.setText(shopDistance);
            if (bean.getDetail().getGoodslist().size() > 0) {
                llTjsp.setVisibility(View.VISIBLE);
                recycleViewTjsp.setVisibility(View.VISIBLE);
                goodsList.clear();
                for (UserNotedetalBean.DetailBean.GoodslistBean good : bean.getDetail().getGoodslist()) {
                    UserGoodslistBean.DatalistBean bean1 = new UserGoodslistBean.DatalistBean();
                    bean1.setId(good.getId());
                    bean1.setCost(good.getCost());
                    bean1.setCtid(good.getCtid());
                    bean1.setGrouponid(good.getGrouponid());
                    bean1.setImg(good.getImg());
                    bean1.setIs_det(good.getIs_det());
                    bean1.setName(good.getName());
                    bean1.setShoptype(good.getShoptype());
                    bean1.setXzfig(true);
                    goodsList.add(bean1);
                }
                goodsAdapter.setNewData(goodsList);
            }
        } else {
            tvFjsj.setVisibility(View.VISIBLE);
            recycleViewFjsj.setVisibility(View.VISIBLE);
        }
    }


    //====================================================================================================
    private String getTitleText() { return editBt.getText().toString().trim(); }

    /**
     * Trimmed text of the body field, read at publish time so the latest text is sent.
     */
    private String getContentText() { return editCont.getText().toString().trim(); }

    /**
     * Builds the picker's parameter style and, as a side effect, assigns cropStyle; init calls it
     * once before any picker can open, and both results go into every picker call.
     */
    private PictureParameterStyle buildPictureStyle() {
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        // 主题样式设置
        pictureParameterStyle.isChangeStatusBarFontColor = false;// 是否改变状态栏字体颜色(黑白切换)
        pictureParameterStyle.isOpenCompletedNumStyle = false;// 是否开启右下角已完成(0/9)风格
        pictureParameterStyle.isOpenCheckNumStyle = true;// 是否开启数字选择样式
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");// 状态栏背景色
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");// 标题栏背景色
        pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);// 图片列表背景色
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;// 标题栏右侧上拉箭头
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;// 标题栏右侧下拉箭头
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;// 相册文件夹列表选中圆点
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;// 标题栏左侧关闭图标
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);// 标题栏文字颜色
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);// 标题栏右侧取消按钮文字颜色
        pictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);// 标题栏完成文字颜色
        pictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);// 已选择数量、完成文字颜色
        pictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;// 请选择按钮背景
        pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;// 请选择按钮选中背景
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;// 专辑列表选中背景
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;// 选择背景
        pictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;// 微信标题栏底部背景
        pictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;// 微信选择样式
        pictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;// 微信左侧关闭按钮样式
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);// 底部背景色
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;// 数字选择边框样式
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);//预览文字颜色
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);//预览不可点击文字颜色
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);//请选择按钮文字颜色
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);//请选择按钮不可点击文字颜色
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);//预览底部背景色
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;// 外部预览删除按钮样式
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;// 原图控制按钮样式
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);// 原图字体颜色
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // Title bar height and arrow padding are converted from dp to pixels for the current
        // screen density.
        pictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48.0F);
        pictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3.0F);
        //裁剪主题
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                pictureParameterStyle.isChangeStatusBarFontColor);
        return pictureParameterStyle;
    }

    /**
     * Creates the three adapters and wires their clicks: nearby shops in a vertical list, goods
     * and photos in horizontal rows. The nearby and goods adapters wrap the activity's own lists,
     * so in-place changes to nearbyShops and goodsList are what those rows show once notified.
     */
    private void initRecyclerViews() {
        // 附近门店适配器
        nearbyAdapter = new NearbyShopAdapter(nearbyShops);
        recycleViewFjsj.setLayoutManager(new LinearLayoutManager(this));
        recycleViewFjsj.setAdapter(nearbyAdapter);
        // A list that already has a decoration gets a DividerItemDecoration2 only when slot 0
        // returns null; a list with none gets a 1dp SpaceItemDecoration.
        if (recycleViewFjsj.getItemDecorationCount() > 0) {
            if (recycleViewFjsj.getItemDecorationAt(0) == null) {
                recycleViewFjsj.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1f)));
            }
        } else {
            recycleViewFjsj.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(1f)));
        }
        nearbyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a nearby shop stores only shopId; the card's image and texts are filled
                // directly from the clicked entry, and the goods row stays hidden until goods are
                // chosen.
                if (view.getId() == R.id.ll_item) {
                    tvFjsj.setVisibility(View.GONE);
                    recycleViewFjsj.setVisibility(View.GONE);
                    llDpxxx.setVisibility(View.VISIBLE);
                    recycleViewTjsp.setVisibility(View.GONE);
                    llTjsp.setVisibility(View.VISIBLE);
                    shopId = nearbyShops.get(position).getId();
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .fallback(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));
                    Glide.with(PublishActivity.this).load(nearbyShops.get(position).getShoplogo()).apply(requestOptions).into(imgDptu);
                    tvDpname.setText(nearbyShops.get(position).getShopname());
                    tvDplx.setText(nearbyShops.get(position).getShopcatname());
                    tvDpaddres.setText(nearbyShops.get(position).getAreaname());
                    tvDpjl.setText(nearbyShops.get(position).getJuli());
                }
            }
        });
        // 推荐商品适配器
        goodsAdapter = new PubGoodsAdapter(goodsList);
        recycleViewTjsp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Same decoration rule as above with an 8dp SpaceItemDecoration in both branches.
        if (recycleViewTjsp.getItemDecorationCount() > 0) {
            if (recycleViewTjsp.getItemDecorationAt(0) == null) {
                recycleViewTjsp.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8f)));
            }
        } else {
            recycleViewTjsp.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8f)));
        }
        recycleViewTjsp.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete icon removes the tapped item from goodsList by position; the size
                // check skips removal when the list is already empty.
                if (view.getId() == R.id.img_det) {
                    if (goodsList.size() > 0) {
                        goodsList.remove(position);
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // 图文相关控件
        photoAdapter = new PhotoGridAdapter(this, photoPickerListener);
        tuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Same decoration rule with a 5dp SpaceItemDecoration.
        if (tuRecyclerView.getItemDecorationCount() > 0) {
            if (tuRecyclerView.getItemDecorationAt(0) == null) {
                tuRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(5f)));
            }
        } else {
            tuRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(5f)));
        }
        photoAdapter.setMaxSelectNum(maxSelectNum);
        tuRecyclerView.setAdapter(photoAdapter);
        // Tapping a photo, when the grid has any, offers two actions handled by
        // GalleryPickListener and DeleteImageClickListener; both get the adapter's live list and
        // the second also the tapped position.
        photoAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = photoAdapter.getData();
            if (selectList.size() > 0) {
                ActionSheetDialog dialog = new ActionSheetDialog(this);
                dialog.builder();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.addSheetItem(AppUtil.getString2(this, R.string.com_video_s1), ActionSheetDialog.SheetColor.Black, new GalleryPickListener(this, selectList));
                dialog.addSheetItem(AppUtil.getString2(this, R.string.com_video_s2), ActionSheetDialog.SheetColor.Black, new DeleteImageClickListener(this, selectList, position));
                dialog.show();
            }
        });
    }

    /**
     * Resets the shop area to its starting layout: with a location the nearby list is shown and
     * requested again while the shop card and goods views are hidden; without one the whole area
     * is hidden.
     */
    private void refreshNearbyView() {
        if (hasLocation) {
            tvFjsj.setVisibility(View.VISIBLE);
            recycleViewFjsj.setVisibility(View.VISIBLE);
            recycleViewTjsp.setVisibility(View.GONE);
            llTjsp.setVisibility(View.GONE);
            llDpxxx.setVisibility(View.GONE);
            presenter.loadNearbyShops(cityCode,
                    PrefsStore.getLoginStore().getStringOrEmpty("latitude"),
                    PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        } else {
            tvFjsj.setVisibility(View.GONE);
            recycleViewFjsj.setVisibility(View.GONE);
            recycleViewTjsp.setVisibility(View.GONE);
            llTjsp.setVisibility(View.GONE);
            llDpxxx.setVisibility(View.GONE);
        }
    }

    /**
     * A null result is ignored; otherwise nearbyShops is refilled in place and handed back to the
     * adapter, keeping click positions aligned with the list the item click reads.
     */
    @Override
    public void onNearbyShopsLoaded(UserNearbyshopBean bean) {
        if (bean != null) {
            nearbyShops.clear();
            nearbyShops.addAll(bean.getDatalist());
            nearbyAdapter.setNewData(nearbyShops);
        }
    }

    /**
     * 清除缓存
     */
    private void clearCacheFiles() {
        // Deletes the picker's cache directory only when write permission is already held;
        // otherwise it just requests the permission with code 1, and nothing is deleted on this
        // call.
        if (PermissionChecker.checkSelfPermission(PublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 将所有缓存文件清空
            PictureFileUtils.deleteAllCacheDirFile(PublishActivity.this);
        } else {
            PermissionChecker.requestPermissions(PublishActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 保存图片到本地相册，并记录保存路径
     *
     * @param bitmap 要保存的图片
     */
    public void saveBitmapToGallery(Bitmap bitmap) {
        // Builds a .jpg name from MediaUtils.newSavePath and creates parent directories and the
        // file when absent; a failing createNewFile is only printed.
        String fileName = MediaUtils.newSavePath(this) + ".jpg";
        File file = new File(fileName);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Recorded before writing, so savedImagePath names this file even when the write below
        // fails.
        savedImagePath = file.getAbsolutePath();
        Log.e("tag", savedImagePath);
        FileOutputStream stream;
        try {
            stream = new FileOutputStream(file);
            // Written as JPEG at quality 100; write errors are printed and the method goes on to
            // the media steps.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //保存图片后发送广播通知更新数据库
        try {
            // Adds a copy to MediaStore with fileName as its title; an unreadable file is printed
            // and skipped.
            MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Broadcasts a media-scan request for the saved file so it becomes visible to other apps'
        // galleries.
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentBc.setData(Uri.fromFile(file));
        sendBroadcast(intentBc);
    }

    /**
     * 图片选择结果回调
     */
    public class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak reference to the grid adapter, so a late picker result does not keep it alive; once
         * it has been cleared the result only refreshes the publish button.
         */
        private WeakReference<PhotoGridAdapter> adapterRef;

        public PictureResultCallback(PhotoGridAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Replaces the grid's data with the whole result, which already contains the photos
         * preselected through selectionData, then refreshes canPublish.
         */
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
            if (adapterRef.get() != null) {
                adapterRef.get().setNewData(result);
                adapterRef.get().notifyDataSetChanged();
            }
            updateRightButton();
        }

        /**
         * Cancelling only logs; the grid and publish button stay as they were.
         */
        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * 上传回调
     */
    private class UploadCallback implements UploadListener {
        /**
         * Last step of video publishing: clears loading, and on code 0 stores result.videoUrl and
         * result.coverUrl, joins the goods ids, re-reads title and body and calls publishVideo;
         * any other code shows result.message.
         */
        @Override
        public void onUploadResult(UploadResult result) {
            hideLoading();
            if (result.code == 0) {
                //上传成功
                uploadFileId = result.videoUrl;
                uploadFileUrl = result.coverUrl;
                // 拼接此次视频用到的商品
                StringBuffer sb2 = new StringBuffer();
                for (UserGoodslistBean.DatalistBean data : goodsList) {
                    if (sb2.length() > 0) {
                        sb2.append(",");
                    }
                    sb2.append(data.getId());
                }
                goodsIds = sb2.toString();
                // 重新获取一次数据，确保是最新的
                title = getTitleText();
                content = getContentText();
                if (EmptyUtils.isEmpty2(topicId)) {
                    topicId = "";
                }
                // Arguments line up with the image call: the video URL sits where image posts send
                // firstImageUrl, the cover URL where they send imageUrls, and aspectRatio keeps
                // its default.
                presenter.publishVideo(cityCode, visibility, mediaType, uploadFileId, title, content, topicId, shopId, goodsIds, uploadFileUrl, aspectRatio);
            } else {
                //上传失败
                ToastUtils2.show(result.message);
            }

        }

        /**
         * Every progress report calls showLoading, which in this class delegates to cancelLoading.
         */
        @Override
        public void onPublishProgress(long uploadedBytes, long totalBytes) {
            showLoading();
        }
    }
}
