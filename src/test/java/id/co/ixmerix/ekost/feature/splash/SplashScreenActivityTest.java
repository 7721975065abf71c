/*
 * Checks the splash screen: a version label first, then, after 1.5 seconds of main looper time, a
 * request for five permissions. A denial the user may be asked about again keeps the screen and
 * starts nothing. All granted starts Login. An outright denial, or a partial grant, finishes the
 * activity without starting anything. Unlike the other test classes here, it does not extend
 * AppTest; it runs with RobolectricTestRunner and calls AppTest's static helpers directly.
 */
package id.co.ixmerix.ekost.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void showsVersionThenOpensLoginOnceAllPermissionsAreGranted() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        String label = ((TextView) activity.findViewById(R.id.tv_bottom_splash)).getText().toString();
        assertTrue(label.contains("release") && label.contains("1.3.3"));

        // idleFor moves the paused main looper clock forward 1500 ms, running every task due by
        // then, which includes the permission request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        // A denial the user can be asked about again asks again and opens nothing.
        for (String permission : shadowOf(activity).getLastRequestedPermission().requestedPermissions) {
            // Marking every requested permission as one to explain makes the denial below one the
            // user can be asked about again.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        AppTest.answerPermissions(activity, false);
        assertNull(AppTest.started(activity));
        assertFalse(activity.isFinishing());

        AppTest.answerPermissions(activity, true);
        assertEquals(LoginActivity.class.getName(), AppTest.started(activity).getComponent().getClassName());
    }

    @Test
    public void closesWhenTheSystemDeniesAtOnce() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // No rationale is set on this new activity, so the denial counts as final and the screen
        // closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AppTest.answerPermissions(activity, false);
        assertTrue(activity.isFinishing());

        // Location granted, the rest denied for good.
        activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The first two permissions are granted in the shadow application, so the per-permission
        // results below match the granted state.
        shadowOf(activity.getApplication()).grantPermissions(asked[0], asked[1]);
        int denied = PackageManager.PERMISSION_DENIED;
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, denied, denied, denied});
        // Activity's dispatchRequestPermissionsResult is called by reflection with request code
        // 100 and an intent carrying names and results, delivering a mixed answer per permission.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, 100), ClassParameter.from(Intent.class, answer));
        assertTrue(activity.isFinishing());
        assertNull(AppTest.started(activity));
    }
}
