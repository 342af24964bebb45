/*
 * Runs a same-city errand ordering screen around an AMap map: the camera centre sets one end of an
 * order, and the tv_address and tv_to_address rows hold the two ends, filled from location,
 * reverse geocoding, a nearest-saved-address popup or picker activities. Requests go out through
 * presenter.loadBeltaNexHome, loadBeltaNexContent, checkAddress and loadNearestAddress, and come
 * back through showMainpage, showBeltaNexContent, showCheckAddress and showNearestAddress. The
 * callbacks share the coordinate pairs lat/lng and otherLat/otherLng, beltanexType and adcode. The
 * flags addressFromPicker, geocodeSkipped, addressSelected and showPopup decide what the next
 * camera stop or geocode callback does. setupAddressPopup dereferences aMap, so initData2 must
 * already have created aMap when initListeners runs.
 */
package com.brirorex.beltanex.main.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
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
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.BeltaNexContentBean;
import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.editaddress.EditAddressActivity;
import com.brirorex.beltanex.main.adapter.BeltanexPageAdapter;
import com.brirorex.beltanex.sortanddo.SortAndDoActivity;
import com.brirorex.beltanex.sureordersend.SendSureOrderActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;

import app.ui.dialog.DialogBuilder;
import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.dialog2.GoodsShareDialog;
import app.location.LocationHelper;
import app.beltanex.injection.DaggerBeltanexComponent;
import beltanex.home.mvp.BeltaNexHomePresenter;
import beltanex.home.mvp.BeltaNexHomeView;
import app.beltanex.dialog.AddressPopup;
import app.toast.ToastUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter resolves this fragment by this path. Its arguments must hold the "ismain" boolean,
 * because initListeners reads getArguments() directly.
 */
