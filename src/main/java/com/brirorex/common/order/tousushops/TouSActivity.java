/*
 * Shows a shop complaint screen for one order that either displays a complaint already filed or
 * collects a new one. init reads the order, shop and type extras and an area code from login
 * preferences, then asks the presenter for complaint info. showComplainDetail picks detail mode
 * when the returned info list is non-empty and form mode otherwise. In form mode, text edits and
 * reason tags fill contentStr, typeStr and typeId, images come from PictureSelector into the
 * shared ImageAdapter, and the title-bar button uploads each image before submitComplaint sends
 * everything. showUploadResult gathers the returned URLs, and showSubmitResult clears the picker
 * cache and closes the screen.
 */
package com.brirorex.common.order.tousushops;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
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
import com.brirorex.baselib.view.FullyGridLayoutManager;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserShopcomplainBean;
import com.brirorex.common.order.tousushops.adapter.TsImgItemAdapter;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.lib.base.permission.PermissionRequest;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.picker2.ActionSheetDialog;
import app.picker2.GridDividerDecoration;
import app.picker2.SpaceItemDecoration3;
import app.component.AppComponent;
import app.picture.ImageAdapter;
import app.order.complain.ComplainPresenter;
import app.order.complain.ComplainView;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.lib.common.picture.engine.GlideImageEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ComplainView: the presenter reports loading, errors, complaint info, upload results
 * and submit results back through the overridden view methods below, and this class answers each
 * by updating views or fields.
 */
