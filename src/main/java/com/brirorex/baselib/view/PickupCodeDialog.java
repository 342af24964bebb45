/*
 * Shows a centered, screen-wide dialog with a pickup code, address, time and phone. Each
 * showDialog call inflates a new layout and binds its views with ButterKnife. It then shows either
 * a QR image loaded by Glide or the plain code panel, depending on whether a QR value is given.
 * Tapping the phone row opens a confirmation dialog that starts the dialer. The Dialog is kept in
 * a static field, so dismissDialog and setCancelable act on the dialog shown most recently by any
 * instance.
 */
package com.brirorex.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseApplication;

import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.AppUtil;

public class PickupCodeDialog {
    /**
     * Static, so it holds the most recently shown dialog across all instances.
     */
    public static Dialog dialog;
    public View rootView;
    public final Context context;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.ll_to_shop)
    public LinearLayout llToShop;
    @BindView(R.id.ll_tel_shop_phone)
    public LinearLayout llTelShopPhone;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.ll_qr)
    public LinearLayout llQr;
    @BindView(R.id.ll_code)
    public LinearLayout llCode;
    @BindView(R.id.iv_qr)
    public ImageView ivQr;
    @BindView(R.id.tv_qr_code)
    public TextView tvQrCode;
    public PickupCodeDialog(Context context) {
        this.context = context;
    }
    public interface OnMiddlePopClickListener { //define interface
        void onMiddlePopClick();
    }
    /**
     * Wired by the generated binding class through a debounced listener.
     */
    @OnClick({R.id.iv_close})
    public void onClickClose() {
        dismissDialog();
    }
    @OnClick({R.id.ll_to_shop})
    public void onClickToShop() {
        // The listener is called with no null check, so it must be set before this row can be
        // tapped.
        listener.onMiddlePopClick();
    }
    public OnMiddlePopClickListener listener;
    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) { // Assign method
        this.listener = listener;
    }

    public void showDialog(String shopName, String address, String code, String time, String phone,String qr_code) {
        // Each call inflates a fresh layout, so the bound fields point to the newest views.
        rootView = LayoutInflater.from(context).inflate(R.layout.baselib_dialog_pickup_code, null);
        // ButterKnife uses PickupCodeDialog_ViewBinding to fill the annotated fields; they are
        // null before this call.
        ButterKnife.bind(this, rootView);
        tvCode.setText(code);
        tvAddress.setText(address);
        tvTime.setText(time);
        tvPhone.setText(phone);
        // Asks for confirmation first. Both choices close the prompt, and only confirm opens the
        // dialer with the phone value.
        llTelShopPhone.setOnClickListener(v -> {
            BaseDialog dialog = new BaseDialog(context);
            //点击事件
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            });
            dialog.setMessage(AppUtil.getString2(context, R.string.s1173));
            dialog.show();
        });
        // With a QR value the image panel replaces the plain code panel; otherwise only the plain
        // code is shown.
        if (EmptyUtils.isNotEmpty(qr_code)){
            llQr.setVisibility(View.VISIBLE);
            llCode.setVisibility(View.GONE);
            // The URL starts with whatever getToken() returns, followed by the QR value and the
            // stored LANGUAGE setting, which defaults to zh_cn.
            String path=BaseApplication.getInstance().getToken() +"appnew.php?c=site&act=qrcode&data="+qr_code+"&lang="+PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn");
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)//加载的占位符
                    .fallback(R.mipmap.iv_error_new)//来源为null时
                    .error(R.mipmap.iv_error_new);//加载失败时
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(ivQr);
            // The code text is also shown next to the QR image.
            tvQrCode.setText(code);
        }else {
            llQr.setVisibility(View.GONE);
            llCode.setVisibility(View.VISIBLE);
        }

        dialog = new Dialog(context, R.style.baselib_UpdateDialogStyle);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        int width = AppUtil.getScreenWidth(context);
        int height = AppUtil.getScreenHeight(context);
        // Only the width is changed, to the full screen width; the height keeps its window
        // default.
        p.width = width;
        dialog.getWindow().setAttributes(p);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing if no dialog has been shown yet or it is already hidden.
        if (dialog == null) return;
        if (dialog.isShowing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public void setCancelable(boolean isCancelable) {
        // Has no effect before the first showDialog call, because there is no dialog yet.
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
    }
}
