/*
 * Handles the two buttons of a BrowserActivity message dialog: cancel logs out of the Tencent IM
 * core and closes the activity, and confirm opens the login route.
 */
package app.web2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.common.web.BrowserActivity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import app.dialog.MessageDialogListener;

/**
 * BrowserActivity 中对话框按钮的回调：
 * 一个退出 IM 登录并关闭页面，另一个跳转登录页
 */
public class DialogActionHandler implements MessageDialogListener {

    public final BrowserActivity activity;

    public DialogActionHandler(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        // Both logout callbacks are empty and finish is called without waiting, so the page closes
        // whatever the logout result.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
        activity.finish();
    }

    @Override
    public void onConfirm(BaseDialog baseDialog) {
        ARouter.getInstance()
                .build("/login/login")
                .navigation();
    }
}
