/*
 * Draws the drawable as a rounded rectangle or a circle with an optional border of its own colour,
 * and never calls ImageView's drawing. Each onDraw converts the drawable to a bitmap and crops its
 * centred square. cropAndScale stretches that square to the content size minus the border on each
 * side. The image is then painted through a BitmapShader, shifted by the border width. The paints
 * are swapped against their names: imagePaint paints the border and borderPaint carries the image
 * shader.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.ralnoRex.R;

public class RoundRecImageView extends AppCompatImageView {
    //圆角大小
    public float cornerRadius;
    //是否是圆形
    public boolean circle;
    //边框颜色
    public int borderColor;
    //边框宽度
    public int borderWidth;
    //绘制边框画笔
    public Paint imagePaint;
    //绘制图片画笔
    public Paint borderPaint;

    public RoundRecImageView(Context context) {
        this(context, null);
    }

    public RoundRecImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRecImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
        // Attribute indices: 0 ImageViewradius, 1 border_color, 2 border_width, 3 circle. The
        // defaults are a 4 px radius, opaque white border, zero border width and not a circle.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.ImageViewradius, R.attr.border_color, R.attr.border_width, R.attr.circle}, defStyleAttr, 0);
        cornerRadius = a.getDimensionPixelSize(0, 4);
        circle = a.getBoolean(3, false);
        borderColor = a.getColor(1, 0xFFFFFFFF);
        borderWidth = a.getDimensionPixelSize(2, 0);
        a.recycle();
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
    }


    /**
     * Takes the spec size in every mode, so wrap_content gets the space the parent offers, not the
     * drawable's size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }


    @Override
    public void onDraw(Canvas canvas) {
        int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
        // The conversion runs on every draw; without a drawable nothing is painted.
        Bitmap imageBitmap = toBitmap(getDrawable());
        //没有图片时不绘制
        if (imageBitmap == null) {
            return;
        }

        // For a 100x80 content area and borderWidth 4, dstImage is 92x72.
        Bitmap dstImage = cropAndScale(imageBitmap, width, height);
        int dstImageWidth = dstImage.getWidth();
        int dstImageHeight = dstImage.getHeight();
        //画边框
        imagePaint.setColor(borderColor);
        imagePaint.setStrokeWidth(borderWidth);
        imagePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // For a 100x100 view with border 4, the border disc has centre 50,50 and radius 48, and
        // its 4 px stroke reaches 50. The image circle after the translate has centre 46+4=50 and
        // radius 46. Halves use integer division.
        if (circle) {
            canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2 - borderWidth / 2, imagePaint);
            BitmapShader shader = new BitmapShader(dstImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            borderPaint.setShader(shader);
            //内容区大小是总大小减去边框大小
            canvas.translate(borderWidth, borderWidth);
            canvas.drawCircle(dstImageWidth / 2, dstImageHeight / 2, Math.min(dstImageWidth, dstImageHeight) / 2, borderPaint);
        } else {
            // The rectangle is inset by half the stroke width so the border stroke stays inside
            // the view; FILL_AND_STROKE also fills it with the border colour.
            RectF rect = new RectF(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, imagePaint);

            //画圆角图片
            BitmapShader imageShader = new BitmapShader(dstImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            borderPaint.setShader(imageShader);
            RectF imgRect = new RectF(0, 0, dstImageWidth, dstImageHeight);
            // With a border the image has square corners on top of the rounded border fill;
            // without one it takes cornerRadius.
            float imgCornerRadius = borderWidth == 0 ? cornerRadius : 0;
            // Shifts the image so it starts inside the border; for the 100x80 example it covers
            // 4..96 by 4..76.
            canvas.translate(borderWidth, borderWidth);
            canvas.drawRoundRect(imgRect, imgCornerRadius, imgCornerRadius, borderPaint);
        }
    }


    /**
     * 裁剪出原图居中的正方形，再缩放到dstWidth*dstHeight减去边框后的大小
     */
    public final Bitmap cropAndScale(Bitmap bitmap, int dstWidth, int dstHeight) {
// 裁剪，裁出居中的正方形位图
        int srcWidth = bitmap.getWidth();
        // A 200x100 source gives side=100 and left=50, cutting out the middle 100x100; a square
        // source keeps left=top=0.
        int srcHeight = bitmap.getHeight();
        int side = Math.min(srcWidth, srcHeight);
        int left = 0, top = 0;
        if (srcWidth > srcHeight)
            left = (srcWidth - srcHeight) / 2;
        else
            top = (srcHeight - srcWidth) / 2;
        bitmap = Bitmap.createBitmap(bitmap, left, top, side, side);
// 缩放，把裁剪后的位图缩放到除去边框后的区域大小
        srcWidth = bitmap.getWidth();
        srcHeight = bitmap.getHeight();
        int borderWidth = this.borderWidth;
        int borderHeight = this.borderWidth;
        // The two scales differ when the target is not square. A 100x100 crop scaled to 92x72 gets
        // 0.92 and 0.72, so the image is stretched.
        float widthScale = (dstWidth - borderWidth * 2) / (float) srcWidth;
        float heightScale = (dstHeight - borderHeight * 2) / (float) srcHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, heightScale);
        // The final true turns on bilinear filtering while scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
    }

    /**
     * 将多种类型的图片转换为Bitmap
     */

    public final Bitmap toBitmap(Drawable drawable) {
        if (null == drawable) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // A BitmapDrawable gives back the bitmap it holds, with no new bitmap drawn.
            return bitmapDrawable.getBitmap();
        } else {
            // Any other drawable is rendered at its intrinsic size. Drawables without one are
            // rendered at the view's size instead.
            int bitmapWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, getWidth());
            // Math.max(1, ...) keeps the size at least 1, because Bitmap.createBitmap rejects a
            // zero width or height before layout.
            int bitmapHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, getHeight());
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Setting the bounds to the bitmap size makes the drawable fill it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

}
