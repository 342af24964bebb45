// Stand-in for Picasso's RequestCreator (com.squareup.picasso): one image load, run by Glide.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RequestCreator {

    private final Picasso picasso;
    private final String path;
    private int placeholderResId;
    private int errorResId;

    RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    /**
     * A resource id of 0 is accepted and means no placeholder, whereas Picasso throws
     * IllegalArgumentException for it.
     */
    public RequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    /** Loads the bitmap and hands it to target on the main thread. */
    public void into(final Target target) {
        RequestBuilder<Bitmap> request = Glide.with(picasso.context).asBitmap().load(path);
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            request = request.error(errorResId);
        }
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                target.onPrepareLoad(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Reports NETWORK for every bitmap, even one Glide served from its cache; Picasso
                // names the real source.
                target.onBitmapLoaded(resource, Picasso.LoadedFrom.NETWORK);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onBitmapFailed(new Exception("Failed to load " + path), errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
