/*
 * Callbacks through which InfoPresenter hands back each successful response: deletion message,
 * top-placement order, go-to-pay data, a page of the info list and the payment result.
 */
package app.icity.infolist;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.icity.bean.SetTopPayBean;
import com.brirorex.icity.bean.UserInfolistBean;

import app.base2.LoadingView;

public interface InfoPayView extends LoadingView {
    void showDeleted(String msg);//删除信息
    void showTopPay(SetTopPayBean bean);//置顶订单
    void showGotoPay(GotopayBean gotopayBean);//去支付
    void showInfoList(UserInfolistBean infolistBean);
    void showPay(PayBean payBean);//支付
}
