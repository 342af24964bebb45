/*
 * Abstracts the resource and system-service lookups of a Context, so helpers can work with any
 * object that exposes these calls.
 */
package app.select.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface ResourceContext {

    String getString(@StringRes int resId);


    Resources getResources();

    Drawable getDrawable(@DrawableRes int resId);

    <S> S getSystemService(@NonNull Class<S> serviceClass);

    Context getContext();

}
