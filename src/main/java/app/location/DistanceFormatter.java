package app.location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Distance text and point conversions for the route screens.
 */
public final class DistanceFormatter {

    /**
     * Distance in metres as text: under a kilometre in whole metres ("850m"), from a kilometre on
     * in kilometres with one decimal ("1.5km").
     */
    public static String formatDistance(int metres) {
        if (metres < 1000) {
            return metres + "m";
        }
        return String.format(Locale.US, "%.1fkm", metres / 1000f);
    }

    /**
     * The search point as a map point.
     */
    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
