/*
 * Image view set up with centre-crop scaling, so its image covers the whole view.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A video's cover frame: fills the whole page, cropping what does not fit.
 */
public class FullScreenImageView extends AppCompatImageView {

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scales the image evenly until both sides cover the view and trims the overflow equally
        // from both ends: a 1000 by 1000 image in a 500 by 1000 view loses 250 px on each side.
        setScaleType(ScaleType.CENTER_CROP);
    }
}
