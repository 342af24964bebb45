/*
 * Callback contract for the order-list screen, filled by OrderPresenter: list results with a
 * refresh flag, per-row cancel, confirm and delete results keyed by row position, and
 * finishLoading and hideProgress to end busy states.
 */
package app.order;

import com.ixsanix.mall.activity.order.bean.OrderBean;
import com.brirorex.baselib.bean.PayMethodBean;
import com.brirorex.baselib.bean.WxPayBean;

import app.base2.LoadingView;

import java.util.List;

public interface OrderPayView extends LoadingView {

    void showOrderList(boolean refresh,
                       List<OrderBean> orderList,
                       List<PayMethodBean> payMethods,
                       WxPayBean wxPayBean);

    void onCancelResult(int pos, String message);

    void onConfirmResult(int pos, String message);

    void onDeleteResult(int pos, String message);
    void finishLoading();

    void hideProgress();

    /**
     * Both defaults delegate to OrderPayViewHelper, whose methods are empty, so they do nothing
     * unless an implementation overrides them.
     */
    @Override
    default void showLoading() {
        OrderPayViewHelper.showLoading(this);
    }

    @Override
    default void hideLoading() {
        OrderPayViewHelper.hideLoading(this);
    }
}
