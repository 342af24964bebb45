/*
 * Full-screen dialog that shows a product poster and shares it to WeChat chat or timeline, QQ or
 * QQ zone, or saves it to the gallery. setMessage fills the poster views and keeps the title,
 * image URL and description for the share calls, so it must come after onCreate has run initViews.
 * posterType records whether the rendered poster panel is showing: the save button reveals the
 * panel and then saves it, while cancel or a background tap resets it. Each share button reads
 * posterType to choose between a bitmap drawn from the panel and the one passed to setBitmap, then
 * calls the listener, which must be set before any button is tapped.
 */
package com.brirorex.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppAvailability;
import app.util.BannerHelper;
import app.util.TimeFormatter;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.ImageSaver;
import app.dialog2.ShareHelper;
import app.dialog2.PosterResetListener;
import app.toast.ToastUtils2;

import java.io.IOException;
import java.util.List;

public class SharePosterDialog extends Dialog {

    public Activity activity;
    public OnDialogClickListener listener;
    /**
     * Kept by setMessage and reused by every share button; they stay null until setMessage runs.
     */
    public String title, imageUrl, desc;
    public IWXAPI wxApi;
    public ImageView imageView, codeView;
    public TextView titleView, priceView, oldPriceView, timeView,cxView;
    /**
     * Odd means the poster panel is hidden and even means it is shown; it starts at 1, only the
     * save button moves it to 2, and cancel or reset returns it to 1.
     */
    public int posterType = 1;
    /**
     * Image that WeChat shares send while the poster is hidden; each WeChat share clears it, so a
     * later share in that state sends null unless setBitmap is called again.
     */
    public Bitmap bitmap;
    /**
     * Written only by the permission callbacks and read back by checkStoragePermission.
     */
    public boolean permissionGranted;

