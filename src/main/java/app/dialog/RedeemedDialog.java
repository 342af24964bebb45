/*
 * Offers two choices after goods are redeemed, a replenishment reminder and a return to browsing,
 * and forwards each tap to the RedeemedListener.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.dialog.BaseDialog;

public final class RedeemedDialog extends BaseDialog.Builder<RedeemedDialog> {
    private TextView replenishmentReminder;

    private TextView strollAround;

    private RedeemedListener listener;

    public RedeemedDialog(Activity context) {
        super(context);
        setContentView(R.layout.baselib_goods_redeemed_dialog);
        replenishmentReminder = findViewById(R.id.replenishment_reminder);
        strollAround = findViewById(R.id.stroll_around);
        // The reminder tap leaves the dialog open, while the browse tap dismisses after notifying.
        // With no listener set, neither tap closes the dialog.
        replenishmentReminder.setOnClickListener(view -> {
            if (null != listener) {
                listener.onReplenish();
            }
        });
        strollAround.setOnClickListener(view -> {
            if (null != listener) {
                listener.onStrollAround();
                dismiss();
            }
        });
    }

    public RedeemedDialog setListener(RedeemedListener listener) {
        this.listener = listener;
        return this;
    }
}
