/*
 * Two Robolectric tests of ChooseCityActivity: the toolbar back button finishes it, and a
 * simulated GPS fix makes the located city the current one and the first hot city. The location
 * test depends on its order of steps. It resets the backend, stores consent, initialises the SDKs
 * and grants both location permissions before starting the activity, then feeds fixes through the
 * shadow location manager until the chooser reports a city.
 */
package cn.ralnoRex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The city chooser locates the device (AMap's location SDK, on the device's location manager). */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {

    @Test
    public void theBackButtonClosesTheChooser() {
        Session.start();
        ChooseCityActivity chooser = (ChooseCityActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ChooseCityActivity.class));
        // Ui.touch sends a touch to the back button, and the chooser must be finishing afterwards.
        Ui.touch(chooser.findViewById(R.id.toolbar_back), 60);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void withTheLocationGrantedTheNearestCityIsTheCurrentOneAndHotCitiesComeNearestFirst() {
        Backend.start().reset();
        // the user agreed to the terms, which lets the map SDKs run
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        MyApplication.getInstance().initSdk();
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The shadow of the platform LocationManager lets the test inject fixes that the location
        // SDK reads.
        ShadowLocationManager gps = Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        ChooseCityActivity chooser = (ChooseCityActivity) Screens.start(new Intent(app, ChooseCityActivity.class));
        // a GPS fix in Harbour City, repeated as a receiver reports it, until the chooser has the city
        for (int i = 0; i < 10 && chooser.currentCity == null; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.12);
            fix.setLongitude(117.19);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            gps.simulateLocation(fix);
            Screens.settle(500);
        }
        assertEquals("Harbour City", chooser.currentCityView.getText().toString());
        // The hot-city list is ordered by distance from the fix, so Harbour City comes at index 0
        // and Demo City at index 1.
        assertEquals("Harbour City", chooser.hotCityAdapter.getData().get(0).getName());
        assertEquals("Demo City", chooser.hotCityAdapter.getData().get(1).getName());
    }
}
