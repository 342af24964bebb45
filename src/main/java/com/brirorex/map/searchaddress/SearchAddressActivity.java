/*
 * Lets the user pick a position: the device's current location, a saved address, a nearby place or
 * a keyword search result. init wires the views, adapters, location callbacks and item handlers,
 * then either starts locating or searches around coordinates already in PrefsStore. When
 * AppAvailability.isLanguageRouteAvailable is true, the code uses Google fused location, the
 * platform Geocoder and PlaceSearch; otherwise it uses the AMap location listener and PoiSearch.
 * Located values live in both the latitude/longitude/city/adCode/address/district fields and
 * PrefsStore, and every pick writes the chosen values to the "c"-prefixed keys. A pick then
 * returns an activity result or posts an EventBus event through deliverPosition, and finishes.
 */
package com.brirorex.map.searchaddress;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.map.address.AddAddressActivity;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.LocationEventBean;
import com.brirorex.map.bean.PositionBean;
import com.brirorex.map.bean.SearchResultBean;
import com.brirorex.map.bean.TextSearchResultBean;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.lifecycle.ActivityStack;
import app.lifecycle.LoadingDialog;
import app.location.LocationHelper;
import app.location.PlaceSearch;
import app.map.di.DaggerAddressComponent;
import app.address.presenter.AddressListPresenter;
import app.address.presenter.AddressListView;
import app.address.adapter.PoiItemAdapter;
import app.lib.map.address.adapter.KeyAddressAdapter;
import app.address.adapter.AddressListAdapter2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * ARouter opens this screen by this path. Callers may pass a "type" extra, which decides how a
 * chosen position is handed back.
 */
