/*
 * Tests the booking detail screen opened in edit mode, the way a tap in the list opens it. The
 * intent carries "PESANEDIT" and a small JSON with the booking id, a display name and a status;
 * the other fields come from the backend afterwards. One test moves a booking to check-out and
 * follows the review offer. The other checks that a checked-out booking is read-only, and how
 * saves fare when the booking is missing on the server. Each call to open reassigns the activity
 * field, so it always holds the screen opened last.
 */
package id.co.ixmerix.ekost.feature.pemesanandetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.databinding.ActivityPemesananDetailBinding;
import id.co.ixmerix.ekost.feature.tamuulasan.TamuUlasanActivity;

public class PemesananDetailActivityTest extends AppTest {

    private PemesananDetailActivity activity;

    /** Opens a booking as the list's tap does, waits for its detail and gives the screen's binding. */
    private ActivityPemesananDetailBinding open(int id, String status) {
        // For id 2 and "Check in", the extra reads
        // {"id_pesanan_kost":2,"user_display_name":"Siti","status":"Check in"}.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PemesananDetailActivity.class).putExtra("PESANSTATUS", "PESANEDIT")
                .putExtra("PESANDATA", "{\"id_pesanan_kost\":" + id + ",\"user_display_name\":\"Siti\",\"status\":\"" + status + "\"}");
        activity = Robolectric.buildActivity(PemesananDetailActivity.class, intent).setup().get();
        // The binding is found from the first child of the content frame, which is the root the
        // activity set through data binding.
        ActivityPemesananDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The cost field filling in marks the fetched detail as shown; fields read earlier could
        // still be empty.
        waitFor(() -> binding.etPemesananBiaya.length() > 0);
        return binding;
    }

    @Test
    public void checkOutSavesAndOffersTheReview() {
        signIn();
        ActivityPemesananDetailBinding binding = open(2, "Check in");
        // The name comes from the intent's JSON, while the cost and payment method come from the
        // server's reply.
        assertEquals("Siti", binding.etPemesananName.getText().toString());
        assertEquals("900000", binding.etPemesananBiaya.getText().toString());
        assertEquals("Transfer", binding.spinPemesanBayar.getSelectedItem());
        assertEquals("Check in", binding.spinPemesanStatus.getSelectedItem());

        // Position 2 of the status spinner is "Check out", as the stored status read below
        // confirms.
        binding.spinPemesanStatus.setSelection(2);
        binding.fabEditPemesanan.performClick();
        waitFor(() -> "Pemesanan berhasil diperbarui".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 of the server's list is read as the booking opened with id 2.
        assertEquals("Check out", BackendServer.state(server).getAsJsonArray("bookings").get(1).getAsJsonObject().get("status").getAsString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Beri Ulasan", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Closed with back, it is offered again by the next save.
        dialog.onBackPressed();
        // Before this click the dialog was closed with back; waiting on isShowing proves this save
        // shows the same dialog again.
        binding.fabEditPemesanan.performClick();
        waitFor(dialog::isShowing);
        dialog.findViewById(R.id.tv_dialog_ya).performClick();
        Intent review = started(activity);
        assertEquals(TamuUlasanActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("Siti", review.getStringExtra("PESANNAMA"));
        // The review screen receives the name, plus the detail as JSON in which user_id is a
        // string.
        assertTrue(review.getStringExtra("PESANDETAILDATA").contains("\"user_id\":\"2\""));
    }

    @Test
    public void checkedOutIsReadOnlyAndOtherSavesCloseOrWarn() {
        signIn();
        ActivityPemesananDetailBinding binding = open(3, "Check out");
        assertFalse(binding.spinPemesanStatus.isEnabled());
        assertEquals(View.GONE, binding.fabEditPemesanan.getVisibility());

        // A booking gone from the server can't be saved; a kept status closes the screen.
        binding = open(1, "Check in");
        // The screen reopened for booking 1 replaces both activity and binding. The first stored
        // booking is taken out and kept, so it can be put back.
        JsonArray bookings = BackendServer.state(server).getAsJsonArray("bookings");
        JsonElement booking = bookings.remove(0);
        binding.fabEditPemesanan.performClick();
        waitFor(() -> "Pemesanan gagal disimpan".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save keeps the screen open.
        assertFalse(activity.isFinishing());
        // add puts the booking back at the end of the list, not at index 0, so the stored order
        // differs afterwards.
        bookings.add(booking);
        binding.fabEditPemesanan.performClick();
        // With the booking back and the status left at "Check in", saving finishes the activity.
        waitFor(activity::isFinishing);
    }
}
