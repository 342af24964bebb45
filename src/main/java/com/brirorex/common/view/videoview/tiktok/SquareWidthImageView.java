package com.brirorex.common.view.videoview.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Height follows the width spec, so an exact width of 300px measures as 300x300 whatever height
 * the parent offers.
 */
public class SquareWidthImageView extends AppCompatImageView {

    public SquareWidthImageView(Context context) {
        super(context);
    }

    // Measures with the width spec for both dimensions to keep the view square
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }


    public SquareWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
