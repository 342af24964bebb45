/*
 * Dialog confirm handler that, when the user confirms, opens the phone dialer with the stored URI;
 * the dialog argument is not used.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brirorex.baselib.dialog.BaseDialog;

import app.dialog.MessageDialogListener;

/**
 * 打开电话
 */
public final class BrowserDialogListener implements MessageDialogListener {

    private final String url;
    private final Context context;


    public BrowserDialogListener(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so it needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        context.startActivity(intent);
    }

}
