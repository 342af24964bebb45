/*
 * Empty view contract for the cart screen that adds nothing to LoadingView.
 */
package app.soldalin.cart.view;

import app.base2.LoadingView;

public interface CartView extends LoadingView {
}
