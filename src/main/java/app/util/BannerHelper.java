/*
 * Converts images between forms: it draws a View or a Drawable onto a new ARGB_8888 Bitmap,
 * decodes Base64 text into a Bitmap, and compresses a Bitmap into a byte array. Each method is a
 * standalone static helper, and none of them shares state.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * 图片转换：View 截图、Drawable 转 Bitmap、Base64 解码、Bitmap 压成字节
 */
public final class BannerHelper {

    /**
     * 把 View 当前的内容画成 Bitmap。还没布局过的 View（宽或高为 0）先按内容大小测量、布局。
     */
    public static Bitmap viewToBitmap(View view) {
        // A view that has not been laid out yet is measured with UNSPECIFIED specs, so it takes
        // its content size. It is then laid out at the origin, so that getWidth and getHeight
        // return that size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Both sides are clamped to at least 1 because createBitmap rejects a zero width or
        // height. A view whose content measures 0 therefore still gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap returns it directly, without drawing
        // anything.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1 or 0, for example plain colours. These are
        // drawn into a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Base64 文本（不含 data:image/...;base64, 前缀）解码成 Bitmap，解不出时返回 null
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 is the top lossy setting. PNG is lossless and ignores this value.
        bitmap.compress(format, 100, output);
        return output.toByteArray();
    }
}
