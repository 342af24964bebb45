/*
 * Starts a one-off location request unless the login store's "useDefault" flag is set, using
 * PlaceSearch when the language route check passes and LocationHelper otherwise; stopping always
 * goes to LocationHelper.
 */
package app.location;

import android.content.Context;

import app.util.AppAvailability;
import app.util.PrefsStore;

public class LocationHelper2 {

    /**
     * 启动一次定位
     */
    public static void requestLocation(Context context, boolean isPrimary){
        if (!PrefsStore.getLoginStore().getBoolean("useDefault")) {
            if (AppAvailability.isLanguageRouteAvailable(context)) {
                PlaceSearch.requestLocation(context, isPrimary);
            } else {
                LocationHelper.startLocation(null, isPrimary);
            }
        }
    }

    public static void stopLocation(){
        LocationHelper.stopLocation();
    }

}
