/*
 * Downloads a URL through Glide and returns the resulting local file; the caller waits until it is
 * done, and any failure is printed and returns null.
 */
package app.util.download;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

public class FileDownloader {
    public static File downloadFile(Context context, String url) {
        try {
            // get() blocks, so call this method off the main thread.
            return Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
