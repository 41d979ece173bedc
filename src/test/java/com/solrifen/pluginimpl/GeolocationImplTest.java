package com.solrifen.pluginimpl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F28: the web page asks the Geolocation plug-in for its position, then for its address; each answer has its own form. */
@RunWith(RobolectricTestRunner.class)
public class GeolocationImplTest {

    @Rule
    public final WebContainerRule web = new WebContainerRule();

    @Test
    public void positionThenAddressEachAnswerInTheirForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);

        web.exec("GeolocationImpl", "getCurrentPosition", "cb1", "[]");
        String position = web.lastCallback();
        assertTrue(position, position.contains("\"cb1\"") && position.contains("coords"));

        web.exec("GeolocationImpl", "getCurrentAddress", "cb2", "[]");
        String address = web.lastCallback();
        assertTrue(address, address.contains("\"cb2\"") && address.contains("province"));
        assertFalse(address, address.contains("coords"));
    }

    /** A position watch keeps its own callback when the page asks for a one-off position meanwhile. */
    @Test
    public void watchUpdatesStayOnTheWatchCallback() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);

        web.exec("GeolocationImpl", "registerPositionChangedCallback", "watch", "[{\"maximumAge\":1000,\"enableHighAccuracy\":true}]");
        web.exec("GeolocationImpl", "getCurrentPosition", "once", "[]");
        assertTrue(web.lastCallback(), web.lastCallback().contains("\"once\""));

        Location next = new Location(fix);
        next.setLatitude(30.28);
        next.setTime(fix.getTime() + 2000);
        next.setElapsedRealtimeNanos(fix.getElapsedRealtimeNanos() + 2000000000L);
        shadowOf(manager).simulateLocation(next);
        String update = web.lastCallback();
        assertTrue(update, update.startsWith("cordova.callbackFromNative(\"watch\",true"));
    }
}
