/*
 * Callbacks GoodsDetailPresenter invokes on the main thread with each request's result. It extends
 * LoadingView so the same object can be handed to BaseResultObserver for loading and error
 * display.
 */
package app.mall.goods.presenter;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.MallGoodsDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface GoodsDetailView extends LoadingView {

    /**
     * Called only with a non-null detail bean.
     */
    void showGoodsDetail( MallGoodsDetailBean beanList);

    void showError();

    void onCollectSuccess(String msg);

    void showCodeList(List<GetCodeBean> msg);

    void onAddToCart(ResultBean bean, String msg , String shopId, String goodNum);

    void onCancelCollectSuccess(String msg);

    void showGoodsAttr(MallGoodsAttrEventBean bean);

    /**
     * Receives the error type after the base observer has already handled the failure.
     */
    void onRequestError(BaseResultObserver.ErrorType errorType);

}
