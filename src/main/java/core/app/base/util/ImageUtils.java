package core.app.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.toast.ToastUtils2;
import app.util.ImageSaveUtils;

/**
 * Saves pictures from the network into the gallery.
 */
public class ImageUtils {

    /**
     * Loads the picture at url and stores it in the gallery as a JPEG; shows successMsg when it is
     * saved, failMsg when it can't be loaded or stored.
     */
    public static void saveImage(Context context, String url, String successMsg, String failMsg) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (ImageSaveUtils.saveBitmap(context, resource, Bitmap.CompressFormat.JPEG, 100, false) != null) {
                    ToastUtils2.show(successMsg);
                } else {
                    ToastUtils2.show(failMsg);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils2.show(failMsg);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
