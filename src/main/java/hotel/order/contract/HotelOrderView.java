/*
 * A view contract that adds nothing beyond LoadingView.
 */
package hotel.order.contract;

import app.base2.LoadingView;

public interface HotelOrderView extends LoadingView {
}
