/*
 * Starts payments through the Alipay and WeChat SDKs, and opens a WeChat mini program for online
 * payment. For Alipay, the ZFFIG value stored in the login preferences decides what happens once
 * the blocking pay call returns. Per business flag, it either posts an EventBus string or opens an
 * ARouter page, with separate handling for success and pending results and one error event for any
 * other result. The WeChat methods only send a request to the WeChat app; nothing here waits for
 * or handles its outcome.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.brirorex.baselib.base.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.pay.PayResult;
import app.route.LoginInterruptCallback;

public class PayHelper {
    /**
     * 调用支付宝SDK支付
     */
    public static void payByAlipay(final Activity activity, final String info, final String ordderid, final String orderdno, final String cost, final String fig, final String dopaytype, final ArrayList<String> orderids) {
        // The flag is read once on the caller's thread, before the worker starts. getStringOrEmpty
        // yields "" for a missing key, which lands in the default branches instead of a switch on
        // null.
        final String flag = PrefsStore.getLoginStore().getStringOrEmpty("ZFFIG");
        PrefsStore.getLoginStore().getStringOrEmpty("CATEGORYID");

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow ends, which is why it runs on its own
                // thread. The second argument asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(info, true);

                // PayResult parses the raw result string. Status 9000 means paid and 8000 means
                // still being processed; any other status, such as a user cancel, posts errorPay
                // whatever the flag.
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                String resultInfo = payResult.getResultInfo();
                Log.e("支付结果code值-----------", resultStatus + resultInfo);
                // Everything below runs on the worker thread, so EventBus subscribers in the
                // default POSTING mode are called here, not on the main thread.
                if (TextUtils.equals(resultStatus, "9000")) {
                    switch (flag) {
                        // The four gold flags share one naming pattern: success posts zf_ plus the
                        // flag and pending posts dd_ plus the flag. For example, exchange_gold
                        // gives zf_exchange_gold or dd_exchange_gold.
                        case "order_exchange_gold":
                            EventBus.getDefault().post("zf_order_exchange_gold");
                            break;
                        case "exchange_gold":
                            EventBus.getDefault().post("zf_exchange_gold");
                            break;
                        case "sub_exchange_gold":
                            EventBus.getDefault().post("zf_sub_exchange_gold");
                            break;
                        case "list_exchange_gold":
                            EventBus.getDefault().post("zf_list_exchange_gold");
                            break;
                        // soldalin and goodshopsorder open the same result page, without fig.
                        case "soldalin":

                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withString("orderdno", orderdno)
                                    .withString("name", "支付宝支付")
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost).navigation();
                            break;
                        case "goodshopsorder":

                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withString("orderdno", orderdno)
                                    .withString("name", "支付宝支付")
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost).navigation();

                            break;
                        case "waimaiyu":

                            // waimaiyu, beltanex, hotel and waimai build the same result page with
                            // the soldalin extras plus fig.
                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withString("orderdno", orderdno)
                                    .withString("name", "支付宝支付")
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost)
                                    .withString("fig", fig).navigation();
                            break;
                        case "mall":

                            // mall sends the orderids list and no name extra; it is the only
                            // branch that uses orderids.
                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withStringArrayList("orderids", orderids)
                                    .withString("orderdno", orderdno)
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost)
                                    .withString("fig", fig).navigation();
                            break;
                        case "beltanex":

                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withString("orderdno", orderdno)
                                    .withString("name", "支付宝支付")
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost)
                                    .withString("fig", fig).navigation();
                            break;
                        case "service":

                            // service omits the name extra and is the only branch that passes
                            // dopaytype.
                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withString("orderdno", orderdno)
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost)
                                    .withString("fig", fig)
                                    .withString("dopaytype", dopaytype).navigation();

                            break;
                        case "hotel":

                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withString("orderdno", orderdno)
                                    .withString("name", "支付宝支付")
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost)
                                    .withString("fig", fig).navigation();
                            break;
                        case "waimai":

                            ARouter.getInstance()
                                    .build("/common/order/dingdjg")
                                    .withString("orderdno", orderdno)
                                    .withString("name", "支付宝支付")
                                    .withString("orderid", ordderid)
                                    .withString("cost", cost)
                                    .withString("fig", fig).navigation();
                            break;
                        case "vipyu":

                            // vipyu opens the VIP page in both the paid and pending cases, with
                            // the activity as context and LoginInterruptCallback as the navigation
                            // callback.
                            ARouter.getInstance()
                                    .build("/common/vipinfo")
                                    .navigation(activity,
                                            new LoginInterruptCallback());
                            break;

                        case "recharge":

                            // recharge posts the same 0x211 event for paid and pending, so
                            // subscribers cannot tell the two apart from it.
                            EventBus.getDefault().post("0x211");
                            break;
                        case "infotop":

                            // infotop posts 0x233 when paid and 0x232 when pending.
                            EventBus.getDefault().post("0x233");
                            break;
                        case "dosomething":

                            // dosomething posts paySuccessSort here and payFailSort in the pending
                            // branch.
                            EventBus.getDefault().post("paySuccessSort");
                            break;
                        case "info":

                            // info only posts 0x230 when paid; when pending it opens the info list
                            // page instead.
                            EventBus.getDefault().post("0x230");
                            break;
                        // Unknown flags, including the empty string, do nothing on success.
                        default:
                            break;
                    }
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // Pending results mostly open a per-business order detail page rather than the
                    // shared result page used on success.
                    switch (flag) {
                        case "order_exchange_gold":
                            EventBus.getDefault().post("dd_order_exchange_gold");
                            break;
                        case "exchange_gold":
                            EventBus.getDefault().post("dd_exchange_gold");
                            break;
                        case "sub_exchange_gold":
                            EventBus.getDefault().post("dd_sub_exchange_gold");
                            break;
                        case "list_exchange_gold":
                            EventBus.getDefault().post("dd_list_exchange_gold");
                            break;
                        case "soldalin":

                            // soldalin and goodshopsorder share the common order detail route,
                            // keyed by orderid.
                            ARouter.getInstance()
                                    .build("/common/order/orderdet")
                                    .withString("orderid", ordderid)
                                    .navigation();
                            break;
                        case "goodshopsorder":

                            ARouter.getInstance()
                                    .build("/common/order/orderdet")
                                    .withString("orderid", ordderid)
                                    .navigation();
                            break;
                        case "waimaiyu":

                            // The catering and hotel detail pages take the order id under the key
                            // id, not orderid.
                            ARouter.getInstance()
                                    .build("/catering/activity/cateorder")
                                    .withString("id", ordderid)
                                    .navigation();
                            break;
                        case "mall":

                            // mall and waimai post events (0x214 and 0x218) instead of navigating.
                            EventBus.getDefault().post("0x214");
                            break;
                        case "beltanex":
                            // The language-route check picks between the two beltanex detail
                            // routes. Only the google variant is navigated with the activity as
                            // context.
                            if (AppAvailability.isLanguageRouteAvailable(activity)) {
                                ARouter.getInstance()
                                        .build("/beltanex/orderdetail/google")
                                        .withString("orderid", ordderid)
                                        .navigation(activity);
                            } else {
                                ARouter.getInstance()
                                        .build("/beltanex/orderdetail/order")
                                        .withString("orderid", ordderid)
                                        .navigation();
                            }

                            break;
                        case "service":

                            ARouter.getInstance()
                                    .build("/homeservice/order")
                                    .withString("orderid", ordderid)
                                    .navigation();
                            break;
                        case "vipyu":

                            ARouter.getInstance()
                                    .build("/common/vipinfo")
                                    .navigation(activity,
                                            new LoginInterruptCallback());
                            break;
                        case "hotel":

                            ARouter.getInstance()
                                    .build("/hotel/activity/orderdet")
                                    .withString("id", ordderid)
                                    .navigation();

                            break;
                        case "waimai":

                            EventBus.getDefault().post("0x218");
                            break;

                        case "recharge":

                            EventBus.getDefault().post("0x211");
                            break;
                        case "infotop":

                            EventBus.getDefault().post("0x232");
                            break;
                        case "dosomething":

                            EventBus.getDefault().post("payFailSort");
                            break;

                        case "info":

                            // info navigates through LoginInterruptCallback, as vipyu does.
                            ARouter.getInstance()
                                    .build("/icity/activity/infolist")
                                    .navigation(activity,
                                            new LoginInterruptCallback());

                            break;
                        // Unknown flags also do nothing when pending.
                        default:
                            break;
                    }

                } else {
                    // "支付失败"
                    EventBus.getDefault().post("errorPay");
                }


            }
        };


        // The thread is started and never joined, so payByAlipay returns at once and every outcome
        // is reported asynchronously.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 调用微信SDK支付
     */
    public static void payWeChat(Context mcontext, String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        // The request is filled field by field from the caller's arguments; sign must match the
        // other values for the WeChat app to accept the request.
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = packageValue;
        request.sign = sign;
        // Toast.show needs a thread with a Looper, so this method has to be called from the main
        // thread.
        Toast.makeText(mcontext, "正在调起支付...", Toast.LENGTH_SHORT).show();

        IWXAPI api = WXAPIFactory.createWXAPI(mcontext, request.appId);

        // The API object is created and registered on every call, before sendReq. The boolean from
        // sendReq is ignored, and the payment outcome is not handled in this method.
        api.registerApp(request.appId);

        WXTextObject textObj = new WXTextObject();
        textObj.text = "fdsfdf";

        api.sendReq(request);
    }


    /**
     * 跳转微信线上缴费小程序
     */

    public static void launchMiniProgram(Context context, String ignored, String mcode, String onlineorder_on, String money, String ider_source, String orderid, String wx_originalid) {


        // The app id comes from APP_WX_ID in the login preferences, not from any argument.
        IWXAPI api = WXAPIFactory.createWXAPI(context, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"));


        // Only mcode goes through AppUtil.urlEncode; the other values are concatenated as given.
        // Example: onlineorder_on A1 and money 9.9 give
        // "&onlineorder_on=A1&money=9.9&payType=wechat_applet" in the path.
        String wx_path = "pages/wePay/onlinepay/onlinepay?mcode=" + AppUtil.urlEncode(mcode)
                + "&onlineorder_on=" + onlineorder_on + "&money=" + money + "&payType=wechat_applet" + "&ider_source=" + ider_source + "&paymentSide=android&orderid=" + orderid;

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();


        req.userName = wx_originalid; // 小程序原始ID
        req.path = wx_path;  // 拉起小程序页面的可带参路径


        // BaseApplication.isInitialized, not a build setting, selects which mini program build is
        // opened.
        if (BaseApplication.isInitialized) {// 体验版

            req.miniprogramType = 2;
        } else {// 正式版

            req.miniprogramType = 0;
        }

        // The result of sendReq is not examined, so a failed launch gives no feedback here.
        api.sendReq(req);
    }

}
