/*
 * Receives a non-null order log from OrderLogPresenter, or the error type of a failed load.
 */
package order.log;

import com.brirorex.mall.bean.OrderLogBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * 订单日志view
 */
public interface OrderLogView extends LoadingView {


    void showOrderLog(OrderLogBean bean);

    void showError(BaseResultObserver.ErrorType type);
}
