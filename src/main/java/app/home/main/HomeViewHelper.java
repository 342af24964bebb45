/*
 * Offers static showLoading and hideLoading entry points for a HomeView; both bodies are empty.
 */
package app.home.main;

public final class HomeViewHelper {

    public static void showLoading(HomeView homeView) {

    }

    public static void hideLoading(HomeView homeView) {

    }
}
