/*
 * Gives an image view clipped to a rectangle whose top two corners are rounded, and sizes it from
 * a fixed aspect ratio. The ratio comes from two XML ratio attributes, or, when a width-fix or
 * height-fix flag is set, from the current drawable's intrinsic size. Each new image refreshes
 * that ratio and asks for layout again, and onMeasure then turns it into exact measure specs.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.ralnoRex.R;

import app.util.AppUtil;

public class MyRidsImageView extends AppCompatImageView {
    //为true时按图片宽高比 由高度计算宽度
    public boolean widthFixed;
    //为true时按图片宽高比 由宽度计算高度
    public boolean heightFixed;
    /**
     * Intrinsic width divided by intrinsic height of the current drawable. It stays -1 until
     * setImageDrawable or setImageResource computes it.
     */
    public float drawableRatio = -1;

    /**
     * Eight values, one x,y pair per corner, clockwise from top-left. The array is rebuilt on
     * every onDraw.
     */
    public float[] cornerRadii;
    //宽 比 高
    public float widthToHeightRatio = -1;
    //高 比 宽
    public float heightToWidthRatio = -1;
    public MyRidsImageView(Context context) {
        this(context, null);
    }


    public MyRidsImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MyRidsImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attrs) {
        // TypedArray indices follow the order of this array: 0 is height-to-width, 1 is the
        // height-fix flag, 2 is the width-fix flag, 3 is width-to-height.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, new int[]{
                R.attr.baselib_height_to_width_ratio,
                R.attr.baselib_is_height_fix_drawable_size_ratio,
                R.attr.baselib_is_width_fix_drawable_size_ratio,
                R.attr.baselib_width_to_height_ratio,
        });
        // The current field values act as defaults, so an attribute that is absent leaves its
        // field unchanged.
        widthFixed = ta.getBoolean(2, widthFixed);
        heightFixed = ta.getBoolean(1, heightFixed);

        //高 比 宽
        heightToWidthRatio = ta.getFloat(0, heightToWidthRatio);
        //宽 比 高
        widthToHeightRatio = ta.getFloat(3, widthToHeightRatio);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //上方两个角为圆角
        float radius = AppUtil.dpToPx(6.0F);
        // Only the top-left and top-right pairs get the 6dp radius; the bottom corners stay
        // square.
        cornerRadii = new float[]{
                radius, radius, radius, radius,
                0, 0, 0, 0
        };
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        //向path中添加圆角矩形
        path.addRoundRect(new RectF(0, 0, w, h), cornerRadii, Path.Direction.CW);
        // Clipping before super.onDraw cuts the drawable itself to the rounded outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The drawable ratio overrides the XML ratio for the axis the flag names. For example, a
        // 400x200 image gives 2; with widthFixed and a height of 100, the width becomes 200.
        if (drawableRatio > 0) {
            if (widthFixed) {
                widthToHeightRatio = drawableRatio;
            } else if (heightFixed) {
                // With heightFixed, the same 400x200 image gives 0.5, so a width of 300 yields a
                // height of 150.
                heightToWidthRatio = 1f / drawableRatio;
            }
        }

        // This also fires when a flag fills one ratio while XML has already set the other.
        if (heightToWidthRatio > 0 && widthToHeightRatio > 0) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        }

        if (widthToHeightRatio > 0) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // The spec size is used whatever its mode, and the int cast truncates, so 101 * 1.5
            // gives 151.
            int widthSize = (int) ((float) heightSize * widthToHeightRatio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        } else if (heightToWidthRatio > 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = (int) ((float) widthSize * heightToWidthRatio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 动态设置图片后 按图片宽高比重新排版
     *
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (getDrawable() != null) {
            // The division is done in float, so a zero intrinsic height gives infinity or NaN
            // instead of throwing.
            drawableRatio = getDrawable().getIntrinsicWidth() * 1.0f / getDrawable().getIntrinsicHeight();
            // Layout is only redone when a flag exists that lets onMeasure use the new ratio.
            if (drawableRatio > 0 && (widthFixed || heightFixed)) {
                requestLayout();
            }
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (getDrawable() != null) {
            // Same recomputation as in setImageDrawable, applied after loading by resource id.
            drawableRatio = getDrawable().getIntrinsicWidth() * 1.0f / getDrawable().getIntrinsicHeight();
            if (drawableRatio > 0 && (widthFixed || heightFixed)) {
                requestLayout();
            }
        }
    }

}
