/*
 * Callbacks for UserLinkJuanmaPresenter: the redeemed coupon result on success and the error type
 * on failure.
 */
package app.picture.juanma;

import com.brirorex.common.order.bean.UserlinkjuanmaBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface UserLinkJuanmaView extends LoadingView {

    void showExchangeResult(UserlinkjuanmaBean msg);

    void onSubscribe(BaseResultObserver.ErrorType errorType);
}
