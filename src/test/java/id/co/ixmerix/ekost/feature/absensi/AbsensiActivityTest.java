/*
 * Tests the attendance screen against the backend. setUp signs in, grants both location
 * permissions and feeds one GPS fix, so a location is already known when the activity opens. Each
 * test builds the activity, reads its data binding, and taps the masuk or keluar button. It then
 * polls the attendance flag in SharedPref until the asynchronous answer is stored. The checks
 * cover the backend's attendance rows, the stored response, the view states and the
 * LocationHostService starts and stops that the shadow application records.
 */
package id.co.ixmerix.ekost.feature.absensi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.databinding.ActivityAbsensiBinding;
import id.co.ixmerix.ekost.model.absen.AbsenResponse;
import id.co.ixmerix.ekost.service.LocationHostService;
import id.co.ixmerix.ekost.storage.SharedPref;

public class AbsensiActivityTest extends AppTest {
    private Application app;
    private SharedPref sharedPref;

    @Before
    public void setUp() {
        // Signing in first stores the user that the activity's requests rely on.
        signIn();
        app = RuntimeEnvironment.getApplication();
        sharedPref = new SharedPref(app);
        // Granted before any activity opens, so the masuk flow does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.9);
        fix.setLongitude(107.6);
        // The latitude of this fix is the "-6.9" that the first test expects in the backend row.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private ActivityAbsensiBinding open() {
        AbsensiActivity activity = Robolectric.buildActivity(AbsensiActivity.class).setup().get();
        // The binding is a private field read by its name; renaming it in the activity breaks
        // every test here.
        return ReflectionHelpers.getField(activity, "binding");
    }

    private JsonObject attendance() {
        JsonArray rows = BackendServer.state(server).getAsJsonArray("attendances");
        // The last row is the newest attendance; null when there is none, which
        // failedMasukStoresNothing relies on.
        return rows.size() == 0 ? null : rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void masukSendsLocationAndStartsTrackingThenKeluarClosesIt() {
        ActivityAbsensiBinding binding = open();
        // Before any masuk the status line is hidden and keluar cannot be tapped.
        assertEquals(View.GONE, binding.tvAbsenStatus.getVisibility());
        assertFalse(binding.btnAbsenKeluar.isClickable());

        binding.btnAbsenMasuk.performClick();
        // The masuk request answers asynchronously, so the test polls until the stored flag turns
        // true.
        waitFor(() -> sharedPref.getAbsenStatus());
        JsonObject attendance = attendance();
        assertEquals("-6.9", attendance.get("latitude").getAsString());
        // The id stored in SharedPref must be the backend row's id, because keluar closes that
        // row.
        assertEquals(attendance.get("id").getAsInt(), sharedPref.getAbsen().getExtra().getIdAbsensi());
        assertEquals("Anda Telah Masuk Pada " + attendance.get("masuk").getAsString(), binding.tvAbsenStatus.getText().toString());
        assertEquals(View.VISIBLE, binding.tvAbsenStatus.getVisibility());
        assertFalse(binding.btnAbsenMasuk.isClickable());
        // getNextStartedService takes the entry off the queue, so each service start is checked
        // once.
        assertEquals(LocationHostService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        binding.btnAbsenKeluar.performClick();
        waitFor(() -> !sharedPref.getAbsenStatus());
        assertNotNull(attendance().get("keluar").getAsString());
        assertEquals(View.GONE, binding.tvAbsenStatus.getVisibility());
        assertTrue(binding.btnAbsenMasuk.isClickable());
        // Keluar must stop the same service that masuk started.
        assertEquals(LocationHostService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void deniedLocationStartsNoTracking() {
        open().btnAbsenMasuk.performClick();
        waitFor(() -> sharedPref.getAbsenStatus());
        // Services started by the first masuk are cleared, so only what the second activity starts
        // is checked.
        shadowOf(app).clearStartedServices();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The second activity sees a stored attendance and asks for location again; answering with
        // a denial must start no service.
        answerPermissions(Robolectric.buildActivity(AbsensiActivity.class).setup().get(), false);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void masukFromAnEarlierDayIsClosedOnOpening() {
        open().btnAbsenMasuk.performClick();
        waitFor(() -> sharedPref.getAbsenStatus());
        AbsenResponse stored = sharedPref.getAbsen();
        // Moves the stored masuk time back to an earlier day, while the backend row stays open.
        stored.getExtra().setAbsenMasuk("2020-01-31 08:15:00");
        sharedPref.saveAbsen(stored);

        // Opening the screen again is expected to close that earlier attendance on its own,
        // clearing the flag and filling keluar.
        open();
        waitFor(() -> !sharedPref.getAbsenStatus());
        assertNotNull(attendance().get("keluar").getAsString());
    }

    @Test
    public void failedMasukStoresNothing() {
        // Changes the seeded user's token on the backend so it no longer matches the one the app
        // stored; the request is then expected to fail with a toast ending in "[403]".
        BackendServer.state(server).getAsJsonArray("users").get(0).getAsJsonObject().addProperty("token", "lain");
        open().btnAbsenMasuk.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("[403]"));
        assertFalse(sharedPref.getAbsenStatus());
        // A refused masuk must add no attendance row and set no stored flag.
        assertNull(attendance());
    }
}
