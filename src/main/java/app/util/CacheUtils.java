/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory too. The size comes from a recursive walk that sums file lengths.
 * The total is then shown as a readable string, stepping up one unit per factor of 1024. Clearing
 * is a depth-first delete that removes children before their parent, and it also deletes each
 * cache directory itself.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 清除缓存
     * getCacheDir()方法用于获取/data/data/<application package>/cache目录
     * getExternalCacheDir()方法用于获取/mnt/sdcard/android/data/<application package>/cache目录
     *
     * @param context
     */
    public static void clearCache(Context context) {
        deleteDir(context.getCacheDir());
        // The external cache is touched only when the storage state is MEDIA_MOUNTED; the internal
        // cache above is cleared in every case.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 获取缓存大小
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static String getCacheSize(Context context) throws Exception {
        long size = getFileSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFileSize(context.getExternalCacheDir());
        }

        // Example: a total of 1536 bytes gives 1.5 KB, which formatSize renders as "1.50KB".
        return formatSize(size);
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param dir 将要删除的文件目录
     * @return boolean Returns "true" if all deletions were successful. If a deletion fails, the method stops attempting to delete and returns "false".
     */
    public static boolean deleteDir(File dir) {
        // A plain file skips the loop and goes straight to delete.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            for (int i = 0; i < children.length; i++) {
                // Children go first because File.delete cannot remove a non-empty directory; the
                // first failure stops the walk and leaves the remaining children in place.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }

    /**
     * 获取目录文件大小
     *
     * @param dir
     * @return
     * @throws Exception
     */
    public static long getFileSize(File dir) throws Exception {
        long size = 0;
        try {
            File[] flist = dir.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    // A subdirectory adds the recursive total of its contents, and a file adds its
                    // byte length.
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the size summed so far is returned. This includes
            // listFiles returning null for a missing or unreadable directory.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    public static String formatSize(double size) {
        // Each unit is 1024 of the previous one, and the first unit whose value is below 1 wins.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 bytes the raw double is appended, so 512 gives "512.0Byte".
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Passing through Double.toString gives BigDecimal the short decimal form of the
            // double, not its full binary expansion, before it rounds half up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
