/*
 * Callbacks that the buycard presenter calls on the main thread, each with a non-null response
 * bean. The exception is onSubmitSuccess, which the submit requests' error path calls with no
 * data.
 */
package buycard;

import com.brirorex.common.bean.BuycardBean;
import com.brirorex.common.bean.BuyplusBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.SubmitbuycardBean;

import app.base2.LoadingView;

public interface BuycardView extends LoadingView {
    void showBuycard(BuycardBean msg);

    void showBuyplus(BuyplusBean msg);

    void showPay(PayBean msg);

    void showSubmitbuycard(SubmitbuycardBean msg);

    void showGotopay(GotopayBean msg);

    void showSubmitResult(SubmitbuycardBean msg);

    void onSubmitSuccess();
}
