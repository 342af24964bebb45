/*
 * A bottom-sheet dialog with two WeChat share buttons and a report button. The two share buttons
 * differ only in the scene value, 0 or 1, passed to ShareHelper. The constructor runs build() at
 * once, which inflates the view, wires the buttons through initViews and creates the dialog, so a
 * new instance is ready for show2. setShareContent supplies the title, description, link and image
 * that the next share tap sends. The WeChat controls are hidden when no app id is stored, and
 * show2 opens only when a WeChat id or the QQ flag is present.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralnoRex.R;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.PrefsStore;

public class ShareDialog {
    public Activity activity;
    public Dialog dialog;
    public View view;
    public OnShareActionListener listener;
    public IWXAPI api;
    public String title, description, url;
    public Bitmap image;

    public ShareDialog(Activity activity) {
        this.activity = activity;
        this.build();
    }

    /**
     * Fills the fields that the share taps read, so it should be called before each share.
     */
    public void setShareContent(String s, String s2, String s3, String s4, Bitmap bitmap) {
        this.title = s;
        this.description = s2;
        this.url = s4;
        this.image = bitmap;
    }



    /**
     * Runs inside build() after inflation and before the dialog exists. The click lambdas read
     * dialog only when tapped, by which time build() has set it. The stored app id both creates
     * the API and decides visibility. INVISIBLE keeps the hidden buttons' space in the layout.
     */
    public final void initViews() {
        api = WXAPIFactory.createWXAPI(activity, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
        ImageView tv_wx = view.findViewById(R.id.tv_wx);
        ImageView tv_report = view.findViewById(R.id.tv_report);
        ImageView tv_friend = view.findViewById(R.id.tv_friend);
        ImageView img_gb = view.findViewById(R.id.img_gb);
        TextView title_one = view.findViewById(R.id.title_one);
        TextView title_two = view.findViewById(R.id.title_two);
        if (!TextUtils.isEmpty(PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"))) {
            tv_wx.setVisibility(View.VISIBLE);
            tv_friend.setVisibility(View.VISIBLE);
            title_one.setVisibility(View.VISIBLE);
            title_two.setVisibility(View.VISIBLE);
        } else {
            tv_wx.setVisibility(View.INVISIBLE);
            tv_friend.setVisibility(View.INVISIBLE);
            title_one.setVisibility(View.INVISIBLE);
            title_two.setVisibility(View.INVISIBLE);
        }



        img_gb.setOnClickListener(v -> {
             dialog.dismiss();
        });
        // Each share first checks that WeChat is installed, showing a toast if not. A successful
        // share clears image, so a repeat tap sends no bitmap unless setShareContent runs again.
        tv_wx.setOnClickListener(v -> {
            if (!AppAvailability.isWeChatInstalled(activity)) {
                Toast.makeText(activity, AppUtil.getString2(activity, R.string.com_s116), Toast.LENGTH_LONG).show();
            } else {
                ShareHelper.shareToWeChat(api, 0, image, title, description, url);
                image = null;
                dialog.dismiss();
            }
        });
        tv_friend.setOnClickListener(v -> {
            if (!AppAvailability.isWeChatInstalled(activity)) {
                Toast.makeText(activity, AppUtil.getString2(activity, R.string.com_s116), Toast.LENGTH_LONG).show();
            } else {
                ShareHelper.shareToWeChat(api, 1, image, title, description, url);
                image = null;
                dialog.dismiss();
            }
        });
        // Report closes the dialog first and then notifies the listener, if one is set.
        tv_report.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onReportClick();
            }

        });
    }

    /**
     * Opens only when a WeChat app id is stored or the QQ flag is true. Otherwise it shows a short
     * toast.
     */
    public void show2() {
        if (!TextUtils.isEmpty(PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID")) || PrefsStore.getLoginStore().getBoolean("QQfig")) {
            dialog.show();
        } else {
            Toast.makeText(activity, AppUtil.getString2(activity, R.string.s2112), Toast.LENGTH_SHORT).show();
        }
    }

    public void setOnDialogClickListener(OnShareActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false when no dialog exists.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public ShareDialog build() {
        view = LayoutInflater.from(activity).inflate(R.layout.com_layout_goods_share_dialog, null);

        int w = AppUtil.getScreenWidth(activity);
        view.setMinimumWidth(w);
        initViews();
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchored bottom-left at full screen width, with both offsets at zero. Touching outside
        // or pressing back closes the dialog.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popupwindow_animation); //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = w;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public void dismiss() {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    public interface OnShareActionListener {
        void onReportClick();
    }
}
