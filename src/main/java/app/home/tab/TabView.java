/*
 * Callbacks that TabPresenter drives: showProducts receives each page's products and refresh flag,
 * and hideLoading6 ends loading.
 */
package app.home.tab;

import com.brirorex.common.bean.ProductInformation;

import app.base2.LoadingView;

import java.util.List;

public interface TabView extends LoadingView {
    void showProducts(List<ProductInformation> list, boolean isRefresh);

    void hideLoading6();
}
