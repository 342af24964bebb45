package app.modules.settled.shoptype;

import com.brirorex.settled.bean.ShopTypeBean;

import app.base2.LoadingView;

/**
 * function:开店类型
 */
public interface ShopTypeView extends LoadingView {
    /**
     * function:展示店铺类型
     */
    void showShopTypes(ShopTypeBean shopTypeBean);
}
