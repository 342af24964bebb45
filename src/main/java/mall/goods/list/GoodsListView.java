/*
 * Callbacks that GoodsListPresenter calls on the main thread. showError receives the failure type
 * of a goods list load after the observer's own handling has run.
 */
package mall.goods.list;

import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.ShopGoodList;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface GoodsListView extends LoadingView {

    void showGoodsList(ShopGoodList goodsList);


    void showGoodsAttr(MallGoodsAttrEventBean bean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showResult(ResultBean bean);

}