@Route(path = "/common/order/tousushops")
public class TouSActivity extends BaseActivity<ComplainPresenter> implements ComplainView {
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tagflow_layout)
    public TagFlowLayout tagflowLayout;
    @BindView(R2.id.tagflow_layouttwo)
    public TagFlowLayout tagflowLayouttwo;
    @BindView(R2.id.edit_tsnr)
    public EditText editTsnr;
    @BindView(R2.id.rcl_images)
    public RecyclerView rclImages;
    @BindView(R2.id.ll_toushu)
    public LinearLayout llToushu;
    @BindView(R2.id.tv_kfhf)
    public TextView tvKfhf;
    @BindView(R2.id.recycleviewtwo)
    public RecyclerView recycleViewtwo;
    /**
     * Read-only grid adapter for the images of a complaint already filed (detail mode); distinct
     * from mAdapter, which holds the images picked for a new complaint.
     */
    public TsImgItemAdapter imageAdapter;
    @BindView(R2.id.tv_tsneirong)
    public TextView tvTsneirong;
    @BindView(R2.id.ll_xiangqing)
    public LinearLayout llXiangqing;
    @BindView(R2.id.ll_layout)
    public LinearLayout llLayout;
    /**
     * Last complaint info delivered by the presenter; the tag selection listener reads its reason
     * list to turn selected positions back into reason text.
     */
    public UserShopcomplainBean userShopcomplainBean;
    /**
     * Trimmed text of editTsnr, refreshed after every edit; it is the only input that decides
     * isSubmit.
     */
    public String contentStr = "";
    /**
     * Comma-joined texts of the selected reason tags; "" when none are selected.
     */
    public String typeStr = "";
    /**
     * Built from the same reason texts as typeStr in the selection listener, so both fields hold
     * equal strings.
     */
    public String typeId = "";
    /**
     * Area code sent with the complaint; init fills it from cadcode, or from adcode when cadcode
     * is empty.
     */
    public String adcode = "";
    /**
     * Gates the title-bar submit button; true only when contentStr is non-empty according to
     * EmptyUtils.
     */
    public boolean isSubmit = false;
    /**
     * Reason options shown as selectable tags in form mode, copied from the bean's reason list.
     */
    public List<String> tagList = new ArrayList<>();
    public String orderid;
    public String type;
    public String shopid;
    /**
     * Reasons of an existing complaint, flattened across all of its info entries for display in
     * detail mode.
     */
    public List<String> tagListtwo = new ArrayList<>();
    /**
     * Holds the LocalMedia picked for a new complaint; both picker modes pass its data as the
     * preselection and PictureResultCallback writes the result back into it.
     */
    public ImageAdapter mAdapter;
    public PictureParameterStyle mPictureParameterStyle;
    public PictureCropParameterStyle mCropParameterStyle;
    /**
     * Picker theme resource, set in init and handed to PictureSelector through getThemeResId.
     */
    public int themeId;
    /**
     * 最大图片选择数量
     */
    public int maxSelectNum = 9;

    /**
     * Default window animation style, passed to both the camera and gallery pickers.
     */
    public PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

    /**
     * 选择模式
     */
    public int chooseMode = PictureMimeType.ofImage();

    /**
     * 列表动画效果
     */
    public int recyclerAnimationMode = AnimationType.DEFAULT_ANIMATION;

    /**
     * Set during the upload loop in onClick; it ends the loop as true, and showUploadResult only
     * attempts a submit while it is true.
     */
    public boolean submitUrls = false;
    /**
     * URLs returned by image uploads in arrival order; cleared at the start of each upload round
     * and joined into imgUrl on submit.
     */
    public List<String> urls = new ArrayList<>();
    /**
     * Subtracted from the picked image count when submitComplaint checks whether all uploads are
     * back; reset to 0 before each upload round.
     */
    public int notNullCount = 0;
    /**
     * Comma-joined upload URLs passed to the submit call, or "" when there are none.
     */
    public String imgUrl;

    /**
     * Given to ImageAdapter as its delete listener; its onDelete opens an action sheet with a
     * camera entry and a gallery entry, and each entry opens PictureSelector only after the
     * permission request grants.
     */
    public ImageAdapter.OnDeleteListener imagePickerListener = new ImageAdapter.OnDeleteListener() {
        @Override
        public void onDelete() {
            ActionSheetDialog dialog = new ActionSheetDialog(TouSActivity.this);
            // builder() runs before the cancel flags and sheet items are set on the dialog.
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.addSheetItem(AppUtil.getString2(TouSActivity.this, R.string.com_016),
                    ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Both entries ask for the same three permissions: camera, read
                            // storage and write storage.
                            String[] permissionArray = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            PermissionRequest permissionRequest = new PermissionRequest(TouSActivity.this);
                            permissionRequest.setPermissions(permissionArray);
                            permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                                // Camera picker: results compress at quality 60, images under 100
                                // KB skip compression, crops save at quality 90, and the adapter's
                                // current data is passed as selectionData so earlier picks stay
                                // selected.
                                @Override
                                public void onGranted() {
                                    // Camera
                                    PictureSelector.create(TouSActivity.this)
                                            .openCamera(
                                                    getChooseMode(TouSActivity.this))
                                            .theme(getThemeResId(
                                                    TouSActivity.this))
                                            .imageEngine(GlideImageEngine.getInstance())
                                            .setPictureStyle(getPictureStyle(
                                                    TouSActivity.this))
                                            .setPictureCropStyle(getCropStyle(
                                                    TouSActivity.this))
                                            .setPictureWindowAnimationStyle(getWindowAnimationStyle(
                                                    TouSActivity.this))
                                            .maxSelectNum(getMaxSelectNum(
                                                    TouSActivity.this))
                                            .isUseCustomCamera(false) //不支持自定义相机
                                            .closeAndroidQChangeWH(true) //关闭AndroidQ 主动修改宽高
                                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                            .selectionMode(2)
                                            .loadCacheResourcesCallback(
                                                    CacheResourceLoader.create()) //缓存加速
                                            .isPreviewImage(true)
                                            .isPreviewVideo(true)
                                            .isEnablePreviewAudio(false) //是否可播放音频
                                            .isCamera(true)
                                            .isEnableCrop(
                                                    true)
                                            .isCompress(true)
                                            .compressQuality(60)
                                            .glideOverride(160, 160)
                                            .withAspectRatio(0, 0)
                                            .hideBottomControls(
                                                    false)
                                            .isGif(
                                                    true)
                                            .freeStyleCropEnabled(true) //裁剪框是否可拖拽
                                            .circleDimmedLayer(
                                                    false)
                                            .showCropFrame(
                                                    true)
                                            .showCropGrid(
                                                    true)
                                            .isOpenClickSound(false)
                                            .selectionData(
                                                    getImageSelectAdapter(TouSActivity.this).getData())
                                            .cutOutQuality(90)
                                            .minimumCompressSize(
                                                    100) //小于100kb的图片不压缩
                                            .rotateEnabled(
                                                    false)
                                            .forResult(new PictureResultCallback(
                                                    getImageSelectAdapter(TouSActivity.this)));
                                }

                                // On denial the picker never opens; the handler only dismisses the
                                // loading indicator.
                                @Override
                                public void onDenied() {
                                    onCameraDenied(TouSActivity.this);
                                }
                            });
                            // Starts the permission request; onGranted or onDenied above runs with
                            // the outcome.
                            permissionRequest.request();
                        }
                    });
            // Gallery entry: same permission set as the camera entry, but opens the album picker
            // instead.
            dialog.addSheetItem(AppUtil.getString2(TouSActivity.this, R.string.com_017),
                    ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                        @SuppressLint("WrongConstant")
                        @Override
                        public void onClick(int which) {
                            String[] permissionArray = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            PermissionRequest permissionRequest = new PermissionRequest(TouSActivity.this);
                            permissionRequest.setPermissions(permissionArray);
                            permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                                // Gallery picker: four-column grid, paged loading, images and
                                // videos listed together, original-image toggle on, and at most
                                // maxSelectNum (9) items; like the camera path it preselects the
                                // adapter's data and writes the result back through
                                // PictureResultCallback.
                                @Override
                                public void onGranted() {
                                    // Gallery
                                    PictureSelector.create(TouSActivity.this)
                                            .openGallery(
                                                    getChooseMode(TouSActivity.this))
                                            .imageEngine(GlideImageEngine.getInstance())
                                            .theme(getThemeResId(
                                                    TouSActivity.this))
                                            .setPictureStyle(getPictureStyle(
                                                    TouSActivity.this))
                                            .setPictureCropStyle(getCropStyle(
                                                    TouSActivity.this))
                                            .setPictureWindowAnimationStyle(getWindowAnimationStyle(
                                                    TouSActivity.this))
                                            .isWeChatStyle(true)
                                            .isUseCustomCamera(false) //不支持自定义相机
                                            .isPageStrategy(true)//分页模式
                                            .setRecyclerAnimationMode(
                                                    getRecyclerAnimationMode(
                                                            TouSActivity.this))
                                            .isWithVideoImage(true) //图片和视频同时显示
                                            .isMaxSelectEnabledMask(true)
                                            .maxSelectNum(getMaxSelectNum(
                                                    TouSActivity.this))
                                            .imageSpanCount(4)
                                            .isReturnEmpty(
                                                    false)
                                            .closeAndroidQChangeWH(true) //关闭AndroidQ 主动修改宽高
                                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                            .isAndroidQTransform(false) //Android Q 版本下拷贝文件是否处理
                                            .setRequestedOrientation(
                                                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .isOriginalImageControl(true) //开启原图
                                            .selectionMode(2)
                                            .isPreviewImage(true)
                                            .isPreviewVideo(true)
                                            .isEnablePreviewAudio(false)
                                            .isCamera(true)
                                            .isZoomAnim(true)
                                            .isEnableCrop(
                                                    true)
                                            .isCompress(true)
                                            .synOrAsy(false)
                                            .withAspectRatio(0, 0)
                                            .hideBottomControls(
                                                    false)
                                            .isGif(
                                                    true)
                                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                            .circleDimmedLayer(
                                                    false)// 是否圆形裁剪
                                            .showCropFrame(true)
                                            .showCropGrid(true)
                                            .isOpenClickSound(false)
                                            .selectionData(getImageSelectAdapter(TouSActivity.this).getData())
                                            .cutOutQuality(90) //裁剪输出质量
                                            .minimumCompressSize(100) //小于多少kb的图片不压缩
                                            .rotateEnabled(false) // 裁剪是否可旋转图片
                                            .forResult(new PictureResultCallback(
                                                    getImageSelectAdapter(TouSActivity.this)));
                                }

                                @Override
                                public void onDenied() {
                                    onGalleryDenied(TouSActivity.this);
                                }
                            });
                            permissionRequest.request();
                        }
                    });
            // The sheet is cancelable and dismisses on an outside touch, so nothing changes unless
            // an entry is tapped.
            dialog.show();
        }
    };

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Closes netErrorsDialog and reloads the complaint info for the same orderid; a failed upload
     * or submit is not repeated here.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadComplainInfo(orderid);
    }

    @Override
    public void showError(ErrorType type) {
        showNetError(type);
    }

    /**
     * Chooses between detail mode and form mode from the returned bean; a null bean leaves the
     * screen unchanged.
     */
    @Override
    public void showComplainDetail(UserShopcomplainBean model) {
        userShopcomplainBean = model;
        if (userShopcomplainBean != null) {
            // A non-empty info list means a complaint already exists: the form is hidden, the
            // detail panel is shown on a grey background and the submit button is hidden.
            if (userShopcomplainBean.getInfo().size() > 0) {
                llToushu.setVisibility(View.GONE);
                llXiangqing.setVisibility(View.VISIBLE);
                initToolbar(toolbar, AppUtil.getString2(this, R.string.s479));
                tvTitleRight.setVisibility(View.GONE);
                llLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5));
                //设置tag数据和布局  已有投诉原因
                tagListtwo.clear();
                // Flattens every info entry's reasons into one tag list, e.g. entries with ["A"]
                // and ["B","C"] give ["A","B","C"]; clearing first keeps repeated calls from
                // doubling the tags.
                for (int p = 0; p < userShopcomplainBean.getInfo().size(); p++) {
                    tagListtwo.addAll(userShopcomplainBean.getInfo().get(p).getReason());
                }
                // 初始化适配器
                TagAdapter tagAdaptertwo = new TagAdapter<String>(tagListtwo) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) LayoutInflater.from(TouSActivity.this)
                                .inflate(R.layout.com_tagflow_tv, tagflowLayouttwo, false);
                        tv.setText(o);
                        tv.setBackground(ContextCompat.getDrawable(TouSActivity.this, R.drawable.bg_txt_stroke_white_r25));
                        tv.setTextColor(ContextCompat.getColor(TouSActivity.this, R.color.color_333333));
                        return tv;
                    }
                };
                // These tags use a fixed white stroked background and dark text, with no selection
                // listener, so they are display only.
                tagflowLayouttwo.setAdapter(tagAdaptertwo);
                //初始化内容和图片
                List<String> imgslist = new ArrayList<>();
                // Content text and images come from the first info entry only, while the reason
                // tags above come from every entry.
                tvTsneirong.setText(userShopcomplainBean.getInfo().get(0).getContent());
                imgslist.addAll(userShopcomplainBean.getInfo().get(0).getImglist());
                // Shows the complaint images in a four-column grid with a divider of 12 between
                // cells.
                GridLayoutManager manager = new FullyGridLayoutManager(TouSActivity.this, 4, GridLayoutManager.VERTICAL, false);
                recycleViewtwo.setLayoutManager(manager);
                recycleViewtwo.addItemDecoration(new GridDividerDecoration(4, 12, false));
                imageAdapter = new TsImgItemAdapter(TouSActivity.this, imgslist);
                recycleViewtwo.setAdapter(imageAdapter);
                //客服回复
                if ("1".equals(userShopcomplainBean.getInfo().get(0).getIs_reply())) {
                    tvKfhf.setText("" +userShopcomplainBean.getInfo().get(0).getReplycontent());
                }
            } else {
                // Empty info list: shows the form on a white background with a 16sp title-bar
                // button used for submitting.
                llToushu.setVisibility(View.VISIBLE);
                llXiangqing.setVisibility(View.GONE);
                initToolbar(toolbar, AppUtil.getString2(this, R.string.s444));
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText(AppUtil.getString2(this, R.string.s476));
                tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                llLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                //设置tag数据和布局  投诉原因
                tagList.clear();
                // Copies the bean's reason list into tagList; clearing first keeps repeated calls
                // from doubling the options.
                for (int k = 0; k < userShopcomplainBean.getReasonlist().size(); k++) {
                    tagList.add(userShopcomplainBean.getReasonlist().get(k));
                }
                // 初始化适配器
                TagAdapter tagAdapter = new TagAdapter<String>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) LayoutInflater.from(TouSActivity.this)
                                .inflate(R.layout.com_tagflow_tv, tagflowLayout, false);
                        tv.setText(o);
                        // Tag background and submit-button color follow the type extra: market,
                        // waimai and service use the orange selector and color, catring the green
                        // ones, and any other value keeps the layout defaults. The title color is
                        // set again each time a tag view is created.
                        switch (getType(TouSActivity.this)) {
                            case "market":
                            case "waimai":
                            case "service":
                                tvTitleRight.setTextColor(ContextCompat.getColor(TouSActivity.this, R.color.color_FF8600));
                                tv.setBackground(ContextCompat.getDrawable(TouSActivity.this, R.drawable.selector_btn_check_m));
                                break;
                            case "catring":
                                tvTitleRight.setTextColor(ContextCompat.getColor(TouSActivity.this, R.color.color_01CD88));
                                tv.setBackground(ContextCompat.getDrawable(TouSActivity.this, R.drawable.selector_btn_check_c));
                                break;
                        }
                        return tv;
                    }
                };
                tagflowLayout.setAdapter(tagAdapter);
                // 设置选中事件
                tagflowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        LogUtil.log("selectPosSet" + selectPosSet.size() + "  " + selectPosSet);
                        // Copies the selected positions into a list so they can be indexed; they
                        // keep the set's iteration order.
                        List<Integer> selectIds = new ArrayList<>(selectPosSet);
                        if (selectIds.size() > 0) {
                            StringBuilder idBuilder = new StringBuilder();
                            StringBuilder idBuilder2 = new StringBuilder();
                            // Each selected position indexes the bean's reason list, e.g.
                            // positions {0,2} over ["Late","Rude","Wrong"] give "Late,Wrong"; a
                            // comma is added only when the builder already has text, so there is
                            // no leading comma.
                            for (int i = 0; i < selectIds.size(); i++) {
                                if (idBuilder.length() > 0) {
                                    idBuilder.append(",");//,分隔
                                }
                                idBuilder.append(getShopComplain(TouSActivity.this).getReasonlist().get(selectIds.get(i)));
                                if (idBuilder2.length() > 0) {
                                    idBuilder2.append(",");//,分隔
                                }
                                idBuilder2.append(getShopComplain(TouSActivity.this).getReasonlist().get(selectIds.get(i)));
                            }
                            typeStr = idBuilder2.toString();
                            typeId = idBuilder.toString();
                            // isSubmit depends on contentStr alone, so refreshing it here leaves
                            // the button state unchanged by the reasons.
                            refreshSubmitState(TouSActivity.this);
                            LogUtil.log("brandBrandlist" + getReasonNames(TouSActivity.this) + "/" + getReasonIds(TouSActivity.this));
                        } else {
                            typeStr = "";
                            typeId = "";
                            refreshSubmitState(TouSActivity.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * A successful submit shows the server message, clears the picker cache files and closes the
     * screen.
     */
    @Override
    public void showSubmitResult(String message) {
        showToast(message);
        clearCacheFiles();
        finish();
    }

    /**
     * Each finished upload appends its URL; a submit is tried only when submitUrls is set, and
     * submitComplaint itself waits until every picked image has a URL.
     */
    @Override
    public void showUploadResult(UpLoadBean model) {
        String url = model.getImgurl();
        urls.add(url);
        if(submitUrls){
            submitComplaint();
        }
    }

    /**
     * Sends the complaint once the URL count matches the picked image count minus notNullCount, or
     * straight away when no image was picked. With 3 images and notNullCount 0, the calls after
     * the first and second URL do nothing and the third sends.
     */
    public final void submitComplaint() {
        if(urls.size() == mAdapter.getData().size()-notNullCount || mAdapter.getData().size() == 0){
            // More than one URL is joined with commas, e.g. "u1,u2,u3"; no URLs gives an empty
            // imgUrl.
            if(urls.size()>0){
                StringBuilder urlBuilder = new StringBuilder();
                for (int i = 0; i < urls.size(); i++) {
                    if (urlBuilder.length() > 0) {
                        urlBuilder.append(",");//,分隔
                    }
                    urlBuilder.append(urls.get(i));
                }
                imgUrl = urlBuilder.toString();
            }else {
                imgUrl = "";
            }
            // Submits order id, shop id, content, reason texts, area code and image URLs; the
            // result comes back through showSubmitResult.
            presenter.submitComplain(orderid, shopid, contentStr, typeStr, typeId, adcode,imgUrl);
        }
    }

    /**
     * Deletes PictureSelector's cache files when write-storage permission is held; otherwise it
     * only requests that permission with request code 1 and the files stay.
     */
    public final void clearCacheFiles() {
        if (PermissionChecker
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }
    }

    /**
     * Trimmed, so text made only of spaces yields "" and keeps isSubmit false.
     */
    public final String getEditContent() {
        return editTsnr.getText().toString().trim();
    }

    /**
     * Builds the picker style used by both pickers and by image preview, and as a side effect
     * fills mCropParameterStyle. It must run before any picker opens, or getCropStyle returns
     * null; init calls it before initImageGrid.
     */
    public final PictureParameterStyle createPictureStyle() {
        PictureParameterStyle style = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        style.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        style.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        style.isOpenCheckNumStyle = true;
        // 状态栏背景色
        style.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        style.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 图片列表背景色
        style.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 标题展开箭头
        style.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 标题收起箭头
        style.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹勾选圆点样式
        style.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        style.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 相册标题文字颜色
        style.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册取消按钮文字颜色
        style.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // The right-hand button text is grey with nothing picked and white once something is
        // picked.
        style.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        style.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        style.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // Done-button backgrounds: default drawable before a pick, the orange rounded drawable
        // after.
        style.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        // 相册列表选中图片样式
        style.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册选中样式
        style.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景 微信风格有效
        style.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信风格相册勾选图片样式
        style.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // Back icon and bottom bar color used by the WeChat-style gallery layout.
        style.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        style.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        style.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        style.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // Preview and done labels switch between white and grey with the selection state.
        style.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        style.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        style.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        style.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        style.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        style.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        style.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        style.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        style.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置标题栏高度
        style.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        // 设置标题栏右侧箭头左边间距
        style.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        // Crop screen colors: black toolbar and status bar, the same nav color as the picker,
        // white title text, and the picker's status bar font flag, so both screens match.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                style.isChangeStatusBarFontColor);
        return style;
    }

    /**
     * Only afterTextChanged does work: it copies the trimmed text into contentStr and refreshes
     * isSubmit after every edit.
     */
    public final void initTextWatcher() {
        editTsnr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contentStr = getEditContent();
                refreshSubmitState(TouSActivity.this);
            }
        });
    }

    /**
     * Sets up the four-column grid for picked images, capped at maxSelectNum, with
     * imagePickerListener as the callback that opens the camera/gallery sheet.
     */
    public final void initImageGrid() {
        mAdapter = new ImageAdapter(this, imagePickerListener);
        rclImages.setLayoutManager(new GridLayoutManager(this, 4));
        rclImages.addItemDecoration(new SpaceItemDecoration3(this));
        mAdapter.setMaxCount(maxSelectNum);
        rclImages.setAdapter(mAdapter);

        // 开打预览模式
        mAdapter.setOnItemClickListener((v, position) -> {
            // Taps open a full-screen preview at the tapped position of the adapter's data, using
            // mPictureParameterStyle, which createPictureStyle has filled by then in init.
            if (mAdapter.getData().size() > 0) {
                PictureSelector.create(TouSActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(mPictureParameterStyle)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, mAdapter.getData());
            }
        });
    }

    /**
     * isSubmit follows contentStr only; reasons and images play no part in enabling the submit
     * button.
     */
    public final void updateSubmitState() {
        if(EmptyUtils.isNotEmpty(contentStr)){
            isSubmit = true;
        }else {
            isSubmit = false;
        }
    }

    /**
     * Receives picker results and pushes them into the picked-image adapter.
     */
    public class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so a pending picker result does not keep the adapter alive; results are
         * dropped if it has been collected.
         */
        public WeakReference<ImageAdapter> mAdapterWeakReference;

        public PictureResultCallback(ImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs compression, crop, original and Android Q paths plus size for each item;
            // nothing here changes state.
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
            // The result replaces the adapter's whole data set; because the picker was opened with
            // the current data preselected, earlier picks stay in it unless the user unselected
            // them.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            // Cancelling only logs; the adapter keeps its current images.
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * Builds the app component with the network and service modules and passes this activity to
     * openTouS; presenter is not used here before init.
     */
    @Override
    public void initView() {
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openTouS(this);
    }

    /**
     * Reads the area code and the intent extras, sets up the picker style, text watcher and image
     * grid, then loads complaint info; the style is built before the grid and before any picker
     * can open.
     */
    @Override
    public void init() {
        // 优先使用 cadcode，为空时使用 adcode
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        // orderid is used for loading and submitting, type chooses tag styling, shopid goes into
        // the submit call.
        orderid = getIntent().getStringExtra("orderid");
        type = getIntent().getStringExtra("type");
        shopid = getIntent().getStringExtra("shopid");
        setStateBarWhite(toolbar);
        themeId = R.style.picture_WeChat_style;
        mPictureParameterStyle = createPictureStyle();
        initTextWatcher();
        initImageGrid();
        // The answer arrives in showComplainDetail, which chooses detail or form mode.
        presenter.loadComplainInfo(orderid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_toussj;
    }

    /**
     * Title-bar submit: blocked with a toast while isSubmit is false, otherwise it uploads the
     * picked images first or submits directly when there are none.
     */
    @OnClick(R2.id.tv_title_right)
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_title_right) {
            if (isSubmit) {
                if(getImageSelectAdapter(TouSActivity.this).getData().size()>0){
                    // Starts a fresh upload round so URLs from an earlier attempt are not counted
                    // again.
                    urls.clear();
                    notNullCount = 0;
                    for (int q = 0; q < getImageSelectAdapter(TouSActivity.this).getData().size(); q++) {
                        //上传图片
                        LocalMedia media = getImageSelectAdapter(TouSActivity.this).getData().get(q);
                        String imagePath = "";
                        // Upload source per item: cut and not compressed uses the crop path,
                        // compressed uses the compress path, otherwise the original path; e.g. a
                        // cropped and compressed image uploads its compressed file.
                        if (media.isCut() && !media.isCompressed()) {
                            imagePath = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            imagePath = media.getCompressPath();
                        } else {
                            imagePath = media.getPath();
                        }
                        // One upload per picked image; each URL comes back through
                        // showUploadResult.
                        presenter.uploadImage(imagePath);
                        // Only the last iteration leaves submitUrls true, so it is true when the
                        // loop ends and later upload results may trigger a submit.
                        if(q == getImageSelectAdapter(TouSActivity.this).getData().size()-1){
                            submitUrls = true;
                        }else {
                            submitUrls = false;
                        }

                    }
                }else {
                    // Without images the complaint goes out right away with an empty imgUrl.
                    submitComplaint();
                }
            }else {
                showToast(AppUtil.getString2(this,R.string.s557));
            }
        }
    }

    /**
     * Static accessors used from the anonymous listeners; each setter stores the value on the
     * activity and returns it.
     */
    public static String setContentText(TouSActivity activity, String contentText) {
        activity.contentStr = contentText;
        return activity.contentStr;
    }

    /**
     * Reads the EditText directly rather than contentStr, with the same trimming.
     */
    public static String getContentText(TouSActivity activity) {
        return activity.getEditContent();
    }

    public static String setReasonIds(TouSActivity activity, String reasonIds) {
        activity.typeId = reasonIds;
        return activity.typeId;
    }

    public static String getReasonIds(TouSActivity activity) {
        return activity.typeId;
    }

    public static String setReasonNames(TouSActivity activity, String reasonNames) {
        activity.typeStr = reasonNames;
        return activity.typeStr;
    }

    public static String getReasonNames(TouSActivity activity) {
        return activity.typeStr;
    }

    public static String getType(TouSActivity activity) {
        return activity.type;
    }

    /**
     * Null until the presenter has delivered complaint info.
     */
    public static UserShopcomplainBean getShopComplain(TouSActivity activity) {
        return activity.userShopcomplainBean;
    }

    public static PictureWindowAnimationStyle getWindowAnimationStyle(TouSActivity activity) {
        return activity.mWindowAnimationStyle;
    }

    public static PictureCropParameterStyle getCropStyle(TouSActivity activity) {
        return activity.mCropParameterStyle;
    }

    public static PictureParameterStyle getPictureStyle(TouSActivity activity) {
        return activity.mPictureParameterStyle;
    }

    public static int getThemeResId(TouSActivity activity) {
        return activity.themeId;
    }

    public static int getChooseMode(TouSActivity activity) {
        return activity.chooseMode;
    }

    /**
     * Recomputes isSubmit from contentStr.
     */
    public static void refreshSubmitState(TouSActivity activity) {
        activity.updateSubmitState();
    }

    public static int getRecyclerAnimationMode(TouSActivity activity) {
        return activity.recyclerAnimationMode;
    }

    public static int getMaxSelectNum(TouSActivity activity) {
        return activity.maxSelectNum;
    }

    /**
     * The picked-image adapter, null until initImageGrid has run.
     */
    public static ImageAdapter getImageSelectAdapter(TouSActivity activity) {
        return activity.mAdapter;
    }

    /**
     * Both denial handlers only dismiss the loading indicator; no message is shown and no picker
     * opens.
     */
    public static void onCameraDenied(TouSActivity activity) {
        activity.dismissLoading();
    }

    public static void onGalleryDenied(TouSActivity activity) {
        activity.dismissLoading();
    }
}
