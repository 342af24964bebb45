/*
 * Loads the picture selector's images with Glide into the ImageViews it hands over, each call
 * starting one Glide request tied to the given Context's lifecycle. One shared instance is created
 * when the class loads. Plain, folder and grid loads differ only in decode size and cropping; the
 * preview load also tells the selector's callback when loading begins and ends.
 */
package app.lib.common.picture.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器用 Glide 加载图片
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    public static final GlideImageEngine INSTANCE = new GlideImageEngine();

    public static GlideImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：加载期间通过 callback 显示、隐藏加载状态
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Loading is shown before the request starts and hidden from either listener method below,
        // so the spinner goes away on failure as well as on success.
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false leaves Glide to handle the target as usual, showing the error
                // placeholder or the image.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decoding at 180 by 180 pixels and centre-cropping keeps folder covers small in memory
        // and square.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use the same approach at 200 by 200 pixels.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
