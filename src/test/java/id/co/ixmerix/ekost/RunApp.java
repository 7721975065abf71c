/*
 * Builds the splash activity and prints its visible texts, then lets its delayed work run and
 * grants the permissions it asked for. It then follows the activity it started. open sets up each
 * next screen from its intent, turns the main looper for three seconds so network answers get
 * shown, and prints it. The sign-in path types into the two login fields and taps the view whose
 * text is "Masuk". It then waits for either a new activity or a toast, and opens the first or
 * prints the second.
 */
package id.co.ixmerix.ekost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.co.ixmerix.ekost.feature.splash.SplashScreenActivity;

/**
 * Starts the app as a phone does, from its launcher activity, against the backend at ekost.baseUrl,
 * and prints what each screen shows (README: the start command). With ekost.email and
 * ekost.password it signs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print(activity);
        // Advances the looper's clock by 1500 ms, so anything posted with a delay up to that time
        // runs before the permission answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Grants every permission in the last request; started then skips the permission-request
        // intents to reach the real next screen.
        AppTest.answerPermissions(activity, true);
        // If the splash started nothing, started returns null and open fails on the missing
        // component.
        activity = open(AppTest.started(activity));
        String email = System.getProperty("ekost.email");
        if (email != null) {
            ((TextView) activity.findViewById(R.id.et_login_email)).setText(email);
            ((TextView) activity.findViewById(R.id.et_login_katasandi)).setText(System.getProperty("ekost.password"));
            // The lambda below needs an effectively final reference, and activity is reassigned
            // later.
            Activity login = activity;
            find(login.getWindow().getDecorView(), "Masuk").performClick();
            // A one-element array lets the lambda store the intent it found for use after the
            // wait.
            Intent[] next = new Intent[1];
            // The started activity is checked first, so a toast alone ends the wait only when no
            // activity was started; waitFor fails after ten seconds.
            AppTest.waitFor(() -> (next[0] = AppTest.started(login)) != null || ShadowToast.getTextOfLatestToast() != null);
            if (next[0] != null) {
                activity = open(next[0]);
            } else {
                // A refused sign-in leaves the login screen open, so its toast is printed instead.
                System.out.println("  [Toast] " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static Activity open(Intent intent) {
        // The intent is passed on so the new activity receives the extras the previous screen put
        // in it.
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        // Polling idle for three seconds of real time lets answers from background threads post to
        // the main looper and run before printing.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // Only explicit intents work here; an intent without a component throws a
            // NullPointerException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void print(Activity activity) {
        // The title is added in parentheses only when the activity has one.
        System.out.println("== " + activity.getClass().getSimpleName()
                + (activity.getTitle() != null ? " (" + activity.getTitle() + ")" : ""));
        print(activity.getWindow().getDecorView());
    }

    private static View find(View view, String text) {
        // Text must match exactly; the search is depth first and returns the first match, or null
        // when none is found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text, else the hint in parentheses, else nothing: an empty field with hint
            // "Email" prints "(Email)".
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println("  [" + view.getClass().getSimpleName() + "] " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
