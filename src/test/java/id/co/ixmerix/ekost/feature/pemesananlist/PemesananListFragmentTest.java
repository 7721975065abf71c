/*
 * Covers the booking tab of Home: paging on scroll, searching by kost name, picking a kost from
 * the suggestions, and the buttons that open the add form and a booking's detail. bookingTab is
 * shared with the add form's test. It selects tab 2 and returns the page once the list has an
 * adapter. The backend state is edited before Home is built, or while the tab is loading, so the
 * expected counts depend on when those edits land.
 */
package id.co.ixmerix.ekost.feature.pemesananlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.pemesanan.PemesananFragment;
import id.co.ixmerix.ekost.feature.pemesanandetail.PemesananDetailActivity;
import id.co.ixmerix.ekost.utils.TabLayoutAdapter;

public class PemesananListFragmentTest extends AppTest {

    /** Opens the Pemesanan tab of Home as the user does and gives its page once the list shows. */
    public static View bookingTab(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tb_show_home)).getTabAt(2).select();
        // The fragment is fetched from the pager's adapter at the same index 2 as the selected
        // tab.
        Fragment tab = ((TabLayoutAdapter) ((ViewPager) home.findViewById(R.id.vp_show_home)).getAdapter()).getItem(2);
        // Both checks are needed: the fragment's view may be null before it is created, and the
        // list has no adapter until the wait sees one.
        waitFor(() -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(R.id.rv_list_pemesanan)).getAdapter() != null);
        return tab.getView();
    }

    @Test
    public void listsPagesFiltersByKostAndOpensFormAndDetail() {
        signIn();
        // Eight more bookings of room 4 make two pages of the staff member's twelve.
        JsonArray bookings = BackendServer.state(server).getAsJsonArray("bookings");
        // i runs from 10 to 17, making eight copies of the first booking, each with a new id and
        // room 4.
        for (int i = 10; i < 18; i++) {
            JsonObject booking = bookings.get(0).getAsJsonObject().deepCopy();
            booking.addProperty("id", i);
            booking.addProperty("room", 4);
            bookings.add(booking);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = bookingTab(home);
        RecyclerView list = page.findViewById(R.id.rv_list_pemesanan);
        // The first page holds 10 rows; the scroll below brings the remaining 2, for 12.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).startsWith("Kost Melati - 104 Check in Ahmad Fauzi "));
        // Scrolled to the bottom, the next page follows.
        ((NestedScrollView) list.getParent().getParent()).scrollTo(0, 100000);
        // The list's grandparent is the scroll view, and 100000 is past any content height, so the
        // scroll lands at the bottom.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // The search button with a name, then a scroll to the bottom, lists no page twice.
        EditText search = page.findViewById(R.id.et_kost_search);
        // The button search followed by a scroll must still end at 12 rows, so no page is appended
        // twice.
        search.performClick();
        search.setText("Mawar");
        page.findViewById(R.id.ibtn_kost_search).performClick();
        ((NestedScrollView) list.getParent().getParent()).scrollTo(0, 100000);
        // The wait ends when the field is empty again after the button search.
        waitFor(() -> search.length() == 0);
        assertEquals(12, list.getAdapter().getItemCount());

        // A kost picked from the suggestions keeps its bookings only.
        search.performClick();
        // The suggestions must show and hold exactly one kost before position 0 is tapped.
        search.setText("Mawar");
        RecyclerView kost = page.findViewById(R.id.rv_list_kost);
        waitFor(() -> kost.getVisibility() == View.VISIBLE && kost.getAdapter().getItemCount() == 1);
        tap(kost, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(row(list, 0).startsWith("Kost Mawar Residence - A1 Booking Budi Hartono "));
        assertEquals("Kost Mawar Residence", search.getText().toString());

        page.findViewById(R.id.fab_add_pemesanan).performClick();
        // The add button starts PemesananFragment as the next component.
        assertEquals(PemesananFragment.class.getName(), started(home).getComponent().getClassName());
        tap(list, 0);
        Intent detail = started(home);
        assertEquals(PemesananDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PESANEDIT", detail.getStringExtra("PESANSTATUS"));
        // The detail intent carries the tapped row's booking id, 4.
        assertTrue(detail.getStringExtra("PESANDATA").contains("\"id_pesanan_kost\":4"));
    }

    @Test
    public void kostPickedOnAnEmptyListListsItsBookings() {
        signIn();
        // No booking yet when the tab opens; they are made meanwhile.
        JsonObject state = BackendServer.state(server);
        // The stored array is held in made and an empty one put in its place, so the tab's first
        // load finds nothing; it is restored before the kost is picked.
        JsonElement made = state.remove("bookings");
        state.add("bookings", new JsonArray());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tb_show_home)).getTabAt(2).select();
        Fragment tab = ((TabLayoutAdapter) ((ViewPager) home.findViewById(R.id.vp_show_home)).getAdapter()).getItem(2);
        // The empty state is the pemesanan_belum_ada string shown in the total line.
        waitFor(() -> tab.getView() != null && home.getString(R.string.pemesanan_belum_ada)
                .equals(((TextView) tab.getView().findViewById(R.id.tv_pemesanan_total)).getText().toString()));
        state.add("bookings", made);

        EditText search = tab.getView().findViewById(R.id.et_kost_search);
        search.performClick();
        search.setText("Mawar");
        RecyclerView kost = tab.getView().findViewById(R.id.rv_list_kost);
        waitFor(() -> kost.getVisibility() == View.VISIBLE);
        tap(kost, 0);
        RecyclerView list = tab.getView().findViewById(R.id.rv_list_pemesanan);
        // The list had no rows when the tab opened; after the pick it must show the kost's
        // booking.
        waitFor(() -> list.getAdapter() != null);
        assertTrue(row(list, 0).startsWith("Kost Mawar Residence - A1 Booking Budi Hartono "));
    }
}
