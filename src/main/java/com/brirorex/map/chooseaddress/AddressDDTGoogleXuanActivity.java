/*
 * Lets the user pick a place on a Google map, by panning, tapping, using the device location or a
 * text search, and returns it as a PoiItem extra named "searchInfo". Coordinates go out through
 * PlaceSearch, and answers are taken from two EventBus subscribers: getAddressDetail turns a
 * reverse-geocode result into selectedPoi and the title labels, and updateTextList rebuilds the
 * search list. In beltanex mode a list pick is first sent to the presenter's checkLocationOpen and
 * is returned only from showLocationStatus. selectedPoi, adCode and shouldMoveCamera are shared
 * across these callbacks, googleMap stays null until onMapReady, and init must run before location
 * updates start.
 */
package com.brirorex.map.chooseaddress;

import android.Manifest;
import android.annotation.SuppressLint;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.brirorex.map.bean.GoogleAddressListBean;
import com.brirorex.map.bean.OpenResult;
import com.brirorex.map.bean.TextSearchResultBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.KeyboardHeightWatcher;
import app.util.PrefsStore;
import map.openresult.HeightListener;
import map.openresult.OpenResultPresenter;
import map.openresult.OpenResultView;
import app.map.address.adapter.AddressSearchAdapter;
import app.map.di.DaggerAddressComponent;
import app.common.map.helper.PermissionUtils;
import app.location.PlaceSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索地址
 */
