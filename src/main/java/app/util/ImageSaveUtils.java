/*
 * Saves a bitmap through MediaStore in three steps: it inserts an image row, streams the
 * compressed data into it, and deletes the row on any failure so no empty entry remains. The
 * returned Uri is non-null only when compression succeeded.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 把 Bitmap 存进系统相册
 */
public final class ImageSaveUtils {

    /**
     * 按给定格式和质量存进相册的 Pictures 目录，文件名取当前时间。
     * recycle 为 true 时存完回收 bitmap。成功返回图片的 Uri，失败返回 null。
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        // Any format other than PNG or JPEG, such as a WEBP variant, gets the webp extension and
        // MIME type.
        String ext = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        String mime = format == Bitmap.CompressFormat.PNG ? "image/png" : format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/webp";
        ContentValues values = new ContentValues();
        // The file name is the current time in milliseconds, for example "1700000000000.png".
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + "." + ext);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // The RELATIVE_PATH column exists only from Android 10 (Q). Earlier versions store the
        // file in the default images location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                // Each failure path deletes the row it just inserted, so a failed save leaves no
                // empty image entry.
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
            try {
                if (!bitmap.compress(format, quality, out)) {
                    context.getContentResolver().delete(uri, null, null);
                    return null;
                }
            } finally {
                // The stream is closed even if compress throws. The outer catch then deletes the
                // row.
                out.close();
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            return null;
        } finally {
            // This runs on every path, success or failure. With recycle true, the caller must not
            // use the bitmap after the call. The isRecycled check avoids recycling it twice.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
