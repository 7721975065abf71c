/*
 * Runs the booking form end to end against the test backend. The activity starts with the booking
 * details as intent extras. A kost is searched for and picked, and a room is chosen. Saving is
 * then checked three ways: a local warning, a server refusal, and a success. The backend state is
 * edited in place between clicks, so the order matters: the refusal check must run while the extra
 * booking is in the list. The final step builds Home from the intent the save started and reads
 * the new first row through the booking list test's helper.
 */
package id.co.ixmerix.ekost.feature.pemesananadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.pemesananlist.PemesananListFragmentTest;

public class PemesananAddActivityTest extends AppTest {

    /** The day that is the given number of days from today, as the form's pickers write it. */
    static String day(int fromToday) {
        // Calendar.getInstance starts from the current moment in the default time zone, so the two
        // dates move with the day the test runs.
        Calendar calendar = Calendar.getInstance();
        // Adding days past the end of a month rolls into the next month and year, so the check-out
        // can fall in a later month than the check-in.
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
    }

    @Test
    public void chosenRoomIsSavedAndTheBookingIsListed() {
        signIn();
        // The booking form's extras: guest 2, a week from today, monthly price.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PemesananAddActivity.class)
                .putExtra("PESANNAMA", "2").putExtra("PESANTYPEPRICE", "Bulanan")
                .putExtra("PESANCHECKIN", day(0)).putExtra("PESANCHECKOUT", day(7))
                .putExtra("PESANSTATUSPAY", "Transfer").putExtra("PESANTOTAL", "1500000")
                .putExtra("PESANSTATUS", "Check in").putExtra("PESANKETERANGAN", "Lunas").putExtra("PESANBANK", "BCA");
        // setup() takes the activity through creation, start and resume before returning, so the
        // views looked up below already exist.
        PemesananAddActivity activity = Robolectric.buildActivity(PemesananAddActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.et_kost_search);
        RecyclerView kost = activity.findViewById(R.id.rv_list_kost);
        RecyclerView rooms = activity.findViewById(R.id.rv_pemesanan_kamar);
        // Room A2 of Kost Mawar Residence is chosen first, then Kost Melati is picked.
        search.setText("Maw");
        // The typed "Maw" must narrow the suggestions to exactly one kost, which makes position 0
        // that kost when it is tapped.
        waitFor(() -> kost.getAdapter() != null && kost.getAdapter().getItemCount() == 1);
        tap(kost, 0);
        waitFor(() -> rooms.getAdapter() != null);
        tap(rooms, 1);
        // The field is clicked before new text is typed, as a user taps it again; the suggestions
        // are then awaited by visibility rather than by count.
        search.performClick();
        search.setText("Mel");
        waitFor(() -> kost.getVisibility() == View.VISIBLE);
        tap(kost, 0);
        // The field showing the picked name marks the switch as done, so the total and rooms read
        // below belong to Kost Melati.
        waitFor(() -> "Kost Melati".equals(search.getText().toString()));
        assertEquals("Total: 14", ((TextView) activity.findViewById(R.id.tv_pemesanan_total)).getText().toString());

        // Saving before a room of this kost is chosen only warns.
        activity.findViewById(R.id.fab_add_pemesanan).performClick();
        // The toast is read right after the click with no wait, so this warning is shown before
        // any request goes out.
        assertEquals("Pilih kamar yang tersedia terlebih dahulu", ShadowToast.getTextOfLatestToast());

        // Room 101 is occupied this week: a tap on it chooses nothing. Room 103 is free.
        tap(rooms, 0);
        // The price row staying GONE is what shows the tap on the occupied room chose nothing.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pesan_harga).getVisibility());
        tap(rooms, 2);
        // Once room 103 is chosen, its price and the "/Bulanan" unit appear; "Bulanan" is the
        // PESANTYPEPRICE extra given above.
        assertEquals("1500000", ((TextView) activity.findViewById(R.id.tv_pesan_harga)).getText().toString());
        assertEquals("/Bulanan", ((TextView) activity.findViewById(R.id.tv_pesan_satuan)).getText().toString());

        // Taken meanwhile by another booking: the server refuses with 400 and the screen warns.
        JsonArray bookings = BackendServer.state(server).getAsJsonArray("bookings");
        // deepCopy keeps the stored first booking untouched while the copy gets a new id and room.
        JsonObject other = bookings.get(0).getAsJsonObject().deepCopy();
        other.addProperty("id", 99);
        other.addProperty("room", 3);
        bookings.add(other);
        // The toast count is taken before the click because the warning's text is the same as the
        // earlier one; only a rising count proves a new toast came from this refused save.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.fab_add_pemesanan).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Pilih kamar yang tersedia terlebih dahulu", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        // JsonArray.remove(JsonElement) drops the copy again, freeing the room, so the same click
        // now succeeds.
        bookings.remove(other);
        activity.findViewById(R.id.fab_add_pemesanan).performClick();
        waitFor(() -> "Pemesanan berhasil disimpan".equals(ShadowToast.getTextOfLatestToast()));
        Intent home = started(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // Home is built from the very intent the save started.
        View page = PemesananListFragmentTest.bookingTab(Robolectric.buildActivity(HomeActivity.class, home).setup().get());
        RecyclerView list = page.findViewById(R.id.rv_list_pemesanan);
        // Only the start of the row is compared, since its text continues after the guest's name.
        assertTrue(row(list, 0).startsWith("Kost Melati - 103 Check in Siti Rahmawati "));
    }
}