@Route(path = "/beltanex/main/fragment")
public class SameCitySendFragment extends BaseFragment<BeltaNexHomePresenter> implements BeltaNexHomeView {
    @BindView(R2.id.tv_get_phone)
    TextView tv_get_phone;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.recycle_view_mod)
    RecyclerView recycle_view_mod;
    @BindView(R2.id.nsv)
    NestedScrollView nsv;
    @BindView(R2.id.rb_get)
    RadioButton rb_get;
    @BindView(R2.id.rb_send)
    RadioButton rb_send;
    @BindView(R2.id.tv_send_phone)
    TextView tv_send_phone;
    @BindView(R2.id.rg_send_get)
    RadioGroup rg_send_get;
    @BindView(R2.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R2.id.tv_city)
    TextView tv_city;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.map)
    MapView map;
    @BindView(R2.id.tv_do)
    TextView tv_do;
    @BindView(R2.id.tv_sort)
    TextView tv_sort;
    @BindView(R2.id.rb_buy)
    TextView rb_buy;
    @BindView(R2.id.iv_message)
    ImageView iv_message;
    @BindView(R2.id.tv_content)
    TextView tv_content;
    @BindView(R2.id.ll_content)
    LinearLayout ll_content;
    @BindView(R2.id.ll_button)
    LinearLayout ll_button;
    @BindView(R2.id.card_market)
    ShapeLinearLayout card_market;
    @BindView(R2.id.iv_location)
    ImageView iv_location;
    @BindView(R2.id.ll_distance)
    LinearLayout ll_distance;
    @BindView(R2.id.ll_no_city)
    LinearLayout ll_no_city;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R2.id.card_menu)
    RelativeLayout card_menu;
    @BindView(R2.id.ll_bg)
    LinearLayout llTopMenu;
    @BindView(R2.id.ll_more)
    RelativeLayout ll_more;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R2.id.iv_my_location)
    ImageView iv_my_location;
    @BindView(R2.id.iv_title)
    ImageView iv_title;
    @BindView(R2.id.constraint_bg)
    ConstraintLayout constraint_bg;

    /**
     * When true, initListeners hides ll_more and shows iv_message, and showMainpage posts the
     * whole footer object on EventBus instead of only its data list.
     */
    private boolean isMain;

    /**
     * Zoom passed to every animateTo. Each processed camera stop copies the camera's current zoom
     * in here, so a zoom the user picks survives later programmatic moves.
     */
    private float mapZoom = 14.0f;
    /**
     * Built at the end of initListeners. It bounces iv_my_location 40 px up and back over 800 ms,
     * and startAnimation does not restart it while it is running.
     */
    public ObjectAnimator locationAnimator;
    /**
     * shareImg and shareLink are filled by showMainpage and checked when ll_sc is clicked.
     */
    public String shareImg = "";
    public String shareLink = "";
    /**
     * Location permissions, checked in initListeners and again in onResume.
     */
    protected String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private GoodsShareDialog shareDialog;
    /**
     * Changed only by the rg_send_get listener. It is passed to the presenter and to activities as
     * a string (beltanexType + ""), and it picks which row the pin follows.
     */
    public int beltanexType = 1;//1跑腿配送，2提货跑腿
    /**
     * Region code sent with every request. It starts from the "cadcode" preference, or from
     * "adcode" when that is empty. It is replaced by the city picker, by a send-side pick, by the
     * popup's areaIds in mode 1, and by the server ctid in showMainpage.
     */
    private String adcode;
    private String lng;
    /**
     * lat and lng always hold the end of the order that the map pin follows. With beltanexType 1
     * that is the sender address (tv_address). With beltanexType 2 it is the receiver address
     * (tv_to_address). otherLat/otherLng hold the opposite end, so every content request puts the
     * sender pair first by choosing between these two pairs.
     */
    private String lat;
    private BottomSheetBehavior bottomSheet;
    private AddressPopup addressPopup;
    /**
     * True once a location request has started or a cached position has been used. onResume starts
     * location only while this is false and the permissions are granted.
     */
    private boolean locationStarted;
    /**
     * Set when a nearest-address popup entry is chosen. The next camera stop consumes it: it
     * reloads home instead of reverse geocoding and checking the address, then clears the flag.
     */
    private boolean addressFromPicker;
    /**
     * Set by picker activity results. While it is true, a camera stop does not copy the camera
     * target into lat/lng, and the reverse geocode result does not overwrite the row text. The
     * geocode callback then clears it.
     */
    private boolean geocodeSkipped;

    /**
     * True while the nearest-address popup should be visible. onHiddenChanged, updateDialog and
     * bottom-sheet state changes re-anchor it only when this is set.
     */
    private boolean showPopup;
    private String sendPhone;
    private String getPhone;
    /**
     * Empty until the opposite end is chosen. openSendOrder sends 0 in place of an empty value,
     * and resets the pair to empty after opening the order screen.
     */
    private String otherLat = "";
    private String otherLng = "";
    private String getName;
    private String sendName;
    private String currentLng;
    private String currentLat;
    /**
     * Saved-address ids, "0" before any pick. They are swapped with each other when the mode
     * toggles, and set to "" after an order screen opens.
     */
    private String sendAddressId = "0";
    private String getAddressId = "0";
    /**
     * tempPhone, tempAddress, tempName and tempAddressId are only scratch space for the swaps in
     * the rg_send_get listener.
     */
    private String tempPhone;
    private String tempAddress;
    private String tempName;
    private String tempAddressId;
    /**
     * Counts the first camera stop that is skipped because no location fix exists yet. After that
     * it stays at 1, so later stops are processed.
     */
    private int cameraCount = 0;
    /**
     * Copied from showMainpage. showBeltaNexContent uses it to choose the empty-state title.
     */
    private boolean cityOpen;
    private AMapLocationListener locationListener;
    private AMap aMap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1003) {
                //改变城市
                constraint_bg.setVisibility(View.GONE);
                adcode = data.getStringExtra("adcode");
                tv_city.setText(data.getStringExtra("city"));
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                presenter.loadBeltaNexHome(adcode, lat, lng);
                animateTo(Double.parseDouble(lat), Double.parseDouble(lng));
                // Returns before the content reload below. The camera move just started ends in
                // onCameraChangeFinish, which loads content for the new pin.
                return;
            } else {
                // Keeps the camera stop caused by animateTo from replacing the picked coordinates
                // with the camera target, and keeps the following reverse geocode from overwriting
                // the picked address text.
                geocodeSkipped = true;
                String address = data.getStringExtra("address");
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                String mlat = data.getStringExtra("lat");
                String mlng = data.getStringExtra("lng");
                String id = data.getStringExtra("id");
                if (requestCode == 1001) {
                    tv_to_address.setText(address);
                    getPhone = phone;
                    getName = name;
                    getAddressId = id;
                    tv_get_phone.setText(name + " " + phone);
                    tv_get_phone.setVisibility(View.VISIBLE);
                    // In mode 2 the tv_to_address row is the pin end, so the pick replaces lat/lng
                    // and moves the map. In mode 1 it is the opposite end, so it goes into
                    // otherLat/otherLng and the map stays put.
                    if (beltanexType == 2) {
                        lat = mlat;
                        lng = mlng;
                        animateTo(Double.parseDouble(mlat), Double.parseDouble(mlng));
                        presenter.checkAddress(lat, lng, otherLat, otherLng, "1", "0", beltanexType + "", adcode, "shou");
                    } else {
                        otherLat = mlat;
                        otherLng = mlng;
                        // The picked point goes first and the pin pair second, with the "shou"
                        // tag. This is the same tag the camera stop sends for this row in mode 2.
                        presenter.checkAddress(mlat, mlng, lat, lng, "1", "0", beltanexType + "", adcode, "shou");
                    }
                } else if (requestCode == 1002) {
                    sendAddressId = id;
                    sendPhone = phone;
                    sendName = name;
                    tv_address.setText(address);
                    // adcode is refreshed only from send-side results. A tv_to_address pick leaves
                    // the region unchanged.
                    adcode = data.getStringExtra("adcode");
                    tv_send_phone.setText(name + " " + phone);
                    tv_send_phone.setVisibility(View.VISIBLE);
                    if (beltanexType == 1) {
                        lat = mlat;
                        lng = mlng;
                        animateTo(Double.parseDouble(mlat), Double.parseDouble(mlng));
                        // The "get" tag marks the tv_address row. The camera stop uses the same
                        // tag when that row is the pin end in mode 1.
                        presenter.checkAddress(lat, lng, otherLat, otherLng, "1", "0", beltanexType + "", adcode, "get");
                    } else {
                        otherLat = mlat;
                        otherLng = mlng;
                        presenter.checkAddress(mlat, mlng, lat, lng, "1", "0", beltanexType + "", adcode, "get");
                    }
                }
            }

            // Reloads right away instead of waiting for a camera stop, because a pick of the
            // opposite end does not move the map at all. The send-side pair is passed first in
            // both modes.
            if (beltanexType == 1) {
                presenter.loadBeltaNexContent(adcode, lat, lng, otherLat, otherLng, "1", beltanexType + "");
            } else {
                presenter.loadBeltaNexContent(adcode, otherLat, otherLng, lat, lng, "1", beltanexType + "");
            }
        }
    }

    @OnClick({R2.id.tv_use, R2.id.tv_address, R2.id.tv_switch, R2.id.tv_sort, R2.id.rb_buy, R2.id.iv_message, R2.id.tv_city, R2.id.tv_open, R2.id.ll_home, R2.id.ll_gr, R2.id.ll_bg, R2.id.ll_sc, R2.id.tv_use_two, R2.id.tv_send_phone, R2.id.tv_to_address, R2.id.tv_get_phone, R2.id.tv_do, R2.id.iv_more, R2.id.iv_location, R2.id.iv_close, R2.id.ll_mess})
    public void onClick(View view) {
        // Dispatches every click bound by @OnClick. Branches that open address screens return
        // early when LoginGuard reports no login.
        int id = view.getId();
        if (id == R.id.tv_use) {
            if (!LoginGuard.getInstance().checkLogin(activity)) {
                return;
            }
            Intent intent = new Intent(getContext(), CommonAddressActivity.class);
            // The result comes back as 1002 and so fills the tv_address row. In both modes
            // addresslat/addresslng carry the coordinates of the tv_to_address end: otherLat in
            // mode 1, lat in mode 2.
            intent.putExtra("addresstype", "shou");
            intent.putExtra("paotuitype", beltanexType + "");
            intent.putExtra("adcode", adcode);
            if(beltanexType==1){
                intent.putExtra("addresslat", otherLat);
                intent.putExtra("addresslng", otherLng);
            }else{
                intent.putExtra("addresslat", lat);
                intent.putExtra("addresslng", lng);
            }
            startActivityForResult(intent, 1002);
        } else if (id == R.id.tv_use_two) {
            if (!LoginGuard.getInstance().checkLogin(activity)) {
                return;
            }
            Intent intent = new Intent(getContext(), CommonAddressActivity.class);
            // The result comes back as 1001 and fills the tv_to_address row. The coordinates
            // passed belong to the tv_address end in both modes.
            intent.putExtra("addresstype", "get");
            intent.putExtra("paotuitype", beltanexType + "");
            intent.putExtra("adcode", adcode);
            if (beltanexType == 1) {
                intent.putExtra("addresslat", lat);
                intent.putExtra("addresslng", lng);
            } else {
                intent.putExtra("addresslat", otherLat);
                intent.putExtra("addresslng", otherLng);
            }
            startActivityForResult(intent, 1001);
        } else if (id == R.id.tv_address || id == R.id.tv_send_phone) {
            if (!LoginGuard.getInstance().checkLogin(activity)) {
                return;
            }
            Intent intent = new Intent(getContext(), EditAddressActivity.class);
            intent.putExtra("addresstype", "get");
            intent.putExtra("paotuitype", beltanexType + "");
            intent.putExtra("adcode", adcode);
            intent.putExtra("id", sendAddressId);
            intent.putExtra("address", tv_address.getText().toString().trim());
            // "name" is the row's whole displayed text, as in "name phone", not the name field
            // alone.
            intent.putExtra("name", tv_send_phone.getText().toString().trim());
            if (beltanexType == 1) {
                // "latlng" is always the tv_address end and "elatlng" the tv_to_address end, each
                // written as lng then lat. For example, lng "120.1" and lat "30.2" give
                // "120.1,30.2".
                intent.putExtra("latlng", lng + "," + lat);
                intent.putExtra("elatlng", otherLng + "," + otherLat);
            } else {
                intent.putExtra("latlng", otherLng + "," + otherLat);
                intent.putExtra("elatlng", lng + "," + lat);
            }
            startActivityForResult(intent, 1002);
        } else if (id == R.id.tv_to_address || id == R.id.tv_get_phone) {
            if (!LoginGuard.getInstance().checkLogin(activity)) {
                return;
            }
            Intent intent = new Intent(getContext(), EditAddressActivity.class);
            intent.putExtra("addresstype", "shou");
            intent.putExtra("paotuitype", beltanexType + "");
            intent.putExtra("adcode", adcode);
            intent.putExtra("id", getAddressId);
            intent.putExtra("address", tv_to_address.getText().toString().trim());
            intent.putExtra("name", tv_get_phone.getText().toString().trim());
            // Uses the same pair order as the send-side edit: "latlng" is the tv_address end
            // whichever row is being edited.
            if (beltanexType == 1) {
                intent.putExtra("latlng", lng + "," + lat);
                intent.putExtra("elatlng", otherLng + "," + otherLat);
            } else {
                intent.putExtra("latlng", otherLng + "," + otherLat);
                intent.putExtra("elatlng", lng + "," + lat);
            }
            startActivityForResult(intent, 1001);
        } else if (id == R.id.tv_city || id == R.id.tv_switch) {
            // LogisticsCenter.completion resolves the route's destination class and extras, so a
            // plain Intent can be started for result code 1003.
            Postcard postcard = ARouter.getInstance().build("/gho2o/home/choosecity");
            postcard.withString("type", "beltanex");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1003);
        } else if (id == R.id.iv_location) {
            // Acts only after a fix exists. currentLat is set by the location listener or by the
            // cached login position.
            if (EmptyUtils.isNotEmpty(currentLat)) {
                animateTo(Double.parseDouble(currentLat), Double.parseDouble(currentLng));
            }
        } else if (id == R.id.iv_close) {
            getActivity().finish();
        } else if (id == R.id.ll_mess || id == R.id.iv_message) {
            openChatList();
        } else if (id == R.id.ll_sc) {
            // show3 is called in both branches. Without both share values, any exception it throws
            // is caught and ignored.
            if (EmptyUtils.isNotEmpty(shareImg) && EmptyUtils.isNotEmpty(shareLink)) {
                shareDialog.show3();
            } else {
                try {
                    shareDialog.show3();
                } catch (Exception e) {
                }
            }
        } else if (id == R.id.ll_gr) {
            // fig "4" and fig "1" select the tab opened on the home activity route.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "4").navigation(activity);
        } else if (id == R.id.ll_home) {
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation(activity);
        } else if (id == R.id.iv_more) {
            llTopMenu.setVisibility(View.VISIBLE);
            // The top padding is the status bar height plus 40 dp, so the menu content starts
            // below the toolbar.
            llTopMenu.setPadding(0, AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(40), 0, 0);
        } else if (id == R.id.ll_bg) {
            llTopMenu.setVisibility(View.GONE);
        } else if (id == R.id.tv_sort) {
            Intent intent = new Intent(getActivity(), SortAndDoActivity.class);
            // paotuitype is passed here as an int (3 queue, 4 help, 2 buy, per the buttons that
            // launch it), together with only the pin-end coordinates.
            intent.putExtra("paotuitype", 3);
            intent.putExtra("adcode", adcode);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            startActivity(intent);
        } else if (id == R.id.tv_do) {
            Intent intent = new Intent(getActivity(), SortAndDoActivity.class);
            intent.putExtra("paotuitype", 4);
            intent.putExtra("adcode", adcode);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            startActivity(intent);
        } else if (id == R.id.rb_buy) {
            Intent intent = new Intent(getActivity(), SortAndDoActivity.class);
            intent.putExtra("paotuitype", 2);
            intent.putExtra("adcode", adcode);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            startActivity(intent);
        } else if (id == R.id.tv_open) {
            // Opens the system location settings screen.
            Intent intent_setting = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent_setting);
        }
    }

    private void openChatList() {
        ChatRouter.openConversationList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy. It is needed for the updateDialog
        // subscriber to receive String events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(map)) {
            // The MapView lifecycle is forwarded by hand: onCreate in initData2, then onResume,
            // onPause, onSaveInstanceState and onDestroy here.
            map.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment dismisses the popup, and showing it again re-anchors the popup. An x
        // offset of the row's width and a y offset of minus its height place the popup's top-left
        // at the anchor row's top-right.
        if (hidden && showPopup) {
            addressPopup.dismiss();
        } else if (!hidden && showPopup) {
            if (beltanexType == 1) {
                addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
            } else {
                addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // Covers permission granted after initListeners ran, for example from system settings. The
        // location request starts once, and only here, when none has started yet.
        if (!locationStarted && XXPermissions.isGranted(getContext(), permissions)) {
            locationStarted = true;
            dismissProgress();
            LocationHelper.startLocation(locationListener, false);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map restore its state through map.onCreate in initData2.
        map.onSaveInstanceState(outState);
    }

    private boolean addressSelected;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDialog(String access_token) {
        if ("click_buy".equals(access_token)) {
            addressPopup.dismiss();
        } else {
            if (showPopup) {
                if (beltanexType == 1) {
                    addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
                } else {
                    addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
                }
            }
        }
    }

    @Override
    public void showLoading() {
        dismissProgress();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initListeners() {

        // initListeners reads arguments, prefs and permissions, starts location or uses the cached
        // fix, and wires the tabs. Through setupAddressPopup it also wires the map listeners.
        initImmersionBar(toolbar);

        rb_get.setTextSize(12);
        rb_buy.setTextSize(12);
        tv_sort.setTextSize(12);
        tv_do.setTextSize(12);

        recycle_view_mod.setHasFixedSize(true);
        recycle_view_mod.setNestedScrollingEnabled(false);
        DisplayMetrics appMetrics = AppUtil.getDisplayMetrics2();
        int height = appMetrics.heightPixels;
        int peekHeight = AppUtil.pxToDp(height / 5) * 2;
        int height2 = AppUtil.pxToDp(height);
        float peekHeightNative = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, peekHeight, AppUtil.getDisplayMetrics2());
        float height2Native = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height2, AppUtil.getDisplayMetrics2());
        // On every bottom-sheet state change while the popup is shown, the popup is dismissed and
        // re-shown 300 ms later. It then anchors to the row's position after the sheet has moved.
        // The Handler uses the current, main-thread looper.
        bottomSheet = BottomSheetBehavior.from(nsv);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (showPopup) {
                    addressPopup.dismiss();
                    Handler mHandler = new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            if (beltanexType == 1) {
                                addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
                            } else {
                                addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
                            }
                            return false;
                        }
                    });
                    mHandler.sendEmptyMessageDelayed(0, 300);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        //修改提示字的大小

        SpannableString ss = new SpannableString(AppUtil.getString2(getContext(), R.string.beltanex_082));//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(17, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An immutable copy of the 17 sp spanned text becomes the hint, so the empty row's hint
        // shows at that size.
        SpannedString ss1 = new SpannedString(ss);
        tv_address.setHint(ss1);

        SpannableString ss2 = new SpannableString(AppUtil.getString2(getContext(), R.string.beltanex_192));//定义hint的值
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(17, true);//设置字体大小 true表示单位是sp
        ss2.setSpan(ass2, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ss3 = new SpannedString(ss2);
        tv_to_address.setHint(ss3);

        // Both objects must exist before setupAddressPopup attaches the popup listener and the
        // click handlers use shareDialog.
        addressPopup = new AddressPopup(getContext());
        shareDialog = new GoodsShareDialog(getActivity());
        setupAddressPopup();
        isMain = getArguments().getBoolean("ismain");
        if (isMain) {
            ll_more.setVisibility(View.GONE);

            iv_message.setVisibility(View.VISIBLE);
        }
        // The cached position defaults to "0". A value above zero is treated as an existing fix,
        // and the whole location request is skipped.
        double clat = Double.parseDouble(PrefsStore.getLoginStore().getString("clatitude", "0"));
        double clng = Double.parseDouble(PrefsStore.getLoginStore().getString("clongitude", "0"));
        // The "cadcode" preference is preferred, and "adcode" is used only when it is empty.
        adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        if (clat > 0) {//已有定位
            currentLat = clat + "";
            currentLng = clng + "";
            lat = clat + "";
            lng = clng + "";
            moveTo(clat, clng);
            locationStarted = true;
            // The cached point is both the current position and the pin, and the opposite pair is
            // still empty. Passing currentLat first matches mode 1, the starting mode, where the
            // pin pair leads.
            presenter.loadBeltaNexContent(adcode, currentLat, currentLng, otherLat, otherLng, "1", beltanexType + "");
        } else {//未定位，请求定位
            if (XXPermissions.isGranted(getContext(), permissions)) {//已授权
                locationStarted = true;
                dismissProgress();
                LocationHelper.startLocation(locationListener, false);
            } else {//未授权
                locationStarted = false;
                XXPermissions.with(getActivity())
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant still starts location, after a toast saying only
                                // some permissions were granted.
                                if (!all) {
                                    ToastUtils2.show(AppUtil.getString2(getActivity(), R.string.baselib_permission_denied_Partially));
                                }
                                dismissProgress();
                                LocationHelper.startLocation(locationListener, false);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When permission is denied, the city label gets a fallback string
                                // and the constraint_bg overlay is shown. That overlay is hidden
                                // again only by a city pick.
                                ToastUtils2.show(AppUtil.getString2(getActivity(), R.string.baselib_permission_denied));
                                tv_city.setText(AppUtil.getString2(getContext(), R.string.beltanex_204));
                                constraint_bg.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The first tab does nothing. The order and mine tabs navigate away by ARouter, and
            // the mine tab passes fig "2".
            if (checkedId == R.id.tv_first) {
            } else if (checkedId == R.id.tv_order) {

                ARouter.getInstance().build("/common/order/beltanex").navigation();

            } else if (checkedId == R.id.tv_mine) {

                ARouter.getInstance().build("/gho2o/activity/main").withString("fig", "2").navigation();
            }
        });
        locationAnimator = ObjectAnimator.ofFloat(iv_my_location, "translationY", 0f, -40f, 0f);
        locationAnimator.setDuration(800);
    }

    @Override
    public void initViews2() {
        // Dagger builds the component with the app component and a ServiceModule wrapping this
        // view, then injects the presenter that every request method uses.
        DaggerBeltanexComponent.Builder daggerHomeComponent = DaggerBeltanexComponent.builder();
        daggerHomeComponent.appComponent(getAppComponent());
        daggerHomeComponent.beltanexModule(new ServiceModule(this));
        daggerHomeComponent.build().injectSameCitySend(this);
    }

    private void startAnimation() {
        // Skipped while running, so rapid camera stops do not restart the bounce midway.
        if (locationAnimator != null && !locationAnimator.isRunning()) {
            locationAnimator.start();
        }
    }

    private String fullAddress;
    private String contactPhone;
    private String contactName;
    private String addressLat;
    private String addressLng;
    private String areaIds;

    private void setupAddressPopup() {
        // Besides the popup listener, this also wires the mode radio group and the camera
        // listener, and builds locationListener. Location must therefore not start before this
        // method has run.
        addressPopup.setListener(new AddressPopup.AddressListener() {
            @Override
            public void onAddressClick() {
                // A popup choice fills the row the pin follows. Its text is set to 14 sp, and the
                // other row, when empty, is kept at the 17 sp hint size. Only mode 1 takes the
                // address's areaIds as adcode.
                if (beltanexType == 1) {
                    tv_address.setText(fullAddress);
                    tv_address.setTextSize(14);
                    if (tv_to_address.getText().toString().length() == 0) {
                        tv_to_address.setTextSize(17);
                    }
                    tv_send_phone.setText(contactName + " " + contactPhone);
                    sendPhone = contactPhone;
                    sendName = contactName;
                    adcode = areaIds;
                } else {
                    tv_to_address.setText(fullAddress);
                    tv_to_address.setTextSize(14);
                    if (tv_address.getText().toString().length() == 0) {
                        tv_address.setTextSize(17);
                    }
                    tv_get_phone.setText(contactName + " " + contactPhone);
                    getPhone = contactPhone;
                    getName = contactName;
                }
                // Makes the camera stop caused by animateTo reload home without reverse geocoding
                // or checking the address.
                addressFromPicker = true;
                // The pin takes the same point the camera moves to.
                lat = addressLng;
                lng = addressLat;
                // lat receives the second field of addresslnglat and lng the first. With
                // "120.1,30.2", lat becomes "30.2" and lng "120.1", and the camera centres on
                // latitude 30.2.
                animateTo(Double.parseDouble(addressLng), Double.parseDouble(addressLat));
                // Once an entry is chosen or the popup is closed, later camera stops stop asking
                // for the nearest address, and showNearestAddress no longer shows the popup.
                addressSelected = true;
                showPopup = false;
                addressPopup.dismiss();
                // The order screen opens only when both rows have a phone. openSendOrder checks
                // this again along with the login state.
                if (EmptyUtils.isNotEmpty(sendPhone) && EmptyUtils.isNotEmpty(getPhone)) {
                    openSendOrder();
                }
            }

            @Override
            public void close() {
                // Closing sets the same flags as a choice, so the popup does not come back on
                // later camera stops.
                addressSelected = true;
                showPopup = false;
                addressPopup.dismiss();

            }
        });
        rg_send_get.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Toggling the mode swaps phones, names, address texts and ids between the send
                // and get sides. lat/lng and otherLat/otherLng are not swapped. The text that
                // moves into the row the pin now follows is the text those coordinates already
                // belonged to, so each pair stays with its address.
                addressPopup.dismiss();
                if (checkedId == R.id.rb_send) {
                    beltanexType = 1;
                    tv_get_phone.setVisibility(View.GONE);
                    tv_send_phone.setVisibility(View.VISIBLE);
                    ll_button.setBackgroundResource(R.drawable.bg_txt_f5f5f5_r4);
                    ll_distance.setBackground(null);

                    tv_to_address.setTypeface(Typeface.DEFAULT_BOLD);
                    tv_address.setTypeface(Typeface.DEFAULT);

                    tempPhone = getPhone;
                    getPhone = sendPhone;
                    sendPhone = tempPhone;

                    tempName = getName;
                    getName = sendName;
                    sendName = tempName;

                    tempAddress = tv_to_address.getText().toString();
                    tv_to_address.setText(tv_address.getText().toString());
                    tv_address.setText(tempAddress);
                    if (EmptyUtils.isNotEmpty(sendName)) {
                        tv_send_phone.setText(sendName + sendPhone);
                    }

                    tempAddressId = getAddressId;
                    getAddressId = sendAddressId;
                    sendAddressId = tempAddressId;

                    rb_send.setTextSize(14);
                    rb_send.setTypeface(Typeface.DEFAULT_BOLD);
                    rb_get.setTextSize(12);
                    rb_get.setTypeface(Typeface.DEFAULT);
                    // Mode 1 puts the pin pair first. The mode-2 branch below puts otherLat first,
                    // so the send side always leads.
                    presenter.loadBeltaNexContent(adcode, lat, lng, otherLat, otherLng, "1", beltanexType + "");
                } else if (checkedId == R.id.rb_get) {
                    beltanexType = 2;
                    tv_get_phone.setVisibility(View.VISIBLE);
                    tv_send_phone.setVisibility(View.GONE);
                    presenter.loadBeltaNexContent(adcode, otherLat, otherLng, lat, lng, "1", beltanexType + "");
                    ll_distance.setBackgroundResource(R.drawable.bg_txt_f5f5f5_r4);
                    ll_button.setBackground(null);
                    tv_address.setTypeface(Typeface.DEFAULT_BOLD);
                    tv_to_address.setTypeface(Typeface.DEFAULT);

                    tempPhone = sendPhone;
                    sendPhone = getPhone;
                    getPhone = tempPhone;

                    tempName = sendName;
                    sendName = getName;
                    getName = tempName;

                    tempAddress = tv_address.getText().toString();
                    tv_address.setText(tv_to_address.getText().toString());
                    tv_to_address.setText(tempAddress);

                    if (EmptyUtils.isNotEmpty(getName)) {
                        tv_get_phone.setText(getName + getPhone);
                    }
                    tempAddressId = sendAddressId;
                    sendAddressId = getAddressId;
                    getAddressId = tempAddressId;
                    rb_get.setTextSize(14);
                    rb_get.setTypeface(Typeface.DEFAULT_BOLD);
                    rb_send.setTextSize(12);
                    rb_send.setTypeface(Typeface.DEFAULT);
                }
                // This final pass rewrites each row as "name phone" whenever either part is set. A
                // row with neither keeps its current text.
                if (EmptyUtils.isNotEmpty(sendName) || EmptyUtils.isNotEmpty(sendPhone)) {
                    tv_send_phone.setText(sendName + " " + sendPhone);
                }
                if (EmptyUtils.isNotEmpty(getName) || EmptyUtils.isNotEmpty(getPhone)) {
                    tv_get_phone.setText(getName + " " + getPhone);
                }
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The market card is hidden while the camera moves and shown again when it stops.
                card_market.setVisibility(View.GONE);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Skips only the first stop, and only while there is no location fix, so the map's
                // initial settle triggers no requests.
                if (cameraCount == 0 && EmptyUtils.isEmpty2(currentLat)) {
                    cameraCount++;
                } else {
                    if (cameraPosition != null) {
                        mapZoom = cameraPosition.zoom;
                        startAnimation();
                        card_market.setVisibility(View.VISIBLE);
                        if (beltanexType == 1) {
                            // This reload uses lat/lng as they were before this stop. The reverse
                            // geocode callback reloads again after lat/lng take the new target.
                            presenter.loadBeltaNexContent(adcode, lat, lng, otherLat, otherLng, "1", beltanexType + "");
                        } else {
                            presenter.loadBeltaNexContent(adcode, otherLat, otherLng, lat, lng, "1", beltanexType + "");
                        }
                        // For a drag or location move, the pin takes the camera target unless a
                        // picker result is pending, then reverse geocodes and checks the address.
                        // The pin pair goes first, tagged "get" in mode 1 and "shou" in mode 2,
                        // matching the row the pin follows.
                        if (!addressFromPicker) {
                            if (!geocodeSkipped) {
                                lat = cameraPosition.target.latitude + "";
                                lng = cameraPosition.target.longitude + "";
                            }
                            reverseGeocode(cameraPosition.target.latitude, cameraPosition.target.longitude);
                            if (beltanexType == 1) {
                                presenter.checkAddress(lat, lng, otherLat, otherLng, "1", "0", beltanexType + "", adcode, "get");
                            } else {
                                presenter.checkAddress(lat, lng, otherLat, otherLng, "1", "0", beltanexType + "", adcode, "shou");
                            }
                        } else {
                            // A popup choice already set the text and the coordinates, so only the
                            // home page is reloaded and the flag is cleared.
                            addressFromPicker = false;
                            presenter.loadBeltaNexHome(adcode, lat, lng);
                        }
                        // While the user has neither chosen nor closed a popup entry and is logged
                        // in, each stop hides the popup and asks for the nearest saved address to
                        // the pin. The answer goes to showNearestAddress.
                        if (!addressSelected && PrefsStore.getLoginStore().getBoolean("islogin")) {
                            showPopup = false;
                            addressPopup.dismiss();
                            presenter.loadNearestAddress(lat, lng);
                        }
                    }
                }
            }
        });


        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                showProgress();
                if (amapLocation != null) {
                    try {
                        if (amapLocation.getErrorCode() == 0) {
                            //定位成功回调信息，设置相关消息
                            currentLat = amapLocation.getLatitude() + "";
                            currentLng = amapLocation.getLongitude() + "";
                            lat = amapLocation.getLatitude() + "";
                            lng = amapLocation.getLongitude() + "";
                            //有行政编码时直接展示定位地址，否则逆地理编码
                            if (EmptyUtils.isNotEmpty(amapLocation.getAdCode())) {
                                if (beltanexType == 1) {
                                    tv_address.setText(amapLocation.getAddress());
                                } else {
                                    tv_to_address.setText(amapLocation.getAddress());
                                }
                            } else {
                                reverseGeocode(amapLocation.getLatitude(), amapLocation.getLongitude());
                            }
                            // The camera move then ends in onCameraChangeFinish. Because
                            // currentLat is now set, that stop is processed and loads content and
                            // checks the address.
                            moveTo(amapLocation.getLatitude(), amapLocation.getLongitude());
                        } else {
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                            // Any nonzero error code sends the user to the location route with
                            // type "beltanex" instead of leaving the map unset.
                            ARouter.getInstance().build("/gho2o/activity/location").withString("type", "beltanex").navigation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }


    private void openSendOrder() {
        // getlat/getlng always carry the tv_address end and shoulat/shoulng the tv_to_address end.
        // An empty opposite pair is sent as 0.0, while lat/lng must parse.
        Intent intent = new Intent(getContext(), SendSureOrderActivity.class);
        if (beltanexType == 1) {
            intent.putExtra("getlat", Double.parseDouble(lat));
            intent.putExtra("getlng", Double.parseDouble(lng));
            intent.putExtra("shoulat", Double.parseDouble(EmptyUtils.isEmpty2(otherLat) ? "0" : otherLat));
            intent.putExtra("shoulng", Double.parseDouble(EmptyUtils.isEmpty2(otherLng) ? "0" : otherLng));
        } else {
            intent.putExtra("getlat", Double.parseDouble(EmptyUtils.isEmpty2(otherLat) ? "0" : otherLat));
            intent.putExtra("getlng", Double.parseDouble(EmptyUtils.isEmpty2(otherLng) ? "0" : otherLng));
            intent.putExtra("shoulat", Double.parseDouble(lat));
            intent.putExtra("shoulng", Double.parseDouble(lng));
        }
        // The address rows are passed as CharSequence from getText, not converted to String.
        intent.putExtra("getaddress", tv_to_address.getText());
        intent.putExtra("getname", getName);
        intent.putExtra("getPhone", getPhone);

        intent.putExtra("sendaddress", tv_address.getText());
        intent.putExtra("sendname", sendName);
        intent.putExtra("sendPhone", sendPhone);

        intent.putExtra("sendtype", beltanexType);
        intent.putExtra("adcode", adcode);
        intent.putExtra("sendAddressId", sendAddressId);
        intent.putExtra("getAddressId", getAddressId);
        // Does nothing unless both phones are set. When not logged in it shows a toast and keeps
        // every field so the user can retry.
        if (!EmptyUtils.isEmpty2(getPhone) && !EmptyUtils.isEmpty2(sendPhone)) {
            if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                ToastUtils2.show(AppUtil.getString2(activity, R.string.beltanex_118));
                return;
            }
            startActivity(intent);
            // After launching, both rows, contacts, ids and the opposite pair are cleared for a
            // new order. lat/lng are kept, so the pin and map stay where they are.
            tv_address.setText("");
            tv_to_address.setText("");
            tv_send_phone.setText("");
            tv_get_phone.setText("");
            sendPhone = "";
            sendName = "";
            getPhone = "";
            getName = "";
            sendAddressId = "";
            getAddressId = "";
            otherLat = "";
            otherLng = "";
        }
    }

    @Override
    public void hideLoading() {
        showProgress();
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // The saved state must reach the MapView before getMap is called. aMap is created once,
        // and the built-in zoom, location and scale controls are turned off.
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setLogoBottomMargin(-60);
    }

    private void animateTo(double alat, double alng) {
        // Does nothing until initData2 has set aMap. When the animation ends, the camera listener
        // runs its stop handling.
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(alat, alng), mapZoom));
        }
    }

    public void reverseGeocode(double alat, double alng) {
        //实例化地理编码类
        GeocodeSearch geocodeSearch;
        try {
            // A new GeocodeSearch is created for each call. If construction throws, no lookup is
            // made and no callbacks follow.
            geocodeSearch = new GeocodeSearch(getContext());
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        //逆地理编码
        LatLonPoint latLonPoint = new LatLonPoint(alat, alng);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示经纬度点，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        //设置查询参数
        geocodeSearch.getFromLocationAsyn(query);
        //异步监听
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            //地理编码查询回调
            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                result.getGeocodeAddressList().get(0).getFormatAddress();
            }

            //逆地理编码回调
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The formatted address is split on the district name, which String.split treats
                // as a regular expression, and the text after its first occurrence is kept. For "P
                // C D Road 5" with district "D", the row shows " Road 5". When the district is
                // missing or comes last, the split gives one part, and the full address is used.
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                //去掉城市
                String[] addressParts = formatAddress.split(regeocodeResult.getRegeocodeAddress().getDistrict());
                String address = addressParts.length > 1 ? addressParts[1] : "";
                // Home is reloaded with the geocoded region and the point that was looked up, not
                // with lat/lng.
                presenter.loadBeltaNexHome(regeocodeResult.getRegeocodeAddress().getAdCode(), alat + "", alng + "");
                // While a picker result is pending, the picked text is kept. This one callback
                // consumes the flag.
                if (!geocodeSkipped) {
                    if (beltanexType == 1) {
                        tv_address.setText(EmptyUtils.isEmpty2(address) ? formatAddress : address);
                    } else {
                        tv_to_address.setText(EmptyUtils.isEmpty2(address) ? formatAddress : address);
                    }
                } else {
                    geocodeSkipped = false;
                }
                // The second content reload for this stop, now with lat/lng updated from the
                // camera target.
                if (beltanexType == 1) {
                    presenter.loadBeltaNexContent(adcode, lat, lng, otherLat, otherLng, "1", beltanexType + "");
                } else {
                    presenter.loadBeltaNexContent(adcode, otherLat, otherLng, lat, lng, "1", beltanexType + "");
                }
            }
        });
    }

    private void moveTo(double lat, double lng) {
        animateTo(lat, lng);
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_same_city_send;
    }

    @Override
    public void showMainpage(MainpageOneBean data) {
        // For a closed city, the fragment shows ll_no_city, hides the content and returns before
        // adcode, the footer and the modules are touched.
        cityOpen = data.isOpencity();
        if (!data.isOpencity()) {
            ll_no_city.setVisibility(View.VISIBLE);
            tv_title_two.setText(data.getOpencity_text());
            tv_city.setText(AppUtil.getString2(getContext(), R.string.beltanex_197));
            tv_title.setText(AppUtil.getString2(getContext(), R.string.beltanex_198));
            ll_content.setVisibility(View.GONE);
            recycle_view_mod.setVisibility(View.GONE);
            return;
        }
        recycle_view_mod.setVisibility(View.VISIBLE);
        ll_no_city.setVisibility(View.GONE);
        // The server's city id replaces adcode and is saved as "beltanexAdcode" for other screens.
        adcode = data.getPageinfo().getCtid();
        PrefsStore.getLoginStore().putString2("beltanexAdcode", data.getPageinfo().getCtid());
        // When embedded as main, the whole footer goes on EventBus. Otherwise only a non-empty
        // footer data list is posted.
        if (isMain) {
            EventBus.getDefault().post(data.getPageinfo().getFooter());
        } else {
            //判断是否底部显示，显示才处理
            if (data.getPageinfo().getFooter().getDatalist().size() > 0) {
                EventBus.getDefault().post(data.getPageinfo().getFooter().getDatalist());
            }
        }
        //下面还是需要城市选择用
        tv_city.setText(data.getCtname());
        // Share data is used only when pageinfo and share exist and used equals 1.
        if (EmptyUtils.isNotEmpty(data.getPageinfo()) && EmptyUtils.isNotEmpty(data.getPageinfo().getShare()) && data.getPageinfo().getShare().getUsed() == 1) {
            String shareTitle = data.getPageinfo().getShare().getShare_title();
            String shareDesc = data.getPageinfo().getShare().getShare_desc();
            shareImg = data.getPageinfo().getShare().getShare_img();
            shareLink = data.getPageinfo().getShare().getShare_link();
        } else {
            String shareTitle = AppUtil.getString2(getContext(), R.string.app_name);
            String shareDesc = BaseApplication.getInstance().getToken();
            shareLink = BaseApplication.getInstance().getToken();
            shareImg = "";
        }
        if (EmptyUtils.isNotEmpty(data.getPageinfo().getHeader().getImset())) {
            data.getPageinfo().getHeader().getImset().isCanshow();
            data.getPageinfo().getHeader().getImset().getUrl();
        }
        //标题文字
        if (EmptyUtils.isNotEmpty(data.getPageinfo().getHeader().getTitle())) {
            toolbar_title.setText(data.getPageinfo().getHeader().getTitle());
        } else {//如果logo有值
            if (EmptyUtils.isNotEmpty(data.getPageinfo().getImgurl())) {
                Glide.with(this).load(data.getPageinfo().getImgurl()).into(iv_title);
            }
        }
        // Each module flag shows its button only when it equals 1. The buy, queue and help buttons
        // also take their names from the server.
        if (data.isShow_beltanex()) {
            card_menu.setVisibility(View.VISIBLE);
            if (data.getPaotuimoduel().getPt_song() == 1) {
                rb_send.setVisibility(View.VISIBLE);
            } else {
                rb_send.setVisibility(View.GONE);
            }
            if (data.getPaotuimoduel().getPt_pick() == 1) {
                rb_get.setVisibility(View.VISIBLE);
            } else {
                rb_get.setVisibility(View.GONE);
            }
            if (data.getPaotuimoduel().getPt_buy() == 1) {
                rb_buy.setVisibility(View.VISIBLE);
                rb_buy.setText(data.getPaotuimoduel().getPt_buy_name());
            } else {
                rb_buy.setVisibility(View.GONE);
            }
            if (data.getPaotuimoduel().getPt_queue() == 1) {
                tv_sort.setVisibility(View.VISIBLE);
                tv_sort.setText(data.getPaotuimoduel().getPt_queue_name());
            } else {
                tv_sort.setVisibility(View.GONE);
            }
            if (data.getPaotuimoduel().getPt_help() == 1) {
                tv_do.setVisibility(View.VISIBLE);
                tv_do.setText(data.getPaotuimoduel().getPt_help_name());
            } else {
                tv_do.setVisibility(View.GONE);
            }

        } else {
            card_menu.setVisibility(View.GONE);
        }
        // A new adapter is built on every home load, with the adcode just taken from the server.
        BeltanexPageAdapter beltanexPageAdapter = new BeltanexPageAdapter(activity, data.getPageinfo().getModulelist(), "beltanex", adcode);
        recycle_view_mod.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view_mod.setAdapter(beltanexPageAdapter);
    }

    @Override
    public void showBeltaNexContent(BeltaNexContentBean data) {
        tv_title.setText(data.getPstitle());
        // With riders available, mode 2 hides the count row and uses a 20 radius, and mode 1 shows
        // the count with a 30 radius. With none, the title depends on whether the city is open.
        if (data.getPsynum() > 0) {
            tv_content.setText(data.getPsynum() + "");
            if (beltanexType == 2) {
                ll_content.setVisibility(View.GONE);
                card_market.getShapeDrawableBuilder().setRadius(20).intoBackground();
            } else {
                ll_content.setVisibility(View.VISIBLE);
                card_market.getShapeDrawableBuilder().setRadius(30).intoBackground();
            }

        } else {
            if (cityOpen) {
                tv_title.setText(AppUtil.getString2(getContext(), R.string.beltanex_119));
            } else {
                tv_title.setText(AppUtil.getString2(getContext(), R.string.beltanex_198));
            }
            ll_content.setVisibility(View.GONE);
            card_market.getShapeDrawableBuilder().setRadius(20).intoBackground();
        }

        // clear removes every earlier marker before one rider icon is added per list entry. Each
        // location is split on a comma, and the first field is used as latitude, so "30.2,120.1"
        // places a marker at latitude 30.2.
        aMap.clear();
        if (EmptyUtils.isNotEmpty(data.getPsylist()) && data.getPsylist().size() > 0) {
            for (BeltaNexContentBean.Psylist person : data.getPsylist()) {
                LatLng latLng = new LatLng(Double.parseDouble(person.getLocation().split(",")[0]), Double.parseDouble(person.getLocation().split(",")[1]));
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_rider))).infoWindowEnable(false).draggable(true);
                aMap.addMarker(markerOptions);
            }

        }
    }

    @Override
    public void showNearestAddress(AddressBeltaNexBean data) {
        // No address closes the popup. An address within 500 is offered only while the user has
        // not chosen or closed: "320" shows the popup and "501" hides it.
        if (!EmptyUtils.isNotEmpty(data)) {
            addressPopup.dismiss();
        } else if (!addressSelected && Double.parseDouble(data.getJuli()) <= 500.0) {
            // fullAddress joins address and mapaddress with no separator, while the popup itself
            // shows only address plus "name phone".
            fullAddress = data.getAddress() + data.getMapaddress();
            contactPhone = data.getPhone();
            contactName = data.getContactname();
            areaIds = data.getAreaids();
            addressPopup.setAddressAndName(data.getAddress(), data.getContactname() + " " + data.getPhone());
            // The second field of addresslnglat goes into addressLng and the first into
            // addressLat. onAddressClick swaps them back when it assigns lat/lng.
            addressLng = data.getAddresslnglat().split(",")[1];
            addressLat = data.getAddresslnglat().split(",")[0];
            if (beltanexType == 1) {
                addressPopup.showAsDropDown(tv_send_phone, tv_send_phone.getWidth(), -tv_send_phone.getHeight());
            } else {
                addressPopup.showAsDropDown(tv_get_phone, tv_get_phone.getWidth(), -tv_get_phone.getHeight());
            }
            showPopup = true;
        } else {
            addressPopup.dismiss();
        }
    }

    @Override
    public void showCheckAddress(CheckAddressBean data) {
        // Range "1" accepts the point: the pin is reverse geocoded, the row's text colour is
        // reset, and openSendOrder runs, which proceeds only when both phones are set.
        if ("1".equals(data.getRange())) {
            reverseGeocode(Double.parseDouble(lat),Double.parseDouble(lng));
            if (beltanexType == 1) {
                tv_send_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            } else {
                tv_get_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            }
            openSendOrder();
        } else {
            // Any other range shows a one-button notice whose button only closes it. The contact
            // row the pin follows in the current mode turns red.
            DialogBuilder dialogBuilder = new DialogBuilder(getContext());
            dialogBuilder.build();
            dialogBuilder.setMessage(AppUtil.getString2(getContext(), R.string.s2036));
            dialogBuilder.setMessageColor(R.color.color_333333);
            dialogBuilder.setMessageSize(R.dimen.sp_16);
            dialogBuilder.setPositiveButton(AppUtil.getString2(getContext(), R.string.s2035), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            dialogBuilder.setPositiveButtonColor(R.color.color_FF8600);
            dialogBuilder.setPositiveButtonSize(R.dimen.sp_16);
            dialogBuilder.show();
            if (beltanexType == 1) {
                tv_send_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF0000));
            } else {
                tv_get_phone.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF0000));
            }
        }

    }

    @Override
    public void showError(ErrorType errorCode) {

    }
}
