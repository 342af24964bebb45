/*
 * A full-screen poster for a product, filled by bindData with its title, price, struck-through old
 * price and discount, photo and QR code. The poster area rl_img is rendered to a bitmap, which is
 * shared to a WeChat chat or timeline or saved to the gallery once storage permissions are
 * granted. show() runs onCreate, which finds the views and creates the WeChat API, so bindData
 * must come after show(). Every click dismisses the dialog before it acts.
 */
package com.brirorex.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.common.bean.SharePostBean;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.ImageSaver;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;
import app.dialog2.ShareHelper;
import app.toast.ToastUtils2;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ShareGoodsPosterDialog extends Dialog implements View.OnClickListener {

    private TextView tv_title, tv_price, tv_old_price, tv_cx;
    private TextView shopName;
    private ImageView iv_code;
    private ImageView goodsImg;
    private Activity activity;
    private LinearLayout rl_img;
    private ConstraintLayout rl_bg;
    /**
     * Created in initViews with the app id stored under "APP_WX_ID" in the login store; the false
     * argument turns off signature checking.
     */
    public IWXAPI wxApi;

    public ShareGoodsPosterDialog(@NonNull Activity context) {
        super(context, R.style.custom_dialog_style);
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses first; taps on the background rl_bg and on img_gb match no branch
        // and so only dismiss.
        dismiss();
        int id = v.getId();
        // Both share branches stop with a toast if WeChat is missing; session sends to a chat,
        // timeline to the feed, and both send the rendered rl_img bitmap with the other arguments
        // null.
        if (id == R.id.title_wx) {
            if (!AppAvailability.isWeChatInstalled(activity)) {
                Toast.makeText(activity, activity.getResources().getString(R.string.com_s116), Toast.LENGTH_LONG).show();
                return;
            }
            ShareHelper.shareToWeChat(wxApi, SendMessageToWX.Req.WXSceneSession, BannerHelper.viewToBitmap(rl_img), null, null, null);
        } else if (id == R.id.title_fr) {
            if (!AppAvailability.isWeChatInstalled(activity)) {
                Toast.makeText(activity, activity.getResources().getString(R.string.com_s116), Toast.LENGTH_LONG).show();
                return;
            }
            ShareHelper.shareToWeChat(wxApi, SendMessageToWX.Req.WXSceneTimeline, BannerHelper.viewToBitmap(rl_img), null, null, null);
        } else if (id == R.id.title_save) {
            saveToGallery();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_mall_layout_goods_poster_share);

        // Outside taps do not cancel; the rl_bg click handler dismisses instead.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void setOnDialogClickListener(DialogClickListener onDialogClickListener) {
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void bindData(final SharePostBean sharePostBean) {
        shopName.setText(sharePostBean.getTitle());
        tv_title.setText(sharePostBean.getSubTitle());
        // The price is shown with trailing zeros removed.
        tv_price.setText(DecimalCalc.stripTrailingZeros(sharePostBean.getPrice()));
        // A scribing price of "0" hides both the old price and the discount label.
        if (!"0".equals(sharePostBean.getScribingPrice())) {
            tv_old_price.setText(sharePostBean.getScribingPrice());
            // setFlags replaces all paint flags, so anti-aliasing is set again next to the
            // strikethrough.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The discount is rounded HALF_UP to one decimal, e.g. 8.25 becomes 8.3 and 7 becomes
            // 7.0, before the suffix string is appended.
            BigDecimal myDiscount = new BigDecimal(sharePostBean.getDiscount()).setScale(1, RoundingMode.HALF_UP);
            tv_cx.setText(myDiscount.toString() + AppUtil.getString2(activity, R.string.s302));
        } else {
            tv_old_price.setVisibility(View.GONE);
            tv_cx.setVisibility(View.GONE);
        }
        // The photo loads only when a URL is given; the same icon serves as placeholder and error
        // image, with 8-pixel rounded corners.
        if (EmptyUtils.isNotEmpty(sharePostBean.getImg())) {
            RequestOptions myOptions = new RequestOptions().placeholder(R.mipmap.icon_failure_picture);
            myOptions = myOptions.transform(new RoundedCornersTransformation(8.0F));
            Glide.with(getContext())
                    .load(sharePostBean.getImg())
                    .error(R.mipmap.icon_failure_picture)
                    .apply(myOptions)
                    .into(goodsImg);
        }

        // The QR code loads the same way, with R.mipmap.applet as placeholder and error image.
        if (EmptyUtils.isNotEmpty(sharePostBean.getQrCode())) {
            RequestOptions myQrOptions = new RequestOptions().placeholder(R.mipmap.applet);
            Glide.with(getContext())
                    .load(sharePostBean.getQrCode())
                    .error(R.mipmap.applet)
                    .apply(myQrOptions)
                    .into(iv_code);
        }
    }


    private void initViews() {
        wxApi = WXAPIFactory.createWXAPI(activity, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
        TextView title_wx = findViewById(R.id.title_wx);
        TextView title_fr = findViewById(R.id.title_fr);
        TextView title_save = findViewById(R.id.title_save);
        ImageView img_gb = findViewById(R.id.img_gb);
        tv_title = findViewById(R.id.tv_title);
        shopName = findViewById(R.id.shopName);
        tv_cx = findViewById(R.id.tv_cx);
        tv_price = findViewById(R.id.tv_price);
        tv_old_price = findViewById(R.id.tv_old_price);
        iv_code = findViewById(R.id.iv_code);
        goodsImg = findViewById(R.id.goodsImg);
        rl_bg = findViewById(R.id.rl_bg);
        rl_img = findViewById(R.id.rl_img);

        // All five views route to onClick, which tells them apart by view id.
        rl_bg.setOnClickListener(this);
        img_gb.setOnClickListener(this);
        title_wx.setOnClickListener(this);
        title_fr.setOnClickListener(this);
        title_save.setOnClickListener(this);
    }

    public interface DialogClickListener {
    }

    private void saveToGallery() {
        // Both read and write external storage are requested before the poster bitmap is written.
        String[] permissionArray = {Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(activity)
                .permission(permissionArray)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The current time in milliseconds names the file, so each save gets a
                        // distinct title.
                        String title = String.valueOf(System.currentTimeMillis());
                        try {
                            if (ImageSaver.saveBitmapCompat(getContext(), BannerHelper.viewToBitmap(rl_img), title)) {
                                ToastUtils2.show(AppUtil.getString2(activity, R.string.s2300));
                            } else {
                                ToastUtils2.show(AppUtil.getString2(activity, R.string.s2301));
                            }
                            // Reached on both success and failure; an IOException shows the
                            // failure toast as well.
                            dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils2.show(AppUtil.getString2(activity, R.string.s2301));
                            dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils2.show(AppUtil.getString2(activity, R.string.com_s362));
                    }
                });
    }
}
