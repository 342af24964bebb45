/*
 * Callbacks HomePresenter uses to show categories and products and to end loading through
 * hideLoading4. showLoading and hideLoading default to HomeViewUtils hooks.
 */
package app.mall.home;

import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;
import com.brirorex.common.bean.ProductInformation;

import app.base2.LoadingView;

import java.util.List;

public interface HomeView extends LoadingView {
    void showCategories(List<HomeCategoryBean> data);

    void hideLoading4();

    /**
     * Argument order is list then flag, the reverse of DetailsView.showDetails.
     */
    void showProducts(List<ProductInformation> list, boolean isFirstPage);

    @Override
    default void showLoading() {
        HomeViewUtils.showLoading(this);
    }

    @Override
    default void hideLoading() {
        HomeViewUtils.hideLoading(this);
    }
}
