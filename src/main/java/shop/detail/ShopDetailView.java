/*
 * Callbacks ShopDetailPresenter uses to hand shop detail and qualification results to the screen.
 */
package shop.detail;

import com.brirorex.common.bean.QualificationBean;
import com.brirorex.common.bean.ShopDetailBean;

import app.base2.LoadingView;

public interface ShopDetailView extends LoadingView {

    void showShopDetail(ShopDetailBean bean);

    void showQualification(QualificationBean bean);

    void showShopDetailByType(ShopDetailBean bean);
}
