/*
 * Shows a simple confirm dialog from a fixed layout, filling in its title and message and wiring
 * its single button.
 */
package app.video.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.ralnoRex.R;

public class DialogUtils {


    public static void showConfirmDialog(Context context, String title, String message, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.stvideo_ConfirmDialogStyle);
        View root = LayoutInflater.from(context).inflate(R.layout.stvideo_dialog_ugc_tip, null);
        dialog.setContentView(root);
        // The views are looked up on the dialog, which works only after setContentView.
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMessage = dialog.findViewById(R.id.tv_msg);
        Button btnConfirm = dialog.findViewById(R.id.btn_ok);
        tvTitle.setText(title);
        tvMessage.setText(message);
        // The click dismisses the dialog first, then passes the button view to the listener, which
        // may be null.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        dialog.show();
    }
}
