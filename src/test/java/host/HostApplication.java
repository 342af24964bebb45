package host;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.robolectric.Shadows;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import cn.ralnoRex.MyApplication;
import stub.backend.Backend;

/**
 * The host's part under Robolectric, before MyApplication starts as it does on a device: starts the
 * backend stand-in and points the app's server settings (manifest meta-data BASE_URL, PAY_URL,
 * H5_URL) at it, and hands ARouter its route tables the way a device's dex scan would, through the
 * cache ARouter reads when the app version is unchanged. Everything else is MyApplication's own.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        Backend backend = Backend.start();
        try {
            PackageInfo info = Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
            Bundle meta = info.applicationInfo.metaData;
            if (meta == null) {
                meta = new Bundle();
                info.applicationInfo.metaData = meta;
            }
            for (String key : new String[]{"BASE_URL", "PAY_URL", "H5_URL"}) {
                meta.putString(key, backend.baseUrl());
            }
            SharedPreferences sp = getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            sp.edit().putStringSet("ROUTER_MAP", routeTables())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // ARouter initialises once per run and keeps the first test's application; point it at
        // this one, as a new process on a device would.
        try {
            for (String c : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                java.lang.reflect.Field f = Class.forName(c).getDeclaredField("mContext");
                f.setAccessible(true);
                f.set(null, this);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The generated route classes on the class path (the app's and arouter-api's own). */
    static Set<String> routeTables() throws Exception {
        Set<String> names = new HashSet<>();
        String pkg = "com/alibaba/android/arouter/routes";
        java.util.Enumeration<URL> dirs = HostApplication.class.getClassLoader().getResources(pkg);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                String n = f.getName();
                if (n.endsWith(".class") && n.startsWith("ARouter$$") && n.indexOf('$', 9) > 0) {
                    names.add(pkg.replace('/', '.') + "." + n.substring(0, n.length() - 6));
                }
            }
        }
        return names;
    }
}
