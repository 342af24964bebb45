/*
 * Static callbacks for an OrderPayView in which every method has an empty body, so calling one
 * changes nothing. OrderPayView's default showLoading and hideLoading delegate here.
 */
package app.order;

import com.brirorex.baselib.bean.WxPayBean;

import java.util.List;

/**
 * 空实现的回调方法
 */
public final class OrderPayViewHelper {

    public static void showLoading(OrderPayView view) {}

    public static void hideLoading(OrderPayView view) {}

    public static void showEmpty(OrderPayView view) {}

    public static void hideEmpty(OrderPayView view) {}

    public static void onOrderUpdated(OrderPayView view) {}

    public static void showError(OrderPayView view, int position, String message) {}

    public static void showDeleteError(OrderPayView view, int position, String message) {}

    public static void showConfirmError(OrderPayView view, int position, String message) {}

    /**
     * Takes raw List parameters, unlike OrderPayView.showOrderList, and ignores all of its
     * arguments.
     */
    public static void showOrderList(OrderPayView view,
                                     boolean refresh,
                                     List orderList,
                                     List payMethods,
                                     WxPayBean wxPay) {}

}
