package id.co.ixmerix.ekost;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import backend.BackendServer;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.network.NetworkStore;
import id.co.ixmerix.ekost.storage.SharedPref;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs each test against a fresh backend stand-in that the app reaches through ekost.baseUrl and,
 * for images, ekost.imageUrl.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String STAFF_EMAIL = "staff@ekost.test";
    public static final String STAFF_PASSWORD = "rahasia123";
    protected HttpServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("ekost.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        System.setProperty("ekost.imageUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/img/load/120/120/crop/");
    }

    @After
    public void stopBackend() {
        server.stop(0);
        System.clearProperty("ekost.baseUrl");
        System.clearProperty("ekost.imageUrl");
    }

    /** Signs the seeded staff member in through the backend and stores the login as the app does. */
    protected void signIn() {
        LoginResponse user = new Retrofit.Builder()
                .baseUrl(System.getProperty("ekost.baseUrl"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(NetworkStore.class)
                .doLogin(STAFF_EMAIL, STAFF_PASSWORD).toBlocking().first();
        SharedPref sharedPref = new SharedPref(RuntimeEnvironment.getApplication());
        sharedPref.saveIdUser(user);
        sharedPref.saveLoginUser(true);
    }

    /** Runs the main looper until the condition holds, as the app's network answers arrive. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Answers the activity's last permission request as the system does after the user's choice. */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
    }

    /** The texts a view shows, joined by spaces. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            out.append(out.length() > 0 && !text.isEmpty() ? " " : "").append(text);
        }
        return out.toString();
    }

    /** The texts the list's row at the position shows, once it is laid out. */
    public static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the list's row at the position, as a finger does, once it is laid out. */
    public static void tap(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The next activity that the given one started, past its permission requests. */
    public static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }
}
