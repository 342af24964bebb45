/*
 * Static showLoading and hideLoading entry points for a TabView; both bodies are empty.
 */
package app.home.tab;

public final class TabViewHelper {

    public static void showLoading(TabView tabView) {

    }

    public static void hideLoading(TabView tabView) {

    }
}
