/*
 * Full-screen confirmation dialog showing a fixed notice with a highlighted phrase. The cancel
 * button dismisses it and the OK button hands control to OnNoClickListener. Views and listeners
 * are built in the constructor, so the dialog is ready before show().
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.ralnoRex.R;

public class VerifiedDialog extends Dialog {

    public TextView okView;
    public TextView contentView;

    public VerifiedDialog(Context mContext) {
        super(mContext, R.style.custom_dialog_style);
        setContentView(R.layout.com_verified_dialog);
        // Touching outside does not cancel it, so it closes only through a button or the caller.
        this.setCanceledOnTouchOutside(false);
        initViews();
        bindListeners();

    }

    public OnNoClickListener noClickListener;

    public final void initViews() {
        okView = (TextView) findViewById(R.id.tv_ok);
        TextView cancelView = (TextView) findViewById(R.id.tv_cancel);
        contentView = (TextView) findViewById(R.id.tv_content);
        // Html.fromHtml turns the font tag into a coloured span, highlighting part of the notice.
        contentView.setText(Html.fromHtml("目前平台上门服务业务仅为<font color='#FF8600' >女性用户</font>提供服务,预约服务需先完成实名认证;平台会严格保证您的个人信息安全"));
        cancelView.setOnClickListener(v -> dismiss());
    }


    public interface OnNoClickListener {
        void onCancel();
    }

    public void setNoOnclickListener(OnNoClickListener noOnclickListener) {
        this.noClickListener = noOnclickListener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(localLayoutParams);
    }

    public final void bindListeners() {
        // The OK button does not dismiss the dialog; closing it after onCancel is left to the
        // listener, and with no listener set the tap does nothing.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noClickListener != null) {
                    noClickListener.onCancel();
                }
            }
        });
    }

}
