/*
 * Runs a same-city delivery screen around a Google map whose centre acts as a pin. The sender row
 * and the recipient row are filled by panning the map, by accepting a nearby saved-address popup,
 * or by address editors launched from the rows. Once both phones are known, the order screen
 * opens, either after a passed range check or when the popup is accepted. Location comes from
 * coordinates cached in the login store or from one fused-location fix, and flows through
 * updateLocation and onCameraIdle into presenter requests. The answers arrive in showMainpage,
 * showBeltaNexContent, showNearestAddress and showCheckAddress. recipientLat/recipientLng hold the
 * pin and senderLat/senderLng the other end, while sendType 1 (send) or 2 (pickup) picks which row
 * the pin fills; the flags addressPicked, pickedFromResult, popupSuppressed and popupPending keep
 * camera-idle handling from overwriting explicit choices.
 */
package com.brirorex.beltanex.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.map.bean.GoogleAddressListBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.BeltaNexContentBean;
import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.editaddress.EditAddressActivity;
import com.brirorex.beltanex.main.adapter.BeltanexPageAdapter;
import com.brirorex.beltanex.sortanddo.SortAndDoActivity;
import com.brirorex.beltanex.sureordersend.SendOrderGoogelActivity;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.PrefsStore;
import app.util.LoginGuard;
import app.util.EmptyUtils;
import app.util.ChatRouter;
import app.util.AppUtil;
import app.dialog2.GoodsShareDialog;
import app.location.PlaceSearch;
import app.beltanex.injection.DaggerBeltanexComponent;
import app.beltanex.dialog.AddressPopup;
import beltanex.home.mvp.BeltaNexHomePresenter;
import beltanex.home.mvp.BeltaNexHomeView;
import app.ui.dialog.DialogBuilder;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.toast.ToastUtils2;

/**
 * Google 地图版本的同城配送 Fragment。
 */
