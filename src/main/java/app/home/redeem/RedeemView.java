/*
 * Callbacks that RedeemPresenter drives: showProducts receives each page with its refresh and
 * search flags, and hideLoading5 ends loading.
 */
package app.home.redeem;

import com.brirorex.common.bean.ProductInformation;

import app.base2.LoadingView;

import java.util.List;

public interface RedeemView extends LoadingView {
    void showProducts(boolean isRefresh, List<ProductInformation> list, boolean isSearch);

    void hideLoading5();
}
