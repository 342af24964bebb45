/*
 * Runs the refund application screen for one order: it reads order and shop extras from the
 * launching intent, asks the presenter for refund details, and lets the user choose goods, a
 * reason, a refund method and up to four pictures. The first detail reply fills the reason list,
 * the method options and `goods`, and it may open a picker automatically. Each later change of
 * selection goes through `checkRefund`, then `onCheckRefundLoaded`, then `refreshSelectedGoods`,
 * which asks for details again; those later replies only update the amount and the contact icon.
 * On submit, each picture is uploaded on its own, and `submitRefund` runs once a URL has come back
 * for every picture. `onApplySubmitted` then opens the refund detail route and closes this screen.
 */
package com.brirorex.takeout.refund;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import app.lib.common.picture.engine.GlideImageEngine;
import takeout.di.DaggerTakeOutComponent;
import app.refund2.ApplyGoodsAdapter;
import app.refund2.ApplyRebackPresenter;
import app.refund2.ApplyRebackView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen with ARouter under this path, so it can be opened by path rather than by
 * class.
 */
@Route(path = "/takeout/refunds")
public class RefundActivity extends BaseActivity<ApplyRebackPresenter> implements ApplyRebackView {
    /**
     * ButterKnife binds each of these fields to a view in the layout returned by `getLayoutId`.
     */
    @BindView(6012)
    public Toolbar toolbar;
    @BindView(6016)
    public TextView toolbarTitle;
    @BindView(6013)
    public LinearLayout toolbarBack;

    @BindView(6442)
    public TextView tvRefundAmount;//退款金额
    @BindView(6465)
    public TextView tvSelectGoodsNum;//选择商品
    @BindView(6447)
    public TextView tvRefundReason;//退款原因

    @BindView(4683)
    public EditText etContent;
    @BindView(5119)
    public LinearLayout llGoods;
    @BindView(5745)
    public RecyclerView rvGoods;
    @BindView(5749)
    public RecyclerView rvPics;
    @BindView(6519)
    public TextView tvSubmit;

    @BindView(5379)
    public NestedScrollView nsv;
    @BindView(6445)
    public TextView tvRefundMethod;//退款方式

    @BindView(6446)
    public TextView tvRefundMethodExplanation;//退款说明
    @BindView(6482)
    public TextView tvShopPhone;
    /**
     * Number dialled by the confirm button of the contact dialog when chat is not offered.
     */
    public String shopPhone;//商家电话
    /**
     * Chat opens only when this extra is non-empty and the detail reply allows chat.
     */
    public String shopId;
    public String shopName;
    /**
     * Sent with every presenter request made from this screen.
     */
    public String orderId;

    //info
    public ApplyRebackBean rebackInfo;
    /**
     * Read from the intent and passed unchanged to both `applyReback` and `submitReback`.
     */
    public String type;
    /**
     * All goods of the order, taken from the first detail reply and replaced by the goods dialog's
     * list on confirm; each item's `isSelect` flag is the source of truth for the selection.
     */
    public List<ApplyRebackBean.DetBean> goods = new ArrayList<>();//商品
    /**
     * The same list object is handed to `goodsAdapter`, so it must be cleared and refilled in
     * place; reassigning it would leave the adapter showing a stale list.
     */
    public List<ApplyRebackBean.DetBean> selectedGoods = new ArrayList<>();
    /**
     * Filled from the first detail reply; while it is empty, the reason picker only shows a "no
     * data!" toast.
     */
    public List<String> refundReasons = new ArrayList<>();
    /**
     * Passed to the reason dialog as the current choice and updated when the user picks one.
     */
    public String selectedReason = "";
    /**
     * Holds "2" or "1", set by the two refund-method sheet items, and sent as the last argument of
     * `submitReback`.
     */
    public String refundMethod = "2";//退款方式
    /**
     * Only the reply handled while this is 0 initialises the lists and runs the automatic pickers.
     * It is incremented only on a successful load, so a retry after a failed first load still
     * initialises the screen.
     */
    public int callCount = 0;//调用接口计数
    /**
     * Stays null until the first detail reply, and while null the refund-method button does
     * nothing.
     */
    public ApplyRebackBean.RebacktypeBean rebackType;

