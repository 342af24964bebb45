package app.filter.theme;

import android.content.Context;

/**
 * The colour the home lists' filter tabs take, one for the whole app; a list sets it to its own
 * colour when it shows its filters.
 */
public class FilterTheme {

    public static FilterTheme instance;

    public int themeColor;

    public static synchronized FilterTheme with(Context context) {
        if (instance == null) {
            instance = new FilterTheme();
        }
        return instance;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }
}
