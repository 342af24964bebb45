/*
 * Runs a single high-accuracy AMap location fix that includes the address, and routes its result.
 * startLocation tears down any running client before putting a new one in the shared client field.
 * publish writes the fix's coordinates, adcode, city and address to the login prefs and posts an
 * event on the default EventBus; publishFailure posts placeholder values instead. reverseGeocode
 * is separate: an asynchronous address lookup whose result is written into two TextViews.
 */
package app.location;

import android.util.Log;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.map.bean.LocationEventBean;
import com.brirorex.map.bean.SecondLocationEventBean;

import org.greenrobot.eventbus.EventBus;

import app.util.PrefsStore;

/**
 * One-shot AMap location. One client runs at a time; starting again stops the previous one. A
 * caller's listener gets the raw result; without one, a fix is stored in the login prefs and
 * published as a LocationEventBean (primary) or SecondLocationEventBean, and a failure publishes
 * an empty one, sticky.
 */
public final class LocationHelper {

    public static final String TAG = "LocationHelper";

    /**
     * Held until the next start or stopLocation; a one-shot fix does not clear it.
     */
    public static AMapLocationClient client;

    public static void startLocation(AMapLocationListener listener) {
        // Without a flag the result counts as primary and goes out as a LocationEventBean.
        startLocation(listener, true);
    }

    public static void startLocation(AMapLocationListener listener, boolean isPrimary) {
        // The old client is stopped and destroyed first, so an earlier request stops reporting
        // before the new one starts.
        stopLocation();
        try {
            client = new AMapLocationClient(BaseApplication.getAppContext());
        } catch (Exception e) {
            Log.e(TAG, "location client not available", e);
            if (listener == null) {
                publishFailure(isPrimary);
            }
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        // The default listener captures isPrimary so the fix goes out as the matching event type.
        client.setLocationListener(listener != null ? listener : location -> publish(location, isPrimary));
        client.startLocation();
    }

    public static void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    public static void publish(AMapLocation location, boolean isPrimary) {
        // Any error code other than 0 counts as a failure, like a null result.
        if (location == null || location.getErrorCode() != 0) {
            publishFailure(isPrimary);
            return;
        }
        PrefsStore store = PrefsStore.getLoginStore();
        // Coordinates are stored as text by concatenation; a null adcode, city or address becomes
        // "" in the prefs, though the events below pass them on as they are.
        store.putString2("latitude", location.getLatitude() + "");
        store.putString2("longitude", location.getLongitude() + "");
        store.putString2("adcode", location.getAdCode() == null ? "" : location.getAdCode());
        store.putString2("city", location.getCity() == null ? "" : location.getCity());
        store.putString2("address", location.getAddress() == null ? "" : location.getAddress());
        if (isPrimary) {
            EventBus.getDefault().post(new LocationEventBean(location.getAdCode(), location.getLatitude(),
                    location.getLongitude(), location.getAddress(), true));
        } else {
            EventBus.getDefault().post(new SecondLocationEventBean(location.getAdCode(), location.getLatitude(),
                    location.getLongitude(), location.getAddress(), false));
        }
    }

    public static void publishFailure(boolean isPrimary) {
        if (isPrimary) {
            // Sticky, so a subscriber that registers later still receives the failure; the
            // placeholders are adcode "", coordinates 0 and 0, and address "0".
            EventBus.getDefault().postSticky(new LocationEventBean("", 0, 0, "0", true));
        } else {
            EventBus.getDefault().postSticky(new SecondLocationEventBean("", 0, 0, "0", false));
        }
    }

    /**
     * Looks up the address of the location's coordinates and shows it: the formatted address in
     * tvAddress, the city in tvCity. A failed lookup leaves both as they are.
     */
    public static void reverseGeocode(AMapLocation location, TextView tvAddress, TextView tvCity) {
        GeocodeSearch search;
        try {
            // The GeocodeSearch constructor declares AMapException; when it is thrown nothing is
            // shown.
            search = new GeocodeSearch(tvAddress.getContext());
        } catch (AMapException e) {
            Log.e(TAG, "geocode search not available", e);
            return;
        }
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                // Any code other than CODE_AMAP_SUCCESS, or a missing result, returns without
                // touching the views.
                if (code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress address = result.getRegeocodeAddress();
                tvAddress.setText(address.getFormatAddress());
                tvCity.setText(address.getCity());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // Searches within 200 metres of the point, taking the coordinates in AMap's own system;
        // the answer arrives in onRegeocodeSearched.
        search.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }
}
