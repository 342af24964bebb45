/*
 * Callbacks that the goods detail presenter calls on the main thread, one per request type, each
 * with a non-null payload. The interface extends LoadingView so the same object can be handed to
 * BaseResultObserver.
 */
package mall.goods.detail;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.ShopGoodList;

import app.base2.LoadingView;

import java.util.List;

public interface GoodsDetailView extends LoadingView {


    void showGoodsAttr(MallGoodsAttrEventBean bean);


    void showResult(ResultBean bean);

    void showComments(ShopCommentBean bean);


    void showGoodsList(ShopGoodList shopGoodList);

    void showMoreGoods(ShopGoodList shopGoodList);

    void showCodes(List<GetCodeBean> getCodeBeanList);


}
