/*
 * Handles the two buttons of the session-expired dialog that LogoutInterceptor.forceLogout opens.
 * The cancel button signs out of Tencent Cloud IM again, unwinds the activity stack to
 * HomeActivity and routes to the home page. The confirm button opens the login page for result
 * from the activity that showed the dialog.
 */
package app.auth.logout;

import android.app.Activity;
import android.content.Intent;

import cn.ralnoRex.activity.HomeActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.dialog.BaseDialog;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import app.dialog.MessageDialogListener;
import app.lifecycle.ActivityStack;

public class LogoutDialogListener implements MessageDialogListener {
    /**
     * The activity that was on top when the dialog was built; it starts the login page and
     * receives its result.
     */
    public final Activity activity;
    public LogoutDialogListener(LogoutInterceptor outerClass, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // 退出腾讯云 IM
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        ActivityStack.getInstance().popActivitiesUntil(HomeActivity.class);
        ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "4").navigation();
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // completion must run before getDestination, because it fills in the Postcard's
        // destination class and extras from the route table that the Intent is built from.
        Postcard p = ARouter.getInstance().build("/login/login");
        LogisticsCenter.completion(p);
        Intent intent = new Intent(activity, p.getDestination());
        intent.putExtras(p.getExtras());
        // 666：登录页的请求码
        activity.startActivityForResult(intent, 666);
    }
}
