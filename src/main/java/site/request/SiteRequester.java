/*
 * Sends three POST requests through EasyHttp, for app settings, the login list and the areas near
 * given coordinates, each carrying the stored LANGUAGE value or zh_cn as lang. Every reply goes
 * through handleError or handleResponse, which turn transport failures, error flags in the JSON
 * and parse failures into calls on the caller's DefaultCallback. loginIm separately signs into
 * Tencent Cloud IM with a SignBean read from the login store.
 */
package site.request;

import android.util.Log;

import app.base.BaseApi;
import app.callback.DefaultCallback;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.login.bean.SignBean;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import app.util.EmptyUtils;
import app.util.PrefsStore;
import common.gson.GsonHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class SiteRequester extends BaseApi {
    // 腾讯云IM的SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    public void loadAppSettings(DefaultCallback callback) {
        // retryCount(0) turns off retries for this request only; the other two use EasyHttp's
        // configured retry count.
        PostRequest request = EasyHttp.post("appnew.php?c=site&act=user_appset").params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn")).retryCount(0);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                SiteRequester.this.handleError(e, callback);
            }

            @Override
            public void onSuccess(String res) {
                SiteRequester.this.handleResponse(res, callback);
            }
        });
    }

    public void loadLoginList(DefaultCallback callback) {
        // loginto is sent as the fixed text 4.
        PostRequest request = EasyHttp.post("appnew.php?c=user&act=apploginlist").params("loginto", "4").params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                SiteRequester.this.handleError(e, callback);
            }

            @Override
            public void onSuccess(String res) {
                SiteRequester.this.handleResponse(res, callback);
            }
        });
    }

    //获取入驻城市
    public void loadApplyAreas(String lat, String lng, DefaultCallback callback) {
        PostRequest request =
                EasyHttp.post("appnew.php?c=supplier&act=apply_ctlist").
                        params("lng", lng).
                        params("lat", lat).
                        params("type", "1").
                        params("device", "android").
                        params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onCompleted() {
                callback.finish();
            }

            @Override
            public void onError(ApiException e) {
                SiteRequester.this.handleError(e, callback);
            }

            @Override
            public void onSuccess(String res) {
                SiteRequester.this.handleResponse(res, callback);
            }
        });
    }

    public void handleError(ApiException e, DefaultCallback callback) {
        callback.onException(e);
    }

    public void handleResponse(String res, DefaultCallback callback) {
        try {
            JSONObject json = new JSONObject(res);
            // getBoolean throws JSONException when error is absent or not a boolean, which lands
            // in the catch below. For an error reply of true with errormsg x the callback gets
            // onError with x; for false it gets the whole raw string, so the caller parses it
            // again.
            if (json.getBoolean("error")) {
                callback.onError(json.getString("errormsg"));
            } else {
                callback.onSuccess(res);
            }
        } catch (JSONException err) {
            // A reply that is not valid JSON, or an error reply with no errormsg, is reported
            // through onError with the parser's message rather than thrown.
            err.printStackTrace();
            callback.onError(err.getMessage());
        }
    }

    public void loginIm() {
        /*登录腾讯云*/
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                && EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("SignBean"))) {
            SignBean signBean = GsonHolder.getGson().fromJson(PrefsStore.getLoginStore().getStringOrEmpty("SignBean"), SignBean.class);
            // Skips login if parsing yields no bean.
            if(EmptyUtils.isNotEmpty(signBean)){
                TUILogin.login(BaseApplication.getInstance(), IM_SDK_APP_ID, signBean.getUid(), signBean.getSign(), new TUICallback() {
                    @Override
                    public void onError(int code, String desc) {
                        // The outcome is only logged; nothing tells the caller whether the login
                        // worked.
                        Log.e("signBean","shibai");
                    }
                    @Override
                    public void onSuccess() {
                        Log.e("signBean","chenggong");
                    }
                });
            }
        }
    }

}
