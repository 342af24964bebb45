/*
 * Lets the user pick a shop address on a Google map and returns it to the caller. The map is
 * centred on the intent's "lat"/"lng", or else on the first fused location fix. Each time the
 * camera stops, a nearby search runs around the map centre, and typing in the text field runs a
 * keyword search. Results reach the two lists through EventBus subscribers. Tapping an entry in
 * either list returns its title, lat and lng with RESULT_OK and finishes. The latitude/longitude
 * fields are shared by the intent, the location fix and camera moves, and both searches read them.
 */
package com.brirorex.settled.shopaddress;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.map.bean.SearchResultBean;
import com.brirorex.map.bean.TextSearchResultBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import map.openresult.HeightListener;
import app.map.address.adapter.AddressInfoAdapter;
import app.map.address.adapter.AddressSearchAdapter;
import app.location.PlaceSearch;
import app.modules.settled.shopaddress.ShopAddressPresenter;
import app.modules.settled.shopaddress.ShopAddressView;
import app.modules.settled.di.DaggerSettledComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/settled/shopgladdress")
public class GoogleXZActivity extends BaseActivity<ShopAddressPresenter> implements ShopAddressView, OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener {

    @BindView(R.id.edit_dzxx)
    public EditText etAddress;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.map)
    public MapView map;

    @BindView(R.id.iv_center_location)
    public ImageView ivCenterLocation;

    // 蒙版
    @BindView(R.id.view_yy)
    public View viewYy;

    @BindView(R.id.ll_recyclerView)
    public LinearLayout llRecyclerView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    // 定位成功后的推荐
    @BindView(R.id.recyclerView_dtdz)
    public RecyclerView recyclerViewDtdz;
    /**
     * Nearby-place list, shown when the map stops moving; it reads from dtdzcommonList.
     */
    public AddressInfoAdapter adapter;
    public List<PoiItem> dtdzcommonList;
    /**
     * Keyword-search list; it reads from fhdzcommonList, which is mutated in place rather than
     * replaced.
     */
    public AddressSearchAdapter adapter1;
    public List<PoiItem> fhdzcommonList = new ArrayList<>();


    public LocationRequest mLocationRequest;

    public GoogleMap mMap;
    public String city;
    /**
     * Current search centre. It starts from the intent and is overwritten by moveToLocation and
     * onCameraIdle.
     */
    public double latitude, longitude;
    public String MAP_KEY;
    public ObjectAnimator ivCenterLocationAnimator;

    public String[] needPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * Asks only when coarse location is missing, but then requests the whole needPermissions array
     * at once.
     */
    public final void requestPermissionGoogle() {

        int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 0x001 is the one onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, needPermissions, 0x001);
        }
    }

    /**
     * Must run before startLocationUpdates or stopLocationUpdates, because both use locationClient
     * and locationCallback, which are built only here.
     */
    public final void initLocationRequest() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationRequest = new LocationRequest();
        // Fixes are requested every 1000 ms, but accepted as often as every 500 ms if other
        // clients get them sooner.
        mLocationRequest.setInterval(1000); // 多长时间更新一次
        mLocationRequest.setFastestInterval(500); // 最快多长时间更新一次
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the newest location in the batch is used.
                moveToLocation(locationResult.getLastLocation());
            }
        };
    }

    public final void startLocationUpdates() {
        // Either fine or coarse permission is enough; the call returns only when both are missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Looper.myLooper() delivers the callbacks on the calling thread, which is the main thread
        // for every caller here.
        locationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
    }

    public final void stopLocationUpdates() {
        locationClient.removeLocationUpdates(locationCallback);
    }

    // 定位成功后移动地图到当前位置，并停止继续定位
    public final void moveToLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Before onMapReady the fix is only stored and updates keep running. onMapReady then
        // centres on the stored latitude/longitude.
        if (mMap == null) {
            return;
        }
        // Zoom level 15 is the same level onMapReady uses. Stopping afterwards means later fixes
        // no longer pull the camera away from where the user drags it.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
        stopLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whatever the grant result was; startLocationUpdates re-checks permission itself. It
        // is skipped when the caller already passed a latitude.
        if (requestCode == 0x001 && EmptyUtils.isEmpty2(getIntent().getDoubleExtra("lat", 0))) {
            startLocationUpdates();
        }
    }


    @Override
    public void init() {

        // The MapView bound as "map" is hidden; the visible map is the SupportMapFragment with id
        // google_map.
        map.setVisibility(View.GONE);
        try {
            PackageManager packageManager = this.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // MAP_KEY is read from the manifest meta-data and stays null if the package lookup
            // fails. Both searches send it.
            MAP_KEY = applicationInfo.metaData.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        initToolbar(toolbar, AppUtil.getString2(this, R.string.settled_049));
        // 沉浸式状态栏（白底黑字）
        setStateBarWhite(toolbar);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
        // The map arrives later in onMapReady; until then mMap is null.
        mapFragment.getMapAsync(this);
        city = getIntent().getStringExtra("city");
        // Missing extras default to 0.
        latitude = getIntent().getDoubleExtra("lat", 0);
        longitude = getIntent().getDoubleExtra("lng", 0);

        initLocationRequest();
        // Location is fetched only when the caller gave no usable latitude.
        if (EmptyUtils.isEmpty2(latitude)) {
            startLocationUpdates();
        }


        // Moves the centre pin up 40 px and back over 800 ms; startCenterAnimation plays it after
        // each camera stop.
        ivCenterLocationAnimator = ObjectAnimator.ofFloat(ivCenterLocation, "translationY", 0, -40, 0);
        ivCenterLocationAnimator.setDuration(800);


        dtdzcommonList = new ArrayList<>();
        adapter1 = new AddressSearchAdapter(this, fhdzcommonList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter1);
        adapter1.setListener(new HeightListener() {
            @Override
            public void onHeightChanged(int position) {
                // The position indexes fhdzcommonList, the same list the adapter shows.
                PoiItem addressInfo = fhdzcommonList.get(position);
                //返回搜索结果地址
                Intent intent = new Intent();
                // The result uses the same "lat"/"lng" keys that this screen reads as input.
                intent.putExtra("address", addressInfo.getTitle());
                intent.putExtra("lat", addressInfo.getLatLonPoint().getLatitude());
                intent.putExtra("lng", addressInfo.getLatLonPoint().getLongitude());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        adapter = new AddressInfoAdapter(this, dtdzcommonList);

        recyclerViewDtdz.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDtdz.setAdapter(adapter);

        adapter.setListener(new HeightListener() {
            @Override
            public void onHeightChanged(int position) {
                PoiItem addressInfo = dtdzcommonList.get(position);
                //返回地址
                try {
                    Intent intent = new Intent();
                    intent.putExtra("address", addressInfo.getTitle());
                    intent.putExtra("lat", addressInfo.getLatLonPoint().getLatitude());
                    intent.putExtra("lng", addressInfo.getLatLonPoint().getLongitude());
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For non-empty text, a search runs using the current centre formatted as
                // "lat,lng" (for example "31.2,121.5") and the city extra. viewYy is shown until
                // updateTextList hides it. Clearing the text empties the list, hides the panel and
                // hides viewYy.
                if (editable.toString().length() != 0) {
                    PlaceSearch.textSearch(editable.toString(), MAP_KEY, latitude + "," + longitude, city);
                    viewYy.setVisibility(View.VISIBLE);
                } else {
                    fhdzcommonList.clear();
                    adapter1.setItemsWithKeyword(fhdzcommonList, "");
                    llRecyclerView.setVisibility(View.GONE);
                    viewYy.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    public void onComplete() {

    }

    @Override
    public void initView2() {
        // Dagger injection for this activity, through injectGoogleXZ.
        DaggerSettledComponent.builder().appComponent(getAppComponent()).activityModule(new ServiceModule(this)).build().injectGoogleXZ(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.settled_act_shop_address;
    }


    @Override
    public void onCameraIdle() {
        // 地图移动结束时触发
        // 抖动的动画
        startCenterAnimation();
        // The centre of the map after the move becomes the new search centre. The pin marks this
        // centre.
        LatLng latLng = mMap.getCameraPosition().target;
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        // The radius is passed as the string "500"; results are handled in updateList.
        PlaceSearch.nearbySearch(latitude + "", longitude + "", "500", MAP_KEY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Location updates are stopped before teardown so that no callback arrives after
        // destruction.
        stopLocationUpdates();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        requestPermissionGoogle();

        // The map is told not to show indoor floor maps.
        googleMap.setIndoorEnabled(false);//关闭室内图层
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Each time the camera stops, onCameraIdle runs, including after the programmatic moves
        // below and in moveToLocation.
        googleMap.setOnCameraIdleListener(this);

        // The stored latitude may come from the intent or from a location fix that arrived before
        // the map was ready.
        if (EmptyUtils.isNotEmpty(latitude)) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude, longitude), 15));
        }
    }


    //获取搜索附近地址列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(SearchResultBean searchs) {
        List<SearchResultBean.ResultsBean> results = searchs.getResults();
        List<PoiItem> items = new ArrayList<>();
        for (SearchResultBean.ResultsBean result : results) {
            // Each result becomes a PoiItem with an empty id, the place name as title and the
            // vicinity as snippet. The province, city and area names are set blank.
            PoiItem item = new PoiItem("", new LatLonPoint(result.getGeometry().getLocation().getLat(), result.getGeometry().getLocation().getLng()), result.getName(), result.getVicinity());
            item.setProvinceName("");
            item.setCityName("");
            item.setAdName("");
            items.add(item);
        }

        // Cleared and refilled in place, because the adapter and the click listener both hold this
        // same list.
        dtdzcommonList.clear();
        dtdzcommonList.addAll(items);

        adapter.setItems(dtdzcommonList);
        // Scrolls back to the top so the nearest new result is visible.
        recyclerViewDtdz.smoothScrollToPosition(0);
    }

    //获取搜索关键字地址列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTextList(TextSearchResultBean searchs) {
        List<TextSearchResultBean.ResultsBean> results = searchs.getResults();
        List<PoiItem> items = new ArrayList<>();
        for (TextSearchResultBean.ResultsBean result : results) {
            // Same conversion as updateList, but the snippet is the formatted address.
            PoiItem item = new PoiItem("", new LatLonPoint(result.getGeometry().getLocation().getLat(), result.getGeometry().getLocation().getLng()), result.getName(), result.getFormatted_address());
            item.setProvinceName("");
            item.setCityName("");
            item.setAdName("");
            items.add(item);
        }

        fhdzcommonList.clear();
        fhdzcommonList.addAll(items);
        // Results arriving show the list panel and hide the viewYy overlay that afterTextChanged
        // showed.
        llRecyclerView.setVisibility(View.VISIBLE);
        viewYy.setVisibility(View.GONE);
        if (adapter1 != null) {
            // The trimmed field text is passed with the items so the adapter can use it as the
            // keyword.
            adapter1.setItemsWithKeyword(fhdzcommonList, etAddress.getText().toString().trim());
            adapter1.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
        }

    }


    @Override
    public void hideLoading() {
        dismissLoading();
    }


    public final void startCenterAnimation() {
        // 启动中间定位图标的抖动动画
        if (ivCenterLocationAnimator != null && !ivCenterLocationAnimator.isRunning()) {
            ivCenterLocationAnimator.start();
        }
    }

    /**
     * Both are built in initLocationRequest.
     */
    public FusedLocationProviderClient locationClient;
    public LocationCallback locationCallback;

}
