/*
 * Lets a user create or edit an info post: the screen loads a per-category form description, shows
 * its custom fields, media grid and contact inputs, collects the user's input and submits it all
 * as flat strings. init wires the adapters and requests the form. The PublishView callbacks,
 * starting with showStartCreate, then fill customFields, the media list and the default values.
 * Every picker, popup and map result writes into customFields at currentItemIndex, so each tap on
 * a field row sets that index first. In create mode, saving uploads media one entry at a time,
 * each upload callback starting the next, before submitInfo validates, serializes and sends the
 * post. The submit result leads either to a payment step (showGotopay, showPay and the EventBus
 * strings) or straight to the success screen.
 */
package com.brirorex.icity.activity.infostartcreat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.wheel.ColumnWheelDialog;
import com.brirorex.baselib.view.wheel.DateTimeWheelDialog;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.icity.bean.BiaoQianBean;
import com.brirorex.icity.bean.InfoStartcreatBean;
import com.brirorex.icity.bean.InfoSubmitBean;
import com.brirorex.icity.bean.UploadvideoBean;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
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
import app.base2.BasePresenter;
import app.lib.base.permission.PermissionRequest;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.KeyboardHeightWatcher;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.core.base.util.TitleBarUtils;
import app.picker2.ActionSheetDialog;
import app.picker2.SpaceItemDecoration3;
import app.datelabel.StaticText;
import app.lib.common.picture.engine.CacheResourceLoader;
import app.core.widget.text.span.CenteredImageSpan;
import app.lib.common.picture.engine.GlideImageEngine;
import app.pay.dialog.PayDialog2;
import icity.di.DaggerIcityComponent;
import app.icity.picture.PublishPresenter;
import app.icity.picture.PublishView;
import app.icity.picture.SelectedImageAdapter;
import app.icity.picture.TagAdapter2;
import app.icity.picture.TagSimpleAdapter;
import app.icity.picture.TextInputAdapter;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the ARouter path in the annotation and driven by two intent extras,
 * "categoryid" and "infoid", which init reads. The PublishView overrides further down receive the
 * presenter's results: the loaded form, upload results, the submit result and payment data.
 */
@Route(extras = 10000, path = "/icity/activity/infostartcreat")
public class InfostartcreatActivity extends BaseActivity<PublishPresenter> implements PublishView {
    //类型id
    public String categoryId = "";
    //详情id
    public String infoId = "";
    //电话
    public String phone = "";
    //支付费用
    public String payCost = "";
    /**
     * Sent unchanged as the first argument of presenter.submitInfo; nothing in this class
     * reassigns it.
     */
    public String infoType = "2";
    //自定义字段values
    public String customFieldsValue = "";
    /**
     * Read from editXxbt in submitInfo. showStartCreate puts the loaded title into editXxbt only
     * when infotitle_show is "1", so when the row is hidden this normally stays empty.
     */
    public String infoTitle = "";
    //描述标题
    public String descTitle = "";
    /**
     * Comma-joined uploadedUrls set by submitInfo, e.g. ["u1","u2"] becomes "u1,u2"; empty when
     * there is no URL.
     */
    public String imageUrls = "";
    //描述内容
    public String descContent = "";
    /**
     * Video as "cover,url", set by showVideoUploaded or by showStartCreate for an existing post.
     * When it is non-empty, submitInfo skips its images-required check.
     */
    public String videoInfo = "";
    /**
     * Main location as "lat*lng*title", written only by the request-103 map result while
     * locationEditing is false; stays empty if the user never picks one.
     */
    public String location = "";
    /**
     * Read from editWxh in submitInfo; a tap on tv_wxhyj can prefill editWxh from the phone field.
     */
    public String wechatNo = "";
    /**
     * Client tag sent as the fourteenth argument of presenter.submitInfo.
     */
    public String sourceClient = "APP";
    /**
     * Payment mode passed to requestPay, submitPayment, PayHelper.payByAlipay and the paypal and
     * pay-error routes.
     */
    public String payType = "order";
    /**
     * Set in the pay dialog's onPay callback from that callback's first argument, then read back
     * for submitPayment.
     */
    public String orderNo = "";
    /**
     * Filled from the submit result; every payment call and the success and error routes carry it.
     */
    public String orderId = "";
    /**
     * Module tag passed with the Alipay payment and with the paypal and pay-error routes.
     */
    public String payModule = "info";
    //协议
    public String agreementUrl = "";
    /**
     * Default province for the region picker. It is loaded from the tapped field's infovalue3 lat
     * slot, and the lng slot supplies city, then both are replaced by the names the user confirms.
     */
    public String province = "";
    /**
     * Default city for the region picker; reset to "" together with province when the tapped field
     * has no stored lat value.
     */
    public String city = "";
    /**
     * Title of the picked main location, shown in tvDzxxxx and sent back to the map screen as the
     * "addresstit" extra.
     */
    public String addressTitle = "";

    /**
     * Form description stored by showStartCreate. submitInfo reads its img_show flag when there
     * are no images and no video, so the form must have loaded before such a submit.
     */
    public InfoStartcreatBean infoBean;
    /**
     * Latest single-choice popup; createSingleSelectPopup makes a new one on every open, and
     * dismissSinglePopupIfShowing closes whichever instance is current.
     */
    public PopupWindow singleSelectPopup;
    /**
     * Latest multi-choice popup; createMultiSelectPopup replaces it on every open, and
     * dismissMultiPopupIfShowing closes the current one.
     */
    public PopupWindow multiSelectPopup;
    /**
     * Built in excuteData over the customFields list object itself, so showStartCreate refills
     * that list in place rather than replacing it; each picker result redraws only the row at
     * currentItemIndex.
     */
    public TextInputAdapter customFieldAdapter;
    /**
     * Media entries in display order, with a picked video moved to index 0 by
     * PictureResultCallback; its data drives the upload chain and the URL count check in
     * submitInfo.
     */
    public SelectedImageAdapter imageAdapter;
    /**
     * Form fields in display order: showStartCreate fills the list, the pickers write values into
     * the entry at currentItemIndex, and submitInfo serializes it.
     */
    public List<InfoStartcreatBean.CustomfiledBean> customFields = new ArrayList<>();
    /**
     * Picker theme resource, set in init before any picker can open.
     */
    public int pictureTheme;
    /**
     * Cap given to imageAdapter.setMaxCount and as maxSelectNum to each of the three pickers.
     */
    public int maxImageCount = 9;
    /**
     * Passed as maxVideoSelectNum to the video camera and to the gallery picker.
     */
    public int maxVideoCount = 1;
    /**
     * 动画效果
     */
    public PictureWindowAnimationStyle windowAnimStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * Built by createPictureStyle in init; the pickers and the image and video previews all use
     * it.
     */
    public PictureParameterStyle pictureStyle;
    /**
     * Assigned only as a side effect of createPictureStyle, so it is null until init has run.
     */
    public PictureCropParameterStyle cropStyle;

    {
        PictureMimeType.ofAll();
    }

    /**
     * Handed to the gallery picker through setRecyclerAnimationMode.
     */
    public int recyclerAnimationMode = -1;
    /**
     * Rebuilt by showStartCreate from the loaded video and image URLs, then set as imageAdapter's
     * data.
     */
    public List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Rows of the single-choice popup, rebuilt from the tapped field's options on each tap.
     */
    public List<BiaoQianBean> optionList = new ArrayList<>();
    /**
     * Rows of the multi-choice popup, rebuilt from the tapped field's labels on each tap; their
     * flags are copied into the field only when the user confirms.
     */
    public List<BiaoQianBean> multiOptionList = new ArrayList<>();
    /**
     * Flipped by each img_xzxy tap. While it is true, btSave is disabled and iv_icity_noxz is
     * shown; while it is false, btSave is enabled and iv_icity_yesxz is shown.
     */
    public boolean agreementChecked;
    /**
     * Set in init: true exactly when no "infoid" extra is given. In create mode, save uploads
     * media before submitInfo and the save button can show the price; otherwise save calls
     * submitInfo at once.
     */
    public boolean isCreateMode;
    /**
     * Routes the request-103 map result. When true, the result goes into the custom field at
     * currentItemIndex; when false, it becomes the main location. It is set just before each map
     * navigation.
     */
    public boolean locationEditing;
    // 图片上传列表
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Recomputed each time an upload is dispatched: true once the dispatched entry is the last of
     * imageAdapter's data. The upload callbacks call submitInfo while it is true.
     */
    public boolean allUploaded;
    /**
     * Copy of the loaded areas; only the first is flagged, through setIsxzfig(true).
     */
    public List<InfoStartcreatBean.ArealistBean> areaList = new ArrayList<>();
    /**
     * Sub-areas of the first area; only the first of them is flagged.
     */
    public List<InfoStartcreatBean.ArealistBean.SonlistBean> subAreaList = new ArrayList<>();
    /**
     * Rebuilt on every tap of a region field, so it always uses the current cityDataList and
     * defaults.
     */
    public CustomConfig cityConfig;
    /**
     * Two-level tree for the region picker, built in showStartCreate: each area becomes a
     * CustomCityData whose list holds its sub-areas.
     */
    public List<CustomCityData> cityDataList = new ArrayList<>();
    /**
     * A new picker is made for each region-field tap; the field keeps only the latest one.
     */
    public CustomCityPicker cityPicker = null;
    /**
     * Shop from the request-102 result, sent with the submit; stays "" when no shop was chosen.
     */
    public String shopId = "";
    /**
     * Name of that shop, shown in tvGzdp.
     */
    public String shopName = "";
    /**
     * Text of tvCodeCountry when the language-route check passes, otherwise ""; set in submitInfo.
     */
    public String countryCode = "";
    /**
     * Full system display height in pixels, read in init.
     */
    public int screenHeight = 0;
    /**
     * A third of screenHeight. A change in llMain's bottom larger than this counts as the keyboard
     * opening or closing; e.g. 2400 px gives a threshold of 800.
     */
    public int keyboardThreshold = 0;
    /**
     * Flat list of "yyyy-MM-dd" strings for the date column, rebuilt each time the column dialog
     * opens.
     */
    public List<String> dateOptions = new ArrayList<>();
    //当前操作的item
    public int currentItemIndex = 0;
    /**
     * 0 or 1. It records that a video is among imageAdapter's entries, so submitInfo expects one
     * URL fewer than there are entries.
     */
    public int videoCount = 0;
    /**
     * Index, in imageAdapter's data, of the entry whose upload was dispatched most recently.
     */
    public int uploadIndex = 0;
    /**
     * Pads numbers to two digits: 7 gives "07", 12 stays "12".
     */
    public DecimalFormat twoDigitFormat = new DecimalFormat("00");

    {
        new ReentrantLock();
    }

    @BindView(6033)
    public LinearLayout toolbarBack;
    @BindView(6035)
    public TextView toolbarTitle;
    @BindView(5575)
    public RecyclerView recycleView;
    @BindView(6112)
    public TextView tvCodeCountry;
    @BindView(4648)
    public ClearEditText editSjh;
    @BindView(4655)
    public ClearEditText editWxh;
    @BindView(6656)
    public TextView tvWxhyj;
    @BindView(5168)
    public LinearLayout llLayoutSjh;
    @BindView(5170)
    public LinearLayout llLayoutWxh;
    @BindView(5584)
    public RecyclerView recycleViewImg;
    @BindView(6032)
    public Toolbar toolbar;
    @BindView(5086)
    public LinearLayout llBottom;
    @BindView(5162)
    public LinearLayout llLayoutDzxx;
    @BindView(6155)
    public TextView tvDzxxxx;
    @BindView(6674)
    public TextView tvXytz;
    @BindView(4435)
    public Button btSave;
    @BindView(5172)
    public LinearLayout llLayoutXxbt;
    @BindView(5165)
    public LinearLayout llLayoutMsnr;
    @BindView(5163)
    public LinearLayout llLayoutGzdp;
    @BindView(6224)
    public TextView tvGzdp;
    @BindView(6365)
    public TextView tvMsnrBt;
    @BindView(6536)
    public TextView tvSjhBt;
    @BindView(6578)
    public TextView tvTextTs;
    @BindView(4656)
    public EditText editXxbt;
    @BindView(4642)
    public EditText editMsnr;
    @BindView(4829)
    public ImageView imgGzdp;
    @BindView(4893)
    public ImageView imgXzxy;
    @BindView(5178)
    public LinearLayout llMain;
    @BindView(6364)
    public TextView tvMsnr;
    @BindView(6669)
    public TextView tvXxbt;

