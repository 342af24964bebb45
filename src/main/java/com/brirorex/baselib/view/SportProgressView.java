/*
 * Draws a 240-degree arc gauge: a grey track, a gradient progress arc over it, a percentage label
 * and a string-resource label. The constructor reads colours, stroke width and text size from
 * styled attributes, then builds the paints and derives textOffset from the text height. onMeasure
 * derives the radius from the height and then sizes the width to fit the circle. setProgress
 * stores a 0–100 value and animates sweepAngle from 0 to progress/100*240 over 1600 ms. onDraw and
 * the percentage label both read sweepAngle, so each frame redraws the arc and the number
 * together.
 */
package com.brirorex.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import app.util.AppUtil;

public class SportProgressView extends View {
    public Paint arcPaint;
    public Paint textPaint;
    public int strokeWidth;
    public int textSize;
    public int textOffset ;//文字底部偏移量

    public int startColor=Color.parseColor("#FF8600");
    public int endColor=Color.parseColor("#FF8600");
    public int emptyColor=Color.parseColor("#EAEAEA");

    public int viewWidth;
    public int viewHeight;
    public int radius;//半径
    public float progress;
    /**
     * Current sweep of the progress arc in degrees. It starts at the full 240, so a view that
     * never receives setProgress draws a full arc labelled 100%.
     */
    public float sweepAngle=240;
    public Context context;
    private ValueAnimator animator;
    public SportProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);

    }


    /**
     * Any running animator is cancelled first so that two animations never write sweepAngle at
     * once. The target is progress scaled to the 240-degree span, e.g. progress 50 gives 120
     * degrees.
     */
    public void startAnimation() {
        if (animator!=null){
            animator.cancel();
        }
        sweepAngle=0;
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(0,(progress/100f)*240);
        animator=valueAnimator;
        valueAnimator.setDuration(1600).start();
       valueAnimator.setInterpolator(new AccelerateInterpolator());//加速插值器


        // Each animated value is copied into sweepAngle and followed by invalidate(), so onDraw
        // repaints every frame.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle= (float) animation.getAnimatedValue();

                invalidate();
            }
        });

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the stroke is added to the left padding so the stroke's outer edge starts at the
        // padding. The circle's centre sits at y = viewHeight - textOffset, which leaves the label
        // band below it.
        int startX=strokeWidth/2+getPaddingLeft();
        RectF rectF=new RectF( startX , viewHeight-textOffset-radius ,startX +radius*2 , viewHeight-textOffset+radius);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(emptyColor);
        // The shader is cleared here; otherwise the gradient set later in the previous frame would
        // paint over emptyColor on the track.
        arcPaint.setShader(null);
        // Angles run clockwise from 3 o'clock: 150 + 240 ends at 390, which is 30 degrees. The
        // 120-degree gap is therefore centred on the bottom.
        canvas.drawArc(rectF, 150, 240,false,arcPaint);
        int[] colors=new int[]{startColor,endColor};
        // The gradient runs horizontally across viewWidth and is clamped, so the colour depends on
        // x position, not on the arc angle.
        LinearGradient linearGradient=new LinearGradient(0, 0, viewWidth,0, colors, null, Shader.TileMode.CLAMP);
        arcPaint.setShader( linearGradient );
        canvas.drawArc(rectF, 150, sweepAngle,false,arcPaint);
        drawLabels(canvas, sweepAngle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For UNSPECIFIED, neither branch runs and the previously stored size is kept.
        if (modeWidth == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            viewWidth = 50;
        }
        if (modeHeight == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else if (modeHeight == MeasureSpec.AT_MOST) {
            viewHeight = 50;
        }
        // Worked example: height 200, textOffset 40 and stroke 10 give radius 155. The width is
        // then recomputed from the radius, so the measured width depends only on height, stroke
        // and padding.
        radius=(viewHeight-textOffset)-strokeWidth/2;
        viewWidth=getPaddingLeft()+getPaddingRight()+strokeWidth+radius*2;

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        startAnimation();
    }

    public SportProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        readAttributes(attrs, defStyleAttr);
        initPaints();
    }

    /**
     * getIndex returns positions within the attribute array passed here, so the numbers mean 0
     * emptyColor, 1 endColor, 2 progressWidth, 3 startColor and 4 stepTextSize. Only attributes
     * that are actually set are returned; unset colours keep their field defaults, and strokeWidth
     * and textSize stay 0.
     */
    public final void readAttributes(AttributeSet attrs, int defStyleAttr) {

        TypedArray typedArray=context.getTheme().obtainStyledAttributes(attrs, new int[]{

                R.attr.emptyColor,
                R.attr.endColor,
                R.attr.progressWidth,
                R.attr.startColor,
                R.attr.stepTextSize,
        },defStyleAttr,0);
       int count = typedArray.getIndexCount();
        for (int i=0;i<count;i++){
            int index = typedArray.getIndex(i);
            if (index==3){
                startColor=typedArray.getColor(index,startColor);
            }else if (index==1){
                endColor=typedArray.getColor(index,endColor);
            }else if (index==0){
                emptyColor=typedArray.getColor(index,emptyColor);
            }else if (index==2){
                strokeWidth=typedArray.getDimensionPixelSize(index,4);
            }else if (index==4){
                textSize=typedArray.getDimensionPixelSize(index,3);
            }
        }
        typedArray.recycle();
    }

    /**
     * Must run after readAttributes, because it reads strokeWidth, textSize and emptyColor.
     */
    public final void initPaints() {
        arcPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(emptyColor);
        textPaint.setTextSize(textSize);

        // Computed here, from textSize, so that onMeasure can use it for the radius.
        textOffset = measureTextHeight(textPaint)+AppUtil.dpToPx(4);

    }

    /**
     * The percentage follows sweepAngle, so it counts up during the animation, e.g. 120 degrees
     * shows 50%. The text size is set to 22 px on every call.
     */
    public final void drawLabels(Canvas canvas, float sweepAngle) {

        textPaint.setColor(startColor);
        textPaint.setTextSize(22);
        String percent=(int)(sweepAngle/240*100)+"%";
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        //根据基线绘制文字
        float baseY= viewHeight/2+ textOffset-fontMetrics.descent;
        float percentWidth = textPaint.measureText(percent);
        // Subtracting half the measured text width centres the label horizontally.
        canvas.drawText(percent,viewWidth/2-percentWidth/2,baseY,textPaint);
        String stepCount= AppUtil.getString2(context, R.string.s518);

        // The second label starts four descents left of centre, with its baseline half a descent
        // below the vertical centre.
        canvas.drawText(stepCount,viewWidth/2-fontMetrics.descent*4,viewHeight/2+fontMetrics.descent/2,textPaint);
    }

    /**
     * Ascent is negative, so descent - ascent is the full line height. For example, ascent -20.5
     * and descent 5.3 give ceil(25.8) + 2 = 28.
     */
    public final int measureTextHeight(Paint mTextPaint ) {

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int text_sp= (int) (Math.ceil(fm.descent - fm.ascent) + 2);
        return text_sp;
    }
}
