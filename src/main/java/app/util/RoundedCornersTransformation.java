/*
 * A Glide bitmap transformation that paints the source onto a same-sized ARGB_8888 bitmap as a
 * rounded rectangle. The radius is given in dp and turned into pixels at construction, using the
 * system display density. The public static roundBitmap uses cornerRadius, which holds the radius
 * of the most recently built instance. transform always uses the instance's own radius.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角处理   Glide  自定义glide图片
 */
public class RoundedCornersTransformation extends BitmapTransformation {
	/**
	 * This field is static, so each constructor call overwrites it. It holds the radius of the
	 * last one built; {@link #transform} uses the instance's own radius.
	 */
	public static float cornerRadius;
	
	private final float radius;
	
	public RoundedCornersTransformation() {
		this(4.0f);
	}
	
	/**
	 * @param radius 圆角半径（dp）
	 */
	public RoundedCornersTransformation(float radius) {
		// Example: 4 dp at a density of 3.0 gives 12 px.
		this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
		cornerRadius = this.radius;
	}
	
	public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
		return roundBitmap(pool, bitmap, cornerRadius);
	}
	
	private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap, float radius) {
		if (bitmap == null) {
			return null;
		}
		// Reuses a pooled bitmap of the same size when Glide has one, and otherwise allocates a
		// new one.
		Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(
					bitmap.getWidth(),
					bitmap.getHeight(),
					Bitmap.Config.ARGB_8888
			);
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		// The shader paints the source pixels. Because the rect matches the source size, only the
		// rounded shape is filled and CLAMP never repeats edge pixels.
		paint.setShader(new BitmapShader(
				bitmap,
				Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP
		));
		paint.setAntiAlias(true);
		RectF rectF = new RectF(
				0f,
				0f,
				bitmap.getWidth(),
				bitmap.getHeight()
		);
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return result;
	}
	
	@Override
	public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
		return roundBitmap(pool, source, radius);
	}
	
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
	
	}
}
