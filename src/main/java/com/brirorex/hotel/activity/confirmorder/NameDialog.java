/*
 * Shows a full-screen modal dialog built from a fixed layout and reports a tap on its one text
 * view to an optional callback. The constructor inflates the layout, disables cancelling on an
 * outside touch, finds the view and then attaches the listener, in that order. The tap itself does
 * not dismiss the dialog; any closing is left to the registered callback.
 */
package com.brirorex.hotel.activity.confirmorder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.ralnoRex.R;

public class NameDialog extends Dialog {

    public OnNoClickListener listener;

    public TextView tvZdl;

    public NameDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        setContentView(R.layout.hotel_popwindow_jfsm);
        setCanceledOnTouchOutside(false);
        initViews();
        setListeners();
    }


    @Override
    public void show() {
        // The size is applied after super.show(), and the decor padding is zeroed, so the content
        // fills the whole screen edge to edge.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }


    /**
     * This must run before setListeners; otherwise tvZdl is still null when the listener is
     * attached.
     */
    public final void initViews() {
        tvZdl = (TextView) findViewById(R.id.tv_zdl);
    }

    public final void setListeners() {
        tvZdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made before any listener is registered does nothing, and the dialog stays
                // open.
                if (null != listener) {
                    listener.onNoClick();
                }

            }
        });
    }

    /**
     * A new listener replaces the previous one, and passing null turns the callback off.
     */
    public void setNoOnclickListener(OnNoClickListener listener) {
        this.listener = listener;
    }

    public interface OnNoClickListener {
        void onNoClick();
    }
}
