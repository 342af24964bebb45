/*
 * Callbacks RedeemPresenter sends: home info, a product page with a refresh flag for page 1, and
 * finishLoading.
 */
package app.redeem;

import com.ixsanix.mall.activity.main.bean.MainBean;
import com.brirorex.common.bean.ProductInformation;

import app.base2.LoadingView;

import java.util.List;

public interface RedeemView extends LoadingView {

    void showMainInfo(MainBean info);

    void showProductList(List<ProductInformation> list, boolean refresh);

    void finishLoading();

}
