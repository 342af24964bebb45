/*
 * Clips the image to a rounded rectangle whose four corners can each have their own radius. init
 * reads one shared radius and four per-corner radii from XML, and any corner left at the default
 * takes the shared radius. onLayout stores the view's size, and onDraw uses it to build a closed
 * path with one curve per corner and clips the canvas to it before ImageView draws. When the view
 * is too small for the corners, the image is drawn unclipped.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.ralnoRex.R;

/**
 * 自定义ImageView ，可以设置任意个角的圆角，如对于列表的item中的图片等。
 *
 *    可以单独设置每个角的圆角大小，未设置的角使用统一的圆角大小。
 */
public class RadiuImageView  extends AppCompatImageView {

    /**
     * Serves twice: as the value read when an attribute is absent, and as the marker in init
     * meaning "corner not set".
     */
    public int defaultRadius = 0;// 默认大小

    public int radius = 0;//图片的圆角半径大小

    public int leftTopRadius = 0;//图片左上 圆角半径大小

    public int rightTopRadius = 0;//图片右上 圆角半径大小
    public int rightBottomRadius = 0;//图片右下 角半径大小

    public int leftBottomRadius = 0;//图片左下 角半径大小

    /**
     * Written in onLayout and read in onDraw; stays 0 until the first layout.
     */
    public float viewWidth;//view的宽

    public float viewHeight;//view的高


    /**
     * Each constructor delegates to the next, ending in the three-argument one.
     */
    public RadiuImageView(Context context) {
        this(context, null);

        init(context, null);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        init(context, attrs);
    }

    public RadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {

        // Canvas.clipPath is not supported on hardware-accelerated canvases below API 18, so the
        // view draws in software there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        /**
         * 读取在xml中的配置，如果没有配置，将读取默认值
         */
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.left_bottom_radius,R.attr.left_top_radius,R.attr.radius,
                R.attr.right_bottom_radius,R.attr.right_top_radius});

        // The indices follow the order of the attribute array above: 0 left_bottom, 1 left_top, 2
        // radius, 3 right_bottom, 4 right_top.
        radius = typedArray.getDimensionPixelOffset(2, defaultRadius);

        leftTopRadius = typedArray.getDimensionPixelOffset(1, defaultRadius);

        rightTopRadius = typedArray.getDimensionPixelOffset(4, defaultRadius);

        rightBottomRadius = typedArray.getDimensionPixelOffset(3, defaultRadius);

        leftBottomRadius = typedArray.getDimensionPixelOffset(0, defaultRadius);

        // Any corner still equal to defaultRadius (0) takes the shared radius. With radius=8, an
        // unset left_top becomes 8, left_top=4 stays 4, and an explicit 0 also becomes 8.
        if(defaultRadius==leftTopRadius){
            leftTopRadius = radius;
        }
        if(defaultRadius==rightTopRadius){
            rightTopRadius = radius;
        }
        if(defaultRadius==rightBottomRadius){
            rightBottomRadius = radius;
        }
        if(defaultRadius==leftBottomRadius){
            leftBottomRadius = radius;
        }

        // Returns the TypedArray to the system pool; it must not be read after this.
        typedArray.recycle();
    }



    /**
     * Corners on one side must fit together. With lt=10, lb=20, rt=5, rb=0: commonWidth=20+5=25
     * and commonHeight=10+20=30, so clipping needs width>=25 and height strictly >30.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //只有view的宽高足以容纳圆角时才裁剪圆角
        int commonWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int commonHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= commonWidth && viewHeight > commonHeight) {
            //进行绘图操作
            Path path = new Path();
            // The path runs clockwise from the end of the top-left corner. Each quadTo uses the
            // corner point as its control point, so corners are quadratic curves rather than
            // circular arcs.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);// 顶部
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius); //▲ 右上角
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);//▲ 右下角

            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius); //▲ 左下角

            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);// ▲左上角

            // Clipping has to happen before super.onDraw, so that the image is drawn inside the
            // path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Stores the size after every layout, so onDraw always works from the current bounds.
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
