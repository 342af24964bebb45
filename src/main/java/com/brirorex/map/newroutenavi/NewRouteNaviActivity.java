/*
 * Runs turn-by-turn driving navigation between two points passed in the launching Intent. onCreate
 * forwards lifecycle to the AMapNaviView, obtains the AMapNavi engine and registers this activity
 * as its listener. It then calls loadRouteFromIntent, which reads the "gps", "start" and "end"
 * extras and hands them to planDriveRoute. Route calculation is asynchronous, and the int[]
 * overload of onCalculateRouteSuccess starts navigation in GPS or emulator mode according to
 * useGps. Apart from onNaviCancel, which finishes the activity, the other listener callbacks have
 * empty bodies or return a constant, and onDestroy stops the engine and detaches the listener.
 */
package com.brirorex.map.newroutenavi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/map/newroutenavi")
public class NewRouteNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {
    /**
     * Navigation view from the layout; it renders only if the activity forwards onCreate,
     * onResume, onPause and onDestroy to it.
     */
    public AMapNaviView mAmapNaviView;
    /**
     * Navigation engine; stays null if getInstance throws, which is why onDestroy checks it before
     * stopping.
     */
    public AMapNavi naviInstance;
    /**
     * Picks real GPS or emulated guidance once a route succeeds; comes from the "gps" extra and
     * defaults to true when that extra is absent.
     */
    public boolean useGps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to come first.
        this.requestWindowFeature(1);
        setContentView(R.layout.map_activity_basic_navi);
        this.mAmapNaviView = this.findViewById(R.id.navi_view);
        // The saved state must reach the navigation view before it is used.
        this.mAmapNaviView.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(mAmapNaviView).statusBarColor(R.color.black).init();
        this.mAmapNaviView.setAMapNaviViewListener(this);
        // If the engine cannot be created, the activity closes at once, and no listener or route
        // is set up.
        try {
            this.naviInstance = AMapNavi.getInstance(this.getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
            finish();
            return;
        }
        // The listener has to be registered before the route is requested, because the success
        // callback is what starts navigation.
        this.naviInstance.addAMapNaviListener(this);
        // Speed for emulated guidance, used when useGps is false.
        this.naviInstance.setEmulatorNaviSpeed(60);
        this.naviInstance.setUseInnerVoice(true);
        this.loadRouteFromIntent();
    }

    /**
     * With no Intent, nothing is planned and the view stays idle. getParcelableExtra returns null
     * for a missing "start" or "end" extra, and planDriveRoute receives that null unchanged.
     */
    public final void loadRouteFromIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            this.useGps = intent.getBooleanExtra("gps", true);
            NaviLatLng start = intent.getParcelableExtra("start");
            NaviLatLng end = intent.getParcelableExtra("end");
            this.planDriveRoute(start, end);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mAmapNaviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mAmapNaviView.onPause();
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviCancel() {
        // Cancelling from the navigation view closes the screen, and onDestroy then stops the
        // engine.
        this.finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onLockMap(boolean b) {
    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    /**
     * Reached asynchronously after the calculateDriveRoute call in planDriveRoute. For example, a
     * launch with gps=false runs emulated guidance at the speed of 60 set in onCreate. Only this
     * int[] overload has a body, because the AMapCalcRouteResult overload below is empty.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        if (this.useGps) {
            this.naviInstance.startNavi(NaviType.GPS);
        } else {
            this.naviInstance.startNavi(NaviType.EMULATOR);
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onMapTypeChanged(int i) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData routeNotifyData) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed first. The engine is stopped and detached only if it was obtained,
        // and detaching stops callbacks from reaching this finished activity.
        this.mAmapNaviView.onDestroy();
        if (this.naviInstance != null) {
            this.naviInstance.stopNavi();
            this.naviInstance.removeAMapNaviListener(this);
        }
    }

    @Override
    public void onGpsSignalWeak(boolean b) {
    }


    /**
     * Wraps start and end in single-element lists, adds an empty waypoint list, and asks the
     * engine for a driving route. The outcome arrives through onCalculateRouteSuccess or
     * onCalculateRouteFailure.
     */
    public final void planDriveRoute(NaviLatLng start, NaviLatLng end) {
        ArrayList<NaviLatLng> wayPointList = new ArrayList();
        int strategy = 0;

        try {
            // Turns the boolean preference flags into an engine strategy code. If the conversion
            // throws, strategy stays 0 and the route is still requested.
            strategy = this.naviInstance.strategyConvert(true, false, false, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List startList = new ArrayList();
        startList.add(start);
        List endList = new ArrayList();
        endList.add(end);
        this.naviInstance.calculateDriveRoute(startList, endList, wayPointList, strategy);
    }
}
