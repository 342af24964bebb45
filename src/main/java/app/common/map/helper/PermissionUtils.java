package app.common.map.helper;

import android.content.pm.PackageManager;

/**
 * Reads the outcome of a runtime permission request.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when the permission was part of the request and was not granted.
     */
    public static boolean isPermissionDenied(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] != PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
