/*
 * Builds a full-width dialog pinned to the bottom of the screen with a phone row and a separate
 * contact row. create() inflates the layout, wires the three click handlers and builds the Dialog.
 * setPhone() then fills in the number and shows it. create() must run before
 * setCanceledOnTouchOutside or setPhone, since both use fields that only create() assigns. The
 * listener must be set before the rl_kefu row is tapped, because that handler calls it directly.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import app.util.AppUtil;
import app.util.RequestParams;

public class CustomerServiceDialog {
    private Context context;
    private Dialog dialog;
    private CallListener listener;
    private ImageView closeBtn;
    private TextView phoneText;

    private LinearLayout llPhone;

    public CustomerServiceDialog(Context context) {
        this.context = context;
    }

    public void setListener(CallListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this so a caller can chain setCanceledOnTouchOutside and setPhone. Each call
     * inflates a fresh view tree and replaces the previous Dialog.
     */
    public CustomerServiceDialog create() {
        View root = LayoutInflater.from(context).inflate(R.layout.com_layout_kefu_dialog, null);
        int screenWidth = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        root.setMinimumWidth(screenWidth);
        closeBtn = root.findViewById(R.id.iv_close);
        phoneText = root.findViewById(R.id.tv_phone);
        llPhone = root.findViewById(R.id.ll_phone);
        RelativeLayout rlKefu = root.findViewById(R.id.rl_kefu);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        llPhone.setOnClickListener(v -> {
            // Dials whatever text setPhone last placed in phoneText.
            RequestParams.callPhone(context, phoneText.getText().toString());
            dialog.dismiss();
        });
        rlKefu.setOnClickListener(v -> {
            listener.onCall();
            dialog.dismiss();
        });


        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setWindowAnimations(R.style.popupwindow_animation); //添加动画
        // Bottom-left gravity with x and y of 0 and a width equal to the screen pins the dialog
        // flush to the bottom edge across the full width. The x and y offsets are measured from
        // the gravity edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        return this;
    }

    public CustomerServiceDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setPhone(String phone) {
        phoneText.setText(phone);
        // Setting the number is also the step that shows the dialog, so it has to be called after
        // create().
        dialog.show();
    }

    public interface CallListener {
        void onCall();
    }
}