    /**
     * Static accessors and mutators that take the activity as an argument. The anonymous listeners
     * below reach fields and helpers through them, with the same effect as direct access. Each
     * setter returns the value it stores.
     */
    public static int getKeyboardThreshold(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.keyboardThreshold;
    }

    public static String getProvince(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.province;
    }

    public static String setProvince(InfostartcreatActivity infostartcreatActivity, String province) {
        infostartcreatActivity.province = province;
        return province;
    }

    public static String getCity(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.city;
    }

    public static String setCity(InfostartcreatActivity infostartcreatActivity, String city) {
        infostartcreatActivity.city = city;
        return city;
    }

    public static String getOrderNo(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.orderNo;
    }

    public static String setOrderNo(InfostartcreatActivity infostartcreatActivity, String str) {
        infostartcreatActivity.orderNo = str;
        return str;
    }

    /**
     * Each permission-denied handler only dismisses the loading indicator, so the requested picker
     * simply does not open.
     */
    public static void onGalleryDenied(InfostartcreatActivity infostartcreatActivity) {
        infostartcreatActivity.dismissLoading();
    }

    public static void onVideoCameraDenied(InfostartcreatActivity infostartcreatActivity) {
        infostartcreatActivity.dismissLoading();
    }

    public static void onCameraDenied(InfostartcreatActivity infostartcreatActivity) {
        infostartcreatActivity.dismissLoading();
    }

    public static List getOptionList(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.optionList;
    }

    /**
     * Builds and shows a new popup through createSingleSelectPopup.
     */
    public static void showSingleSelectPopup(InfostartcreatActivity infostartcreatActivity) {
        infostartcreatActivity.createSingleSelectPopup();
    }

    public static List getMultiOptionList(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.multiOptionList;
    }

    /**
     * Builds and shows a new popup through createMultiSelectPopup.
     */
    public static void showMultiSelectPopup(InfostartcreatActivity infostartcreatActivity) {
        infostartcreatActivity.createMultiSelectPopup();
    }

    /**
     * Returns the dialog that createColumnWheelDialog has already shown; the caller here ignores
     * it.
     */
    public static ColumnWheelDialog buildColumnDialog(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.createColumnWheelDialog();
    }

    public static int getCurrentItemIndex(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.currentItemIndex;
    }

    public static int setCurrentItemIndex(InfostartcreatActivity infostartcreatActivity, int currentItemIndex) {
        infostartcreatActivity.currentItemIndex = currentItemIndex;
        return currentItemIndex;
    }

    public static CustomConfig getCityConfig(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.cityConfig;
    }

    public static List getCityDataList(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.cityDataList;
    }

    public static CustomCityPicker getCityPicker(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.cityPicker;
    }

    public static CustomCityPicker setCityPicker(InfostartcreatActivity infostartcreatActivity, CustomCityPicker customCityPicker) {
        infostartcreatActivity.cityPicker = customCityPicker;
        return customCityPicker;
    }

    public static CustomConfig setCityConfig(InfostartcreatActivity infostartcreatActivity, CustomConfig customConfig) {
        infostartcreatActivity.cityConfig = customConfig;
        return customConfig;
    }

    public static void dismissSingleSelectPopup(InfostartcreatActivity infostartcreatActivity) {
        infostartcreatActivity.dismissSinglePopupIfShowing();
    }

    public static void dismissMultiSelectPopup(InfostartcreatActivity infostartcreatActivity) {
        infostartcreatActivity.dismissMultiPopupIfShowing();
    }

    public static TextInputAdapter getCustomFieldAdapter(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.customFieldAdapter;
    }

    public static String getPayModule(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.payModule;
    }

    public static String getPayCost(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.payCost;
    }

    public static String getPayType(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.payType;
    }

    public static String getOrderId(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.orderId;
    }

    public static boolean setLocationEditing(InfostartcreatActivity infostartcreatActivity, boolean locationEditing) {
        infostartcreatActivity.locationEditing = locationEditing;
        return locationEditing;
    }

    /**
     * Returns the presenter typed as BasePresenter; showGotopay casts it to PublishPresenter.
     */
    public static BasePresenter getPresenter(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.presenter;
    }

    public static SelectedImageAdapter getImageAdapter(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.imageAdapter;
    }

    public static int getMaxVideoCount(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.maxVideoCount;
    }

    public static int getMaxImageCount(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.maxImageCount;
    }

    public static List getCustomFields(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.customFields;
    }

    public static int getRecyclerAnimationMode(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.recyclerAnimationMode;
    }

    public static PictureWindowAnimationStyle getWindowAnimStyle(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.windowAnimStyle;
    }

    public static PictureCropParameterStyle getCropStyle(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.cropStyle;
    }

    public static PictureParameterStyle getPictureStyle(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.pictureStyle;
    }

