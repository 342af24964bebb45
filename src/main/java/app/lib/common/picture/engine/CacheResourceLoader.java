package app.lib.common.picture.engine;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Gives the picture selector the local file of a picture it shows from the network, from Glide's
 * download cache (loading it there first when needed). The selector calls it off the main thread.
 */
public class CacheResourceLoader implements CacheResourcesEngine {

    public static CacheResourceLoader instance;

    public static CacheResourceLoader getInstance() {
        if (instance == null) {
            synchronized (CacheResourceLoader.class) {
                if (instance == null) {
                    instance = new CacheResourceLoader();
                }
            }
        }
        return instance;
    }

    public static CacheResourceLoader create() {
        return getInstance();
    }

    /**
     * The cached file's path, or "" when the picture can't be had.
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
