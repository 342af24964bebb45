/*
 * Wraps named SharedPreferences files in cached PrefsStore objects, one per name. Adds typed
 * getters with defaults, apply-based setters, a JSON encoding for string-to-int maps, and a logout
 * routine. getStore creates each store on first request and reuses it afterwards; getLoginStore is
 * the store other helpers read for login state, flags and ids. Every write uses apply, so readers
 * in the process see a value at once while the disk write happens in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.brirorex.baselib.base.BaseApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for storing and loading values in SharedPreferences.
 */
public final class PrefsStore {

    public static String loginPrefsName = "user_login_data";
    public static String efunPrefsName = "user_efun_data";
    public static String evPrefsName = "user_ev_data";

    /**
     * Cache of stores keyed by file name; getStore fills it lazily and nothing here removes
     * entries.
     */
    public static Map<String, PrefsStore> instances = new HashMap<String, PrefsStore>();
    /**
     * 返回SP里保存的登录信息
     */
    public static PrefsStore getLoginStore() {
        return getStore(loginPrefsName);
    }

    public static PrefsStore getEfunStore() {
        return getStore(efunPrefsName);
    }

    public static PrefsStore getStore(String tag) {


        // Default prefs name
        if (isBlank(tag)) {
            // A null or whitespace-only tag falls back to the spUtils file, so getStore(null) and
            // getStore(" ") return the same store.
            tag = "spUtils";
        }

        PrefsStore instance = instances.get(tag);
        if (instance == null) {
            instance = new PrefsStore(tag);
            instances.put(tag, instance);
        }
        return instance;
    }

    /**
     * Returns true if the string is null or contains only whitespace.
     *
     * @param str the string to be examined
     * @return true if str is null, empty or whitespace only
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int len = str.length();
        // Character.isWhitespace decides, so tabs and newlines count as blank too.
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 存储信息
     *
     * @param k
     * @param v
     */
    public void putString2(final @NonNull String k, final @NonNull String v) {
        // Each put opens and applies its own editor, so several puts in a row are separate writes.
        prefs.edit().putString(k, v).apply();
    }

    public void putBoolean2(final @NonNull String k, final @NonNull boolean b) {
        prefs.edit().putBoolean(k, b).apply();
    }

    /**
     * Get string with default
     *
     * @param k
     * @param d
     * @return stored or default string
     */
    public String getString(final @NonNull String k, final @NonNull String d) {
        return prefs.getString(k, d);
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(final @NonNull String k) {
        // Unlike getStringOrEmpty, callers must handle a null result here.
        return prefs.getString(k, null);
    }

    public String getStringOrEmpty(final @NonNull String k) {
        return getString(k, "");
    }

    public boolean getBoolean(final @NonNull String k) {
        return getBoolean(k, false);
    }

    public boolean getBoolean(final @NonNull String k, final boolean d) {
        return prefs.getBoolean(k, d);
    }

    public Set<String> getStringSetOrEmpty(final @NonNull String k) {
        // SharedPreferences may return its internal set, which callers should copy before changing
        // it.
        return getStringSet(k, Collections.emptySet());
    }

    public Set<String> getStringSet(final @NonNull String k, final @NonNull Set<String> d) {
        return prefs.getStringSet(k, d);
    }

    public SharedPreferences prefs;

    public PrefsStore(String prefsName) {
        // BaseApplication's instance must exist before any store is first requested, since the
        // constructor opens the file through it.
        prefs = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }


    public void remove2(final @NonNull String k) {
        prefs.edit().remove(k).apply();
    }

    public int getIntOrNegative(final @NonNull String k) {
        // A stored -1 cannot be told apart from a missing key.
        return getInt(k, -1);
    }

    public int getInt(final @NonNull String k, final int d) {
        return prefs.getInt(k, d);
    }

    public void putInt2(final @NonNull String k, final int i) {
        prefs.edit().putInt(k, i).apply();
    }

    /**
     * Reads a JSON array of objects and merges the keys of every object into one ordered map,
     * where a later key overwrites an earlier one. A missing key reads as "", whose parse fails
     * and gives an empty map; a failure midway keeps the entries read so far. Example:
     * [{"a":1},{"b":2,"a":3}] gives {a=3, b=2}.
     */
    public Map<String, Integer> getIntMap(final @NonNull String k) {
        String v = getStringOrEmpty(k);

        Map<String, Integer> map = new LinkedHashMap<String, Integer>();
        try {
            JSONArray ja = new JSONArray(v);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                JSONArray names = jo.names();
                if (names != null) {
                    for (int j = 0; j < names.length(); j++) {
                        String key = names.getString(j);
                        int value = jo.getInt(key);
                        map.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
        }
        return map;
    }

    public void putIntMap(final @NonNull String k, final @NonNull Map<String, Integer> v) {
        // Writes the whole map as a one-element array, the shape getIntMap reads back. For
        // example, {a=1, b=2} becomes [{"a":1,"b":2}].
        JSONArray ja = new JSONArray();
        JSONObject jo = new JSONObject();
        for (Map.Entry<String, Integer> e : v.entrySet()) {
            try {
                jo.put(e.getKey(), e.getValue());
            } catch (JSONException jex) {
            }
        }
        ja.put(jo);

        prefs.edit().putString(k, ja.toString()).apply();
    }

    public long getLong(final @NonNull String k, final long d) {
        return prefs.getLong(k, d);
    }

    public void putLong2(final @NonNull String k, final long v) {
        prefs.edit().putLong(k, v).apply();
    }

    public void putStringSet2(final @NonNull String k, final @NonNull Set<String> v) {
        prefs.edit().putStringSet(k, v).apply();
    }


    /**
     * 退出登录时，清除保存的数据
     */
    public static void logout() {
        // The server logout request is fire-and-forget: both callbacks are empty, and local state
        // is cleared right away without waiting for it.
        EasyHttp.post("appnew.php?c=user&act=logOuts").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }


            @Override
            public void onSuccess(String s) {
            }
        });
        // Removes the stored credential and profile keys one by one, each with its own apply.
        PrefsStore.getLoginStore().remove2("uid");
        PrefsStore.getLoginStore().remove2("password");
        PrefsStore.getLoginStore().remove2("logintype");
        PrefsStore.getLoginStore().remove2("logo");
        PrefsStore.getLoginStore().remove2("username");
        PrefsStore.getLoginStore().remove2("TOKEN");
        PrefsStore.getLoginStore().remove2("SignBean");

        // islogin is the flag LoginGuard.checkLogin reads, so later checks send the user to the
        // login page.
        PrefsStore.getLoginStore().putBoolean2("islogin", false);
        HttpParams hp = new HttpParams();
        hp.put("token", "");
        // The EasyHttp common token parameter is set to an empty string for later requests.
        EasyHttp.getInstance().addCommonParams(hp);
        // 0x120 is posted after local state is cleared, so subscribers already see the logged-out
        // store.
        EventBus.getDefault().post("0x120");
    }


}