    public static int getPictureTheme(InfostartcreatActivity infostartcreatActivity) {
        return infostartcreatActivity.pictureTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.icity_act_icity_infostartcreat;
    }


    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule given this
        // activity, then injects this activity's members.
        DaggerIcityComponent.Builder builder = DaggerIcityComponent.builder();
        builder.appComponent(getAppComponent());
        builder.serviceModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * Validates the form and sends it through presenter.submitInfo. It goes ahead only when
     * uploadedUrls holds one URL per non-video entry of imageAdapter, or the adapter is empty;
     * otherwise it returns with no message. Example: three entries including one video need two
     * URLs. The upload callbacks rely on this check: they may call this method while the last
     * upload is still pending, and that early call stops here.
     */
    public final void submitInfo() {
        // 检查是否有选择的图片
        if (uploadedUrls.size() == imageAdapter.getData().size() - videoCount || imageAdapter.getData().size() == 0) {
            // URLs are joined with commas in upload order, e.g. ["u1","u2"] gives "u1,u2".
            if (uploadedUrls.size() > 0) {
                StringBuilder imgstr = new StringBuilder();
                for (int i = 0; i < uploadedUrls.size(); i++) {
                    if (imgstr.length() > 0) {
                        imgstr.append(",");
                    }
                    imgstr.append(uploadedUrls.get(i));
                }
                imageUrls = imgstr.toString();
            } else {
                // With no URLs, images are required only when img_show is "1" and no video was
                // given, so a video alone satisfies the rule.
                imageUrls = "";
                if (EmptyUtils.isEmpty2(videoInfo)) {
                    if ("1".equals(infoBean.getImg_show())) {
                        showToast2(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1802));
                        return;
                    }

                }
            }
            // Inputs are read and trimmed only now, so edits made while uploads were running are
            // included.
            infoTitle = editXxbt.getText().toString().trim();
            descContent = editMsnr.getText().toString().trim();
            phone = editSjh.getText().toString().trim();
            wechatNo = editWxh.getText().toString().trim();
            // Builds customFieldsValue: one entry per filled field, entries joined by ",". Each
            // entry is "type@title@value", with "*" separating the parts of a value.
            StringBuilder customfiledsb = new StringBuilder();
            // Each kind below is a separate check on the field's config, so a field whose config
            // sets several kinds contributes one entry per kind. A required field (is_must "1")
            // left empty stops the whole submit with a toast that starts with the field title.
            // Optional empty fields are left out. Fields are checked in list order, before phone
            // and description.
            for (InfoStartcreatBean.CustomfiledBean customfiledBean : customFields) {
                //文本
                if (customfiledBean.getSet_unserialize().getWenben_words() != null) {
                    // Text kind: the field counts as filled when infovalue1 is non-empty, and that
                    // text is the value as is.
                    if (EmptyUtils.isEmpty2(customfiledBean.getInfovalue1())) {
                        if ("1".equals(customfiledBean.getIs_must())) {
                            showToast2(customfiledBean.getTitle() + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1803));
                            return;
                        }
                    } else {
                        if (customfiledsb.length() > 0) {
                            customfiledsb.append(",");
                        }
                        customfiledsb.append(customfiledBean.getType());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getTitle());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getInfovalue1());
                    }
                }

                // 数字文本框
                if (customfiledBean.getSet_unserialize().getNumber_wods() != null) {
                    // Number kind: the value is content*unit, e.g. content "120" and unit "m2"
                    // give "type@title@120*m2".
                    if (EmptyUtils.isEmpty2(customfiledBean.getInfovalue3().getContent())) {
                        if ("1".equals(customfiledBean.getIs_must())) {
                            showToast2(customfiledBean.getTitle() + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1803));
                            return;
                        }
                    } else {
                        if (customfiledsb.length() > 0) {
                            customfiledsb.append(",");
                        }
                        customfiledsb.append(customfiledBean.getType());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getTitle());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getInfovalue3().getContent());
                        customfiledsb.append("*");
                        customfiledsb.append(customfiledBean.getInfovalue3().getUnit());
                    }
                }

                // 标签多选
                if (customfiledBean.getSet_unserialize().getLabels_value() != null) {
                    // Label kind: all stored selections joined by "*", e.g. ["A","C"] gives
                    // "type@title@A*C".
                    if (customfiledBean.getInfovalue2().size() > 0) {
                        if (customfiledsb.length() > 0) {
                            customfiledsb.append(",");
                        }
                        customfiledsb.append(customfiledBean.getType());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getTitle());
                        customfiledsb.append("@");

                        StringBuilder labelstr = new StringBuilder();
                        for (String label : customfiledBean.getInfovalue2()) {
                            if (labelstr.length() > 0) {
                                labelstr.append("*");
                            }
                            labelstr.append(label);
                        }
                        customfiledsb.append(labelstr.toString());
                    } else {
                        if ("1".equals(customfiledBean.getIs_must())) {
                            showToast2(customfiledBean.getTitle() + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1803));
                            return;
                        }
                    }
                }

                // 地址
                if (customfiledBean.getSet_unserialize().getLocation_value() != null) {
                    // Location kind: the field counts as filled when an address is present, and
                    // the value is lat*lng*address. For region-picker fields those two slots hold
                    // province and city names rather than coordinates.
                    if (EmptyUtils.isNotEmpty(customfiledBean.getInfovalue3().getAddress())) {
                        if (customfiledsb.length() > 0) {
                            customfiledsb.append(",");
                        }
                        customfiledsb.append(customfiledBean.getType());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getTitle());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getInfovalue3().getLat());
                        customfiledsb.append("*");
                        customfiledsb.append(customfiledBean.getInfovalue3().getLng());
                        customfiledsb.append("*");
                        customfiledsb.append(customfiledBean.getInfovalue3().getAddress());
                    } else {
                        if ("1".equals(customfiledBean.getIs_must())) {
                            showToast2(customfiledBean.getTitle() + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1803));
                            return;
                        }
                    }
                }

                // 选项多选
                if (customfiledBean.getSet_unserialize().getOptions_value() != null) {
                    // Option kind: same "*"-joined format as labels; the single-choice popup
                    // leaves exactly one value.
                    if (customfiledBean.getInfovalue2().size() > 0) {
                        if (customfiledsb.length() > 0) {
                            customfiledsb.append(",");
                        }
                        customfiledsb.append(customfiledBean.getType());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getTitle());
                        customfiledsb.append("@");

                        StringBuilder optionstr = new StringBuilder();
                        for (String option : customfiledBean.getInfovalue2()) {
                            if (optionstr.length() > 0) {
                                optionstr.append("*");
                            }
                            optionstr.append(option);
                        }
                        customfiledsb.append(optionstr.toString());
                    } else {
                        if ("1".equals(customfiledBean.getIs_must())) {
                            showToast2(customfiledBean.getTitle() + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1803));
                            return;
                        }
                    }
                }

                // 时间
                if (customfiledBean.getSet_unserialize().getTime_value() != null) {
                    // Time kind: stores the exact text written by whichever time dialog filled the
                    // field.
                    if (EmptyUtils.isNotEmpty(customfiledBean.getInfovalue1())) {
                        if (customfiledsb.length() > 0) {
                            customfiledsb.append(",");
                        }
                        customfiledsb.append(customfiledBean.getType());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getTitle());
                        customfiledsb.append("@");
                        customfiledsb.append(customfiledBean.getInfovalue1());
                    } else {
                        if ("1".equals(customfiledBean.getIs_must())) {
                            showToast2(customfiledBean.getTitle() + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1803));
                            return;
                        }
                    }
                }

            }

            //检查联系电话
            if (EmptyUtils.isEmpty2(phone)) {
                // Phone is checked only after all custom fields, so a missing required field is
                // reported before a missing phone.
                showToast2(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1804));
                return;
            }

            //检查描述内容
            if (EmptyUtils.isEmpty2(descContent)) {
                // Description is required and is checked last, after phone.
                showToast2(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1805));
                return;
            }

            // Country code is sent only under the same language-route check that makes
            // tvCodeCountry visible in init.
            if (AppAvailability.isLanguageRouteAvailable(InfostartcreatActivity.this)) {
                countryCode = tvCodeCountry.getText().toString();
            } else {
                countryCode = "";
            }
            customFieldsValue = customfiledsb.toString();
            // Logs the serialized fields and image URLs; the call below then sends all fifteen
            // values, ending with countryCode.
            LogUtil.log(customFieldsValue);
            LogUtil.log(imageUrls);

            //提交信息
            presenter.submitInfo(infoType, categoryId, infoId, customFieldsValue, infoTitle, descTitle, descContent, imageUrls, videoInfo, location, phone, wechatNo, shopId, sourceClient, countryCode);
        }
    }

    /**
     * Deletes PictureSelector's cache files when storage write permission is already held.
     * Otherwise it only requests the permission and deletes nothing on this call. It runs after a
     * submit that needs no payment, just before finish.
     */
    public final void clearCacheFiles() {
        if (PermissionChecker.checkSelfPermission(InfostartcreatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(InfostartcreatActivity.this);
        } else {
            PermissionChecker.requestPermissions(InfostartcreatActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }

    // 关闭多选弹窗
    public final void dismissMultiPopupIfShowing() {
        // Alpha is restored before dismiss. The popup's own dismiss listener also restores it,
        // which covers dismissals that do not go through this helper.
        if (multiSelectPopup != null && multiSelectPopup.isShowing()) {
            setWindowAlpha(1f);
            multiSelectPopup.dismiss();
        }
    }

    // 关闭单选弹窗
    public final void dismissSinglePopupIfShowing() {
        // Same guard as the multi-choice helper: does nothing when no popup exists or none is
        // showing.
        if (singleSelectPopup != null && singleSelectPopup.isShowing()) {
            setWindowAlpha(1f);
            singleSelectPopup.dismiss();
        }
    }

    // 日期时间选择器
    public final ColumnWheelDialog createColumnWheelDialog() {
        // Builds and shows a three-column wheel of date, hour and minute, starting at now. On
        // confirm it writes "date\nH:mm" into the field at currentItemIndex, e.g. "<date>\n9:05"
        // for hour 9 and minute 5.
        Date now = new Date();
        Calendar todayCal = Calendar.getInstance();
        Calendar yearEndCal = Calendar.getInstance();
        Calendar yearStartCal = Calendar.getInstance();

        // The range runs from one year back to one year ahead, but only its years are used below,
        // so the list covers whole calendar years.
        yearStartCal.setTime(now);
        yearStartCal.add(Calendar.YEAR, -1);
        yearEndCal.setTime(now);
        yearEndCal.add(Calendar.YEAR, 1);

        // Today's parts give the initial wheel positions. MONTH is zero-based, hence the +1.
        int currentYear = todayCal.get(Calendar.YEAR);
        int currentMonth = todayCal.get(Calendar.MONTH) + 1;
        int currentDay = todayCal.get(Calendar.DAY_OF_MONTH);
        int currentHour = todayCal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = todayCal.get(Calendar.MINUTE);

        int startYear = yearStartCal.get(Calendar.YEAR);
        int startMonth = yearStartCal.get(Calendar.MONTH);
        int startDay = yearStartCal.get(Calendar.DAY_OF_MONTH);
        int endYear = yearEndCal.get(Calendar.YEAR);
        int endMonth = yearEndCal.get(Calendar.MONTH);
        int endDay = yearEndCal.get(Calendar.DAY_OF_MONTH);

        //年月日
        dateOptions.clear();
        // dateOptions was cleared just before, so reopening rebuilds the list instead of appending
        // to it. Three whole years yield 365+366+365 = 1096 entries when one of them is a leap
        // year.
        for (int i = startYear; i <= endYear; i++) {
            for (int j = 1; j <= 12; j++) {
                // Calendar month constants are zero-based, so +1 turns them into the 1-based j;
                // these seven months get 31 days.
                if (j == Calendar.JANUARY + 1 || j == Calendar.MARCH + 1 || j == Calendar.MAY + 1 || j == Calendar.JULY + 1 || j == Calendar.AUGUST + 1 || j == Calendar.OCTOBER + 1 || j == Calendar.DECEMBER + 1) {
                    for (int k = 1; k <= 31; k++) {
                        dateOptions.add(i + "-" + twoDigitFormat.format(j) + "-" + twoDigitFormat.format(k));
                    }
                } else if (j == Calendar.APRIL + 1 || j == Calendar.JUNE + 1 || j == Calendar.SEPTEMBER + 1 || j == Calendar.NOVEMBER + 1) {
                    for (int k = 1; k <= 30; k++) {
                        dateOptions.add(i + "-" + twoDigitFormat.format(j) + "-" + twoDigitFormat.format(k));
                    }
                } else if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) {
                    for (int k = 1; k <= 29; k++) {
                        dateOptions.add(i + "-" + twoDigitFormat.format(j) + "-" + twoDigitFormat.format(k));
                    }
                } else {
                    for (int k = 1; k <= 28; k++) {
                        dateOptions.add(i + "-" + twoDigitFormat.format(j) + "-" + twoDigitFormat.format(k));
                    }
                }
            }
        }

        // Index of today's "yyyy-MM-dd" string. It stays 0 if no match is found, but today always
        // lies inside the generated years.
        int dateIndex = 0;
        String todayDate = currentYear + "-" + twoDigitFormat.format(currentMonth) + "-" + twoDigitFormat.format(currentDay);
        StaticText[] dateArr = new StaticText[dateOptions.size()];
        for (int i = 0; i < dateOptions.size(); i++) {
            if (todayDate.equals(dateOptions.get(i))) {
                dateIndex = i;
            }
            dateArr[i] = new StaticText(dateOptions.get(i));
        }

        //小时
        int hourIndex = 0;
        // Hour labels are unpadded numbers followed by the s1643 suffix, so index i is hour i.
        StaticText[] hourArr = new StaticText[24];
        for (int i = 0; i < 24; i++) {
            if (i == currentHour) {
                hourIndex = i;
            }
            hourArr[i] = new StaticText(i + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1643));
        }

        //分
        int minuteIndex = 0;
        // Minute labels are zero-padded below 10, e.g. "05", followed by the s1644 suffix.
        StaticText[] minuteArr = new StaticText[60];
        for (int i = 0; i < 60; i++) {
            if (i == currentMinute) {
                minuteIndex = i;
            }
            if (i < 10) {
                minuteArr[i] = new StaticText("0" + i + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1644));
            } else {
                minuteArr[i] = new StaticText(i + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1644));
            }
        }

        // Shows seven rows of 40 each; the columns are filled after show.
        ColumnWheelDialog<StaticText, StaticText, StaticText> dialog = new ColumnWheelDialog<>(InfostartcreatActivity.this);
        dialog.setVisibleCount(7);
        dialog.setItemHeight(40);
        dialog.show();
        dialog.setConfirmButton(AppUtil.getString2(InfostartcreatActivity.this, R.string.s417), new ColumnWheelDialog.OnColumnSelectListener<StaticText, StaticText, StaticText>() {
            @Override
            public boolean onSelected(View v, @Nullable StaticText col1, @Nullable StaticText col2, @Nullable StaticText col3) {
                // Each time label drops its last character, the suffix appended when it was built,
                // so each suffix is expected to be a single character. The date keeps its full
                // text and is followed by a newline.
                String text = "";

                if (col1 != null) {
                    text = text + col1.text() + "\n";
                }
                if (col2 != null) {
                    text = text + col2.text().substring(0, col2.text().length() - 1) + ":";
                }
                if (col3 != null) {
                    text = text + col3.text().substring(0, col3.text().length() - 1);
                }

                ((InfoStartcreatBean.CustomfiledBean) InfostartcreatActivity.getCustomFields(InfostartcreatActivity.this).get(InfostartcreatActivity.getCurrentItemIndex(InfostartcreatActivity.this))).setInfovalue1(text);
                // The text was stored on the field at currentItemIndex, and only that row is
                // redrawn.
                InfostartcreatActivity.getCustomFieldAdapter(InfostartcreatActivity.this).notifyItemChanged(InfostartcreatActivity.getCurrentItemIndex(InfostartcreatActivity.this));
                return false;
            }
        });
        // Column order matches the listener's col1, col2 and col3: date, hour, minute.
        dialog.setItems(dateArr, hourArr, minuteArr);
        dialog.setCurrentIndex(dateIndex, hourIndex, minuteIndex);
        return dialog;
    }

    /**
     * Builds the picker style shared by the three pickers and the previews, and assigns cropStyle
     * from the same colors as a side effect; init calls it once.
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
        style.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval; //相册文件夹列表选中圆点
        style.pictureLeftBackIcon = R.drawable.picture_icon_close;
        style.pictureTitleTextColor = ContextCompat.getColor(InfostartcreatActivity.this, R.color.picture_color_white);
        style.pictureCancelTextColor = ContextCompat.getColor(InfostartcreatActivity.this, R.color.picture_color_53575e);
        style.pictureRightDefaultTextColor = ContextCompat.getColor(InfostartcreatActivity.this, R.color.picture_color_53575e);
        style.pictureRightSelectedTextColor = ContextCompat.getColor(InfostartcreatActivity.this, R.color.picture_color_white);
        style.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        style.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        style.pictureAlbumStyle = R.drawable.picture_new_item_select_bg; // 相册列表勾选样式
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
        style.pictureOriginalFontColor = ContextCompat.getColor(InfostartcreatActivity.this, R.color.white);
        style.pictureExternalPreviewGonePreviewDelete = true;
        style.pictureNavBarColor = Color.parseColor("#393a3e");
        style.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48f);
        style.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3f);
        // The crop style reuses the status-bar font flag set on the picture style.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                style.isChangeStatusBarFontColor
        );
        return style;
    }


    /**
     * Wires both RecyclerViews and their click handling. init calls it before the form is
     * requested, so customFieldAdapter and imageAdapter exist by the time showStartCreate fills
     * them.
     */
    public final void excuteData() {
        //加载自定义字段
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the customFields object itself, which is why later updates change that
        // list in place.
        customFieldAdapter = new TextInputAdapter(customFields);
        recycleView.setAdapter(customFieldAdapter);
        customFieldAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's ll_item_xz child open a picker. currentItemIndex is set
                // first because every picker below writes its result to the field at that index.
                if (view.getId() == R.id.ll_item_xz) {
                    currentItemIndex = position;

                    // Every view in this window gives the same window token, so the first
                    // ll_item_xz found is enough to hide the keyboard.
                    LinearLayout linearLayout2 = InfostartcreatActivity.this.findViewById(R.id.ll_item_xz);
                    InfostartcreatActivity.this.hideKeyboard(linearLayout2, 0);
                    //选项、标签、位置类型根据设置不同
                    switch (customFields.get(position).getType()) {
                        // The field's type string picks the picker; any other type does nothing.
                        case "选项":
                            // Rows are rebuilt from the configured options, all unflagged, and
                            // then the rows whose text equals a stored value are flagged, so the
                            // popup opens showing the current choice.
                            optionList.clear();
                            for (String option : customFields.get(position).getSet_unserialize().getOptions_value_arr()) {
                                BiaoQianBean optionsBean = new BiaoQianBean();
                                optionsBean.setItemstr(option);
                                optionsBean.setXzfig(false);
                                optionList.add(optionsBean);
                            }
                            //选中
                            if (customFields.get(position).getInfovalue2().size() > 0) {
                                // currentItemIndex equals position here, so both index the same
                                // field.
                                for (String value : customFields.get(currentItemIndex).getInfovalue2()) {
                                    for (BiaoQianBean optionsBean : optionList) {
                                        if (value.equals(optionsBean.getItemstr())) {
                                            optionsBean.setXzfig(true);
                                        }
                                    }
                                }
                            }
                            InfostartcreatActivity.showSingleSelectPopup(InfostartcreatActivity.this);
                            break;

                        case "标签":
                            // Same rebuild for labels into multiOptionList, then the multi-choice
                            // popup opens.
                            multiOptionList.clear();
                            for (String option : customFields.get(position).getSet_unserialize().getLabels_value_arr()) {
                                BiaoQianBean optionsBean = new BiaoQianBean();
                                optionsBean.setItemstr(option);
                                optionsBean.setXzfig(false);
                                multiOptionList.add(optionsBean);
                            }
                            if (customFields.get(position).getInfovalue2().size() > 0) {
                                for (String value : customFields.get(position).getInfovalue2()) {
                                    for (BiaoQianBean optionsBean : multiOptionList) {
                                        if (value.equals(optionsBean.getItemstr())) {
                                            optionsBean.setXzfig(true);
                                        }
                                    }
                                }
                            }
                            InfostartcreatActivity.showMultiSelectPopup(InfostartcreatActivity.this);
                            break;

                        case "时间":
                            // Time value "ymd" opens the date dialog with type 3; any other value
                            // opens the date-plus-time column dialog.
                            if ("ymd".equals(customFields.get(position).getSet_unserialize().getTime_value())) {
                                InfostartcreatActivity.showDateTimeDialog(InfostartcreatActivity.this, 3);
                            } else {
                                InfostartcreatActivity.buildColumnDialog(InfostartcreatActivity.this);
                            }
                            break;

                        case "位置":
                            // "maprange" opens the map screen; any other location setting opens
                            // the province/city wheel.
                            if ("maprange".equals(customFields.get(position).getSet_unserialize().getLocation_value())) {

                                // Set before navigating, so the request-103 result updates this
                                // field instead of the main location.
                                InfostartcreatActivity.setLocationEditing(InfostartcreatActivity.this, true);
                                String routepatn = "/map/chooseaddress";
                                // The Google map route replaces the default route when the
                                // language-route check passes.
                                if (AppAvailability.isLanguageRouteAvailable(InfostartcreatActivity.this)) {
                                    routepatn = "/map/choosegoogle";
                                }

                                // Seeds the map with the city, latitude and longitude stored in
                                // the login prefs; the result comes back under request code 103.
                                ARouter.getInstance().build(routepatn)
                                        .withString("city", PrefsStore.getLoginStore().getStringOrEmpty("city"))
                                        .withString("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"))
                                        .withString("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"))
                                        .navigation(InfostartcreatActivity.this, 103);
                            } else {
                                // The region field stores province and city names in its lat and
                                // lng slots, so those slots become the picker's defaults; an empty
                                // lat resets both defaults to "".
                                if (EmptyUtils.isNotEmpty(customFields.get(position).getInfovalue3().getLat())) {
                                    InfostartcreatActivity.setProvince(InfostartcreatActivity.this, customFields.get(position).getInfovalue3().getLat());
                                    InfostartcreatActivity.setCity(InfostartcreatActivity.this, customFields.get(position).getInfovalue3().getLng());

                                } else {
                                    InfostartcreatActivity.setProvince(InfostartcreatActivity.this, "");
                                    InfostartcreatActivity.setCity(InfostartcreatActivity.this, "");

                                }
                                // The config is rebuilt on each tap, so it uses the latest
                                // cityDataList and defaults and shows two levels (province and
                                // city).
                                InfostartcreatActivity.setCityConfig(InfostartcreatActivity.this, new CustomConfig.Builder()
                                        .title(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1639))//标题
                                        .setCityData(InfostartcreatActivity.getCityDataList(InfostartcreatActivity.this))//自定义数据
                                        .titleTextSize(15)//标题字体大小
                                        .titleTextColor("#333333")//标题文字颜色
                                        .titleBackgroundColor("#ffffff")//标题背景颜色
                                        .confirTextColor("#FF8600")//确定按钮文字颜色
                                        .confirmText(AppUtil.getString2(InfostartcreatActivity.this, R.string.confirm))//确定按钮文字
                                        .confirmTextSize(14)//确定按钮文字大小
                                        .cancelTextColor("#808080")//取消按钮文字颜色
                                        .cancelText(AppUtil.getString2(InfostartcreatActivity.this, R.string.cancel))//取消按钮文字
                                        .cancelTextSize(14)//取消按钮文字大小
                                        .showBackground(true)//是否显示半透明背景
                                        .visibleItemsCount(7)//显示item的数量
                                        .provinceCyclic(false)//省级滚轮是否循环滚动
                                        .cityCyclic(false)//城市滚轮是否循环滚动
                                        .province(InfostartcreatActivity.getProvince(InfostartcreatActivity.this))//默认显示的省份
                                        .city(InfostartcreatActivity.getCity(InfostartcreatActivity.this))//默认显示省份下面的城市
                                        .setCustomItemLayout(R.layout.icity_item_powjbss_item)//自定义item的布局
                                        .setCustomItemTextViewId(R.id.tv_powjb)//自定义item布局里面的TextViewid
                                        .drawShadows(true)//滚轮显示的阴影
                                        .setLineColor("#F0F0F0")//中间横线的颜色
                                        .setLineHeigh(1)//中间横线的高度
                                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)//显示级别
                                        .build());
                                // Config and listener are set on the new picker before
                                // showCityPicker opens it.
                                InfostartcreatActivity.setCityPicker(InfostartcreatActivity.this, new CustomCityPicker(InfostartcreatActivity.this));
                                InfostartcreatActivity.getCityPicker(InfostartcreatActivity.this).setCustomConfig(InfostartcreatActivity.getCityConfig(InfostartcreatActivity.this));
                                InfostartcreatActivity.getCityPicker(InfostartcreatActivity.this).setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                                    @Override
                                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                                        //返回结果
                                        if (province != null && city != null) {
                                            // Both levels must be chosen. The names become the
                                            // next defaults and fill the field's lat and lng
                                            // slots, and the address joins them without a
                                            // separator, e.g. "A" and "B" give "AB".
                                            InfostartcreatActivity.setProvince(InfostartcreatActivity.this, province.getName());
                                            InfostartcreatActivity.setCity(InfostartcreatActivity.this, city.getName());
                                            ((InfoStartcreatBean.CustomfiledBean) InfostartcreatActivity.getCustomFields(InfostartcreatActivity.this).get(InfostartcreatActivity.getCurrentItemIndex(InfostartcreatActivity.this))).getInfovalue3().setLat(province.getName());
                                            ((InfoStartcreatBean.CustomfiledBean) InfostartcreatActivity.getCustomFields(InfostartcreatActivity.this).get(InfostartcreatActivity.getCurrentItemIndex(InfostartcreatActivity.this))).getInfovalue3().setLng(city.getName());

                                            String address = province.getName() + city.getName();
                                            ((InfoStartcreatBean.CustomfiledBean) InfostartcreatActivity.getCustomFields(InfostartcreatActivity.this).get(InfostartcreatActivity.getCurrentItemIndex(InfostartcreatActivity.this))).getInfovalue3().setAddress(address);
                                            InfostartcreatActivity.getCustomFieldAdapter(InfostartcreatActivity.this).notifyItemChanged(InfostartcreatActivity.getCurrentItemIndex(InfostartcreatActivity.this));
                                        }
                                    }
                                });
                                InfostartcreatActivity.getCityPicker(InfostartcreatActivity.this).showCityPicker();
                            }
                            break;
                        // Types without a matching case open nothing.
                        default:
                            break;
                    }
                }
            }
        });

        /**图片**/
        imageAdapter = new SelectedImageAdapter(this, photoSourceListener);
        // Four media tiles per row.
        recycleViewImg.setLayoutManager(new GridLayoutManager(this, 4));
        recycleViewImg.addItemDecoration(new SpaceItemDecoration3(this));
        // The adapter is capped at maxImageCount entries.
        imageAdapter.setMaxCount(maxImageCount);
        recycleViewImg.setAdapter(imageAdapter);
        // A tap previews the entry in a way chosen by its MIME type.
        imageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = imageAdapter.getData();
            // Guards against an empty list before indexing into it.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                // PictureMimeType maps the MIME string to one of the PictureConfig type codes used
                // by the switch.
                int mimeType = PictureMimeType.getMimeType(pictureType);
                switch (mimeType) {
                    // Video preview prefers the Android Q copy path when it is set, otherwise the
                    // original path.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(InfostartcreatActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(pictureStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // Audio: a content URI path is replaced by its Android Q copy path, otherwise
                    // the path is used as is.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Images open in the external preview at the tapped position over the whole
                    // adapter list.
                    default:
                        // 预览图片
                        PictureSelector.create(this).themeStyle(R.style.picture_default_style).setPictureStyle(pictureStyle).imageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, imageAdapter.getData());
                        break;
                }
            }
        });
    }

    /**
     * Registers a keyboard watcher that redraws the row at currentItemIndex each time the soft
     * keyboard hides; showing the keyboard does nothing.
     */
    public final void setupOptionListener() {
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(this);
        watcher.setListener(new KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                InfostartcreatActivity.getCustomFieldAdapter(InfostartcreatActivity.this).notifyItemChanged(InfostartcreatActivity.getCurrentItemIndex(InfostartcreatActivity.this));
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }
        });
    }

    /**
     * Builds and shows a new bottom popup listing multiOptionList in three columns. Taps toggle
     * flags locally, and only the confirm button copies them into the field at currentItemIndex.
     */
    public final void createMultiSelectPopup() {
        View view2 = LayoutInflater.from(this).inflate(R.layout.icity_popwindow_duox, null);
        // Height is half the system display height, e.g. 2400 px gives a 1200 px popup.
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        int screenHeight = dm2.heightPixels;
        multiSelectPopup = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 2);
        multiSelectPopup.setAnimationStyle(R.style.mypopwindow_anim_style);  //设置加载动画

        TextView tvQxan = view2.findViewById(R.id.tv_qxan);
        TextView tvQuedan = view2.findViewById(R.id.tv_quedan);
        RecyclerView recycleView = view2.findViewById(R.id.recycle_view);
        // Three tiles per row with the spacing decoration.
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView.addItemDecoration(new SpaceItemDecoration3(this, 8));
        TagAdapter2 multiBiaoQianAdapter = new TagAdapter2(multiOptionList);
        recycleView.setAdapter(multiBiaoQianAdapter);
        multiBiaoQianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.relati_duox) {
                    //选中
                    if (multiOptionList.get(position).isXzfig()) {
                        multiOptionList.get(position).setXzfig(false);
                    } else {
                        multiOptionList.get(position).setXzfig(true);
                    }
                    multiBiaoQianAdapter.notifyDataSetChanged();

                }
            }
        });
        // Focusable with a transparent background, and not closed by touches outside, so only
        // cancel, confirm or back close it.
        multiSelectPopup.setFocusable(true);
        multiSelectPopup.setBackgroundDrawable(new ColorDrawable(0));//设置弹窗背景为透明
        multiSelectPopup.setOutsideTouchable(false);//点击空白地方不消失
        multiSelectPopup.setTouchable(true);
        //显示PopupWindow
        setWindowAlpha(0.6f);//背景变暗
        // The window was dimmed to 0.6 alpha just before the popup is shown at the bottom of
        // llMain's window.
        multiSelectPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);

        // Cancel closes the popup and leaves the stored values unchanged.
        tvQxan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMultiPopupIfShowing();
            }
        });
        /*确定*/
        tvQuedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*先清空*/
                List<String> list = customFields.get(currentItemIndex).getInfovalue2();
                // The stored list is cleared in place and refilled with the flagged texts in list
                // order; e.g. A, B, C with A and C flagged gives ["A","C"].
                list.clear();
                customFields.get(currentItemIndex).setInfovalue2(list);

                for (BiaoQianBean multiBiaoQianBean : multiOptionList) {
                    if (multiBiaoQianBean.isXzfig()) {
                        customFields.get(currentItemIndex).getInfovalue2().add(multiBiaoQianBean.getItemstr());
                    }
                }
                // Only the edited row is redrawn before the popup closes.
                customFieldAdapter.notifyItemChanged(currentItemIndex);//更新
                dismissMultiPopupIfShowing();
            }
        });

        //消失监听
        multiSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every way of closing the popup restores full alpha here.
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Builds and shows a new bottom popup listing optionList in one column. A single tap both
     * chooses an option and closes the popup.
     */
    public final void createSingleSelectPopup() {
        View view2 = LayoutInflater.from(this).inflate(R.layout.icity_popwindow_dx, null);
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        int screenHeight = dm2.heightPixels;
        // Same half-screen height as the multi-choice popup.
        singleSelectPopup = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 2);
        singleSelectPopup.setAnimationStyle(R.style.mypopwindow_anim_style);  //设置加载动画

        ImageView imgGb = view2.findViewById(R.id.img_gb);
        RecyclerView recycleView = view2.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<BiaoQianBean, BaseViewHolder> optionAdapter = new TagSimpleAdapter(optionList);
        recycleView.setAdapter(optionAdapter);
        optionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared before the tapped row is flagged, so exactly one row is
                // flagged.
                if (view.getId() == R.id.relati_jb) {
                    for (BiaoQianBean optionsBean : optionList) {
                        optionsBean.setXzfig(false);
                    }
                    optionList.get(position).setXzfig(true);
                    // The stored values are replaced in place by just the tapped option's text.
                    List<String> list = customFields.get(currentItemIndex).getInfovalue2();
                    list.clear();
                    customFields.get(currentItemIndex).setInfovalue2(list);
                    customFields.get(currentItemIndex).getInfovalue2().add(optionList.get(position).getItemstr());
                    customFieldAdapter.notifyItemChanged(currentItemIndex);//更新
                    dismissSinglePopupIfShowing();
                }
            }
        });

        // Same window settings as the multi-choice popup: focusable, transparent, not closed by
        // outside touches.
        singleSelectPopup.setFocusable(true);
        singleSelectPopup.setBackgroundDrawable(new ColorDrawable(0));//设置弹窗背景为透明
        singleSelectPopup.setOutsideTouchable(false);//点击空白地方不消失
        singleSelectPopup.setTouchable(true);
        //显示PopupWindow
        setWindowAlpha(0.6f);//背景变暗
        singleSelectPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);

        // The close icon dismisses without changing the stored value.
        imgGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSinglePopupIfShowing();
            }
        });
        //消失监听
        singleSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }


    /**
     * Order matters: adapters first, then the mode from the intent extras, then the picker styles,
     * then the form request, the phone input rules and the keyboard handling.
     */
    @Override
    public void init() {
        // 设置状态栏
        setStateBarWhite(toolbar);
        // Runs before the form request so the adapters exist when the form arrives.
        excuteData();
        // Either extra may be absent.
        categoryId = getIntent().getStringExtra("categoryid");
        infoId = getIntent().getStringExtra("infoid");
        // A given category id is saved under "CATEGORYID" in the login prefs and provisionally
        // sets create mode.
        if (EmptyUtils.isEmpty2(categoryId)) {
            categoryId = "";
            isCreateMode = false;
        } else {
            PrefsStore.getLoginStore().putString2("CATEGORYID", categoryId);
            isCreateMode = true;
        }
        // The infoid check runs second and overrides the result: with categoryid "5" and infoid
        // "12", create mode becomes true and then false; with no infoid it ends up true.
        if (EmptyUtils.isEmpty2(infoId)) {
            infoId = "";
            isCreateMode = true;
        } else {
            isCreateMode = false;
        }
        // The picker style is built before any picker can open; that call also sets cropStyle. The
        // form is then requested with both ids, an absent one sent as "".
        this.pictureTheme = R.style.picture_WeChat_style;
        this.pictureStyle = createPictureStyle();

        //加载
        presenter.loadInfoStart(categoryId, infoId);
        // With the language route, the country code is shown, defaulting to "+86", and the phone
        // length comes from "PHONE_LIMIT", default "21"; that stored value must parse as an
        // integer. Otherwise phones are limited to 11 characters.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tvCodeCountry.setVisibility(View.VISIBLE);
            tvCodeCountry.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
            editSjh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(PrefsStore.getLoginStore().getString("PHONE_LIMIT", "21")))});
        } else {
            editSjh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        // A third of the screen height is taken as the keyboard threshold.
        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        keyboardThreshold = screenHeight / 3;

        // 监听系统键盘高度变化
        llMain.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // The bottom bar is hidden when llMain's bottom drops by more than the threshold and
            // shown when it rises by more. With threshold 800, a drop from 2300 to 1400 hides it.
            // Changes of 800 or less are ignored, and so is any change where the old or new bottom
            // is 0.
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 键盘弹起时隐藏底部布局
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > InfostartcreatActivity.getKeyboardThreshold(InfostartcreatActivity.this)) {
                    // The visibility change is posted to run 100 ms later.
                    llBottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llBottom.setVisibility(View.GONE);
                        }
                    }, 100);
                }
                // 键盘收起时显示底部布局
                else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > InfostartcreatActivity.getKeyboardThreshold(InfostartcreatActivity.this)) {
                    // Same 100 ms delay when the bar reappears.
                    llBottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llBottom.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });

        // Adds the keyboard watcher that redraws the current row when the keyboard hides.
        setupOptionListener();
    }

    /**
     * Handles the shop list (request 102) and the map screen (request 103); every other code is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                // The chosen shop id is kept for submit and its name is shown in tvGzdp in the
                // normal text color.
                if (data != null) {
                    //返回
                    shopId = data.getStringExtra("shopid");
                    shopName = data.getStringExtra("shopname");
                    String juli = data.getStringExtra("juli");
                    String shoplogo = data.getStringExtra("shoplogo");
                    String shopcatname = data.getStringExtra("shopcatname");
                    String areaname = data.getStringExtra("areaname");
                    tvGzdp.setText(shopName);
                    tvGzdp.setTextColor(ContextCompat.getColor(InfostartcreatActivity.this, R.color.color_333333));
                }
            } else if (requestCode == 103) {
                // The map screen returns a PoiItem under "searchInfo"; nothing happens when it is
                // missing.
                if (data != null) {
                    PoiItem searchInfoResult = data.getParcelableExtra("searchInfo");
                    if (searchInfoResult != null) {
                        // The locationEditing flag set before navigation decides the destination
                        // of the result.
                        if (locationEditing) {
                            // Coordinates become strings, and the POI snippet becomes the field's
                            // address; only the edited row is redrawn.
                            customFields.get(currentItemIndex).getInfovalue3().setLat(searchInfoResult.getLatLonPoint().getLatitude() + "");
                            customFields.get(currentItemIndex).getInfovalue3().setLng(searchInfoResult.getLatLonPoint().getLongitude() + "");
                            String address = searchInfoResult.getSnippet();
                            customFields.get(currentItemIndex).getInfovalue3().setAddress(address);
                            customFieldAdapter.notifyItemChanged(currentItemIndex);
                        } else {
                            // The main location is "lat*lng*title", e.g. latitude 31.2, longitude
                            // 121.4 and title "Park" give "31.2*121.4*Park".
                            String poiName = searchInfoResult.getTitle();
                            addressTitle = searchInfoResult.getTitle();
                            tvDzxxxx.setText(addressTitle);
                            tvDzxxxx.setTextColor(ContextCompat.getColor(InfostartcreatActivity.this, R.color.color_333333));
                            location = searchInfoResult.getLatLonPoint().getLatitude() + "*" + searchInfoResult.getLatLonPoint().getLongitude() + "*" + poiName;
                        }

                    }

                }
            }

        }
    }

    /**
     * Receives the camera or gallery selection and puts it into the media grid.
     */
    public class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak, so a pending callback does not keep the adapter reachable; a cleared reference
         * skips the update.
         */
        public WeakReference<SelectedImageAdapter> adapterWeakReference;

        public PictureResultCallback(SelectedImageAdapter adapter) {
            adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each entry's compression, crop, original and path details.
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
            // Nothing is updated when the adapter reference has been cleared.
            if (adapterWeakReference.get() != null) {

                //排序：视频放在第一位
                int pos = 0;
                // pos ends at the last video in the result, or 0 when there is none. Swapping it
                // to 0 puts the video first, e.g. [img, img, vid] becomes [vid, img, img]; with no
                // video the swap does nothing.
                for (int i = 0; i < result.size(); i++) {
                    if (PictureMimeType.isHasVideo(result.get(i).getMimeType())) {
                        pos = i;
                    }
                }
                Collections.swap(result, pos, 0);

                // The result replaces the adapter's whole list.
                adapterWeakReference.get().setData(result);
                adapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker changes nothing.
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * Tapped from the grid's add tile: shows an action sheet with three sources, namely camera for
     * images, camera for video, and the gallery for any media type.
     */
    public SelectedImageAdapter.OnAddClickListener photoSourceListener = () -> {
        //选取相机和相册
        ActionSheetDialog dialog = new ActionSheetDialog(InfostartcreatActivity.this);
        // builder must run before items are added; show comes last.
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // First item: camera for images.
        dialog.addSheetItem(AppUtil.getString2(InfostartcreatActivity.this, R.string.com_016),
                ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Each item asks for camera and both storage permissions before opening
                        // its picker.
                        String[] permissions = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        PermissionRequest permissionRequest = new PermissionRequest(InfostartcreatActivity.this);
                        permissionRequest.setPermissions(permissions);
                        permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                            @Override
                            public void onDenied() {
                                // Denial only dismisses the loading indicator.
                                onCameraDenied(InfostartcreatActivity.this);
                            }

                            @Override
                            public void onGranted() {

                                // Opens the image camera with crop and compression on. The current
                                // adapter data is passed as the existing selection, and the result
                                // goes to a new PictureResultCallback.
                                PictureSelector.create(InfostartcreatActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .theme(getPictureTheme(InfostartcreatActivity.this))
                                        .imageEngine(GlideImageEngine.getInstance())
                                        .setPictureStyle(getPictureStyle(InfostartcreatActivity.this))// 动态自定义相册主题
                                        .setPictureCropStyle(getCropStyle(InfostartcreatActivity.this))// 动态自定义裁剪主题
                                        .setPictureWindowAnimationStyle(getWindowAnimStyle(InfostartcreatActivity.this))// 自定义相册启动退出动画
                                        .maxSelectNum(getMaxImageCount(InfostartcreatActivity.this))// 最大图片/视频/音频选择数量 int
                                        .isUseCustomCamera(false)// 是否使用自定义相机
                                        .closeAndroidQChangeWH(true)// 如果 isAndroidQTransform true情况下，是否使用原图宽高
                                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果 isAndroidQTransform true情况下，视频是否使用原宽高
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                        .loadCacheResourcesCallback(CacheResourceLoader.create())
                                        .isPreviewImage(true)// 是否可预览图片 true or false
                                        .isPreviewVideo(true)// 是否可预览视频 true or false
                                        .isEnablePreviewAudio(false) // 是否可播放音频 true or false
                                        .isCamera(true)// 是否显示拍照按钮
                                        .isEnableCrop(true)// 是否裁剪
                                        .isCompress(true)// 是否压缩
                                        .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                        .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                        .isGif(true)// 是否显示gif图片
                                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                                        .isOpenClickSound(false)// 是否开启点击声音 true or false
                                        .selectionData(getImageAdapter(InfostartcreatActivity.this).getData())// 是否传入已选图片
                                        .cutOutQuality(90)// 裁剪输出质量
                                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                                        .rotateEnabled(false)
                                        .forResult(new InfostartcreatActivity.PictureResultCallback(getImageAdapter(InfostartcreatActivity.this)));
                            }
                        });
                        permissionRequest.request();
                    }
                });
        // Second item: camera for video, limited by maxVideoSelectNum.
        dialog.addSheetItem(AppUtil.getString2(InfostartcreatActivity.this, R.string.com_s343),
                ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        String[] permissions = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        PermissionRequest permissionRequest = new PermissionRequest(InfostartcreatActivity.this);
                        permissionRequest.setPermissions(permissions);
                        permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                            @Override
                            public void onDenied() {
                                onVideoCameraDenied(InfostartcreatActivity.this);
                            }

                            @Override
                            public void onGranted() {
                                // Same settings as the image camera, plus maxVideoSelectNum.
                                PictureSelector.create(InfostartcreatActivity.this)
                                        .openCamera(PictureMimeType.ofVideo())
                                        .theme(getPictureTheme(InfostartcreatActivity.this))
                                        .imageEngine(GlideImageEngine.getInstance())
                                        .setPictureStyle(getPictureStyle(InfostartcreatActivity.this))// 动态自定义相册主题
                                        .setPictureCropStyle(getCropStyle(InfostartcreatActivity.this))// 动态自定义裁剪主题
                                        .setPictureWindowAnimationStyle(getWindowAnimStyle(InfostartcreatActivity.this))// 自定义相册启动退出动画
                                        .maxSelectNum(getMaxImageCount(InfostartcreatActivity.this))// 最大图片/视频/音频选择数量 int
                                        .isUseCustomCamera(false)// 是否使用自定义相机
                                        .maxVideoSelectNum(getMaxVideoCount(InfostartcreatActivity.this))
                                        .closeAndroidQChangeWH(true)// 如果 isAndroidQTransform true情况下，是否使用原图宽高
                                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果 isAndroidQTransform true情况下，视频是否使用原宽高
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                        .loadCacheResourcesCallback(CacheResourceLoader.create())
                                        .isPreviewImage(true)// 是否可预览图片 true or false
                                        .isPreviewVideo(true)// 是否可预览视频 true or false
                                        .isEnablePreviewAudio(false) // 是否可播放音频 true or false
                                        .isCamera(true)// 是否显示拍照按钮
                                        .isEnableCrop(true)// 是否裁剪
                                        .isCompress(true)// 是否压缩
                                        .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                        .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                        .isGif(true)// 是否显示gif图片
                                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                                        .isOpenClickSound(false)// 是否开启点击声音 true or false
                                        .selectionData(getImageAdapter(InfostartcreatActivity.this).getData())// 是否传入已选图片
                                        .cutOutQuality(90)// 裁剪输出质量
                                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                                        .rotateEnabled(false)
                                        .forResult(new InfostartcreatActivity.PictureResultCallback(getImageAdapter(InfostartcreatActivity.this)));
                            }
                        });
                        permissionRequest.request();
                    }
                });
        // Third item: gallery for images and video together.
        dialog.addSheetItem(AppUtil.getString2(InfostartcreatActivity.this, R.string.com_017),
                ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(int which) {
                        /** 跳转相册 */
                        String[] permissions = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        PermissionRequest permissionRequest = new PermissionRequest(InfostartcreatActivity.this);
                        permissionRequest.setPermissions(permissions);
                        permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                            @Override
                            public void onDenied() {
                                onGalleryDenied(InfostartcreatActivity.this);
                            }

                            @Override
                            public void onGranted() {
                                // Gallery in the WeChat-style layout with paging and mixed image
                                // and video selection. It is capped by maxImageCount and
                                // maxVideoCount, with the current adapter data passed as the
                                // selection.
                                PictureSelector.create(InfostartcreatActivity.this)
                                        .openGallery(PictureMimeType.ofAll())
                                        .imageEngine(GlideImageEngine.getInstance())
                                        .theme(getPictureTheme(InfostartcreatActivity.this))
                                        .setPictureStyle(getPictureStyle(InfostartcreatActivity.this))// 动态自定义相册主题
                                        .setPictureCropStyle(getCropStyle(InfostartcreatActivity.this))// 动态自定义裁剪主题
                                        .setPictureWindowAnimationStyle(getWindowAnimStyle(InfostartcreatActivity.this))// 自定义相册启动退出动画
                                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                                        .isUseCustomCamera(false)// 是否使用自定义相机
                                        .isPageStrategy(true)// 是否开启分页策略
                                        .setRecyclerAnimationMode(getRecyclerAnimationMode(InfostartcreatActivity.this))// 列表动画效果
                                        .isWithVideoImage(true)// 图片和视频是否可以同选
                                        .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
                                        .maxSelectNum(getMaxImageCount(InfostartcreatActivity.this))// 最大图片选择数量 int
                                        .maxVideoSelectNum(getMaxVideoCount(InfostartcreatActivity.this))// 视频最大选择数量
                                        .imageSpanCount(4)// 每行显示个数 int
                                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                        .closeAndroidQChangeWH(true)// 如果 isAndroidQTransform true情况下，是否使用原图宽高
                                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果 isAndroidQTransform true情况下，视频是否使用原宽高
                                        .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                        .setRequestedOrientation(-1)// Screen orientation set screen orientation
                                        .isOriginalImageControl(true)// 是否显示原图控制按钮
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                        .isPreviewImage(true)// 是否可预览图片 true or false
                                        .isPreviewVideo(true)// 是否可预览视频 true or false
                                        .isEnablePreviewAudio(false) // 是否可播放音频 true or false
                                        .isCamera(true)// 是否显示拍照按钮
                                        .isZoomAnim(true)// 图片列表点击 缩放效果
                                        .isEnableCrop(true)// 是否裁剪
                                        .isCompress(true)// 是否压缩
                                        .synOrAsy(false)//同步true或异步false 压缩
                                        .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                        .isGif(true)// 是否显示gif图片
                                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                                        .isOpenClickSound(false)// 是否开启点击声音 true or false
                                        .selectionData(getImageAdapter(InfostartcreatActivity.this).getData())// 是否传入已选图片 List<LocalMedia> list
                                        .cutOutQuality(90)// 裁剪输出质量
                                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                                        .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                                        .forResult(new InfostartcreatActivity.PictureResultCallback(getImageAdapter(InfostartcreatActivity.this)));
                            }
                        });
                        permissionRequest.request();
                    }
                });
        // Shown only after all three items are added.
        dialog.show();
    };


    /**
     * Handles the toolbar back button, copying the phone to the WeChat field, shop choice, the
     * agreement toggle, the location row, the agreement link and save.
     */
    @OnClick({6033, 6656, 6224, 5162, 4893, 6674, 4435})
    public void onClick(View view) {
        int id = view.getId();
        // Back simply closes the screen without saving.
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_wxhyj) {
            // Copies the trimmed phone into the WeChat field only when it is non-empty.
            String phone = editSjh.getText().toString().trim();
            if (EmptyUtils.isNotEmpty(phone)) {
                editWxh.setText(phone);
            }
        } else if (id == R.id.tv_gzdp) {
            // Opens the shop list; its result arrives as request 102.
            ARouter.getInstance().build("/icity/activity/shoplist").navigation(this, 102);

        } else if (id == R.id.img_xzxy) {
            // Flips agreementChecked, then sets the icon and btSave's enabled state from the new
            // value.
            if (agreementChecked) {
                agreementChecked = false;
            } else {
                agreementChecked = true;
            }
            if (agreementChecked) {
                imgXzxy.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_icity_noxz));
                btSave.setEnabled(false);
            } else {
                imgXzxy.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_icity_yesxz));
                btSave.setEnabled(true);
            }
        } else if (id == R.id.ll_layout_dzxx) {
            // Main-location pick: the flag is cleared first so the request-103 result sets
            // location rather than a custom field.
            locationEditing = false;
            String routepatn = "/map/chooseaddress";
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                routepatn = "/map/choosegoogle";
            }
            // Same route choice and prefs seeding as the field map, plus the previous title as
            // "addresstit".
            ARouter.getInstance().build(routepatn)
                    .withString("city", PrefsStore.getLoginStore().getStringOrEmpty("city"))
                    .withString("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"))
                    .withString("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"))
                    .withString("addresstit", addressTitle)
                    .navigation(this, 103);

        } else if (id == R.id.tv_xytz) {
            // Opens the agreement screen with the URL loaded in showStartCreate.
            ARouter.getInstance().build("/icity/activity/agreemen").withString("issueinfoxieyi", agreementUrl).navigation();

        } else if (id == R.id.bt_save) {
            // In create mode with media, the first upload starts here and the upload callbacks
            // carry on through the rest. With no media, or in edit mode, submitInfo runs at once.
            if (isCreateMode) {
                if (imageAdapter.getData().size() > 0) {
                    // The upload state is reset so a repeated save starts from entry 0 with no
                    // stale URLs.
                    uploadedUrls.clear(); // 清空之前的上传结果
                    videoCount = 0;
                    uploadIndex = 0;
                    // 上传选中的图片
                    LocalMedia media = imageAdapter.getData().get(uploadIndex);
                    String path;
                    // A video uploads from its real path and sets videoCount to 1.
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        path = media.getRealPath();
                        videoCount = 1;
                        presenter.uploadVideo(path);
                    } else {
                        // Image path choice: cropped but not compressed uses the crop path, any
                        // compressed image uses the compress path, anything else uses the original
                        // path.
                        if (media.isCut() && !media.isCompressed()) {
                            path = media.getCutPath();
                        } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        presenter.uploadImage(path);
                    }

                    // 检查是否所有图片都已上传
                    if (uploadIndex == imageAdapter.getData().size() - 1) {
                        // With a single entry the first upload is already the last, so its
                        // callback submits straight away.
                        allUploaded = true;
                    } else {
                        allUploaded = false;
                    }
                } else {
                    /*上传信息*/
                    submitInfo();
                }
            } else {
                /*上传信息*/
                submitInfo();
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binds the views and registers for EventBus string events; onDestroy unregisters.
        super.onCreate(savedInstanceState);
        //初始化注解框架
        ButterKnife.bind(this);
        //初始化EventBus
        EventBus.getDefault().register(this);
        //处理状态栏
        TitleBarUtils.setTitleBarHeight(this, AppUtil.dpToPxSystem(45.0f));

    }

    public void onNoData() {

    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View editText, int flags) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), flags);

    }

    /**
     * Builds and shows a date wheel dialog. On confirm it writes the chosen date, in the default
     * locale's short date-time format, into the field at currentItemIndex.
     */
    public final DateTimeWheelDialog createDateTimeDialog(int pType) {
        // Minimum: midnight on January 1 of the fixed minimum year.
        Calendar GregorianC_MIN = Calendar.getInstance();
        GregorianC_MIN.set(Calendar.YEAR, 1970);
        GregorianC_MIN.set(Calendar.MONTH, 0);
        GregorianC_MIN.set(Calendar.DAY_OF_MONTH, 1);
        GregorianC_MIN.set(Calendar.HOUR_OF_DAY, 0);
        GregorianC_MIN.set(Calendar.MINUTE, 0);
        Date min_d = GregorianC_MIN.getTime();

        // Maximum: the fixed maximum year with today's month, day and time.
        Calendar GregorianC_MAX = Calendar.getInstance();
        GregorianC_MAX.set(Calendar.YEAR, 2120);
        Date max_d = GregorianC_MAX.getTime();

        DateTimeWheelDialog dialog = new DateTimeWheelDialog(InfostartcreatActivity.this);
        dialog.setVisibleCount(7);
        dialog.setItemHeight(40);
        dialog.show();
        dialog.setTitle("选择时间");
        int ptype;
        // Maps the caller's 1 to 4 onto dialog types 0 to 3, and any other value to 4; e.g. 3
        // gives setType(2).
        switch (pType) {
            case 1:
                ptype = 0;
                break;
            case 2:
                ptype = 1;
                break;
            case 3:
                ptype = 2;
                break;
            case 4:
                ptype = 3;
                break;
            default:
                ptype = 4;
                break;
        }
        dialog.setType(ptype);
        // Cancel closes the dialog without writing anything.
        dialog.setCancelButton("取消", null);
        dialog.setConfirmButton("确定", new DateTimeWheelDialog.OnDateSelectListener() {
            @Override
            public boolean onDateSelected(View v, @NonNull Date date) {
                // SimpleDateFormat.getInstance is the default locale's short date and time format,
                // so the stored text includes a time.
                customFields.get(currentItemIndex).setInfovalue1(SimpleDateFormat.getInstance().format(date));
                customFieldAdapter.notifyItemChanged(currentItemIndex);
                return false;
            }
        });

        // Range and initial date are set after the dialog is shown, starting at now.
        dialog.setRange(min_d, max_d, true);
        dialog.setDate(new Date());
        return dialog;
    }

    /**
     * Sets the window alpha and the dim-behind flag: 0.6 darkens the screen behind a popup, and 1f
     * restores it. The flag stays set afterwards.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Applies the loaded form: title, tip, custom fields, region data, visibility of the optional
     * rows, prefilled contact fields, existing media and the save label.
     */
    @Override
    public void showStartCreate(InfoStartcreatBean infoStartcreat) {
        this.infoBean = infoStartcreat;
        this.categoryId = infoStartcreat.getCategoryid();
        // categoryId is replaced by the form's own id, which the submit then sends.
        toolbarTitle.setText(infoStartcreat.getCatename());

        // The tip is shown only when the category tip is non-empty. The cost tip follows on a new
        // line when it is present, otherwise the category tip stands alone.
        if (EmptyUtils.isNotEmpty(infoStartcreat.getInfo_creat_catetip())) {
            String tiptext = "  " + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1690);
            if (EmptyUtils.isNotEmpty(infoStartcreat.getInfo_creat_costtip())) {
                if (EmptyUtils.isNotEmpty(infoStartcreat.getInfo_creat_catetip())) {
                    tiptext = tiptext + infoStartcreat.getInfo_creat_catetip() + "\n" + infoStartcreat.getInfo_creat_costtip();
                } else {
                    tiptext = tiptext + infoStartcreat.getInfo_creat_costtip();
                }
            } else {
                tiptext = tiptext + infoStartcreat.getInfo_creat_catetip();
            }


            SpannableString ss = new SpannableString(tiptext);
            Drawable drawable = ContextCompat.getDrawable(InfostartcreatActivity.this, R.mipmap.iv_icity_pow_ld);
            // The drawable needs bounds to be drawn by the span, so it takes its minimum width and
            // height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            // The span covers the first character, one of the two leading spaces, so the icon
            // appears in place of that space.
            ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTextTs.setText(ss);

            tvTextTs.setVisibility(View.VISIBLE);
        } else {
            tvTextTs.setVisibility(View.GONE);
        }

        //自定义信息
        if (infoStartcreat.getCustomfiled().size() > 0) {
            // An empty field list hides the field list entirely.
            recycleView.setVisibility(View.VISIBLE);
            // Refilled in place so the adapter, which holds this same list, stays in step.
            customFields.clear();
            customFields.addAll(infoStartcreat.getCustomfiled());

            // Finds the longest title by display length; on a tie the earlier field wins.
            int maxLengthIndex = 0;
            for (int i = 0; i < customFields.size(); i++) {
                if (AppUtil.getDisplayLength(customFields.get(i).getTitle()) > AppUtil.getDisplayLength(customFields.get(maxLengthIndex).getTitle())) {
                    maxLengthIndex = i;
                }
            }
            int maxLength = AppUtil.getDisplayLength(customFields.get(maxLengthIndex).getTitle());

            // Each title gets one tab per unit it falls short of the longest, e.g. lengths 4 and 2
            // give the shorter one two tabs.
            for (int i = 0; i < customFields.size(); i++) {
                int gapLength = maxLength - AppUtil.getDisplayLength(customFields.get(i).getTitle());
                StringBuilder titlezwzwsb = new StringBuilder();
                for (int j = 0; j < gapLength; j++) {
                    titlezwzwsb.append("\t"); // 标题对齐
                }
                customFields.get(i).setTitlezwzw(titlezwzwsb.toString());
            }
            // Hands the refilled list to the adapter to redraw.
            customFieldAdapter.setNewData(customFields);
        } else {
            recycleView.setVisibility(View.GONE);
        }

        // 添加子地址
        if (infoStartcreat.getArealist().size() > 0) {
            // Without areas, areaList, subAreaList and cityDataList keep their earlier contents.
            areaList.clear();
            areaList.addAll(infoStartcreat.getArealist());

            for (InfoStartcreatBean.ArealistBean arealistBean : areaList) {
                arealistBean.setIsxzfig(false);
            }
            // Only the first area, and only the first of its sub-areas, start flagged.
            areaList.get(0).setIsxzfig(true);

            if (areaList.get(0).getSonlist().size() > 0) {
                subAreaList.clear();
                subAreaList.addAll(areaList.get(0).getSonlist());
                for (InfoStartcreatBean.ArealistBean.SonlistBean sonlistBean : subAreaList) {
                    sonlistBean.setIsxzfig(false);
                }
                subAreaList.get(0).setIsxzfig(true);
            }

            /*处理地址*/
            cityDataList.clear(); // 清空避免重复
            // cityDataList was cleared just before, so a reload does not duplicate areas; each
            // area with its sub-areas becomes one two-level entry.
            for (InfoStartcreatBean.ArealistBean arealistBean : infoStartcreat.getArealist()) {
                CustomCityData cityData = new CustomCityData();
                cityData.setId(arealistBean.getId());
                cityData.setName(arealistBean.getName());

                List<CustomCityData> subCities = new ArrayList<>();
                for (InfoStartcreatBean.ArealistBean.SonlistBean sonlistBean : arealistBean.getSonlist()) {
                    CustomCityData subCity = new CustomCityData();
                    subCity.setId(sonlistBean.getId());
                    subCity.setName(sonlistBean.getName());
                    subCities.add(subCity);
                }
                cityData.setList(subCities);
                cityDataList.add(cityData);
            }
        }


        // The title row and its prefill appear only when infotitle_show is "1".
        if ("1".equals(infoStartcreat.getInfotitle_show())) {
            llLayoutXxbt.setVisibility(View.VISIBLE);
            editXxbt.setText(infoStartcreat.getInfotitle());
        } else {
            llLayoutXxbt.setVisibility(View.GONE);

        }

        // The description heading is shown and also sent as descTitle.
        tvMsnr.setText(infoStartcreat.getDesctitle());
        descTitle = infoStartcreat.getDesctitle();

        // The description hint comes from the form, and any existing description is prefilled.
        editMsnr.setHint(infoStartcreat.getDesctip());

        if (EmptyUtils.isNotEmpty(infoStartcreat.getDesccontent())) {
            editMsnr.setText(infoStartcreat.getDesccontent());
        }

        // The location row is shown only when location_show is "1", prefilled with any existing
        // address.
        if ("1".equals(infoStartcreat.getLocation_show())) {
            llLayoutDzxx.setVisibility(View.VISIBLE);

            if (EmptyUtils.isNotEmpty(infoStartcreat.getAtlocationarr().getAddress())) {
                addressTitle = infoStartcreat.getAtlocationarr().getAddress();
                tvDzxxxx.setText(addressTitle);
            }
        } else {
            llLayoutDzxx.setVisibility(View.GONE);

        }
        // The phone is stored and prefilled even when empty.
        this.phone = infoStartcreat.getPhone();
        editSjh.setText(phone);

        if (EmptyUtils.isNotEmpty(infoStartcreat.getWechatnumber())) {
            editWxh.setText(infoStartcreat.getWechatnumber());
        }

        // The shop row appears only when linkshop_show is "1".
        if ("1".equals(infoStartcreat.getLinkshop_show())) {
            llLayoutGzdp.setVisibility(View.VISIBLE);

        } else {
            llLayoutGzdp.setVisibility(View.GONE);

        }

        //更新协议
        agreementUrl = infoStartcreat.getIssueinfo_xieyi();

        // The video entry, if any, goes first, matching the order the picker callback keeps. Every
        // path field of an entry holds the same server string, so whichever path the upload choice
        // picks is the URL. The video is counted in videoCount and kept in videoInfo as
        // "cover,url", as an upload leaves them, so an edit-mode submit passes the count check and
        // sends the video again.
        localMediaList.clear();
        if (infoStartcreat.getUpload_videos_arr().size() > 0) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(infoStartcreat.getUpload_videos_arr().get(1));
            media.setCutPath(infoStartcreat.getUpload_videos_arr().get(1));
            media.setCompressPath(infoStartcreat.getUpload_videos_arr().get(1));
            media.setPath(infoStartcreat.getUpload_videos_arr().get(1));
            localMediaList.add(media);
            videoCount = 1;
            videoInfo = infoStartcreat.getUpload_videos_arr().get(0) + "," + infoStartcreat.getUpload_videos_arr().get(1);
        }
        // Each existing image URL becomes an entry after the video, with path, crop and compress
        // paths all set to that URL.
        if (infoStartcreat.getUpload_imgs_arr().size() > 0) {
            for (String imgpath : infoStartcreat.getUpload_imgs_arr()) {
                LocalMedia media = new LocalMedia();
                media.setPath(imgpath);
                media.setCutPath(imgpath);
                media.setCompressPath(imgpath);
                localMediaList.add(media);
            }
        }
        // The built list replaces the grid's data.
        imageAdapter.setData(localMediaList);
        imageAdapter.notifyDataSetChanged();

        // Prefilled with the existing image URLs so that an edit-mode save passes submitInfo's
        // count check without uploading.
        uploadedUrls.clear();
        uploadedUrls.addAll(infoStartcreat.getUpload_imgs_arr()); // 存储API返回的图片URL列表

        //关联店铺名称
        if (EmptyUtils.isNotEmpty(infoStartcreat.getLinkshopname())) {
            // An existing linked shop name is shown in the normal text color; otherwise the s1625
            // placeholder is shown.
            tvGzdp.setText(infoStartcreat.getLinkshopname());
            tvGzdp.setTextColor(ContextCompat.getColor(InfostartcreatActivity.this, R.color.color_333333));
        } else {
            tvGzdp.setText(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1625));
        }

        // In create mode the save button shows the price when needpay is a positive integer; in
        // every other case it shows the plain label.
        this.payCost = infoStartcreat.getNeedpay();
        if (isCreateMode) {
            if (EmptyUtils.isNotEmpty(infoStartcreat.getNeedpay())) {
                // needpay must be an integer string when non-empty, e.g. "5" adds the price and
                // currency name, while "0" keeps the plain label.
                if (Integer.parseInt(payCost) > 0) {
                    btSave.setText(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1628) + "(" + AppUtil.getString2(InfostartcreatActivity.this, R.string.s1651) + payCost + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + ")");
                } else {
                    btSave.setText(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1628));
                }
            } else {
                btSave.setText(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1628));
            }
        } else {
            btSave.setText(AppUtil.getString2(InfostartcreatActivity.this, R.string.s1628));
        }


    }

    // 图片上传结果
    @Override
    public void showImageUploaded(UpLoadBean auth) {
        // 将当前上传的图片URL添加到列表
        String imgpath = auth.getImgurl();
        // One upload finished: its URL is appended in upload order, then the next entry, if any,
        // is dispatched.
        uploadedUrls.add(imgpath);

        // 继续上传下一张图片
        if (uploadIndex < imageAdapter.getData().size() - 1) {
            // Advances to the next entry and uploads it with the same video or image path rules as
            // save.
            uploadIndex++;
            LocalMedia media = imageAdapter.getData().get(uploadIndex);
            String path;
            // A video entry sets videoCount so submitInfo expects one URL fewer.
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                path = media.getRealPath();
                videoCount = 1;
                presenter.uploadVideo(path);
            } else {
                // Cropped but not compressed uses the crop path, compressed uses the compress
                // path, otherwise the original path.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                presenter.uploadImage(path);
            }

            // 检查是否所有图片都已上传
            if (uploadIndex == imageAdapter.getData().size() - 1) {
                // allUploaded turns true as soon as the last entry is dispatched, so the
                // submitInfo call below runs once before that last upload returns. With entries
                // [a, b, c], the callback for b dispatches c and calls submitInfo holding two
                // URLs, which fails the count check and returns; the callback for c calls it again
                // with three URLs and it goes ahead.
                allUploaded = true;
            } else {
                allUploaded = false;
            }
        }

        // 检查是否所有图片都已上传完毕
        if (allUploaded) {
            /*上传信息*/
            submitInfo();
        }
    }

    /**
     * A finished video upload stores "cover,url" in videoInfo and adds nothing to uploadedUrls;
     * otherwise it continues the chain exactly like the image callback.
     */
    @Override
    public void showVideoUploaded(UploadvideoBean auth) {
        // 记录视频封面和地址
        videoInfo = auth.getVideoCover() + "," + auth.getImgurl();

        // 继续上传下一个文件
        if (uploadIndex < imageAdapter.getData().size() - 1) {
            // The next entry is dispatched with the same rules as the image callback.
            uploadIndex++;
            LocalMedia media = imageAdapter.getData().get(uploadIndex);
            String path;
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                path = media.getRealPath();
                videoCount = 1;
                presenter.uploadVideo(path);
            } else {
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                presenter.uploadImage(path);
            }

            // 检查是否所有图片都已上传
            if (uploadIndex == imageAdapter.getData().size() - 1) {
                // Same early-submit pattern as in showImageUploaded: the count check in submitInfo
                // holds back the call until every image URL has arrived.
                allUploaded = true;
            } else {
                allUploaded = false;
            }

        }

        // 检查是否所有图片都已上传完毕
        if (allUploaded) {
            /*上传信息*/
            submitInfo();
        }


    }

    /**
     * Forwards to the base class's dismissLoading.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Forwards to the base class's showLoading.
     */
    public void onShowLoading() {
        showLoading();
    }

    /**
     * Shows the pay dialog for the order with payCost and the accent color. The chosen method
     * leads either to the paypal web route or to submitPayment, and when the dialog's countdown
     * ends the info list opens.
     */
    @Override
    public void showGotopay(GotopayBean infocreat) {
        PayDialog2 dialog = new PayDialog2(InfostartcreatActivity.this);
        dialog.buildDialog();
        dialog.setCancelable(true);
        dialog.setCancelOnTouchOutside(true);
        dialog.show(infocreat, payCost, "#FF8600");
        dialog.setOnPayClickListener(new PayDialog2.PayClickListener() {
            @Override
            public void onPay(String type, boolean isBalance, String orderNo) {
                // paypal opens the web route with order id, pay type, cost and module.
                if ("paypal".equals(type)) {
                    ARouter.getInstance().build("/common/web")
                            .withString("payname", type)
                            .withString("orderid", getOrderId(InfostartcreatActivity.this))
                            .withString("dopaytype", getPayType(InfostartcreatActivity.this))
                            .withString("cost", getPayCost(InfostartcreatActivity.this))
                            .withString("fig", getPayModule(InfostartcreatActivity.this))
                            .navigation();
                } else {
                    // Any other type is stored as orderNo and passed to submitPayment together
                    // with orderId, payType and payCost.
                    setOrderNo(InfostartcreatActivity.this, type);
                    ((PublishPresenter) getPresenter(InfostartcreatActivity.this)).submitPayment(getOrderId(InfostartcreatActivity.this), getPayType(InfostartcreatActivity.this), getOrderNo(InfostartcreatActivity.this), getPayCost(InfostartcreatActivity.this));
                }
            }

            @Override
            public void onCountdownFinished() {
                // When the countdown ends, the info list opens through LoginInterruptCallback.
                ARouter.getInstance().build("/icity/activity/infolist")
                        .navigation(InfostartcreatActivity.this, new LoginInterruptCallback());
            }
        });
    }

    /**
     * Hands the payment to the app named by the result's code. Account balance goes straight to
     * the success page, and unknown codes are ignored.
     */
    @Override
    public void showPay(PayBean payCreateBean) {
        // Codes matched: "appalipay", "wxapppay" and "acountpay".
        switch (payCreateBean.getPayinfo().getCode()) {
            case "appalipay":
                // Alipay stores "ZFFIG" and "CATEGORYID" in the login prefs before the support
                // check, so they are stored even when support is 0.
                PrefsStore planStore = PrefsStore.getLoginStore();
                planStore.putString2("ZFFIG", "info");
                planStore.putString2("CATEGORYID", categoryId);
                // A support value of 0 shows the s319 toast instead of launching payment.
                if (payCreateBean.getAlipaydata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.com_s319));
                } else {
                    PayHelper.payByAlipay(this,
                            payCreateBean.getAlipaydata().getPaydata(),
                            payCreateBean.getOrderid(),
                            payCreateBean.getOrderdno(),
                            payCreateBean.getCost(),
                            payModule,
                            payType,
                            (ArrayList) payCreateBean.getOrderids());
                }
                break;
            case "wxapppay":
                // WeChat checks support first and stores the same two prefs only when it can
                // launch.
                if (payCreateBean.getWxdata().getSupport() == 0) {
                    showToast2(AppUtil.getString2(this, R.string.com_s319));
                } else {
                    PrefsStore planStore1 = PrefsStore.getLoginStore();
                    planStore1.putString2("ZFFIG", "info");
                    planStore1.putString2("CATEGORYID", categoryId);
                    PayHelper.payWeChat(this,
                            payCreateBean.getWxdata().getAppid(),
                            payCreateBean.getWxdata().getPartnerid(),
                            payCreateBean.getWxdata().getPrepayid(),
                            payCreateBean.getWxdata().getNoncestr(),
                            payCreateBean.getWxdata().getTimestamp(),
                            payCreateBean.getWxdata().getPackageX(),
                            payCreateBean.getWxdata().getSign());
                }

                break;
            // Balance payment opens the success page with the ids and closes this screen.
            case "acountpay":
                /*余额支付*/
                ARouter.getInstance().build("/icity/activity/success")
                        .withString("infoid", infoId)
                        .withString("categoryid", categoryId)
                        .withString("orderid", orderId)
                        .navigation();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the new post's ids, then either requests payment or, when nothing is owed, opens the
     * success page and closes the screen.
     */
    @Override
    public void showSubmitResult(InfoSubmitBean infoSubmitBean) {
        infoId = infoSubmitBean.getInfo().getInfoid();
        orderId = infoSubmitBean.getInfo().getOrderid();
        // Payment is requested only when payCost is a positive integer string; "" or "0" goes
        // straight to success.
        if (EmptyUtils.isNotEmpty(payCost) && Integer.parseInt(payCost) > 0) {
            presenter.requestPay(orderId, payType, "4");
        } else {
            //跳成功页面，关闭页面
            ARouter.getInstance().build("/icity/activity/success")
                    .withString("infoid", infoId)
                    .withString("categoryid", categoryId)
                    .withString("orderid", orderId)
                    .navigation();
            // Clears the picker cache before finish.
            clearCacheFiles();
            finish();
        }
    }


    /**
     * Builds and shows the date wheel for the given type through createDateTimeDialog.
     */
    public static DateTimeWheelDialog showDateTimeDialog(InfostartcreatActivity infostartcreatActivity, int pType) {
        return infostartcreatActivity.createDateTimeDialog(pType);
    }

    /**
     * Receives every String posted to the default EventBus, on the main thread. Three values close
     * the screen after opening the matching page, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Itemss(@NonNull String s) {
        // "0x230" opens the success page with the ids.
        if (TextUtils.equals("0x230", s)) {
            ARouter.getInstance().build("/icity/activity/success").withString("infoid", infoId).withString("categoryid", categoryId).withString("orderid", orderId).navigation();
            finish();
        } else if (TextUtils.equals("0x231", s)) {
            // "0x231" opens the info list through LoginInterruptCallback.
            ARouter.getInstance().build("/icity/activity/infolist")
                    .navigation(this, new LoginInterruptCallback());
            finish();
        } else if (TextUtils.equals("errorPay", s)) {
            // "errorPay" opens the pay-error page with order id, cost, module and pay type.
            ARouter.getInstance().build("/common/order/payerror")
                    .withString("orderid", orderId)
                    .withString("cost", payCost)
                    .withString("type", payModule)
                    .withString("dopaytype", payType)
                    .navigation();
            finish();

        }

    }

    /**
     * Unregisters from EventBus, pairing the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
