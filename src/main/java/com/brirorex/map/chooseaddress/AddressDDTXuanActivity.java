/*
 * Lets the user pick an address on an AMap map and returns the chosen PoiItem to the caller as the
 * "searchInfo" extra with RESULT_OK. initFromIntent reads the extras, builds the map, lists and
 * listeners, then centers on the intent's lat/lng, else elat/elng, else the device fix after a
 * permission check. When a camera move finishes, a reverse geocode runs and the area check goes to
 * the presenter; showAreaStatus then loads nearby POI pages into dtdzItems. Typing runs a separate
 * keyword search into poiItems. Tapping either list sets selectedPoi and calls confirmSelection,
 * and the OpenResultView callbacks decide whether the activity finishes.
 */
package com.brirorex.map.chooseaddress;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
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
import com.google.gson.Gson;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.map.bean.OpenResult;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import map.openresult.HeightListener;
import map.openresult.KeyboardHeightWatcher;
import map.openresult.OpenResultPresenter;
import map.openresult.OpenResultView;
import map.openresult.PoiConverter;
import app.map.address.adapter.AddressInfoAdapter;
import app.map.address.adapter.AddressSearchAdapter;
import app.map.di.DaggerAddressComponent;
import app.location.LocationHelper;
import app.ui.dialog.DialogBuilder;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/map/chooseaddress")
public class AddressDDTXuanActivity extends BaseActivity<OpenResultPresenter> implements OpenResultView {


    @BindView(4551)
    public MapView map;
    public AMap aMap;
    public UiSettings uiSettings;
    /**
     * Kept in sync with the user's zoom by onCameraChangeFinish and reused by animateCameraTo, so
     * recentering keeps the current zoom; 17 applies until the first camera move finishes.
     */
    public float zoomLevel = 17.0F;
    public AMapLocationClient locationClient = null;

    @BindView(4524)
    public LinearLayout llTitle;
    /**
     * Shown in tv_city and passed as the city of every POI query. The intent, reverse geocoding
     * and the city chooser result all overwrite it.
     */
    public String city;
    /**
     * The four coordinate strings come from the intent and are parsed with Double.parseDouble when
     * non-empty. lat/lng outrank elat/elng when choosing the start point and the keyword search
     * center.
     */
    public String startLat;
    public String startLng;
    public String endLat;
    public String endLng;
    public String addressTitle;
    @BindView(4977)
    public Toolbar toolbar;
    @BindView(5019)
    public TextView tv_city;
    @BindView(4451)
    public ImageView ivBack;
    @BindView(4326)
    public EditText editDzxx;
    @BindView(4454)
    public ImageView ivClDzxx;
    /**
     * Results of the keyword search. The list is shared with poiAdapter and is cleared and
     * refilled in place, so the adapter keeps the same list reference.
     */
    public List<PoiItem> poiItems = new ArrayList<>();
    public PoiSearch textPoiSearch;
    public PoiSearch.Query textQuery;

