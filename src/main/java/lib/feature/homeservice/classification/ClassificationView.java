package lib.feature.homeservice.classification;

import com.brirorex.homeservice.bean.Classification;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * Home-service category screen callbacks. Each load method gets the unwrapped msg payload and is
 * called only when that payload is non-null.
 */
public interface ClassificationView extends LoadingView {

    /**
     * First-level categories and the page style.
     */
    void onClassificationLoaded(Classification classification);

    /**
     * Second-level categories of one first-level category, with their goods.
     */
    void onPageLoaded(Classification classification);

    /**
     * Goods of one second-level category in the requested order.
     */
    void onGoodsLoaded(Classification classification);

    void onClassificationEvent(BaseResultObserver.ErrorType type);
}
