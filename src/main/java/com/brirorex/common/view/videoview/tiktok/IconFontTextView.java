/*
 * TextView that draws its text in the icon font loaded from the iconfont.ttf asset, so characters
 * in its text render as that font's glyphs.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class IconFontTextView extends AppCompatTextView {
    /**
     * Shared by all instances, but every constructor reloads it from the asset and replaces the
     * previous value.
     */
    public static Typeface iconTypeface;

    public IconFontTextView(Context context) {
        super(context);
        // createFromAsset throws when the asset is missing, so constructing the view then fails.
        iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        this.setTypeface(iconTypeface);
    }

    public IconFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        this.setTypeface(iconTypeface);
    }
}