@Route(path = "/beltanex/main/googlefragment")
public class GoogleCitySendFragment extends BaseFragment<BeltaNexHomePresenter> implements BeltaNexHomeView, OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Region code sent with the presenter requests. It starts from the "cadcode" preference, else
     * "adcode", else "". It is later replaced by an accepted popup address (send mode only), by
     * city and sender-address results, and by the server city id in showMainpage.
     */
    String adcode ;

    /**
     * Suggestion popup for the nearest saved address. It is anchored beside tv_send_phone in send
     * mode and beside tv_get_phone in pickup mode, offset by the anchor's width and lifted by its
     * height.
     */
    private AddressPopup addressPopup;

    /**
     * Set in onMapReady. Until then moveMapTo and the marker drawing in showBeltaNexContent return
     * without doing anything.
     */
    private GoogleMap googleMap; // 谷歌地图实例
    /**
     * Read from manifest meta-data in initListeners and passed with every searchPlaceAt call. It
     * stays null if the package lookup throws.
     */
    private String mapApiKey; // Google Maps API Key

    //发货方电话地区码
    private String senderAreaCode;
    //收货方电话地区码
    private String recipientAreaCode;

    /**
     * Second comma part of the nearest address's "addresslnglat" string. onAddressClick passes
     * this value as the latitude, both to the pin and to moveMapTo.
     */
    private String addressLng;
    /**
     * First comma part of "addresslnglat". onAddressClick uses it as the longitude of the pin and
     * of the camera move.
     */
    private String addressLat;

    //发货方电话
    private String senderPhone;
    //发货方名字
    private String senderName;
    //收货方电话
    private String recipientPhone;
    //收货方名字
    private String recipientName;
    //是否配送发货：1、配送；2：自取
    private int sendType = 1;

    //当前定位经度
    private String currentLng = "";
    //当前目的地经度
    private String recipientLng = "";
    //当前定位纬度
    private String currentLat = "";
    //当前目的地纬度
    private String recipientLat = "";

    /**
     * Coordinates of the end opposite the pin. They stay empty until an address result fills them.
     * goToSendOrder sends "0" while they are empty and clears them after the order screen opens.
     */
    private String senderLat = "";
    private String senderLng = "";
    //发货地址id,0代表未使用过收货地址地址
    private String senderAddressId = "0";
    //收货地址id,0代表未使用过收货地址地址
    private String recipientAddressId = "0";

    /**
     * Bounce of the my-location icon, built at the end of initListeners and started on each
     * handled camera idle.
     */
    private ObjectAnimator locationAnimator;

    /**
     * Whether the city from the last home-page result is open. showBeltaNexContent uses it to
     * choose its fallback title when no riders are counted.
     */
    private boolean isOpenCity;
    /**
     * Share image and link filled by showMainpage. The share click shows the dialog whether or not
     * both are set.
     */
    private String shareImg = "";
    private String shareLink = "";

    /**
     * Created in initListeners. The share click and nothing else shows it.
     */
    GoodsShareDialog shareDialog;

    /**
     * Also set true when cached coordinates exist, even without a permission check. In that case
     * onResume never starts live location updates.
     */
    private boolean locationGranted; // 定位权限是否已授予
    /**
     * Set by accepting or closing the popup and never reset here. After that, onCameraIdle stops
     * asking for the nearest address for the rest of this fragment's life.
     */
    private boolean popupSuppressed; // 用户已关闭/选择地址，不再自动提示
    /**
     * True while a nearest-address suggestion is meant to be visible. onHiddenChanged, the bottom
     * sheet callback and updateDialog re-anchor the popup only while it is set.
     */
    private boolean popupPending; // 当前有待显示的地址提示

    /**
     * Contact of the last suggestion within range, copied into the sender or recipient fields when
     * the popup is accepted.
     */
    String contactName;//附近地址联系人
    String contactPhone;//附近地址联系人电话
    /**
     * Shared by the popup path and onActivityResult, so each of them overwrites the value the
     * other left.
     */
    String areaCode;//联系人电话地区码
    /**
     * Region of the suggested address. onAddressClick copies it into adcode in send mode only.
     */
    String areaIds;//附近地址 adcode
    /**
     * Address text plus map address of the suggestion. It is shown in the row only after the user
     * accepts.
     */
    String fullAddress;//拼接的详细地址

    /**
     * Set by onAddressClick just before the camera move. The next handled camera idle consumes it:
     * the pin is not replaced by the camera target, and the home page is reloaded instead.
     */
    private boolean addressPicked; // 用户已选择/修改地址，阻止 onCameraIdleListener 覆盖
    /**
     * Set for every RESULT_OK result except the city picker. While it is set, camera idles and
     * geocode events leave the rows and the pin alone, until showCheckAddress or getAddressDetail
     * clears it.
     */
    private boolean pickedFromResult; // 地址从 onActivityResult 刚设置，跳过自动覆盖
    /**
     * Read from the "ismain" argument. It hides the more button, shows the message icon, and
     * decides whether showMainpage posts the whole footer or only its data list.
     */
    private boolean isMain; // 是否为主页模式

    /**
     * Scratch values used only for the swaps in the send/pickup tab listener.
     */
    private String tempPhone;
    private String tempName;
    private String tempAddress;
    String tempAddressId;

    /**
     * Created in initLocation, which has to run before startLocationUpdates or stopLocationUpdates
     * touch it.
     */
    private FusedLocationProviderClient fusedLocationClient;// 位置提供者客户端
    private LocationRequest locationRequest;// 位置请求配置
    private LocationCallback locationCallback;// 位置回调（处理定位结果）

    /**
     * Layout inflated for the latest rider icon and rendered to a bitmap through its drawing
     * cache.
     */
    private View markerView;//标识布局
    /**
     * Bumped before each googleMap.clear(). addIconMarker captures it when a download starts and
     * drops the icon if the number changed. Example: a download starts at 3, newer content bumps
     * the number to 4 and clears the map, so the late icon (3 ≠ 4) is discarded.
     */
    private int markerGeneration; // 每次清除地图标记时递增

    /**
     * Wraps nsv. Its state changes make the suggestion popup re-anchor.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @BindView(R.id.constraint_bg)
    ConstraintLayout constraint_bg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.tv_do)
    TextView tv_do;
    /**
     * Top menu overlay. iv_more shows it padded below the status bar plus 40dp, and tapping the
     * overlay itself hides it.
     */
    @BindView(R.id.ll_bg)
    LinearLayout llTopMenu;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_my_location)
    ImageView iv_my_location;
    //取件、收件tab
    @BindView(R.id.rg_send_get)
    RadioGroup rg_send_get;
    //收货地址
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    //收件人信息
    @BindView(R.id.tv_get_phone)
    TextView tv_get_phone;
    //发货地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //发件人信息
    @BindView(R.id.tv_send_phone)
    TextView tv_send_phone;
    @BindView(R.id.ll_more)
    RelativeLayout ll_more;
    @BindView(R.id.card_menu)
    RelativeLayout card_menu;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_no_city)
    LinearLayout ll_no_city;
    @BindView(R.id.card_market)
    ShapeLinearLayout card_market;
    @BindView(R.id.recycle_view_mod)
    RecyclerView recycle_view_mod;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;

    @BindView(R.id.rb_get)
    RadioButton rb_get;
    /**
     * Bound as a TextView, not as a radio button. Clicking it opens SortAndDoActivity with
     * paotuitype 2 instead of switching tabs.
     */
    @BindView(R.id.rb_buy)
    TextView rb_buy;
    @BindView(R.id.rb_send)
    RadioButton rb_send;
    @BindView(R.id.ll_distance)
    LinearLayout ll_distance;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    /**
     * Bottom navigation group. Checking the order or mine entries routes to those screens through
     * ARouter.
     */
    @BindView(R.id.rg)
    RadioGroup radioGroup;

    //定位权限
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Handles place results delivered over EventBus. Unless an editor result has just set the
     * rows, it writes the place name (or the formatted address when the name is empty) into the
     * pin's row: the sender row in send mode, the recipient row in pickup mode. It then clears
     * that row's contact text, resets its address id to "0" and reloads content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressDetail(GoogleAddressListBean googleAddressListBean) {
        // Latitude and longitude strings go through Double.parseDouble, which throws
        // NumberFormatException on non-numeric text.
        PoiItem poiItem = new PoiItem("", new LatLonPoint(Double.parseDouble(googleAddressListBean.getLat()), Double.parseDouble(googleAddressListBean.getLng())), googleAddressListBean.getResult().getName(), googleAddressListBean.getResult().getFormatted_address());
        for (GoogleAddressListBean.Address_components address_component : googleAddressListBean.getResult().getAddress_components()) {
            // Only the first type of each component is compared, so a component listing "locality"
            // second does not set the city name.
            if ("locality".equals(address_component.getTypes().get(0))) {
                poiItem.setCityName(address_component.getLong_name());
            }
            if ("administrative_area_level_1".equals(address_component.getTypes().get(0))) {
                poiItem.setProvinceName(address_component.getLong_name());
            }
        }

        // The flag is consumed here, so only the first geocode after an editor result is skipped.
        // Later results label the row again.
        if (!pickedFromResult) {
            if (sendType == 1) {
                if (EmptyUtils.isNotEmpty(googleAddressListBean.getResult().getName())) {
                    tv_address.setText(googleAddressListBean.getResult().getName());
                } else {
                    tv_address.setText(googleAddressListBean.getResult().getFormatted_address());
                }
                tv_send_phone.setText("");
                // "0" marks the row as a map point rather than a saved address, and it goes to
                // EditAddressActivity as the "id" extra.
                senderAddressId = "0";
            } else {
                if (EmptyUtils.isNotEmpty(googleAddressListBean.getResult().getName())) {
                    tv_to_address.setText(googleAddressListBean.getResult().getName());
                } else {
                    tv_to_address.setText(googleAddressListBean.getResult().getFormatted_address());
                }
                tv_get_phone.setText("");
                recipientAddressId = "0";
            }
        } else {
            // 地址位置已由 onActivityResult 设置，此处不再覆盖
            pickedFromResult = false;
        }
        // The argument order flips with the mode. The pin coordinates come first in send mode and
        // second in pickup mode. Every loadBeltaNexContent and checkAddress call in this class
        // follows the same swap.
        if (sendType == 1) {
            presenter.loadBeltaNexContent(adcode, recipientLat, recipientLng, senderLat, senderLng, "1", sendType + "");
        } else {
            presenter.loadBeltaNexContent(adcode, senderLat, senderLng, recipientLat, recipientLng, "1", sendType + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_same_city_send_google;
    }

    //注入依赖
    @Override
    public void initViews2() {
        // Builds the Dagger component from the app component and a ServiceModule wrapping this
        // fragment, then injects this fragment.
        DaggerBeltanexComponent.Builder builder = DaggerBeltanexComponent.builder();
        builder.appComponent(getAppComponent());
        builder.beltanexModule(new ServiceModule(this));
        builder.build().injectGoogleCitySend(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to come before any address or dialog event is posted, otherwise
        // getAddressDetail and updateDialog miss it. onDestroy undoes it.
        EventBus.getDefault().register(this);

    }

    /**
     * Checks only the coarse permission but requests both fine and coarse with request code 1.
     * onResume later starts updates once either one is granted.
     */
    private void requestLocationPermission() {
        boolean permissionGranted = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            ActivityCompat.requestPermissions(getActivity(), locationPermissions, 1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && popupPending) {
            addressPopup.dismiss();
        } else if (!hidden && popupPending) {
            if (sendType == 1) {
                addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
            } else {
                addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
            }
        }
    }

    @Override
    public void initListeners() {
        // Sets up the screen in order. It reads the map key, requests the map asynchronously,
        // wires the popup and the bottom sheet, reads the arguments and cached location, and then
        // either loads data at once or starts live location.
        initImmersionBar(toolbar);

        // 获取 Google Maps API Key
        try {
            // ai.metaData is read without a null check. A NameNotFoundException is only printed
            // and leaves mapApiKey null.
            android.content.pm.ApplicationInfo ai = getActivity().getPackageManager()
                    .getApplicationInfo(getActivity().getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            mapApiKey = ai.metaData.getString("com.google.android.geo.API_KEY");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 初始化地图（Google）
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later. Requests made before then still work, but their camera moves and
        // markers are skipped while googleMap is null.
        mapFragment.getMapAsync(this);

        addressPopup = new AddressPopup(getContext());
        initAddressPopup();
        rb_get.setTextSize(12f);
        rb_buy.setTextSize(12f);
        tv_sort.setTextSize(12f);
        tv_do.setTextSize(12f);

        // 初始化 RecyclerView
        recycle_view_mod.setHasFixedSize(true);
        recycle_view_mod.setNestedScrollingEnabled(false);

        // 初始化 BottomSheet 行为
        bottomSheetBehavior = BottomSheetBehavior.from(nsv);
        // Changes in the sheet's state move the anchor rows, so a pending popup is dismissed and
        // shown again 300 ms later at the new anchor position.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 地址提示显示中时，状态变化后先隐藏，延迟重新显示
                if (popupPending) {
                    addressPopup.dismiss();
                    // The Handler binds to the current thread's looper, which is the main thread
                    // here, so the delayed re-show touches views on the UI thread.
                    new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            if (sendType == 1) {
                                addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
                            } else {
                                addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
                            }
                            return false;
                        }
                    }).sendEmptyMessageDelayed(0, 300);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Empty rows show hints at 17dp through an absolute size span. Filled rows switch to 14sp
        // in onAddressClick.
        SpannableString ss = new SpannableString(AppUtil.getString2(getContext(), R.string.beltanex_082));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(17, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_address.setHint(new SpannedString(ss));

        ss = new SpannableString(AppUtil.getString2(getContext(), R.string.beltanex_192));
        ass = new AbsoluteSizeSpan(17, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_to_address.setHint(new SpannedString(ss));
        addressPopup = new AddressPopup(getContext());
        shareDialog = new GoodsShareDialog(getActivity());
        initAddressPopup();
        // getArguments() must not be null here. The fragment expects an "ismain" boolean in its
        // arguments.
        isMain = getArguments().getBoolean("ismain");
        if (isMain) {
            ll_more.setVisibility(View.GONE);
            iv_message.setVisibility(View.VISIBLE);
        }
        // Cached coordinates default to "0". Example: "clatitude" = "31.2" gives cl = 31.2 > 0, so
        // the cached path loads data without a live fix. A stored 0 or any negative latitude takes
        // the live-location branch.
        double cl = Double.parseDouble(PrefsStore.getLoginStore().getString("clatitude", "0"));//纬度
        double cb = Double.parseDouble(PrefsStore.getLoginStore().getString("clongitude", "0"));//经度
        // Priority order: "cadcode" first, then "adcode", then "" when both are empty.
        if (!EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        } else {
            adcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
            if (EmptyUtils.isEmpty2(adcode)) {
                adcode = "";
            }
        }
        // Must precede startLocationUpdates below, which uses the client, request and callback
        // created here.
        initLocation(); // 初始化 FusedLocationProviderClient

        // Cached path: the pin and the current location both start at the cached point, and
        // senderLat/senderLng are still "" for the content request.
        if (cl > 0) {
            currentLat = cl + "";
            currentLng = cb + "";
            recipientLat = cl + "";
            recipientLng = cb + "";
            locationGranted = true;
            presenter.loadBeltaNexHome(adcode, recipientLat, recipientLng);
            presenter.loadBeltaNexContent(adcode, currentLat, currentLng, senderLat, senderLng, "1", sendType + "");
        } else {
            // Without a cached point, one fused-location fix is requested, if permission is
            // already held. updateLocation then fills the coordinates.
            dismissProgress();
            startLocationUpdates();
        }
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.tv_order) {
                ARouter.getInstance().build("/common/order/beltanex").navigation();
            } else if (i == R.id.tv_mine) {
                ARouter.getInstance().build("/gho2o/activity/main").withString("fig", "2").navigation();
            }
        });
        //++++++跃动动画++++++
        locationAnimator = ObjectAnimator.ofFloat(iv_my_location, "translationY", 0f, -40f, 0f);
        locationAnimator.setDuration(800);
    }

    private void openMessages() {
        ChatRouter.openConversationList();
    }

    /**
     * Wires the popup's accept and close actions and the send/pickup tab switch. All of them read
     * and change sendType and the shared contact fields.
     */
    private void initAddressPopup() {
        addressPopup.setListener(new AddressPopup.AddressListener() {
            @Override
            public void onAddressClick() {
                // Accepting copies the suggestion into the row for the current mode. Only send
                // mode also takes the suggestion's region as adcode.
                if (sendType == 1) {
                    tv_address.setText(fullAddress);
                    tv_address.setTextSize(14f);
                    // When the other row is still empty, its text size is set back to 17, the same
                    // size as its hint.
                    if (tv_to_address.getText().toString().length() == 0) {
                        tv_to_address.setTextSize(17f);
                    }
                    tv_send_phone.setText(contactName + " " + areaCode + " " + contactPhone);
                    senderPhone = contactPhone;
                    senderName = contactName;
                    senderAreaCode = areaCode;
                    adcode = areaIds;
                } else {
                    tv_to_address.setText(fullAddress);
                    tv_to_address.setTextSize(14f);
                    if (tv_address.getText().toString().length() == 0) {
                        tv_address.setTextSize(17f);
                    }
                    tv_get_phone.setText(contactName + " " + areaCode + " " + contactPhone);
                    recipientPhone = contactPhone;
                    recipientName = contactName;
                    recipientAreaCode = areaCode;
                }
                // Set before the camera moves, so the idle caused by moveMapTo does not replace
                // the accepted point with a geocode of the camera target.
                addressPicked = true;
                // The pin takes the same point the camera moves to.
                recipientLat = addressLng;
                recipientLng = addressLat;
                // 地图立即跳到新地址
                moveMapTo(Double.parseDouble(addressLng), Double.parseDouble(addressLat));
                // Accepting ends suggestions for this fragment instance, because popupSuppressed
                // is never reset here.
                popupSuppressed = true;
                popupPending = false;
                addressPopup.dismiss();
                // The order screen opens straight from the popup only when both phones are
                // present. No range check runs on this path.
                if (EmptyUtils.isNotEmpty(senderPhone) && EmptyUtils.isNotEmpty(recipientPhone)) {
                    goToSendOrder();
                }
            }

            @Override
            public void close() {
                popupSuppressed = true;
                popupPending = false;
                addressPopup.dismiss();
            }
        });
        // Switching tabs swaps phone, name, row text and address id between the sender and
        // recipient sides, so the entered data stays with the rows. Example: senderPhone "A" and
        // recipientPhone "B" become "B" and "A". The pin coordinates are not swapped.
        rg_send_get.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any visible suggestion is dismissed, because its anchor row is about to change
                // visibility.
                addressPopup.dismiss();
                if (i == R.id.rb_send) { // 发
                    sendType = 1;
                    tv_get_phone.setVisibility(View.GONE);
                    tv_send_phone.setVisibility(View.VISIBLE);
                    ll_button.setBackgroundResource(R.drawable.bg_txt_f5f5f5_r4);
                    ll_distance.setBackground(null);
                    //这个目前是底部文字，发货的时候加粗
                    tv_to_address.setTypeface(Typeface.DEFAULT_BOLD);
                    tv_address.setTypeface(Typeface.DEFAULT);

                    tempPhone = recipientPhone;
                    recipientPhone = senderPhone;
                    senderPhone = tempPhone;

                    tempName = recipientName;
                    recipientName = senderName;
                    senderName = tempName;

                    tempAddress = tv_to_address.getText().toString();
                    tv_to_address.setText(tv_address.getText().toString());
                    tv_address.setText(tempAddress);

                    if (EmptyUtils.isNotEmpty(senderName)) {
                        tv_send_phone.setText(senderName + " " + senderAreaCode + " " + senderPhone);
                    }

                    tempAddressId = recipientAddressId;
                    recipientAddressId = senderAddressId;
                    senderAddressId = tempAddressId;

                    rb_send.setTextSize(14f);
                    rb_send.setTypeface(Typeface.DEFAULT_BOLD);
                    rb_get.setTextSize(12f);
                    rb_get.setTypeface(Typeface.DEFAULT);

                    // Reloads content with the new mode, using the send-mode argument order.
                    presenter.loadBeltaNexContent(adcode, recipientLat, recipientLng, senderLat, senderLng, "1", sendType + "");

                } else if (i == R.id.rb_get) {//收
                    sendType = 2;
                    tv_get_phone.setVisibility(View.VISIBLE);
                    tv_send_phone.setVisibility(View.GONE);
                    // Reloads with the pickup argument order. The request is issued before the
                    // field swap below and reads only coordinates, which the swap leaves
                    // unchanged.
                    presenter.loadBeltaNexContent(adcode, senderLat, senderLng, recipientLat, recipientLng, "1", sendType + "");

                    ll_distance.setBackgroundResource(R.drawable.bg_txt_f5f5f5_r4);
                    ll_button.setBackground(null);
                    tv_address.setTypeface(Typeface.DEFAULT_BOLD);
                    tv_to_address.setTypeface(Typeface.DEFAULT);

                    tempPhone = senderPhone;
                    senderPhone = recipientPhone;
                    recipientPhone = tempPhone;

                    tempName = senderName;
                    senderName = recipientName;
                    recipientName = tempName;

                    tempAddress = tv_address.getText().toString();
                    tv_address.setText(tv_to_address.getText().toString());
                    tv_to_address.setText(tempAddress);

                    if (EmptyUtils.isNotEmpty(recipientName)) {
                        tv_get_phone.setText(recipientName + " " + recipientAreaCode + " " + recipientPhone);
                    }

                    tempAddressId = senderAddressId;
                    senderAddressId = recipientAddressId;
                    recipientAddressId = tempAddressId;

                    rb_get.setTextSize(14f);
                    rb_get.setTypeface(Typeface.DEFAULT_BOLD);
                    rb_send.setTextSize(12f);
                    rb_send.setTypeface(Typeface.DEFAULT);

                }
                // Both contact rows are rebuilt after the swap when either a name or a phone is
                // known, so each row shows its contact in the new mode.
                if (EmptyUtils.isNotEmpty(senderName) || EmptyUtils.isNotEmpty(senderPhone)) {
                    tv_send_phone.setText(senderName + " " + senderAreaCode + " " + senderPhone);
                }
                if (EmptyUtils.isNotEmpty(recipientName) || EmptyUtils.isNotEmpty(recipientPhone)) {
                    tv_get_phone.setText(recipientName + " " + recipientAreaCode + " " + recipientPhone);
                }

            }
        });
    }

    /**
     * The request asks for high-accuracy fixes every second, and at most every 500 ms. The first
     * result goes to updateLocation, which removes the updates, so each start yields a single fix.
     */
    private void initLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // 定位请求配置
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);  // 1秒更新一次定位
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);    // 高精度定位
        // 定位结果回调
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                Location location = locationResult.getLastLocation();
                updateLocation(location);
            }
        };
    }

    /**
     * Either the fine or the coarse permission is enough. Without both, the flag is cleared and no
     * updates are requested. Results are delivered on the calling thread's looper.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationGranted = false;
            return;
        }
        locationGranted = true;
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Removing the callback ends the single-fix cycle started by startLocationUpdates.
     */
    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (EmptyUtils.isNotEmpty(recipientLat)) {
            moveMapTo(Double.parseDouble(recipientLat), Double.parseDouble(recipientLng));
        }
        map.setIndoorEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);

        // Any camera movement hides the rider card. A handled idle shows it again.
        googleMap.setOnCameraMoveListener(() -> card_market.setVisibility(View.GONE));

        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Only one idle is ever skipped, and only when no location exists yet, because
                // idleCount grows nowhere else. Example: with no cache, the idle from map setup is
                // skipped, and the idle after updateLocation's moveMapTo is handled. Logged-out
                // users get no pin updates.
                if (idleCount == 0 && EmptyUtils.isEmpty2(currentLat)) {
                    idleCount++;
                } else if (!PrefsStore.getLoginStore().getBoolean("islogin")) {

                } else {
                    LatLng target = googleMap.getCameraPosition().target;
                    if (target != null) {
                        startAnimation();
                        card_market.setVisibility(View.VISIBLE);
                        // This content request reads the pin coordinates as they were before this
                        // idle. The camera target is written into recipientLat/recipientLng only
                        // further down.
                        if (sendType == 1) {
                            presenter.loadBeltaNexContent(adcode, recipientLat, recipientLng, senderLat, senderLng, "1", sendType + "");
                        } else {
                            presenter.loadBeltaNexContent(adcode, senderLat, senderLng, recipientLat, recipientLng, "1", sendType + "");
                        }
                        if (!addressPicked) {
                            // pickedFromResult is not cleared here; the range check of the
                            // picked address (showCheckAddress) or a geocode result clears it.
                            // While it is set, camera moves neither replace the pin nor
                            // reverse-geocode it.
                            if (!pickedFromResult) {
                                recipientLat = target.latitude + "";
                                recipientLng = target.longitude + "";
                                // Reverse-searches the new pin and runs the range check. The tag
                                // "get" or "shou" and the argument order follow the mode, and
                                // showCheckAddress handles the result.
                                searchPlaceAt(target.latitude, target.longitude);
                                if (sendType == 1) {
                                    presenter.checkAddress(recipientLat, recipientLng, senderLat, senderLng, "1", "0", sendType + "", adcode, "get");
                                } else {
                                    presenter.checkAddress(senderLat, senderLng, recipientLat, recipientLng, "1", "0", sendType + "", adcode, "shou");
                                }
                            }
                        } else {
                            // Consumes the one-shot flag set by onAddressClick. The pin values
                            // were already set there, so content and the home page reload for
                            // them.
                            addressPicked = false;
                            if (sendType == 1) {
                                presenter.loadBeltaNexContent(adcode, recipientLat, recipientLng, senderLat, senderLng, "1", sendType + "");
                            } else {
                                presenter.loadBeltaNexContent(adcode, senderLat, senderLng, recipientLat, recipientLng, "1", sendType + "");
                            }
                            presenter.loadBeltaNexHome(adcode, recipientLat, recipientLng);
                        }
                        // A fresh lookup replaces any shown suggestion. The old popup is dismissed
                        // first, so it does not linger at a point the user has panned away from.
                        if (!popupSuppressed && PrefsStore.getLoginStore().getBoolean("islogin")) {
                            popupPending = false;
                            addressPopup.dismiss();
                            presenter.loadNearestAddress(recipientLat, recipientLng);
                        }
                    }
                }
            }
        });

        requestLocationPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!locationGranted && XXPermissions.isGranted(getContext(), locationPermissions)) {
            locationGranted = true;
            dismissProgress();
            startLocationUpdates();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDialog(String type) {
        if ("click_buy".equals(type)) {
            addressPopup.dismiss();
        } else if (popupPending) {
            if (sendType == 1) {
                addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
            } else {
                addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
            }
        }
    }

    @Override
    public void showLoading() {
        dismissProgress();
    }

    /**
     * Counter behind the single skipped camera idle in onCameraIdle.
     */
    private int idleCount = 0; // 用于跳过首次 CameraIdle


    @OnClick({R.id.tv_address, R.id.tv_city, R.id.tv_do, R.id.tv_sort, R.id.tv_switch, R.id.iv_close, R.id.iv_message, R.id.ll_home, R.id.ll_gr, R.id.ll_sc, R.id.ll_bg, R.id.ll_mess, R.id.iv_more, R.id.rb_buy, R.id.tv_open, R.id.iv_location, R.id.tv_use, R.id.tv_use_two, R.id.tv_send_phone, R.id.tv_to_address, R.id.tv_get_phone})
    public void onClick(View view) {
        int id = view.getId();
        // The sender row opens the editor with type "get" and request 1002. In send mode "latlng"
        // carries the pin and "elatlng" the other end, and pickup mode reverses them. Example: pin
        // 31.2/121.4 in send mode gives latlng "121.4,31.2".
        if (id == R.id.tv_address || id == R.id.tv_send_phone) {
            if (LoginGuard.getInstance().checkLogin(activity)) {
                Intent intent;
                intent = new Intent(getContext(), EditAddressActivity.class);
                intent.putExtra("addresstype", "get");
                intent.putExtra("paotuitype", sendType + "");//配送方式
                intent.putExtra("adcode", adcode);//所在城市地区码
                intent.putExtra("areacode", senderAreaCode);//发货电话地区码
                intent.putExtra("id", senderAddressId);//发货地址id
                intent.putExtra("address", tv_address.getText().toString().trim());//发货地址
                intent.putExtra("name", tv_send_phone.getText().toString().trim());//发件联系人信息

                if (sendType == 1) {
                    intent.putExtra("latlng", recipientLng + "," + recipientLat);
                    intent.putExtra("elatlng", senderLng + "," + senderLat);
                } else {
                    intent.putExtra("latlng", senderLng + "," + senderLat);
                    intent.putExtra("elatlng", recipientLng + "," + recipientLat);
                }
                startActivityForResult(intent, 1002);

            }
        } else if (id == R.id.tv_to_address || id == R.id.tv_get_phone) {
            if (LoginGuard.getInstance().checkLogin(activity)) {
                Intent intent;
                intent = new Intent(getContext(), EditAddressActivity.class);
                intent.putExtra("addresstype", "shou");
                intent.putExtra("paotuitype", sendType + "");//配送方式
                intent.putExtra("adcode", adcode);//所在城市地区码
                intent.putExtra("areacode", recipientAreaCode);//收货电话地区码
                intent.putExtra("id", recipientAddressId);//收货地址id
                intent.putExtra("address", tv_to_address.getText().toString().trim());//收货地址
                intent.putExtra("name", tv_get_phone.getText().toString().trim());//收件联系人信息

                if (sendType == 1) {
                    intent.putExtra("latlng", recipientLng + "," + recipientLat);
                    intent.putExtra("elatlng", senderLng + "," + senderLat);
                } else {
                    intent.putExtra("latlng", senderLng + "," + senderLat);
                    intent.putExtra("elatlng", recipientLng + "," + recipientLat);
                }
                startActivityForResult(intent, 1001);

            }
        } else if (id == R.id.tv_use) {
            if (LoginGuard.getInstance().checkLogin(activity)) {
                Intent intent;
                intent = new Intent(getContext(), CommonAddressActivity.class);
                intent.putExtra("addresstype", "shou");
                intent.putExtra("paotuitype", sendType + "");//配送方式
                intent.putExtra("adcode", adcode);

                if (sendType == 1) {
                    intent.putExtra("addresslat", senderLat);
                    intent.putExtra("addresslng", senderLng);
                } else {
                    intent.putExtra("addresslat", recipientLat);
                    intent.putExtra("addresslng", recipientLng);
                }
                startActivityForResult(intent, 1002);
            }
        } else if (id == R.id.tv_use_two) {
            if (LoginGuard.getInstance().checkLogin(activity)) {
                Intent intent;
                intent = new Intent(getContext(), CommonAddressActivity.class);
                intent.putExtra("addresstype", "get");
                intent.putExtra("paotuitype", sendType + "");//配送方式
                intent.putExtra("adcode", adcode);//所在城市地区码

                if (sendType == 1) {
                    intent.putExtra("addresslat", recipientLat);
                    intent.putExtra("addresslng", recipientLng);
                } else {
                    intent.putExtra("addresslat", senderLat);
                    intent.putExtra("addresslng", senderLng);
                }
                startActivityForResult(intent, 1001);

            }
        } else if (id == R.id.tv_city || id == R.id.tv_switch) {
            // completion resolves the route to a concrete class, which lets the chooser start
            // through startActivityForResult with request 1003 instead of through ARouter
            // navigation.
            Postcard postcard = ARouter.getInstance().build("/gho2o/home/choosecity").withString("type", "beltanex");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1003);
        } else if (id == R.id.iv_location) {
            // Starts another single fix and jumps to the last known current point straight away.
            // The new fix moves the map again when it arrives.
            startLocationUpdates();
            if (EmptyUtils.isNotEmpty(currentLat)) {
                moveMapTo(Double.parseDouble(currentLat), Double.parseDouble(currentLng));
            }
        } else if (id == R.id.iv_close) {
            getActivity().finish();
        } else if (id == R.id.ll_mess || id == R.id.iv_message) {
            openMessages();
        } else if (id == R.id.ll_sc) {
            // Both branches show the same dialog. The fallback only swallows any exception thrown
            // while showing it.
            if (EmptyUtils.isNotEmpty(shareImg) && EmptyUtils.isNotEmpty(shareLink)) {
                shareDialog.show3();
            } else {
                try {
                    shareDialog.show3();
                } catch (Exception e) {
                }
            }
        } else if (id == R.id.ll_gr) {
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "4").navigation(activity);
        } else if (id == R.id.ll_home) {
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation(activity);
        } else if (id == R.id.iv_more) {
            llTopMenu.setVisibility(View.VISIBLE);
            llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40f), 0, 0);
        } else if (id == R.id.ll_bg) {
            llTopMenu.setVisibility(View.GONE);
        } else if (id == R.id.tv_sort) {//排队配送
            Intent intent = new Intent(getActivity(), SortAndDoActivity.class);
            intent.putExtra("paotuitype", 3);
            intent.putExtra("adcode", adcode);
            intent.putExtra("lat", recipientLat);
            intent.putExtra("lng", recipientLng);
            startActivity(intent);
        } else if (id == R.id.tv_do) {
            Intent intent = new Intent(getActivity(), SortAndDoActivity.class);
            intent.putExtra("paotuitype", 4);
            intent.putExtra("adcode", adcode);
            intent.putExtra("lat", recipientLat);
            intent.putExtra("lng", recipientLng);
            startActivity(intent);
        } else if (id == R.id.rb_buy) {
            Intent intent = new Intent(getActivity(), SortAndDoActivity.class);
            intent.putExtra("paotuitype", 2);
            intent.putExtra("adcode", adcode);
            intent.putExtra("lat", recipientLat);
            intent.putExtra("lng", recipientLng);
            startActivity(intent);
        } else if (id == R.id.tv_open) {
            Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent1);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // A city choice hides constraint_bg, moves the pin and the camera to the city point
            // and reloads the home page. The early return skips the flag, the range check and the
            // content reload below.
            if (requestCode == 1003) {
                constraint_bg.setVisibility(View.GONE);
                adcode = data.getStringExtra("adcode");
                tv_city.setText(data.getStringExtra("city"));
                recipientLat = data.getStringExtra("lat");
                recipientLng = data.getStringExtra("lng");
                presenter.loadBeltaNexHome(adcode, recipientLat, recipientLng);
                moveMapTo(Double.parseDouble(recipientLat), Double.parseDouble(recipientLng));
                return;
            }

            // Set before any camera move, so the idle from moveMapTo and the next geocode event
            // leave the picked row untouched.
            pickedFromResult = true;
            String address = data.getStringExtra("address");
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");
            String id = data.getStringExtra("id");
            areaCode = data.getStringExtra("areacode");

            // In pickup mode the picked recipient point becomes the pin and the camera follows it.
            // In send mode it becomes the other end and the camera stays put.
            if (requestCode == 1001) {
                //收货地址
                tv_to_address.setText(address);
                recipientPhone = phone;
                recipientName = name;
                recipientAddressId = id;
                recipientAreaCode = areaCode;
                tv_get_phone.setText(name + " " + areaCode + " " + phone);
                tv_get_phone.setVisibility(View.VISIBLE);
                if (sendType == 2) {
                    tv_get_phone.setText(name + " " + areaCode + " " + phone);
                    recipientLat = lat;
                    recipientLng = lng;
                    moveMapTo(Double.parseDouble(lat), Double.parseDouble(lng));
                    // In pickup mode the tag is "get", the opposite of onCameraIdle, which uses
                    // "shou" for pickup.
                    presenter.checkAddress(recipientLat, recipientLng, senderLat, senderLng, "1", "0", sendType + "", adcode, "get");
                } else {
                    senderLat = lat;
                    senderLng = lng;
                    presenter.checkAddress(lat, lng, recipientLat, recipientLng, "1", "0", sendType + "", adcode, "shou");
                }
            } else if (requestCode == 1002) {
                //发货地址
                senderAddressId = id;
                senderPhone = phone;
                senderName = name;
                tv_address.setText(address);
                senderAreaCode = areaCode;
                // Sender results also carry their own region, which replaces adcode.
                adcode = data.getStringExtra("adcode");
                tv_send_phone.setText(name + " " + areaCode + " " + phone);
                tv_send_phone.setVisibility(View.VISIBLE);
                // In send mode the picked sender point becomes the pin. In pickup mode it becomes
                // the other end.
                if (sendType == 1) {
                    recipientLat = lat;
                    recipientLng = lng;
                    moveMapTo(Double.parseDouble(lat), Double.parseDouble(lng));
                    presenter.checkAddress(recipientLat, recipientLng, senderLat, senderLng, "1", "0", sendType + "", adcode, "get");
                } else {
                    senderLat = lat;
                    senderLng = lng;
                    presenter.checkAddress(lat, lng, recipientLat, recipientLng, "1", "0", sendType + "", adcode, "shou");
                }
            }

            // Content reloads for every row result. The range check above may additionally open
            // the order screen through showCheckAddress.
            if (sendType == 1) {
                presenter.loadBeltaNexContent(adcode, recipientLat, recipientLng, senderLat, senderLng, "1", sendType + "");
            } else {
                presenter.loadBeltaNexContent(adcode, senderLat, senderLng, recipientLat, recipientLng, "1", sendType + "");
            }
        }
    }


    /**
     * Maps the pin and the other end onto "get" and "shou" coordinates by mode, and fills in "0"
     * where the other end is empty. Example: send mode with pin 31.2/121.4 and no sender point
     * gives getlat 31.2 and shoulat 0.0. recipientLat must already hold a number, or parsing
     * throws.
     */
    private void goToSendOrder() {
        Intent intent;
        intent = new Intent(getContext(), SendOrderGoogelActivity.class);
        if (sendType == 1) {
            intent.putExtra("getlat", Double.parseDouble(recipientLat));
            intent.putExtra("getlng", Double.parseDouble(recipientLng));
            intent.putExtra("shoulat", Double.parseDouble(EmptyUtils.isEmpty2(senderLat) ? "0" : senderLat));
            intent.putExtra("shoulng", Double.parseDouble(EmptyUtils.isEmpty2(senderLng) ? "0" : senderLng));
        } else {
            intent.putExtra("getlat", Double.parseDouble(EmptyUtils.isEmpty2(senderLat) ? "0" : senderLat));
            intent.putExtra("getlng", Double.parseDouble(EmptyUtils.isEmpty2(senderLng) ? "0" : senderLng));
            intent.putExtra("shoulat", Double.parseDouble(recipientLat));
            intent.putExtra("shoulng", Double.parseDouble(recipientLng));
        }
        //收货地址
        intent.putExtra("getaddress", tv_to_address.getText());
        intent.putExtra("getname", recipientName);//收货姓名
        intent.putExtra("getPhone", recipientPhone);//收货电话
        intent.putExtra("getAreacode", recipientAreaCode);//收货电话地区码
        intent.putExtra("sendAreacode", senderAreaCode);//发货电话地区码


        //发货地址
        intent.putExtra("sendaddress", tv_address.getText());//发货地址
        intent.putExtra("sendname", senderName);//发货人姓名
        intent.putExtra("sendPhone", senderPhone);//发货人电话
        intent.putExtra("sendtype", sendType);//配送方式
        intent.putExtra("adcode", adcode);//所在城市地区码
        intent.putExtra("sendAddressId", senderAddressId);//发货地址id
        intent.putExtra("getAddressId", recipientAddressId);//收货地址id
        // Nothing starts when either phone is missing, and logged-out users see a toast instead.
        // Only a launch clears the rows; the pin coordinates and area codes are kept.
        if (EmptyUtils.isEmpty2(recipientPhone) || EmptyUtils.isEmpty2(senderPhone)) {
        } else if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
            ToastUtils2.show(AppUtil.getString2(activity, R.string.beltanex_118));
        } else {
            startActivity(intent);
            tv_address.setText("");
            tv_to_address.setText("");
            tv_send_phone.setText("");
            tv_get_phone.setText("");
            senderPhone = "";
            senderName = "";
            recipientPhone = "";
            recipientName = "";
            senderAddressId = "";
            recipientAddressId = "";
            senderLat = "";
            senderLng = "";
        }
    }

    @Override
    public void hideLoading() {
        showProgress();
    }

    /** 移动相机，带空值保护 */
    private void moveMapTo(double lat, double lng) {
        // The zoom is fixed at 19. Calls made before onMapReady are dropped rather than queued.
        if (googleMap == null) return;
        googleMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(lat, lng), 19f));
    }

    @Override
    public void showMainpage(MainpageOneBean mainpageOneBean) {
        isOpenCity = mainpageOneBean.isOpencity();
        if (!mainpageOneBean.isOpencity()) {
            //未开通城市
            ll_no_city.setVisibility(View.VISIBLE);
            tv_title_two.setText(mainpageOneBean.getOpencity_text());
            tv_city.setText(AppUtil.getString2(getContext(),R.string.beltanex_197));
            tv_title.setText(AppUtil.getString2(getContext(),R.string.beltanex_198));
            ll_content.setVisibility(View.GONE);
            recycle_view_mod.setVisibility(View.GONE);
        } else {
            recycle_view_mod.setVisibility(View.VISIBLE);
            ll_no_city.setVisibility(View.GONE);
            // The server city id replaces adcode for later requests and is saved as
            // "beltanexAdcode".
            adcode = mainpageOneBean.getPageinfo().getCtid();
            // The id is persisted under "beltanexAdcode", which is not among the keys
            // initListeners reads for adcode.
            PrefsStore.getLoginStore().putString2("beltanexAdcode", mainpageOneBean.getPageinfo().getCtid());
            if (isMain) {
                // Main mode posts the whole footer object. Otherwise only a non-empty data list is
                // posted, so subscribers receive different event types depending on isMain.
                EventBus.getDefault().post(mainpageOneBean.getPageinfo().getFooter());
            } else if (mainpageOneBean.getPageinfo().getFooter().getDatalist().size() > 0) {
                EventBus.getDefault().post(mainpageOneBean.getPageinfo().getFooter().getDatalist());
            }
            tv_city.setText(mainpageOneBean.getCtname());
            // Share data comes from the page when it is present and marked used (1). Otherwise the
            // link falls back to the application's context name and the image to "".
            if (EmptyUtils.isNotEmpty(mainpageOneBean.getPageinfo()) && EmptyUtils.isNotEmpty(mainpageOneBean.getPageinfo().getShare()) && mainpageOneBean.getPageinfo().getShare().getUsed() == 1) {
                String share_title = mainpageOneBean.getPageinfo().getShare().getShare_title();
                String share_desc = mainpageOneBean.getPageinfo().getShare().getShare_desc();
                shareImg = mainpageOneBean.getPageinfo().getShare().getShare_img();
                shareLink = mainpageOneBean.getPageinfo().getShare().getShare_link();
            } else {
                String share_title = AppUtil.getString2(getContext(), R.string.app_name);
                String share_desc = BaseApplication.appContextName;
                shareLink = BaseApplication.appContextName;
                shareImg = "";
            }
            //图片顶部设置
            if (EmptyUtils.isNotEmpty(mainpageOneBean.getPageinfo().getHeader().getImset())) {
                boolean canshow = mainpageOneBean.getPageinfo().getHeader().getImset().isCanshow();
                String url = mainpageOneBean.getPageinfo().getHeader().getImset().getUrl();
            }
            //头部toolbar 标题设置
            if (EmptyUtils.isNotEmpty(mainpageOneBean.getPageinfo().getHeader().getTitle())) {
                toolbar_title.setText(mainpageOneBean.getPageinfo().getHeader().getTitle());
            } else {
                if (EmptyUtils.isNotEmpty(mainpageOneBean.getPageinfo().getImgurl())) {
                    Glide.with(GoogleCitySendFragment.this).load(mainpageOneBean.getPageinfo().getImgurl()).into(iv_title);
                }
            }
            //初始化底部配送工具
            if (mainpageOneBean.isShow_beltanex()) {
                card_menu.setVisibility(View.VISIBLE);
                //设置文字
                if (mainpageOneBean.getPaotuimoduel().getPt_song() == 1) {
                    rb_send.setVisibility(View.VISIBLE);
                } else {
                    rb_send.setVisibility(View.GONE);
                }
                if (mainpageOneBean.getPaotuimoduel().getPt_pick() == 1) {
                    rb_get.setVisibility(View.VISIBLE);
                } else {
                    rb_get.setVisibility(View.GONE);
                }
                if (mainpageOneBean.getPaotuimoduel().getPt_buy() == 1) {
                    rb_buy.setVisibility(View.VISIBLE);
                    rb_buy.setText(mainpageOneBean.getPaotuimoduel().getPt_buy_name());
                } else {
                    rb_buy.setVisibility(View.GONE);
                }
                if (mainpageOneBean.getPaotuimoduel().getPt_queue() == 1) {
                    tv_sort.setVisibility(View.VISIBLE);
                    tv_sort.setText(mainpageOneBean.getPaotuimoduel().getPt_queue_name());
                } else {
                    tv_sort.setVisibility(View.GONE);
                }
                if (mainpageOneBean.getPaotuimoduel().getPt_help() == 1) {
                    tv_do.setVisibility(View.VISIBLE);
                    tv_do.setText(mainpageOneBean.getPaotuimoduel().getPt_help_name());
                } else {
                    tv_do.setVisibility(View.GONE);
                }
            } else {
                card_menu.setVisibility(View.GONE);
            }
            //Recycleview 相关设置
            BeltanexPageAdapter beltanexPageAdapter = new BeltanexPageAdapter(activity, mainpageOneBean.getPageinfo().getModulelist(), "beltanex", adcode);
            recycle_view_mod.setLayoutManager(new LinearLayoutManager(activity));
            recycle_view_mod.setAdapter(beltanexPageAdapter);
        }

    }

    /**
     * Makes the fix both the current point and the pin, loads the home page, reverse-searches the
     * point and moves the camera, then removes updates so only this fix is used.
     */
    private void updateLocation(Location location) {
        //更新我们需要的经纬度数据
        showProgress();
        currentLat = location.getLatitude() + "";
        currentLng = location.getLongitude() + "";
        recipientLat = location.getLatitude() + "";
        recipientLng = location.getLongitude() + "";
        presenter.loadBeltaNexHome(adcode, recipientLat, recipientLng);
        searchPlaceAt(location.getLatitude(), location.getLongitude());

        moveMapTo(location.getLatitude(), location.getLongitude());
        stopLocationUpdates();
    }

    /**
     * 查询指定坐标附近的地址。
     */
    public void searchPlaceAt(double lat, double lng) {
        PlaceSearch.searchNearestPlace(lat + "", lng + "", mapApiKey);
    }

    private void startAnimation() {
        // Skips the start while a bounce is running, so rapid idles do not restart the animation
        // midway.
        if (locationAnimator != null && !locationAnimator.isRunning()) {
            locationAnimator.start();
        }
    }

    @Override
    public void showBeltaNexContent(BeltaNexContentBean beltaNexContentBean) {
        tv_title.setText(beltaNexContentBean.getPstitle());
        if (beltaNexContentBean.getPsynum() > 0) {
            tv_content.setText(beltaNexContentBean.getPsynum() + "");
            if (sendType == 2) {
                ll_content.setVisibility(View.GONE);
                ShapeDrawableBuilder shapeDrawableBuilder = card_market.getShapeDrawableBuilder();
                shapeDrawableBuilder.setRadius(20f);
                shapeDrawableBuilder.intoBackground();
            } else {
                ll_content.setVisibility(View.VISIBLE);
                ShapeDrawableBuilder shapeDrawableBuilder = card_market.getShapeDrawableBuilder();
                shapeDrawableBuilder.setRadius(30f);
                shapeDrawableBuilder.intoBackground();
            }
        } else {
            if (isOpenCity) {
                tv_title.setText(AppUtil.getString2(getContext(),R.string.beltanex_119));
            } else {
                tv_title.setText(AppUtil.getString2(getContext(),R.string.beltanex_198));
            }
            ll_content.setVisibility(View.GONE);
            ShapeDrawableBuilder shapeDrawableBuilder = card_market.getShapeDrawableBuilder();
            shapeDrawableBuilder.setRadius(20f);
            shapeDrawableBuilder.intoBackground();
        }
        // Titles update even before the map is ready. Markers need the map, so they are skipped
        // until onMapReady.
        if (googleMap == null) return;
        markerGeneration++;
        googleMap.clear();
        if (EmptyUtils.isNotEmpty(beltaNexContentBean.getPsylist()) && beltaNexContentBean.getPsylist().size() > 0) {
            for (BeltaNexContentBean.Psylist psylist : beltaNexContentBean.getPsylist()) {
                // Each location is "first,second" with latitude first. Split parts that are
                // missing or non-numeric throw here.
                LatLng latLng = new LatLng(Double.parseDouble(psylist.getLocation().split(",")[0]), Double.parseDouble(psylist.getLocation().split(",")[1]));
                if (EmptyUtils.isNotEmpty(psylist.getImg())) {
                    addIconMarker(psylist.getImg(), latLng);
                } else {
                    // Riders without an image get the bundled rider icon at once, so no generation
                    // check is needed for them.
                    MarkerOptions builder = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_rider))).draggable(true);
                    googleMap.addMarker(builder);
                }
            }
        }
    }

    /**
     * 添加带图标的骑手标记
     */
    public void addIconMarker(final String iconUrl, final LatLng position) {
        // The generation captured here is compared in onPostExecute to discard icons that belong
        // to content already cleared from the map.
        final int generation = markerGeneration;
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap real = null;
                try {
                    // Glide's submit().get() blocks, which is allowed only because it runs on the
                    // background thread. A failure leaves real null, and the marker is then drawn
                    // with an empty image.
                    real = Glide.with(GoogleCitySendFragment.this.activity)
                            .asBitmap().load(iconUrl).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return real;
            }

            @Override
            protected void onPostExecute(Bitmap real) {
                if (generation != markerGeneration) return;
                markerView = View.inflate(GoogleCitySendFragment.this.activity, R.layout.beltanex_send_marker, null);
                ImageView iv = markerView.findViewById(R.id.iv_img);
                iv.setImageBitmap(real);
                markerView.setDrawingCacheEnabled(true);
                markerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // Measuring with UNSPECIFIED specs and laying out at the measured size gives the
                // view real bounds, so the drawing cache can render it to a bitmap.
                markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                markerView.buildDrawingCache();
                BitmapDescriptor desc = BitmapDescriptorFactory.fromBitmap(markerView.getDrawingCache());
                MarkerOptions builder = new MarkerOptions()
                        .position(position)
                        .icon(desc)
                        .draggable(true);
                googleMap.addMarker(builder);
            }
        }.execute();
    }

    @Override
    public void showNearestAddress(AddressBeltaNexBean addressBeltaNexBean) {
        if (EmptyUtils.isNotEmpty(addressBeltaNexBean)) {
            if (!popupSuppressed && Double.parseDouble(addressBeltaNexBean.getJuli()) <= 500) {
                fullAddress = addressBeltaNexBean.getAddress() + addressBeltaNexBean.getMapaddress();
                contactPhone = addressBeltaNexBean.getPhone();
                contactName = addressBeltaNexBean.getContactname();
                areaCode = addressBeltaNexBean.getAreacode();
                areaIds = addressBeltaNexBean.getAreaids();
                addressPopup.setAddressAndName(addressBeltaNexBean.getAddress(), addressBeltaNexBean.getContactname() + " " + addressBeltaNexBean.getAreacode() + " " + addressBeltaNexBean.getPhone());
                // The two halves of "addresslnglat" are stored for onAddressClick, which uses the
                // second part as the latitude.
                addressLng = addressBeltaNexBean.getAddresslnglat().split(",")[1];
                addressLat = addressBeltaNexBean.getAddresslnglat().split(",")[0];
                if (sendType == 1) {
                    addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
                } else {
                    addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
                }
                // Marks the suggestion as pending, so later hide/show, sheet changes and String
                // events can re-anchor it.
                popupPending = true;
            } else {
                addressPopup.dismiss();
            }
        } else {
            addressPopup.dismiss();
        }
    }

    @Override
    public void showCheckAddress(CheckAddressBean checkAddressBean) {
        if ("1".equals(checkAddressBean.getRange())) {
            if (!pickedFromResult) {
                searchPlaceAt(Double.parseDouble(recipientLat), Double.parseDouble(recipientLng));
            }
            if (sendType == 1) {
                tv_send_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            } else {
                tv_get_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            }
            goToSendOrder();
        } else {
            DialogBuilder dialogBuilder=new DialogBuilder(getContext());
            dialogBuilder.build();
            dialogBuilder.setMessage(AppUtil.getString2(getContext(),R.string.s2036));
            dialogBuilder.setMessageColor(R.color.color_333333);
            dialogBuilder.setMessageSize(R.dimen.sp_16);
            dialogBuilder.setPositiveButton(AppUtil.getString2(getContext(),R.string.s2035), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialogBuilder.setPositiveButtonColor(R.color.color_FF8600);
            dialogBuilder.setPositiveButtonSize(R.dimen.sp_16);
            dialogBuilder.show();
            if (sendType == 1) {
                tv_send_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF0000));
            } else {
                tv_get_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF0000));
            }
        }
        // The picked address has had its check, so later pans move the pin again.
        pickedFromResult = false;
    }


    @Override
    public void showError(ErrorType errorType) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (fusedLocationClient != null) {
            stopLocationUpdates();
        }
    }

}
