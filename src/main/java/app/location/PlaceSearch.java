/*
 * Wraps Google Maps web-service lookups and an Android LocationManager fix, and delivers every
 * result as an EventBus post rather than a return value. Requests go out through EasyHttp. On
 * success the JSON is parsed with GsonHelper, tagged with the query coordinates, and posted only
 * when its status is "OK"; HTTP errors surface as a toast. Reverse geocoding is a chain: a geocode
 * lookup yields a place_id, and fetchPlaceDetails expands it and posts it. searchNearestPlace
 * feeds the same chain or falls back to it. requestLocation geocodes the device position locally,
 * stores it in the login prefs, then posts a location event.
 */
package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.brirorex.map.bean.GoogleAddressListBean;
import com.brirorex.map.bean.LocationEventBean;
import com.brirorex.map.bean.SearchResultBean;
import com.brirorex.map.bean.SecondLocationEventBean;
import com.brirorex.map.bean.TextSearchResultBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.toast.ToastUtils2;
import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

public class PlaceSearch {

    /**
     * 反地理位置搜索
     */
    public static void reverseGeocode(final String lat, final String lng, final String mapKey) {
        // Delegates entirely; the resulting GoogleAddressListBean arrives later on EventBus from
        // fetchPlaceDetails, not from this call.
        reverseGeocodeDetailed(lat, lng, mapKey);
    }