    //pics
    public String picIds = "";
    /**
     * Caps both the picture adapter and the number of items selectable in the camera and gallery
     * pickers.
     */
    public int maxPicCount = 4;
    /**
     * URLs returned by `onImageUploaded`, in reply order; the submit button clears it before
     * starting a new round of uploads.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    public ImageAdapter picAdapter;
    public ApplyGoodsAdapter goodsAdapter;
    /**
     * Built in `init`; `createPictureStyle` also assigns `cropStyle` as a side effect, so both are
     * ready before any picker opens.
     */
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    public PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * Makes both pickers offer images only.
     */
    public int mimeType = PictureMimeType.ofImage();
    /**
     * Set in `init` and used as the theme of both pickers.
     */
    public int themeId;
    public int recyclerAnimationMode = -1;
    /**
     * Written by the upload loop, then set again from the reply count in `onImageUploaded`, which
     * alone decides when to submit.
     */
    public boolean isLastUpload;

    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * Builds the Dagger component from the app component and a `ServiceModule` bound to this
     * activity, then injects this activity.
     */
    @Override
    public void initView2() {
        DaggerTakeOutComponent.
                builder().
                setAppComponent(getAppComponent()).
                setNetworkModule(new ServiceModule(this))
                .build().inject(this);
    }


    //申请退款
    public final void submitRefund() {
        // At least one selected good is checked first (otherwise toast com_025), and only then a
        // non-blank reason (otherwise toast com_055).
        if (selectedGoods.size() > 0) {
            if (EmptyUtils.isEmpty2(tvRefundReason.getText().toString().trim())) {
                showToast(AppUtil.getString2(this, R.string.com_055));
                return;
            }
            // Joins the selected ids with commas, e.g. ids 7 and 9 give "7,9".
            int i = 0;
            StringBuffer sb = new StringBuffer();
            for (ApplyRebackBean.DetBean bean : selectedGoods) {
                if (i == 0) {
                    sb.append(bean.getId());
                } else {
                    sb.append("," + bean.getId());
                }
                i++;
            }

            // Joins the uploaded URLs with commas in arrival order, e.g. "u1" and "u2" give
            // "u1,u2"; with no pictures `picIds` is reset to "".
            if (uploadedUrls.size() > 0) {
                int j = 0;
                StringBuilder sb2 = new StringBuilder();
                while (j < uploadedUrls.size()) {
                    if (sb2.length() > 0) {
                        sb2.append(",");
                    }
                    sb2.append(uploadedUrls.get(j));
                    j++;
                }
                picIds = sb2.toString();
            } else {
                picIds = "";
            }
            // The arguments are positional and must match the presenter's signature. The costs
            // come from `rebackInfo`, which `onApplyDetailLoaded` sets, and are turned into
            // strings by concatenation. The reason sent is the label's text, not `selectedReason`.
            presenter.submitReback(
                    orderId,
                    sb.toString(),
                    type,
                    "" + rebackInfo.getPscost(),
                    "" + rebackInfo.getBagcost(),
                    "" + rebackInfo.getAttachcost(),
                    rebackInfo.getBackcost(),
                    "" + goods.size(),
                    tvRefundReason.getText().toString(),
                    etContent.getText().toString(),
                    picIds,
                    refundMethod);
        } else {
            showToast(AppUtil.getString2(this, R.string.com_025));
        }
    }

