/*
 * Permission callback that reports the outcome of a location permission request back to a WebView
 * geolocation prompt for one origin.
 */
package app.web;

import android.webkit.GeolocationPermissions;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 位置授权回调
 */
public final class GeolocationPermissionCallback implements OnPermissionCallback {

    private final GeolocationPermissions.Callback callback;
    private final String origin;

    public GeolocationPermissionCallback(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        // Passes all as the allow flag, so a partial grant denies the origin; true for retain asks
        // WebView to remember the decision.
        callback.invoke(origin, all, true);
    }
}
