/*
 * Sets up the gateway login page in one call. configureAuthUi registers a click listener that
 * reacts to the SDK's event codes, drops earlier registered XML and view configs, adds a custom
 * switch-login text view, and then applies the page's look through AuthUIConfig. Tapping the
 * custom view runs the optional SwitchCallback and then quits the login page. The listener's
 * back-button case quits the page and also finishes the hosting activity.
 */
package app.login.onekey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.ralnoRex.R;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权页面实现类
 */
public class AuthPageImpl extends AuthPage {

    /**
     * Notified when the user taps the custom switch view, just before the login page is quit.
     */
    public interface SwitchCallback{
        void onSwitchLogin();
    }

    /**
     * May be null. The switch view's click handler checks it and quits the page either way.
     */
    public SwitchCallback callback;


    public AuthPageImpl(Activity activity, PhoneNumberAuthHelper authHelper, SwitchCallback callback) {
        super(activity, authHelper);
        this.callback = callback;
    }

    @Override
    public void configureAuthUi() {
        authHelper.setUIClickListener((code, context, jsonObj) -> {
            // An empty payload leaves jsonObject null. A payload that fails to parse becomes an
            // empty object, so the opt calls below fall back to false or an empty string.
            JSONObject jsonObject = null;
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            switch (code) {
                // Login clicked without agreeing to privacy.
                case "700002":
                    // optBoolean yields false when the key is absent, so a payload without
                    // isChecked counts as unchecked and the toast is shown.
                    boolean isChecked = jsonObject.optBoolean("isChecked");
                    if (!isChecked) {
                        Toast.makeText(appContext, R.string.baselib_s11, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // close authorization page.
                case "700000":
                    Log.e("全屏竖屏样式","点击了授权页默认返回按钮");
                    // Quitting the SDK page alone would leave the hosting activity open, so the
                    // activity is finished as well.
                    authHelper.quitLoginPage();
                    activity.finish();
                    break;
                // privacy clicked.
                case "700004":
                    String name = jsonObject.optString("name");
                    String url = jsonObject.optString("url");
                    Log.e("全屏竖屏样式","点击协议，name: " + name + ", url: " +url);
                    break;
                // 其他登录方式
                case "700001":
                    Log.e("全屏竖屏样式","点击了授权页默认切换其他登录方式");
                    break;
                // user checkbox status changed
                case "700003":
                    Log.e("全屏竖屏样式","checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    break;
                default:
                    break;

            }
        });

        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        // Registered under the key switch_msg and placed 350 dp from the top by createSwitchView.
        authHelper.addAuthRegistViewConfig("switch_msg",new AuthRegisterViewConfig.Builder()
                .setView(createSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // The callback runs first, then the page is quit whether or not a callback
                        // was given.
                        if (callback!=null){
                            callback.onSwitchLogin();
                        }
                        authHelper.quitLoginPage();
                    }
                })
                .build());

        // 屏幕方向：API 26 上不使用固定竖屏
        int screen = 7;
        // screen holds the value passed to setScreenOrientation at the end of the builder chain
        // below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screen = 3;
        }

        // Sets the two app privacy links and their colours, the navigation and status bars, the
        // logo and the login button background. Image settings are given as resource names, and
        // the orientation comes from screen above.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "2")
                .setAppPrivacyTwo("《隐私政策》", "4")
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#01cd88"))
                .setProtocolAction("com.brirorex.login.agreement")
                .setPackageName("com.brirorex.gho2o")
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(false)
                .setNavReturnImgPath("iv_left_hei")
                .setNavText("登录")
                .setNavTextColor(Color.parseColor("#333333"))
                .setNavReturnImgHeight(20)
                .setNavReturnImgWidth(20)
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                .setWebViewStatusBarColor(Color.parseColor("#FFFFFF"))
                .setCheckedImgPath("selector_xy_check")
                .setLightColor(false)
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("iv_app_logo")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screen)
                .create()
        );

    }
}
