/*
 * Handles WeChat payment result callbacks. onCreate builds an IWXAPI from the app id stored under
 * APP_WX_ID and passes it the launching intent, and onNewIntent does the same for later intents.
 * onResp acts only on pay-by-WeChat responses. It reads the tag stored under ZFFIG and, depending
 * on errCode, posts one of three kinds of key on EventBus: a tag-specific success key, the generic
 * "errorPay" key, or a tag-specific cancel key. It finishes the activity in each of these cases.
 */
package cn.ralnoRex.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtil;
import app.util.PrefsStore;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调Activity
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Read from the login store in onCreate and kept only to build wxApi.
     */
    public String appId;
    /**
     * Built once in onCreate; onNewIntent reuses it for every later intent.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID");
        // Same key and store as WXEntryActivity, so both register one app id. The third argument
        // is true here, where WXEntryActivity passes false.
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike WXEntryActivity, this path does not call finish itself; closing is left to
        // onResp.
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Called by the SDK from handleIntent with the decoded response.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Type, code and message are concatenated with no separator. For example, type 5 and code
        // -2 print as "5-2" followed by errStr.
        Log.e("BaseResp", resp.getType() + "" + resp.errCode + resp.errStr + "");

        // Responses of any other type are not acted on.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The tag stored under ZFFIG in the login store selects the key; it is read only for
            // pay responses.
            String zfFig = PrefsStore.getLoginStore().getStringOrEmpty("ZFFIG");
            // 0, -1 and -2 are the WeChat SDK's BaseResp.ErrCode values ERR_OK, ERR_COMM and
            // ERR_USER_CANCEL; any other code matches no case here.
            switch (resp.errCode) {
                case 0:
                    LogUtil.log("WeiXinPay", "   : " + resp.errCode);
                    // Success keys must match WXEntryActivity's mini-program success keys for the
                    // same tag, e.g. soldalin sends "0x201" in both.
                    switch (zfFig) {
                        // Each case posts one key and then finishes, so at most one key goes out
                        // per response.
                        case "exchange_gold":
                            EventBus.getDefault().post("zf_exchange_gold");
                            finish();
                            break;
                        case "sub_exchange_gold":
                            EventBus.getDefault().post("zf_sub_exchange_gold");
                            finish();
                            break;
                        case "list_exchange_gold":
                            EventBus.getDefault().post("zf_list_exchange_gold");
                            finish();
                            break;
                        case "order_exchange_gold":
                            EventBus.getDefault().post("zf_order_exchange_gold");
                            finish();
                            break;
                        case "infotop":
                            EventBus.getDefault().post("0x233");
                            finish();
                            break;
                        case "soldalin":
                            EventBus.getDefault().post("0x201");
                            finish();
                            break;
                        case "mall"://商城
                            EventBus.getDefault().post("0x215");
                            finish();
                            break;
                        case "recharge"://充值
                            EventBus.getDefault().post("0x211");
                            finish();
                            break;
                        case "waimaiyu":
                            EventBus.getDefault().post("0x203");
                            finish();
                            break;
                        case "hotel"://酒店
                            EventBus.getDefault().post("0x223");
                            finish();
                            break;
                        case "goodshopsorder":
                            EventBus.getDefault().post("0x123");
                            finish();
                            break;
                        case "waimai"://外卖
                            EventBus.getDefault().post("0x217");
                            finish();
                            break;
                        case "beltanex"://同城跑腿
                            EventBus.getDefault().post("0x219");
                            finish();
                            break;
                        case "service"://服务
                            EventBus.getDefault().post("0x221");
                            finish();
                            break;
                        case "vipyu"://vip订单支付
                            EventBus.getDefault().post("0x266");
                            finish();
                            break;
                        case "info":
                            EventBus.getDefault().post("0x230");
                            finish();
                            break;
                        // An unknown tag on success closes without posting.
                        default:
                            finish();
                            break;
                    }
                    break;
                case -1:
                    // The generic key is posted for every tag. finish only schedules the close, so
                    // the log line after it still runs.
                    EventBus.getDefault().post("errorPay");
                    finish();
                    LogUtil.log("WeiXinPay", "   : " + resp.errCode);
                    break;
                case -2:
                    LogUtil.log("WeiXinPay", "   : " + resp.errCode);
                    // Cancel keys differ from the success keys, e.g. soldalin sends "0x201" on
                    // success but "0x202" here. vipyu and the exchange_gold tags send nothing on
                    // cancel.
                    switch (zfFig) {
                        case "soldalin":
                            EventBus.getDefault().post("0x202");
                            finish();
                            break;
                        case "mall"://商城
                            EventBus.getDefault().post("0x214");
                            finish();
                            break;
                        case "recharge"://充值
                            EventBus.getDefault().post("0x212");
                            finish();
                            break;
                        case "waimaiyu":
                            EventBus.getDefault().post("0x204");
                            finish();
                            break;
                        case "hotel"://酒店
                            EventBus.getDefault().post("0x224");
                            finish();
                            break;
                        case "goodshopsorder":
                            EventBus.getDefault().post("0x124");
                            finish();
                            break;
                        case "waimai"://外卖
                            EventBus.getDefault().post("0x218");
                            finish();
                            break;
                        case "beltanex"://同城跑腿
                            EventBus.getDefault().post("0x220");
                            finish();
                            break;
                        case "service"://服务
                            EventBus.getDefault().post("0x222");
                            finish();
                            break;
                        case "vipyu"://vip订单支付
                            finish();
                            break;
                        case "info":
                            EventBus.getDefault().post("0x231");
                            finish();
                            break;
                        case "infotop":
                            EventBus.getDefault().post("0x232");
                            finish();
                            break;
                        // Example: tag "hotel" posts "0x223" on success but "0x224" here, while an
                        // unlisted tag only finishes.
                        default:
                            finish();
                            break;
                    }
                    break;
            }
        }

    }
}