@Route(path = "/map/choosegoogle")
public class AddressDDTGoogleXuanActivity extends BaseActivity<OpenResultPresenter> implements OpenResultView, OnMapReadyCallback
        , GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMyLocationButtonClickListener {

    @BindView(R2.id.tv_sure)
    public TextView tv_sure;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_content)
    public TextView tv_content;
    @BindView(R2.id.edit_dzxx)
    public EditText editDzxx;
    @BindView(R2.id.iv_cl_dzxx)
    public ImageView ivClDzxx;
    @BindView(R2.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R2.id.emptyImage)
    public ImageView emptyImage;
    @BindView(R2.id.emptyText)
    public TextView emptyText;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_recyclerView)
    public LinearLayout llRecyclerView;
    @BindView(R2.id.view_yy)
    public View viewYy;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.iv_location)
    public ImageView ivLocation;
    @BindView(R2.id.iv_center_location)
    public ImageView ivCenterLocation;
    @BindView(R2.id.tv_city)
    public TextView tv_city;

    /**
     * The adapter and the click handler both index this same list, which updateTextList refills in
     * place, so positions from the adapter match the entries here.
     */
    public AddressSearchAdapter adapter;
    public List<PoiItem> poiItems;
    /**
     * Current pick: replaced by each reverse-geocode result and by each list tap; null until the
     * first of these.
     */
    public PoiItem selectedPoi;
    /**
     * Filled from Intent extras in init. A non-empty beltanex turns on the city chooser and the
     * checked return path, and adCode may later change from the chooser result.
     */
    public String startLat, startLng, endLat, endLng, beltanex, beltanexType, adCode;

    public GoogleMap googleMap;
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    /**
     * Stays null if the meta-data lookup in init fails, and is passed unchanged to every
     * PlaceSearch call.
     */
    public String apiKey; // Google Maps API密钥

    // 权限
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * All three are requested together whenever coarse location is not yet granted.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };
    // Marker图标动画
    public ObjectAnimator markerAnimator;
    /**
     * True when the next reverse-geocode result should recentre the map, as for start or end
     * coordinates and device fixes; onCameraIdle clears it so that results for the map centre do
     * not move the camera again.
     */
    public boolean shouldMoveCamera;

    @Override
    public int getLayoutId() {
        return R.layout.map_act_address_d_d_t_google_xuan;
    }

    @Override
    public void initView2() {
        // Builds the Dagger component with a ServiceModule for this activity and injects this
        // activity's members.
        DaggerAddressComponent.builder()
                .setAppComponent(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .injectAddressDDTGoogleXuanActivity(this);


    }

    @Override
    public void init() {
        // 初始化 API 密钥
        try {
            // GET_META_DATA is needed for metaData to be filled; the key is the one the Maps SDK
            // reads from the manifest.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            apiKey = appInfo.metaData.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 初始化地图
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so code that runs before then sees googleMap as
        // null and checks for it.
        mapFragment.getMapAsync(this);


        // 地址解析Geocoder API
        Geocoder coder = new Geocoder(this, Locale.getDefault());

        // Start coordinates take precedence over end coordinates below; all of them arrive as
        // strings.
        startLat = getIntent().getStringExtra("lat");
        startLng = getIntent().getStringExtra("lng");
        endLat = getIntent().getStringExtra("elat");
        endLng = getIntent().getStringExtra("elng");
        beltanex = getIntent().getStringExtra("beltanex");
        String pcity = getIntent().getStringExtra("city");
        tv_city.setText(pcity);
        boolean isNear = getIntent().getBooleanExtra("isNear", false);
        // region 跑腿
        if (EmptyUtils.isNotEmpty(beltanex)) {
            tv_city.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
            beltanexType = getIntent().getStringExtra("paotuitype");
            String tag = getIntent().getStringExtra("addresstype");
            adCode = getIntent().getStringExtra("adcode");

            // Request code 1003 is matched in onActivityResult, which takes the chosen city and
            // adcode.
            tv_city.setOnClickListener(v -> {
                ARouter.getInstance().build("/gho2o/home/choosecity")
                        .withString("type", "address")
                        .withString("paotuitype", beltanexType)
                        .navigation(this, 1003);
            });
        }
        // endregion .

        setStateBarWhite(llTitle);

        //初始化列表信息
        poiItems = new ArrayList();
        adapter = new AddressSearchAdapter(this, poiItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        editDzxx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptied input clears the shared list, and the keyword passed to the adapter is
                // reset as well.
                if (s.length() == 0) {
                    poiItems.clear();
                    adapter.setItemsWithKeyword(poiItems, "");
                } else {
                    // Search needs a city. Without one a toast shows and the input is cleared,
                    // which re-enters this method with length 0 and empties the list.
                    if (EmptyUtils.isEmpty2(tv_city.getText().toString())) {
                        showToast2(AppUtil.getString2(AddressDDTGoogleXuanActivity.this, R.string.map_s021));
                        editDzxx.setText("");
                        return;
                    }
                    // Each edit, down to a single typed character, starts a new search.
                    searchPlaces(s.toString());
                }
            }
        });
        // Pin bounce: the centre icon moves 40 px up and back to its place over 800 ms.
        markerAnimator = ObjectAnimator.ofFloat(ivCenterLocation, "translationY", 0f, -40, 0f);
        markerAnimator.setDuration(800);

        setItemClickListener();

        // Must come before the branch below, since startLocationUpdates and moveToLocation use
        // locationClient and its callback. With lat "23.1" given, the start point is geocoded and
        // the camera follows its result; with no start or end point, a device fix is requested.
        initLocationClient();
        if (EmptyUtils.isNotEmpty(startLat)) {
            shouldMoveCamera = true;
            reverseGeocode(startLat, startLng);
        } else if (EmptyUtils.isNotEmpty(endLat)) {
            shouldMoveCamera = true;
            reverseGeocode(endLat, endLng);
        } else
            startLocationUpdates();

        setupPanelVisibility();

        setupKeyboardListener();

    }

    /**
     * Only coarse location is checked; if it is missing, all three permissions are requested and
     * the answer comes to onRequestPermissionsResult.
     */
    public final void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, locationPermissions,
                    REQUEST_LOCATION_PERMISSION);
        }
    }

    public final void setItemClickListener() {
        // The adapter reports taps through HeightListener; the given position selects from
        // poiItems and submits at once.
        adapter.setListener(new HeightListener() {
            @Override
            public void onHeightChanged(int position) {
                selectedPoi = poiItems.get(position);
                submitSelection();
            }

        });
    }

    /**
     * 提交选中数据
     */
    public final void submitSelection() {
        // In beltanex mode the pick is not returned here. It goes to checkLocationOpen, and
        // showLocationStatus returns it. The point is sent as "lng,lat", for example "113.3,23.1".
        // Without a POI adcode, the "adcode" from the login store is used.
        if (EmptyUtils.isNotEmpty(beltanex)) {
            if (EmptyUtils.isNotEmpty(selectedPoi.getAdCode())) {
                presenter.checkLocationOpen(selectedPoi.getAdCode(), selectedPoi.getLatLonPoint().getLongitude()
                        + "," + selectedPoi.getLatLonPoint().getLatitude()
                );
            } else {
                String cityCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
                presenter.checkLocationOpen(cityCode, selectedPoi.getLatLonPoint().getLongitude()
                        + "," + selectedPoi.getLatLonPoint().getLatitude()
                );
            }
        } else {
            // Outside beltanex mode a tap returns the entry directly with RESULT_OK.
            if (selectedPoi != null) {
                Intent data = new Intent();
                data.putExtra("searchInfo", selectedPoi);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    public final void focusSearchInput() {
        // The keyboard is shown 200 ms later on the main thread, after the focus requested
        // below.
        editDzxx.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editDzxx, 0);
        }, 200);
        editDzxx.setFocusable(true);
        editDzxx.setFocusableInTouchMode(true);
        editDzxx.requestFocus();
    }

    public final void initLocationClient() {
        // Asks for high-accuracy fixes every 1000 ms, and at most every 500 ms. moveToLocation
        // removes the request after the first fix, so each start yields one move.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        //位置更新回调
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // getLastLocation is the newest fix in the delivered batch.
                Location location = locationResult.getLastLocation();
                moveToLocation(location);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city chooser's answer (1003) is handled. The new city and adcode are also
        // written into an existing selectedPoi, so a later confirm carries them.
        if (resultCode == RESULT_OK && requestCode == 1003 && EmptyUtils.isNotEmpty(data)) {
            adCode = data.getExtras().getString("adcode");
            tv_city.setText(data.getExtras().getString("city"));
            if (selectedPoi != null) {
                selectedPoi.setAdCode(adCode);
                selectedPoi.setAdName(tv_city.getText().toString());
            }
        }
    }

    /**
     * Returns silently when neither fine nor coarse location is granted. Callbacks run on the
     * calling thread's Looper, which is the main thread for the UI callers here.
     */
    public final void startLocationUpdates() {
        // 注册位置信息请求并调用回调方法，直到删除请求
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        locationClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.myLooper());
    }

    /**
     * 监听键盘事件
     */
    public final void setupKeyboardListener() {
        // Uses the map.openresult watcher, a different class from the one in setupPanelVisibility.
        // This one focuses the search field when the keyboard appears and hides the keyboard
        // through the window token when it goes.
        new map.openresult.KeyboardHeightWatcher(editDzxx).addListener(new map.openresult.KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                focusSearchInput();
            }

            @Override
            public void onKeyboardHidden() {
                //隐藏系统键盘
                View peekDecorView = getWindow().peekDecorView();
                if (null != peekDecorView) {
                    InputMethodManager inputmethodmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmethodmanger.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * 监听键盘事件, 显示隐藏 viewYy
     */
    public final void setupPanelVisibility() {
        // Keeps viewYy visible only while the soft keyboard is shown.
        KeyboardHeightWatcher keyboardHeightWatcher = new KeyboardHeightWatcher(this);
        keyboardHeightWatcher.setListener(new KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                viewYy.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                viewYy.setVisibility(View.VISIBLE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressDetail(GoogleAddressListBean regeocodeResult) {
        // Builds a PoiItem with an empty id from the result's parsed lat/lng strings, place name
        // and formatted address; parseDouble throws on a non-numeric coordinate.
        PoiItem region = new PoiItem("", new LatLonPoint(Double.parseDouble(regeocodeResult.getLat()), Double.parseDouble(regeocodeResult.getLng())), regeocodeResult.getResult().getName(), regeocodeResult.getResult().getFormatted_address());
        // Only the first type of each address component is compared. A component typed
        // ["locality", "political"] with long_name "Springfield" sets both city and adName to
        // "Springfield", and an administrative_area_level_1 component sets the province.
        for (GoogleAddressListBean.Address_components ac : regeocodeResult.getResult().getAddress_components()
        ) {
            if ("locality".equals(ac.getTypes().get(0))) {
                region.setCityName(ac.getLong_name());
                region.setAdName(ac.getLong_name());
            }
            if ("administrative_area_level_1".equals(ac.getTypes().get(0))) {
                region.setProvinceName(ac.getLong_name());
            }

        }


        // Moves the camera only for start, end or device-fix lookups. The move fires onCameraIdle,
        // which clears the flag and geocodes the centre again; that second result leaves the
        // camera in place, which ends the cycle.
        if (shouldMoveCamera && googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(
                    new LatLng(Double.parseDouble(regeocodeResult.getLat()),Double.parseDouble(regeocodeResult.getLng()))
            ));
        }

        // Each result replaces the pick. adCode overrides any code and is null when no adcode
        // extra or city choice was given.
        selectedPoi = region;
        selectedPoi.setAdCode(adCode);
        tv_title.setText(regeocodeResult.getResult().getName());
        tv_content.setText(regeocodeResult.getResult().getFormatted_address());
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void stopLoading() {
        dismissLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration enables the two @Subscribe methods; onDestroy unregisters them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // locationClient is null if init never ran.
        if (locationClient != null) {
            stopLocationUpdates();
        }
    }


    /**
     * 搜索地点
     */
    public void searchPlaces(String keyword) {
        // The clear icon shows for any non-empty keyword.
        if (keyword.length() >= 1) {
            ivClDzxx.setVisibility(View.VISIBLE);
        } else {
            ivClDzxx.setVisibility(View.GONE);
        }

        // The search is biased by the start coordinates as "lat,lng", for example "23.1,113.3",
        // and also gets the city label text; the list panel then opens and viewYy hides.
        PlaceSearch.textSearch(keyword, apiKey, startLat + "," + startLng, tv_city.getText().toString());
        llRecyclerView.setVisibility(View.VISIBLE);
        viewYy.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTextList(TextSearchResultBean response) {
        try {
            // The list is cleared and refilled in place, so the adapter keeps the same instance.
            poiItems.clear();

            for (TextSearchResultBean.ResultsBean result : response.getResults()) {
                PoiItem poiItem = new PoiItem("", new LatLonPoint(result.getGeometry().getLocation().getLat(), result.getGeometry().getLocation().getLng()), result.getName(), result.getFormatted_address());
                // Every entry gets the current city label and adCode rather than values from the
                // search result.
                poiItem.setAdName(tv_city.getText().toString());
                poiItem.setAdCode(adCode);
                poiItems.add(poiItem);
            }
            adapter.setItemsWithKeyword(poiItems, editDzxx.getText().toString().trim());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();

            showToast2(AppUtil.getString2(this, R.string.map_s015));
        }
    }

    /**
     * 移动地图镜头
     *
     * @param location 坐标
     */
    public final void moveToLocation(Location location) {
        // Sets the flag so the geocode result also centres the map, and moves there at zoom 19
        // when the map exists. It then turns the location icon back from green to black and ends
        // updates, so only one fix is used.
        shouldMoveCamera = true;
        reverseGeocode(location.getLatitude() + "", location.getLongitude() + "");
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 19));
        }
        ivLocation.setImageResource(R.mipmap.location_gps_black);
        stopLocationUpdates();
    }

    /**
     * 根据经纬度反向地理编码
     */
    public void reverseGeocode(String lat, String lon) {
        // Coordinates are passed as strings; the resulting address is taken by getAddressDetail.
        PlaceSearch.searchNearestPlace(lat, lon, apiKey);
    }


    @Override
    public void showDeliveryStatus(OpenResult openResult) {

    }

    @Override
    public void showAreaStatus(OpenResult openResult) {

    }

    @Override
    public void showLocationStatus(OpenResult openResult) {
        // beltanexType "1" is checked against send_show and "2" against buy_show. A 0 shows a
        // toast and keeps the screen open, and other types skip both checks. For example, type "2"
        // with buy_show 1 returns selectedPoi with RESULT_OK.
        if (EmptyUtils.isNotEmpty(beltanex)) {

            // 配送
            if ("1".equals(beltanexType) && openResult.getSend_show() == 0) {
                showToast2(AppUtil.getString2(AddressDDTGoogleXuanActivity.this, R.string.map_s014));
                return;
            }
            if ("2".equals(beltanexType) && openResult.getBuy_show() == 0) {
                showToast2(AppUtil.getString2(AddressDDTGoogleXuanActivity.this, R.string.map_s014));
                return;
            }
            if (selectedPoi != null) {
                Intent data = new Intent();
                data.putExtra("searchInfo", selectedPoi);
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            // Outside beltanex mode only the show flag decides.
            if (openResult.getShow() == 0) {
                showToast2(AppUtil.getString2(AddressDDTGoogleXuanActivity.this, R.string.map_s014));
            } else if (selectedPoi != null) {
                Intent data = new Intent();
                data.putExtra("searchInfo", selectedPoi);
                setResult(RESULT_OK, data);
                finish();
            }
        }


    }

    public void onRequestError() {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // With start coordinates, the camera jumps to them at zoom 19 as soon as the map exists.
        // This covers a geocode result that arrived earlier, while googleMap was still null.
        if (EmptyUtils.isNotEmpty(getIntent().getExtras())
                && EmptyUtils.isNotEmpty(startLat)) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Double.parseDouble(startLat), Double.parseDouble(startLng)), 19));
        }
        this.googleMap = googleMap;
        requestLocationPermission();

        // The built-in my-location layer is off; the iv_location button and device fixes handle
        // positioning. The tap and camera-idle listeners drive geocoding of the map centre.
        googleMap.setIndoorEnabled(false);
        googleMap.setMyLocationEnabled(false);
        googleMap.setOnMyLocationButtonClickListener(this);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setOnMapClickListener(this);
        googleMap.setOnCameraIdleListener(this);

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap only recentres; the following onCameraIdle geocodes the new centre.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                // If fine location was denied and may still be asked for, the same permissions are
                // requested again. Otherwise coarse location is re-checked, and without start or end
                // coordinates location updates start.
                if (PermissionUtils.isPermissionDenied(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION_PERMISSION);
                    }
                } else {
                    requestLocationPermission();
                    if (!EmptyUtils.isNotEmpty(startLat) && !EmptyUtils.isNotEmpty(endLat)) {
                        startLocationUpdates();
                    }
                }
                break;
        }
    }


    @SuppressLint("MissingPermission")
    @Override
    public boolean onMyLocationButtonClick() {

        startLocationUpdates();
        // Returning false leaves the map's default handling of the button in place as well.
        return false;
    }


    @OnClick({R2.id.iv_back, R2.id.iv_cl_dzxx, R2.id.edit_dzxx, R2.id.iv_location, R2.id.tv_sure})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.edit_dzxx) {
            setupKeyboardListener();
        } else if (i == R.id.tv_sure) {
            // Confirm returns selectedPoi directly, without the checkLocationOpen step that list
            // taps take in beltanex mode.
            Intent data = new Intent();
            data.putExtra("searchInfo", selectedPoi);
            setResult(RESULT_OK, data);
            finish();
        } else if (i == R.id.iv_cl_dzxx) {
            // Clearing the text runs afterTextChanged with length 0, which empties the list; the
            // hint is reset and the list panel hidden.
            editDzxx.setText("");
            editDzxx.setHint(AppUtil.getString2(this, R.string.s190));
            llRecyclerView.setVisibility(View.GONE);
        } else if (i == R.id.iv_location) {
            // The green icon marks a pending fix; moveToLocation switches it back to black.
            ivLocation.setImageResource(R.mipmap.location_gps_green);
            startLocationUpdates();
        }
    }


    /**
     * 反向地理编码以获得地址坐标
     */
    @Override
    public void onCameraIdle() {
        // Runs after every camera move, including moves made by code, so the flag is cleared
        // before geocoding to stop the result from moving the camera again.
        startMarkerAnimation();
        LatLng target = googleMap.getCameraPosition().target;
        shouldMoveCamera = false;
        reverseGeocode(target.latitude + "", target.longitude + "");
    }

    /**
     * 图标位移动画。
     */
    public final void startMarkerAnimation() {
        if (markerAnimator != null) {
            // A bounce that is already running is not restarted, so quick successive idles do not
            // jump the pin back mid-animation.
            if (!markerAnimator.isRunning()) {
                markerAnimator.start();
            }
        }
    }


    /**
     * 停止位置更新
     */
    public final void stopLocationUpdates() {
        // Undoes the request made in startLocationUpdates for this callback.
        locationClient.removeLocationUpdates(locationCallback);
    }


}
