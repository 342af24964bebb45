/*
 * Watches POST replies for a login-expired code and, when it finds one, signs the user out and
 * asks them to log in again. intercept lets the request through first. isLoginExpired then reads
 * the buffered body without consuming it. forceLogout posts a toast and a non-cancelable dialog,
 * and LogoutDialogListener handles that dialog's buttons.
 */
package app.auth.logout;

import android.app.Activity;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.dialog.BaseDialog;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import app.dialog.MessageDialog;
import app.lifecycle.ActivityStack;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.toast.ToastUtils2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class LogoutInterceptor implements Interceptor {

    public final void forceLogout() {
        // 退出腾讯云 IM
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // With no live activity to host the dialog, the method stops after the IM logout and shows
        // nothing.
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            ToastUtils2.show("登录信息过期，请重新登录");
            // This flag is also true while an earlier expiry dialog is open, because that dialog's
            // show listener sets it. In that case a later expired reply only shows the toast and
            // no second dialog is stacked on top.
            if(BaseApplication.isDebug){
               return;
            }
            PrefsStore.logout();
            new MessageDialog(activity).setTitle(R.string.s322).setMessageRes(R.string.your_login_information_has_expired)
                    .setConfirm(R.string.log_back_in)
                    .setCancel(R.string.back_to_home)
                    .addOnShowListener((BaseDialog.OnShowListener) dialog -> BaseApplication.isDebug=true)
                    .addOnDismissListener((BaseDialog.OnDismissListener) dialog -> BaseApplication.isDebug=false)
                    .setCancelable(false)
                    .setListener(new LogoutDialogListener(this, activity))
                    .show();

        });
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        // Only POST replies are inspected, and the response is returned unchanged even when an
        // expiry is found.
        Response response = chain.proceed(request);
        if (!method.equals("POST")) {
            return response;
        }
        if (isLoginExpired(response)) {
            forceLogout();
        }
        return response;
    }

    public final boolean isLoginExpired(Response response) throws IOException {
        ResponseBody b = response.body();
        if (b == null) {
            return false;
        }
        BufferedSource source = b.source();
        // Pulls the entire body into the source's buffer first, which is what makes the clone
        // below hold the full text.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        try {
            // 读取缓冲区副本，不消耗响应体
            String json = buffer.clone().readString(StandardCharsets.UTF_8);
            if (EmptyUtils.isEmpty2(json)) {
                return false;
            }
            JSONObject jo = new JSONObject(json);
            int code = 0;
            // Example: {"ret":1,"data":{"code":100001}} yields 100001 and returns true, while
            // {"code":0} returns false. A reply with neither shape keeps code at 0. A non-JSON
            // body, or a data value that is not an object, ends in the catch and returns false.
            if (jo.has("ret") && jo.has("data")) {
                code = jo.getJSONObject("data").getInt("code");
            } else if (jo.has("code")) {
                code = jo.getInt("code");
            }
            // 100001 或 -1 表示登录信息过期
            return code == 100001 || code == -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
