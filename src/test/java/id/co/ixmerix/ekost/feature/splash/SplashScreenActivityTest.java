package id.co.ixmerix.ekost.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        // A denial asks again and opens nothing.
        AppTest.answerPermissions(activity, false);
        assertNull(AppTest.started(activity));

        AppTest.answerPermissions(activity, true);
        assertEquals(LoginActivity.class.getName(), AppTest.started(activity).getComponent().getClassName());
    }
}
