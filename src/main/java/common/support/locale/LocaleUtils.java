package common.support.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.util.PrefsStore;

/**
 * Applies the language stored under "LANGUAGE" (zh_cn, en, jp, it_it, as the settings screen
 * saves them) to a context's resources.
 */
public final class LocaleUtils {

    /**
     * Sets the stored language on the context's configuration and returns the same context. With
     * no stored language, or one outside the four codes, the context keeps its own locale.
     */
    public static Context applyLocale(Context context) {
        // Read through the given context: this also runs from attachBaseContext, before the
        // application instance that PrefsStore relies on exists.
        String language = context.getSharedPreferences(PrefsStore.loginPrefsName, Context.MODE_PRIVATE)
                .getString("LANGUAGE", "");
        Locale locale = toLocale(language);
        if (locale == null) {
            return context;
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    public static Locale toLocale(String language) {
        if (language == null) {
            return null;
        }
        switch (language) {
            case "zh_cn":
                return Locale.CHINA;
            case "en":
                return Locale.ENGLISH;
            case "jp":
                return Locale.JAPAN;
            case "it_it":
                return Locale.ITALY;
            default:
                return null;
        }
    }
}
