/*
 * Runs the checkout dialog: it shows the amount with its currency sign, a countdown and a
 * selectable list of payment methods, then routes the chosen method to a payment channel. initData
 * stores the order fields and calls refreshView. The submit button then either opens a WeChat or
 * Alipay mini program directly, when wxPayBean marks that route, or posts the order to the server.
 * The server's reply goes through dispatchPay into handlePayResult, which starts the WeChat or
 * Alipay SDK or hands account payment back to the listener. Closing the dialog and the countdown
 * running out both notify the listener's onPayMethodSelected, and after the list's first layout
 * its height is capped at three quarters of the screen.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.baselib.bean.PayMethodBean;
import com.brirorex.baselib.bean.WxPayBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.baselib.view.TextCountDownView;
import com.brirorex.common.bean.ExPayBean;
import com.brirorex.common.bean.PayBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import common.gson.GsonHolder;
import app.toast.ToastUtils2;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.JsonResult;
import app.util.LogUtil;
import app.util.PayHelper;
import app.util.PrefsStore;
import app.util.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PayDialog extends BaseDialog.Builder<PayDialog> implements View.OnLayoutChangeListener, Runnable {
    public PayDialogListener listener;
    public ImageView closeView;
    public AppCompatTextView amountView;
    public TextCountDownView countdownView;
    public RecyclerView payList;
    public TextView submitView;
    public PayMethodAdapter adapter;
    public List<PayMethodBean> payMethods;
    public String money;
    public long countdownTime;
    public String memberCode;
    public String onlineOrderNo;
    /**
     * Written to the login store under "ZFFIG" before the WeChat mini-program launch and before
     * either SDK payment in handlePayResult.
     */
    public String payToken;
    public String orderId;
    /**
     * Besides WeChat data, it carries the flags and app ids that send the submit button to a mini
     * program instead of the server.
     */
    public WxPayBean wxPayBean;

    public PayDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.baselib_pay_dialog);
        closeView = findViewById(R.id.closure);
        amountView = findViewById(R.id.amount);
        countdownView = findViewById(R.id.countdown);
        payList = findViewById(R.id.rv_select_list);
        // The listener is used once, after the first layout, when the list has a real height to
        // measure; see run.
        payList.addOnLayoutChangeListener(this);
        submitView = findViewById(R.id.submit_order);
        adapter = new PayMethodAdapter(new ArrayList<>());
        payList.setAdapter(adapter);
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayMethodSelected(getDialog());
            }
        });
        submitView.setOnClickListener(v -> {
            //微信支付且是接口返回小程序支付的唤醒小程序
            if(EmptyUtils.isNotEmpty(adapter.getSelectedItem()) && "wxapppay".equals(adapter.getSelectedItem().getCode()) && EmptyUtils.isNotEmpty(wxPayBean)&& wxPayBean.isApplet()) {
                PrefsStore.getLoginStore().putString2("ZFFIG",payToken);
                PayHelper.launchMiniProgram(getActivity(),wxPayBean.getAppid(),memberCode,onlineOrderNo,money,"2" , orderId,wxPayBean.getOriginalid());
            }else if(EmptyUtils.isNotEmpty(adapter.getSelectedItem()) && "appalipay".equals(adapter.getSelectedItem().getCode()) && EmptyUtils.isNotEmpty(wxPayBean)&& wxPayBean.isAlipayAppletPays()) {
                try {
                    String tOus="mcode="+AppUtil.urlEncode(memberCode)+"&onlineorder_on="+onlineOrderNo+"&money="+money+"&"+"payType=alipay_applet"+"&ider_source="+"2"+"&paymentSide="+"android"+"&orderid="+ orderId;
                    StringBuffer sb=new StringBuffer("alipays://platformapi/startapp?");
                    sb.append("appId=");// 小程序appid
                    sb.append(wxPayBean.getAlipayappid());
                    sb.append("&");
                    sb.append("page=");// 拉起的小程序的路径
                    sb.append("pages/onlinepay/onlinepay");// 页面路径
                    sb.append("&");
                    // The whole parameter string is encoded again so its own & and = survive as
                    // one query value inside the outer alipays URL; memberCode already went
                    // through AppUtil.urlEncode when the string was built.
                    String query=URLEncoder.encode(tOus,"UTF-8");// 编码
                    sb.append("query=");
                    sb.append(query);
                    LogUtil.log("appalipay",tOus+"\n"+sb.toString());
                    Uri uri= Uri.parse(sb.toString());
                    Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                    // Started with request code 100002, so the result arrives in the activity's
                    // onActivityResult.
                    getActivity().startActivityForResult(intent,100002);
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
            }else {
                // Every other case, including a method whose mini-program flag is off, goes to the
                // server through submitPay.
                submitPay(adapter.getSelectedItem());
            }
        });
    }

    public static void dispatchPay(PayDialog dialog, PayBean payBean) {
        dialog.handlePayResult(payBean);
    }

    public final void refreshView() {
        // The index is reset before setNewData so the first method is preselected and the rebind
        // draws its checkbox.
        adapter.setSelectedIndex(0);
        adapter.setNewData(payMethods);
        SpannableStringBuilder style = new SpannableStringBuilder("");
        String currencySign = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        style.append(currencySign);
        // Only the currency sign is drawn at 24sp, and the amount appended after it keeps the
        // default size.
        style.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(24)), 0, currencySign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(money);
        amountView.setText(style);
        countdownView.setPrompt(AppUtil.getAppString(R.string.baselib_payment_countdown));
        countdownView.setPromptTextStyle(AppUtil.getColorById(R.color.color_909090), 14);
        countdownView.setTimeTextStyle(AppUtil.getColorById(R.color.color_EB3232), 14);
        countdownView.startCountDown(countdownTime);
        // When the countdown ends, the listener gets the same call as the close button.
        countdownView.setCountDownListener(() -> {
            if (listener != null) {
                listener.onPayMethodSelected(getDialog());
            }
        });
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes the size check run only once, and posting it lets it
        // run after the current layout pass instead of changing layout params inside it.
        payList.removeOnLayoutChangeListener(this);
        post(this);
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = payList.getLayoutParams();
        // The division truncates before the multiplication: a 2342 px screen gives 2342 / 4 = 585,
        // then 585 * 3 = 1755 px.
        int maxListHeight = AppUtil.getScreenHeight(getContext()) / 4 * 3;
        // A list taller than the cap is fixed at the cap and scrolls, while a shorter one returns
        // to WRAP_CONTENT; comparing with params.height first skips setLayoutParams, and the
        // relayout it requests, when nothing changes.
        if (payList.getHeight() > maxListHeight) {
            if (params.height != maxListHeight) {
                params.height = maxListHeight;
                payList.setLayoutParams(params);
            }
        } else {
            if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                payList.setLayoutParams(params);
            }
        }
    }

    /**
     * @param orderId       orderId
     * @param payMethods    payMethods
     * @param money         money
     * @param countdownTime countdownTime
     * @param memberCode    memberCode
     * @param wxPayBean     wxPayBean
     * @param onlineOrderNo onlineOrderNo
     * @param payToken payToken
     * @return PayDialog
     */
    public PayDialog initData(String orderId, List<PayMethodBean> payMethods, String money, long countdownTime,
                              String memberCode, WxPayBean wxPayBean, String onlineOrderNo,String payToken) {
        this.orderId = orderId;
        this.payMethods = payMethods;
        this.money = money;
        this.countdownTime = countdownTime;
        this.memberCode = memberCode;
        this.wxPayBean = wxPayBean;
        this.onlineOrderNo = onlineOrderNo;
        this.payToken = payToken;
        refreshView();
        return this;
    }

    public final void submitPay(PayMethodBean payMethod) {
        // Nothing is sent if no method is selected.
        if (EmptyUtils.isEmpty2(payMethod)) {
            return;
        }

        HashMap params = RequestParams.create(null, true);
        params.put("payname", payMethod.getCode());
        params.put("orderid", orderId);
        params.put("dopaytype", "scoreorder");

        // payto "2" is added only for WeChat app pay.
        if ("wxapppay".equals(payMethod.getCode())) {
            params.put("payto", "2");
        }
        EasyHttp.post("appnew.php?c=site&act=pay")
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils2.showError(e);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // The reply is parsed only when it is non-empty and
                        // JsonResult.checkResponse(json, true) returns false; its msg field holds
                        // the PayBean that decides the channel.
                        if (EmptyUtils.isNotEmpty(json) && !JsonResult.checkResponse(json, true)) {
                            ExPayBean payBean = GsonHolder.getGson()
                                    .fromJson(json, ExPayBean.class);
                            dispatchPay(PayDialog.this, payBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 本地逻辑处理
     *
     * @param payBean payBean
     */
    public final void handlePayResult(PayBean payBean) {
        // Chooses the channel by the payinfo code the server returned, not by the row selected in
        // the list.
        switch (payBean.getPayinfo().getCode()) {
            case "wxapppay": {
                PrefsStore.getLoginStore().putString2("ZFFIG",payToken);
                // A support value of 0 shows a toast instead of starting payment; any other value
                // passes the prepay fields to PayHelper.payWeChat.
                if (payBean.getWxdata().getSupport() == 0) {
                    ToastUtils2.show("暂时无法支付");
                } else {
                    PayHelper.payWeChat(getContext(), payBean.getWxdata().getAppid(), payBean.getWxdata().getPartnerid(),
                            payBean.getWxdata().getPrepayid(), payBean.getWxdata().getNoncestr(), payBean.getWxdata().getTimestamp(), payBean.getWxdata().getPackageX(), payBean.getWxdata().getSign());
                }
                break;
            }
            case "appalipay": {
                PrefsStore.getLoginStore().putString2("ZFFIG",payToken);
                if (payBean.getAlipaydata().getSupport() == 0) {
                    ToastUtils2.show("暂时无法支付");
                } else {
                    PayHelper.payByAlipay(getActivity(), payBean.getAlipaydata().getPaydata(),
                            payBean.getOrderid(), payBean.getOrderdno(), payBean.getCost(), "exchange_gold",
                            "", (ArrayList) payBean.getOrderids());
                }
                break;
            }
            // For "acountpay" the dialog starts nothing itself and passes the order numbers to the
            // listener.
            case "acountpay": {
                if (null != listener) {
                    listener.onAccountPay(getDialog(), payBean.getOrderdno(), payBean.getOrderid());
                }
                break;
            }
            // Unknown codes are ignored without any message.
            default: {
                break;
            }
        }
    }


    public PayDialog setListener(PayDialogListener listener) {
        this.listener = listener;
        return this;
    }
}
