/*
 * Callbacks OrderDetailPresenter sends to the order-detail screen: the loaded order (possibly
 * null), action results as server messages, and finishLoading or hideProgress. The default
 * showLoading and hideLoading delegate to empty helpers.
 */
package app.order.detail;

import com.ixsanix.mall.activity.order.bean.OrderBean;

import app.base2.LoadingView;

public interface OrderDetailView extends LoadingView {

    void showOrderDetail(OrderBean orderBean);

    void finishLoading();

    void onCancelResult(String message);

    void hideProgress();

    void onConfirmResult(String message);

    void onDeleteResult(String message);

    @Override
    default void showLoading() {
        OrderDetailViewHelper.showLoading(this);
    }

    @Override
    default void hideLoading() {
        OrderDetailViewHelper.hideLoading(this);
    }

}
