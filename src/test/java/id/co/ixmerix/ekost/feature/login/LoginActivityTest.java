/*
 * Opens a fresh login screen before each test. The tests check password sign-in, refusal messages,
 * forwarding to home once a session is stored, and Google sign-in. The Google tests run
 * SignInHubActivity from the intent the login screen started and pass its result back by hand.
 * login and googleSignIn reach the buttons by their index among the email field's siblings, so
 * they depend on the order of the form's children.
 */
package id.co.ixmerix.ekost.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.SignInHubActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.register.RegisterActivity;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class LoginActivityTest extends AppTest {
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;
    private EditText email;

    @Before
    public void open() {
        // Each test starts from a newly created and resumed login screen with empty fields.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        email = activity.findViewById(R.id.et_login_email);
    }

    /** The form's buttons: 3 is Masuk, 4 is the Google sign-in. */
    private View button(int index) {
        // The buttons are found by position in the email field's parent, not by id.
        return ((ViewGroup) email.getParent()).getChildAt(index);
    }

    private void login(String mail, String password) {
        email.setText(mail);
        ((EditText) activity.findViewById(R.id.et_login_katasandi)).setText(password);
        // Pressing Masuk sends whatever is in both fields at that moment.
        button(3).performClick();
    }

    /** Signs in on the sign-in screen with the account, or leaves it with back when mail is null. */
    private void googleSignIn(String mail, String name) {
        button(4).performClick();
        Intent signIn = started(activity);
        assertEquals(SignInHubActivity.class.getName(),
                activity.getPackageManager().resolveActivity(signIn, 0).activityInfo.name);
        // A copy of the intent starts the hub, and the original is later passed to receiveResult
        // as the request.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, new Intent(signIn)).setup().get();
        // The hub's first two children take the mail and name, and the third confirms.
        ViewGroup form = (ViewGroup) ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0);
        if (mail == null) {
            hub.onBackPressed();
        } else {
            ((EditText) form.getChildAt(0)).setText(mail);
            ((EditText) form.getChildAt(1)).setText(name);
            form.getChildAt(2).performClick();
        }
        // The hub's result code and data are fed back to the login screen as its activity result,
        // as the system would deliver them.
        shadowOf(activity).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    @Test
    public void signsInAndOpensHome() {
        login(STAFF_EMAIL, STAFF_PASSWORD);
        waitFor(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), started(activity).getComponent().getClassName());
        SharedPref sharedPref = new SharedPref(activity);
        assertTrue(sharedPref.getLoginUser());
        assertNotNull(sharedPref.getIdUser().getToken());
    }

    @Test
    public void refusesEmptyFieldWrongPasswordAndInactiveAccount() {
        login(STAFF_EMAIL, "   ");
        // Spaces alone count as empty: the toast is there without waiting, so no request was made.
        assertEquals(activity.getString(R.string.form_not_complete), ShadowToast.getTextOfLatestToast());
        login(STAFF_EMAIL, "salah");
        waitFor(() -> "Email atau Kata Sandi Salah".equals(ShadowToast.getTextOfLatestToast()));
        login("baru@ekost.test", STAFF_PASSWORD);
        waitFor(() -> "Akun Anda Belum Aktif, Silahkan Tunggu".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three refusals finishes the screen, stores a login or starts an activity.
        assertFalse(activity.isFinishing());
        assertFalse(new SharedPref(activity).getLoginUser());
        assertNull(started(activity));
    }

    @Test
    public void forwardsToHomeOnResumeOnceLoggedIn() {
        assertNull(started(activity));
        signIn();
        // After signIn has stored a session, pausing and resuming runs the screen's resume check,
        // which forwards to home.
        controller.pause().resume();
        assertEquals(HomeActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void googleSignInFillsRegisteredEmailOrOpensRegister() {
        googleSignIn(STAFF_EMAIL, "Rina Wulandari");
        // A Google account whose email is already registered only fills the email field.
        waitFor(() -> STAFF_EMAIL.equals(email.getText().toString()));

        googleSignIn("tamu.baru@gmail.com", "Tamu Baru");
        // The test waits for the unregistered account's lookup to answer before reading the
        // started intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent register = started(activity);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("tamu.baru@gmail.com", register.getStringExtra(Constants.REGEMAIL));
        assertEquals("Tamu Baru", register.getStringExtra(Constants.REGNAME));

        // A cancelled sign-in only closes the progress dialog.
        googleSignIn(null, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started(activity));
    }
}
