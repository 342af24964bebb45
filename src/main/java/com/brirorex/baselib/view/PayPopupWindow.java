/*
 * Builds a popup that offers three payment choices, of which at most one checkbox is checked at a
 * time. Its fields are filled and its clicks are wired in by PayPopupWindow_ViewBinding, which
 * routes row, confirm and close clicks to onViewClicked. Confirming with ckbWechatPay or
 * ckbAilpayPay reports type 1 or 2 with a null password and dismisses the popup. Confirming with
 * ckbBalancePay opens a password dialog instead, whose buttons are handled by onClick with this
 * object as the listener.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import app.util.EmptyUtils;
import app.util.AppUtil;
import app.toast.ToastUtils2;

public class PayPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Used for inflation and system services, so it must be set before showPasswordDialog or
     * onClick run.
     */
    public Context context;

    /**
     * When null, confirm does nothing, and a filled password only closes the dialog.
     */
    public PaymentCallback callback;
    /**
     * Both of these are null until showPasswordDialog first runs, and each call replaces them.
     */
    public PwdInputView pwdInputView;
    public AlertDialog passwordDialog;
    @BindView(R2.id.tv_payMoney)
    public TextView tvPayMoney;

    @BindView(R2.id.layout_payMoney)
    public LinearLayout layoutPayMoney;
    @BindView(R2.id.line_pay)
    public View linePay;
    @BindView(R2.id.tv_myBalance)
    public TextView tvMyBalance;
    @BindView(R2.id.ckb_balance_pay)
    public CheckBox ckbBalancePay;
    @BindView(R2.id.ll_balance)
    public LinearLayout llBalance;
    @BindView(R2.id.ckb_wechat_pay)
    public CheckBox ckbWechatPay;
    @BindView(R2.id.ll_wechat)
    public LinearLayout llWechat;
    @BindView(R2.id.ckb_ailpay_pay)
    public CheckBox ckbAilpayPay;
    @BindView(R2.id.ll_ailpay)
    public LinearLayout llAilpay;
    @BindView(R2.id.confirm_pay)
    public Button confirmPay;
    @BindView(R2.id.iv_close)
    public ImageView ivClose;

    /**
     * 输入支付密码
     */
    public final void showPasswordDialog() {
        // Inflated with no parent; the dialog's setView then takes ownership of the view.
        View view = LayoutInflater.from(context).inflate(R.layout.baselib_pop, null);
        pwdInputView = view.findViewById(R.id.pwd_input_view1);
        passwordDialog = new AlertDialog.Builder(context)
                .setMessage(AppUtil.getString2(context, R.string.baselib_please_edit_payment_password))
                .setView(view).create();
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // Both dialog buttons share this object's onClick, which tells them apart by id.
        tv_cancel.setOnClickListener(this);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        // Once the dialog is visible, the input gets focus, a phone-style keypad type and a toggle
        // of the soft keyboard.
        passwordDialog.setOnShowListener((DialogInterface dialog) -> {
            pwdInputView.requestFocus();
            pwdInputView.setInputType(InputType.TYPE_CLASS_PHONE);
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        passwordDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (passwordDialog != null && passwordDialog.isShowing()) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden using the input's window token before the dialog goes
                // away.
                inputMethodManager.hideSoftInputFromWindow(pwdInputView.getWindowToken(), 0);
                passwordDialog.dismiss();
            }
        } else if (v.getId() == R.id.tv_sure) {
            if (pwdInputView != null) {
                String passWord = pwdInputView.getText().toString();
                // Empty input shows a toast and leaves the dialog open.
                if (EmptyUtils.isEmpty2(passWord)) {
                    ToastUtils2.show("输入内容不能为空！");
                } else {
                    if (callback != null) {
                        passwordDialog.dismiss();
                        dismiss();

                    }
                }
            }
        }
    }

    /**
     * type is 1 or 2 from onViewClicked; pwd is null in both cases.
     */
    public interface PaymentCallback {
        void onPaySelected(String pwd, int type);
    }

    /**
     * The annotation uses R2 ids while the body compares against R ids at run time.
     */
    @OnClick({R2.id.confirm_pay, R2.id.ll_balance, R2.id.ll_wechat, R2.id.ll_ailpay, R2.id.iv_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm_pay) {
            if (callback != null) {
                // Checked in this order. When no box is checked, confirm does nothing and the
                // popup stays open.
                if (ckbBalancePay.isChecked()) {
                    this.showPasswordDialog();
                } else if (ckbWechatPay.isChecked()) {
                    callback.onPaySelected(null, 1);
                    dismiss();
                } else if (ckbAilpayPay.isChecked()) {
                    callback.onPaySelected(null, 2);
                    dismiss();
                }
            }
        } else if (view.getId() == R.id.ll_balance) {
            // Each row click checks its own box and clears the other two.
            ckbBalancePay.setChecked(true);
            ckbWechatPay.setChecked(false);
            ckbAilpayPay.setChecked(false);
        } else if (view.getId() == R.id.ll_wechat) {
            ckbBalancePay.setChecked(false);
            ckbWechatPay.setChecked(true);
            ckbAilpayPay.setChecked(false);
        } else if (view.getId() == R.id.ll_ailpay) {
            ckbBalancePay.setChecked(false);
            ckbWechatPay.setChecked(false);
            ckbAilpayPay.setChecked(true);
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
