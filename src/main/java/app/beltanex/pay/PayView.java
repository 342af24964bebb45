/*
 * Main-thread callbacks PayPresenter invokes with non-null pay and gotopay response bodies.
 */
package app.beltanex.pay;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

import app.base2.LoadingView;

public interface PayView extends LoadingView {
    void showPayResult(PayBean data);

    void showGotoPay(GotopayBean data);
}
