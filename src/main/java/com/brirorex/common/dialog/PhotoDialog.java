/*
 * Shows a full-screen chooser with camera, album and cancel options, and forwards each tap to a
 * PhotoDialogListener. onCreate sets the layout first, then initViews finds the views, and then
 * setListeners wires them; each step needs the one before it. The dialog never dismisses itself,
 * so every outcome, cancel included, is up to the listener. A tap made before a listener is set
 * does nothing.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

public class PhotoDialog extends Dialog {

    public PhotoDialogListener listener;

    public TextView cameraText, albumText, cancelText;
    public RelativeLayout rootLayout;

    public PhotoDialog(Context context) {
        super(context, R.style.custom_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_item_photo_dialog);      //布局
        // Outside touches do not dismiss the dialog, but the full-screen background view still
        // reports onCancel through the listener.
        setCanceledOnTouchOutside(false);//按外面不能取消
        initViews();
        // Must come after initViews, because it attaches handlers to the fields initViews assigns.
        setListeners();
    }

    /**
     * Every handler reads this field at click time, so the listener can be set before or after the
     * dialog is shown.
     */
    public void setNoOnclickListener(PhotoDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        cameraText = findViewById(R.id.tv_pz);
        albumText = findViewById(R.id.tv_xcxz);
        cancelText = findViewById(R.id.tv_qx);
        rootLayout = findViewById(R.id.rl_bg);
    }

    @Override
    public void show() {
        super.show();
        // Fills the whole screen and clears the decor padding, so the background view that cancels
        // covers the full window.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public final void setListeners() {
        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCamera();
                }
            }
        });

        albumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAlbum();
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // A tap on the background is treated the same as the cancel button.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public interface PhotoDialogListener {
        void onCamera();

        void onAlbum();

        void onCancel();
    }

}
