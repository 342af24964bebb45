/*
 * Scales a bitmap so its shorter side equals expectedSize, then cuts the centred square of that
 * size out of it. Returns null on a null bitmap, a non-positive size, or when either bitmap
 * operation throws.
 */
package app.util;

import android.graphics.Bitmap;

public class BitmapCropper {
    public static Bitmap centerCropSquare(Bitmap origin, int expectedSize) {
        if ((null == origin) || expectedSize <= 0) {
            return null;
        }

        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();

        // A side already at or below the target returns the input unchanged, so the result is then
        // neither scaled nor necessarily square.
        if (originWidth <= expectedSize || originHeight <= expectedSize) {
            return origin;
        }

        // calculate the scale
        int minEled = Math.min(originWidth, originHeight);
        int maxEled = Math.max(originWidth, originHeight);

        // Example: 400x200 with expectedSize 100 gives 400*100/200 = 200, so the scaled bitmap is
        // 200x100. The crop then starts at left 100-50 = 50, top 50-50 = 0.
        int perferedLength = maxEled * expectedSize / minEled;
        int targetWidth = originWidth > originHeight ? perferedLength
                : expectedSize;
        int targetHeight = originWidth > originHeight ? expectedSize
                : perferedLength;

        Bitmap scaled_bitmap = null;
        try {
            scaled_bitmap = Bitmap.createScaledBitmap(origin, targetWidth,
                    targetHeight, true);
        } catch (Exception e) {
            return null;
        }

        int cx = targetWidth / 2;
        int cy = targetHeight / 2;

        // 以中心点为准取正方形区域的左上角
        int left = cx - expectedSize / 2;
        int top = cy - expectedSize / 2;

        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(scaled_bitmap, left, top, expectedSize,
                    expectedSize);
            // createBitmap may hand back its input itself, so the scaled copy is recycled only
            // when a separate result exists.
            if (result != scaled_bitmap) {
                scaled_bitmap.recycle();
            }
        } catch (Exception e) {
            return null;
        }

        return result;
    }
}
