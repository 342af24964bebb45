/*
 * Static showLoading and hideLoading for a RedeemView, both with empty bodies.
 */
package app.redeem;

/**
 * 空实现的回调方法
 */
public final class RedeemViewHelper {

    public static void showLoading(RedeemView view) {}

    public static void hideLoading(RedeemView view) {}

}
