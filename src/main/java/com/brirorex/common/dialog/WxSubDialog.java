/*
 * Wraps an Android Dialog that shows an image from a URL with a titled caption, a save button and
 * a close icon. The constructor only stores the URL and subtitle. showPopup inflates the layout,
 * binds the annotated fields through ButterKnife, loads the image with Glide and shows a new
 * dialog each time. The dialog sits in a static field, so dismissPopup on any instance closes the
 * one shown most recently by any instance.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;
import app.util.ImageSaver;
import app.toast.ToastUtils2;

import java.io.IOException;

public class WxSubDialog {
    @BindView(R2.id.img_dialog)
    public ImageView imgDialog;
    @BindView(R2.id.tv_dialog_title)
    public TextView tvDialogTitle;
    @BindView(R2.id.bt_save)
    public Button btSave;
    @BindView(R2.id.iv_close)
    public ImageView ivClose;
    public final Context context;
    public View dialogView;
    /**
     * Static, so it is shared by all instances and replaced on every showPopup call.
     */
    public static Dialog popupDialog;
    public String imageUrl;
    public OnMiddlePopClickListener middlePopListener;
    public String subtitle;

    public WxSubDialog(Context context, String imageUrl,String subtitle) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
    }



    @OnClick(R2.id.bt_save)
    public void onClickCall(){
        // The current time in milliseconds names the saved file, so saves made at different
        // moments get different names.
        String name = System.currentTimeMillis() + "";
        try {
            // A false result and an IOException both lead to the failure toast.
            if ( ImageSaver.saveBitmapCompat(context, BannerHelper.viewToBitmap(imgDialog), name)){
                ToastUtils2.show(AppUtil.getString2(context, R.string.s2300));
            }else {
                ToastUtils2.show(AppUtil.getString2(context, R.string.s2301));
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils2.show(AppUtil.getString2(context, R.string.s2301));
        }

    }
    @OnClick(R2.id.iv_close)
    public void onClickClose(){
        dismissPopup();
    }

    //    -----------------------------------------点击事件接口响应事件---------------------------------------------
    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) {
        this.middlePopListener = listener;
    }

    /**
     * 隐藏弹窗
     */
    public void dismissPopup() {
        // Does nothing before any showPopup call or while the dialog is not showing.
        if (popupDialog == null) return;
        if (popupDialog.isShowing()) {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
        }
    }

    /**
     * 显示弹窗
     */
    public void showPopup() {
        // A new view and dialog are made on each call, and binding must happen before any of the
        // fields below are used.
        dialogView = View.inflate(context, R.layout.com_dialog_wximg, null);
        ButterKnife.bind(this, dialogView);
        // Saving is turned off when there is no image URL.
        if(EmptyUtils.isNotEmpty(imageUrl)){
            btSave.setEnabled(true);
        }else{
            btSave.setEnabled(false);
        }

        // Centre-crop runs before rounding, so the 4.0 corner radius applies to the cropped image.
        RequestOptions options =  new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .error(R.mipmap.iv_error_new)//加载错误之后的错误图
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        Glide.with(context).load(imageUrl).apply(options).into(imgDialog);
        // The subtitle fills the placeholder in the format string.
        tvDialogTitle.setText(String.format(AppUtil.getString2(context,R.string.s1169),subtitle));
        // This replaces the click listener the binding put on this button, so a tap calls
        // onSaveClick with the URL and closes the dialog instead of running onClickCall.
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WxSubDialog.this.middlePopListener != null){
                    middlePopListener.onSaveClick(imageUrl);
                }
                dismissPopup();
            }
        });

        popupDialog = new Dialog(context, R.style.baselib_MyDialogStylesss);
        popupDialog.setContentView(dialogView);
        WindowManager.LayoutParams localLayoutParams = popupDialog.getWindow().getAttributes();
        int screenWidth = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        // Only the width is set, to the full screen width; the height is left to the style and
        // layout.
        localLayoutParams.width = screenWidth;
        popupDialog.getWindow().setAttributes(localLayoutParams);
        popupDialog.show();
    }

    /**
     * 保存按钮点击事件
     */
    public interface OnMiddlePopClickListener {
        void onSaveClick(String url);
    }
}
