/*
 * Shows a full-screen popup with a title, body text and image taken from HbdataBean, plus confirm
 * and cancel buttons that are routed to OnHbDialogClickListener. The layout, view lookups, data
 * binding and click handlers are all set up in the constructor, so setData can be called at any
 * time and rebinds immediately. The confirm button first checks whether WeChat is installed. If it
 * is not, the dialog shows a long toast and onConfirm is never called.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.brirorex.common.bean.HbdataBean;

import app.util.AppAvailability;

public class HdfhbDialog extends Dialog {

    public Context context;
    public OnHbDialogClickListener listener;

    // 数据绑定字段
    public HbdataBean data;

    // UI组件
    public TextView titleText;
    public ImageView popImage;
    public TextView okButton;
    public TextView contentText;
    public TextView cancelButton;
    public LinearLayout buttonLayout;
    public View divider;

    public interface OnHbDialogClickListener {
        void onConfirm();
        void onCancel();
    }

    public HdfhbDialog(Context ctx) {
        super(ctx, R.style.custom_dialog_style);
        this.context = ctx;
        setContentView(R.layout.com_hdfhb_dialog);
        setCanceledOnTouchOutside(false);
        initViews();
        // Does nothing here because data is still null; the real binding happens when setData is
        // called.
        bindData();
        setListeners();
    }

    public final void initViews() {
        titleText = findViewById(R.id.tv_title);
        popImage = findViewById(R.id.img_hdpow);
        okButton = findViewById(R.id.tv_ok);
        contentText = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.tv_qx);
        buttonLayout = findViewById(R.id.ll_btn);
        divider = findViewById(R.id.view);
    }

    public void setNoOnclickListener(OnHbDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public void setData(HbdataBean data) {
        this.data = data;
        bindData();
    }

    public final void setListeners() {
        okButton.setOnClickListener(v -> {
            // With WeChat missing, the method returns after the toast, so the listener is not told
            // and the dialog stays open.
            if (!AppAvailability.isWeChatInstalled(context)) {
                Toast.makeText(context,context.getResources().getString(R.string.com_s116),Toast.LENGTH_LONG).show();
                return;
            }
            // The listener is optional; without it, both buttons do nothing beyond the WeChat
            // check.
            if (listener != null) {
                listener.onConfirm();
            }
        });

        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

    }

    public final void bindData() {
        // Skips binding when no data has been given, leaving the layout's default views.
        if (data == null) {
            return;
        }
        titleText.setText(data.getTitle());
        contentText.setText(data.getContent());
        // Glide shows the bundled image while loading and again if the load fails.
        Glide.with(context).load(data.getPopwindow_img())
                .placeholder(R.mipmap.iv_hbdata_fapow)
                .error(R.mipmap.iv_hbdata_fapow)
                .into(popImage);

    }

}
