package app.picker2;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

/**
 * Spacing between the items of a list or grid, filled with a colour resource. Without a space it
 * leaves 5 pixels, the space most screens pass; without a colour the gaps stay transparent.
 */
public class SpaceItemDecoration3 extends ColorSpaceDecoration {

    public static final int DEFAULT_SPACE = 5;

    public SpaceItemDecoration3(Context context) {
        this(context, DEFAULT_SPACE);
    }

    public SpaceItemDecoration3(Context context, int space) {
        this(context, space, R.color.transparent);
    }

    public SpaceItemDecoration3(Context context, int space, @ColorRes int colorRes) {
        super(space, ContextCompat.getColor(context, colorRes));
    }
}
