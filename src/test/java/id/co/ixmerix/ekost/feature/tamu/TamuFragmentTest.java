/*
 * Tests the guest tab of Home: the first page, the kost filter, and the intents from a row tap and
 * the add button, then paging on scroll and the empty state. openGuestsTab signs in, builds Home,
 * selects tab 1 and takes the TamuFragment's binding from the fragment manager. rowView lays out
 * the list so rows have view holders, and pickKost types a name and taps the first suggestion. The
 * paging test replaces the IO scheduler globally, which resetHooks undoes after every test.
 */
package id.co.ixmerix.ekost.feature.tamu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.databinding.FragmentTamuBinding;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.tamuadd.TamuAddActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

public class TamuFragmentTest extends AppTest {
    private HomeActivity home;
    private FragmentTamuBinding tab;

    @After
    public void resetHooks() {
        // RxJavaHooks are global, so without this reset the immediate IO scheduler would carry
        // into later tests.
        RxJavaHooks.reset();
    }

    /** Signs in, opens Home and taps the "Tamu" tab. */
    private RecyclerView openGuestsTab() {
        signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.<android.support.design.widget.TabLayout>findViewById(R.id.tb_show_home).getTabAt(1).select();
        // Idling the main looper runs the pending transactions, so the selected tab's fragment is
        // attached with a view.
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst().get() throws if no TamuFragment is attached, which fails the test at this
        // point.
        tab = DataBindingUtil.getBinding(home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TamuFragment).findFirst().get().getView());
        return tab.rvListTamu;
    }

    /** The row at the position, laid out as the screen draws it. */
    private static ViewGroup rowView(RecyclerView list, int position) {
        // A measure of (0, 0) passes unspecified specs, and the 480 by 5000 layout binds the rows
        // that fit. findViewHolderForAdapterPosition returns null for an unbound position, so a
        // row outside that area fails on the cast's use below.
        list.measure(0, 0);
        list.layout(0, 0, 480, 5000);
        return (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        // The name is the first child of the row's second child.
        return ((TextView) ((ViewGroup) rowView(list, position).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    /** Taps the search field, types a kost name and picks the first suggestion. */
    private void pickKost(String typed) {
        tab.etKostSearch.performClick();
        tab.etKostSearch.setText(typed);
        waitFor(() -> tab.rvListKost.getVisibility() == View.VISIBLE);
        rowView(tab.rvListKost, 0).performClick();
    }

    @Test
    public void listsGuestsFiltersByKostAndOpensAddAndView() {
        RecyclerView list = openGuestsTab();
        // Three guests show before any filter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("Ahmad Fauzi", name(list, 0));

        pickKost("Mawar");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && tab.rvListKost.getVisibility() == View.GONE);
        assertEquals("Budi Hartono", name(list, 0));
        assertEquals("Kost Mawar Residence", tab.etKostSearch.getText().toString());

        rowView(list, 0).performClick();
        Intent view = started(home);
        assertEquals(TamuAddActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("TAMUEDIT", view.getStringExtra("TAMUSTATUS"));
        // The extra is exactly the row's id, name and whatsapp as JSON.
        assertEquals("{\"id\":3,\"name\":\"Budi Hartono\",\"whatsapp\":\"081333334444\"}", view.getStringExtra("TAMUDATA"));

        tab.fabAddTamu.performClick();
        assertEquals("TAMUADD", started(home).getStringExtra("TAMUSTATUS"));
    }

    @Test
    public void pagesOnScrollAndShowsEmptyKost() {
        JsonArray guests = BackendServer.state(server).getAsJsonArray("guests");
        // Eleven copies get ids 5 to 15; with them, the list shows 10 on the first page and 14 in
        // all after the next page.
        for (int i = 5; i <= 15; i++) {
            JsonObject guest = guests.get(0).getAsJsonObject().deepCopy();
            guest.addProperty("id", i);
            guest.addProperty("full_name", "Tamu " + i);
            guests.add(guest);
        }
        RecyclerView list = openGuestsTab();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // Scrolling to the bottom appends the next page once, though the finger scrolls there
        // again before it arrives; requests go out as they are made.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // The IO hook set above runs page requests at once on the calling thread, so the second
        // scroll to the bottom comes after the first request has gone out. Exact specs of 480 by
        // 800 give the scroll view a viewport shorter than its content, so scrollTo can move it.
        NestedScrollView scroll = tab.nscollTamu;
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);
        scroll.scrollTo(0, 100000);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        // 14 rather than 18 shows the page was appended only once across the two bottom scrolls.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("Tamu 15", name(list, 13));

        // A kost without guests shows the empty text; clearing the field brings back the whole
        // list from its first page.
        BackendServer.state(server).getAsJsonArray("bookings").remove(3);
        // With the booking at index 3 removed, Kost Mawar Residence has no guest, and the list
        // hides in favour of the empty text.
        pickKost("Mawar");
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals("Belum ada tamu", tab.tvTamuTotal.getText().toString());
        tab.etKostSearch.performClick();
        tab.etKostSearch.setText("");
        // Clearing the field reloads from the first page, so the count returns to 10.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 10);
        assertEquals("Ahmad Fauzi", name(list, 0));
    }
}
