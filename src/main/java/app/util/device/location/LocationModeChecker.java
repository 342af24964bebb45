package app.util.device.location;

import android.content.Context;
import android.location.LocationManager;

import com.brirorex.baselib.base.BaseApplication;

/**
 * Tells whether the device's location mode is high accuracy: satellite and network positioning
 * both switched on.
 */
public final class LocationModeChecker {

    private LocationModeChecker() {
    }

    public static boolean isHighAccuracyAvailable() {
        LocationManager manager = (LocationManager) BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
