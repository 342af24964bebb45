/*
 * Screen callbacks SeckillPresenter calls on the main thread once a request has been answered,
 * plus the error hook its observers forward to.
 */
package app.seckill;

import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.SeckillGoodsBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface SeckillView extends LoadingView {

    void showSeckillGoods(SeckillGoodsBean result);

    void showError(BaseResultObserver.ErrorType errType);

    void showMoreGoods(SeckillGoodsBean result);

    void showGoodsAttr(MallGoodsAttrEventBean goodsAttr);

    void showOrderResult(ResultBean result, String shopId, String goodsId, String num);

    /**
     * Can receive a null result, since addToCart forwards the message unchecked.
     */
    void showCartResult(ResultBean result, String shopId, String goodsId);
}
