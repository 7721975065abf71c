/*
 * Drives the guest review screen under Robolectric, first signing in and opening it with a guest
 * name and booking JSON as extras, then checking that the name field is filled in. A review of
 * only spaces must give the incomplete-form toast and start nothing. A real review must give the
 * success toast and move on to HomeActivity. A booking for an unknown user gets the failure toast.
 * The room detail screen for room id 2 must then list the accepted review first.
 */
package id.co.ixmerix.ekost.feature.tamuulasan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivity;

public class TamuUlasanActivityTest extends AppTest {

    @Test
    public void reviewIsSentAndShowsInTheRoomDetail() {
        signIn();
        // As the booking detail opens it for Siti's booking of room 102 (id 2).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TamuUlasanActivity.class)
                .putExtra("PESANNAMA", "Siti Rahmawati")
                .putExtra("PESANDETAILDATA", "{\"id_pesanan_kost\":2,\"id_kamar_kost\":2,\"user_id\":\"2\",\"status\":\"Check out\"}");
        TamuUlasanActivity activity = Robolectric.buildActivity(TamuUlasanActivity.class, intent).setup().get();
        // The booking JSON carries no name, so the name field can only be filled from PESANNAMA.
        assertEquals("Siti Rahmawati", ((EditText) activity.findViewById(R.id.et_ulasan_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_ulasan_isi)).setText("   ");
        activity.findViewById(R.id.fab_ulasan_add).performClick();
        assertEquals("Form belum lengkap", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        ((EditText) activity.findViewById(R.id.et_ulasan_isi)).setText("Tenang dan bersih.");
        activity.findViewById(R.id.fab_ulasan_add).performClick();
        // Sending finishes later than the click, so the test polls for the success toast instead
        // of asserting at once.
        waitFor(() -> "Ulasan berhasil dikirim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(HomeActivity.class.getName(), started(activity).getComponent().getClassName());

        // A guest the server doesn't know: the review is refused.
        activity = Robolectric.buildActivity(TamuUlasanActivity.class, intent.putExtra("PESANDETAILDATA",
                "{\"id_kamar_kost\":2,\"user_id\":\"99\"}")).setup().get();
        ((EditText) activity.findViewById(R.id.et_ulasan_isi)).setText("Ramah.");
        activity.findViewById(R.id.fab_ulasan_add).performClick();
        waitFor(() -> "Ulasan gagal dikirim".equals(ShadowToast.getTextOfLatestToast()));

        KamarDetailActivity room = Robolectric.buildActivity(KamarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KamarDetailActivity.class).putExtra("KAMARID", "2")).setup().get();
        RecyclerView reviews = room.findViewById(R.id.rv_kamar_expand_ulasan);
        // The adapter is set only once the room's data arrives, and rows bind only after the click
        // expands the review list, hence two separate waits.
        waitFor(() -> reviews.getAdapter() != null);
        room.findViewById(R.id.ll_kamar_show_ulasan).performClick();
        waitFor(() -> reviews.findViewHolderForAdapterPosition(0) != null);
        // Position 0 must show the review accepted above, the name followed by the text.
        assertEquals("Siti Rahmawati Tenang dan bersih.", row(reviews, 0));
    }
}
