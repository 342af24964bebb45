/*
 * Receives the non-null order-desk result from OrderDeskPresenter on the main thread.
 */
package app.catering.orderdesk;

import app.base2.LoadingView;
import com.brirorex.catering.bean.CateUserOrderdeskBean;

public interface OrderDeskView extends LoadingView {
    void showOrderDesk(CateUserOrderdeskBean dataBean);
}