    /**
     * checkLocationPermission reads these by index 0 to 2, so the order and the count of three
     * must stay as they are.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };
    /**
     * Created lazily by placeBlueMarker at the center or tapped point, then only moved after that.
     */
    public Marker blueMarker;//选点水位蓝色图标
    /**
     * Created lazily by placeRedMarker when a nearby list row is tapped. It is hidden whenever a
     * camera move finishes or the locate button is pressed.
     */
    public Marker redMarker;//搜索选点水位红色图标
    /**
     * Category filter passed only to the paged nearby search. The keyword search uses an empty
     * type.
     */
    public String poiTypes = "050000|060000|070000|120000|120100|120200|120201|120202|120203|120300" +
            "|120301|120302|120303|120304|141200|141400|170200|110101|150500|190000";
    public PoiSearch pagedPoiSearch;
    public PoiSearch.Query pagedQuery;
    /**
     * Page of the nearby search most recently requested. maxPage holds the page count from the
     * last successful nearby response and starts at 0.
     */
    public int pageIndex;
    public int maxPage;
    @BindView(4727)
    public RecyclerView recyclerView;
    @BindView(4728)
    public RecyclerView recyclerViewDtdz;
    public NearbyPoiListener nearbyPoiListener;
    /**
     * Point last chosen by a camera move or a map tap. It is sent to the area check as "lng,lat"
     * and reused by showAreaStatus as the nearby search center.
     */
    public double centerLongitude;
    public double centerLatitude;
    @BindView(4520)
    public LinearLayout llRecyclerView;
    /**
     * Backing list of the nearby results, shared with dtdzAdapter. The first page replaces its
     * contents and later pages append to it.
     */
    public List<PoiItem> dtdzItems;
    public AddressInfoAdapter dtdzAdapter;
    public AddressSearchAdapter poiAdapter;
    public GeocodeSearch.OnGeocodeSearchListener regeocodeListener;
    @BindView(4452)
    public ImageView ivCenterLocation;
    public PoiSearch.OnPoiSearchListener textSearchListener;
    /**
     * Point the user picked from either list, or the converted device fix. It is what
     * confirmSelection checks and what the result Intent carries.
     */
    public PoiItem selectedPoi;
    @BindView(4510)
    public LinearLayout llEmptyDtdz;
    @BindView(4330)
    public ImageView emptyImage;
    @BindView(4331)
    public TextView emptyText;
    public AMapLocationListener locationListener;
    public ObjectAnimator bounceAnimator;
    @BindView(4462)
    public ImageView ivLocation;
    /**
     * Most recent successful device fix. When it is non-null it takes priority as the keyword
     * search center.
     */
    public AMapLocation lastLocation;
    /**
     * A non-empty value switches the screen to toolbar mode with a city picker, and routes the
     * selection through the per-type checks in showLocationStatus.
     */
    public String beltanex = "";
    public Gson gson;
    public String beltanexType;
    public String addressType;
    @BindView(5127)
    public View viewYy;
    /**
     * From the "isNear" extra. It is sent as "1" or "0" to checkDeliveryOpen and forces the
     * address type argument to "shou".
     */
    public boolean nearOnly;

    @Override
    public int getLayoutId() {
        return R.layout.map_act_addressddt_xuan;
    }

    @Override
    public void initView2() {
        // Injection fills presenter and the other injected members, so it must run before any
        // presenter call.
        DaggerAddressComponent.builder().setAppComponent(getAppComponent()).
                setNetworkModule(new ServiceModule(this))
                .build().injectAddressDDTXuanActivity(this);
    }

    @Override
    public void init() {

    }

    public void initEvent() {

    }

