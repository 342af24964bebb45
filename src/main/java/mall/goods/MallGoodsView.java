/*
 * Declares the callbacks that MallGoodsPresenter calls on the main thread, one per request type,
 * each receiving that request's decoded payload. It extends LoadingView, which the presenter's
 * observers are given.
 */
package mall.goods;

import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.LoadingView;

import java.util.List;

public interface MallGoodsView extends LoadingView {

    void showMainpage(MainpageOneBean mainpageOneBean);

    void showClassChildList(ClassChildListBean bean);

    void showCodeList(List<GetCodeBean> data);

    void showGoodsAttr(MallGoodsAttrEventBean msg);

    /**
     * shopId, goodsId and gNum are the arguments given to addToCart, not values read from the
     * reply.
     */
    void showAddCartResult(ResultBean msg, String shopId, String goodsId, String gNum);

    /**
     * msg can be null here, because addToCartSimple forwards it without checking.
     */
    void showCartResult(ResultBean msg, String shopId, String gId);
}
