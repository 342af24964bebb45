/*
 * Callbacks through which MallPresenter delivers category screen data to the screen on the main
 * thread: the module page, child categories, coupon codes, goods specs, cart results and page-load
 * errors.
 */
package shop.contract;

import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface ShopCategoryView extends LoadingView {
    /**
     * MallPresenter fills these with the shop id, goods id, quantity and spec detail id, in that
     * order.
     */
    void showResultWithParams(ResultBean msg,String catId,String carGoodsNum,String goodsId,String position);

    void showResult(ResultBean msg,String shopId,String goodsId);

    void showError(BaseResultObserver.ErrorType errorType);

    void showCodes(List<GetCodeBean> msg);

    void showMainpage(MainpageOneBean msg);

    void showClassChild(ClassChildListBean msg);

    void showGoodsAttr(MallGoodsAttrEventBean msg);
}
