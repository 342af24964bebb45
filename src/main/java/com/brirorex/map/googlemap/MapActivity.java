/*
 * Shows one shop as a marker on a Google map and offers navigation to it. The coordinates arrive
 * as string extras and are kept in shopLat and shopLng. The map is requested asynchronously, and
 * once onMapReady delivers it, the marker and camera are placed from those strings. Every activity
 * lifecycle callback, state saving included, is passed on to the MapView, as the Maps SDK requires
 * for a MapView hosted in an activity. The navigate button builds a view intent from the same two
 * strings and falls back from the google.navigation scheme to a generic geo URI.
 */
package com.brirorex.map.googlemap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.util.AppUtil;
import app.util.EmptyUtils;

/**
 * The shop on a Google map, for the international version (where RouteActivity serves AMap).
 * Opened by route path with the extras "shoplat" and "shoplng"; the navigate button hands the
 * shop's position to the device's navigation app.
 */
@Route(path = "/map/googlemap")
public class MapActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    public LinearLayout closebtn;
    public MapView mapView;
    public Button calculateRouteStartNavi;
    public LinearLayout llraf;
    public GoogleMap googleMap;
    /**
     * Decimal degrees as text. Both must be non-empty for a marker to appear, and both go into the
     * navigation URIs unchanged.
     */
    public String shopLat;
    public String shopLng;

    @Override
    public int getLayoutId() {
        return R.layout.map_activity_google_map;
    }

    @Override
    public void initView() {
        closebtn = findViewById(R.id.closebtn);
        mapView = findViewById(R.id.map_view);
        calculateRouteStartNavi = findViewById(R.id.calculate_route_start_navi);
        llraf = findViewById(R.id.llraf);
        closebtn.setOnClickListener(this);
        calculateRouteStartNavi.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores map state saved under "MapViewBundleKey", as the other Google map screens do.
        Bundle mapViewBundle = savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null;
        // The MapView must get onCreate before getMapAsync is called. The bundle is null on a
        // first start.
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
    }

    @Override
    public void init() {
        setStateBarWhite(llraf);
        shopLat = getIntent().getStringExtra("shoplat");
        shopLng = getIntent().getStringExtra("shoplng");
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // With either coordinate missing, the map still shows at its default camera, with no
        // marker.
        if (EmptyUtils.isNotEmpty(shopLat) && EmptyUtils.isNotEmpty(shopLng)) {
            LatLng shop = new LatLng(Double.parseDouble(shopLat), Double.parseDouble(shopLng));
            googleMap.addMarker(new MarkerOptions().position(shop));
            // Zoom 15 is about street level. moveCamera jumps there without animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(shop, 15f));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closebtn) {
            finish();
        } else if (v.getId() == R.id.calculate_route_start_navi) {
            // Google navigation first; any map app that takes a geo address otherwise.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + shopLat + "," + shopLng));
            // resolveActivity returns null when no installed app handles the google.navigation
            // scheme. A geo URI is then tried, e.g. geo:22.5,114.1?q=22.5,114.1, whose q part asks
            // the map app to pin that point.
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + shopLat + "," + shopLng + "?q=" + shopLat + "," + shopLng));
            }
            // Checked again because neither scheme may have a handler. Starting an unresolved
            // intent would throw ActivityNotFoundException, so a toast is shown instead.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                showToast(AppUtil.getString2(this, R.string.map_no_navigation_app));
            }
        }
    }

    @Override
    public void onStart() {
        // The MapView is started after super on the way up and paused, stopped and destroyed
        // before super on the way down.
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses or creates the nested bundle under the same key that initData reads, so the map's
        // state comes back when the activity is recreated.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }
}
