/*
 * Product detail screen contract driven by ProductDetailsPresenter. productInfo can be null when
 * loading fails.
 */
package app.product.details;

import com.brirorex.common.bean.ProductInformation;

import app.base2.LoadingView;

import java.util.List;

public interface ProductDetailsView extends LoadingView {

    
    /**
     * 显示商品详细信息
     */
    void showProductInfo(ProductInformation productInfo);

    /**
     * 显示收藏状态
     */
    void showCollectState(boolean collectState);

    /**
     * 显示商品列表数据
     */
    void showProductList(List<ProductInformation> productList, boolean isRefresh);

    /**
     * Called on completion and on errors from the detail and list requests.
     */
    void hideProductLoading();
}
