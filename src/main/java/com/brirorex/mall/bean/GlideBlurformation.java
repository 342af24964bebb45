/*
 * Glide bitmap transformation that blurs each decoded image by passing it to BlurBitmapUtil with
 * radius 20 at Glide's requested output size. Its disk cache key is built only from the class
 * name, so every instance writes the same key whatever context it holds.
 */
package com.brirorex.mall.bean;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideBlurformation extends BitmapTransformation {

	public Context context;

	public GlideBlurformation(Context context) {
		this.context=context;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		// Defers to the parent, so equality is decided there and not by comparing the stored
		// context.
		return super.equals(o);
	}

	@Override
	public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		// outWidth and outHeight set the size of the blurred result, and radius 20 lies inside
		// RenderScript's range of above 0 up to 25.
		return BlurBitmapUtil.instance().blurBitmap(context, toTransform, 20f, outWidth, outHeight);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Hashes the class name with Glide's key charset; since it holds no varying parameter, all
		// blur results share one cache identity.
		messageDigest.update(GlideBlurformation.class.getName().getBytes(Key.CHARSET));
	}
}