    /**
     * When EmptyUtils.isNotEmpty accepts dtdzAdapter, the pick goes to presenter.checkLocationOpen
     * with the adcode and a "lng,lat" string, for example "116.4,39.9", and the outcome is left to
     * the OpenResultView callbacks. Otherwise a non-null selectedPoi is returned at once.
     */
    public final void confirmSelection() {
        if (EmptyUtils.isNotEmpty(dtdzAdapter)) {
            presenter.checkLocationOpen(selectedPoi.getAdCode(),
                    selectedPoi.getLatLonPoint().getLongitude() + "," + selectedPoi.getLatLonPoint().getLatitude());
        } else {
            if (selectedPoi != null) {
                Intent intent = new Intent();
                intent.putExtra("searchInfo", selectedPoi);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Needs lastLocation to be set, which the location listener does just before calling this. It
     * makes the fix the selection, reloads the first nearby page around it, then moves the camera
     * and the blue marker there.
     */
    public final void applyCurrentLocation() {
        selectedPoi = PoiConverter.toPoiItem(lastLocation);
        searchPoiPaged(true, "", lastLocation.getCity(),
                new LatLonPoint(lastLocation.getLatitude(), lastLocation.getLongitude()));
        animateCameraTo(lastLocation.getLatitude(), lastLocation.getLongitude());
        placeBlueMarker(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    /**
     * Must run after initFromIntent creates both adapters, because it attaches their row
     * listeners. It also builds the geocode, location and keyword-search listeners that later
     * calls depend on.
     */
    public final void setupMapListeners() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition != null) {
                    ivLocation.setImageResource(R.mipmap.location_gps_black);
                    zoomLevel = cameraPosition.zoom;
                    if (redMarker != null) {
                        redMarker.setVisible(false);
                    }
                    centerLatitude = cameraPosition.target.latitude;
                    centerLongitude = cameraPosition.target.longitude;
                    reverseGeocode(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    startBounceAnimation();
                }
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap moves the blue marker and starts a reverse geocode without moving the
                // camera, so the center fields now differ from the camera target.
                centerLatitude = latLng.latitude;
                centerLongitude = latLng.longitude;
                placeBlueMarker(centerLatitude, centerLongitude);
                reverseGeocode(latLng.latitude, latLng.longitude);
            }
        });
        // 地理编码和逆地理编码监听
        regeocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == 1000 && result != null) {
                    city = result.getRegeocodeAddress().getCity();
                    tv_city.setText(city);
                    String latLng = centerLongitude + "," + centerLatitude;
                    presenter.checkAreaOpen(result.getRegeocodeAddress().getAdCode(), latLng);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        };
        // 地图定位监听
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    try {
                        if (aMapLocation.getErrorCode() == 0) {
                            animateCameraTo(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            lastLocation = aMapLocation;
                            PrefsStore.getEfunStore().putString2("locationInfo", gson.toJson(lastLocation));
                            applyCurrentLocation();
                        } else {
                            showLocationError(aMapLocation.getErrorCode());
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // 地图item点击监听
        dtdzAdapter.setListener(new HeightListener() {
            @Override
            public void onHeightChanged(final int params) {
                try {
                    ivLocation.setImageResource(R.mipmap.location_gps_black);
                    animateCameraTo(dtdzItems.get(params).getLatLonPoint().getLatitude(),
                            dtdzItems.get(params).getLatLonPoint().getLongitude());
                    placeRedMarker(dtdzItems.get(params).getLatLonPoint().getLatitude(),
                            dtdzItems.get(params).getLatLonPoint().getLongitude());
                    selectedPoi = dtdzItems.get(params);
                    confirmSelection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // item点击事件
        poiAdapter.setListener(new HeightListener() {
            @Override
            public void onHeightChanged(final int params) {
                selectedPoi = poiItems.get(params);
                confirmSelection();
            }
        });
        // 搜索回调
        textSearchListener = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (rCode == 1000 && poiResult != null && poiResult.getQuery() != null) {
                    if (poiResult.getQuery().equals(textQuery)) {

                        poiItems.clear();
                        poiItems.addAll(poiResult.getPois());
                        if (poiAdapter != null) {
                            poiAdapter.setItemsWithKeyword(poiItems, editDzxx.getText().toString().trim());

                            poiAdapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(0);
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        };
    }

    public final void checkLocationPermission() {
        // Only runs on API 23 and above. Request code 321 pairs with onRequestPermissionsResult.
        // If all three permissions are already granted, locating starts only when no lat extra was
        // given.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission1 = ContextCompat.checkSelfPermission(this.getApplicationContext(),
                    locationPermissions[0]);
            int permission2 = ContextCompat.checkSelfPermission(this.getApplicationContext(),
                    locationPermissions[1]);
            int permission3 = ContextCompat.checkSelfPermission(this.getApplicationContext(),
                    locationPermissions[2]);

            if (permission1 != PackageManager.PERMISSION_GRANTED
                    || permission2 != PackageManager.PERMISSION_GRANTED
                    || permission3 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, locationPermissions, 321);
            } else {
                if (EmptyUtils.isEmpty2(startLat)) {
                    startLocating();
                }
            }
        }
    }

    /**
     * Focus is requested right away, and the soft keyboard is shown from a Timer task 200 ms
     * later, after the focus change has been applied.
     */
    public final void showSearchKeyboard() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editDzxx, 0);
            }
        }, 200);
        editDzxx.setFocusable(true);
        editDzxx.setFocusableInTouchMode(true);
        editDzxx.requestFocus();
    }

    /**
     * This watcher is attached to editDzxx. When it reports the keyboard shown, the field is
     * refocused and the keyboard is shown again. When it reports the keyboard hidden, the keyboard
     * is dismissed using the decor view's window token.
     */
    public final void setupKeyboardListener() {
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(editDzxx);

        watcher.addListener(new KeyboardHeightWatcher.KeyboardListener() {

            @Override
            public void onKeyboardShown(int height) {
                showSearchKeyboard();
            }


            @Override
            public void onKeyboardHidden() {
                final View view = AddressDDTXuanActivity.this.getWindow().peekDecorView();
                if (view != null) {
                    InputMethodManager inputManager = (InputMethodManager) AddressDDTXuanActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Keeps viewYy visible exactly while the window-level watcher reports the soft keyboard as
     * shown.
     */
    public final void setupKeyboardVisibility() {
        new app.util.KeyboardHeightWatcher(this).setListener(new app.util.KeyboardHeightWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                viewYy.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                viewYy.setVisibility(View.GONE);
            }
        });
    }

    public void startLocating() {
        LocationHelper.startLocation(locationListener, false);
    }

    public final void startBounceAnimation() {
        // A call made while the bounce is running is ignored, so quick successive camera moves
        // don't restart it mid-motion.
        if (bounceAnimator != null && !bounceAnimator.isRunning()) {
            bounceAnimator.start();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN outside the focused EditText, the keyboard is hidden. The event is
        // always passed on, so the touch still reaches the map or list.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, ev)) {
                hideKeyboard(currentFocus.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1003 is the request code of the city chooser opened from tv_city. The returned city
            // replaces both the label and the city used by later queries.
            if (requestCode == 1003 && EmptyUtils.isNotEmpty(data)) {
                String cid = data.getExtras().getString("adcode");
                tv_city.setText(data.getExtras().getString("city"));
                city = data.getExtras().getString("city");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initFromIntent, which uses them immediately.
        ButterKnife.bind(this);
        initFromIntent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The markers are released before the map is cleared. Every step is null-guarded, because
        // each marker exists only once it has been placed.
        if (blueMarker != null) {
            blueMarker.destroy();
        }
        if (redMarker != null) {
            redMarker.destroy();
        }
        if (map != null) {
            map.onDestroy();
        }
        if (aMap != null) {
            aMap.clear();
        }
    }

    @Override
    public void onPause() {
        // MapView needs the host's lifecycle calls passed to it. The same applies in onResume and
        // onSaveInstanceState.
        super.onPause();
        map.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only grantResults[0], the fine location result, decides the outcome. As in
                // checkLocationPermission, locating starts only when no lat extra was given.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast toast = Toast.makeText(this, "请开启权限", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    if (EmptyUtils.isEmpty2(startLat)) {
                        startLocating();
                    }
                }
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

    @OnClick({4451, 4454, 4462})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back tears down the map view and the location client before finishing.
        if (id == R.id.iv_back) {
            map.onDestroy();
            if (pagedPoiSearch != null) {
                pagedPoiSearch = null;
            }
            if (gson != null) {
                gson = null;
            }
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            finish();
        } else if (id == R.id.iv_cl_dzxx) {
            editDzxx.setText("");
            editDzxx.setHint(AppUtil.getString2(this, R.string.s190));
            llRecyclerView.setVisibility(View.GONE);
        } else if (id == R.id.iv_location) {
            // The green icon marks a locate in progress. The next finished camera move, normally
            // the one animateCameraTo triggers on the fix, turns it black again.
            ivLocation.setImageResource(R.mipmap.location_gps_green);
            if (redMarker != null) {
                redMarker.setVisible(false);
            }
            startLocating();
        }
    }

    public final void showLocationError(int i) {
        // Codes 4, 7, 12, 18 and 19 get specific hints. Any other code keeps the generic text with
        // the number appended, for example "定位错误码：13".
        String error = "定位错误码：" + i + "";
        switch (i) {
            case 7:
                error = "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。";
                break;
            case 4:
                error = "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。";
                break;
            case 12:
                error = "请在设备的设置中开启app的定位权限。";
                break;
            case 19:
                error = "建议手机插上sim卡，打开WIFI开关";
                break;
            case 18:
                error = "建议手机关闭飞行模式，并打开WIFI开关";
                break;
        }
        ToastUtils2.show(error);
    }

    public final void placeRedMarker(double lat, double lng) {
        // The marker is built only once and is moved after that. If a camera move hid it, it is
        // made visible again.
        if (redMarker == null) {
            redMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.location_red)))
                    .draggable(true));
        }
        redMarker.setPosition(new LatLng(lat, lng));
        if (!redMarker.isVisible()) {
            redMarker.setVisible(true);
        }
    }

    public final void initFromIntent(Bundle savedInstanceState) {
        // A non-empty "beltanex" shows the toolbar and the city picker and hides the plain back
        // icon. The toolbar title depends on the type and address extras. "qu" is normalized to
        // "get", so it gets the same title and checks as "get".
        beltanex = getIntent().getStringExtra("beltanex");
        if (EmptyUtils.isNotEmpty(beltanex)) {
            tv_city.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
            beltanexType = getIntent().getStringExtra("paotuitype");
            nearOnly = getIntent().getBooleanExtra("isNear", false);
            addressType = getIntent().getStringExtra("addresstype");
            if ("qu".equals(addressType)) {
                addressType = "get";
            }
            if ("2".equals(beltanexType) || "1".equals(beltanexType)) {
                if ("shou".equals(addressType)) {
                    initToolbar(toolbar, AppUtil.getString2(this, R.string.map_s011));
                } else if ("get".equals(addressType)) {
                    initToolbar(toolbar, AppUtil.getString2(this, R.string.map_s010));
                } else {
                    initToolbar(toolbar, AppUtil.getString2(this, R.string.map_s012));
                }
            } else if ("3".equals(beltanexType)) {
                initToolbar(toolbar, AppUtil.getString2(this, R.string.map_s018));
            } else if ("4".equals(beltanexType)) {
                initToolbar(toolbar, AppUtil.getString2(this, R.string.map_s019));
            }
            setStateBarWhite(toolbar);
            city = getIntent().getStringExtra("city");
            tv_city.setText(city);
            tv_city.setOnClickListener(v -> {
                // Opens the city chooser with request code 1003. Its answer is handled in
                // onActivityResult.
                ARouter.getInstance().build("/gho2o/home/choosecity").withString("type", "address")
                        .withString("paotuitype", beltanexType).navigation(this, 1003);
            });
        } else {

            setStateBarWhite(llTitle);
        }

        // This runs in both modes, so city always comes from the intent extra here, even when the
        // branch above already set it.
        city = getIntent().getStringExtra("city");
        startLat = getIntent().getStringExtra("lat");
        startLng = getIntent().getStringExtra("lng");
        endLat = getIntent().getStringExtra("elat");
        endLng = getIntent().getStringExtra("elng");
        addressTitle = getIntent().getStringExtra("addresstit");

        // The MapView must get onCreate before getMap and any settings call, or the map isn't
        // initialized.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        aMap.setMyLocationEnabled(false);
        uiSettings.setLogoBottomMargin(-60);

        dtdzItems = new ArrayList<>();
        dtdzAdapter = new AddressInfoAdapter(this, dtdzItems);
        recyclerViewDtdz.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDtdz.setAdapter(dtdzAdapter);
        poiAdapter = new AddressSearchAdapter(this, poiItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(poiAdapter);

        // Must exist before the first searchPoiPaged call below, which registers it on the query.
        nearbyPoiListener = new NearbyPoiListener();
        gson = new Gson();
        // 地址信息搜索框
        editDzxx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears the results. Otherwise the search centers on the last fix,
                // using the intent city when the fix has none, then on lat/lng, then on
                // elat/elng; with none of them the search is bound to no point.
                if (editable.toString().length() == 0) {
                    poiItems.clear();
                    poiAdapter.setItemsWithKeyword(poiItems, "");
                } else {
                    if (lastLocation != null) {
                        searchPoi(editable.toString(),
                                EmptyUtils.isEmpty2(lastLocation.getCity()) ? city : lastLocation.getCity(),
                                new LatLonPoint(lastLocation.getLatitude(), lastLocation.getLongitude()));
                    } else if (EmptyUtils.isNotEmpty(startLat)) {
                        searchPoi(editable.toString(), city, new LatLonPoint(Double.parseDouble(startLat),
                                Double.parseDouble(startLng)));
                    } else if (EmptyUtils.isNotEmpty(endLat)) {
                        searchPoi(editable.toString(), city, new LatLonPoint(Double.parseDouble(endLat),
                                Double.parseDouble(endLng)));
                    } else {
                        searchPoi(editable.toString(), city, null);
                    }
                }
            }
        });
        //按键事件
        editDzxx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is what a hardware Enter key reports. Focus is cleared, and returning
                // false leaves the default handling in place.
                if (actionId == EditorInfo.IME_NULL) {
                    Log.i("---", "回车键按下");
                    editDzxx.clearFocus();
                }
                return false;
            }
        });
        // The center pin rises 40 px and falls back over 800 ms each time startBounceAnimation
        // runs.
        bounceAnimator = ObjectAnimator.ofFloat(ivCenterLocation, "translationY", 0, -40, 0);
        bounceAnimator.setDuration(800);
        // Listeners must be in place before the first camera animation, so that its finish
        // triggers reverse geocoding.
        setupMapListeners();
        // Start point priority: lat/lng, then elat/elng, and only with neither does the device
        // location flow start through the permission check.
        if (EmptyUtils.isNotEmpty(startLat)) {
            animateCameraTo(Double.parseDouble(startLat), Double.parseDouble(startLng));
            searchPoiPaged(true, "", city, new LatLonPoint(Double.parseDouble(startLat),
                    Double.parseDouble(startLng)));
            placeBlueMarker(Double.parseDouble(startLat), Double.parseDouble(startLng));
        } else if (EmptyUtils.isNotEmpty(endLat)) {
            animateCameraTo(Double.parseDouble(endLat), Double.parseDouble(endLng));
            searchPoiPaged(true, "", city, new LatLonPoint(Double.parseDouble(endLat),
                    Double.parseDouble(endLng)));
            placeBlueMarker(Double.parseDouble(endLat), Double.parseDouble(endLng));
        } else {
            checkLocationPermission();
        }
        setupKeyboardVisibility();
        setupKeyboardListener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showAreaStatus(OpenResult openResult) {
        if (openResult.getShow() == 1) {
            llEmptyDtdz.setVisibility(View.GONE);
            recyclerViewDtdz.setVisibility(View.VISIBLE);
            searchPoiPaged(true, "", city, new LatLonPoint(centerLatitude, centerLongitude));
        } else {
            llEmptyDtdz.setVisibility(View.VISIBLE);
            recyclerViewDtdz.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {

    }

    public void searchPoi(String keyWord, String city, LatLonPoint latLonPoint) {
        // The clear button is shown whenever the keyword is non-empty.
        if (keyWord.length() >= 1) {
            ivClDzxx.setVisibility(View.VISIBLE);
        } else {
            ivClDzxx.setVisibility(View.GONE);
        }
        // Always page 0 with 30 items. The results are tied back to this exact Query by
        // textSearchListener.
        textQuery = new PoiSearch.Query(keyWord, "", city);
        textQuery.setPageSize(30);
        textQuery.setPageNum(0);
        // If the search can't be created, the method returns before the result panel is shown.
        try {
            textPoiSearch = new PoiSearch(this, textQuery);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        textPoiSearch.setOnPoiSearchListener(textSearchListener);
        // With a null point the search is limited only by city, with no radius.
        if (latLonPoint != null) {
            textPoiSearch.setBound(new PoiSearch
                    .SearchBound(latLonPoint, 100000, false));
        }
        textPoiSearch.searchPOIAsyn();
        // The results panel is opened before any answer arrives, and the keyboard overlay view is
        // hidden.
        llRecyclerView.setVisibility(View.VISIBLE);
        viewYy.setVisibility(View.GONE);
    }

    public final void placeBlueMarker(double lat, double lng) {
        if (blueMarker == null) {
            blueMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.location_blue)))
                    .draggable(true));
        }
        // Unlike the red marker, this one is never hidden, so moving it is all that is needed.
        blueMarker.setPosition(new LatLng(lat, lng));
    }

    @Override
    public void showLocationStatus(OpenResult openResult) {
        // For beltanex types 1 and 2, the flag checked is send_show (type 1) or buy_show (type 2),
        // and a value of 0 stops with a toast. Types 3 and 4 check only buy_show and return the
        // pick directly. Any other type skips the flag checks and is returned directly.
        if (EmptyUtils.isNotEmpty(beltanex)) {
            if ("1".equals(beltanexType) && openResult.getSend_show() == 0) {
                showToast2(AppUtil.getString2(this, R.string.map_s014));
                return;
            }
            if ("2".equals(beltanexType) && openResult.getBuy_show() == 0) {
                showToast2(AppUtil.getString2(this, R.string.map_s014));
                return;
            }
            if ("3".equals(beltanexType) && openResult.getBuy_show() == 0) {
                showToast2(AppUtil.getString2(this, R.string.map_s014));
                return;
            }
            if ("4".equals(beltanexType) && openResult.getBuy_show() == 0) {
                showToast2(AppUtil.getString2(this, R.string.map_s014));
                return;
            }
            if ("1".equals(beltanexType) || "2".equals(beltanexType)) {
                // For "shou", the selected point is the end and the intent lat/lng is the start.
                // Otherwise the selection is the start and elat/elng the end. Example: type "2",
                // "get", nearOnly false gives (selLat, selLng, endLat, endLng, "2", "0", adcode,
                // "get").
                if ("shou".equals(addressType)) {
                    presenter.checkDeliveryOpen(startLat, startLng, selectedPoi.getLatLonPoint().getLatitude() + "",
                            selectedPoi.getLatLonPoint().getLongitude() + "", beltanexType, (nearOnly ? "1" : "0"),
                            selectedPoi.getAdCode(), nearOnly ? "shou" : addressType);
                } else {
                    presenter.checkDeliveryOpen(selectedPoi.getLatLonPoint().getLatitude() + "",
                            selectedPoi.getLatLonPoint().getLongitude() + "", endLat, endLng, beltanexType, (nearOnly ? "1" : "0"),
                            selectedPoi.getAdCode(), nearOnly ? "shou" : addressType);
                }
            } else {
                if (selectedPoi != null) {
                    Intent intent = new Intent();
                    intent.putExtra("searchInfo", selectedPoi);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else {
            // Without beltanex, only the general show flag decides whether the pick is returned.
            if (openResult.getShow() == 0) {
                showToast2(AppUtil.getString2(this, R.string.map_s014));
                return;
            } else {
                if (selectedPoi != null) {
                    Intent intent = new Intent();
                    intent.putExtra("searchInfo", selectedPoi);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    public void searchPoiPaged(boolean flag, String keyWord, String city, LatLonPoint latLonPoint) {
        // flag true starts over at page 0 and replaces the list. false asks for the next page and
        // appends. Example: with maxPage 3, repeated false calls request pages 1, 2 and 3, then
        // return early because pageIndex reaches 4, and pageIndex keeps rising on each further
        // call.
        pagedQuery = new PoiSearch.Query(keyWord, poiTypes, city);
        pagedQuery.setPageSize(30);
        if (flag) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }
        if (pageIndex > maxPage) {
            return;
        }
        pagedQuery.setPageNum(pageIndex);
        try {
            pagedPoiSearch = new PoiSearch(this, pagedQuery);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        // One listener instance serves every paged request. The flag is read when a response
        // arrives, so it reflects the latest call.
        nearbyPoiListener.setClearExisting(flag);
        pagedPoiSearch.setOnPoiSearchListener(nearbyPoiListener);
        if (latLonPoint != null) {
            pagedPoiSearch.setBound(new PoiSearch
                    .SearchBound(latLonPoint, 100000, false));
        }
        pagedPoiSearch.searchPOIAsyn();
    }

    public final void reverseGeocode(double latitude, double longitude) {
        GeocodeSearch geocodeSearch;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        // Asks for the address within 3000 of the point, in AMap coordinates. A new GeocodeSearch
        // is created for every call, and creation failures stop the lookup silently.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                new LatLonPoint(latitude, longitude),
                3000,
                GeocodeSearch.AMAP
        );
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        geocodeSearch.setOnGeocodeSearchListener(regeocodeListener);
    }

    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only an EditText counts, and any other focus returns false. The bounds use strict
        // comparisons, so a touch exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] coordinates = new int[]{0, 0};
            v.getLocationInWindow(coordinates);
            int left = coordinates[0];
            int top = coordinates[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            return !(event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public final void hideKeyboard(IBinder token) {
        // With no window token nothing happens. Otherwise the keyboard overlay view is hidden
        // along with the keyboard.
        if (token != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            viewYy.setVisibility(View.GONE);
        }
    }

    public final void animateCameraTo(double lat, double lng) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(lat, lng), zoomLevel));
        }
    }

    /**
     * Handles the paged nearby search. It fills dtdzItems, records the page count used by
     * searchPoiPaged, and can float an intent-named address to the top.
     */
    public class NearbyPoiListener implements PoiSearch.OnPoiSearchListener {

        public boolean clearExisting;

        public void setClearExisting(boolean clearExisting) {
            this.clearExisting = clearExisting;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            if (rCode == 1000 && poiResult != null && poiResult.getQuery() != null) {
                // maxPage is taken from every successful response, even one whose query is no
                // longer the current one.
                maxPage = poiResult.getPageCount();
                if (poiResult.getQuery().equals(pagedQuery)) {
                    if (clearExisting && dtdzItems != null) {
                        dtdzItems.clear();
                    }
                    dtdzItems.addAll(poiResult.getPois());
                    if (EmptyUtils.isNotEmpty(addressTitle)) {
                        // The last row whose title equals addressTitle wins. With no match, index
                        // stays 0 and the swap changes nothing. Example: a match at index 4 swaps
                        // rows 4 and 0.
                        int index = 0;
                        for (int i = 0; i < dtdzItems.size(); i++) {
                            if (addressTitle.equals(dtdzItems.get(i).getTitle())) {
                                index = i;
                            }
                        }
                        // move the item matching the given title to the top
                        if (!dtdzItems.isEmpty()) {
                            Collections.swap(dtdzItems, index, 0);
                        }
                        if (dtdzAdapter != null) {
                            dtdzAdapter.setItems(dtdzItems);
                            recyclerViewDtdz.smoothScrollToPosition(0);
                        }
                    } else {
                        if (dtdzAdapter != null) {
                            dtdzAdapter.setItems(dtdzItems);
                            recyclerViewDtdz.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }

    @Override
    public void showDeliveryStatus(OpenResult openResult) {
        // Range "1" returns the pick. Any other value shows a one-button dialog whose click
        // listener has an empty body, and the activity stays open.
        if (("1").equals(openResult.getRange())) {
            if (selectedPoi != null) {
                Intent intent = new Intent();
                intent.putExtra("searchInfo", selectedPoi);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.build();
            dialogBuilder.setTitle(AppUtil.getString2(this, R.string.s2036));
            dialogBuilder.setTitleColor(R.color.color_333333);
            dialogBuilder.setTitleSize(R.dimen.sp_16);
            dialogBuilder.setPositiveButton(AppUtil.getString2(this, R.string.s2035), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            dialogBuilder.setPositiveButtonColor(R.color.color_FF8600);
            dialogBuilder.setPositiveButtonSize(R.dimen.sp_16);
            dialogBuilder.show();
        }
    }
}
