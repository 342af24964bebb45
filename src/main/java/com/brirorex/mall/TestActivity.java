/*
 * Demonstrates image color handling on a test screen. Palette swatches taken from a tapped image
 * become the backgrounds of six text views, and a gradient between two of those swatches is drawn
 * into ivBg. Each image click also loads a resource with a blur transform into ivResult, and
 * touches on ivShop sample a pixel from a downscaled placeholder bitmap and show its ARGB values.
 * extractPalette hands its results to drawGradient, which reuses one lazily created bitmap, canvas
 * and paint. The pixel sampler first calls compressAndSample, which in turn calls
 * compressBitmapQuality.
 */
package com.brirorex.mall;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.mall.bean.GlideBlurformation;

import app.util.BannerHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class TestActivity extends BaseActivity {
    /**
     * Created on the first drawGradient call at ivBg's size at that moment and reused afterwards.
     * Later size changes of ivBg are not picked up.
     */
    public Bitmap gradientBitmap;
    public Canvas gradientCanvas;
    public Paint gradientPaint;
    @BindView(R2.id.iv_result)
    public ImageView ivResult;
    @BindView(R2.id.tv_one)
    public TextView tvOne;
    @BindView(R2.id.tv_two)
    public TextView tvTwo;
    @BindView(R2.id.tv_three)
    public TextView tvThree;
    @BindView(R2.id.tv_four)
    public TextView tvFour;
    @BindView(R2.id.tv_five)
    public TextView tvFive;
    @BindView(R2.id.tv_six)
    public TextView tvSix;
    @BindView(4897)
    public ImageView ivShop;
    @BindView(6132)
    public TextView tvBg;
    @BindView(R2.id.iv_bg)
    public ImageView ivBg;
    @BindView(R2.id.iv_two)
    public ImageView ivTwo;
    @BindView(R2.id.iv_four)
    public ImageView ivFour;
    @BindView(R2.id.iv_three)
    public ImageView ivThree;
    @BindView(R2.id.iv_five)
    public ImageView ivFive;
    @BindView(R2.id.iv_six)
    public ImageView ivSix;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_test;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(){

        // Each image listener loads a blurred resource into ivResult, then extracts a palette from
        // the tapped view's own drawable, not from the blurred result.
        ivShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(TestActivity.this).load(R.mipmap.iv_placeholder)
                        .apply(RequestOptions.
                                bitmapTransform(new GlideBlurformation(TestActivity.this)))

                        .into(ivResult);

                extractPalette(ivShop.getDrawable());

            }
        });
        ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(TestActivity.this).load(R.mipmap.iv_placeholder)
                        .apply(RequestOptions.
                                bitmapTransform(new GlideBlurformation(TestActivity.this)))

                        .into(ivResult);
                extractPalette(ivTwo.getDrawable());
            }
        });
        ivFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(TestActivity.this).load(R.mipmap.iv_placeholder)
                        .apply(RequestOptions.
                                bitmapTransform(new GlideBlurformation(TestActivity.this)))

                        .into(ivResult);
                extractPalette(ivFour.getDrawable());
            }
        });
        ivThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(TestActivity.this).load(R.mipmap.iv_placeholder)
                        .apply(RequestOptions.
                                bitmapTransform(new GlideBlurformation(TestActivity.this)))

                        .into(ivResult);
                extractPalette(ivThree.getDrawable());
            }
        });
        ivFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(TestActivity.this).load(R.mipmap.iv_fxzwt)
                        .apply(RequestOptions.
                                bitmapTransform(new GlideBlurformation(TestActivity.this)))

                        .into(ivResult);
                extractPalette(ivFive.getDrawable());
            }
        });
        ivSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The palette here also reads ivSix's own drawable, so running it before the Glide
                // load gives it the same input the other handlers use.
                extractPalette(ivSix.getDrawable());
                Glide.with(TestActivity.this).load(R.mipmap.pd_anmi2)
                        .apply(RequestOptions.
                                bitmapTransform(new GlideBlurformation(TestActivity.this)))

                        .into(ivResult);
                            }
        });


        // Fills the swatch views once at start from ivShop's drawable.
        extractPalette(ivShop.getDrawable());

        // The same image is used while loading, for a null model and on failure.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_error_new)       //加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)                    //url为空的时候,显示的图片
                .error(R.mipmap.iv_error_new);            //图片加载失败后，显示的图片

        Glide.with(this)
                .load(R.mipmap.pd_anmi2)
                .apply(requestOptions)
                .into(ivResult);

        ivShop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Coordinates are in ivShop's own pixel space and are mapped onto the sampled
                // bitmap below.
                int xPosition = (int)event.getX();
                int yPosition = (int)event.getY();
                int pixel = 0;

                // Only ACTION_UP samples a pixel. Returning true consumes every event, so View's
                // own click handling, including the click listener set on ivShop above, is not
                // reached through touches.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Samples the placeholder resource, not ivShop's current drawable, after
                    // shrinking it with compressAndSample.
                    Bitmap sampled = compressAndSample(BannerHelper.toBitmap(ContextCompat.getDrawable(TestActivity.this, R.mipmap.iv_placeholder)));
                    // Scales and clamps the touch point. For example, with a view width of 1000, a
                    // sampled width of 500 and x=600, the result is 600*500/1000=300, which is
                    // then clamped to 0..499. Math.max(...,1) avoids dividing by zero when the
                    // view has no width.
                    int px = Math.min(Math.max(xPosition * sampled.getWidth() / Math.max(v.getWidth(), 1), 0), sampled.getWidth() - 1);
                    int py = Math.min(Math.max(yPosition * sampled.getHeight() / Math.max(v.getHeight(), 1), 0), sampled.getHeight() - 1);
                    pixel = sampled.getPixel(px, py);
                    // The text shows alpha, but the background below is built with Color.rgb, so
                    // the alpha is dropped there.
                    int redValue = Color.red(pixel);
                    int greenValue = Color.green(pixel);
                    int blueValue = Color.blue(pixel);
                    int alphaValue = Color.alpha(pixel);
                    // The text takes the form "a=255,r=12,g=34,b=56".
                    String pixedRGBA ="";
                    pixedRGBA+="a=";
                    pixedRGBA+=alphaValue+",";
                    pixedRGBA+="r=";
                    pixedRGBA+=redValue+",";
                    pixedRGBA+="g=";
                    pixedRGBA+=greenValue+",";
                    pixedRGBA+="b=";
                    pixedRGBA+=blueValue;

                    //把指定位置的颜色的RGBA值显示在tvBg上
                    tvBg.setText(pixedRGBA);

                    //填充
                    tvBg.setBackgroundColor(Color.rgb(redValue, greenValue, blueValue));
                }

                return true;
            }
        });

    }


    public final void extractPalette(Drawable drawable){
        // generate with a listener works asynchronously and delivers the palette to the main
        // thread, so views are updated inside the callback. A null swatch leaves that view's
        // previous color unchanged.
        Palette.from(BannerHelper.toBitmap(drawable)).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                if (palette.getVibrantSwatch()!=null){
                    tvOne.setBackgroundColor(palette.getVibrantSwatch().getRgb());
                }
                if (palette.getDarkVibrantSwatch()!=null){
                    tvTwo.setBackgroundColor(palette.getDarkVibrantSwatch().getRgb());
                }
                if (palette.getLightVibrantSwatch()!=null){
                    tvThree.setBackgroundColor(palette.getLightVibrantSwatch().getRgb());
                }
                if (palette.getMutedSwatch()!=null){
                    tvFour.setBackgroundColor(palette.getMutedSwatch().getRgb());
                }
                if (palette.getDarkMutedSwatch()!=null){
                    tvFive.setBackgroundColor(palette.getDarkMutedSwatch().getRgb());
                }
                if (palette.getLightMutedSwatch()!=null){
                    tvSix.setBackgroundColor(palette.getLightMutedSwatch().getRgb());
                }
                // The gradient needs both the light vibrant and the vibrant swatches, and runs
                // from the first at the top to the second at the bottom.
                if (palette.getLightVibrantSwatch()!=null && palette.getVibrantSwatch()!=null){
                    drawGradient(palette.getLightVibrantSwatch().getRgb(),palette.getVibrantSwatch().getRgb());
                }
            }
        });
    }

    /**
     * Encodes the bitmap to JPEG at quality 100 and re-encodes it at 50 if the result exceeds 1024
     * KB. It then reads only the bounds to choose a sample size, decodes the image and passes it
     * to compressBitmapQuality.
     */
    public final Bitmap compressAndSample(Bitmap origin) {
        ByteArrayOutputStream sBaos = new ByteArrayOutputStream();
        origin.compress(Bitmap.CompressFormat.JPEG, 100, sBaos);
        if (sBaos.toByteArray().length / 1024 > 1024) {
            sBaos.reset();
            origin.compress(Bitmap.CompressFormat.JPEG, 50, sBaos);
        }
        ByteArrayInputStream iStream = new ByteArrayInputStream(sBaos.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled. This read uses up
        // the stream, which is why a new one is created before the real decode.
        BitmapFactory.decodeStream(iStream, null, options);
        final float IMAGE_WIDTH = 500f;
        final float IMAGE_HEIGHT = 800f;
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int i = 1;

        // For example, 2000x1000 is landscape and wider than 500, so i is (int)(2000/500)=4. A
        // 600x1200 image gives (int)1.5=1. A square image matches neither branch and keeps i at 1.
        if (w > h && w > IMAGE_WIDTH)
            i = (int) (w / IMAGE_WIDTH);
        else if (w < h && h > IMAGE_HEIGHT)
            i = (int) (options.outHeight / IMAGE_HEIGHT);

        if (i <= 0)
            i = 1;

        options.inSampleSize = i;

        iStream = new ByteArrayInputStream(sBaos.toByteArray());

        // The decoded bitmap is re-encoded until it is at most 100 KB, and the result has no alpha
        // because it goes through JPEG.
        return compressBitmapQuality(BitmapFactory.decodeStream(iStream, null, options));

    }

    /**
     * Reuses the cached bitmap, canvas and paint, creating each only on first use. The bitmap is
     * cleared with PorterDuff CLEAR before each draw so nothing from the previous gradient
     * remains.
     */
    public final void drawGradient(int start, int end) {
        int[] colors = new int[]{start,end};
        if (gradientBitmap == null)
            gradientBitmap = Bitmap.createBitmap(ivBg.getWidth(), ivBg.getHeight(), Bitmap.Config.ARGB_4444);
        if (gradientCanvas == null) gradientCanvas = new Canvas();

        if (gradientPaint == null) gradientPaint = new Paint();

        gradientCanvas.setBitmap(gradientBitmap);

        gradientCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // The vertical gradient runs from y=0 to the bitmap height, and CLAMP holds the end colors
        // beyond that range.
        Shader mShader = new LinearGradient(0, 0, 0, gradientBitmap.getHeight(),
                colors[0], colors[1],
                Shader.TileMode.CLAMP);

        gradientPaint.setShader(mShader);

        RectF rectF = new RectF(0, 0, gradientBitmap.getWidth(), gradientBitmap.getHeight());

        gradientCanvas.drawRect(rectF, gradientPaint);

        // Sets the same bitmap instance on ivBg on every call.
        ivBg.setImageBitmap(gradientBitmap);

    }

    /**
     * Re-encodes as JPEG until the output is 100 KB or less. For a 250 KB image, the loop first
     * re-encodes at 100 and then at 90, 80 and so on, because currentQuality is lowered only after
     * each encode.
     */
    public final Bitmap compressBitmapQuality(Bitmap image) {

        int options = 100;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int currentQuality = options;
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, currentQuality, baos);
            currentQuality -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    @Override
    public void onRetry() {

    }
}
