/*
 * Built once when the class loads; GSON and getGson give the same instance.
 */
package common.gson;

import com.google.gson.Gson;

/**
 * 进程内共用的一个 Gson
 */
public final class GsonHolder {

    public static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
