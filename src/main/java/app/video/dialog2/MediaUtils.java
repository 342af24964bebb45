/*
 * Static media helpers: cropping a TextureView frame into a bitmap of a given size, scaling one
 * size to fit inside another, and deleting a file or directory tree under a shared lock.
 */
package app.video.dialog2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 媒体相关的静态工具方法。
 */
public class MediaUtils {

    public final static byte[] LOCK = new byte[0];

    /**
     * Returns a width by height bitmap holding the centre of the current frame. The translate and
     * the draw offset add up to (width - viewWidth) / 2. With width 100 and a 200-pixel view, the
     * translate of -100 and the offset of 50 put the frame at -50, trimming 50 pixels from each
     * side.
     */
    public static Bitmap captureBitmap(Activity activity, FrameLayout rootView, TextureView textureView, float width, float height) {
        Bitmap surfaceBmp = textureView.getBitmap();
        rootView.setDrawingCacheEnabled(true);

        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(width - textureView.getWidth(), height - textureView.getHeight());
        canvas.drawBitmap(surfaceBmp, (textureView.getWidth() - width) / 2, (textureView.getHeight() - height) / 2, new Paint());

        canvas.save();
        canvas.restore();

        return bitmap;
    }

    /**
     * Scales the first size to fit inside the second, keeping its aspect ratio, under the keys
     * width and height. For 1920x1080 into 1080x1080, sw is 0.5625 and sh is 1, giving 1080 by
     * 607.5.
     */
    public static Map<String, Float> computeFitSize(float width1, float height1, float width2, float height2) {
        Map<String, Float> ret = new HashMap<String, Float>();
        float sw = width2 / width1;
        float sh = height2 / height1;
        if (sw > sh) {
            ret.put("width", width1 * sh);
            ret.put("height", height2);
        } else if (sw < sh) {
            ret.put("width", width2);
            ret.put("height", height1 * sw);
        } else {
            ret.put("width", width2);
            ret.put("height", height2);
        }
        return ret;
    }

    /**
     * recursively delete the file
     *
     * @return successful return true
     */
    public static boolean deleteRecursively(String filePath) {
        // The monitor is reentrant, so the recursive calls below re-enter it on the same thread.
        synchronized (LOCK) {
            if (TextUtils.isEmpty(filePath)) {
                // An empty path, or one that no longer exists, counts as already deleted.
                return true;
            }
            File file = new File(filePath);
            if (!file.exists()) {
                return true;
            }
            if (file.isFile()) {
                return file.delete();
            }
            if (!file.isDirectory()) {
                return false;
            }
            File[] files = file.listFiles();
            // Results of deleting children are ignored; the return value comes only from deleting
            // the directory itself, which fails if anything is left inside.
            if (files != null) {
                for (File f : files) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        deleteRecursively(f.getAbsolutePath());
                    }
                }
            }
            return file.delete();
        }
    }
}