    //清除缓存
    public final void clearCacheFiles() {
        // With write permission it deletes the picker's cache directory now. Without it, it only
        // requests the permission with request code 1 and deletes nothing.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    //check selected goods for applying refund
    public final void refreshSelectedGoods() {
        // Rebuilds `selectedGoods` in place from the `isSelect` flags, keeping the order of
        // `goods`, then refreshes the adapter that shares that list.
        selectedGoods.clear();
        for (ApplyRebackBean.DetBean bean : goods) {
            if (bean.isSelect()) {
                selectedGoods.add(bean);
            }
        }
        goodsAdapter.notifyDataSetChanged();
        // The horizontal goods strip is hidden whenever nothing is selected.
        if (selectedGoods.size() > 0) {
            llGoods.setVisibility(View.VISIBLE);
        } else {
            llGoods.setVisibility(View.GONE);
        }
        // Shows the selected count through the com_018 format string, e.g. 2 selected items fill
        // its placeholder with 2.
        tvSelectGoodsNum.setText(String.format(AppUtil.getString2(this, R.string.com_018), selectedGoods.size()));
        int i = 0;
        StringBuffer sb = new StringBuffer();
        for (ApplyRebackBean.DetBean bean : selectedGoods) {
            if (i == 0) {
                sb.append(bean.getId());
            } else {
                sb.append("," + bean.getId());
            }
            i++;
        }
        // Asks for the details again for exactly these ids, or "" if none are selected. The reply
        // reaches `onApplyDetailLoaded` with `callCount` above 0, so it only refreshes the refund
        // amount and the contact icon.
        presenter.applyReback(orderId, sb.toString(), type);
    }

    /**
     * Builds the picker's look from resource colours and drawables. Besides returning the style,
     * it assigns the `cropStyle` field, so it must run before either picker opens; `init` calls it
     * before any click is possible.
     */
    public final PictureParameterStyle createPictureStyle() {
        PictureParameterStyle style = new PictureParameterStyle();
        style.isChangeStatusBarFontColor = false;
        // 是否开启已完成数字动画效果
        style.isOpenCompletedNumStyle = false;
        // 是否开启点击选中图片Num
        style.isOpenCheckNumStyle = true;
        // 状态栏背景色
        style.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        style.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 图片列表背景色
        style.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);

        // 设置标题向上图标
        style.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 设置标题向下图标
        style.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;

        // 设置专辑目录勾选样式
        style.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;

        // 设置左边X关闭图标
        style.pictureLeftBackIcon = R.drawable.picture_icon_close;

        // 标题字体颜色
        style.pictureTitleTextColor = ContextCompat.getColor(
                this, R.color.picture_color_white);
        // 取消按钮颜色
        style.pictureCancelTextColor = ContextCompat.getColor(
                this, R.color.picture_color_53575e);
        // 标题栏右边查看选中张数或者不选中时背景字体颜色
        style.pictureRightDefaultTextColor = ContextCompat.getColor(
                this, R.color.picture_color_53575e);
        // 标题栏右边查看选中张数字体颜色
        style.pictureRightSelectedTextColor = ContextCompat.getColor(
                this, R.color.picture_color_white);
        // 选择未完成时的背景色
        style.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 选择完成时的背景色
        style.pictureCompleteBackgroundStyle = R.drawable.bg_txt_ff8600_r5;
        // 相册列表项选中样式
        style.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 勾选样式
        style.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册父容器背景
        style.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信底部已选事素材背景
        style.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信标题栏返回背景
        style.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        style.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 预览右边勾选订单样式
        style.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览字体颜色
        style.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 不可预览字体颜色
        style.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        style.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 未完成时字体颜色
        style.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览底部背景色
        style.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        style.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原始图样式
        style.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原始图字体颜色
        style.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        style.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        style.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置标题栏高度
        style.pictureTitleBarHeight = ScreenUtils.dip2px(this, 48);
        // 设置向上或向下箭头到标题栏左边的距离
        style.pictureTitleRightArrowLeftPadding = ScreenUtils.dip2px(this, 3);

        // The crop screen reuses the status bar font flag set above (false), so it matches the
        // main picker style.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                style.isChangeStatusBarFontColor
        );
        return style;
    }


    public final void initRecyclerViews() {
        //商品
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Both lists scroll horizontally; the goods list uses a 10 dp item spacing.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(10)));
        // The adapter holds the `selectedGoods` list itself, which is why that list is only ever
        // changed in place.
        goodsAdapter = new ApplyGoodsAdapter(R.layout.com_item_refund_goods, selectedGoods);
        rvGoods.setAdapter(goodsAdapter);

        //图片
        picAdapter = new ImageAdapter(this, picAdapterListener);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPics.setLayoutManager(manager2);
        rvPics.addItemDecoration(new SpaceItemDecoration3(this));
        // The picture list stops accepting more items at `maxPicCount` (4).
        picAdapter.setMaxCount(maxPicCount);
        rvPics.setAdapter(picAdapter);
        // Tapping a picture opens the library's full-screen preview at that position. It is
        // skipped when the adapter is empty, so the preview never gets an empty list.
        picAdapter.setOnItemClickListener((view, position) -> {
            if (picAdapter.getData().size() > 0) {
                PictureSelector
                        .create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(pictureStyle)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, picAdapter.getData());
            }
        });

    }

    @Override
    public void init() {
        // Sets the toolbar title and applies the white status bar style.
        initToolbar(toolbar, getResources().getString(R.string.com_010));
        setStateBarWhite(toolbar);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderid");
        shopPhone = intent.getStringExtra("shopphone");
        shopId = intent.getStringExtra("shopid");
        shopName = intent.getStringExtra("shopname");
        type = intent.getStringExtra("type");
        intent.getStringExtra("status");

        // The theme and styles are set before `initRecyclerViews`, so the preview and the pickers
        // all have their styles when first used.
        themeId = R.style.picture_WeChat_style;
        pictureStyle = createPictureStyle();

        initRecyclerViews();

        // The first detail request sends an empty id list; its reply arrives with `callCount` at 0
        // and initialises the screen.
        presenter.applyReback(orderId, "", type);
    }


    /**
     * Shows a two-item action sheet only once `rebackType` has loaded. The first item pairs
     * `getRebackTwo` with code "2" and explanation com_007, and the second pairs `getRebackOne`
     * with code "1" and explanation com_045.
     */
    @OnClick(6445)
    public void onClickRefundMethod() {
        if (rebackType != null) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
            actionSheetDialog.builder();
            actionSheetDialog.setCancelable(true);
            actionSheetDialog.setCanceledOnTouchOutside(true);
            //退款方式
            actionSheetDialog.addSheetItem(rebackType.getRebackTwo(), ActionSheetDialog.SheetColor.Black, i -> {
                tvRefundMethod.setText(rebackType.getRebackTwo());
                refundMethod = "2";
                tvRefundMethodExplanation.setText(AppUtil.getString2(RefundActivity.this, R.string.com_007));
            });
            actionSheetDialog.addSheetItem(rebackType.getRebackOne(), ActionSheetDialog.SheetColor.Black, i -> {
                tvRefundMethod.setText(rebackType.getRebackOne());
                refundMethod = "1";
                tvRefundMethodExplanation.setText(AppUtil.getString2(RefundActivity.this, R.string.com_045));
            });
            actionSheetDialog.show();
        }
    }

    /**
     * Also called automatically from the first detail reply. Choosing a reason updates both
     * `selectedReason` and the label, and `submitRefund` reads the label.
     */
    @OnClick(6447)
    public void onClickRefundReason() {
        if (refundReasons.size() > 0) {
            ComListDialog comListDialog = new ComListDialog(this);
            comListDialog.setOnMiddlePopClickListener(new ComListDialog.OnMiddlePopClickListener() {
                @Override
                public void onItemClick(String s) {
                    selectedReason = s;
                    tvRefundReason.setText(s);
                }
            });
            comListDialog.showList(
                    AppUtil.getString2(RefundActivity.this, R.string.baselib_s011),
                    refundReasons, selectedReason);
        } else {
            showToast2("no data!");
        }
    }

    /**
     * Opens the goods dialog on the current `goods`; the first detail reply also calls this when
     * the order status is 100.
     */
    @OnClick(6465)
    public void onClickSelectGoodsNum() {
        SelectGoodsDialog goodsGiftDialog = new SelectGoodsDialog(this, goods, orderId);
        goodsGiftDialog.setOnGoodsGiftDialogClickListener(new SelectGoodsDialog.OnSelectGoodsListener() {
            @Override
            public void onConfirm(List<ApplyRebackBean.DetBean> list) {
                // The dialog's list replaces goods. The check request receives every id in that
                // list, not only the selected ones, and the selection is applied later through
                // onCheckRefundLoaded.
                goods = list;
                int i = 0;
                StringBuffer sb = new StringBuffer();
                for (ApplyRebackBean.DetBean o : goods) {
                    if (i == 0) {
                        sb.append(o.getId());
                    } else {
                        sb.append("," + o.getId());
                    }
                    i++;
                }
                // The check result is handled by `onCheckRefundLoaded`, which ends by calling
                // `refreshSelectedGoods`.
                presenter.checkRefund(orderId, "2", sb.toString());//先检查是否能够退单

                goodsGiftDialog.dismiss();
            }

            @Override
            public void onClose() {
                goodsGiftDialog.dismiss();
            }
        });
        goodsGiftDialog.show();
    }

    /**
     * Chat is used only when the detail reply has an imset with `isCanshow` true and `shopId` is
     * non-empty. Otherwise, including before the first reply, a confirm dialog (text s1173) calls
     * `shopPhone` on confirm.
     */
    @OnClick(6482)
    public void onClickShopPhone() {
        if (rebackInfo != null && rebackInfo.getImset() != null
                && rebackInfo.getImset().isCanshow() && EmptyUtils.isNotEmpty(shopId)) {
            ChatRouter.openChat(shopId, shopName);
        } else {
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(RefundActivity.this,shopPhone);
                    dialog.dismiss();
                }
            });
            String s = AppUtil.getString2(RefundActivity.this, R.string.s1173);
            dialog.setMessage(s);
            dialog.show();
        }
    }


    /**
     * With pictures, only the uploads are sent here, and submission waits for `onImageUploaded`;
     * with none, the refund is submitted at once.
     */
    @OnClick(6519)
    public void onClickSubmit() {
        //图片
        if (picAdapter.getData().size() > 0) {
            // Cleared so the count check in `onImageUploaded` compares this round only; leftover
            // URLs from an earlier press would make the counts never match.
            uploadedUrls.clear();
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                LocalMedia media = picAdapter.getData().get(i);
                String path;
                // Path choice: a cropped but uncompressed picture uses its crop path, any
                // compressed one uses its compress path (e.g. cropped and compressed), and all
                // others use the original path.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }

                // The flag ends the loop true, set on the last picture. onImageUploaded sets it
                // again from the reply count before deciding to submit.
                if (i == (picAdapter.getData().size() - 1)) {
                    isLastUpload = true;
                } else {
                    isLastUpload = false;
                }

                // Uploads are started back to back without waiting for replies, so replies may
                // come back in any order.
                presenter.uploadImage(path, orderId);
            }
        } else {
            //没有图片 直接开始退款
            submitRefund();
        }
    }


    /**
     * Delegates to the base class toast.
     */
    public void showToast(String message) {
        showToast2(message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Whatever request failed, retry dismisses the error dialog and repeats the initial detail
     * request with an empty id list.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.applyReback(orderId, "", type);
    }

    /**
     * Every reply replaces `rebackInfo` and refreshes the contact icon and amount; only the first
     * reply also fills the lists and runs the automatic pickers.
     */
    @Override
    public void onApplyDetailLoaded(ApplyRebackBean bean) {
        rebackInfo = bean;
        if (EmptyUtils.isNotEmpty(bean.getImset())) {
            Drawable end;
            // The start drawable shows the chat icon when chat is allowed, and the phone icon
            // otherwise.
            if (bean.getImset().isCanshow()) {
                end = ContextCompat.getDrawable(this, R.mipmap.icon_kefu);
            } else {
                end = ContextCompat.getDrawable(this, R.mipmap.icon_refund_phone);
            }
            tvShopPhone.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
        }
        // The text is the sign stored under "moneysign" in the login store, followed by
        // `getBackcost` without trailing zeros, e.g. "12.50" shows as the sign followed by "12.5".
        tvRefundAmount.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getBackcost()));
        if (callCount == 0) {
            refundReasons = bean.getBackreason();
            rebackType = bean.getRebacktype();//退款方式
            goods = bean.getDet();//商品
            ApplyRebackBean.OrderinfoBean orderinfoBean = bean.getOrderinfo();
            if (orderinfoBean != null) {
                // Status 100 opens the goods dialog. Statuses 1 to 99 preselect every item whose
                // `getReback` is "0", refresh the selection and open the reason picker. Any other
                // status leaves every choice to the user.
                int status = orderinfoBean.getStatus();
                if (status == 100) {
                    onClickSelectGoodsNum();
                } else if (status > 0 && status < 100) {
                    for (ApplyRebackBean.DetBean det : goods) {
                        if ("0".equals(det.getReback())) {
                            det.setSelect(true);
                        }
                    }
                    // This sends another detail request; its reply comes after the increment
                    // below, so it only updates the amount.
                    refreshSelectedGoods();
                    onClickRefundReason();
                }

            }
        }
        // Incremented after the branch above, so every later reply skips initialisation.
        callCount++;
    }

    /**
     * Opens the refund detail route with this order id and the fixed type "waimai", clears the
     * picker cache, then closes this screen.
     */
    @Override
    public void onApplySubmitted(JsonObject bean) {
        ARouter.getInstance().
                build("/common/refund/detail").
                withString("orderid", orderId).
                withString("type", "waimai").
                navigation(this);
        clearCacheFiles();
        finish();
    }


    @Override
    public void onImageUploaded(UpLoadBean bean) {
        String imgurl = bean.getImgurl();
        uploadedUrls.add(imgurl);
        // Every returned URL is collected, in the order the replies arrive. Submission is
        // triggered only once a URL has arrived for every picture.
        isLastUpload = uploadedUrls.size() == picAdapter.getData().size();
        if (isLastUpload) {
            //申请退款
            submitRefund();
        }
    }

    /**
     * Shows the base network error dialog, whose retry goes to `onRetry`.
     */
    @Override
    public void onError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    /**
     * Any positive `getBackpass` shows a dialog whose message comes from com_s304 to com_s307 for
     * values 1 to 4, and is empty for other positive values. Cancel clears and Confirm sets
     * `isSelect` on every item whose `getReback` is "0", and both then refresh. Zero or below
     * refreshes straight away with the flags as the goods dialog left them.
     */
    @Override
    public void onCheckRefundLoaded(CheckRefundBean bean) {
        if (bean.getBackpass() > 0) {
            String s;
            if (bean.getBackpass() == 1) {
                s = AppUtil.getString2(this, R.string.com_s304);
            } else if (bean.getBackpass() == 2) {
                s = AppUtil.getString2(this, R.string.com_s305);
            } else if (bean.getBackpass() == 3) {
                s = AppUtil.getString2(this, R.string.com_s306);
            } else if (bean.getBackpass() == 4) {
                s = AppUtil.getString2(this, R.string.com_s307);
            } else {
                s = "";
            }
            BaseDialog dialog = new BaseDialog(this);
            dialog.setMessage(s);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    //取消选择未退款的商品
                    for (ApplyRebackBean.DetBean det : goods) {
                        if ("0".equals(det.getReback())) {
                            det.setSelect(false);
                        }
                    }
                    refreshSelectedGoods();
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    //选择所有未退款的商品
                    for (ApplyRebackBean.DetBean det : goods) {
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


    /**
     * Delivers picker results to the picture adapter through a weak reference. It writes only if
     * the adapter is still reachable, and it replaces the adapter's data with the whole result
     * list instead of appending.
     */
    public class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
        public WeakReference<ImageAdapter> adapterWeakReference;

        public PictureResultCallback(ImageAdapter adapter) {
            adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each picked item's paths and flags; the logging does not change the data.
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
            // `get()` can return null once the adapter is no longer strongly reachable, and then
            // the result is dropped.
            if (adapterWeakReference.get() != null) {
                adapterWeakReference.get().setData(result);
                adapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling the picker only logs, so the current pictures stay as they were.
         */
        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");
        }
    }

    /**
     * The picture adapter's `onDelete` callback opens a two-item sheet. The com_016 item opens the
     * camera and the com_017 item opens the gallery, each only after camera and storage
     * permissions are granted.
     */
    public ImageAdapter.OnDeleteListener picAdapterListener = new ImageAdapter.OnDeleteListener() {
        @Override
        public void onDelete() {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(RefundActivity.this);
            actionSheetDialog.builder();
            actionSheetDialog.setCancelable(true);
            actionSheetDialog.setCanceledOnTouchOutside(true);
            actionSheetDialog.addSheetItem(AppUtil.getString2(RefundActivity.this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Both sheet items ask for camera, read storage and write storage together,
                    // and open a picker only from `onGranted`.
                    String[] strings = new String[3];
                    strings[0] = Manifest.permission.CAMERA;
                    strings[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
                    strings[2] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    PermissionRequest permission = new PermissionRequest(RefundActivity.this);
                    permission.setPermissions(strings);
                    permission.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {//申请成功
                            // The camera picker allows up to `maxPicCount` items, free-style
                            // cropping, and compression at quality 60 for files above 100. It
                            // starts from the adapter's current pictures through `selectionData`.
                            PictureSelector.create(RefundActivity.this)
                                    .openCamera(mimeType)
                                    .theme(themeId)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .setPictureStyle(pictureStyle)// Optional intent parameters setting
                                    .setPictureCropStyle(cropStyle)// Optional intent parameters setting
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)// Optional intent parameters setting
                                    .maxSelectNum(maxPicCount)
                                    .isUseCustomCamera(false)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isPreviewImage(true)
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false)
                                    .isCamera(true)
                                    .isEnableCrop(true)
                                    .isCompress(true)
                                    .compressQuality(60)
                                    .withAspectRatio(0,0)//ratio
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)// is circle.
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .selectionData(picAdapter.getData())
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .forResult(new PictureResultCallback(picAdapter));
                        }

                        @Override
                        public void onDenied() {//申请失败
                            // On denial nothing opens; only the loading state is dismissed.
                            dismissLoading();
                        }
                    });
                    permission.request();
                }
            });
            actionSheetDialog.addSheetItem(AppUtil.getString2(RefundActivity.this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                @SuppressLint("WrongConstant")
                public void onClick(int which) {
                    String[] strings = new String[3];
                    strings[0] = Manifest.permission.CAMERA;
                    strings[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
                    strings[2] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    PermissionRequest permission = new PermissionRequest(RefundActivity.this);
                    permission.setPermissions(strings);
                    permission.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {//申请成功
                            // The gallery picker uses the same limits, crop and compression
                            // settings as the camera one, adds paging and a span of 4, and also
                            // starts from the current pictures.
                            PictureSelector.create(RefundActivity.this)
                                    .openGallery(mimeType)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .theme(themeId)
                                    .setPictureStyle(pictureStyle)// Optional intent parameters setting
                                    .setPictureCropStyle(cropStyle)// Optional intent parameters setting
                                    .setPictureWindowAnimationStyle(windowAnimationStyle)// Optional intent parameters setting
                                    .isWeChatStyle(true)// Optional intent parameters setting
                                    .isUseCustomCamera(false)
                                    .isPageStrategy(true)// Optional intent parameters setting
                                    .setRecyclerAnimationMode(recyclerAnimationMode)// Optional intent parameters setting
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(maxPicCount)
                                    .imageSpanCount(4)
                                    .isReturnEmpty(false)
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
                                    .withAspectRatio(0,0)// Optional intent parameters setting
                                    .hideBottomControls(false)
                                    .isGif(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)// is circle.
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .isOpenClickSound(false)
                                    .selectionData(picAdapter.getData())// Optional intent parameters setting
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .forResult(new PictureResultCallback(picAdapter));
                        }

                        @Override
                        public void onDenied() {//申请失败
                            dismissLoading();
                        }
                    });
                    permission.request();

                }
            });


            actionSheetDialog.show();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.com_act_refund;
    }
}
