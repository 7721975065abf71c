/*
 * Checks the background location service that runs while a guest is clocked in. The test signs in,
 * grants location permissions, seeds a fix and clocks in through AbsensiActivity, then starts the
 * service and expects a foreground notification. Two fixes follow 30 minutes apart, one with
 * accuracy 150 and one with accuracy 20. Exactly one poll must reach the test server, carrying the
 * second fix's latitude, the saved attendance id and user 1. Destroying the service must stop its
 * GPS requests and start it again, but once the attendance is cleared a destroyed service must not
 * come back.
 */
package id.co.ixmerix.ekost.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.absensi.AbsensiActivity;
import id.co.ixmerix.ekost.storage.SharedPref;

public class LocationHostServiceTest extends AppTest {

    /**
     * Only latitude and accuracy vary between fixes, so a posted poll's latitude shows which fix
     * was sent.
     */
    private static Location fix(double latitude, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(107.6);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void postsAccurateFixesWithTheAttendanceAndRestartsWhenDestroyed() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        SharedPref sharedPref = new SharedPref(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Seeded before clocking in, so a location is already known when the attendance screen is
        // used.
        shadowOf(locationManager).simulateLocation(fix(-6.9, 5));
        Robolectric.buildActivity(AbsensiActivity.class).setup().get().findViewById(R.id.btn_absen_masuk).performClick();
        // The attendance must be saved before the service starts, because its id is expected in
        // every poll.
        waitFor(() -> sharedPref.getAbsenStatus());

        // startCommand(0, 1) passes flags 0 and start id 1; the foreground notification must
        // already be up afterwards.
        ServiceController<LocationHostService> controller = Robolectric.buildService(LocationHostService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        // Runs whatever the start posted to the main looper before any fix is simulated.
        shadowOf(Looper.getMainLooper()).idle();

        // Read once and then polled below, so this array has to reflect posts that arrive later.
        JsonArray polls = BackendServer.state(server).getAsJsonArray("polls");
        // Fixes come at the service's interval of 30 minutes.
        shadowOf(locationManager).simulateLocation(fix(-6.5, 150));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        shadowOf(locationManager).simulateLocation(fix(-6.8, 20));
        waitFor(() -> polls.size() > 0);
        JsonObject poll = polls.get(0).getAsJsonObject();
        assertEquals(1, polls.size());
        assertEquals("-6.8", poll.get("latitude").getAsString());
        assertEquals(sharedPref.getAbsen().getExtra().getIdAbsensi(), poll.get("id_absensi").getAsInt());
        assertEquals(1, poll.get("user").getAsInt());

        // Clearing first means the next started service seen can only be one launched while the
        // service is destroyed.
        shadowOf(app).clearStartedServices();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty request list means destroying the service removed its GPS listener.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        Intent restarted = shadowOf(app).getNextStartedService();
        assertEquals(LocationHostService.class.getName(), restarted.getComponent().getClassName());

        // Once the attendance is cleared, a destroyed service stays down.
        sharedPref.unSaveAbsen(app);
        // Created and destroyed with no start command; with the attendance gone, nothing may be
        // restarted.
        Robolectric.buildService(LocationHostService.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
