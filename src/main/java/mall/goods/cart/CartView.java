/*
 * Callbacks that CartPresenter invokes on the main thread to deliver cart, update, result,
 * code-list, error and message data, in addition to LoadingView.
 */
package mall.goods.cart;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.CartGoodBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface CartView extends LoadingView {


    void showCartGoods(CartGoodBean msg);

    void showUpdatedCartGood(CartGoodBean msg);

    void showResult(ResultBean msg);

    void showCodes(List<GetCodeBean> msg);

    void showError(BaseResultObserver.ErrorType errorType);

    void showMessage(String msg);
}
