/*
 * Static loading hooks for HomeView's defaults; both have empty bodies.
 */
package app.mall.home;

public final class HomeViewUtils {

    public static void showLoading(HomeView baseView) {
    }

    public static void hideLoading(HomeView baseView) {
    }
}
