package app.modules.settled.shopaddress;

import app.base2.LoadingView;

/**
 * function:开店地址
 */
public interface ShopAddressView extends LoadingView {
}
