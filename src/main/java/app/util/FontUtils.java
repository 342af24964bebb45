/*
 * Loads a Typeface from the app's assets. It then writes that font into a static field of Typeface
 * by reflection, here the field named MONOSPACE, so code that reads that field gets the asset
 * font. A missing field or denied access is printed and leaves the field as it was.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class FontUtils {
    public static Typeface loadTypeface(Context context, String assetPath) {
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }

    public static void setMonospaceFont(@NonNull Context context, @NonNull String assetPath) {
        final Typeface font = FontUtils.loadTypeface(context, assetPath);
        final String fontFamily = "MONOSPACE";
        setTypefaceField(fontFamily, font);
    }

    public static void setTypefaceField(String fieldName, Object newFont) {
        try {
            // getDeclaredField looks only at Typeface itself, not its superclasses. Passing null
            // as the target to set reaches a static field.
            final Field staticField = Typeface.class.getDeclaredField(fieldName);
            staticField.setAccessible(true);
            staticField.set(null, newFont);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
