// Stand-in for the one-click login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth). The
// carrier login service is not part of this build: the environment is never available, and a
// token request reports, through the listener on the main thread, that no token can be had.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** The result code of a token request that can't be served. */
    public static final String CODE_NOT_AVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    /** No carrier service, so no environment is available. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public String getCurrentCarrierName() {
        return "";
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final String ret;
        try {
            ret = new JSONObject().put("code", CODE_NOT_AVAILABLE)
                    .put("msg", "One-click login is not available").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> target.onTokenFailed(ret));
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegistViewConfig(String key, AuthRegisterViewConfig config) {
        registeredViews.put(key, config);
    }

    public void removeAuthRegisterViewConfig() {
        registeredViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** The SDK's own log switch. */
    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }
}