@Route(path = "/map/searchaddress")
public class SearchAddressActivity extends BaseActivity<AddressListPresenter> implements AddressListView {
    @BindView(5035)
    public EditText etSearch;
    @BindView(4455)
    public ImageView ivClear;
    @BindView(4771)
    public RecyclerView rvMyAddress;
    @BindView(4754)
    public LinearLayout rlMyAddress;
    @BindView(4756)
    public RelativeLayout rlSearch;
    @BindView(4773)
    public RecyclerView rvKey;
    /**
     * Despite its name, this is the LoadingDialog shown while a location is pending. The AMap
     * listener, reverseGeocode and onDestroy dismiss it.
     */
    public LoadingDialog locationHelper;
    @BindView(4772)
    public RecyclerView rvNear;
    @BindView(4977)
    public Toolbar toolbar;
    @BindView(5075)
    public TextView tvRight;
    @BindView(5014)
    public TextView tvAddress;
    @BindView(5018)
    public TextView tvCancel;
    @BindView(5052)
    public TextView tvCity;
    /**
     * Filled by searchNearby on the AMap route and by updateList on the Google route.
     */
    public PoiItemAdapter nearAdapter;
    /**
     * Filled by searchKeyword on the AMap route and by updateTextList on the Google route, and
     * reset when the search text becomes empty.
     */
    public KeyAddressAdapter keyAdapter;
    /**
     * Filled from the presenter through showAddressList, and only shown to logged-in users.
     */
    public AddressListAdapter2 myAddressAdapter;
    public InputMethodManager inputMethodManager;
    //经纬度
    public String latitude, longitude, city = "";
    public String adCode, address, district;
    public AMapLocationListener locationListener;
    /**
     * Read only at the end of init, where it decides whether to locate straight away. Every locate
     * start clears it, and openLocationSettings sets it back.
     */
    public boolean autoLocate = true;
    /**
     * Set once the city chooser returns a result. From then on, keyword searches are centred on
     * the chosen city's "clatitude"/"clongitude" instead of the device's "latitude"/"longitude".
     */
    public boolean cityChosen;
    /**
     * True after the reposition tap. A fresh location then replaces the address text, instead of a
     * previously chosen "caddress" keeping its place.
     */
    public boolean manualLocate;
    /**
     * Read from the manifest meta-data in init and passed to every PlaceSearch call.
     */
    public String apiKey;
    /**
     * Null or empty means no "type" extra. The three type values compared in the click handlers
     * get a result intent, and any other value goes through deliverPosition.
     */
    public String pageType;
    public String[] locationPermissions = {
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
    };
    /**
     * initLocationClient creates these three fields. requestLocationUpdates and
     * stopLocationUpdates use them.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;

    @Override
    public void showLoading() {
        cancelLoading();
    }

    /**
     * ButterKnife routes clicks on all listed views to this one handler, which branches on the
     * view's R.id.
     */
    @OnClick({5014, 4455, 5075, 5018, 5052, 4458, 5059})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_clear) {
            // Setting empty text runs afterTextChanged, which hides the cancel and clear buttons
            // and resets the keyword list.
            etSearch.setText("");
        } else if (view.getId() == R.id.tv_cancel) {
            etSearch.setText("");
            rlSearch.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);
            // Closes the search panel and hides the soft keyboard.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else if (view.getId() == R.id.tv_title_right) {
            // Opens the screen for adding a new saved address. onResume reloads the saved list
            // when the user comes back.
            startActivity(new Intent(this, AddAddressActivity.class)
                    .putExtra("fffig", "1"));
        } else if (view.getId() == R.id.tv_position || view.getId() == R.id.iv_down) {
            // Request code 1001 ties this launch to the branch in onActivityResult that applies
            // the chosen city.
            ARouter.getInstance().build("/gho2o/home/choosecity")
                    .withString("type", "choose")
                    .navigation(this, 1001);
        } else if (view.getId() == R.id.tv_reposition) {
            // Must be set before locating, so the location handlers show the fresh address rather
            // than the stored "caddress".
            manualLocate = true;
            // 先检查GPS开关，再检查定位权限
            if (isGpsEnabled()) {
                requestPermissionAndLocate();
            } else {
                // With GPS off, isGpsEnabled has already put a prompt into tvAddress. This opens
                // system settings instead of asking for permission.
                openLocationSettings(this);
            }
        } else if (view.getId() == R.id.tv_address) {
            // Hands back the position currently held in the fields, which the last successful
            // locate filled.
            if (EmptyUtils.isNotEmpty(pageType)) {
                // For these three page types, the position is stored under the "c" keys and
                // returned as "lat"/"lng"/"adcode" extras. deliverPosition handles every other
                // non-empty type.
                if (!"waimaidetail".equals(pageType) && !"waimaiindex".equals(pageType) && !"waimaisearch".equals(pageType)) {
                    deliverPosition(pageType, district, adCode, latitude, longitude, address);
                } else {
                    PrefsStore.getLoginStore().putString2("caddress", address);
                    PrefsStore.getLoginStore().putString2("cadcode", adCode);
                    PrefsStore.getLoginStore().putString2("ccity", city);
                    PrefsStore.getLoginStore().putString2("clatitude", latitude);
                    PrefsStore.getLoginStore().putString2("clongitude", longitude);
                    Intent intent = new Intent();
                    intent.putExtra("lat", latitude);
                    intent.putExtra("lng", longitude);
                    intent.putExtra("adcode", adCode);
                    SearchAddressActivity.this.setResult(RESULT_OK, intent);
                }
            } else {
                PrefsStore.getLoginStore().putString2("caddress", address);
                PrefsStore.getLoginStore().putString2("cadcode", adCode);
                PrefsStore.getLoginStore().putString2("ccity", city);
                // Without a located latitude, the screen stays open. "caddress", "cadcode" and
                // "ccity" have already been written by this point.
                if (!EmptyUtils.isNotEmpty(latitude)) {
                    return;
                }
                PrefsStore.getLoginStore().putString2("clatitude", latitude);
                PrefsStore.getLoginStore().putString2("clongitude", longitude);
                // Without a page type, the caller gets its own launching intent back and reads the
                // choice from PrefsStore.
                SearchAddressActivity.this.setResult(RESULT_OK, getIntent());
            }
            SearchAddressActivity.this.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_activity_search_address;
    }

    @Override
    public void initView2() {
        // Builds the Dagger component with a ServiceModule bound to this activity, and injects
        // into this activity.
        DaggerAddressComponent.builder().setAppComponent(getAppComponent()).setNetworkModule(new ServiceModule(SearchAddressActivity.this)).build().injectSearchAddressActivity(this);
    }

    @Override
    public void onRetry() {

    }

    /**
     * 显示加载框并开始定位
     */
    public final void locateNow() {
        locationHelper.show();
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            requestLocationUpdates();
        } else {
            LocationHelper.startLocation(locationListener, false);
        }
    }

    public final void loadMyAddresses() {
        // The list arrives asynchronously through showAddressList.
        presenter.getAddressList();
    }


    /**
     * If the location permissions are already granted, it locates at once. Otherwise it asks for
     * them. A partial grant still locates, with a warning toast, and a denial only shows a toast.
     */
    public final void requestPermissionAndLocate() {
        if (XXPermissions.isGranted(this, locationPermissions)) {
            locateNow();
            // Cleared once locating starts, so the automatic locate at the end of init is not
            // repeated for this run.
            autoLocate = false;
        } else {
            XXPermissions.with(this)
                    // 申请定位权限
                    .permission(locationPermissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                showToast2(getResources().getString(R.string.baselib_permission_denied_Partially));
                            }
                            locateNow();
                            autoLocate = false;
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            showToast2(getResources().getString(R.string.baselib_s1091));
                        }
                    });
        }
    }

    /**
     * Sets up the fused location client to ask for high-accuracy fixes every 1000 ms, and no more
     * often than every 500 ms. reverseGeocode stops the updates when the first fix arrives, so
     * each locateNow call in effect yields one fix.
     */
    public final void initLocationClient() {
        // 初始化 FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // 初始化 LocationRequest
        locationRequest = new LocationRequest();
        // 设置更新间隔为 1000 毫秒
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // 创建 LocationCallback 回调
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the most recent fix in the batch is geocoded.
                reverseGeocode(locationResult.getLastLocation());

            }
        };

    }

    public final void requestLocationUpdates() {
        // Updates are requested when either fine or coarse location is granted, and skipped only
        // when both are missing.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有定位权限时不请求定位
            return;
        }

        // Looper.myLooper() delivers callbacks on the calling thread's looper, here the main
        // thread, so reverseGeocode can touch views.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    public final void stopLocationUpdates() {
        // Does nothing when the client or callback was never built, so onDestroy can always call
        // it.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * 检查GPS是否开启
     */
    public final boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            tvAddress.setText(getResources().getString(R.string.s2006));
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void init() {
        locationHelper = new LoadingDialog();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initToolbar(toolbar, getResources().getString(R.string.s280));
        setStateBarWhite(toolbar);
        tvRight.setText(AppUtil.getString2(this, R.string.s288));
        pageType = getIntent().getStringExtra("type");
        city = PrefsStore.getLoginStore().getStringOrEmpty("city");
        // The same list object seeds both the nearby and keyword adapters. afterTextChanged reuses
        // it to reset the keyword list.
        List<PoiItem> searchResults = new ArrayList<>();
        nearAdapter = new PoiItemAdapter(R.layout.map_item_city_choose, searchResults);
        rvNear.setLayoutManager(new LinearLayoutManager(this));
        rvNear.setNestedScrollingEnabled(false);
        rvNear.setAdapter(nearAdapter);
        keyAdapter = new KeyAddressAdapter(R.layout.map_item_search_key_address, searchResults);
        rvKey.setLayoutManager(new LinearLayoutManager(this));

        rvKey.setAdapter(keyAdapter);
        List<AddresslistBean.AddressAddresslistBean> myAddresses = new ArrayList<>();
        myAddressAdapter = new AddressListAdapter2(R.layout.map_item_search_my_address, myAddresses);
        rvMyAddress.setLayoutManager(new LinearLayoutManager(this));
        rvMyAddress.setAdapter(myAddressAdapter);
        // AMap location callback. A null location leaves the loading dialog up, and a non-zero
        // error code only logs.
        locationListener = (AMapLocation location) -> {
            if (location != null) {
                locationHelper.dismiss();
                if (location.getErrorCode() == 0) {
                    int locationType = location.getLocationType();

                    //获取纬度
                    latitude = location.getLatitude() + "";
                    //获取经度
                    longitude = location.getLongitude() + "";
                    city = location.getCity();
                    adCode = location.getAdCode();
                    address = location.getPoiName();
                    district = location.getDistrict();
                    PrefsStore prefsStore = PrefsStore.getLoginStore();
                    // Unprefixed keys hold the device's own located position, while "c"-prefixed
                    // keys hold the user's chosen one.
                    prefsStore.putString2("latitude", latitude);
                    prefsStore.putString2("longitude", longitude);
                    prefsStore.putString2("city", city);
                    prefsStore.putString2("adcode", adCode);
                    prefsStore.putString2("address", address);
                    if (manualLocate) {
                        tvAddress.setText(location.getPoiName());
                    } else {
                        // On automatic locating, an address the user chose earlier keeps priority
                        // over the located place name.
                        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress"))) {
                            tvAddress.setText(PrefsStore.getLoginStore().getStringOrEmpty("caddress"));
                        } else {
                            tvAddress.setText(location.getPoiName());
                        }
                    }
                    tvCity.setText(String.valueOf(location.getCity()));
                    Log.d("haha", latitude + "/" + longitude);
                    Log.d("haha", location.getCity() + "/");
                    Log.d("haha", location.getAdCode() + "/");
                    // When AMap returns no area code but has coordinates,
                    // LocationHelper.reverseGeocode fills the address and city views.
                    if (EmptyUtils.isEmpty2(location.getAdCode()) && EmptyUtils.isNotEmpty(location.getLatitude())) {
                        LocationHelper.reverseGeocode(location, tvAddress, tvCity);
                    }
                    // Reads back the values just stored, so the nearby search uses this fix. For
                    // example, a stored "31.23" parses to 31.23.
                    searchNearby(Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("latitude")), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("longitude")), PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        };
        initLocationClient();

        try {
            // The key is read from the manifest meta-data entry named
            // com.google.android.geo.API_KEY.
            ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = app.metaData;
            apiKey = metaData.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Opens the results panel only for edits made while the field has focus.
                if (etSearch.hasFocus()) {
                    rlSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change starts a new search. Typing "ca" and then "cat" runs two
                // searches, and the later result replaces the list. No search runs when the chosen
                // centre's stored latitude is empty.
                if (editable.toString().length() > 0) {
                    tvCancel.setVisibility(View.VISIBLE);
                    ivClear.setVisibility(View.VISIBLE);
                    if (cityChosen) {
                        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
                            searchKeyword(editable.toString(), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")));
                        }
                    } else {
                        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude"))) {
                            searchKeyword(editable.toString(), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("latitude")), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("longitude")));
                        }
                    }

                } else {
                    tvCancel.setVisibility(View.GONE);
                    ivClear.setVisibility(View.GONE);
                    keyAdapter.setNewData(searchResults);
                }
            }
        });
        myAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Saved addresses hold coordinates as "lng,lat". For "121.47,31.23", strings[0] is the
            // longitude 121.47 and strings[1] the latitude 31.23.
            String[] strings = myAddressAdapter.getData().get(position).getAddresslnglat().split(",");
            if (EmptyUtils.isNotEmpty(pageType)) {
                if (!"waimaidetail".equals(pageType) && !"waimaiindex".equals(pageType) && !"waimaisearch".equals(pageType)) {
                    // Passes the area text as the city, the area ids as the area code and the
                    // street address as the address.
                    deliverPosition(pageType, myAddressAdapter.getData().get(position).getAreaaddress(), myAddressAdapter.getData().get(position).getAreaids(), strings[1], strings[0], myAddressAdapter.getData().get(position).getAddress());
                } else {
                    PrefsStore.getLoginStore().putString2("caddress", myAddressAdapter.getData().get(position).getAddress());
                    PrefsStore.getLoginStore().putString2("cadcode", myAddressAdapter.getData().get(position).getAreaids());
                    PrefsStore.getLoginStore().putString2("ccity", myAddressAdapter.getData().get(position).getAreaaddress());
                    PrefsStore.getLoginStore().putString2("clatitude", strings[1]);
                    PrefsStore.getLoginStore().putString2("clongitude", strings[0]);
                    Intent intent = new Intent();
                    intent.putExtra("lat", strings[1]);
                    intent.putExtra("lng", strings[0]);
                    intent.putExtra("adcode", myAddressAdapter.getData().get(position).getAreaids());
                    SearchAddressActivity.this.setResult(RESULT_OK, intent);
                }
            } else {
                PrefsStore.getLoginStore().putString2("caddress", myAddressAdapter.getData().get(position).getAddress());
                PrefsStore.getLoginStore().putString2("cadcode", myAddressAdapter.getData().get(position).getAreaids());
                PrefsStore.getLoginStore().putString2("ccity", myAddressAdapter.getData().get(position).getAreaaddress());
                // Without a latitude part, it returns before finishing, so the screen stays open.
                if (!EmptyUtils.isNotEmpty(strings[1])) {
                    return;
                }
                PrefsStore.getLoginStore().putString2("clatitude", strings[1]);
                PrefsStore.getLoginStore().putString2("clongitude", strings[0]);
                SearchAddressActivity.this.setResult(RESULT_OK, getIntent());
            }
            finish();
        });
        nearAdapter.setOnItemClickListener((adapter, view, position) -> {
            String adcode = nearAdapter.getData().get(position).getAdCode();
            if (EmptyUtils.isNotEmpty(pageType)) {

                if (!"waimaidetail".equals(pageType) && !"waimaiindex".equals(pageType) && !"waimaisearch".equals(pageType)) {
                    // Passes the city name and area code of the tapped place, with its title as
                    // the address.
                    deliverPosition(pageType, nearAdapter.getData().get(position).getCityName(), nearAdapter.getData().get(position).getAdCode(), nearAdapter.getData().get(position).getLatLonPoint().getLatitude() + "", nearAdapter.getData().get(position).getLatLonPoint().getLongitude() + "", nearAdapter.getData().get(position).getTitle());
                } else {
                    // These page types store the place's snippet as "caddress", while the path
                    // without a type stores its title.
                    PrefsStore.getLoginStore().putString2("caddress", nearAdapter.getData().get(position).getSnippet());
                    PrefsStore.getLoginStore().putString2("cadcode", nearAdapter.getData().get(position).getAdCode());
                    PrefsStore.getLoginStore().putString2("ccity", nearAdapter.getData().get(position).getCityName());
                    PrefsStore.getLoginStore().putString2("clatitude", nearAdapter.getData().get(position).getLatLonPoint().getLatitude() + "");
                    PrefsStore.getLoginStore().putString2("clongitude", nearAdapter.getData().get(position).getLatLonPoint().getLongitude() + "");
                    Intent intent = new Intent();
                    intent.putExtra("lat", nearAdapter.getData().get(position).getLatLonPoint().getLatitude() + "");
                    intent.putExtra("lng", nearAdapter.getData().get(position).getLatLonPoint().getLongitude() + "");
                    intent.putExtra("adcode", nearAdapter.getData().get(position).getAdCode());
                    intent.putExtra("adcode", nearAdapter.getData().get(position).getTitle());
                    SearchAddressActivity.this.setResult(RESULT_OK, intent);
                }

            } else {
                // Items built by updateList from Google results carry empty city names, so "ccity"
                // is stored empty on that route.
                PrefsStore.getLoginStore().putString2("caddress", nearAdapter.getData().get(position).getTitle());
                PrefsStore.getLoginStore().putString2("cadcode", nearAdapter.getData().get(position).getAdCode());
                PrefsStore.getLoginStore().putString2("ccity", nearAdapter.getData().get(position).getCityName());
                PrefsStore.getLoginStore().putString2("clatitude", nearAdapter.getData().get(position).getLatLonPoint().getLatitude() + "");
                PrefsStore.getLoginStore().putString2("clongitude", nearAdapter.getData().get(position).getLatLonPoint().getLongitude() + "");
                SearchAddressActivity.this.setResult(RESULT_OK, getIntent());
            }
            finish();
        });
        // Same three-way handling as the nearby list. The path without a type also stores the
        // title under "addresstitle".
        keyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (EmptyUtils.isNotEmpty(pageType)) {
                    if (!"waimaidetail".equals(pageType) && !"waimaiindex".equals(pageType) && !"waimaisearch".equals(pageType)) {
                        deliverPosition(pageType, keyAdapter.getData().get(position).getCityName(), keyAdapter.getData().get(position).getAdCode(), keyAdapter.getData().get(position).getLatLonPoint().getLatitude() + "", keyAdapter.getData().get(position).getLatLonPoint().getLongitude() + "", keyAdapter.getData().get(position).getTitle());
                    } else {
                        PrefsStore.getLoginStore().putString2("caddress", keyAdapter.getData().get(position).getSnippet());
                        PrefsStore.getLoginStore().putString2("cadcode", keyAdapter.getData().get(position).getAdCode());
                        PrefsStore.getLoginStore().putString2("ccity", keyAdapter.getData().get(position).getCityName());
                        PrefsStore.getLoginStore().putString2("clatitude", keyAdapter.getData().get(position).getLatLonPoint().getLatitude() + "");
                        PrefsStore.getLoginStore().putString2("clongitude", keyAdapter.getData().get(position).getLatLonPoint().getLongitude() + "");
                        Intent intent = new Intent();
                        intent.putExtra("lat", keyAdapter.getData().get(position).getLatLonPoint().getLatitude() + "");
                        intent.putExtra("lng", keyAdapter.getData().get(position).getLatLonPoint().getLongitude() + "");
                        intent.putExtra("adcode", keyAdapter.getData().get(position).getAdCode());
                        SearchAddressActivity.this.setResult(RESULT_OK, intent);
                    }

                } else {
                    PrefsStore.getLoginStore().putString2("caddress", keyAdapter.getData().get(position).getTitle());
                    PrefsStore.getLoginStore().putString2("cadcode", keyAdapter.getData().get(position).getAdCode());
                    PrefsStore.getLoginStore().putString2("addresstitle", keyAdapter.getData().get(position).getTitle());
                    PrefsStore.getLoginStore().putString2("ccity", keyAdapter.getData().get(position).getCityName());
                    PrefsStore.getLoginStore().putString2("clatitude", keyAdapter.getData().get(position).getLatLonPoint().getLatitude() + "");
                    PrefsStore.getLoginStore().putString2("clongitude", keyAdapter.getData().get(position).getLatLonPoint().getLongitude() + "");
                    SearchAddressActivity.this.setResult(RESULT_OK, getIntent());
                }
                SearchAddressActivity.this.finish();
            }
        });
        // Auto-locates only when GPS is on and the permissions are already granted, and never
        // prompts here. Otherwise it searches around the last stored device position, then around
        // the last chosen one, or shows nothing if neither exists.
        if (autoLocate) {
            if (isGpsEnabled() && XXPermissions.isGranted(this, locationPermissions)) {
                locateNow();
                autoLocate = false;
            } else {
                if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude"))) {
                    // On this fallback, the stored "city" value goes into searchNearby's area-code
                    // argument.
                    searchNearby(Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("latitude")), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("longitude")), PrefsStore.getLoginStore().getStringOrEmpty("city"));
                } else {
                    if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
                        searchNearby(Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")), PrefsStore.getLoginStore().getStringOrEmpty("ccity"));
                    }
                }
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            cityChosen = true;
            if (EmptyUtils.isNotEmpty(data)) {
                city = data.getStringExtra("city");
                tvCity.setText(city);
                // The chooser's "lat"/"lng" extras become the chosen centre. Both keyword searches
                // and the nearby search that follows use it.
                PrefsStore.getLoginStore().putString2("ccity", city);
                PrefsStore.getLoginStore().putString2("clatitude", data.getStringExtra("lat"));
                PrefsStore.getLoginStore().putString2("clongitude", data.getStringExtra("lng"));
                searchNearby(Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")), Double.parseDouble(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")), city);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets updateList and updateTextList receive search result events. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.dismiss();
        }
        stopLocationUpdates();
        LocationHelper.stopLocation();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads saved addresses on every resume, so one added in AddAddressActivity appears when
        // the user comes back. Logged-out users never see the section.
        if (PrefsStore.getLoginStore().getBoolean("islogin")) {
            tvRight.setVisibility(View.VISIBLE);
            rlMyAddress.setVisibility(View.VISIBLE);
            loadMyAddresses();
        }
    }

    public void openLocationSettings(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
        // Sets autoLocate again after sending the user to the system location settings.
        autoLocate = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(SearchResultBean resultBean) {
        List<PoiItem> list2 = new ArrayList<>();
        for (SearchResultBean.ResultsBean resultsBean : resultBean.getResults()) {
            PoiItem poiItem = new PoiItem("", new LatLonPoint(resultsBean.getGeometry().getLocation().getLat(), resultsBean.getGeometry().getLocation().getLng()), resultsBean.getName(), resultsBean.getVicinity());
            poiItem.setProvinceName("");
            poiItem.setCityName("");
            poiItem.setAdName("");
            list2.add(poiItem);
        }
        nearAdapter.setNewData(list2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTextList(TextSearchResultBean resultBean) {
        List<PoiItem> list2 = new ArrayList<>();
        for (TextSearchResultBean.ResultsBean resultsBean : resultBean.getResults()) {
            PoiItem poiItem = new PoiItem("", new LatLonPoint(resultsBean.getGeometry().getLocation().getLat(), resultsBean.getGeometry().getLocation().getLng()), resultsBean.getName(), resultsBean.getFormatted_address());
            poiItem.setProvinceName("");
            poiItem.setCityName("");
            poiItem.setAdName("");
            list2.add(poiItem);
        }
        keyAdapter.setNewData(list2);
    }

    @Override
    public void hideLoading() {
        // Pairs with showLoading through the presenter's view callbacks.
        dismissLoading();
    }

    @Override
    public void showAddressList(AddresslistBean bean) {
        // A null bean keeps the list already shown.
        if (bean != null) {
            myAddressAdapter.setNewData(bean.getAddress_addresslist());
        }
    }

    /**
     * Fused-location path. It dismisses the dialog and stops updates on the first fix, then asks
     * the Geocoder for one address. An empty address list or a geocoder failure is caught and
     * logged, and the fields keep their previous values. The 500 m nearby search below runs in
     * every case.
     */
    public final void reverseGeocode(Location location) {
        locationHelper.dismiss();
        stopLocationUpdates();
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            LogUtil.log("经度：" + addressList.get(0).getLongitude()
                    + "\n" + "纬度：" + addressList.get(0).getLatitude()
                    + "\n" + "国家：" + addressList.get(0).getCountryName()
                    + "\n" + "省：" + addressList.get(0).getAdminArea()
                    + "\n" + "城市：" + addressList.get(0).getLocality()
                    + "\n" + "区县：" + addressList.get(0).getSubLocality()
                    + "\n" + "名称：" + addressList.get(0).getAddressLine(1)
                    + "\n" + "街道：" + addressList.get(0).getAddressLine(0));
            tvCity.setText(addressList.get(0).getLocality());
            if (manualLocate) {
                tvAddress.setText(addressList.get(0).getAddressLine(0));
            } else {
                if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress"))) {
                    tvAddress.setText(PrefsStore.getLoginStore().getStringOrEmpty("caddress"));
                } else {
                    tvAddress.setText(addressList.get(0).getAddressLine(0));
                }
            }
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";
            city = addressList.get(0).getLocality();
            // The Geocoder gives no area code, so the one stored by the last AMap fix is reused.
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
            address = addressList.get(0).getAddressLine(0);
            district = addressList.get(0).getSubLocality();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlaceSearch.nearbySearch(location.getLatitude() + "", location.getLongitude() + "", "500", apiKey);
    }


    /**
     * POI搜索
     */
    public void searchNearby(double lat, double lon, String adCode) {
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            //谷歌POI
            PlaceSearch.nearbySearch(lat + "", lon + "", "500", apiKey);
        } else {
            PoiSearch.Query query = new PoiSearch.Query("", "", adCode);
            // keyWord表示搜索字符串，
            // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
            query.setPageSize(20);
            // 设置每页最多返回多少条poiitem
            PoiSearch poiSearch;
            try {
                // If the PoiSearch cannot be created, the search is skipped and the list is left
                // as it is.
                poiSearch = new PoiSearch(this, query);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 1000));
            //设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // A failed search (no network, a key error) answers with no result.
                    if (poiResult != null) {
                        nearAdapter.setNewData(poiResult.getPois());
                    }

                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });//设置数据返回的监听器
            poiSearch.searchPOIAsyn();//开始搜索

        }
    }

    /**
     * 关键字搜索
     */
    public void searchKeyword(String keyWord, double lat, double lon) {
        // The Google route sends the centre as "lat,lon" text, for example "31.23,121.47",
        // together with the city currently shown in tvCity.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            //谷歌关键字
            PlaceSearch.textSearch(keyWord, apiKey, lat + "," + lon, tvCity.getText().toString());
        } else {
            // The AMap route limits results to the city field's value and to a 100000 m, or 100
            // km, circle around the given centre.
            PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
            query.setPageSize(20);
            PoiSearch poiSearch;
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 100000));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // A failed search (no network, a key error) answers with no result.
                    if (poiResult != null) {
                        keyAdapter.setNewData(poiResult.getPois());
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Hands a chosen position to the screen named by type. An empty latitude shows a toast and
     * stores nothing. Every other case first stores the coordinates as the chosen centre.
     */
    public final void deliverPosition(String type, String city, String adCode, String latitude, String longitude, String address) {
        if (EmptyUtils.isNotEmpty(latitude)) {
            PrefsStore.getLoginStore().putString2("clatitude", latitude);
            PrefsStore.getLoginStore().putString2("clongitude", longitude);
            switch (type) {
                case "market":
                    // Sticky posting keeps the PositionBean for subscribers that register after
                    // this screen finishes.
                    EventBus.getDefault().postSticky(new PositionBean(city, adCode, latitude, longitude, address));
                    finish();
                    break;
                case "groupon":
                    EventBus.getDefault().postSticky(new PositionBean(city, adCode, latitude, longitude, address));
                    finish();
                    break;
                case "waimaiyu":
                    EventBus.getDefault().postSticky(new PositionBean(city, adCode, latitude, longitude, address));
                    finish();
                    break;
                case "waimai":
                    EventBus.getDefault().postSticky(new PositionBean(city, adCode, latitude, longitude, address));
                    finish();
                    break;
                // "hotel" stores only the coordinates and does not finish here.
                case "hotel":
                    break;
                default:
                    // For unlisted types, it stores the full choice under the "c" keys. It then
                    // resolves the ARouter route to its destination class, finishes any open
                    // instance of that activity, and posts a non-sticky LocationEventBean.
                    PrefsStore.getLoginStore().putString2("caddress", address);
                    PrefsStore.getLoginStore().putString2("cadcode", adCode);
                    PrefsStore.getLoginStore().putString2("ccity", city);
                    Postcard postcard = ARouter.getInstance()
                            .build("/gho2o/activity/location");
                    LogisticsCenter.completion(postcard);
                    ActivityStack.getInstance().finishActivity(postcard.getDestination());
                    EventBus.getDefault().post(new LocationEventBean(adCode, latitude, longitude, address, true));

                    finish();
                    break;
            }
        } else {
            showToast2("地址经纬度异常，请重新选择");
        }

    }

}
