/*
 * Drives a refund request for one order. It reads the order, shop and refund type from the
 * launching intent, asks the presenter for the refund form data, and lets the user choose goods, a
 * reason, a refund method and up to four pictures. The presenter answers through the RefundView
 * callbacks: showApplyReback fills the amount, and fills the lists only on the first response;
 * showCheckRefund settles a goods choice; showUploadResult collects picture URLs; showRebackResult
 * moves to the detail screen. detList holds every good with its select flag, and selectedGoods
 * mirrors the selected ones for the goods list. Submitting uploads each picture first and sends
 * the request once every picture has a URL.
 */
package com.brirorex.common.refund;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ComListDialog;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.refund.SelectGoods.SelectGoodsDialog;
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
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.ActionSheetDialog;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration3;
import app.picture.ImageAdapter;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;
import app.refund.RefundGoodsAdapter;
import app.refund.RefundPresenter;
import app.refund.RefundView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

/**
 * Registered with ARouter under this path, so other modules open the screen by path and pass the
 * extras that init reads.
 */
@Route(path = "/common/refundd")
public class RefundActivity extends BaseActivity<RefundPresenter> implements RefundView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_refund_amount)
    public TextView tvRefundAmount;//退款金额
    @BindView(R.id.tv_shop_phone)
    public TextView tvShopPhone;//商家电话
    @BindView(R.id.tv_refund_method_explanation)
    public TextView tvRefundMethodExplanation;//退款说明
    @BindView(R.id.tv_refund_method)
    public TextView tvRefundMethod;//退款方式
    @BindView(R.id.tv_select_goods_num)
    public TextView tvSelectGoodsNum;//选择商品
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;//已选商品列表
    @BindView(R.id.tv_refund_reason)
    public TextView tvRefundReason;//退款理由
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_pics)
    public RecyclerView rvPics;//上传图片
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.ll_goods)
    public LinearLayout llGoods;//是否显示已选商品

    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    /**
     * Every good of the order as returned by the first applyReback response. Each good carries its
     * own select flag. SelectGoodsDialog replaces the whole list when the user confirms a choice.
     */
    public List<ApplyRebackBean.DetBean> detList = new ArrayList<>();
    /**
     * The goods in detList whose select flag is set, rebuilt by refreshSelectedGoods. The goods
     * adapter is built on this same list instance, so it is only cleared and refilled here, never
     * reassigned.
     */
    public List<ApplyRebackBean.DetBean> selectedGoods = new ArrayList<>();
    /**
     * Reason strings for the reason dialog, taken from the first applyReback response. Until then
     * the list is empty and tapping the reason field only shows a toast.
     */
    public List<String> backReasons = new ArrayList<>();
    /**
     * The currently chosen reason. It is also passed to the reason dialog as the preselected
     * entry.
     */
    public String reasonText = "";
    /**
     * Method code sent on submit. "2" pairs with rebackType's second option and "1" with its
     * first. The screen starts on "2".
     */
    public String refundMethod = "2";
    /**
     * How many applyReback responses have been handled. While it is 0 the first response, which
     * fills reasons, method options and goods, is still pending.
     */
    public int initCount = 0;
    public ApplyRebackBean.RebacktypeBean rebackType;
    public String orderId;
    public String shopPhone;
    /**
     * Comma-joined uploaded picture URLs built by submitApply. It is empty when no picture was
     * uploaded.
     */
    public String imageIds = "";
    public RefundGoodsAdapter goodsAdapter;
    public String shopId, shopName;

    /*图片选择*/
    public ImageAdapter picAdapter;
    /**
     * Picture cap, applied to both the picture adapter and the camera and gallery pickers.
     */
    public int maxSelectNum = 4;
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    public int mediaType = PictureMimeType.ofImage();
    public int recyclerAnimationMode = AnimationType.DEFAULT_ANIMATION;
    public int themeId;
    /**
     * Written on every pass of the upload loop, so it ends true after the last picture's upload
     * has started. showUploadResult calls submitApply only while it is true.
     */
    public boolean uploadFinished;//最后一张图片是否已提交上传
    public String refundType; //退款类型
    /**
     * URLs from upload responses, in arrival order. The list is cleared at the start of each
     * submit.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Subtracted from the picture count in submitApply's completion check. It is reset to 0 on
     * each submit.
     */
    public int uploadedCount = 0;

    /**
     * The latest applyReback response. submitApply reads every cost field from it, so a submit
     * needs at least one response to have arrived.
     */
    public ApplyRebackBean applyRebackBean;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        // Builds the dependency component with this activity as the view, and openRefund injects
        // the presenter. init calls the presenter, so this injection has to have run first.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openRefund(this);
    }

    @Override
    public void init() {
        // Sets the toolbar title and a white status bar before the intent extras are read.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_010));
        setStateBarWhite(toolbar);
        //获取订单编号
        orderId = getIntent().getStringExtra("orderid");
        // Caller extras. shopphone is dialed from the contact button. type is sent as the refund
        // type on every presenter call. A non-empty shopid, together with shopname, opens chat
        // instead of the phone dialog.
        shopPhone = getIntent().getStringExtra("shopphone");
        refundType = getIntent().getStringExtra("type");
        getIntent().getStringExtra("status");
        shopId = getIntent().getStringExtra("shopid");
        shopName = getIntent().getStringExtra("shopname");
        // Picker theme shared by camera and gallery. createPictureStyle also assigns cropStyle as
        // a side effect, so it must run before any picker opens.
        themeId = R.style.picture_WeChat_style;
        pictureStyle = createPictureStyle();
        //列表
        initRecyclerViews();
        //申请退款信息
        presenter.applyReback(orderId, "", refundType);
    }


    /**
     * Sets up two horizontal lists: the selected goods, bound to selectedGoods, and the picture
     * strip, whose add callback is pickerListener.
     */
    public final void initRecyclerViews() {
        //商品列表
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(RecyclerView.HORIZONTAL);
        rvGoods.setLayoutManager(ll);
        rvGoods.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(10.0F)));
        // Because the adapter holds selectedGoods itself, refreshSelectedGoods only needs
        // notifyDataSetChanged after refilling the list.
        goodsAdapter = new RefundGoodsAdapter(R.layout.com_item_refund_goods, selectedGoods);
        rvGoods.setAdapter(goodsAdapter);
        //上传图片区域
        picAdapter = new ImageAdapter(this, pickerListener);
        LinearLayoutManager ll2 = new LinearLayoutManager(this);
        ll2.setOrientation(RecyclerView.HORIZONTAL);
        rvPics.setLayoutManager(ll2);
        rvPics.addItemDecoration(new SpaceItemDecoration3(this));
        // Caps the strip at maxSelectNum pictures, the same limit the pickers enforce.
        picAdapter.setMaxCount(maxSelectNum);
        rvPics.setAdapter(picAdapter);
        // Tapping a picture opens a full-screen preview of the whole list, starting at the tapped
        // position. The size check skips the preview when there are no pictures.
        picAdapter.setOnItemClickListener((view, position) -> {
            if (picAdapter.getData().size() > 0) {
                PictureSelector.create(RefundActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(pictureStyle)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, picAdapter.getData());
            }
        });
    }

    /**
     * onDelete shows an action sheet with two items. Each item asks for camera and storage
     * permissions and, once they are granted, opens a picker seeded with the current pictures: the
     * first item opens the camera, the second the gallery.
     */
    public ImageAdapter.OnDeleteListener pickerListener = new ImageAdapter.OnDeleteListener() {
        @Override
        public void onDelete() {
            ActionSheetDialog sd = new ActionSheetDialog(RefundActivity.this);
            sd.builder();
            sd.setCancelable(true);
            sd.setCanceledOnTouchOutside(true);
            // Camera item. Cropping and compression are enabled, so a result may carry a crop
            // path, a compress path or both. onClickSubmit picks among these paths when uploading.
            sd.addSheetItem(AppUtil.getString2(RefundActivity.this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int position) {
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    PermissionRequest request = new PermissionRequest(RefundActivity.this);
                    request.setPermissions(permissions);
                    request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // selectionData seeds the picker with the current pictures, so
                                    // its result is the whole new list. PictureResultHandler
                                    // therefore replaces the adapter data instead of appending to
                                    // it.
                                    PictureSelector.create(RefundActivity.this)
                                            .openCamera(mediaType)
                                            .theme(themeId)
                                            .imageEngine(GlideImageEngine.getInstance())
                                            .setPictureStyle(pictureStyle)
                                            .setPictureCropStyle(cropStyle)
                                            .setPictureWindowAnimationStyle(windowAnimationStyle)
                                            .maxSelectNum(maxSelectNum)
                                            .isUseCustomCamera(false)
                                            .closeAndroidQChangeWH(true)
                                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                            .selectionMode(2)
                                            .loadCacheResourcesCallback(CacheResourceLoader.getInstance())
                                            .isPreviewImage(true)
                                            .isPreviewVideo(true)//播放
                                            .isEnablePreviewAudio(false)
                                            .isCamera(true)
                                            .isEnableCrop(true)//裁剪
                                            .isCompress(true)//压缩
                                            .compressQuality(60)
                                            .glideOverride(160, 160)
                                            .withAspectRatio(0, 0)
                                            .hideBottomControls(false)
                                            .isGif(true)
                                            .freeStyleCropEnabled(true)//自由比例
                                            .circleDimmedLayer(false)
                                            .showCropFrame(true)
                                            .showCropGrid(true)
                                            .isOpenClickSound(false)
                                            .selectionData(picAdapter.getData())
                                            .cutOutQuality(90)
                                            .minimumCompressSize(100)
                                            .rotateEnabled(false)
                                            .forResult(new RefundActivity.PictureResultHandler(picAdapter));
                                }

                                @Override
                                public void onDenied() {
                                    // When permission is denied no picker opens; only any loading
                                    // indicator is dismissed.
                                    dismissLoading();
                                }
                            });
                    request.request();

                }
            });
            // Gallery item, with the same crop and compress settings as the camera. Once
            // maxSelectNum pictures are chosen, the remaining items are masked.
            sd.addSheetItem(AppUtil.getString2(RefundActivity.this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(int position) {
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    PermissionRequest request = new PermissionRequest(RefundActivity.this);
                    request.setPermissions(permissions);
                    request.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // The result again arrives through PictureResultHandler, which
                                    // overwrites the strip with the returned selection.
                                    PictureSelector.create(RefundActivity.this)
                                            .openGallery(mediaType)
                                            .imageEngine(GlideImageEngine.getInstance())
                                            .theme(themeId)
                                            .setPictureStyle(pictureStyle)
                                            .setPictureCropStyle(cropStyle)
                                            .setPictureWindowAnimationStyle(windowAnimationStyle)
                                            .isWeChatStyle(true)
                                            .isUseCustomCamera(false)
                                            .isPageStrategy(true)
                                            .setRecyclerAnimationMode(recyclerAnimationMode)
                                            .isWithVideoImage(true)
                                            .isMaxSelectEnabledMask(true)//最大选择达到样式
                                            .maxSelectNum(maxSelectNum)
                                            .imageSpanCount(4)
                                            .isReturnEmpty(false)
                                            .closeAndroidQChangeWH(true)
                                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                            .isAndroidQTransform(false)
                                            .setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                                            .isOriginalImageControl(true)
                                            .selectionMode(2)
                                            .isPreviewImage(true)//展示
                                            .isPreviewVideo(true)//播放
                                            .isEnablePreviewAudio(false)
                                            .isCamera(true)
                                            .isZoomAnim(true)
                                            .isEnableCrop(true)//裁剪
                                            .isCompress(true)//压缩
                                            .synOrAsy(false)
                                            .withAspectRatio(0, 0)
                                            .hideBottomControls(false)
                                            .isGif(true)
                                            .freeStyleCropEnabled(true)//自由比例
                                            .circleDimmedLayer(false)
                                            .showCropFrame(true)
                                            .showCropGrid(true)
                                            .isOpenClickSound(false)
                                            .selectionData(picAdapter.getData())
                                            .cutOutQuality(90)
                                            .minimumCompressSize(100)
                                            .rotateEnabled(false)
                                            .forResult(new RefundActivity.PictureResultHandler(picAdapter));
                                }

                                @Override
                                public void onDenied() {
                                    dismissLoading();
                                }
                            });
                    request.request();
                }
            });
            // The sheet is cancelable and closes on an outside touch, so dismissing it leaves the
            // pictures unchanged.
            sd.show();
        }
    };


    /**
     * Builds the look of the picker and preview screens. As a side effect it assigns cropStyle
     * from the same colors and the same status-bar font flag. Only the picture style is returned.
     */
    public final PictureParameterStyle createPictureStyle() {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;                      // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isOpenCompletedNumStyle = false;                         // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;                         //设置相册Check样式
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");         // 主要影响状态栏颜色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");   // 图片列表标题栏背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval; // 相册列表已选图标样式
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;//标题栏左侧 关闭图标
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表标题栏右侧取消按钮文字颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧未选中颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;

        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面隐藏删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // Title bar height and arrow padding are given in dp and converted to pixels for this
        // screen.
        mPictureParameterStyle.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        mPictureParameterStyle.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);
        // The crop screen reuses the black background and title bar color so it matches the
        // picker.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
        return mPictureParameterStyle;
    }

    /**
     * Deletes the picker's cache files when write-storage permission is already held. Otherwise it
     * only requests the permission with request code 1 and deletes nothing on this call.
     */
    public final void clearPictureCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Receives picker results. The adapter is held weakly, so if it has been collected before the
     * picker returns, the result is dropped and nothing is updated.
     */
    public class PictureResultHandler implements OnResultCallbackListener<LocalMedia> {
        public WeakReference<ImageAdapter> adapterRef;

        public PictureResultHandler(ImageAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each picture's compress, crop, original and Android Q paths plus size. These
            // are the paths onClickSubmit chooses from.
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

            // Each get call rechecks the same weak reference. The result becomes the whole picture
            // list, because the picker was seeded with the current pictures.
            if (adapterRef.get() != null) {
                adapterRef.get().setData(result);
                adapterRef.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker leaves the existing pictures in place.
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * Rebuilds selectedGoods from the select flags in detList and updates the list, its visibility
     * and the count label. It then asks the presenter again for the refund amount for the selected
     * ids.
     */
    public final void refreshSelectedGoods() {
        selectedGoods.clear();
        for (ApplyRebackBean.DetBean det : detList) {
            if (det.isSelect()) {
                selectedGoods.add(det);
            }
        }
        goodsAdapter.notifyDataSetChanged();
        if (selectedGoods.size() > 0) {
            llGoods.setVisibility(View.VISIBLE);
        } else {
            llGoods.setVisibility(View.GONE);
        }
        // The count label is a format string filled with the number of selected goods, for example
        // 2 when two goods are selected.
        tvSelectGoodsNum.setText(String.format(AppUtil.getString2(this, R.string.com_018), selectedGoods.size()));

        // Joins ids with commas. For example, ids 11, 12 and 15 give "11,12,15", and an empty
        // selection gives "".
        int i1 = 0;
        StringBuffer sb = new StringBuffer();
        for (ApplyRebackBean.DetBean bean : selectedGoods) {
            if (i1 == 0) {
                sb.append(bean.getId());
            } else {
                sb.append("," + bean.getId());
            }
            i1++;
        }

        // The response returns through showApplyReback and updates the amount and contact icon for
        // this selection.
        presenter.applyReback(orderId, sb.toString(), refundType);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Does nothing until the first applyReback response has set rebackType. The sheet lists the
     * second option first. Picking it sets refundMethod to "2" and the other sets "1". Each choice
     * also swaps the explanation text.
     */
    @OnClick(R.id.tv_refund_method)
    public void onClickRefundMethod() {
        if (rebackType != null) {
            ActionSheetDialog sd = new ActionSheetDialog(this);
            sd.builder();
            sd.setCancelable(true);
            sd.setCanceledOnTouchOutside(true);
            sd.addSheetItem(rebackType.getRebackTwo(), ActionSheetDialog.SheetColor.Black, position -> {
                tvRefundMethod.setText(rebackType.getRebackTwo());
                refundMethod = "2";
                tvRefundMethodExplanation.setText(AppUtil.getString2(this, R.string.com_007));
            });
            sd.addSheetItem(rebackType.getRebackOne(), ActionSheetDialog.SheetColor.Black, position -> {
                tvRefundMethod.setText(rebackType.getRebackOne());
                refundMethod = "1";
                tvRefundMethodExplanation.setText(AppUtil.getString2(this, R.string.com_045));
            });
            sd.show();
        }
    }

    /**
     * Shows backReasons with reasonText preselected. The listener's String argument is the chosen
     * reason itself, stored and displayed. submitApply checks the displayed text, not reasonText.
     */
    @OnClick(R.id.tv_refund_reason)
    public void onClickRefundReason() {
        if (backReasons.size() > 0) {
            ComListDialog dialog = new ComListDialog(this);
            dialog.setOnMiddlePopClickListener(new ComListDialog.OnMiddlePopClickListener() {
                @Override
                public void onItemClick(String position) {
                    reasonText = position;
                    tvRefundReason.setText(reasonText);
                }
            });
            dialog.showList(AppUtil.getString2(this, R.string.baselib_s011), backReasons, reasonText);
        } else {
            showToast("no data!");
        }
    }

    /**
     * 重新加载
     */
    @Override
    public void onRetry() {
        // Before the first response, reloads with no goods ids. Once initCount is above 0, reloads
        // the amount for the current selection, and only the amount and icon change.
        netErrorsDialog.dismiss();
        if (initCount > 0) {
            refreshSelectedGoods();
        } else {
            presenter.applyReback(orderId, "", refundType);
        }

    }

    /**
     * 选择商品
     */
    @OnClick(R.id.tv_select_goods_num)
    public void onClickSelectGoodsNum() {
        // The dialog receives the full detList. On confirm it hands back a list that replaces
        // detList, with the user's select flags.
        SelectGoodsDialog dialog = new SelectGoodsDialog(RefundActivity.this, detList, orderId);
        dialog.setOnGoodsGiftDialogClickListener(new SelectGoodsDialog.OnSelectGoodsListener() {
            @Override
            public void onConfirm(List<ApplyRebackBean.DetBean> detList) {
                RefundActivity.this.detList = detList;//保存已经选择过的
                // Joins the ids of the selected goods. For example, goods 3 and 7 selected give
                // "3,7".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < RefundActivity.this.detList.size(); i++) {
                    ApplyRebackBean.DetBean bean = RefundActivity.this.detList.get(i);
                    if (bean.isSelect()) {
                        if (sb.length() == 0) {
                            sb.append(bean.getId());
                        } else {
                            sb.append("," + bean.getId());
                        }
                    }
                }
                // A non-empty choice is checked on the server first, with "2" as the type
                // argument; showCheckRefund then refreshes the selection. An empty choice clears
                // the shown goods locally, hides the list, sets the count to 0 and does not reload
                // the amount.
                if (sb.length() > 0) {
                    presenter.checkRefund(orderId, "2", sb.toString());
                } else {
                    selectedGoods.clear();
                    goodsAdapter.notifyDataSetChanged();
                    llGoods.setVisibility(View.GONE);
                    tvSelectGoodsNum.setText(String.format(AppUtil.getString2(RefundActivity.this, R.string.com_018), 0));
                }
                // The dialog closes in both branches; the server check runs after it closes.
                dialog.dismiss();
            }

            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * With a shop id, opens chat with the shop. Otherwise it asks for confirmation in a dialog and
     * then dials shopPhone.
     */
    @OnClick(R.id.tv_shop_phone)
    public void onClickShopPhone() {
        if (EmptyUtils.isNotEmpty(shopId)) {
            ChatRouter.openChat(shopId, shopName);
        } else {
            BaseDialog dialog = new BaseDialog(RefundActivity.this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    //商家电话
                    RequestParams.callPhone(RefundActivity.this,shopPhone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(RefundActivity.this, R.string.s1173));
            dialog.show();
        }
    }

    /**
     * With pictures, uploads each one and leaves the final submit to showUploadResult. Without
     * pictures, it submits at once, so validation of goods and reason happens immediately.
     */
    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        if (picAdapter.getData().size() > 0) {
            // Clears earlier URLs so a second submit counts only the uploads it starts itself.
            uploadedUrls.clear();
            uploadedCount = 0;
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                LocalMedia localMedia = picAdapter.getData().get(i);
                String pathSub;
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    pathSub = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    pathSub = localMedia.getCompressPath();
                } else {
                    // 原图
                    pathSub = localMedia.getPath();
                }
                // Each upload's URL is appended in showUploadResult when its response arrives.
                // submitApply only compares the count of URLs with the count of pictures.
                presenter.uploadImage(pathSub);
                // Only the final pass sets the flag true, so it is true once the loop ends. Each
                // upload response that arrives after that calls submitApply, which waits until the
                // counts match.
                if (i == picAdapter.getData().size() - 1) {
                    uploadFinished = true;
                } else {
                    uploadFinished = false;
                }
            }
        } else {
            submitApply();
        }
    }

    /**
     * Proceeds only when every picture has a URL or there are no pictures. For example, with 3
     * pictures and uploadedCount 0, the first two upload responses fail the check and the third
     * passes. It then checks goods and reason, joins ids and URLs, and submits.
     */
    public final void submitApply() {
        if ((uploadedUrls.size() == picAdapter.getData().size() - uploadedCount) || picAdapter.getData().size() == 0) {
            // These checks run after the uploads, so with pictures a missing good or reason is
            // reported only once every upload has returned.
            if (selectedGoods.size() <= 0) {
                showMessage(AppUtil.getString2(RefundActivity.this, R.string.com_025));
                return;
            }
            // The reason is read from the text view, so it must have been picked through the
            // reason dialog.
            if (EmptyUtils.isEmpty2(tvRefundReason.getText().toString().trim())) {
                showMessage(AppUtil.getString2(RefundActivity.this, R.string.com_055));
                return;
            }
            int i1 = 0;
            StringBuffer sb = new StringBuffer();
            for (ApplyRebackBean.DetBean bean : selectedGoods) {
                if (i1 == 0) {
                    sb.append(bean.getId());
                } else {
                    sb.append("," + bean.getId());
                }
                i1++;
            }
            // Joins URLs with commas. For example, URLs u1 and u2 give "u1,u2".
            if (uploadedUrls.size() > 0) {
                StringBuilder start = new StringBuilder();
                for (int i = 0; i < uploadedUrls.size(); i++) {
                    if (start.length() > 0) {
                        start.append(",");
                    }
                    start.append(uploadedUrls.get(i));
                }
                imageIds = start.toString();
            } else {
                imageIds = "";
            }
            // Costs come from the latest applyReback response, so they match the amount shown for
            // the current selection. The goods count sent is the size of detList, not of the
            // selection.
            presenter.submitReback(orderId, sb.toString(), refundType,
                    "" + applyRebackBean.getPscost(),
                    "" + applyRebackBean.getBagcost(),
                    "" + applyRebackBean.getAttachcost(),
                    applyRebackBean.getBackcost(),
                    "" + detList.size(),
                    tvRefundReason.getText().toString(), etContent.getText().toString(),
                    imageIds, refundMethod);
        }
    }

    /**
     * Runs for every applyReback response. It always updates the amount, built from the stored
     * currency sign plus the amount with trailing zeros stripped, and the contact icon. The list
     * setup below runs only on the first response.
     */
    @Override
    public void showApplyReback(ApplyRebackBean bean) {
        applyRebackBean = bean;
        tvRefundAmount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getBackcost()));
        Drawable drawable;
        // Shows the customer-service icon only when imset is present and isCanshow is true. In
        // every other case it shows the phone icon.
        if (EmptyUtils.isNotEmpty(bean.getImset())) {
            if (bean.getImset().isCanshow()) {                //客服
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_kefu);
            } else {
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_refund_phone);
            }
        } else {
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_refund_phone);
        }
        tvShopPhone.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // First response only: keeps reasons, method options and goods, so later amount reloads
        // never reset the user's choices.
        if (initCount == 0) {
            backReasons = bean.getBackreason();
            rebackType = bean.getRebacktype();
            detList = bean.getDet();
            ApplyRebackBean.OrderinfoBean orderinfoBean = bean.getOrderinfo();
            if (orderinfoBean != null) {
                // Status 100 opens goods selection right away. A status from 1 to 99 preselects
                // every good whose reback is "0", refreshes the selection and opens the reason
                // list. Any other status, or no order info, leaves the form untouched.
                if (orderinfoBean.getStatus() == 100) {
                    onClickSelectGoodsNum();
                } else if (orderinfoBean.getStatus() > 0 && orderinfoBean.getStatus() < 100) {
                    for (ApplyRebackBean.DetBean det : detList) {
                        if ("0".equals(det.getReback())) {
                            det.setSelect(true);
                        }
                    }
                    refreshSelectedGoods();
                    onClickRefundReason();
                }
            }
        }
        // Incremented last, so only the first response fills the lists. Later responses, from
        // refreshSelectedGoods or onRetry, update only the amount and icon.
        initCount++;
    }

    /**
     * After a successful submit, opens the refund detail for this order with type "market", clears
     * the picker cache and closes this screen.
     */
    @Override
    public void showRebackResult(JsonObject o) {
        ARouter.getInstance()
                .build("/common/refund/detail")
                .withString("orderid", orderId)
                .withString("type", "market")
                .navigation(this);
        // Clearing may only request storage permission and delete nothing; the screen closes
        // either way.
        clearPictureCache();
        finish();
    }

    /**
     * Appends the returned URL and tries submitApply once the upload loop has marked the last
     * picture.
     */
    @Override
    public void showUploadResult(UpLoadBean bean) {
        String imageUrl = bean.getImgurl();
        uploadedUrls.add(imageUrl);
        if (uploadFinished) {
            submitApply();
        }
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    /**
     * A backpass of 0 or less refreshes the selection at once. Values 1 to 4 each show their own
     * message, and any other positive value shows an empty message. Cancel clears the flag on
     * every good whose reback is "0", confirm sets it on all of them, and both then refresh.
     */
    @Override
    public void showCheckRefund(CheckRefundBean checkRefundBean) {
        if (checkRefundBean.getBackpass() > 0) {
            String msg = "";
            if (checkRefundBean.getBackpass() == 1) {
                msg = AppUtil.getString2(RefundActivity.this, R.string.com_s304);
            } else if (checkRefundBean.getBackpass() == 2) {
                msg = AppUtil.getString2(RefundActivity.this, R.string.com_s305);
            } else if (checkRefundBean.getBackpass() == 3) {
                msg = AppUtil.getString2(RefundActivity.this, R.string.com_s306);
            } else if (checkRefundBean.getBackpass() == 4) {
                msg = AppUtil.getString2(RefundActivity.this, R.string.com_s307);
            }
            BaseDialog dialog = new BaseDialog(RefundActivity.this);
            dialog.setMessage(msg);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    //取消  清空选中的列表
                    for (ApplyRebackBean.DetBean det : detList) {
                        if ("0".equals(det.getReback())) {
                            det.setSelect(false);
                        }
                    }
                    refreshSelectedGoods();
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // Confirm selects every good whose reback is "0", not only the ones picked in
                    // the dialog, before reloading the amount.
                    for (ApplyRebackBean.DetBean det : detList) {
                        if ("0".equals(det.getReback())) {
                            det.setSelect(true);
                        }
                    }
                    refreshSelectedGoods();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            refreshSelectedGoods();
        }
    }

}
