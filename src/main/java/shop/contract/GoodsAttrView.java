/*
 * Callbacks through which IndexPresenter hands parsed server replies (spec attributes, add-to-cart
 * result, coupon codes and page data) back to the screen on the main thread.
 */
package shop.contract;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.IndexDataListBean;

import app.base2.LoadingView;

import java.util.List;

public interface GoodsAttrView extends LoadingView {

    void showGoodsAttr(MallGoodsAttrEventBean msg);

    void showResult(ResultBean msg,String shopId,String goodsId,String goodNum);

    void showCodes(List<GetCodeBean> msg);

    void showIndexData(IndexDataListBean msg);
}
