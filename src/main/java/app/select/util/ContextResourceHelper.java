/*
 * Static helpers that fetch resources, strings, drawables and system services for any
 * ResourceContext, one for each of the lookups that interface declares.
 */
package app.select.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Every lookup goes through resourceContext.getContext(), so results follow that context's configuration and
 * theme.
 */
public final class ContextResourceHelper {

    public static Resources getResourcesOf(ResourceContext resourceContext) {
        return resourceContext.getContext().getResources();
    }

    public static String getStringOf(ResourceContext resourceContext, @StringRes int resId) {
        return resourceContext.getContext().getString(resId);
    }

    /**
     * ContextCompat chooses the drawable lookup suited to the running platform version.
     */
    public static Drawable getDrawableOf(ResourceContext resourceContext, @DrawableRes int resId) {
        Context context = resourceContext.getContext();
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * ContextCompat returns null when the class is not a known system service.
     */
    public static Object getSystemServiceOf(ResourceContext resourceContext, @NonNull Class serviceClass) {
        Context context = resourceContext.getContext();
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
