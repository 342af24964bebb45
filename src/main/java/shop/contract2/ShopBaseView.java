/*
 * Marker screen contract that adds no methods to LoadingView.
 */
package shop.contract2;

import app.base2.LoadingView;

public interface ShopBaseView extends LoadingView {
}
