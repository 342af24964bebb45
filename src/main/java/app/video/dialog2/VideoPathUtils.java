/*
 * Builds paths under a txrtmp folder in the app's external files directory, creating the folder if
 * it is missing. Both methods return an empty string when that directory is unavailable.
 */
package app.video.dialog2;

import android.content.Context;

import com.brirorex.baselib.base.BaseApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoPathUtils {

    public static String getVideoOutputPath() {
        Context appContext = BaseApplication.getAppContext();
        File cacheFile = appContext.getExternalFilesDir(null);
        if (cacheFile == null) {
            return "";
        }
        String outputDirectory = cacheFile + File.separator + "txrtmp";
        File dir = new File(outputDirectory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The time is cut to whole seconds and formatted in the default time zone, so two calls in
        // the same second give the same file name.
        String timeuuid = String.valueOf(System.currentTimeMillis() / 1000);
        String sdf = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(Long.valueOf(timeuuid + "000")));
        String cover = String.format("TXVideo_%s.mp4", sdf);
        return dir + "/" + cover;
    }

    public static String getRecordDirectory() {
        Context appContext = BaseApplication.getAppContext();
        File cacheFile = appContext.getExternalFilesDir(null);
        if (cacheFile == null) {
            return "";
        }
        String outputDirectory = cacheFile + File.separator + "txrtmp";
        File dir = new File(outputDirectory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return outputDirectory;
    }
}
