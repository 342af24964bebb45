/*
 * Callbacks that ShopDetailPresenter invokes on the main thread. showShopInfo and showShopDetail
 * receive the same bean type from the same request and differ only in which load method triggered
 * them.
 */
package app.shop.detail;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ShopDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface ShopDetailView extends LoadingView {
    void showShopInfo(ShopDetailBean info);
    void showShopTypeResult(String msg);
    void showError(BaseResultObserver.ErrorType errorType);
    void showCodes(List<GetCodeBean> codes);
    void showCheckResult(String msg);
    void showShopDetail(ShopDetailBean info);
}
