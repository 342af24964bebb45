/*
 * Shows a full-screen modal dialog that cannot be dismissed by touching outside it. The dialog
 * shows a price line and a quantity line, and its tvConfirm view forwards taps to a
 * caller-supplied OnNoClickListener. The caller passes the figures through setData, which stores
 * them and refreshes the text. Until setData is called with a non-null price, both lines keep the
 * text from the layout.
 */
package com.brirorex.catering.activity.catedzxz;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import app.util.AppUtil;
import app.util.PrefsStore;

public class CateQipaoDialog extends Dialog {

    public Context context;
    public OnNoClickListener noClickListener;
    public LinearLayout llDescription;
    public TextView tvConfirm;
    public TextView tvOrderDetail;
    public TextView tvInvite;
    public TextView tvPrice;
    public TextView tvUnpaid;
    public TextView tvQuantity;
    /**
     * Raw strings are inserted into the text as given. quantity is compared only against "0"; no
     * number parsing takes place.
     */
    public String price;
    public String quantity;

    /**
     * initViews must run before updateText and initListeners because both dereference the view
     * fields it fills. At this point price is still null, so updateText changes nothing.
     */
    public CateQipaoDialog(Context context) {
        super(context, R.style.custom_dialog_style);

        this.context = context;
        setContentView(R.layout.cate_popwindow_qipao);
        setCanceledOnTouchOutside(false);
        initViews();
        updateText();
        initListeners();
    }

    public final void initListeners() {
        // A tap before setNoOnclickListener has been called, or after it was given null, does
        // nothing.
        this.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CateQipaoDialog.this.noClickListener != null) {
                    CateQipaoDialog.this.noClickListener.onNoClick();
                }
            }
        });
    }

    public final void initViews() {
        this.tvPrice = (TextView) findViewById(R.id.tv_djyq);
        this.tvUnpaid = (TextView) findViewById(R.id.tv_wjth);
        this.tvQuantity = (TextView) findViewById(R.id.tv_qxss);
        this.tvOrderDetail = (TextView) findViewById(R.id.tv_ddjc);
        this.tvConfirm = (TextView) findViewById(R.id.tv_zdl);
        this.tvInvite = (TextView) findViewById(R.id.tv_yqqx);
        this.llDescription = (LinearLayout) findViewById(R.id.ll_djsm);
    }

    public void setNoOnclickListener(OnNoClickListener onNoOnclickListener) {
        this.noClickListener = onNoOnclickListener;
    }

    @Override
    public void show() {
        // The window attributes are overridden after super.show(), so the match-parent size and
        // zero decor padding apply to the window that is being displayed.
        super.show();
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(localLayoutParams);
    }

    /**
     * May be called before or after show(); the text views exist from construction, so the update
     * takes effect either way.
     */
    public void setData(String price, String quantity) {
        this.price = price;
        this.quantity = quantity;
        updateText();
    }

    public final void updateText() {
        // The quantity line is updated only together with a non-null price; a non-null quantity
        // with a null price leaves both lines untouched.
        if (price != null) {
            this.tvPrice.setText(AppUtil.getString2(context, R.string.s2207) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + price + AppUtil.getString2(context, R.string.s2208));
            // Exactly "0" picks the single string s2209. Any other value, such as "3", is placed
            // between s2210 and s2211.
            if ("0".equals(quantity)) {
                tvQuantity.setText(AppUtil.getString2(context, R.string.s2209));
            } else {
                tvQuantity.setText(AppUtil.getString2(context, R.string.s2210) + quantity + AppUtil.getString2(context, R.string.s2211));
            }
        }
    }

    public interface OnNoClickListener {
        void onNoClick();
    }
}
