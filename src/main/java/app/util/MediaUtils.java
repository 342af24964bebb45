/*
 * Encodes a whole file as Base64, picks a save location, and reads a video's aspect ratio and
 * duration. Both save-path helpers follow one rule. With external storage mounted they use a
 * sampleapp folder under DCIM; otherwise they use the app's private files directory. Either way
 * they create the directory when it is missing. newSavePath adds the current millisecond time as a
 * file name, while getSaveDirectory returns the directory with a trailing separator.
 */
package app.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;

public class MediaUtils {

    /**
     * 文件转base64
     */
    public static String encodeFileToBase64(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            // The buffer size is file.length() cast to int.
            byte[] bytes = new byte[(int) file.length()];
            fis.read(bytes);
            fis.close();
            // Base64.DEFAULT wraps its output with line breaks.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure is logged, and the method returns an empty string.
            LogUtil.log(e.getMessage());
        }
        return "";
    }

    /**
     * 创建一个文件路径
     */
    public static String newSavePath(Context context) {
        // On Android R and above, DCIM/sampleapp is added under the public DCIM directory. Below R
        // it is added under the external storage root.
        String path = isExternalStorageMounted()
                ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R //android 11
                ? Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) +
                File.separator +
                "DCIM" +
                File.separator +
                "sampleapp" :
                Environment.getExternalStorageDirectory().getPath() +
                        File.separator +
                        "DCIM" +
                        File.separator +
                        "sampleapp")
                : context.getFilesDir() + File.separator;
        File destDir = new File(path);
        if (!destDir.exists()) {
            // The result of mkdirs is not checked; the path is returned either way.
            destDir.mkdirs();
        }
        // The file name has no extension.
        return destDir.getAbsolutePath() + File.separator + System.currentTimeMillis();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getSaveDirectory(Context context) {
        String path = isExternalStorageMounted()
                ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R //android 11
                ? Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) +
                File.separator +
                "DCIM" +
                File.separator +
                "sampleapp" :
                Environment.getExternalStorageDirectory().getPath() +
                        File.separator +
                        "DCIM" +
                        File.separator +
                        "sampleapp")
                : context.getFilesDir() + File.separator;
        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        return destDir.getAbsolutePath() + File.separator;
    }

    /**
     * 获取视频宽高比与时长（秒）
     */
    public static Pair<String, String> getVideoInfo(final String videoPath) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
        // Exceptions from setDataSource reach the caller after the finally block releases the
        // retriever.
        retriever.setDataSource(videoPath);
        // Duration metadata is in milliseconds. If it is missing, the duration is 0.
        long duration = (long) AppUtil.parseDoubleOrDefault(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
        String vWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String vheight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // This value is used when the width or height is missing, unparsable or zero.
        String ratio = "0.56";
        if (AppUtil.parseDoubleOrDefault(vWidth, 0) != 0 && AppUtil.parseDoubleOrDefault(vheight, 0) != 0) {
            // The ratio is width over height, formatted by AppUtil.formatMoney.
            ratio = AppUtil.formatMoney(AppUtil.parseDoubleOrDefault(vWidth, 0) / AppUtil.parseDoubleOrDefault(vheight, 0));
        }
        // Duration is in whole seconds, truncated, so 65900 ms gives "65".
        return new Pair<>(ratio, duration / 1000 + "");
        } finally {
            try {
                // A failure in release is only logged, so it cannot replace the returned pair or
                // an earlier exception.
                retriever.release();
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
            }
        }

    }
}
