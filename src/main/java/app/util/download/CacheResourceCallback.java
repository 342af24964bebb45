package app.util.download;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Gives the picture picker a local copy of a picture it shows from the network: the file Glide
 * keeps in its cache, downloading it first when needed.
 */
public class CacheResourceCallback implements CacheResourcesEngine {

    public static CacheResourceCallback instance;

    public static synchronized CacheResourceCallback getInstance() {
        if (instance == null) {
            instance = new CacheResourceCallback();
        }
        return instance;
    }

    /**
     * The cached file's path, or "" when the picture can't be had.
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file == null ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
