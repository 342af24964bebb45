/*
 * Shows a driving route on an AMap map from a start position to a shop's coordinates, and lets the
 * user pass that route on to the navigation screen. init reads the shop's coordinates and,
 * optionally, the user's coordinates from the Intent. When the user's coordinates are missing, it
 * requests location permission and gets a fix from either the Google fused provider or the AMap
 * location client, and both paths end in initMap. initMap builds the map once, places the start
 * marker and starts an asynchronous drive search, whose result onDriveRouteSearched draws. Every
 * location path writes the lat/lng strings, startPoint and fromPoint, and the search, the marker
 * and the start-navigation click read them.
 */
package com.brirorex.map.route;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.core.AMapException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.brirorex.baselib.base.BaseActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.address.contract.AddressListContract;
import app.address.contract.RoutePresenter;
import app.map.di.DaggerAddressComponent;
import app.location.DistanceFormatter;
import app.core.map.route.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/map/route")
public class RouteActivity extends BaseActivity<RoutePresenter> implements
        AddressListContract, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener, View.OnClickListener {

    @BindView(R.id.closebtn)
    public LinearLayout closebtn;

    @BindView(R.id.route_map)
    public MapView routeMap;
    public Context context;
    public AMap aMap;
    public RouteSearch routeSearch;
    /**
     * Holds the last drive search that returned at least one path.
     */
    public DriveRouteResult driveRouteResult;
    @BindView(R.id.calculate_route_start_navi)
    public Button calculateRouteStartNavi;
    /**
     * Position of the start marker; every writer sets it together with fromPoint to the same
     * coordinates.
     */
    public LatLonPoint startPoint;
    /**
     * Origin of the route search; searchRoute does nothing while it is null.
     */
    public LatLonPoint fromPoint;
    /**
     * Shop position, parsed from the "shoplat" and "shoplng" extras in init.
     */
    public LatLonPoint destPoint;

    public String shopLat;
    public String shopLng;
    /**
     * User coordinates as strings. They come from the Intent or are rewritten by each location
     * fix, and the start-navigation click parses them again.
     */
    public String lat;
    public String lng;
    // 高德地图定位。
    public AMapLocationClient locationClient;
    // Google Play Services 定位
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    /**
     * Fixed endpoints, used only by route type 4 in searchRoute.
     */
    public LatLonPoint defaultStartPoint = new LatLonPoint(40.818311, 111.670801);
    public LatLonPoint defaultEndPoint = new LatLonPoint(44.433942, 125.184449);
    /**
     * City passed to bus searches of route type 1.
     */
    public String cityName = "北京";

    @BindView(R.id.llraf)
    public LinearLayout llraf;
    /**
     * Created lazily by showProgress and reused on later searches.
     */
    public ProgressDialog progressDialog = null;
    public List<LatLonPoint> routePoints = new ArrayList<LatLonPoint>();

    @Override
    public int getLayoutId() {
        return R.layout.map_activity_route;
    }

    @Override
    public void initView2() {
        // Injects this activity's dependencies through the generated address component, using the
        // app component and a ServiceModule built on this activity.
        DaggerAddressComponent.builder().setAppComponent(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().injectRouteActivity(this);
    }

    /**
     * Does nothing if showProgress has never created the dialog, so it is harmless to call before
     * any search.
     */
    public final void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

    }

    /**
     * If the client constructor throws, this path gives up and the map is never initialized from
     * it. The listener is attached before startLocation so that the first fix reaches
     * onLocationChanged.
     */
    public final void setupAmapLocation() {
        try {
            this.locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        this.locationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        this.locationClient.setLocationOption(mLocationOption);
        this.locationClient.startLocation();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onComplete() {
    }

    /**
     * The aMap null check makes setup run once, even though each location fix calls this method.
     * If RouteSearch creation throws, aMap has already been assigned, so later calls skip setup
     * and no route is searched.
     */
    public final void initMap() {
        if (this.aMap == null) {
            this.aMap = this.routeMap.getMap();
            try {
                this.routeSearch = new RouteSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }
            // The search listener must be set before searchRoute is called, or the drive result
            // would have no receiver.
            this.routeSearch.setRouteSearchListener(this);
            this.addStartMarker();
            // Route type 2 selects a drive query, and the second 2 is passed through as the drive
            // mode.
            this.searchRoute(2, 2);
            this.bindMapListeners();

        }
    }

    public final void bindMapListeners() {
        this.aMap.setOnMapClickListener(this);
        this.aMap.setOnMarkerClickListener(this);
        this.aMap.setOnInfoWindowClickListener(this);
        this.aMap.setInfoWindowAdapter(this);

    }


    /**
     * Asks for updates every 1000 ms, no faster than 500 ms. They are delivered on the main
     * looper, so updateLocation runs on the UI thread, and updateLocation unregisters after the
     * first result.
     */
    public final void setupFusedLocation() {
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        this.locationRequest = new LocationRequest();
        this.locationRequest.setInterval(1000L);
        this.locationRequest.setFastestInterval(500L);
        this.locationRequest.setPriority(100);
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the newest location in the delivered batch is used.
                RouteActivity.onFusedLocation(RouteActivity.this, locationResult.getLastLocation());
            }
        };
        this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
    }


    // 申请定位权限,授权后选用 Google 定位或高德定位
    public void requestLocationPermission() {
        String[] permissions = {
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        };

        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // AppAvailability chooses the provider: fused updates when it returns
                        // true, and the AMap client otherwise.
                        if (AppAvailability.isLanguageRouteAvailable(RouteActivity.this)) {
                            RouteActivity.useFusedLocation(RouteActivity.this);
                        } else {
                            RouteActivity.useAmapLocation(RouteActivity.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the user has blocked further prompts, so the system
                        // permission page is opened. In both denial branches no location is
                        // requested and the map is not initialized.
                        if (never) {
                            showToast2(AppUtil.getString2(RouteActivity.this, R.string.s254));
                            XXPermissions.startPermissionActivity(RouteActivity.this);
                        } else {
                            showToast2(AppUtil.getString2(RouteActivity.this, R.string.s255));
                            System.out.println(AppUtil.getString2(RouteActivity.this, R.string.s256));
                        }
                    }
                });
    }

    public static void useFusedLocation(RouteActivity activity) {
        activity.setupFusedLocation();
    }

    public static void useAmapLocation(RouteActivity activity) {
        activity.setupAmapLocation();
    }

    /**
     * MarkerOptions needs a map LatLng, so the search-side LatLonPoint startPoint goes through
     * DistanceFormatter.toLatLng. Every caller of initMap sets startPoint first.
     */
    public final void addStartMarker() {
        MarkerOptions routeStartOptions = new MarkerOptions()
                .position(DistanceFormatter.toLatLng(this.startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start));
        this.aMap.addMarker(routeStartOptions);

    }

    /**
     * The single dialog is reused, but its style, cancelability and message are set again before
     * each show. Because it is cancelable, the back key can dismiss it.
     */
    public final void showProgress() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }

        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setMessage("正在搜索");
        this.progressDialog.show();
    }

    /**
     * shoplat and shoplng are parsed in both branches, so they must be present and numeric. If lat
     * is empty according to EmptyUtils.isEmpty2, the start position waits for a location fix.
     * Otherwise the Intent's lat/lng, for example "39.9" and "116.4", become the start, and the
     * map is drawn at once without asking for permission.
     */
    @Override
    public void init() {
        setStateBarWhite(llraf);
        Intent intent = this.getIntent();
        this.shopLat = intent.getStringExtra("shoplat");
        this.shopLng = intent.getStringExtra("shoplng");
        this.lat = intent.getStringExtra("lat");
        this.lng = intent.getStringExtra("lng");
        if (EmptyUtils.isEmpty2(this.lat)) {
            this.destPoint =
                    new LatLonPoint(Double.parseDouble(this.shopLat), Double.parseDouble(this.shopLng));
            this.requestLocationPermission();
        } else {
            this.destPoint =
                    new LatLonPoint(Double.parseDouble(this.shopLat), Double.parseDouble(this.shopLng));
            this.startPoint =
                    new LatLonPoint(Double.parseDouble(this.lat), Double.parseDouble(this.lng));
            this.fromPoint =
                    new LatLonPoint(Double.parseDouble(this.lat), Double.parseDouble(this.lng));
            this.routePoints.add(this.startPoint);
            this.initMap();
        }
    }

    //渲染
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after the first layout, when the map view's internal children exist. Removing the
        // listener afterwards stops it from running again on later layouts.
        this.routeMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 首次布局后隐藏地图内部的第二个子视图
                ViewGroup viewGroup = (ViewGroup) RouteActivity.this.routeMap.getChildAt(0);
                viewGroup.getChildAt(1).setVisibility(View.GONE);
                RouteActivity.this.routeMap.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // The saved state must reach the map view before the map is used.
        this.routeMap.onCreate(savedInstanceState);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public void onMapClick(LatLng point) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
    }

    /**
     * Clearing the map also removes the start marker, and it happens before the result code is
     * checked, so a failed search leaves an empty map. Only code 1000 with at least one path draws
     * anything. For example, if three paths come back, only the one at index 0 is shown, with node
     * icons hidden, and zoomToSpan fits the camera to it.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        this.dismissProgress();
        this.aMap.clear();
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    this.driveRouteResult = result;
                    DrivePath drivePath = this.driveRouteResult.getPaths().get(0);
                    RouteOverlay drivingRouteOverlay =
                            new RouteOverlay(this.context, this.aMap, drivePath, this.driveRouteResult.getStartPos(), this.driveRouteResult.getTargetPos(), (List) null);
                    drivingRouteOverlay.setNodeIconVisible(false);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                }
            }

        }
    }

    /**
     * Bus results are not drawn; only the progress dialog is closed.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
        this.dismissProgress();
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {
    }

    /**
     * A fix with error code 0 updates the shared coordinates and calls initMap. The route is built
     * from the first such fix, while later fixes only refresh lat/lng, which the start-navigation
     * click reads. A fix with an error is logged and leaves the state unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                int type = amapLocation.getLocationType();
                double lat = amapLocation.getLatitude();
                double lnt = amapLocation.getLongitude();
                float acc = amapLocation.getAccuracy();
                Log.d("haha", amapLocation.getCity() + "/");
                this.lat = lat + "";
                this.lng = lnt + "";
                this.startPoint = new LatLonPoint(lat, lnt);
                this.fromPoint = new LatLonPoint(lat, lnt);
                this.initMap();
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }

        }
    }

    /**
     * Both location sources are released if they were created, so no callback reaches this
     * destroyed activity. The map view is destroyed after them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
            this.locationClient.onDestroy();
        }
        if (this.fusedLocationClient != null) {
            this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
        }
        this.routeMap.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.routeMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.routeMap.onPause();
    }

    public static void onFusedLocation(RouteActivity activity, Location location) {
        activity.updateLocation(location);
    }

    /**
     * Unregisters before anything else, which makes fused location one-shot. The coordinates are
     * then stored as strings and as points before initMap.
     */
    public final void updateLocation(Location location) {
        this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
        this.lat = location.getLatitude() + "";
        this.lng = location.getLongitude() + "";
        this.startPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        this.fromPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        this.initMap();
    }

    /**
     * Sends an asynchronous query chosen by routeType: 1 is a bus route within cityName, 2 a drive
     * with no waypoints or avoid areas, 3 a walk, and 4 a bus route between the default points
     * with fixed origin and destination cities. Results come back through the matching
     * route-searched callback. The start-navigation button is shown whenever fromPoint is set,
     * even for a routeType outside 1–4, which sends no query.
     */
    public void searchRoute(int routeType, int mode) {
        if (this.fromPoint != null) {
            this.showProgress();
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(this.fromPoint, this.destPoint);
            RouteSearch.BusRouteQuery query;
            RouteSearch.DriveRouteQuery drivevquery;
            if (routeType == 1) {
                query = new RouteSearch.BusRouteQuery(fromAndTo, mode, this.cityName, 0);
                this.routeSearch.calculateBusRouteAsyn(query);
            } else if (routeType == 2) {
                drivevquery = new RouteSearch.DriveRouteQuery(fromAndTo, mode, (List) null, (List) null, "");
                this.routeSearch.calculateDriveRouteAsyn(drivevquery);
            } else if (routeType == 3) {
                RouteSearch.WalkRouteQuery walkQuery = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
                this.routeSearch.calculateWalkRouteAsyn(walkQuery);
            } else if (routeType == 4) {
                fromAndTo = new RouteSearch.FromAndTo(this.defaultStartPoint, this.defaultEndPoint);
                query = new RouteSearch.BusRouteQuery(fromAndTo, mode, "呼和浩特市", 0);
                query.setCityd("农安县");
                this.routeSearch.calculateBusRouteAsyn(query);
            }

            this.calculateRouteStartNavi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start-navigation parses the lat/lng and shop strings, so it needs coordinates from the
     * Intent or a location fix; the button only appears after searchRoute, which needs them too.
     * It opens /map/newroutenavi with real GPS, and NewRouteNaviActivity reads these as its "gps",
     * "start" and "end" extras.
     */
    @Override
    @OnClick({R.id.closebtn, R.id.calculate_route_start_navi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closebtn:
                finish();
                break;
            case R.id.calculate_route_start_navi:

                ARouter.getInstance().build("/map/newroutenavi")
                        .withBoolean("gps", true)
                        .withParcelable("start", new NaviLatLng(Double.parseDouble(this.lat), Double.parseDouble(this.lng)))
                        .withParcelable("end", new NaviLatLng(Double.parseDouble(this.shopLat), Double.parseDouble(this.shopLng)))
                        .navigation();
                break;
        }
    }


}
