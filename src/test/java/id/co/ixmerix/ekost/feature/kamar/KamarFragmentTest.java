/*
 * Exercises the home screen's room list: a first page of 10 rooms, more pages loaded by scrolling
 * the NestedScrollView to its bottom, kost search suggestions that narrow the list to one kost,
 * and clearing the search to bring back the full list. The second test shows that a kost pick
 * still fills the list after the very first load failed while the backend was stopped. Both tests
 * swap the IO scheduler for an immediate one. The After hook resets it so that later tests get the
 * normal schedulers. assertStartsWith is shared with other test classes.
 */
package id.co.ixmerix.ekost.feature.kamar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

public class KamarFragmentTest extends AppTest {

    public static void assertStartsWith(String start, String text) {
        // The full text is the failure message, so a mismatch shows the whole row.
        assertTrue(text, text.startsWith(start));
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void pagesOnScrollFiltersByKostResetsAndOpensRoom() {
        signIn();
        // Requests go out as they are made, so each step's answers are all in after one idle.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rooms = home.findViewById(R.id.rv_list_kamar);
        RecyclerView kosts = home.findViewById(R.id.rv_list_kost);
        EditText search = home.findViewById(R.id.et_kost_search);
        NestedScrollView scroll = home.findViewById(R.id.nscrol_kamar);
        // The adapter may still be null before the first answer arrives, hence the null check; 10
        // is one page.
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 10);
        assertStartsWith("Kost Melati Kamar Nomor 101", row(rooms, 0));

        // A second move at the bottom before the page comes asks for nothing more.
        scroll.scrollTo(0, 100000);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        // 17 is the 10 rooms of the first page plus the 7 of the next one.
        waitFor(() -> rooms.getAdapter().getItemCount() == 17);
        // An extra idle lets any duplicate page request land, so the exact count of 17 would catch
        // rows added twice.
        waitFor(() -> true);
        assertEquals(17, rooms.getAdapter().getItemCount());
        assertStartsWith("Kost Mawar Residence Kamar Nomor A3", row(rooms, 16));

        // Two characters ask for suggestions; the search button asks again and its answer replaces
        // those shown. The field is tapped twice, as a finger often does.
        search.performClick();
        search.performClick();
        search.setText("Ko");
        waitFor(() -> kosts.getVisibility() == View.VISIBLE);
        // "Ko" matches three kosts in the backend's data.
        assertEquals(3, kosts.getAdapter().getItemCount());
        // The third kost is renamed in the backend after the suggestions are shown, so the search
        // button's answer holds only 2 matches; a count of 2 proves the list was replaced rather
        // than appended to.
        BackendServer.state(server).getAsJsonArray("kost").get(2).getAsJsonObject().addProperty("name_main_kost", "Wisma Anggrek");
        home.findViewById(R.id.ibtn_kost_search).performClick();
        waitFor(() -> kosts.getAdapter().getItemCount() == 2);
        // Picking the first suggestion fills the field with its name, hides the suggestions and
        // reloads the rooms for that kost alone, starting again at one page of 10.
        tap(kosts, 0);
        waitFor(() -> "Kost Melati".equals(search.getText().toString()));
        assertEquals(View.GONE, kosts.getVisibility());
        assertEquals(10, rooms.getAdapter().getItemCount());
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        // Kost Melati has 14 rooms: 10 on its first page and 4 after scrolling, with room 207 last
        // at position 13.
        waitFor(() -> rooms.getAdapter().getItemCount() == 14);
        assertStartsWith("Kost Melati Kamar Nomor 207", row(rooms, 13));

        // Deleting a character keeps the kost's rooms.
        search.performClick();
        search.getText().delete(search.length() - 1, search.length());
        // The idle gives any request caused by the text change time to answer before the count is
        // checked.
        waitFor(() -> true);
        assertEquals(14, rooms.getAdapter().getItemCount());

        search.performClick();
        search.performClick();
        search.setText("");
        // Each room is listed once.
        waitFor(() -> search.length() == 0);
        // 10 and not 24 shows that the kost's rows were replaced by the first unfiltered page.
        assertEquals(10, rooms.getAdapter().getItemCount());

        tap(rooms, 1);
        Intent detail = started(home);
        assertEquals(KamarDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row of the unfiltered list is room id 2.
        assertEquals("2", detail.getStringExtra("KAMARID"));
    }

    @Test
    public void kostRoomsListAfterFailedFirstLoad() throws Exception {
        signIn();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // The backend is out of reach while the first page loads, and back for the kost search.
        int port = server.getAddress().getPort();
        server.stop(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The idle lets the failing first page request finish before the server comes back.
        waitFor(() -> true);
        server = BackendServer.start(port);
        signIn();
        RecyclerView rooms = home.findViewById(R.id.rv_list_kamar);
        RecyclerView kosts = home.findViewById(R.id.rv_list_kost);
        EditText search = home.findViewById(R.id.et_kost_search);
        search.performClick();
        search.setText("Melati");
        waitFor(() -> kosts.getVisibility() == View.VISIBLE);
        tap(kosts, 0);
        // The list had no page at all, yet picking Melati loads its first 10 rooms.
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 10);
        assertStartsWith("Kost Melati Kamar Nomor 101", row(rooms, 0));
    }
}
