/*
 * Empty static showLoading and hideLoading targets for OrderDetailView's default methods.
 */
package app.order.detail;

/**
 * 空实现的回调方法
 */
public final class OrderDetailViewHelper {

    public static void showLoading(OrderDetailView view) {}

    public static void hideLoading(OrderDetailView view) {}

}
