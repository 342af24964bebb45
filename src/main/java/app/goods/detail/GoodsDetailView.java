/*
 * Result callbacks the goods detail presenter delivers after observing on the main thread, with a
 * first-page flag for recommendations and an error hook for the buyer-show load.
 */
package app.goods.detail;

import com.brirorex.common.bean.DetailsRecommendGoods;
import com.brirorex.common.order.bean.UserShowGoodBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface GoodsDetailView extends LoadingView {

    void showCancelCollectResult(String msg);

    void showUserShowGoods(UserShowGoodBean bean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showCollectResult(String msg);

    void showPosterResult(String msg);

    void showRecommendGoods(List<DetailsRecommendGoods> goods,boolean isFirst);

}
