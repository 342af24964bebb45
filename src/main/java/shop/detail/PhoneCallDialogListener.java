/*
 * Handles the two buttons of a dialog shown from a ShopFragment. Cancel only dismisses the dialog.
 * Confirm first passes the fragment's context and current phone text to RequestParams.callPhone,
 * then dismisses.
 */
package shop.detail;

import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.shopmessage.ShopFragment;

import app.util.RequestParams;

/**
 * 拨打电话弹窗的监听实现类
 */
public class PhoneCallDialogListener implements BaseDialog.DialogClickListener {

    public final ShopFragment context;
    public final BaseDialog dialog;

    public PhoneCallDialogListener(ShopFragment context, BaseDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        // The number is read from tvPhone at click time, so any change to that view after
        // construction is what gets passed.
        RequestParams.callPhone(context.getContext(), context.tvPhone.getText().toString());
        dialog.dismiss();
    }
}
