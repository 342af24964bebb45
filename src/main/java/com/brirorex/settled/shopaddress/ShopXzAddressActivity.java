/*
 * Lets the user pick a shop location inside one administrative area, given by the "adcode" intent
 * extra, and returns it to the caller. onCreate calls initMap, which reads the intent extras,
 * creates the listeners and then starts a one-shot location fix once permission is granted. Each
 * time the camera stops, the centre pin bounces and the centre is reverse-geocoded. A successful
 * reverse-geocode triggers a nearby POI search that refills the lower list, while typing runs a
 * keyword search around the same centre. Tapping a POI in either list returns its title and
 * coordinates, but only if its adcode matches adCode.
 */
package com.brirorex.settled.shopaddress;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.core.AMapException;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import map.openresult.HeightListener;
import app.map.address.adapter.AddressInfoAdapter;
import app.map.address.adapter.AddressSearchAdapter;
import app.modules.settled.di.DaggerSettledComponent;
import app.modules.settled.shopaddress.ShopAddressPresenter;
import app.modules.settled.shopaddress.ShopAddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选址
 */
@Route(path = "/settled/shopxzaddress")
public class ShopXzAddressActivity extends BaseActivity<ShopAddressPresenter> implements ShopAddressView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Any non-empty text starts a keyword search, and clearing the text hides the results panel.
     */
    @BindView(R.id.edit_dzxx)
    public EditText etAddress;
    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.iv_center_location)
    public ImageView ivCenterLocation;
    /**
     * Shown while the field holds text and hidden whenever the keyword results panel is shown or
     * the text is cleared.
     */
    @BindView(R.id.view_yy)
    public View viewYy;

    /**
     * Container of the keyword results, made visible by searchKeyword and hidden when the text is
     * cleared.
     */
    @BindView(R.id.ll_recyclerView)
    public LinearLayout llRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_dtdz)
    public RecyclerView recyclerViewDtdz;


    /**
     * Shared by reference with poiAdapter and refilled in place, so click positions from the
     * adapter index straight into this list.
     */
    public List<PoiItem> poiItems = new ArrayList<>();
    public AddressSearchAdapter poiAdapter;

    /**
     * Backing list of nearbyAdapter, cleared and refilled on each nearby search result; tap
     * positions index into it.
     */
    public List<PoiItem> nearbyPois;
    public AddressInfoAdapter nearbyAdapter;


    /**
     * Taken from the "city" intent extra and passed as the third argument of each keyword
     * PoiSearch.Query.
     */
    public String city;


    /**
     * Starts at 18 and is overwritten from the camera on every stop, so animateToLocation keeps
     * whatever zoom the user chose.
     */
    public float zoomLevel = 18f;
    public AMap aMap;
    public UiSettings uiSettings;
    public Marker centerMarker;
    /**
     * Map centre, seeded from the "lat"/"lng" extras (0.0 when absent) and then overwritten on
     * each camera stop; it is the centre of both POI searches.
     */
    public double currentLat;
    public double currentLng;
    public AMapLocationClient locationClient = null;
    public AMapLocationListener locationListener;
    /**
     * Holds a default instance until ensureLocationClient replaces it with createLocationOption's
     * configuration.
     */
    public AMapLocationClientOption locationOption = new AMapLocationClientOption();
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Set only on a successful fix whose adcode is then compared; moveToLastLocation reads it.
     */
    public AMapLocation lastLocation;
    public ObjectAnimator centerAnimator;
    public PoiSearch nearbySearch;
    public PoiSearch.Query nearbyQuery;
    public PoiSearch keywordSearch;
    /**
     * Latest keyword query; keywordSearchListener ignores any result whose query is not equal to
     * it.
     */
    public PoiSearch.Query keywordQuery;
    /**
     * Area code from the "adcode" extra; both the location fix and a chosen POI are compared
     * against it.
     */
    public String adCode = "";
    public GeocodeSearch.OnGeocodeSearchListener geocodeListener;
    public PoiSearch.OnPoiSearchListener keywordSearchListener;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Builds the injection component from the app component and a ServiceModule bound to this
     * activity, then injects this activity.
     */
    @Override
    public void initView2() {
        DaggerSettledComponent.Builder builder = DaggerSettledComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(new ServiceModule(this));
        builder.build().injectShopXzAddress(this);
    }

    /**
     * Wires the toolbar, both result lists and the text watcher; map and location setup happen
     * separately in initMap.
     */
    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.settled_049));
        setStateBarWhite(toolbar);
        poiAdapter = new AddressSearchAdapter(this, poiItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(poiAdapter);
        poiAdapter.setListener(new HeightListener() {
            @Override
            public void onHeightChanged(int pos) {
                // A tapped keyword result is handed to finishWithPoi, which either returns it or
                // shows a toast.
                finishWithPoi(poiItems.get(pos));
            }
        });

        nearbyPois = new ArrayList<>();
        nearbyAdapter = new AddressInfoAdapter(this, nearbyPois);
        recyclerViewDtdz.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDtdz.setAdapter(nearbyAdapter);
        nearbyAdapter.setListener(new HeightListener() {
            @Override
            public void onHeightChanged(int pos) {
                try {
                    // The map is moved before finishWithPoi, so if the POI lies outside adCode the
                    // activity stays open, centred on that POI. Any exception, such as from a POI
                    // without coordinates, is printed and the tap is ignored.
                    animateToLocation(
                            nearbyPois.get(pos).getLatLonPoint().getLatitude(),
                            nearbyPois.get(pos).getLatLonPoint().getLongitude()
                    );
                    finishWithPoi(nearbyPois.get(pos));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is not trimmed here, so spaces alone still start a search, while the
                // adapter's highlight keyword is trimmed.
                if (s.toString().length() != 0) {
                    searchKeyword(s.toString(), city, new LatLonPoint(currentLat, currentLng));
                    // searchKeyword has just hidden viewYy, so this later call is what leaves it
                    // visible while text is present.
                    viewYy.setVisibility(View.VISIBLE);
                } else {
                    // Emptied in place so the adapter, which shares this list, drops the old
                    // results.
                    poiItems.clear();
                    poiAdapter.setItemsWithKeyword(poiItems, "");
                    llRecyclerView.setVisibility(View.GONE);
                    viewYy.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.settled_act_shop_address;
    }

    @Override
    public void initData() {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initMap uses the map view field, which must already be bound when it runs.
        super.onCreate(savedInstanceState);
        initMap(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden while etAddress still has a window token; after that the location
        // client and the map view are released before super.onDestroy.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etAddress.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the activity lifecycle forwarded; onResume and onSaveInstanceState below
        // do the same.
        map.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 321 is the request code sent by checkLocationPermission, which only requests on M and
        // above. Only the first result, fine location, decides the outcome.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // an interrupted permission request delivers no results
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // On denial a centred toast is shown and no location fix is started.
                Toast mToast = Toast.makeText(this, AppUtil.getString2(this, R.string.settled_050), Toast.LENGTH_LONG);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            } else {
                // Permission was granted, so the one-shot location fix can start now.
                startLocating();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * map.onCreate must run before getMap. initListeners must run before checkLocationPermission,
     * because ensureLocationClient attaches locationListener, which would otherwise still be null.
     * The extras must also be read first, since that listener compares adCode and uses
     * currentLat/currentLng.
     */
    public final void initMap(Bundle savedInstanceState) {
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        aMap.setMyLocationEnabled(false);
        uiSettings.setLogoBottomMargin(-60);

        initListeners();

        // Lifts the centre pin 40 pixels and drops it back over 800 ms, played as a bounce on each
        // camera stop.
        centerAnimator = ObjectAnimator.ofFloat(
                ivCenterLocation,
                "translationY",
                0, -40f, 0f
        );
        centerAnimator.setDuration(800);

        city = getIntent().getStringExtra("city");
        adCode = getIntent().getStringExtra("adcode");
        // Missing extras default to 0.0, which then becomes the search centre until the camera
        // first stops.
        currentLat = getIntent().getDoubleExtra("lat", 0.0);
        currentLng = getIntent().getDoubleExtra("lng", 0.0);

        checkLocationPermission();
    }


    /**
     * Returns "address" (the POI title), "lat" and "lng" with RESULT_OK only when the POI's adcode
     * equals adCode. For example, a POI in area B while adCode is A gets the settled_054 toast,
     * and the activity stays open.
     */
    public final void finishWithPoi(PoiItem poi) {
        if (poi.getAdCode().equals(adCode)) {
            Intent result = new Intent();
            result.putExtra("address", poi.getTitle());
            result.putExtra("lat", poi.getLatLonPoint().getLatitude());
            result.putExtra("lng", poi.getLatLonPoint().getLongitude());
            setResult(Activity.RESULT_OK, result);
            finish();
        } else {
            showToast2(AppUtil.getString2(this, R.string.settled_054));
        }
    }

    /**
     * A new GeocodeSearch is made per call, with a 3000 radius around the point. If construction
     * fails, the call returns silently and the nearby list is not refreshed for this camera stop.
     */
    public final void reverseGeocode(double lat, double lng) {
        GeocodeSearch geocodeSearch;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(lat, lng),
                3000f,
                GeocodeSearch.AMAP
        );
        geocodeSearch.getFromLocationAsyn(query);
        // The listener is attached after the asynchronous request is sent; geocodeListener only
        // uses success to trigger searchNearby.
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
    }

    public final void initListeners() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition != null) {
                    zoomLevel = cameraPosition.zoom;
                    currentLat = cameraPosition.target.latitude;
                    currentLng = cameraPosition.target.longitude;

                    startCenterAnimation();
                    reverseGeocode(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
            }
        });

        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    try {
                        stopLocation();
                        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            lastLocation = location;
                            if (location.getAdCode().equals(adCode)) {
                                moveToLastLocation();
                            } else {
                                animateToLocation(currentLat, currentLng);
                            }
                        } else {
                            showLocationError(location.getErrorCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // The reverse-geocode result is not read; code 1000 with a non-null result only
                // triggers a nearby search using the current field text as keyword.
                if (rCode == 1000 && result != null) {
                    searchNearby(
                            etAddress.getText().toString(),
                            "",
                            new LatLonPoint(currentLat, currentLng)
                    );
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) { }
        };

        keywordSearchListener = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // Only code 1000 results for the latest keywordQuery replace the list, and the
                // view then scrolls back to the top.
                if (code == 1000 && result != null && result.getQuery() != null) {
                    if (result.getQuery().equals(keywordQuery)) {
                        poiItems.clear();
                        poiItems.addAll(result.getPois());
                        if (poiAdapter != null) {
                            poiAdapter.setItemsWithKeyword(poiItems, etAddress.getText().toString().trim());
                            poiAdapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(0);
                        }
                    }
                }
            }
            @Override
            public void onPoiItemSearched(PoiItem item, int code) { }
        };
    }

    /**
     * A running bounce is not restarted, so quick successive camera stops do not stack animations.
     */
    public final void startCenterAnimation() {
        if (centerAnimator != null && !centerAnimator.isRunning()) {
            centerAnimator.start();
        }
    }

    /**
     * Depends on lastLocation being non-null; it is only called right after lastLocation is set.
     */
    public final void moveToLastLocation() {
        animateToLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
        updateCenterMarker(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    /**
     * Uses the stored zoomLevel rather than a fixed zoom. The camera move then fires
     * onCameraChangeFinish, which starts a reverse-geocode.
     */
    public final void animateToLocation(double lat, double lng) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(lat, lng),
                    zoomLevel
            ));
        }
    }

    /**
     * The marker is created once, on first use, and only repositioned afterwards.
     */
    public final void updateCenterMarker(double lat, double lng) {
        if (centerMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.location_blue)
                    ))
                    .draggable(true);
            centerMarker = aMap.addMarker(markerOptions);
        }
        centerMarker.setPosition(new LatLng(lat, lng));
    }

    /**
     * Asks for the first page of up to 30 POIs, bounded to 10000 around the given point when it is
     * non-null. Each call replaces nearbyQuery and nearbySearch and installs a fresh listener.
     */
    public void searchNearby(String keyword, String category, LatLonPoint from) {
        nearbyQuery = new PoiSearch.Query(keyword, "", category);
        nearbyQuery.setPageSize(30);
        nearbyQuery.setPageNum(0);

        try {
            nearbySearch = new PoiSearch(this, nearbyQuery);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        nearbySearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                if (code == 1000) {
                    if (result != null && result.getQuery() != null) {
                            // Only code 1000 results with a query replace the list; the new items
                            // are handed to nearbyAdapter, and the view scrolls to the top.
                            nearbyPois.clear();
                            nearbyPois.addAll(result.getPois());
                            nearbyAdapter.setItems(nearbyPois);
                            recyclerViewDtdz.smoothScrollToPosition(0);
                    }
                }
            }
            @Override
            public void onPoiItemSearched(PoiItem item, int code) { }
        });

        if (from != null) {
            int radius = 10000;
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(from, radius, true);
            nearbySearch.setBound(bound);
        }
        nearbySearch.searchPOIAsyn();
    }

    /**
     * Same query shape as searchNearby, but results go through keywordSearchListener. The results
     * panel is shown as soon as the request is sent, before any result arrives.
     */
    public void searchKeyword(String keyword, String category, LatLonPoint from) {
        keywordQuery = new PoiSearch.Query(keyword, "", category);
        keywordQuery.setPageSize(30);
        keywordQuery.setPageNum(0);

        try {
            keywordSearch = new PoiSearch(this, keywordQuery);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        keywordSearch.setOnPoiSearchListener(keywordSearchListener);
        if (from != null) {
            int radius = 10000;
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(from, radius, true);
            keywordSearch.setBound(bound);
        }
        keywordSearch.searchPOIAsyn();
        llRecyclerView.setVisibility(View.VISIBLE);
        viewYy.setVisibility(View.GONE);
    }

    /**
     * Runtime permissions exist only from M on; below that, locating starts directly. Both
     * permissions must be granted, otherwise both are requested with code 321.
     */
    public final void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int perm1 = ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    locationPermissions[0]
            );
            int perm2 = ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    locationPermissions[1]
            );

            if (perm1 != PackageManager.PERMISSION_GRANTED ||
                    perm2 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, locationPermissions, 321);
            } else {
                startLocating();
            }
        } else {
            startLocating();
        }
    }

    /**
     * Returns without locating if the client could not be created.
     */
    public void startLocating() {
        ensureLocationClient();
        if (locationClient == null) {
            return;
        }
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Creates the client only once; on failure locationClient stays null, and later calls retry.
     */
    public final void ensureLocationClient() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationOption = createLocationOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
        }
    }

    /**
     * One-shot, high-accuracy fix with a 30000 ms HTTP timeout. setNeedAddress(true) matters
     * because locationListener compares the fix's adcode with adCode.
     */
    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption opt = new AMapLocationClientOption();
        opt.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        opt.setGpsFirst(false);
        opt.setHttpTimeOut(30000);
        opt.setInterval(2000);
        opt.setNeedAddress(true);
        opt.setOnceLocation(true);
        opt.setOnceLocationLatest(true);
        opt.setSensorEnable(false);
        opt.setWifiScan(true);
        opt.setMockEnable(true);
        return opt;
    }

    public final void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Unlisted codes keep the generic prefix plus the number, for example code 5; codes 4, 7, 12,
     * 18 and 19 are replaced by specific hints.
     */
    public final void showLocationError(int code) {
        String msg = "定位错误码：" + code;
        switch (code) {
            case 4:
                msg = "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。";
                break;
            case 7:
                msg = "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。";
                break;
            case 12:
                msg = "请在设备的设置中开启app的定位权限。";
                break;
            case 18:
                msg = "建议手机关闭飞行模式，并打开WIFI开关";
                break;
            case 19:
                msg = "建议手机插上sim卡，打开WIFI开关";
                break;
            default:
                break;
        }
        showToast2(msg);
    }

}
