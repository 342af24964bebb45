/*
 * Static loading hooks for BaseView; both methods have empty bodies and do nothing.
 */
package app.mall;

public final class BaseViewUtils {

    public static void showLoading(BaseView baseView) {
    }

    public static void hideLoading(BaseView baseView) {
    }
}
