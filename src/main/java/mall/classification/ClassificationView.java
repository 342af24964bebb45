/*
 * Callbacks the presenter calls on the main thread, one per request, plus showError for failed
 * loads; three of them receive Classification and differ only in which request produced it.
 */
package mall.classification;

import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.Classification;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ClassificationView extends LoadingView {


    void showClassification(Classification classification);
    void showSubClassification(Classification classification);

    void showError(BaseResultObserver.ErrorType errorType);

    void showCategoryGoods(Classification classification);

    void showAddCartResult(ResultBean msg);

    void showGoodsAttr(MallGoodsAttrEventBean msg);
}
