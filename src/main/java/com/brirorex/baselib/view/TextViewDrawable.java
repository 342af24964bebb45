/*
 * TextView that sizes its compound drawables from two dimension attributes when both are positive,
 * and otherwise from each drawable's intrinsic size. The constructor reads the attributes and, if
 * both are set, passes the drawables already attached back through the overridden setter to resize
 * them. That setter bounds each non-null drawable via getDrawableSize before handing all four to
 * setCompoundDrawables.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.ralnoRex.R;

public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public float width;
    public float height;

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs,
                        new int[] {
                                R.attr.baselib_drawable_height,
                                R.attr.baselib_drawable_width,
                        });
        // Indices follow the attribute array above: 0 is height and 1 is width.
        width = typedArray.getDimension(1, 0);
        height = typedArray.getDimension(0, 0);
        typedArray.recycle();
        if (width > 0 && height > 0) {
            Drawable[] drawables = this.getCompoundDrawables();
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Orientation 0 returns the width and any other value returns the height. Intrinsic sizes can
     * be -1 for drawables that have none.
     */
    public final int getDrawableSize(Drawable drawable, int orientation) {
        if (width > 0 && height > 0) {
            if (orientation == 0) {
                return (int) width;
            } else {
                return (int) height;
            }
        }
        if (orientation == 0) {
            return drawable.getIntrinsicWidth();
        } else {
            return drawable.getIntrinsicHeight();
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(
            @Nullable Drawable left,
            @Nullable Drawable top,
            @Nullable Drawable right,
            @Nullable Drawable bottom) {
        if (left != null)
            left.setBounds(0, 0, getDrawableSize(left, 0), getDrawableSize(left, 1));
        if (right != null)
            right.setBounds(0, 0, getDrawableSize(right, 0), getDrawableSize(right, 1));
        if (top != null) top.setBounds(0, 0, getDrawableSize(top, 0), getDrawableSize(top, 1));
        if (bottom != null)
            bottom.setBounds(0, 0, getDrawableSize(bottom, 0), getDrawableSize(bottom, 1));

        // setCompoundDrawables keeps the bounds just set, rather than resetting them to intrinsic
        // size.
        setCompoundDrawables(left, top, right, bottom);
    }
}
