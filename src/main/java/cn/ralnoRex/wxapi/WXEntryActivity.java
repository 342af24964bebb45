/*
 * onCreate builds an IWXAPI from the app id stored under APP_WX_ID in the login prefs and hands it
 * the launching intent; the SDK then calls onReq or onResp on this instance. onNewIntent
 * re-dispatches a later intent the same way and then finishes. onResp first separates mini-program
 * launch responses from login and share responses. For mini-program responses, extMsg picks a
 * success or failure mapping, and the tag stored under ZFFIG picks which string key is posted on
 * EventBus. A successful login posts the raw auth code; a denied or cancelled login or share shows
 * a toast instead.
 */
package cn.ralnoRex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat SDK callbacks for login, share and mini-program launch, forwards a result key
 * through EventBus.getDefault().post(...), and closes itself.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Matched against resp.getType() only in the login and share branch of onResp; a login-typed
     * response is then cast to SendAuth.Resp to read its code.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    /**
     * Set in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    public IWXAPI wxApi;
    /**
     * Holds whatever the login store returned, read once each time the activity is created.
     */
    public String appId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log("WXEntryActivity:onCreate");
        // Same key and store as WXPayEntryActivity, so both activities register the same app id.
        // The third argument to createWXAPI is false here and true there.
        appId = PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID");
        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        // The SDK delivers the result carried by this intent through onReq or onResp on this
        // instance.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        LogUtil.log("WXEntryActivity:onDestroy");
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent. This path then finishes
        // unconditionally, even when onResp has already called finish.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        LogUtil.log("WXEntryActivity:onNewIntent");
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are only logged; nothing is posted and the activity is not finished
        // here.
        String openId = req.openId;//获取唯一标识
        LogUtil.log("WXEntryActivity:ssss : " + openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Mini-program launch responses take this branch whatever their errCode; only extMsg and
        // the stored ZFFIG tag steer the outcome.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniResp.extMsg;
            String zfFig = PrefsStore.getLoginStore().getStringOrEmpty("ZFFIG");
            LogUtil.log("WXEntryActivity:onResp---" + extraData + "--zffig---" + zfFig);
            // Null-safe comparison: a null extMsg, or any value other than "1", takes the else
            // branch. Example: extMsg "1" with tag "hotel" gives errFig 12 and posts "0x223".
            if ("1".equals(extraData)) {
                // Starts at -1 so a tag absent from the first switch reaches default below.
                int errFig = -1;
                LogUtil.log("WXEntryActivity:WeiXinPay", "   : " + resp.errCode);
                // Two-step mapping: tag to a local int, then int to key. The ints mean nothing
                // outside this method and differ between the two branches (soldalin is 4 here, 1
                // below).
                switch (zfFig) {
                    case "vipyu":
                        errFig = 16;
                        break;
                    case "infotop":
                        errFig = 18;
                        break;

                    case "exchange_gold":
                        errFig = 3;
                        break;
                    case "sub_exchange_gold":
                        errFig = 0;
                        break;
                    case "list_exchange_gold":
                        errFig = 1;
                        break;
                    case "order_exchange_gold":
                        errFig = 2;
                        break;
                    case "goodshopsorder":
                        errFig = 8;
                        break;
                    case "soldalin":
                        errFig = 4;
                        break;
                    case "ordersList":
                        errFig = 5;
                        break;
                    case "ordersListFragment":
                        errFig = 7;
                        break;
                    case "payError"://支付错误
                        errFig = 6;
                        break;
                    case "mall"://商城
                        errFig = 9;
                        break;
                    case "recharge"://充值
                        errFig = 10;
                        break;
                    case "waimaiyu":
                        errFig = 11;
                        break;
                    case "hotel"://酒店
                        errFig = 12;
                        break;
                    case "waimai"://外卖
                        errFig = 13;
                        break;
                    case "beltanex"://同城跑腿
                        errFig = 14;
                        break;
                    case "service"://服务
                        errFig = 15;
                        break;
                    case "info":
                        errFig = 17;
                        break;
                }
                // Keys here must stay equal to WXPayEntryActivity's success keys for the same tag,
                // e.g. soldalin gives "0x201" in both. A new tag needs a case in both switches.
                switch (errFig) {
                    case 0:
                        EventBus.getDefault().post("zf_sub_exchange_gold");
                        finish();
                        break;
                    case 1:
                        EventBus.getDefault().post("zf_list_exchange_gold");
                        finish();
                        break;
                    case 2:
                        EventBus.getDefault().post("zf_order_exchange_gold");
                        finish();
                        break;
                    case 3:
                        EventBus.getDefault().post("zf_exchange_gold");
                        finish();
                        break;
                    case 4:
                        EventBus.getDefault().post("0x201");
                        finish();
                        break;

                    case 7:
                        EventBus.getDefault().post("0x2011");
                        finish();
                        break;
                    case 5:
                        EventBus.getDefault().post("0x2010");
                        finish();
                        break;
                    case 6:
                        EventBus.getDefault().post("0x2012");
                        finish();
                        break;
                    case 8:
                        EventBus.getDefault().post("0x123");
                        finish();
                        break;
                    case 9:
                        EventBus.getDefault().post("0x215");
                        finish();
                        break;
                    case 10:
                        EventBus.getDefault().post("0x211");
                        finish();
                        break;
                    case 11:
                        EventBus.getDefault().post("0x203");
                        finish();
                        break;
                    case 12:
                        EventBus.getDefault().post("0x223");
                        finish();
                        break;
                    case 13:
                        EventBus.getDefault().post("0x217");
                        finish();
                        break;
                    case 14:
                        EventBus.getDefault().post("0x219");
                        finish();
                        break;
                    case 15:
                        EventBus.getDefault().post("0x221");
                        finish();
                        break;
                    case 16:
                        EventBus.getDefault().post("0x266");
                        finish();
                        break;
                    case 17:
                        EventBus.getDefault().post("0x230");
                        finish();
                        break;
                    case 18:
                        EventBus.getDefault().post("0x233");
                        finish();
                        break;
                    // Reached only when the tag matched no case above and errFig stayed -1; the
                    // activity closes without posting anything.
                    default:
                        finish();
                        break;
                }
                // Passing 0 for both animations drops the exit transition; it runs after whichever
                // case finished the activity.
                overridePendingTransition(0, 0);
            } else {
                // The failure mapping covers five tags only. Example: "ordersList" gives 2 and
                // posts "errorPay1", while "hotel" stays at -1.
                int errFig = -1;
                switch (zfFig) {
                    case "exchange_gold":
                        errFig = 0;
                        break;
                    case "soldalin":
                        errFig = 1;
                        break;
                    case "ordersList":
                        errFig = 2;
                        break;
                    case "ordersListFragment":
                        errFig = 3;

                        break;
                    case "goodshopsorder":
                        errFig = 4;
                        break;
                }

                // Every case here, default included, posts exactly one key and then finishes.
                switch (errFig) {
                    case 0:
                        EventBus.getDefault().post("dd_exchange_gold");
                        finish();
                        break;
                    case 1:
                        EventBus.getDefault().post("errorPay0");
                        finish();
                        break;
                    case 2:
                        EventBus.getDefault().post("errorPay1");
                        finish();
                        break;
                    case 3:
                        EventBus.getDefault().post("errorPay2");
                        finish();
                        break;
                    case 4:
                        EventBus.getDefault().post("errorPay3");
                        finish();
                        break;
                    default:
                        // Unlike the success path, an unmatched tag still posts the generic
                        // "errorPay" key.
                        EventBus.getDefault().post("errorPay");
                        finish();
                        break;
                }

                overridePendingTransition(0, 0);
            }
        } else {
            // Login and share responses; only ERR_OK, ERR_AUTH_DENIED and ERR_USER_CANCEL are
            // acted on, any other code just closes.
            LogUtil.log(resp.errStr);
            LogUtil.log("WXEntryActivity:错误码 : " + resp.errCode);
            // errCode is checked before type, so a denied or cancelled login and a denied or
            // cancelled share go through one case.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    switch (resp.getType()) {
                        case RETURN_MSG_TYPE_LOGIN://登录
                            // The cast holds because the type was just matched as login. The code
                            // goes out as a plain String on the shared bus, the same event type as
                            // every payment key, so subscribers can tell them apart only by
                            // content.
                            String code = ((SendAuth.Resp) resp).code;
                            LogUtil.log("WXEntryActivity: auth code received");
                            EventBus.getDefault().post(code);
                            finish();
                            break;
                        // A successful share posts nothing and just closes.
                        case RETURN_MSG_TYPE_SHARE://分享
                            finish();
                            break;
                    }
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:   //用户拒绝
                case BaseResp.ErrCode.ERR_USER_CANCEL:   //用户取消
                    // Any type other than share, login included, gets the login-failure toast.
                    if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
                        ToastUtils2.show(getResources().getString(R.string.baselib_share_fail));
                    } else {
                        ToastUtils2.show(getResources().getString(R.string.baselib_login_fail));
                    }
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }
}
