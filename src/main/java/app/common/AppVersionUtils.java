package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brirorex.baselib.base.BaseApplication;

/**
 * Compares a version name from the server with the installed one.
 */
public final class AppVersionUtils {

    /**
     * Positive when version is newer than the installed version, negative when older, 0 when
     * equal. Parts are compared as numbers from the left ("1.10" is newer than "1.9"); a missing
     * part counts as 0 and a part that is not a number compares as text.
     */
    public static int compareVersion(String version) {
        return compareVersion(version, getVersionName(BaseApplication.getAppContext()));
    }

    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            String p1 = i < parts1.length ? parts1[i].trim() : "0";
            String p2 = i < parts2.length ? parts2[i].trim() : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(p1.isEmpty() ? "0" : p1), Long.parseLong(p2.isEmpty() ? "0" : p2));
            } catch (NumberFormatException e) {
                result = p1.compareTo(p2);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