    /**
     * 附近地点搜索
     */
    public static void nearbySearch(final String lat, final String lng, String st, final String mapKey) {
        // st is passed straight through as the search radius, which the Places API reads in
        // metres. lat and lng are joined unencoded, so they must already be plain decimal strings.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + lat + "," + lng
                + "&radius=" + st + "&key=" + mapKey;
        EasyHttp.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.log(s);
                // The bean is stamped with the request coordinates so subscribers receive the
                // queried point alongside the results. Any status other than "OK" is dropped
                // without an event or a toast.
                SearchResultBean searchResultBean = GsonHelper.fromJson(s, SearchResultBean.class);
                searchResultBean.setLat(lat);
                searchResultBean.setLng(lng);
                if ("OK".equals(searchResultBean.getStatus())) {
                    EventBus.getDefault().post(searchResultBean);
                }
            }
        });

    }

    /**
     * 周边推荐
     */
    public static void textSearch(final String keyWord, final String mapKey, final String srpos, final String destPos) {
        // the API key is masked in the logged URL
        LogUtil.log("https://maps.googleapis.com/maps/api/place/textsearch/json?query=" + keyWord + "&radius=1000"
                + PrefsStore.getLoginStore().getStringOrEmpty("city")
                + "&key=***" + "&location=" + srpos);
        // keyWord and destPos are URI-encoded, while srpos goes in raw. A non-empty destPos
        // appends "+in+<place>" to the query, e.g. keyWord "cafe" and destPos "Paris" give
        // query=cafe+in+Paris. The logged URL above differs: it appends the stored city right
        // after the radius and omits destPos.
        String url = "https://maps.googleapis.com/maps/api/place/textsearch/json?query=" + Uri.encode(keyWord)
                + (EmptyUtils.isNotEmpty(destPos) ? "+in+" + Uri.encode(destPos) : "") + "&radius=1000&key=" + mapKey + "&location=" + srpos;
        EasyHttp.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.log(s);
                TextSearchResultBean searchResultBean = GsonHelper.fromJson(s, TextSearchResultBean.class);
                // srpos must have the form "lat,lng": "22.5,114.1" sets lat "22.5" and lng
                // "114.1". A string without a comma throws here, inside the success callback.
                searchResultBean.setLat(srpos.split(",")[0]);
                searchResultBean.setLng(srpos.split(",")[1]);
                if ("OK".equals(searchResultBean.getStatus())) {
                    EventBus.getDefault().post(searchResultBean);
                }
            }
        });
    }

    /**
     * Reads the last known fix first and then registers a one-shot listener; the same isPrimary
     * flag picks LocationEventBean or SecondLocationEventBean for both results.
     */
    public static void requestLocation(Context context, boolean isPrimary) {
        //1.获取位置管理器  
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //2.获取位置提供器，GPS或是NetWork  
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        // Network is preferred over GPS whenever both are enabled. If neither is enabled, the
        // method shows a toast and posts no event.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            ToastUtils2.show("No location provider to use");
            return;
        }
        //3.获取上次的位置
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
                ) {
            // Without fine or coarse permission the method returns silently: no cached event, no
            // listener and no toast, so callers waiting on EventBus receive nothing.
            return;
        }
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            Geocoder gc = new Geocoder(context, Locale.getDefault());
            List<Address> locationList = null;
            try {
                // Only the first address is used. If the geocoder returns none, get(0) throws and
                // the catch below swallows it, so the cached path then posts no event at all.
                locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Stored latitude and longitude come from the geocoded Address, while the posted
                // event carries the raw Location coordinates, so the two can differ slightly. The
                // prefs are written before the post.
                PrefsStore.getLoginStore().putString2("latitude", locationList.get(0).getLatitude() + "");
                PrefsStore.getLoginStore().putString2("longitude", locationList.get(0).getLongitude() + "");
                PrefsStore.getLoginStore().putString2("city", locationList.get(0).getLocality());
                PrefsStore.getLoginStore().putString2("address", locationList.get(0).getAddressLine(0));
                // "adcode" is never written here, so the event carries whatever an earlier step
                // stored. The event type follows isPrimary.
                if (isPrimary) {
                    EventBus.getDefault().post(new LocationEventBean(PrefsStore.getLoginStore().getStringOrEmpty("adcode"), location.getLatitude(), location.getLongitude(), locationList.get(0).getAddressLine(0), isPrimary));
                } else {
                    EventBus.getDefault().post(new SecondLocationEventBean(PrefsStore.getLoginStore().getStringOrEmpty("adcode"), location.getLatitude(), location.getLongitude(), locationList.get(0).getAddressLine(0), isPrimary));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //4.监听位置的变化  
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    // The listener captures context and locationManager, so the Context stays
                    // referenced until the first update arrives.
                    Geocoder gc = new Geocoder(context, Locale.getDefault());
                    List<Address> locationList = null;
                    try {
                        locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        PrefsStore.getLoginStore().putString2("latitude", locationList.get(0).getLatitude() + "");
                        PrefsStore.getLoginStore().putString2("longitude", locationList.get(0).getLongitude() + "");
                        PrefsStore.getLoginStore().putString2("city", locationList.get(0).getLocality());
                        PrefsStore.getLoginStore().putString2("address", locationList.get(0).getAddressLine(0));
                        if (isPrimary) {
                            EventBus.getDefault().post(new LocationEventBean(PrefsStore.getLoginStore().getStringOrEmpty("adcode"), location.getLatitude(),
                                    location.getLongitude(), locationList.get(0).getAddressLine(0), isPrimary));
                        } else {
                            EventBus.getDefault().post(new SecondLocationEventBean(PrefsStore.getLoginStore().getStringOrEmpty("adcode"), location.getLatitude(),
                                    location.getLongitude(), locationList.get(0).getAddressLine(0), isPrimary));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the cached path, a geocoding failure here still posts an event,
                        // with the raw coordinates and an empty address.
                        if (isPrimary) {
                            EventBus.getDefault().post(new LocationEventBean(PrefsStore.getLoginStore().getStringOrEmpty("adcode"), location.getLatitude(),
                                    location.getLongitude(), "", isPrimary));
                        } else {
                            EventBus.getDefault().post(new SecondLocationEventBean(PrefsStore.getLoginStore().getStringOrEmpty("adcode"), location.getLatitude(),
                                    location.getLongitude(), "", isPrimary));
                        }
                    }
                } else {
                    if (isPrimary) {
                        // A null location yields a sticky event with zero coordinates and address
                        // "0", so a subscriber that registers later still receives this outcome.
                        EventBus.getDefault().postSticky(new LocationEventBean("", 0, 0, "0", isPrimary));
                    } else {
                        EventBus.getDefault().postSticky(new SecondLocationEventBean("", 0, 0, "0", isPrimary));
                    }
                }
                // Removing itself after the first callback makes the listener one-shot, whichever
                // branch ran above.
                locationManager.removeUpdates(this);
            }

            @Override
            public void onProviderDisabled(String provider) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }
        };
        // Updates are registered on the chosen provider, with a 2000 ms minimum interval
        // and a 10 m minimum distance. A caller can therefore receive two events: one from the
        // cached location and one from this listener.
        locationManager.requestLocationUpdates(locationProvider, 2000, 10,
                locationListener);
    }

    /**
     * Takes the place_id of the first geocode result and hands it to fetchPlaceDetails. A non-"OK"
     * status ends the chain with no event.
     */
    public static void reverseGeocodeDetailed(final String lat, final String lng, final String mapKey) {
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + lng + "&key=" + mapKey;
        EasyHttp.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.log(s);
                GoogleAddressListBean googleAddressListBean = GsonHelper.fromJson(s, GoogleAddressListBean.class);
                googleAddressListBean.setLat(lat);
                googleAddressListBean.setLng(lng);
                if ("OK".equals(googleAddressListBean.getStatus())) {
                    String placeId = googleAddressListBean.getResults().get(0).getPlace_id();
                    fetchPlaceDetails(lat, lng, placeId, mapKey);
                }
            }
        });
    }

    public static void searchNearestPlace(final String lat, final String lng, final String mapKey) {
        // A 5 m radius keeps only places essentially at the point itself.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?"
                + "location=" + lat + "," + lng + "&radius=5&key=" + mapKey;
        EasyHttp.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.log(s);
                GoogleAddressListBean googleAddressListBean = GsonHelper.fromJson(s, GoogleAddressListBean.class);
                googleAddressListBean.setLat(lat);
                googleAddressListBean.setLng(lng);
                if ("OK".equals(googleAddressListBean.getStatus())) {
                    // With more than two results, the second one (index 1) is chosen: three
                    // results use results[1]. Two or fewer results, or any non-OK status, fall
                    // back to reverseGeocode, which ends in the same fetchPlaceDetails step.
                    if (googleAddressListBean.getResults().size() > 2) {
                        String placeId = googleAddressListBean.getResults().get(1).getPlace_id();
                        fetchPlaceDetails(lat, lng, placeId, mapKey);
                    } else {
                        reverseGeocode(lat, lng, mapKey);
                    }
                } else {
                    reverseGeocode(lat, lng, mapKey);
                }
            }
        });

    }

    /**
     * This is the last link of both lookup chains. The details response is parsed into the same
     * GoogleAddressListBean type and posted only on "OK", stamped with the original query point
     * rather than the place's own location.
     */
    public static void fetchPlaceDetails(final String lat, final String lng, String placeId, final String mapKey) {
        String url = "https://maps.googleapis.com/maps/api/place/details/json?place_id=" + placeId
                + "&key=" + mapKey;
        EasyHttp.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils2.show(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.log(s);
                GoogleAddressListBean googleAddressListBean = GsonHelper.fromJson(s, GoogleAddressListBean.class);
                googleAddressListBean.setLat(lat);
                googleAddressListBean.setLng(lng);
                if ("OK".equals(googleAddressListBean.getStatus())) {
                    EventBus.getDefault().post(googleAddressListBean);
                }
            }
        });
    }

}