    /**
     * Keeps the activity because the click handlers need it for resources, toasts, install checks
     * and share calls.
     */
    public SharePosterDialog(@NonNull Activity context) {
        super(context, R.style.custom_dialog_style);
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_mall_layout_goods_share);
        // Touching outside does not close the dialog; closing is left to the listener that the
        // buttons call.
        setCanceledOnTouchOutside(false);
        initViews();
    }


    /**
     * Looks up every view, shows share buttons according to stored flags and wires all click
     * handlers; field views such as titleView are null until this runs.
     */
    public final void initViews() {
        // The WeChat API object is built from the app id stored under "APP_WX_ID", and both WeChat
        // buttons pass it to ShareHelper.
        wxApi = WXAPIFactory.createWXAPI(activity, PrefsStore.getLoginStore().getString("APP_WX_ID"), false);
        ImageView tvWx = (ImageView) findViewById(R.id.tv_wx);
        ImageView tvQQ = (ImageView) findViewById(R.id.tv_qq);
        ImageView tvFriend = (ImageView) findViewById(R.id.tv_friend);
        ImageView tvZone = (ImageView) findViewById(R.id.tv_zone);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        ImageView savePic = (ImageView) findViewById(R.id.tv_save);
        LinearLayout llShareImg = (LinearLayout) findViewById(R.id.rl_img);
        LinearLayout llViewShare = (LinearLayout) findViewById(R.id.ll_bottom);
        RelativeLayout llViewParent = (RelativeLayout) findViewById(R.id.rl_bg);
        TextView titleOne = (TextView) findViewById(R.id.title_one);
        TextView titleTwo = (TextView) findViewById(R.id.title_two);
        TextView titleThree = (TextView) findViewById(R.id.title_three);
        TextView titleFour = (TextView) findViewById(R.id.title_four);
        TextView titleFive = (TextView) findViewById(R.id.title_five);
        //微信
        if (PrefsStore.getLoginStore().getBoolean("WXfig")) {
            // The chat and timeline buttons and their captions are shown only when the stored
            // WXfig flag is true, and hidden otherwise.
            tvWx.setVisibility(View.VISIBLE);
            tvFriend.setVisibility(View.VISIBLE);
            titleOne.setVisibility(View.VISIBLE);
            titleTwo.setVisibility(View.VISIBLE);
        } else {
            tvWx.setVisibility(View.GONE);
            tvFriend.setVisibility(View.GONE);
            titleOne.setVisibility(View.GONE);
            titleTwo.setVisibility(View.GONE);
        }
        //qq
        if (PrefsStore.getLoginStore().getBoolean("QQfig")) {
            // Same rule for the QQ and zone buttons and their captions, driven by the QQfig flag.
            tvQQ.setVisibility(View.VISIBLE);
            tvZone.setVisibility(View.VISIBLE);
            titleThree.setVisibility(View.VISIBLE);
            titleFour.setVisibility(View.VISIBLE);
        } else {
            tvQQ.setVisibility(View.GONE);
            tvZone.setVisibility(View.GONE);
            titleThree.setVisibility(View.GONE);
            titleFour.setVisibility(View.GONE);
        }

        titleView = (TextView) findViewById(R.id.tv_title);
        cxView=(TextView) findViewById(R.id.tv_cx);
        priceView = (TextView) findViewById(R.id.tv_price);
        oldPriceView = (TextView) findViewById(R.id.tv_old_price);
        timeView = (TextView) findViewById(R.id.tv_time);
        codeView = (ImageView) findViewById(R.id.iv_code);
        imageView = (ImageView) findViewById(R.id.iv);
        // The save button and its caption are shown whatever the stored flags say.
        savePic.setVisibility(View.VISIBLE);//显示图片保存图标
        titleFive.setVisibility(View.VISIBLE);
        // The background tap gets this dialog and the same views that the cancel handler and
        // resetShareState put back into the hidden-poster state.
        llViewParent.setOnClickListener(new PosterResetListener(this,titleFive, savePic, tvZone, titleFour, llShareImg));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Notifies the listener first, then restores the caption, icon, zone button and
                // hidden panel and sets posterType back to 1.
                listener.onClick();
                posterType=1;
                titleFive.setText(activity.getResources().getString(R.string.com_mall_s6));
                savePic.setImageResource(R.mipmap.iv_share_code);
                tvZone.setVisibility(View.VISIBLE);
                titleFour.setVisibility(View.VISIBLE);
                llShareImg.setVisibility(View.GONE);
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否已经安装微信客户端
                boolean appInstalled = AppAvailability.isWeChatInstalled(activity);
                if (!appInstalled) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.com_s116), Toast.LENGTH_LONG).show();
                } else {
                    // With posterType even, the visible panel is drawn to a bitmap; with it odd,
                    // the bitmap from setBitmap is sent. The second argument is 0 here and 1 in
                    // the timeline handler, which is the only difference between the two WeChat
                    // buttons.
                    if (posterType % 2 == 0) {
                        ShareHelper.shareToWeChat(wxApi, 0, BannerHelper.viewToBitmap(llShareImg), title, title, desc);
                    } else {
                        ShareHelper.shareToWeChat(wxApi, 0, bitmap, title, title, desc);
                    }
                    // Cleared after either branch, so the next share while the poster is hidden
                    // needs a fresh setBitmap.
                    bitmap = null;
                    listener.onClick();
                }
            }
        });
        tvFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean appInstalled = AppAvailability.isWeChatInstalled(activity);
                if (!appInstalled) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.com_s116), Toast.LENGTH_LONG).show();
                } else {
                    if (posterType % 2 == 0) {
                        ShareHelper.shareToWeChat(wxApi, 1, BannerHelper.viewToBitmap(llShareImg), title, title, desc);
                    } else {
                        ShareHelper.shareToWeChat(wxApi, 1, bitmap, title, title, desc);
                    }
                    bitmap = null;
                    listener.onClick();
                }
            }
        });
        tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean appInstalled = AppAvailability.isQqInstalled(activity);
                if (!appInstalled) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.com_s117), Toast.LENGTH_LONG).show();
                } else {
                    // Only the shown-poster state writes a local file; while hidden, the share
                    // passes an empty path and relies on imageUrl.
                    if (posterType % 2 == 0) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            // Android 10+: save the poster to the gallery, then share without a local path
                            String fileName=System.currentTimeMillis()+"";
                            try {
                                //保存图片到本地
                                if (ImageSaver.saveBitmapCompat(getContext(), BannerHelper.viewToBitmap(llShareImg),fileName)){
                                    ToastUtils2.show( AppUtil.getString2(activity,R.string.s2300));
                                }else {
                                    ToastUtils2.show( AppUtil.getString2(activity,R.string.s2301));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils2.show( AppUtil.getString2(activity,R.string.s2301));
                            }
                            ShareHelper.shareToQQ(activity,"", title, title, imageUrl, desc);
                        }else{
                            // Below API 29 the poster is written with saveBitmapToStorage, and the
                            // returned string is logged and passed as the local path.
                            String uri = ImageSaver.saveBitmapToStorage(BannerHelper.viewToBitmap(llShareImg), activity);
                            LogUtil.log("path",uri);
                            ShareHelper.shareToQQ(activity, uri, title, title, imageUrl, desc);
                        }
                    } else {
                        ShareHelper.shareToQQ(activity,"", title, title, imageUrl, desc);
                    }
                    // Reached on every path where QQ is installed, including a failed save.
                    listener.onClick();
                }
            }
        });
        tvZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the title, remote image URL and description whatever posterType is, then
                // notifies the listener.
                ShareHelper.shareToQzone(activity, title, title, imageUrl, desc);
                listener.onClick();
            }
        });
        savePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //检查SD卡使用权限
                if (checkStoragePermission()) {
                    // The first tap (1 to 2) reveals the poster. Each later tap saves it, keeps
                    // the poster on screen and leaves posterType at 2.
                    posterType += 1;
                    // Example: from 1 a tap makes 2, so the panel is revealed; from 2 a tap makes
                    // 3, the else branch drops it back to 2 and saves the panel bitmap.
                    if (posterType % 2 == 0) {
                        titleFive.setText(activity.getResources().getString(R.string.com_mall_s119));
                        savePic.setImageResource(R.mipmap.iv_share_save);
                        tvZone.setVisibility(View.GONE);
                        titleFour.setVisibility(View.GONE);
                        llShareImg.setVisibility(View.VISIBLE);
                    }else{
                        posterType -= 1;
                        String fileName=System.currentTimeMillis()+"";
                        try {
                           // Uses the activity as context, where the QQ branch uses getContext();
                           // both saves use a millisecond timestamp name and the same success and
                           // failure toasts.
                           if (ImageSaver.saveBitmapCompat(activity, BannerHelper.viewToBitmap(llShareImg),fileName)){
                               ToastUtils2.show( AppUtil.getString2(activity,R.string.s2300));
                           }else {
                               ToastUtils2.show( AppUtil.getString2(activity,R.string.s2301));
                           }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils2.show( AppUtil.getString2(activity,R.string.s2301));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        // Layout params are applied after super.show(); they stretch the window to full width and
        // height and clear the decor view's padding so the poster fills the screen.
        super.show();
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }

    /**
     * Writes to views looked up in initViews, so it needs onCreate to have run. Both prices get
     * the stored "moneysign" prefix.
     */
    public void setMessage(String title, String image, String codeImage, String oldPrice, String sharezhek, String desc, String price) {
        this.title = title;
        this.imageUrl = image;
        this.desc = desc;

        titleView.setText(title);
        SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getString("moneysign") + price);
        // Only character 0 is drawn at 70 percent, so a one-character sign is shrunk while a
        // longer sign keeps its later characters at full size.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceView.setText(spannableString);
        oldPriceView.setText(PrefsStore.getLoginStore().getString("moneysign") + oldPrice);
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceView.getPaint().setAntiAlias(true);//抗锯齿
        // The old price and its cx label are hidden when oldPrice is empty or parses to 0; a
        // non-numeric value makes Double.parseDouble throw NumberFormatException.
        if (EmptyUtils.isEmpty2(oldPrice) || Double.parseDouble(oldPrice)==0)
        {
            oldPriceView.setVisibility( View.GONE);
            cxView.setVisibility( View.GONE);
        }
        // sharezhek is read as seconds and multiplied by 1000 for formatDateTime, so 90 becomes
        // 90000. When it is empty or not positive the time view is left unchanged, and a
        // non-integer throws NumberFormatException.
        if (EmptyUtils.isNotEmpty(sharezhek) && Long.parseLong(sharezhek)>0){
            timeView.setText(activity.getResources().getString(R.string.com_mall_s10) + TimeFormatter.formatDateTime(Long.parseLong(sharezhek)*1000));
        }
        // Glide loads both images asynchronously into the poster views.
        Glide.with(activity).load(image).into(imageView);
        Glide.with(activity).load(codeImage).into(codeView);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Supplies the image that WeChat shares send while the poster is hidden; each such share
     * clears it.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public interface OnDialogClickListener {
        void onClick();
    }

    /**
     * Performs the same reset as the cancel handler: notifies the listener, sets posterType to 1
     * and restores the caption, icon, zone button and hidden panel.
     */
    public void resetShareState(TextView titleFive, ImageView savePic, ImageView tvZone, TextView titleFour, LinearLayout llShareImg, View view) {
        listener.onClick();
        posterType = 1;
        titleFive.setText(activity.getResources().getString(R.string.com_mall_s6));
        savePic.setImageResource(R.mipmap.iv_share_code);
        tvZone.setVisibility(View.VISIBLE);
        titleFour.setVisibility(View.VISIBLE);
        llShareImg.setVisibility(View.GONE);
    }

    /*
     * 检查权限
     */
    public final boolean checkStoragePermission() {
        // Requests read and write external storage through XXPermissions; the callbacks set
        // permissionGranted, and a denial also shows a toast.
        String[] permissionList;
        permissionList = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        //检查SD卡使用权限
        XXPermissions.with(activity)
                .permission(permissionList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        permissionGranted = true;
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionGranted = false;
                        ToastUtils2.show( AppUtil.getString2(activity,R.string.com_s362));
                    }
                });
        // Returns whatever permissionGranted holds when request returns, so the result depends on
        // whether a callback has already run; a grant from an earlier call stays true until a
        // denial resets it.
        return permissionGranted;
    }
}
