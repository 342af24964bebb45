package app.refund.base;

import app.base2.LoadingView;

/**
 * 退单基本View
 */

public interface RefundBaseView extends LoadingView {

}
