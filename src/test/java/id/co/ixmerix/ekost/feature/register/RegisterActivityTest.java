/*
 * Tests the registration form, reached with an email and a name as extras. Before each test the
 * form is built, and the test waits until the latest dialog is no longer showing. submit fills
 * email, phone and password and presses the last child of the phone field's parent. One test ticks
 * two branches in a multi-choice dialog and then finds the stored user in the backend. The other
 * checks an empty phone and an email already in use.
 */
package id.co.ixmerix.ekost.feature.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.login.LoginActivity;
import id.co.ixmerix.ekost.utils.Constants;

public class RegisterActivityTest extends AppTest {
    private RegisterActivity activity;

    /** Opens the form as the Google sign-in of an unregistered account does, once the branches are in. */
    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra(Constants.REGEMAIL, "tamu.baru@gmail.com").putExtra(Constants.REGNAME, "Tamu Baru");
        activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // getLatestDialog must return a dialog here, so the activity has to show one during setup;
        // its closing is what the wait takes as loading done.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private void submit(String email, String phone) {
        ((EditText) activity.findViewById(R.id.et_reg_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_reg_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_reg_password)).setText("rahasia456");
        // The submit button is found by position, as the last child of the layout holding the
        // phone field; a view added after it would change which view is clicked.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.et_reg_phone).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    @Test
    public void registersWithPickedBranchesAndReturnsToLogin() {
        assertEquals("Tamu Baru", ((EditText) activity.findViewById(R.id.et_reg_nama)).getText().toString());
        activity.findViewById(R.id.multi_cabang).performClick();
        ListView branches = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, branches.getCount());
        // Positions are ticked in the order 2 then 0, and the stored list is later expected as
        // [1,3].
        branches.performItemClick(null, 2, 2);
        branches.performItemClick(null, 0, 0);
        submit("tamu.baru@gmail.com", "081200001111");
        waitFor(activity::isFinishing);
        // The toast is read once the activity is finishing, after the server's reply.
        assertEquals("Akun Anda Telah Terdaftar Namun Belum Aktif, Silahkan Tunggu..", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        // The loop looks up the new user by email and returns on a match; falling through means
        // nothing was stored.
        for (JsonElement user : BackendServer.state(server).getAsJsonArray("users")) {
            JsonObject row = user.getAsJsonObject();
            if ("tamu.baru@gmail.com".equals(row.get("email").getAsString())) {
                assertEquals("[1,3]", row.get("branches").toString());
                assertFalse(row.get("active").getAsBoolean());
                return;
            }
        }
        throw new AssertionError("user not stored");
    }

    @Test
    public void refusesEmptyFieldAndTakenEmail() {
        // The empty phone is caught with no wait, so the check runs before any request.
        submit("tamu.baru@gmail.com", "");
        assertEquals(activity.getString(R.string.form_not_complete), ShadowToast.getTextOfLatestToast());
        // STAFF_EMAIL comes from AppTest and is already taken; the refusal arrives later, so it is
        // awaited.
        submit(STAFF_EMAIL, "081200001111");
        waitFor(() -> activity.getString(R.string.register_has).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
